/*
 * Fills item_workbench_approve_form rows, one project per entry, with its name, planned count,
 * completed count and completion ratio, as convert runs for each visible row.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.WorkbenchApproveBean;

import java.util.List;

/**
 * 审批详情-审批单详情
 *
 */
public class WorkbenchApproveAdapter extends BaseQuickAdapter<WorkbenchApproveBean.appraiseListBean, BaseViewHolder> {
  public WorkbenchApproveAdapter(List<WorkbenchApproveBean.appraiseListBean> list) {
    super(R.layout.item_workbench_approve_form, list);
  }

  @Override
  protected void convert(BaseViewHolder holder, WorkbenchApproveBean.appraiseListBean bean) {
    TextView tv_name = holder.getView(R.id.tv_name);
    TextView tv_plan_num = holder.getView(R.id.tv_plan_num);
    TextView tv_complete_num = holder.getView(R.id.tv_complete_num);
    TextView tv_complete_ratio = holder.getView(R.id.tv_complete_ratio);

    tv_name.setText(bean.getProjectName());
    // Appending an empty string turns the count into a String, so setText treats it as text rather
    // than as a string resource ID.
    tv_plan_num.setText(bean.getJH() + "");
    tv_complete_num.setText(bean.getWC() + "");
    tv_complete_ratio.setText(bean.getWCL());
  }
}
