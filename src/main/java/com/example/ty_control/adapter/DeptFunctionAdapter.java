/*
 * Shows a department's function entries as tiles. The number of rows comes from setCount, not from
 * the list size. The tile at data position 3, the fourth one, gets a blue background and white
 * text, and a fixed label replaces its function name. All other tiles use a gray background with
 * dark text.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.DeptFunctionBean;

import java.util.List;

public class DeptFunctionAdapter extends BaseQuickAdapter<DeptFunctionBean.DataBean.FuncInfosBean.FunctionListBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * getItemCount returns this value, so it decides how many tiles are bound. It starts at 0,
     * which means no tiles show until setCount is called.
     */
    private int count;
    private int selectedIndex = -1;

    public DeptFunctionAdapter(Activity mActivity, List<DeptFunctionBean.DataBean.FuncInfosBean.FunctionListBean> list) {
        super(R.layout.item_dept_function, list);
        this.mActivity = mActivity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptFunctionBean.DataBean.FuncInfosBean.FunctionListBean item) {
        // Subtracting the header views gives the index within the data list, and the pos == 3
        // check relies on that index.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        LinearLayout llBg = (LinearLayout) helper.getView(R.id.ll_bg);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(item.getFuncName());
        // Both branches set the background and the text color, so a recycled tile never keeps the
        // other style.
        if (pos == 3) {
            llBg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_circle_rect_blue));
            tvName.setText("查看更多");
            tvName.setTextColor(mActivity.getResources().getColor(R.color.white_fff));
        } else {
            llBg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_shape_gray_radius_4));
            tvName.setTextColor(mActivity.getResources().getColor(R.color.black_333));
        }
    }


    /**
     * Stores the index and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }
}
