/*
 * Shows a plain list of strings, one per row, with a divider under every row except the last.
 */
package com.example.ty_control.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public ListAdapter(List<String> list) {
        super(R.layout.item_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Header rows are subtracted to get the index into getData().
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView textView = helper.getView(R.id.tv_item_name);
        textView.setText(item);


        View view = helper.getView(R.id.view);
        if (position + 1 == getData().size()) {
            // INVISIBLE rather than GONE, so the last row keeps the divider's space and every row
            // stays the same height.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
