/*
 * A grid of payment options in which one cell may be highlighted. Each cell shows a time label and
 * an amount followed by "元". The selected cell is drawn at full scale in blue, and the others
 * shrink to 90% and use a dark text color. selectedIndex starts at -1, so nothing is highlighted
 * until setSelectedIndex stores a data index and rebinds all cells.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.PayModeData;

import java.util.List;

public class SelectPayModeGridAdapter extends BaseQuickAdapter<PayModeData, BaseViewHolder> {

    private Activity mActivity;

    //选中的位置
    private int selectedIndex = -1;

    /**
     * A FragmentActivity is required but stored as an Activity; it is used only to look up color
     * resources.
     */
    public SelectPayModeGridAdapter(FragmentActivity mActivity, List<PayModeData> gridBeans) {
        super(R.layout.item_select_pay_mode, gridBeans);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModeData item) {
        //getHeaderLayoutCount 获取头部布局总个数
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        LinearLayout layoutBg = helper.getView(R.id.ll_bg);
        TextView time = helper.getView(R.id.tv_time);
        // Only this view's color is changed here; its text comes from the layout.
        TextView itemTime = helper.getView(R.id.time);
        time.setText(item.getTime());
        TextView tvSum = helper.getView(R.id.tv_sum);
        // For example, a sum of 50 is shown as "50元".
        tvSum.setText(item.getSum() + "元");
        if (selectedIndex == position) {  //如果选中了
            // Scale, selection and color are set in both branches because a recycled cell keeps
            // the values from its last bind.
            layoutBg.setScaleX(1);
            layoutBg.setScaleY(1);
            helper.itemView.setSelected(true); // 在默认情况下，把选中的item的 view的isSelected状态设置为true
            tvSum.setTextColor(mActivity.getResources().getColor(R.color.blue_1891));
            time.setTextColor(mActivity.getResources().getColor(R.color.blue_1891));
            itemTime.setTextColor(mActivity.getResources().getColor(R.color.blue_1891));
        } else {
            layoutBg.setScaleX(0.9f);
            layoutBg.setScaleY(0.9f);
            helper.itemView.setSelected(false); // 其余的，设置false
            time.setTextColor(mActivity.getResources().getColor(R.color.black_1e));
            tvSum.setTextColor(mActivity.getResources().getColor(R.color.black_1e));
            itemTime.setTextColor(mActivity.getResources().getColor(R.color.black_1e));
        }
    }

    /**
     * 动态设置当前的选中位置
     *
     * @param selectedIndex
     */
    public void setSelectedIndex(int selectedIndex) {
        //刷新当前选中的下标
        this.selectedIndex = selectedIndex;
        //刷新界面
        notifyDataSetChanged();
    }

}
