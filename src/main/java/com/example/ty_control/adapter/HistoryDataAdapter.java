/*
 * Shows one history entry per row: an index name beside its result, formatted as a number with at
 * most two decimal places.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.CalculateTargetBean;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class HistoryDataAdapter extends BaseQuickAdapter<CalculateTargetBean.DataBean.HistoryListBean, BaseViewHolder> {
    private Activity  mActivity;
    public HistoryDataAdapter(Activity activity, List<CalculateTargetBean.DataBean.HistoryListBean> list) {
        super(R.layout.item_calculate_target_value, list);
        this.mActivity=activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, CalculateTargetBean.DataBean.HistoryListBean item) {
        // A new formatter is built on each bind and follows the default locale, so grouping and
        // decimal marks vary; for example, 1234.567 becomes "1,234.57" in an English locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        TextView nameTextView = helper.getView(R.id.tv_index_name);
        TextView numTextView = helper.getView(R.id.tv_index_num);
        nameTextView.setText(item.getIndexName());
        // The result is wrapped in a BigDecimal before it is formatted.
        numTextView.setText(nf.format(new BigDecimal(item.getHistoryResult())));
    }
}
