/*
 * Binds task history entries from TaskHistoryRecordBean to item_task_history_record rows. Each row
 * shows the entry's creation time and action text beside a round avatar. The view with id view is
 * hidden only on the last data row and shown on all the others.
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
import com.example.ty_control.entity.result.TaskHistoryRecordBean;

import java.util.List;

public class TaskHistoryRecordAdapter extends BaseQuickAdapter<TaskHistoryRecordBean.DataBean, BaseViewHolder> {
    private Activity mActivity;

    public TaskHistoryRecordAdapter(Activity activity, List<TaskHistoryRecordBean.DataBean> list) {
        super(R.layout.item_task_history_record,list);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHistoryRecordBean.DataBean item) {
        // Subtracting the header rows turns the adapter position into an index into getData().
        // With three items and no header, the third row has index 2, and 2 + 1 == 3 hides the
        // view.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_remarks = helper.getView(R.id.tv_remarks);
        View view = helper.getView(R.id.view);
        if (position + 1 == getData().size()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        tv_time.setText(item.getCreateTime());
        tv_remarks.setText(item.getAction());
        RequestOptions options = RequestOptions.circleCropTransform();
        //设置图片加载失败后的显示图
        options = options.error(R.mipmap.ic_launcher);
        //设置正在加载中的显示图
        options = options.placeholder(R.mipmap.ic_launcher);
        options = options.fallback(R.mipmap.ic_launcher);
        // The image is the fixed launcher icon rather than anything from the item, so every row
        // shows the same avatar.
        Glide.with(mActivity).load(R.mipmap.ic_launcher).apply(options).into(iv_head);



    }
}
