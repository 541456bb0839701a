/*
 * Binds one record of the target list into a row: a status icon loaded through Glide, the target
 * name, its progress as text and as a bar, the department and the creation time. Each bind sets
 * every one of these views again, which keeps recycled rows from showing values left by an earlier
 * record.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.TargetListBean;

import java.util.List;

public class TargetListAdapter extends BaseQuickAdapter<TargetListBean.DataBean.ObjBean.RecordsBean, BaseViewHolder> {

    private Activity mActivity;

    /**
     * The activity scopes each Glide request to its lifecycle and supplies resources during
     * binding.
     */
    public TargetListAdapter(Activity activity, @Nullable List<TargetListBean.DataBean.ObjBean.RecordsBean> data) {
        super(R.layout.item_target_list, data);
        mActivity = activity;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TargetListBean.DataBean.ObjBean.RecordsBean item) {

        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        ImageView ivTaskStatus = helper.getView(R.id.iv_task_status);
        TextView tvTaskProgress = helper.getView(R.id.tv_task_progress);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        TextView tvDepartment = helper.getView(R.id.tv_department);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Status 2 loads the waiting icon, statuses 8, 22 and 23 the passed icon, and 24 the refused
        // icon. Any other status clears the icon.
        if (item.getStatus() == 2) {

            // Glide.with(activity) ties the image load to this activity, so the request is
            // cancelled when the activity is destroyed.
            Glide.with(mActivity).load(R.mipmap.app_wait).into(ivTaskStatus);
        } else if (item.getStatus() == 8 || item.getStatus() == 22 || item.getStatus() == 23) {

            Glide.with(mActivity).load(R.mipmap.app_pass).into(ivTaskStatus);
        }else if (item.getStatus() ==24) {

            Glide.with(mActivity).load(R.mipmap.app_refuse).into(ivTaskStatus);
        } else {

            // Clearing cancels any pending load into this recycled ImageView and removes the icon
            // an earlier record set, so a status outside the listed ones shows no icon.
            Glide.with(mActivity).clear(ivTaskStatus);
        }

        tvTaskName.setText(item.getTargetName());
        // getProgress is used unchanged for both the label and the bar, e.g. 45 shows as "45 %"
        // with the bar at 45 out of the bar's maximum.
        tvTaskProgress.setText(item.getProgress()+" %");
        progressBar.setProgress(item.getProgress());


        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.fallback(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.placeholder(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.circleCrop();
        //DiskCacheStrategy.NONE： 表示不缓存任何内容。
        //DiskCacheStrategy.DATA： 表示只缓存原始图片。
        //DiskCacheStrategy.RESOURCE： 表示只缓存转换过后的图片。
        //DiskCacheStrategy.ALL ： 表示既缓存原始图片，也缓存转换过后的图片。
        //DiskCacheStrategy.AUTOMATIC：表示让Glide根据图片资源智能地选择使用哪一种缓存策略（默认选项）。
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.skipMemoryCache(true);//禁止Glide内存缓存

        tvDepartment.setText(item.getDeptName());
        // The fixed prefix is joined directly to getCreateTime with no formatting, unlike
        // TargetManageListAdapter, which passes its time through TimeUtil.FormatTime.
        tvTime.setText("创建时间:"+item.getCreateTime());



    }


}
