/*
 * Binds department assessment records to rows showing the department name, the KPI month, the
 * creation date and the total score.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;

import java.text.ParseException;
import java.util.List;

public class DeptAssessmentListAdapter extends BaseQuickAdapter<AssessmentBean.DataBeanX.DataBean, BaseViewHolder> {


    public DeptAssessmentListAdapter( List<AssessmentBean.DataBeanX.DataBean> list) {
        super(R.layout.item_list_assessment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentBean.DataBeanX.DataBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvMonth = (TextView) helper.getView(R.id.tv_month);
        TextView tvScore = (TextView) helper.getView(R.id.tv_score);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        tvName.setText(item.getDeptName());
        // Concatenating with an empty string turns the value into text whatever its type. This way
        // setText always receives characters.
        tvMonth.setText(item.getKpiNameMonth() + "");
        try {
            // The create time is parsed into a Date and then formatted as a date. If parsing
            // throws, the exception is only printed and the time view is left unchanged.
            tvTime.setText(TimeUtil.DatetoYYmmDD(TimeUtil.TimetoDate(item.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty total point clears the score text rather than showing it, so a reused row does
        // not keep the previous record's score.
        if (Utils.isEmpty(item.getTotalPoint())) {
            tvScore.setText("");

        } else {
            tvScore.setText(item.getTotalPoint() + "");
        }
    }
}
