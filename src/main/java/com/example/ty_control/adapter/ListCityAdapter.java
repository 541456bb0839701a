/*
 * Binds each city name string to the tv_name text of the item_default layout, one name per row.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class ListCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListCityAdapter(List<String> list) {
        super(R.layout.item_default, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item);
    }
}
