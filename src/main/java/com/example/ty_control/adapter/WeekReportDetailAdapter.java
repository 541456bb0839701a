/*
 * Feeds an expandable list where each group is a task type and its children are that type's task
 * details. Group rows reuse item_month_parent, showing the type name and hiding the top divider on
 * the first group only. Child rows show a 1-based 明细 label, the task name, and the relation and
 * completion text with 暂无 in place of empty values, plus the progress as both text and a bar. Both
 * row types cache their views in a holder kept in the view tag.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.ty_control.R;
import com.example.ty_control.entity.result.WeekReportDetailBean;

import java.util.List;

public class WeekReportDetailAdapter extends BaseExpandableListAdapter {
    private List<WeekReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans;
    private Context context;

    public WeekReportDetailAdapter(Context context, List<WeekReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans) {
        this.context = context;
        this.taskInfoBeans = taskInfoBeans;
    }

    @Override
    public int getGroupCount() {
        // Reads the list given to the constructor, so that list and each entry's detail list must
        // be non-null.
        return taskInfoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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
        // Ids equal positions, so child ids restart at 0 in each group.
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

    static class GroupViewHolder {
        TextView parent_textview_id;
        /**
         * view_parent is the divider toggled by group position; the name field holds the view with
         * id tv_year.
         */
        View view_parent;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.parent_textview_id = convertView.findViewById(R.id.tv_year);
            groupViewHolder.view_parent = convertView.findViewById(R.id.view_parent);
            convertView.setTag(groupViewHolder);
        } else {
            //缓存类
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Hides the top divider for the first group and shows it for every other group.
        if (groupPosition == 0){
            groupViewHolder.view_parent.setVisibility(View.GONE);
        } else {
            groupViewHolder.view_parent.setVisibility(View.VISIBLE);
        }
        groupViewHolder.parent_textview_id.setText(taskInfoBeans.get(groupPosition).getTaskTypeName());
        return convertView;
    }

    static class ChildViewHolder {
        TextView tvItemName;///子项具体编号
        TextView tvTaskName;///任务名称
        TextView tvRelationTask;///关联任务
        TextView tvProgress;///进度
        ProgressBar progressBar;///进度显示
        TextView tvCompletion;///完成状态
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the parent's layout
            // params without adding the view, and the list then adds the view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_detail, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvItemName = convertView.findViewById(R.id.tv_item_name);
            childViewHolder.tvTaskName = convertView.findViewById(R.id.tv_task_name);
            childViewHolder.tvRelationTask = convertView.findViewById(R.id.tv_relation_task);
            childViewHolder.tvProgress = convertView.findViewById(R.id.tv_progress);
            childViewHolder.progressBar = convertView.findViewById(R.id.progressbar);
            childViewHolder.tvCompletion = convertView.findViewById(R.id.tv_completion);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // childPosition 0 reads 明细 (1).
        childViewHolder.tvItemName.setText("明细 (" + (childPosition + 1) + ")");
        childViewHolder.tvTaskName.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getTaskName());
        // TextUtils.isEmpty is true for both null and "", so either one falls back to 暂无.
        if (!TextUtils.isEmpty(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getRelationName())) {
            childViewHolder.tvRelationTask.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getRelationName());
        } else {
            childViewHolder.tvRelationTask.setText("暂无");
        }
        if (!TextUtils.isEmpty(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getCompletion())) {
            childViewHolder.tvCompletion.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getCompletion());
        } else {
            childViewHolder.tvCompletion.setText("暂无");
        }
        // The same int value drives both views: 75 reads "75 %", with a space before the sign, and
        // sets the bar to 75.
        childViewHolder.tvProgress.setText(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getProgress() + " %");
        childViewHolder.progressBar.setProgress(taskInfoBeans.get(groupPosition).getTaskDetailInfo().get(childPosition).getProgress());

        // Unlike the group row, the child row's background is left as the layout defines it.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reporting children as selectable lets the list deliver child click events.
        return true;
    }
}
