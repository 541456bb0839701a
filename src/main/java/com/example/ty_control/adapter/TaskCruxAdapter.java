/*
 * Binds task records from TaskCruxListBean to rows of item_task_crux in a BaseQuickAdapter list.
 * For each row, convert looks up the views and fills in the task name, a status chip coloured by
 * status code, up to five label chips, the person in charge, progress, remaining days, and start
 * and end dates. The Activity passed to the constructor is held to read colour resources. Rows are
 * recycled, so every label chip's visibility is set again on each bind, whichever branch of the
 * label check runs.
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
import com.example.ty_control.entity.result.TaskCruxListBean;
import com.example.utils.TimeUtil;

import java.util.ArrayList;

public class TaskCruxAdapter extends BaseQuickAdapter<TaskCruxListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Used only to look up the status chip's colour resources.
     */
    private Activity mActivity;


    public TaskCruxAdapter(Activity activity,ArrayList<TaskCruxListBean.DataBean.RecordsBean> list) {
        super(R.layout.item_task_crux,list);
        mActivity = activity;

    }

    @Override
    protected void convert( BaseViewHolder helper, TaskCruxListBean.DataBean.RecordsBean item) {
        int position = helper.getAdapterPosition();
        int parentPosition = getHeaderLayoutCount();

        SuperTextView st_status = helper.getView(R.id.st_status);
        SuperTextView st_delay = helper.getView(R.id.st_delay);
        SuperTextView st_hang = helper.getView(R.id.st_hang);
        SuperTextView st_rectify = helper.getView(R.id.st_rectify);
        SuperTextView st_self_inspect = helper.getView(R.id.st_self_inspect);
        SuperTextView st_inspect = helper.getView(R.id.st_inspect);
        TextView tv_person_in_charge = helper.getView(R.id.tv_person_in_charge);
        TextView tv_task_weight = helper.getView(R.id.tv_task_weight);
        TextView tv_task_day = helper.getView(R.id.tv_task_day);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        TextView tv_star_time = helper.getView(R.id.tv_star_time);
        TextView tv_end_time = helper.getView(R.id.tv_end_time);
        TextView tv_task_name = helper.getView(R.id.tv_task_name);


        tv_task_name.setText(item.getSourceName());
        st_status.setText(item.getStatusName());
        // Status codes map to five pairs of fill and text colour: 1, 10 and 11 grey; 3, 4, 5 and 7
        // yellow; 8 and 9 red; 2 and 12 green; 6 blue. Any other code sets no colour, so a
        // recycled chip keeps the colours of the item it showed before, while its text still comes
        // from the status name.
        if(item.getStatus()==1 || item.getStatus()==11 || item.getStatus()==10){
            st_status.setSolid(mActivity.getResources().getColor(R.color.gray_33979797));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.gray_979797));
        }else if (item.getStatus()==3 || item.getStatus()==4 || item.getStatus()==5|| item.getStatus()==7){
            st_status.setSolid(mActivity.getResources().getColor(R.color.yellow_33FA990E));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.yellow_FA990E));
        }else if (item.getStatus()==8 || item.getStatus()==9){
            st_status.setSolid(mActivity.getResources().getColor(R.color.red_33E84772));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.red_E84772));
        }else if (item.getStatus()==2 || item.getStatus()==12){
            st_status.setSolid(mActivity.getResources().getColor(R.color.green_331AB900));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.green_1AB900));
        }else if (item.getStatus()==6){
            st_status.setSolid(mActivity.getResources().getColor(R.color.blue_334F98FF));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.blue_4F98FF));
        }

        // Both chips get fixed text on every bind, and the label list below decides whether they
        // are shown.
        st_self_inspect.setText("已自检");
        st_inspect.setText("已检查");
//        "1":"挂起", "2":"延期", "3":"整改", "4":"已自检"， "5":"已检查"

        if (item.getLabelTypeList() != null && !item.getLabelTypeList().isEmpty()) {
            // Each pass tests the whole list with contains, so the number of passes does not
            // change the outcome. For example, a list holding "1" and "4" shows st_hang and
            // st_self_inspect and hides st_delay, st_rectify and st_inspect.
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
        }else{
            // With a null or empty label list, all five label chips are hidden.
            st_hang.setVisibility(View.GONE);
            st_delay.setVisibility(View.GONE);
            st_inspect.setVisibility(View.GONE);
            st_self_inspect.setVisibility(View.GONE);
            st_rectify.setVisibility(View.GONE);
        }

        tv_person_in_charge.setText("负责人: " + item.getDirectorName());
        // The cast drops any fraction, so a progress of 66.7 reads as 66% and fills the bar to 66,
        // out of a ProgressBar maximum that defaults to 100.
        tv_task_weight.setText("已完成:  " + (int) item.getProgress() + "%");
        tv_task_day.setText("剩余天数: " + item.getDays() + "天");
        progressBar.setProgress((int) item.getProgress());
        // Each raw date gets a midnight time part appended, so TimeUtil.FormatTimeYmd receives a
        // date-time string rather than a bare date.
        tv_star_time.setText("开始日期: " + TimeUtil.FormatTimeYmd(item.getStartDate() + " " + "00:00:00"));
        tv_end_time.setText("结束日期: " + TimeUtil.FormatTimeYmd(item.getEndDate() + " " + "00:00:00"));

    }
}
