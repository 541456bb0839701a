/*
 * Binds each OrderFlowData in the list to one item_order_flow row by copying its three getters
 * into three TextViews; BaseQuickAdapter owns the list and calls convert for each row it shows.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.OrderFlowData;

import java.util.List;

/**
 * Steps of a work order's flow, one row each: step name, its details and time.
 */
public class OrderFlowAdapter extends BaseQuickAdapter<OrderFlowData, BaseViewHolder> {

    public OrderFlowAdapter(List<OrderFlowData> data) {
        super(R.layout.item_order_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFlowData item) {
        // All three texts are set on every bind, so a recycled row keeps nothing from the step it
        // showed before.
        TextView tvFlowName = helper.getView(R.id.tv_flow_name);
        TextView tvFlowInfo = helper.getView(R.id.tv_flow_info);
        TextView tvFlowTime = helper.getView(R.id.tv_flow_time);

        tvFlowName.setText(item.getFlowName());
        tvFlowInfo.setText(item.getFlowInfo());
        tvFlowTime.setText(item.getFlowTime());
    }
}
