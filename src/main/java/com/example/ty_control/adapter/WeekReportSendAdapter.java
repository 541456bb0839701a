/*
 * Shows the members of a report's RcListBean list, one row of item_examine each, with the member
 * name and a circular avatar that Glide loads from the image URL. The add icon in that layout is
 * hidden on each bind.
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
import com.example.ty_control.entity.result.WeekReportDetailBean;

import java.util.ArrayList;

public class WeekReportSendAdapter extends BaseQuickAdapter<WeekReportDetailBean.DataBean.RcListBean, BaseViewHolder> {
    private Activity mActivity;

    public WeekReportSendAdapter(Activity activity, ArrayList<WeekReportDetailBean.DataBean.RcListBean> data) {
        super(R.layout.item_examine, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekReportDetailBean.DataBean.RcListBean item) {
        int position = helper.getAdapterPosition() + getHeaderLayoutCount();
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_add_connect = helper.getView(R.id.iv_add_connect);
        iv_add_connect.setVisibility(View.GONE);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        // Glide shows the launcher icon while loading (placeholder), when the load fails (error)
        // and when the URL is null (fallback), and crops the result to a circle.
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.error(R.mipmap.ic_launcher);
        options = options.placeholder(R.mipmap.ic_launcher);
        options = options.fallback(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(iv_logo);

        tv_name.setText(item.getMemberName());
    }
}
