/*
 * Binds task list entries from TaskListBean to item_task_list rows. convert picks a status image
 * from the approval status code and a priority label from the priority code. It shows the task
 * name and its progress, both as text and on a progress bar. It also loads the director's avatar
 * from a URL through Glide, with circle crop and both caches bypassed.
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
import com.example.ty_control.entity.result.TaskListBean;

import java.util.List;

public class TaskListAdapter  extends BaseQuickAdapter<TaskListBean.DataBeanX.DataBean.ObjBean,BaseViewHolder> {
    private Activity mActivity;


    public TaskListAdapter(Activity activity,List<TaskListBean.DataBeanX.DataBean.ObjBean> list) {
        super(R.layout.item_task_list,list);
        mActivity = activity;

    }

    @Override
    protected void convert( BaseViewHolder helper, TaskListBean.DataBeanX.DataBean.ObjBean item) {

        TextView tv_task_name = helper.getView(R.id.tv_task_name);
        ImageView iv_task_status = helper.getView(R.id.iv_task_status);
        SuperTextView st_level = helper.getView(R.id.st_level);
        // The level chip is made visible on every bind, but its text is set only for priorities 1
        // to 3.
        st_level.setVisibility(View.VISIBLE);
        TextView tv_task_progress = helper.getView(R.id.tv_task_progress);
        ProgressBar progressbar = helper.getView(R.id.progressbar);
        ImageView iv_personnel = helper.getView(R.id.iv_personnel);
        TextView tv_personnel = helper.getView(R.id.tv_personnel);
        TextView tv_time = helper.getView(R.id.tv_time);


        // Approval codes 1 to 5 each load one status image. Any other code loads nothing, so a
        // recycled row keeps the image of the item it showed before.
        if (item.getApprovalStatus()==1){
            Glide.with(mActivity).load(R.mipmap.app_not_started).into(iv_task_status);
        }else if (item.getApprovalStatus()==2){
            Glide.with(mActivity).load(R.mipmap.app_go_on).into(iv_task_status);
        }else if (item.getApprovalStatus()==3){
            Glide.with(mActivity).load(R.mipmap.app_complete).into(iv_task_status);
        }else if (item.getApprovalStatus()==4){
            Glide.with(mActivity).load(R.mipmap.app_delay).into(iv_task_status);
        }else if (item.getApprovalStatus()==5){
            Glide.with(mActivity).load(R.mipmap.app_end).into(iv_task_status);
        }

        // Priorities 1, 2 and 3 get one label each. Any other value leaves the chip with its
        // previous text.
        if (item.getPriority()==1){
            st_level.setText("高");
        }else if (item.getPriority()==2){
            st_level.setText("中");
        }else if (item.getPriority()==3){
            st_level.setText("低");
        }

        tv_task_name.setText(item.getName());
        // The raw progress is shown both as text and on the bar. For example, 40 reads "40 %" and
        // fills 40 of the bar's default maximum of 100.
        tv_task_progress.setText(item.getProgress()+" %");
        progressbar.setProgress(item.getProgress());


        // A fresh options object is built on each bind and changed through calls whose results are
        // not reassigned.
        RequestOptions options = new RequestOptions();
        //设置图片加载失败后的显示图
        options.error(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        options.fallback(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        //设置正在加载中的显示图
        options.placeholder(mActivity.getResources().getDrawable(R.mipmap.ic_launcher));
        options.circleCrop();//圆形裁剪
        options.diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存
        options.skipMemoryCache(true);//跳过内存缓存
        // With disk caching off and the memory cache skipped, the avatar is fetched from its URL
        // again every time a row is bound.
        Glide.with(mActivity)
                .load(item.getDirectorImageUrl())
                .apply(options)
                .into(iv_personnel);


        tv_personnel.setText(item.getDirectorDeptNames());
        tv_time.setText("创建时间:"+item.getCreateTime());
    }
}
