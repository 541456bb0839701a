package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanHistoryChangeBean;

import java.util.List;

/**
 * One row per change of a plan: who changed it (departments and name), what was done and when,
 * like the reviewer rows of PlanReviewerAdapter.
 */
public class PlanHistoryChangeAdapter extends BaseQuickAdapter<PlanHistoryChangeBean.DataBean.RecordsBean, BaseViewHolder> {

    public PlanHistoryChangeAdapter(List<PlanHistoryChangeBean.DataBean.RecordsBean> data) {
        super(R.layout.item_plan_history_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanHistoryChangeBean.DataBean.RecordsBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAction = helper.getView(R.id.tv_action);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Department names and operator name are joined with no separator, as on the reviewer tab;
        // missing department names are left out.
        String departmentNames = item.getDepartmentNames() == null ? "" : item.getDepartmentNames();
        tvName.setText(departmentNames + item.getOperatorName());
        tvAction.setText(item.getAction());
        tvTime.setText(item.getCreateTime());
    }
}
