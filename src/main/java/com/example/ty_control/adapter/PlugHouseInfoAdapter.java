/*
 * Feeds an ExpandableListView with houses as groups and each house's item infos as children. Group
 * rows show the house name, status, type, huxing and area, plus an arrow that follows the expanded
 * state. Child rows show the customer name, category and mobile. Both view methods reuse
 * convertView through holders kept in the view tag. refresh toggles one group at once and queues a
 * message whose handler later calls notifyDataSetChanged.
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
import com.example.ty_control.entity.result.PlugHouseInfoBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

public class PlugHouseInfoAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list is held by reference. Each element and its getItemInfos() list must be
     * non-null, because counts and lookups call size() and get() on them directly.
     */
    private List<PlugHouseInfoBean> taskInfoBeans;

    private Context context;

    /**
     * Holds the group row's views so findViewById runs only when a row is first inflated.
     */
    static class GroupViewHolder {
        /**
         * 父group布局控件
         */
        TextView parent_tv_house_name;
        TextView parent_tv_status;
        TextView parent_tv_house_type;
        TextView parent_tv_huxing;
        TextView parent_tv_area;
        ImageView parent_iv_arrow;
    }

    /**
     * Holds a child row's views so findViewById runs only on first inflation.
     */
    static class ChildViewHolder {
        /**
         * child布局控件
         */

        TextView tvCustomerName;
        TextView tvCategory;
        TextView tvMobile;
    }

    public PlugHouseInfoAdapter(Context context, List<PlugHouseInfoBean> taskInfoBeans) {
        this.context = context;
        this.taskInfoBeans = taskInfoBeans;
    }

    @Override
    public int getGroupCount() {
        return taskInfoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the group's item info list; a group with an empty list can
        // expand but shows no children.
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
        // Positions serve as ids. Child ids are only the child index, so the same id repeats
        // across groups.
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
            // attachToRoot is false because the list attaches the returned row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_houseinfo_parent, parent, false);
            groupViewHolder = new GroupViewHolder();


            groupViewHolder.parent_tv_house_name = convertView.findViewById(R.id.tv_house_name);
            groupViewHolder.parent_tv_status = convertView.findViewById(R.id.tv_status);
            groupViewHolder.parent_tv_house_type = convertView.findViewById(R.id.tv_house_type);
            groupViewHolder.parent_tv_huxing = convertView.findViewById(R.id.tv_huxing);
            groupViewHolder.parent_tv_area = convertView.findViewById(R.id.tv_area);
            groupViewHolder.parent_iv_arrow = convertView.findViewById(R.id.iv_arrow);

            convertView.setTag(groupViewHolder);
        } else {
            // A reused view always carries the GroupViewHolder set as its tag when it was
            // inflated.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Expanded groups load icon_arrow_down and collapsed ones icon_arrow_up. Every bind sets
        // one of the two, so a recycled row never keeps another group's arrow.
        if (isExpanded) {


            Glide.with(context).load(R.mipmap.icon_arrow_down).into(groupViewHolder.parent_iv_arrow);
        } else {
            Glide.with(context).load(R.mipmap.icon_arrow_up).into(groupViewHolder.parent_iv_arrow);
        }

        groupViewHolder.parent_tv_house_name.setText(taskInfoBeans.get(groupPosition).getHouseName());
        groupViewHolder.parent_tv_status.setText(taskInfoBeans.get(groupPosition).getHouseStatus());
        groupViewHolder.parent_tv_house_type.setText(taskInfoBeans.get(groupPosition).getHouseType());
        groupViewHolder.parent_tv_huxing.setText(taskInfoBeans.get(groupPosition).getHuXing());
        groupViewHolder.parent_tv_area.setText(taskInfoBeans.get(groupPosition).getArea());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_houseinfo_child, parent, false);
            childViewHolder = new ChildViewHolder();

            childViewHolder.tvCustomerName = convertView.findViewById(R.id.tv_customer_name);
            childViewHolder.tvCategory = convertView.findViewById(R.id.tv_category);
            childViewHolder.tvMobile = convertView.findViewById(R.id.tv_mobile);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Each field reads the child from the list afresh, so list changes appear on the next
        // bind.
        childViewHolder.tvCustomerName.setText(taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition).getCustomerName());
        childViewHolder.tvCategory.setText(taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition).getCategory());
        childViewHolder.tvMobile.setText(taskInfoBeans.get(groupPosition).getItemInfos().get(childPosition).getMobile());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets ExpandableListView dispatch clicks on child rows.
        return true;
    }

    //更新图片
    public void refresh(NestedExpandableListView nestedExpandableListView, int groupposition) {
        Message message = new Message();
        // sendMessage only enqueues the message, so notifyDataSetChanged runs after this method
        // returns, once the collapse and expand below have been applied.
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
            // Rebinds every visible row, which re-runs getGroupView and sets each arrow from the
            // current expanded state.
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
}
