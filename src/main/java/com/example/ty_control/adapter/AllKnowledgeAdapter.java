/*
 * Binds file entries to rows with a thumbnail, name, collected marker and checkbox, and reports
 * checkbox changes to an outside listener with the row's data index. A row appears checked only
 * when its index equals selectedIndex and its item's checked flag is set, so at most one row shows
 * as checked. setSelectedIndex redraws every row to apply a new selection.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.allFileInfoBean;

import java.util.List;

public class AllKnowledgeAdapter extends BaseQuickAdapter<allFileInfoBean.DataBeanX.DataBean.FileInfoListBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * -1 selects no row, since no data index is negative.
     */
    private int selectedIndex = -1;
    private AllKnowledgeAdapter.onClickListener mCheckOnClickListener;

    public AllKnowledgeAdapter(Activity activity, List<allFileInfoBean.DataBeanX.DataBean.FileInfoListBean> data) {
        super(R.layout.item_all_knowledge, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, allFileInfoBean.DataBeanX.DataBean.FileInfoListBean item) {

        // Header rows are subtracted so i indexes the data list. With one header, adapter position
        // 3 gives data index 2.
        int i = helper.getAdapterPosition() - getHeaderLayoutCount();

        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivImage = helper.getView(R.id.iv_image);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        ImageView ivCollect = helper.getView(R.id.iv_collect);

        // The collected marker shows only when the item has a non-null collect id.
        if (item.getCollectId() != null) {
            ivCollect.setVisibility(View.VISIBLE);
        } else {
            ivCollect.setVisibility(View.GONE);
        }

        Glide.with(mActivity).load(item.getImgUrl()).into(ivImage);
        tvName.setText(item.getName());

        // The old listener is removed first so that restoring a reused row's checked state does
        // not fire a callback for the previous item.
        checkBox.setOnCheckedChangeListener(null);
        if (i == getSelectedIndex() && item.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Only changes made after binding reach the callback, which gets the index captured at
        // bind time and the new state.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCheckOnClickListener != null) {
                mCheckOnClickListener.getCheckOnClickListener(i, isChecked);
            }
        });
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // All rows are redrawn because the previously selected row must also be shown unchecked.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    // 回调接口对象
    public interface onClickListener {
        /**
         * i is the data index of the changed row and b is its new checked state.
         */
        void getCheckOnClickListener(int i, boolean b);
    }

    public AllKnowledgeAdapter.onClickListener getCheckOnClickListener() {
        return mCheckOnClickListener;
    }

    public void setCheckOnClickListener(AllKnowledgeAdapter.onClickListener checkOnClickListener) {
        this.mCheckOnClickListener = checkOnClickListener;
    }
}
