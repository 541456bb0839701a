/*
 * Binds task participants from TaskInfoBean to rows of item_examine. Each row shows the member's
 * name and a circular avatar that Glide loads from the member's image URL. The iv_add_connect icon
 * in that layout is hidden on every row of this list.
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
import com.example.ty_control.entity.result.TaskInfoBean;

import java.util.ArrayList;

public class TaskDetailPlayersAdapter extends BaseQuickAdapter<TaskInfoBean.DataBeanX.DataBean.PlayersBean, BaseViewHolder> {
    private Activity mActivity;

    public TaskDetailPlayersAdapter(Activity activity, ArrayList<TaskInfoBean.DataBeanX.DataBean.PlayersBean> list) {
        super(R.layout.item_examine, list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoBean.DataBeanX.DataBean.PlayersBean item) {
        int position = helper.getAdapterPosition();
        int parentPosition = getHeaderLayoutCount();

        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_add_connect = helper.getView(R.id.iv_add_connect);
        ImageView iv_logo = helper.getView(R.id.iv_logo);


        iv_add_connect.setVisibility(View.GONE);
        // Each call returns new options, so the result is reassigned. The launcher icon is shown
        // while loading, when the load fails, and as the fallback when the image URL is null.
        RequestOptions options = RequestOptions.circleCropTransform();
        //设置图片加载失败后的显示图
        options = options.error(R.mipmap.ic_launcher);
        //设置正在加载中的显示图
        options = options.placeholder(R.mipmap.ic_launcher);
        options = options.fallback(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(iv_logo);


        tv_name.setText(item.getMemberName());

    }
}
