/*
 * Fills each row of a calculated-target breakdown with a predicted entry's item name and predicted
 * result. It uses the same row layout and number formatting as TargetHistoryDetailAdapter, and
 * differs only in the item type and the value it reads.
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

public class TargetValueDetailAdapter extends BaseQuickAdapter<CalculateTargetBean.DataBean.PredictListBean.DetailsListBean, BaseViewHolder> {

    private Activity mActivity;

    public TargetValueDetailAdapter(Activity activity, @Nullable List<CalculateTargetBean.DataBean.PredictListBean.DetailsListBean> data) {
        super(R.layout.item_calculate_target_value, data);
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CalculateTargetBean.DataBean.PredictListBean.DetailsListBean item) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);

        TextView tvIndexName = helper.getView(R.id.tv_index_name);
        TextView tvIndexNum = helper.getView(R.id.tv_index_num);

        tvIndexName.setText(item.getItemName());
        // The result is converted to BigDecimal and shown with at most two fraction digits in the
        // default locale, e.g. 0.125 shows as 0.12 because NumberFormat rounds half-even.
        tvIndexNum.setText(nf.format(new BigDecimal(item.getPredictResult())));


    }
}
