/*
 * An attachment list for a target index in which a null element marks the add slot. Non-null rows
 * show the name and a delete button, and null rows show only the add button. Delete and add taps
 * are passed, with the row's data index, to the listener set through setOnClickListener; if none
 * is set, taps do nothing. The size text is always cleared.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.request.EditTargetApplyBean;

import java.util.List;

public class TargetAnnexAdapter extends BaseQuickAdapter<EditTargetApplyBean.IndexListBean.AimIndexAnnexesBean, BaseViewHolder> {

    private Activity mActivity;
    private onClickListener mOnClickListener;

    public TargetAnnexAdapter(Activity mActivity, List<EditTargetApplyBean.IndexListBean.AimIndexAnnexesBean> data) {
        super(R.layout.item_target_annex, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditTargetApplyBean.IndexListBean.AimIndexAnnexesBean item) {
        //getHeaderLayoutCount 获取头部布局总个数
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSize = helper.getView(R.id.tv_size);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ImageView iv_add_annex = helper.getView(R.id.iv_add_annex);
        // A null item gives an empty name, since null entries stand for the add slot.
        tvName.setText(item != null ? item.getName() : "");
        tvSize.setText("");

        // Both listeners are attached to every row; the visibility switch below decides which
        // button can actually be tapped.
        ivDelete.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getAnnexDeleteOnClick(position);
            }
        });


        iv_add_annex.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getAnnexAddOnClick(position);
            }
        });


        LinearLayout ll_annex = helper.getView(R.id.ll_annex);
        LinearLayout ll_add = helper.getView(R.id.ll_add);

        // Exactly one of the two layouts is visible per row, and both are set in each branch
        // because recycled views keep their previous visibility.
        if (item != null) {
            ll_annex.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
        } else {
            ll_add.setVisibility(View.VISIBLE);
            ll_annex.setVisibility(View.GONE);
        }


    }


    public TargetAnnexAdapter.onClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(TargetAnnexAdapter.onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Implemented by the host screen to handle delete and add taps; both receive the row's data
     * index.
     */
    public interface onClickListener {
        //删除附件
        void getAnnexDeleteOnClick(int position);

        //添加附件
        void getAnnexAddOnClick(int position);

    }
}
