/*
 * Binds each string to an item_task_process row. Each row has two views, view1 and view2, whose
 * visibility depends on where the row sits in the list. A person label and a round launcher-icon
 * avatar are also set, the same on every row.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

public class TaskProcessAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;

    public TaskProcessAdapter(Activity activity, List<String> list) {
        super(R.layout.item_task_process,list);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        TextView tv_task_name = helper.getView(R.id.tv_task_name);
        tv_task_name.setText(item);
        View view1 = helper.getView(R.id.view1);
        View view2 = helper.getView(R.id.view2);
        // The first row hides view1, the last row hides view2, and middle rows show both;
        // INVISIBLE still takes up layout space, unlike GONE. With a single item, position 0 takes
        // the first branch, so view2 stays visible on that row.
        if (position == 0) {
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else if (getData().size()-1 == position) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);
        }else {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }

        TextView tv_personnel = helper.getView(R.id.tv_personnel);
        tv_personnel.setText("李明");

        ImageView iv_head = helper.getView(R.id.iv_head);
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(mActivity).load(R.mipmap.ic_launcher).apply(options).into(iv_head);





    }
}
