/*
 * Binds reviewer records into item_plan_reviewer rows: a round avatar, the department names
 * followed by the operator name, the action text in red or black, and the time.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanReviewerBean;

import java.util.List;

/**
 * The Activity is kept for Glide and for looking up colors.
 */
public class PlanReviewerAdapter extends BaseQuickAdapter<PlanReviewerBean.DataBean, BaseViewHolder> {

    private Activity mActivity;

    public PlanReviewerAdapter(Activity activity,List<PlanReviewerBean.DataBean> planListBeans) {
        super(R.layout.item_plan_reviewer, planListBeans);
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanReviewerBean.DataBean item) {
        ImageView iv_head=helper.getView(R.id.iv_head);
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_status=helper.getView(R.id.tv_status);
        TextView tv_time=helper.getView(R.id.tv_time);

        // The launcher icon serves as the error, placeholder and fallback image, all with a circle
        // crop.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions = requestOptions.error(R.mipmap.ic_launcher);
        requestOptions = requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions = requestOptions.fallback(R.mipmap.ic_launcher);

        // The image loaded is the launcher icon itself, so every row shows the same avatar.
        Glide.with(mActivity).load(R.mipmap.ic_launcher).apply(requestOptions).into(iv_head);

        // The two strings are joined with no separator between them.
        tv_name.setText(item.getDepartmentNames()+item.getOperatorName());

        // The action text must be non-null; any action containing "拒绝" is red_4D4F, and all others
        // are black_333.
        if(item.getAction().contains("拒绝")){
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.red_4D4F));
        }else {
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.black_333));
        }

        tv_status.setText(item.getAction());

        tv_time.setText(item.getCreateTime());

    }
}
