/*
 * Feeds an expandable list where each group is a job rule group and its children are the entries
 * of that group's job rule item list. Group rows show a 1-based 分类 label and the group name. Child
 * rows show a 1-based 工作事项 label with the item's name, director, completion time and opinion, and
 * take a background chosen by the child's place in its group. Both row types reuse recycled views
 * through holders kept in the view tag, and refresh queues a notifyDataSetChanged on a Handler
 * before collapsing and re-expanding one group of the given list.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.ty_control.R;
import com.example.ty_control.entity.result.JobCommunicateDetailsBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

public class TaskWorkParentAdapter extends BaseExpandableListAdapter {
    private List<JobCommunicateDetailsBean.DataBean.JobRuleGroupListBean> dataBeans;
    private Context context;

    public TaskWorkParentAdapter(Context context, List<JobCommunicateDetailsBean.DataBean.JobRuleGroupListBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null item list; an empty list gives a group with no children.
        return dataBeans.get(groupPosition).getJobRuleItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getJobRuleItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions, so group 2 has id 2 and child ids restart at 0 in every group.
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

    /**
     * Holds a group row's two text views and is stored as the row's tag when the row is inflated,
     * so a recycled row skips the lookups.
     */
    static class GroupViewHolder {
        TextView tv_name;
        TextView tv_remarks;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_work_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            groupViewHolder.tv_remarks = convertView.findViewById(R.id.tv_remarks);
            convertView.setTag(groupViewHolder);
        } else {
            //缓存类
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // groupPosition 0 shows 分类1, and 1 shows 分类2.
        groupViewHolder.tv_name.setText("分类" + (groupPosition + 1));
        groupViewHolder.tv_remarks.setText(dataBeans.get(groupPosition).getGroupName());
        return convertView;
    }

    static class ChildViewHolder {
        TextView tvItemName;///子项序号
        TextView tvOpinion;///子项意见
        TextView tvChildRemarks;///子项备注
        TextView tvPersonnel;///人员
        TextView tvTime;///时间
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_work_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvItemName = convertView.findViewById(R.id.tv_child_name);
            childViewHolder.tvChildRemarks = convertView.findViewById(R.id.tv_child_remarks);
            childViewHolder.tvPersonnel = convertView.findViewById(R.id.tv_personnel);
            childViewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            childViewHolder.tvOpinion = convertView.findViewById(R.id.tv_opinion);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tvItemName.setText("工作事项" + (childPosition + 1));
        childViewHolder.tvChildRemarks.setText(dataBeans.get(groupPosition).getJobRuleItemList().get(childPosition).getItemName());
        childViewHolder.tvPersonnel.setText(dataBeans.get(groupPosition).getJobRuleItemList().get(childPosition).getDirectorName());
        childViewHolder.tvTime.setText(dataBeans.get(groupPosition).getJobRuleItemList().get(childPosition).getCompletionTime());
        childViewHolder.tvOpinion.setText(dataBeans.get(groupPosition).getJobRuleItemList().get(childPosition).getOpinion());

        // In a group of three children, child 0 gets the top-rounded drawable, child 1 plain white
        // and child 2 the bottom-rounded one; a lone child matches the first test and gets only
        // the top rounding. Every branch sets a background, so a recycled row never keeps the
        // previous one.
        if (childPosition == 0) {
            //背景修改
            convertView.setBackground(context.getResources().getDrawable(R.drawable.ic_white_top_raddis_10));
        } else if (childPosition + 1 == dataBeans.get(groupPosition).getJobRuleItemList().size()) {
            //背景修改
            convertView.setBackground(context.getResources().getDrawable(R.drawable.ic_white_bottom_raddis_10));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white_fff));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Created without a Looper argument, the Handler binds to the thread that constructs the
     * adapter, and each message it receives triggers notifyDataSetChanged on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    /**
     * 刷新列表
     */
    public void refresh(NestedExpandableListView list, int position) {
        // When this is called on the handler's thread, the queued notify runs only after this
        // method returns, so the collapse and expand below happen first.
        handler.sendMessage(new Message());
        // Collapsing and then re-expanding the group makes the list rebuild that group's child
        // rows.
        list.collapseGroup(position);
        list.expandGroup(position);
    }
}
