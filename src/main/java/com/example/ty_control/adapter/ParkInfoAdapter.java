/*
 * Binds each ParkInfoBean to one item_park_info row by copying four of its getters into four
 * TextViews, with no formatting or checks.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.ParkInfoBean;

import java.util.List;

/**
 * Parking spaces, one row each: area, space number, ownership and where the space lies.
 */
public class ParkInfoAdapter extends BaseQuickAdapter<ParkInfoBean, BaseViewHolder> {

    public ParkInfoAdapter(List<ParkInfoBean> data) {
        super(R.layout.item_park_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkInfoBean item) {
        // All four texts are set on every bind, so a recycled row keeps nothing from the space it
        // showed before.
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvParkNumber = helper.getView(R.id.tv_park_number);
        TextView tvOwnership = helper.getView(R.id.tv_ownership);
        TextView tvParkLocation = helper.getView(R.id.tv_park_location);

        tvAddress.setText(item.getAddress());
        tvParkNumber.setText(item.getParkNumber());
        tvOwnership.setText(item.getOwnership());
        tvParkLocation.setText(item.getParkLocation());
    }
}
