/*
 * Binds each routine job record to one row of item_task_routine_list, showing its name, status,
 * completion standard, director, a progress bar with its percentage, the remaining days, and five
 * label badges. BaseQuickAdapter inflates the rows and calls convert once per bound record, so all
 * display state lives in the row views. Each bind sets the text fields and the visibility of every
 * badge, which keeps a recycled row from carrying another record's badges.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.RoutineJobPageBean;

import java.util.List;

public class TaskRoutineListAdapter extends BaseQuickAdapter<RoutineJobPageBean.DataBean.JobPageBean.RecordsBean, BaseViewHolder> {
    private Activity mActivity;

    /**
     * The activity is stored in mActivity, and the layout id passed to the superclass fixes the
     * row layout for every item.
     */
    public TaskRoutineListAdapter(Activity activity, List<RoutineJobPageBean.DataBean.JobPageBean.RecordsBean> data) {
        super(R.layout.item_task_routine_list, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoutineJobPageBean.DataBean.JobPageBean.RecordsBean item) {
        int position = helper.getAdapterPosition() + getHeaderLayoutCount();
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_standard = helper.getView(R.id.tv_standard);
        TextView tv_personnel = helper.getView(R.id.tv_personnel);
        SuperTextView st_status = helper.getView(R.id.st_status);
        ProgressBar progressbar = helper.getView(R.id.progressbar);
        TextView tv_task_weight = helper.getView(R.id.tv_task_weight);
        TextView tv_time = helper.getView(R.id.tv_time);

        SuperTextView st_self_inspect = helper.getView(R.id.st_self_inspect);
        SuperTextView st_inspect = helper.getView(R.id.st_inspect);
        SuperTextView st_delay = helper.getView(R.id.st_delay);
        SuperTextView st_hang = helper.getView(R.id.st_hang);
        SuperTextView st_rectify = helper.getView(R.id.st_rectify);
        tv_name.setText(item.getSourceName());
        st_status.setText(item.getStatusName());
        tv_standard.setText(item.getCompleteStr());
        tv_personnel.setText(item.getDirectorName());
        // The int cast drops the fraction, so a progress of 66.7 fills the bar to 66 and reads
        // 已完成66% on the line below.
        progressbar.setProgress((int) item.getProgress());
        tv_task_weight.setText("已完成" + (int) item.getProgress() + "%");
        // The day count is inserted unchanged, so 0 reads 剩余天数0天.
        tv_time.setText("剩余天数" + item.getDays() + "天");

        // Only these two badges get their text here; the other three keep the text from the
        // layout, and all five get their visibility below.
        st_self_inspect.setText("已自检");
        st_inspect.setText("已检查");


        //标签类型: 1挂起 2延期 3整改 4已自检 5已检查
        if (item.getLabelTypeList() != null && !item.getLabelTypeList().isEmpty()) {
            // Each badge depends only on whether its code appears somewhere in the list, so order
            // and repeats do not matter; for example ["3","4","4"] shows the rectify and
            // self-inspect badges and hides the hang, delay and inspect ones.
            for (int i = 0; i < item.getLabelTypeList().size(); i++) {
                if (item.getLabelTypeList().contains("1")) {
                    st_hang.setVisibility(View.VISIBLE);
                } else {
                    st_hang.setVisibility(View.GONE);
                }

                if (item.getLabelTypeList().contains("2")) {
                    st_delay.setVisibility(View.VISIBLE);
                } else {
                    st_delay.setVisibility(View.GONE);
                }
                if (item.getLabelTypeList().contains("3")) {
                    st_rectify.setVisibility(View.VISIBLE);
                } else {
                    st_rectify.setVisibility(View.GONE);
                }
                if (item.getLabelTypeList().contains("4")) {
                    st_self_inspect.setVisibility(View.VISIBLE);
                } else {
                    st_self_inspect.setVisibility(View.GONE);
                }
                if (item.getLabelTypeList().contains("5")) {
                    st_inspect.setVisibility(View.VISIBLE);
                } else {
                    st_inspect.setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty list hides all five badges, so a reused row shows none.
            st_hang.setVisibility(View.GONE);
            st_delay.setVisibility(View.GONE);
            st_rectify.setVisibility(View.GONE);
            st_self_inspect.setVisibility(View.GONE);
            st_inspect.setVisibility(View.GONE);
        }
    }
}
