/*
 * A read-only attachment list in which each row shows the file name and the creation time. Its
 * "see" button calls the registered listener with the row's data index, and nothing happens if no
 * listener is set. Opening or previewing the file is left to that listener.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.FileBean;

import java.util.List;

public class TargetAnnexListAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    private onClickListener mOnClickListener;

    public TargetAnnexListAdapter(List<FileBean> gridBeans) {
        super(R.layout.item_task_annex, gridBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        //getHeaderLayoutCount 获取头部布局总个数
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tv_see = helper.getView(R.id.tv_see);
        tvName.setText(item.getFileName());
        tvTime.setText(item.getCreateTime());
        tv_see.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getAnnexOnClick(position);
            }
        });
    }

    public onClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Implemented by the host; it receives the data index of the row whose "see" button was
     * tapped.
     */
    public interface onClickListener {
        void getAnnexOnClick(int position);

    }
}
