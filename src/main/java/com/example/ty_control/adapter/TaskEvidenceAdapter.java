/*
 * Shows each string in the list as the text of tv_name in an item_task_evidence row. A row needs
 * nothing but the string itself, so the bind is a single setText.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class TaskEvidenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;

    public TaskEvidenceAdapter(Activity activity, List<String> list) {
        super(R.layout.item_task_evidence,list);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item);

    }
}
