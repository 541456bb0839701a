/*
 * Shows a list of strings one per row, setting each string directly as the text of the tv_name
 * view in the item_dept_fun layout.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class RecyViewGrayLinesBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity mActivity;

    public RecyViewGrayLinesBgAdapter(Activity mActivity, List<String> gridBeans) {
        super(R.layout.item_dept_fun, gridBeans);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as-is, with no formatting or null handling.
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item);
    }
}
