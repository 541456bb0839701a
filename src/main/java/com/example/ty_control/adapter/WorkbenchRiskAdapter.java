/*
 * Renders each at-risk aim from the workbench data as an item_workbench_risk row. These rows use
 * the same fields and the same code-to-label rules as the ongoing-aim rows: name, progress as
 * percent text and bar, departments, a cycle-type label from codes 1 to 4, days remaining, a
 * status label from codes 5 and 6, and the all, done, not-done and at-risk job counts. Codes
 * outside those listed set no label text.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.findWorkbenchBean;

import java.util.List;

/**
 * 工作台-风险
 *
 */
public class WorkbenchRiskAdapter extends BaseQuickAdapter<findWorkbenchBean.DataBean.RiskAimBean, BaseViewHolder>{
    private Activity mActivity;

    public WorkbenchRiskAdapter(Activity mActivity, List<findWorkbenchBean.DataBean.RiskAimBean> list) {
        super(R.layout.item_workbench_risk, list);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, findWorkbenchBean.DataBean.RiskAimBean bean) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_weight = holder.getView(R.id.tv_weight);
        ProgressBar progressbar = holder.getView(R.id.progressbar);
        TextView tv_dept = holder.getView(R.id.tv_dept);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_over_day = holder.getView(R.id.tv_over_day);
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_task_num = holder.getView(R.id.tv_task_num);
        TextView tv_complete_num= holder.getView(R.id.tv_complete_num);
        TextView tv_not_complete_num= holder.getView(R.id.tv_not_complete_num);
        TextView tv_risk_num= holder.getView(R.id.tv_risk_num);


        tv_name.setText(bean.getAimName());
        // Casting to int truncates, so 72.9 becomes "72%" and a bar value of 72; using the same
        // cast for both keeps them matching.
        tv_weight.setText((int)bean.getProgress()+"%");
        progressbar.setProgress((int)bean.getProgress());
        tv_dept.setText(bean.getDeptNames());
        if (bean.getCycleDateType()==1){
            tv_type.setText("年度");
        }else if (bean.getCycleDateType()==2){
            tv_type.setText("季度");
        }else if (bean.getCycleDateType()==3){
            tv_type.setText("月度");
        }else if (bean.getCycleDateType()==4){
            tv_type.setText("临时");
        }
        // Days appear as the raw number plus the day unit, so zero or negative values are shown as
        // they are.
        tv_over_day.setText(bean.getDaysRemaining()+"天");
        if (bean.getStatus()==5){
            tv_status.setText("执行中");
        }else if (bean.getStatus()==6){
            tv_status.setText("已完成");
        }
        // Appending "" makes each count a String; a bare int would be read by setText as a
        // resource ID.
        tv_task_num.setText(bean.getJobAllCount()+"");
        tv_complete_num.setText(bean.getJobOkCount()+"");
        tv_not_complete_num.setText(bean.getJobNoCount()+"");
        tv_risk_num.setText(bean.getJobRiskCount()+"");
    }
}
