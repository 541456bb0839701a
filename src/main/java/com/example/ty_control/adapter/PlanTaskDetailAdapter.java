/*
 * Binds plan tasks to item_plan_task_detail rows. Each row shows the task name, weight as a
 * percentage, begin and end dates, completion standard, and the responsible member's name and
 * circular avatar. Each row also holds a nested RecyclerView in which a fresh
 * PlanTaskDetailExamineAdapter lists that task's participating members.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanDetailBean;
import com.example.view.RtlGridLayoutManager;

import java.util.List;

public class PlanTaskDetailAdapter extends BaseQuickAdapter<PlanDetailBean.DataBean.IndexsBeanX, BaseViewHolder> {
    private Activity mActivity;

    public PlanTaskDetailAdapter(Activity activity, @Nullable List<PlanDetailBean.DataBean.IndexsBeanX> data) {
        super(R.layout.item_plan_task_detail, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.DataBean.IndexsBeanX item) {
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvStarTime = helper.getView(R.id.tv_star_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        TextView tvComplete = helper.getView(R.id.tv_complete);
        ImageView ivResponsibility = helper.getView(R.id.iv_responsibility);
        TextView tvResponsibility = helper.getView(R.id.tv_responsibility);

        tvTaskName.setText(item.getTaskName());
        // Appends a percent sign without scaling, so a weight of 30 shows as "30%".
        tvWeight.setText(item.getWeight()+"%");
        tvStarTime.setText(item.getBeganDate());
        tvEndTime.setText(item.getEndDate());
        tvComplete.setText(item.getStandard());
        tvResponsibility.setText(item.getMemberName());


        // Circle-crops the avatar. The launcher icon shows while loading, on a load error, and as
        // the fallback when the member URL is null.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions = requestOptions.error(R.mipmap.ic_launcher);
        requestOptions = requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions = requestOptions.fallback(R.mipmap.ic_launcher);
        // Glide.with(Activity) ties the request to the activity's lifecycle, and into() on a
        // recycled ImageView replaces that view's earlier request.
        Glide.with(mActivity).load(item.getMemberUrl()).apply(requestOptions).into(ivResponsibility);

        RecyclerView rvPartake = helper.getView(R.id.rv_partake);
        // On every bind, a new RtlGridLayoutManager built with arguments 5, 1 and false, and a new
        // inner adapter, replace those of the previous bind.
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(mActivity, 5, 1, false);
        rvPartake.setLayoutManager(layoutManager);
        PlanTaskDetailExamineAdapter examineAdapter = new PlanTaskDetailExamineAdapter(mActivity, null);
        // The inner adapter is attached before setNewData, so the participant list renders at once
        // as one item_plan_task_examine cell per member.
        examineAdapter.bindToRecyclerView(rvPartake);
        examineAdapter.setNewData(item.getParticipateMemberIdList());

    }
}
