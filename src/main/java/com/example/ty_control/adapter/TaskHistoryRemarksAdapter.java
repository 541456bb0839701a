/*
 * Binds remark records from RemarksBean to item_task_history_remarks rows. Each row shows the
 * creator name, creation time and remark text exactly as given, beside a round avatar. The avatar
 * is always the launcher icon drawn with Glide's circle crop, and the same icon is set as
 * placeholder, error and fallback.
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
import com.example.ty_control.entity.result.RemarksBean;

import java.util.List;

public class TaskHistoryRemarksAdapter extends BaseQuickAdapter<RemarksBean.DataBean.RecordsBean, BaseViewHolder> {
    private Activity mActivity;

    public TaskHistoryRemarksAdapter(Activity activity, List<RemarksBean.DataBean.RecordsBean> list) {
        super(R.layout.item_task_history_remarks,list);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, RemarksBean.DataBean.RecordsBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_remarks = helper.getView(R.id.tv_remarks);

        tv_name.setText(item.getCreatorName());
        tv_time.setText(item.getCreateTime());
        tv_remarks.setText(item.getRemark());
        RequestOptions options = RequestOptions.circleCropTransform();
        //设置图片加载失败后的显示图
        options = options.error(R.mipmap.ic_launcher);
        //设置正在加载中的显示图
        options = options.placeholder(R.mipmap.ic_launcher);
        options = options.fallback(R.mipmap.ic_launcher);
        // A local resource is loaded instead of a per-person image, so every row's avatar is
        // identical.
        Glide.with(mActivity).load(R.mipmap.ic_launcher).apply(options).into(iv_head);



    }
}
