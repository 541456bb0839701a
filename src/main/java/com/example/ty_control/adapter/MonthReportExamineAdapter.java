/*
 * Lists the approvers of a month report. Each row shows the member name and a circular avatar
 * loaded by Glide. The add-connection icon of the item_examine layout is hidden.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.MonthReportDetailBean;

import java.util.ArrayList;

public class MonthReportExamineAdapter extends BaseQuickAdapter<MonthReportDetailBean.DataBean.AmListBean, BaseViewHolder> {
    private Activity mActivity;

    public MonthReportExamineAdapter(Activity activity, ArrayList<MonthReportDetailBean.DataBean.AmListBean> result) {
        super(R.layout.item_examine, result);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthReportDetailBean.DataBean.AmListBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView textView = helper.getView(R.id.tv_name);
        ImageView ivAdd = helper.getView(R.id.iv_add_connect);
        // Hidden again on each bind, so a recycled row never shows it.
        ivAdd.setVisibility(View.GONE);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // Crops the avatar to a circle. The launcher icon is shown while loading, when loading
        // fails, and when the image URL is null.
        RequestOptions circleOptions = RequestOptions.circleCropTransform();
        circleOptions = circleOptions.error(R.mipmap.ic_launcher);
        circleOptions = circleOptions.placeholder(R.mipmap.ic_launcher);
        circleOptions = circleOptions.fallback(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(circleOptions).into(ivLogo);
        textView.setText(item.getMemberName());
    }
}
