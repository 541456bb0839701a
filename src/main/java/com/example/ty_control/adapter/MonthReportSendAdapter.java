/*
 * Binds one copied-to member per row of a month report's detail: each bind hides the row's add
 * icon, loads the member's avatar through Glide into the logo view and writes the member's name.
 * The list passed to the constructor is handed to the base adapter as its data.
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

/**
 * Copied-to members of a month report: a circle-cropped avatar and the name, on the shared
 * item_examine row with its add icon hidden.
 */
public class MonthReportSendAdapter extends BaseQuickAdapter<MonthReportDetailBean.DataBean.RcListBean, BaseViewHolder> {
    /**
     * Glide requests are started with this activity, so they follow its lifecycle.
     */
    private Activity mActivity;

    public MonthReportSendAdapter(Activity activity, ArrayList<MonthReportDetailBean.DataBean.RcListBean> result) {
        super(R.layout.item_examine, result);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthReportDetailBean.DataBean.RcListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivAddConnect = helper.getView(R.id.iv_add_connect);
        ivAddConnect.setVisibility(View.GONE);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // The launcher icon shows while the avatar loads, when loading fails and when the image
        // URL is null; each call's result is kept because the options are built by chaining.
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.error(R.mipmap.ic_launcher);
        options = options.placeholder(R.mipmap.ic_launcher);
        options = options.fallback(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(ivLogo);

        // A null member name leaves the view empty.
        tvName.setText(item.getMemberName());
    }
}
