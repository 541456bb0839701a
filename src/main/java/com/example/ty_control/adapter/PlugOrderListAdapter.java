/*
 * Lists orders as item_plug_order_parent rows. Each row shows the day, year-month, house, amount
 * with a yuan sign, bill number, remarks, and a range and amount for each of the property, car,
 * other, should and reality lines. At most one row is expanded at a time. expandPosition holds
 * that row's data index, and convert shows the detail layout only at that index. A tap on a row
 * calls togglePosition, which moves or clears the index and rebinds the affected rows.
 */
package com.example.ty_control.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlugOrderListBean;

import java.util.List;

public class PlugOrderListAdapter extends BaseQuickAdapter<PlugOrderListBean, BaseViewHolder> {

    /**
     * Data index of the expanded row; -1 means no row is expanded.
     */
    private int expandPosition = -1;

    public PlugOrderListAdapter(@Nullable List<PlugOrderListBean> data) {
        super(R.layout.item_plug_order_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,PlugOrderListBean item) {
        // Subtracting the header count turns the adapter position into a data index, the same
        // scale expandPosition uses. With two headers, adapter position 5 becomes index 3.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvYearMonth = helper.getView(R.id.tv_year_month);
        TextView tvHouseNumber = helper.getView(R.id.tv_house_number);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvBillNumber = helper.getView(R.id.tv_bill_number);
        TextView tvRemarks = helper.getView(R.id.tv_remarks);

        TextView tvPropertyRange = helper.getView(R.id.tv_property_range);
        TextView tvCarRange = helper.getView(R.id.tv_car_range);
        TextView tvOtherRange = helper.getView(R.id.tv_other_range);
        TextView tvShouldRange = helper.getView(R.id.tv_should_range);
        TextView tvRealityRange = helper.getView(R.id.tv_reality_range);

        TextView tvPropertyAmount = helper.getView(R.id.tv_property_amount);
        TextView tvCarAmount = helper.getView(R.id.tv_car_amount);
        TextView tvOtherAmount = helper.getView(R.id.tv_other_amount);
        TextView tvShouldAmount = helper.getView(R.id.tv_should_amount);
        TextView tvRealityAmount = helper.getView(R.id.tv_reality_amount);

        tvDay.setText(item.getDay());
        tvYearMonth.setText(item.getYearMonth());
        tvHouseNumber.setText(item.getHouseName());
        // Prefixes the yuan sign to the amount exactly as given, so 120.5 shows as "¥120.5".
        tvAmount.setText("¥"+item.getAmount());
        tvBillNumber.setText(item.getBillNumber());
        tvRemarks.setText(item.getRemarks());

        // Each range is paired with the amount set below it, one line per fee kind.
        tvPropertyRange.setText(item.getPropertyRange());
        tvCarRange.setText(item.getCarRange());
        tvOtherRange.setText(item.getOtherRange());
        tvShouldRange.setText(item.getShouldRange());
        tvRealityRange.setText(item.getRealityRange());

        tvPropertyAmount.setText( item.getPropertyAmount());
        tvCarAmount.setText(item.getCarAmount());
        tvOtherAmount.setText(item.getOtherAmount());
        tvShouldAmount.setText(item.getShouldAmount());
        tvRealityAmount.setText(item.getRealityAmount());

        ((LinearLayout)helper.getView(R.id.linearlayout)).setVisibility(position == expandPosition ? View.VISIBLE : View.GONE);
        ((LinearLayout)helper.getView(R.id.item_view)).setOnClickListener(v -> togglePosition(position));
    }

    /**
     * this makes a position is expand or collapse
     *
     * @param position the position of clicked item
     */
    public void togglePosition(int position) {
        // With row 2 expanded, tapping row 5 sets the index to 5 and rebinds rows 2 and 5, so row
        // 2 collapses. Tapping row 5 again sets -1 and rebinds only row 5.
        int oldPosition = expandPosition;
        if (expandPosition != position) {
            expandPosition = position;
        } else {
            expandPosition = -1;
        }
        // collapse the previously expanded item as well
        if (oldPosition != -1 && oldPosition != position) {
            // The old row is rebound only when a different row was open, so it hides its details.
            notifyItemChanged(oldPosition);
        }
        // The tapped row is always rebound, whether it just opened or just closed.
        notifyItemChanged(position);
    }


}
