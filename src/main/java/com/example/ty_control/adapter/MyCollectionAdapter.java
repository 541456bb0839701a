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

/**
 * The user's collected knowledge files, on the same row as AllKnowledgeAdapter: picture, name,
 * collect mark and a checkbox. One row at a time is tracked as selected, through selectedIndex.
 */
public class MyCollectionAdapter extends BaseQuickAdapter<allFileInfoBean.DataBeanX.DataBean.FileInfoListBean, BaseViewHolder> {

    private Activity mActivity;
    private int selectedIndex = -1;
    private MyCollectionAdapter.onClickListener mCheckOnClickListener;

    public MyCollectionAdapter(Activity activity, List<allFileInfoBean.DataBeanX.DataBean.FileInfoListBean> data) {
        super(R.layout.item_all_knowledge, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, allFileInfoBean.DataBeanX.DataBean.FileInfoListBean item) {
        int i = helper.getAdapterPosition() - getHeaderLayoutCount();

        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivImage = helper.getView(R.id.iv_image);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        ImageView ivCollect = helper.getView(R.id.iv_collect);

        // The collect mark shows only for an entry with a collect id.
        if (item.getCollectId() != null) {
            ivCollect.setVisibility(View.VISIBLE);
        } else {
            ivCollect.setVisibility(View.GONE);
        }

        Glide.with(mActivity).load(item.getImgUrl()).into(ivImage);
        tvName.setText(item.getName());

        // The previous bind's listener is dropped first, so setting the box here reports nothing.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(i == getSelectedIndex() && item.isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCheckOnClickListener != null) {
                mCheckOnClickListener.getCheckOnClickListener(i, isChecked);
            }
        });
    }

    /**
     * Rebinds every row, so the previously selected row is redrawn too.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Receives the data index of the row whose checkbox changed and its new state.
     */
    public interface onClickListener {
        void getCheckOnClickListener(int i, boolean b);
    }

    public void setCheckOnClickListener(MyCollectionAdapter.onClickListener checkOnClickListener) {
        this.mCheckOnClickListener = checkOnClickListener;
    }
}
