/*
 * Lists task attachments with their name, creation time and size. A tap on a row's view control is
 * reported to an optional listener as that item's index in the data list.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.TaskAnnexListBean;

import java.util.List;

public class TaskAnnexListAdapter extends BaseQuickAdapter<TaskAnnexListBean.DataBeanX.DataBean.AnnexBean, BaseViewHolder> {



    private onClickListener mOnClickListener;
    public TaskAnnexListAdapter(@Nullable List<TaskAnnexListBean.DataBeanX.DataBean.AnnexBean> data) {
        super(R.layout.item_task_annex, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskAnnexListBean.DataBeanX.DataBean.AnnexBean item) {

        // Subtracting the header count turns the adapter position into a data index, e.g. with one
        // header the first attachment sits at position 1 and reports 0. The value is fixed when
        // the row is bound.
        int i = helper.getAdapterPosition() - this.getHeaderLayoutCount();

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvSize = helper.getView(R.id.tv_size);
        TextView tvSee = helper.getView(R.id.tv_see);

        tvName.setText(item.getName());
        tvTime.setText(item.getCreateTime());
        tvSize.setText(item.getSize()+"");


        tvSee.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives taps, and
            // taps are ignored while no listener is set.
            if (mOnClickListener != null) {
                mOnClickListener.getAnnexOnClick(i);


            }

        });


    }


    /**
     * Callback for the view control. position is the data index computed in convert.
     */
    public interface onClickListener {

        void getAnnexOnClick(int position);


    }

    public TaskAnnexListAdapter.onClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(TaskAnnexListAdapter.onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
