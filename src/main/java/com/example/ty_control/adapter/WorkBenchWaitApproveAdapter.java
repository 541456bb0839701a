/*
 * Binds each pending-approval entry from the workbench data into an item_workbench_wait_approve
 * row. Each row shows the title, the department, the date formatted by TimeUtil.FormatTime_1, and
 * a category tag chosen from the entry's nature code. BaseQuickAdapter calls convert once for each
 * visible row of the list given to the constructor.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.utils.TimeUtil;

import java.util.List;

/**
 * 工作台-待审批
 *
 */
public class WorkBenchWaitApproveAdapter extends BaseQuickAdapter<findWorkbenchBean.DataBean.ApprovalVoListBean, BaseViewHolder> {
    private Activity mActivity;

    public WorkBenchWaitApproveAdapter(Activity mActivity, List<findWorkbenchBean.DataBean.ApprovalVoListBean> list) {
        super(R.layout.item_workbench_wait_approve, list);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, findWorkbenchBean.DataBean.ApprovalVoListBean bean) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_dept = holder.getView(R.id.tv_dept);
        SuperTextView st_status = holder.getView(R.id.st_status);
        TextView tv_see = holder.getView(R.id.tv_see);


        // Title, date and department are set on every bind, so a recycled row never keeps an
        // earlier entry's text in these fields.
        tv_name.setText(bean.getTitle());
        tv_time.setText(TimeUtil.FormatTime_1(bean.getDateTime()));
        tv_dept.setText(bean.getDeptName());

        tv_see.setOnClickListener(v -> {

        });
//nature:'审批类别：1-目标，2-方案计划，3-任务纠偏整改,4-任务验收申请,5-绩效申诉,6-工作总结',
        switch (bean.getNature()) {
            // Only nature codes 1 through 6 have a case; any other code leaves the tag's text
            // unchanged from its previous bind.
            case 1:
                st_status.setText("目标");
                break;
            case 2:
                st_status.setText("方案计划");
                break;
            case 3:
                st_status.setText("任务纠偏整改");
                break;
            case 4:
                st_status.setText("任务验收申请");
                break;
            case 5:
                st_status.setText("绩效申诉");
                break;
            case 6:
                st_status.setText("工作总结");
                break;
        }

    }
}
