/*
 * Binds each house-type string to the single text view of item_housetype.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.ArrayList;

public class HouseTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;

    public HouseTypeAdapter(Activity context, ArrayList<String> result) {
        super(R.layout.item_housetype, result);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows keep no state of their own, so recycled views only need their text replaced.
        TextView view = helper.getView(R.id.tv_house_type);
        view.setText(item);
    }
}
