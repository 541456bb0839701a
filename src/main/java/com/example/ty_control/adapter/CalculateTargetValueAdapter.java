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

/**
 * Lists the predicted value of each index of a calculated target. It shares its row layout with
 * HistoryDataAdapter, which shows the history values.
 */
public class CalculateTargetValueAdapter extends BaseQuickAdapter<CalculateTargetBean.DataBean.PredictListBean, BaseViewHolder> {
    private Activity mActivity;

    public CalculateTargetValueAdapter(Activity activity, List<CalculateTargetBean.DataBean.PredictListBean> list) {
        super(R.layout.item_calculate_target_value, list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalculateTargetBean.DataBean.PredictListBean item) {
        // At most two fraction digits, e.g. 1234.567 shows as "1,234.57".
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        TextView tvIndexName = helper.getView(R.id.tv_index_name);
        TextView tvIndexNum = helper.getView(R.id.tv_index_num);
        tvIndexName.setText(item.getIndexName());
        tvIndexNum.setText(nf.format(new BigDecimal(item.getPredictResult())));
    }
}
