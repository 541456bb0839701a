/*
 * A single-selection list of strings: the row whose data index equals selectedIndex is marked
 * selected with white text, and every other row is unselected with black text. The start value of
 * -1 means no row is highlighted until setSelectedIndex is called, which stores the index and
 * rebinds every row.
 */
package com.example.ty_control.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class SelecetHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //选中的位置
    private int selectedIndex=-1;

    public SelecetHouseAdapter(List<String> data) {
        super(R.layout.item_select_house, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Subtracting the header count turns the holder position into a data index, so
        // selectedIndex must be given as a data index too.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount(); // 获取头部布局总个数
        TextView tvCityName = helper.getView(R.id.tv_city_name);
        tvCityName.setText(item);

        // Both branches set the selected state and the color explicitly, because a recycled view
        // keeps the values of the row it showed before.
        if (selectedIndex == position) {  //如果选中了
            helper.itemView.setSelected(true); // 在默认情况下，把选中的item的 view的isSelected状态设置为true
            tvCityName.setTextColor(Color.WHITE);
        } else {
            helper.itemView.setSelected(false); // 其余的，设置false
            tvCityName.setTextColor(Color.BLACK);
        }
    }

    /**
     * 动态设置当前的选中位置
     * @param selectedIndex
     */
    public void setSelectedIndex(int selectedIndex) {
        //刷新当前选中的下标
        this.selectedIndex = selectedIndex;
        //刷新界面
        notifyDataSetChanged();
    }
}
