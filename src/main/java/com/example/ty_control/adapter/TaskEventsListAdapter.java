/*
 * Binds job communication records from JobCommunicateListBean to rows of item_task_events_list.
 * Each row shows the creation time formatted by TimeUtil.FormatTimeYmd, the title, standard,
 * recorder and department, and a status chip. The chip's text always comes from the item's status
 * name, while its colours are picked from the numeric status code. The Activity is kept to read
 * colour resources.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.JobCommunicateListBean;
import com.example.utils.TimeUtil;

import java.util.List;

public class TaskEventsListAdapter  extends BaseQuickAdapter<JobCommunicateListBean.DataBean.JobListBean, BaseViewHolder> {
    private Activity mActivity;

    public TaskEventsListAdapter(Activity activity,List<JobCommunicateListBean.DataBean.JobListBean> list) {
        super(R.layout.item_task_events_list,list);
        mActivity = activity;
    }

    @Override
    protected void convert( BaseViewHolder helper, JobCommunicateListBean.DataBean.JobListBean item) {
        int position = helper.getAdapterPosition();
        int parentPosition = getHeaderLayoutCount();
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_standard = helper.getView(R.id.tv_standard);
        TextView tv_personnel = helper.getView(R.id.tv_personnel);
        TextView tv_dept = helper.getView(R.id.tv_dept);
        SuperTextView st_status = helper.getView(R.id.st_status);
        SuperTextView st_mode = helper.getView(R.id.st_mode);

        tv_time.setText(TimeUtil.FormatTimeYmd(item.getCreateTime()));
        st_status.setText(item.getStatusName());
        tv_name.setText(item.getTitle());
        tv_standard.setText(item.getStandard());
        tv_personnel.setText(item.getRecorderName());
        tv_dept.setText(item.getDeptName());

        // Status 1 paints the chip green and status 2 paints it blue. Other codes still show their
        // status name, with the chip's layout colours: no fill and blue text.
        if (item.getStatus()==1){
            // Both named cases and the fallback set a fill and a text colour, so a recycled row
            // never keeps the previous item's chip colours.
            st_status.setSolid(mActivity.getResources().getColor(R.color.green_331AB900));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.green_1AB900));
        }else if(item.getStatus()==2){
            st_status.setSolid(mActivity.getResources().getColor(R.color.blue_334F98FF));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.blue_4F98FF));
        }else{
            st_status.setSolid(Color.TRANSPARENT);
            st_status.setTextColor(mActivity.getResources().getColor(R.color.blue_4F98FF));
        }


    }
}
