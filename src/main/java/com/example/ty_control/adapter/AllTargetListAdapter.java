/*
 * Binds target rows with the target name, progress as text and as a bar, department, creation
 * time, a progress description tag and a status icon. The status icon is picked from a fixed set
 * of status codes and loaded through Glide. Unknown codes clear the view, so a reused row never
 * shows an icon left over from its earlier item.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.AllTargetListBean;

import java.util.List;

public class AllTargetListAdapter extends BaseQuickAdapter<AllTargetListBean.DataBean.ObjBean, BaseViewHolder> {

    /**
     * Activity that serves as the Glide context and the source of resources.
     */
    private Activity mActivity;

    public AllTargetListAdapter(Activity activity, List<AllTargetListBean.DataBean.ObjBean> data) {
        super(R.layout.item_target_list, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTargetListBean.DataBean.ObjBean item) {
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        ImageView ivTaskStatus = helper.getView(R.id.iv_task_status);
        SuperTextView stLevel = helper.getView(R.id.st_level);
        TextView tvTaskProgress = helper.getView(R.id.tv_task_progress);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        TextView tvDepartment = helper.getView(R.id.tv_department);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Visibility is set on every bind so a reused row always shows the tag.
        stLevel.setVisibility(View.VISIBLE);
        stLevel.setText(item.getProgressDesc());

        // Status 2 loads the waiting icon, 8, 22 and 23 load the pass icon, and 24 loads the
        // refuse icon. Other statuses clear the icon.
        if (item.getStatus() == 2) {
            Glide.with(mActivity).load(R.mipmap.app_wait).into(ivTaskStatus);
        } else if (item.getStatus() == 8 || item.getStatus() == 22 || item.getStatus() == 23) {
            Glide.with(mActivity).load(R.mipmap.app_pass).into(ivTaskStatus);
        } else if (item.getStatus() == 24) {
            Glide.with(mActivity).load(R.mipmap.app_refuse).into(ivTaskStatus);
        } else {
            // Clearing cancels any load still pending for this view, so an icon requested for the
            // previous item cannot arrive after reuse. Setting the drawable to null leaves the
            // view empty.
            Glide.with(mActivity).clear(ivTaskStatus);
            ivTaskStatus.setImageDrawable(null);
        }

        tvTaskName.setText(item.getTargetName());
        // A progress of 45 shows "45 %" and fills the bar to 45 against the maximum the layout
        // gives it.
        tvTaskProgress.setText(item.getProgress() + " %");
        progressBar.setProgress(item.getProgress());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.fallback(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.placeholder(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));

        requestOptions.circleCrop();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.skipMemoryCache(true);

        tvDepartment.setText(item.getDeptName());
        // The creation time is shown after a fixed label.
        tvTime.setText("创建时间:" + item.getCreateTime());
    }
}
