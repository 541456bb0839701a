/*
 * Renders one task's participating members as item_plan_task_examine cells, each with a circular
 * avatar loaded by Glide and the member's name. PlanTaskDetailAdapter creates it with null data
 * and fills it later through setNewData.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanDetailBean;

import java.util.ArrayList;

public class PlanTaskDetailExamineAdapter extends BaseQuickAdapter
        <PlanDetailBean.DataBean.IndexsBeanX.ParticipateMemberIdListBeanX, BaseViewHolder> {
    private Activity mActivity;

    /**
     * Accepts null, which is how the parent adapter creates it before supplying the members.
     */
    public PlanTaskDetailExamineAdapter(Activity activity, @Nullable ArrayList<PlanDetailBean.DataBean.IndexsBeanX.ParticipateMemberIdListBeanX> data) {
        super(R.layout.item_plan_task_examine, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.DataBean.IndexsBeanX.ParticipateMemberIdListBeanX item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivLogo = helper.getView(R.id.iv_logo);

        // Uses the same avatar options as the parent row: circle crop, with the launcher icon as
        // placeholder, error image and fallback for a null URL.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions = requestOptions.error(R.mipmap.ic_launcher);
        requestOptions = requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions = requestOptions.fallback(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(requestOptions).into(ivLogo);
        tvName.setText(item.getName());
    }
}
