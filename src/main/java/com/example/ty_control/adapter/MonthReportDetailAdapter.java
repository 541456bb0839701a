/*
 * Feeds an expandable list in which each group is a task type and each child is one task detail
 * under it. Counts, groups and children are read straight from the taskInfoBeans list given to the
 * constructor, so changes to that list show after a refresh. Rows reuse their views through holder
 * objects stored as view tags. refresh posts a message to a Handler that calls
 * notifyDataSetChanged, then collapses and re-expands one group of a NestedExpandableListView.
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
import com.example.ty_control.entity.result.MonthReportDetailBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

public class MonthReportDetailAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<MonthReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans;

    public MonthReportDetailAdapter(Context context, List<MonthReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans) {
        this.context = context;
        this.taskInfoBeans = taskInfoBeans;
    }

    @Override
    public int getGroupCount() {
        // Reads the list size on every call, so the list passed in must not be null.
        return taskInfoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's detail list must be non-null; an empty list gives a group with no children.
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

    /**
     * Group ids are simply the group positions.
     */
    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Child ids are only the child positions, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {

        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DayReportDetailAdapter.GroupViewHolder holder = null;

        // A null convertView means there is no recycled row. Otherwise the holder stored in its
        // tag is reused, which skips the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_parent, parent, false);
            holder = new DayReportDetailAdapter.GroupViewHolder();
            holder.parent_textview_id = (TextView) convertView.findViewById(R.id.tv_year);
            holder.view_parent = convertView.findViewById(R.id.view_parent);

            convertView.setTag(holder);
        } else {
            holder = (DayReportDetailAdapter.GroupViewHolder) convertView.getTag();
        }

        // This runs for both new and recycled rows, so every bound field is set again here.
        holder.parent_textview_id.setText(taskInfoBeans.get(groupPosition).getTaskTypeName());

        // Group 0 hides its top divider; every other group shows it.
        if (groupPosition == 0) {
            holder.view_parent.setVisibility(View.GONE);
        } else {
            holder.view_parent.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DayReportDetailAdapter.ChildViewHolder holder = null;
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

        // Numbering starts at 1 within each group; for example, the third child shows "(3)".
        holder.tvItemName.setText("明细 (" + (childPosition + 1) + ")");
        holder.tvTaskName.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getTaskName());
        // A null or empty relation name shows the placeholder "暂无" instead.
        if (!TextUtils.isEmpty(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getRelationName())) {
            holder.tvRelationTask.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getRelationName());
        } else {
            holder.tvRelationTask.setText("暂无");
        }
        // The same integer drives both the label and the bar; for example, 40 shows "40 %" and
        // sets the bar's progress to 40.
        holder.tvProgress.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getProgress() + " %");
        holder.progressBar.setProgress(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getProgress());
        holder.tvCompletion.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getCompletion());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Returning true lets child rows receive clicks.
        return true;
    }

    static class ChildViewHolder {
        TextView tvItemName, tvTaskName, tvRelationTask, tvProgress, tvCompletion;
        ProgressBar progressBar;
    }

    static class GroupViewHolder {
        TextView parent_textview_id;
        View view_parent;
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the adapter, and messages are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Rebinds all visible group and child rows.
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    /**
     * 刷新父节点
     */
    public void refresh(NestedExpandableListView listView, int groupPosition) {
        // The notify runs later, when the looper takes the message. If refresh is called on that
        // thread, the collapse and expand below happen first.
        handler.sendMessage(new Message());
        // Collapsing and then expanding the same group makes its child views be laid out again.
        listView.collapseGroup(groupPosition);
        listView.expandGroup(groupPosition);
    }
}
