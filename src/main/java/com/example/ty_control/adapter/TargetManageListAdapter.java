/*
 * Binds one target-management record into a row: its name, cycle type, progress as a bar and a
 * label, target and index counts, a status line coloured by status, and the formatted creation
 * time.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.TargetManageListBean;
import com.example.utils.TimeUtil;

import java.util.List;

public class TargetManageListAdapter extends BaseQuickAdapter<TargetManageListBean.DataBean.ObjBean.RecordsBean, BaseViewHolder> {


    private Activity mActivity;

    /**
     * The activity is kept only to look up status colours in convert.
     */
    public TargetManageListAdapter(Activity activity, @Nullable List<TargetManageListBean.DataBean.ObjBean.RecordsBean> data) {
        super(R.layout.item_target_manage_list, data);
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TargetManageListBean.DataBean.ObjBean.RecordsBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        SuperTextView stType = helper.getView(R.id.st_type);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        TextView tvTargetNum = helper.getView(R.id.tv_target_num);
        TextView tvIndexNum = helper.getView(R.id.tv_index_num);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvProgress = helper.getView(R.id.tv_progress);

        tvName.setText(item.getAimName());
        stType.setText(item.getCycleDateTypeName());
        // The progress is cast to int for both the bar and the label, which drops any fraction,
        // e.g. 66.7 shows as "66 %".
        progressBar.setProgress((int) item.getProgress());
        tvProgress.setText((int) item.getProgress() + " %");
        tvTargetNum.setText(item.getAimCount());
        tvIndexNum.setText(item.getAimIndexCount());
        // Statuses 1 and 3 colour the status text yellow. Other statuses restore the colour the
        // view had from its layout.
        if (item.getStatus() == 1 || item.getStatus() == 3) {
            tvStatus.setTextColor(mActivity.getResources().getColor(R.color.yellow_9641));
        } else {
            // Any other status sets blue explicitly, so a recycled row that showed a yellow status
            // does not carry that colour over.
            tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue_75C2));
        }
        tvStatus.setText(item.getAimStatusName());
        tvTime.setText(TimeUtil.FormatTime(item.getCreateTime()));

    }
}
