/*
 * Binds a list of strings to a grid of text cells and marks one as chosen. convert compares each
 * row's data position with selectedIndex. The match gets the selected state and blue text, and
 * every other cell is unselected with black text.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class GridSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;
    /**
     * -1 means nothing is chosen, since no data position is negative.
     */
    private int selectedIndex = -1;

    public GridSelectAdapter(Activity activity, List<String> data) {
        super(R.layout.item_grid_select, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Header rows are subtracted so the position matches the index in getData(); with one
        // header, adapter position 3 gives data position 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView nameTextView = helper.getView(R.id.tv_name);
        nameTextView.setText(item);
        if (selectedIndex == position) {
            helper.itemView.setSelected(true);
            nameTextView.setTextColor(mActivity.getResources().getColor(R.color.blue_75C2));
        } else {
            nameTextView.setTextColor(mActivity.getResources().getColor(R.color.black_333));
            helper.itemView.setSelected(false);
        }
    }

    /**
     * 设置选中位置
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        // Rebinding every row also resets the previously chosen cell to black.
        notifyDataSetChanged();
    }

    /**
     * 获取选中位置，要记得一开始设置好
     */
    public int getSelectedIndex() {
        // Returns -1 until setSelectedIndex has been called.
        return selectedIndex;
    }


}
