/*
 * Shows a list of strings as chips in item_task_pop rows and highlights at most one of them.
 * setSelectedIndex stores the chosen index and rebinds every row. convert then compares each row's
 * data index with that value and applies either blue text on the blue rounded background or black
 * text on the grey one.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class TaskPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;

    /**
     * This is an index into the data, not an adapter position. The starting value of -1 matches no
     * row, so nothing is highlighted until a selection is set.
     */
    private int selectedIndex = -1;

    public TaskPopAdapter(Activity activity, List<String> list) {
        super(R.layout.item_task_pop,list);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Header rows are subtracted so the index lines up with selectedIndex.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        TextView tv_name = helper.getView(R.id.tv_pop_name);
        tv_name.setText(item);
        if (selectedIndex == position){
            tv_name.setTextColor(mActivity.getResources().getColor(R.color.blue_75C2));
            tv_name.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_shape_blue_radius_4));
        }else{
            tv_name.setTextColor(mActivity.getResources().getColor(R.color.black_333));
            tv_name.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_shape_gray_radius_4));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh rebinds both the old and the new selected row, so their colours swap.
        notifyDataSetChanged();
    }
}
