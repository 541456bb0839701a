/*
 * Lists post names, with a divider under each row except the last one in the data list.
 */
package com.example.ty_control.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.DeptFunctionBean;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<DeptFunctionBean.DataBean.PostInfosBean, BaseViewHolder> {
    private List<DeptFunctionBean.DataBean.PostInfosBean> list;


    public JobAdapter(List<DeptFunctionBean.DataBean.PostInfosBean> list) {
        super(R.layout.item_default, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptFunctionBean.DataBean.PostInfosBean item) {
        // Header rows are subtracted so the position matches the index in getData().
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getPname());

        View view = helper.getView(R.id.view);
        // Uses the current data size; with 3 posts, only position 2 (2 + 1 == 3) hides its
        // divider.
        if (getData().size() == (position + 1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
