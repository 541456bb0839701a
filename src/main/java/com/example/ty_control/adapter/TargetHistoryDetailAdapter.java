/*
 * Fills each row of a calculated-target breakdown with a history entry's item name and its history
 * result, formatted as a number. It shares the item_calculate_target_value row layout with
 * TargetValueDetailAdapter, which shows predicted results the same way.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.CalculateTargetBean;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class TargetHistoryDetailAdapter extends BaseQuickAdapter<CalculateTargetBean.DataBean.HistoryListBean.DetailsListBean, BaseViewHolder> {

    private Activity mActivity;

    public TargetHistoryDetailAdapter(Activity activity, @Nullable List<CalculateTargetBean.DataBean.HistoryListBean.DetailsListBean> data) {
        super(R.layout.item_calculate_target_value, data);
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CalculateTargetBean.DataBean.HistoryListBean.DetailsListBean item) {
        // A fresh formatter in the default locale is made for each row, so the value shows with at
        // most two fraction digits and locale grouping, e.g. 1234.5678 becomes 1,234.57 in an
        // English locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);

        TextView tvIndexName = helper.getView(R.id.tv_index_name);
        TextView tvIndexNum = helper.getView(R.id.tv_index_num);

        tvIndexName.setText(item.getItemName());
        tvIndexNum.setText(nf.format(new BigDecimal(item.getHistoryResult())));


    }
}
