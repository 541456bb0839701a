/*
 * Feeds an ExpandableListView with owners as groups and each owner's item infos, their houses, as
 * children. Group rows show the owner's name, identity, owner type, mobile and ID card, plus an
 * arrow reflecting whether the group is expanded. Child rows show the house number, area and house
 * status. Holders kept in the view tags let recycled rows skip findViewById. refresh collapses and
 * re-expands one group immediately and posts a message whose handler later calls
 * notifyDataSetChanged.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlugOwnerInfoBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

public class PlugOwnerInfoAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list is stored by reference, so later edits to it show after a notify. Elements
     * and their getItemInfos() lists must be non-null, because counts and lookups dereference them
     * directly.
     */
    private List<PlugOwnerInfoBean> taskInfoBeans;

    private Context context;

    /**
     * Caches an owner row's views after the first inflation.
     */
    static class GroupViewHolder {
        /**
         * 父布局控件
         */
        TextView parent_tv_name;
        TextView parent_st_identity;
        TextView parent_st_ownertype;
        TextView parent_tv_mobile;
        TextView parent_tv_idcard;
        ImageView parent_iv_arrow;
    }

    /**
     * Caches a house row's views after the first inflation.
     */
    static class ChildViewHolder {
        /**
         * 子布局控件
         */
        TextView tvHouseNumber;
        TextView tvArea;
        TextView tvHouseStatus;
    }

    public PlugOwnerInfoAdapter(Context context, List<PlugOwnerInfoBean> taskInfoBeans) {
        this.context = context;
        this.taskInfoBeans = taskInfoBeans;
    }

    @Override
    public int getGroupCount() {
        return taskInfoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the owner's item info list; zero gives an expandable
        // group with no rows.
        return taskInfoBeans.get(groupPosition).getItemInfos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return taskInfoBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids. Child ids repeat across groups because they are only the child
        // index.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            // attachToRoot is false; the list view adds the returned row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_owner_parent, parent, false);
            groupViewHolder = new GroupViewHolder();


            groupViewHolder.parent_tv_name = convertView.findViewById(R.id.tv_name);
            groupViewHolder.parent_st_identity = convertView.findViewById(R.id.st_identity);
            groupViewHolder.parent_st_ownertype = convertView.findViewById(R.id.st_ownertype);
            groupViewHolder.parent_tv_mobile = convertView.findViewById(R.id.tv_mobile);
            groupViewHolder.parent_tv_idcard = convertView.findViewById(R.id.tv_idcard);
            groupViewHolder.parent_iv_arrow = convertView.findViewById(R.id.iv_arrow);

            convertView.setTag(groupViewHolder);
        } else {
            // A reused view carries the holder stored in its tag at inflation.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Expanded groups load icon_arrow_down and collapsed ones icon_arrow_up. Every bind sets
        // one of the two, so recycled rows show the correct arrow.
        if (isExpanded) {
            Glide.with(context).load(R.mipmap.icon_arrow_down).into(groupViewHolder.parent_iv_arrow);
        } else {
            Glide.with(context).load(R.mipmap.icon_arrow_up).into(groupViewHolder.parent_iv_arrow);
        }

        groupViewHolder.parent_tv_name.setText(taskInfoBeans.get(groupPosition).getName());
        groupViewHolder.parent_st_identity.setText(taskInfoBeans.get(groupPosition).getIdentity());
        groupViewHolder.parent_st_ownertype.setText(taskInfoBeans.get(groupPosition).getOwnerType());
        groupViewHolder.parent_tv_mobile.setText(taskInfoBeans.get(groupPosition).getMobile());
        // Every text is set on every bind, so a recycled row never keeps a previous owner's
        // values.
        groupViewHolder.parent_tv_idcard.setText(taskInfoBeans.get(groupPosition).getIDCard());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_owner_info_child, parent, false);
            childViewHolder = new ChildViewHolder();

            childViewHolder.tvHouseNumber = convertView.findViewById(R.id.tv_house_number);
            childViewHolder.tvArea = convertView.findViewById(R.id.tv_area);
            childViewHolder.tvHouseStatus = convertView.findViewById(R.id.tv_house_status);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Each child field is read from the list by both indices on every bind.
        childViewHolder.tvHouseNumber.setText(taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition).getHouseNumber());
        childViewHolder.tvArea.setText(taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition).getArea());
        childViewHolder.tvHouseStatus.setText(taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition).getHouseStatus());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets ExpandableListView deliver child click events.
        return true;
    }

    //更新图片
    public void refresh(NestedExpandableListView nestedExpandableListView, int groupposition) {
        Message message = new Message();
        // The message is only queued, so notifyDataSetChanged runs after this method returns, once
        // the collapse and expand below have been applied.
        handler.sendMessage(message);
        //这里的作用是更新下拉列表时图片状态保持不变
        nestedExpandableListView.collapseGroup(groupposition);
        nestedExpandableListView.expandGroup(groupposition);
    }

    /**
     * 更新图片
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Rebinds all visible rows, so getGroupView reapplies every arrow from the current
            // expanded state.
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
}
