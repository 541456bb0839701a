/*
 * Shows plan rows with the plan name, creation time, a review status label and an optional
 * date-type tag.
 */
package com.example.ty_control.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.AllPlanListBean;

import java.util.List;

public class AllPlanListAdapter extends BaseQuickAdapter<AllPlanListBean.DataBean.RecordsBean, BaseViewHolder> {

    public AllPlanListAdapter(List<AllPlanListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_plan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPlanListBean.DataBean.RecordsBean item) {
        TextView tvPlanName = helper.getView(R.id.tv_plan_name);
        TextView tvPlanStatus = helper.getView(R.id.tv_plan_status);
        TextView tvPlanTime = helper.getView(R.id.tv_plan_time);
        SuperTextView stDateType = helper.getView(R.id.st_date_type);


        tvPlanName.setText(item.getPlanName());

        // Status 0 to 3 map to pending submission, pending approval, passed and refused. Any other
        // value leaves the status view with whatever text it already holds.
        if (item.getExamineStatu() == 0) {
            tvPlanStatus.setText("待提审");
        } else if (item.getExamineStatu() == 1) {
            tvPlanStatus.setText("待审批");
        } else if (item.getExamineStatu() == 2) {
            tvPlanStatus.setText("已通过");
        } else if (item.getExamineStatu() == 3) {
            tvPlanStatus.setText("已拒绝");
        }
        tvPlanTime.setText(item.getCreateTime());
        stDateType.setText(item.getDateTypeName());

        // The tag is hidden when the date-type name is null or empty, and shown otherwise.
        if (TextUtils.isEmpty(item.getDateTypeName())) {
            stDateType.setVisibility(View.GONE);
        } else {
            stDateType.setVisibility(View.VISIBLE);
        }
    }
}
