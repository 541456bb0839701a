/*
 * Shows a two-level list of a day report's tasks. Each TaskInfoBean is a group headed by its task
 * type name, and each entry of its task detail list is a child row showing the task name, related
 * task, progress and completion. Groups and children are read from the list passed to the
 * constructor on every call, so that list is the shared state, and changes to it only appear after
 * a refresh. refresh posts a message whose handler calls notifyDataSetChanged, then collapses and
 * re-expands the given group.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.ty_control.R;
import com.example.ty_control.entity.result.DayReportDetailBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

public class DayReportDetailAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, not copied. Every count and view lookup indexes into it, so the positions
     * the list view passes in must stay within its current sizes.
     */
    private List<DayReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans;

    public DayReportDetailAdapter(Context context, List<DayReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans) {
        this.context = context;
        this.taskInfoBeans=taskInfoBeans;
    }

    @Override
    public int getGroupCount() {
        return taskInfoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getTaskDetailInfo() list is empty has zero children and expands to
        // nothing.
        return taskInfoBeans.get(groupPosition).getTaskDetailInfo().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return taskInfoBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id is only unique within its group. For example, the
        // first child of group 0 and the first child of group 1 both get id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        DayReportDetailAdapter.GroupViewHolder holder;
        // Inflation and view lookups happen only for a new row. A recycled convertView carries its
        // holder in its tag, which avoids repeating findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_parent, parent, false);

            holder = new DayReportDetailAdapter.GroupViewHolder();
            holder.parent_textview_id = (TextView) convertView
                    .findViewById(R.id.tv_year);
            holder.view_parent = (View) convertView
                    .findViewById(R.id.view_parent);
            convertView.setTag(holder);
        } else {
            holder = (DayReportDetailAdapter.GroupViewHolder) convertView.getTag();
        }
        // The first group has no divider above it; set on every bind since views are recycled
        holder.view_parent.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        holder.parent_textview_id.setText(taskInfoBeans.get(groupPosition).getTaskTypeName());
        return convertView;
    }

    static class GroupViewHolder {
        TextView parent_textview_id;
        View view_parent;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        DayReportDetailAdapter.ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_detail, parent, false);

            holder = new DayReportDetailAdapter.ChildViewHolder();
            holder.tvItemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.tvTaskName = (TextView) convertView.findViewById(R.id.tv_task_name);
            holder.tvRelationTask = (TextView) convertView.findViewById(R.id.tv_relation_task);
            holder.tvProgress = (TextView) convertView.findViewById(R.id.tv_progress);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar);
            holder.tvCompletion = (TextView) convertView.findViewById(R.id.tv_completion);
            convertView.setTag(holder);
        } else {
            holder = (DayReportDetailAdapter.ChildViewHolder) convertView.getTag();
        }
        // Children are numbered from 1 within each group: childPosition 0 shows (1), and
        // childPosition 2 shows (3).
        holder.tvItemName.setText("明细 ("+(childPosition+1)+")");
        holder.tvTaskName.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getTaskName());
        // An empty or null relation name falls back to a fixed placeholder text. Setting text in
        // both branches stops a recycled row from keeping the previous item's relation.
        if (!TextUtils.isEmpty(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getRelationName())) {
            holder.tvRelationTask.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getRelationName());
        } else {
            holder.tvRelationTask.setText("暂无");
        }
        // One progress value drives both the text, with a percent sign, and the bar. For example,
        // 40 shows "40 %" and sets the bar position to 40.
        holder.tvProgress.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getProgress()+" %");
        holder.progressBar.setProgress(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getProgress());
        holder.tvCompletion.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getCompletion());
        return convertView;
    }

    static class ChildViewHolder {
        TextView tvItemName;
        TextView tvTaskName;
        TextView tvRelationTask;
        TextView tvProgress;
        ProgressBar progressBar;
        TextView tvCompletion;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 刷新ExpandableListView
     * @param listView 本控件
     * @param position 展开的Group位置
     */
    public void refresh(NestedExpandableListView listView, int position){
        // The message is handled later by this handler's looper, not inside this call. So
        // notifyDataSetChanged runs after the collapse and expand below have already happened.
        handler.sendMessage(new Message());//刷新
        // Collapsing and then expanding the same group makes the list view lay out that group's
        // children again. position must be a valid group index.
        listView.collapseGroup(position);
        listView.expandGroup(position);
    }

    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * adapter. That thread must have a looper, as the main thread does.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();//刷新
            super.handleMessage(msg);
        }
    };
}
