/*
 * Lists tasks by name with their date range, shown as the start date, then 至, then the end date,
 * so start A and end B read "A至B".
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.TaskBean;

import java.util.List;

public class SelectTaskListAdapter extends BaseQuickAdapter<TaskBean.DataBean.ObjBean, BaseViewHolder> {

    public SelectTaskListAdapter(List<TaskBean.DataBean.ObjBean> data) {
        super(R.layout.item_select_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.DataBean.ObjBean item) {
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        TextView tvTaskTime = helper.getView(R.id.tv_task_time);
        tvTaskName.setText(item.getName());
        tvTaskTime.setText(item.getStartDate() + "至" + item.getEndDate());
    }
}
