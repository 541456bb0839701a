/*
 * A two-level expandable list of index groups. Each group row shows the group name and an up or
 * down arrow, and each child row shows one index name from that group's aim index list. Counts and
 * views read straight from the list passed to the constructor, so changes to it appear only after
 * a refresh. refresh queues a message whose handler calls notifyDataSetChanged, then collapses and
 * re-expands the given group so its children are laid out again. Row views are reused through
 * holders stored in each view's tag.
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

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

public class SelectIndexAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans;

    public SelectIndexAdapter(Context context, List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans) {
        this.context = context;
        this.targetManageDetailBeans = targetManageDetailBeans;
    }

    @Override
    public int getGroupCount() {
        return targetManageDetailBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's index list must be non-null, because its size is read directly here and in
        // getChild and getChildView.
        return targetManageDetailBeans.get(groupPosition).getAimIndexList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return targetManageDetailBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds reports true, so the list view treats
        // a position as an item's identity.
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
        GroupViewHolder groupViewHolder;
        // A view is inflated and its holder built only when no recycled view is offered; otherwise
        // the holder cached in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_select_index, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            groupViewHolder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvName.setText(targetManageDetailBeans.get(groupPosition).getGroupName());
        //判断isExpanded就可以控制是按下还是关闭，同时更换图片
        if (isExpanded) {
            Glide.with(context).load(R.mipmap.icon_arrow_up).into(groupViewHolder.ivArrow);
        } else {
            Glide.with(context).load(R.mipmap.icon_arrow_down).into(groupViewHolder.ivArrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // The child layout reuses the id tv_name, which is a different view from the group's
            // tv_name.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_select_index, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvIndexName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tvIndexName.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexName());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's views so findViewById runs only once per inflated view.
     */
    static class GroupViewHolder {
        TextView tvName;
        ImageView ivArrow;
    }

    static class ChildViewHolder {
        TextView tvIndexName;
    }


    /**
     * The message is queued, not handled inline, so notifyDataSetChanged runs after this call's
     * collapse and expand have already returned.
     */
    public void refresh(NestedExpandableListView expandableListView, int groupPosition) {
        handler.sendMessage(new Message());

        expandableListView.collapseGroup(groupPosition);
        expandableListView.expandGroup(groupPosition);
    }


    /**
     * A Handler built without a looper argument binds to the looper of the thread that creates the
     * adapter, so the adapter must be built on a thread that has one, such as the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
}
