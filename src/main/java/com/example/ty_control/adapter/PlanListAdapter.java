/*
 * Binds plan records into item_plan_list rows, each showing the plan name, a status label chosen
 * from its examine status, the creation time, and a date-type tag that is hidden when there is
 * none.
 */
package com.example.ty_control.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanListBean;

import java.util.List;

/**
 * Each row is filled by convert from its RecordsBean.
 */
public class PlanListAdapter extends BaseQuickAdapter<PlanListBean.DataBean.ObjBean.RecordsBean, BaseViewHolder> {

    public PlanListAdapter(List<PlanListBean.DataBean.ObjBean.RecordsBean> planListBeans) {
        super(R.layout.item_plan_list, planListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.DataBean.ObjBean.RecordsBean item) {
        TextView tvPlanName=helper.getView(R.id.tv_plan_name);
        TextView tv_plan_status=helper.getView(R.id.tv_plan_status);
        TextView tv_plan_time=helper.getView(R.id.tv_plan_time);
        SuperTextView st_date_type=helper.getView(R.id.st_date_type);

        tvPlanName.setText(item.getPlanName());
        // Only examine statuses 0 to 3 set the label; any other value sets no text.
        if(item.getExamineStatu()==0){//待提审
            tv_plan_status.setText("待提审");
        }else if(item.getExamineStatu()==1){//待审批
            tv_plan_status.setText("待审批");
        }else if(item.getExamineStatu()==2){//已通过
            tv_plan_status.setText("已通过");
        }else if(item.getExamineStatu()==3){//已拒绝
            tv_plan_status.setText("已拒绝");
        }
        tv_plan_time.setText(item.getCreateTime());
        st_date_type.setText(item.getDateTypeName());
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the tag is removed
        // from the layout.
        if(TextUtils.isEmpty(item.getDateTypeName())){
            st_date_type.setVisibility(View.GONE);
        }else {
            st_date_type.setVisibility(View.VISIBLE);
        }

    }
}
