/*
 * Shows a list of strings, one per row of item_task_status, with each string written unchanged
 * into the row's st_mode text view. BaseQuickAdapter inflates the rows and calls convert for each
 * string, and the activity reference is only stored.
 */
package com.example.ty_control.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

import java.util.List;

public class TaskStatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;

    public TaskStatusAdapter(Activity activity, List<String> data) {
        super(R.layout.item_task_status, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition() + getHeaderLayoutCount();
        SuperTextView st_mode = helper.getView(R.id.st_mode);
        st_mode.setText(item);
    }
}
