/*
 * Shows three report entries, day, week and month, and opens the matching screen when one is
 * tapped; it loads no data of its own.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.module.report.MonthReportListActivity;
import com.example.ty_control.module.report.SelectDateAvtivity;
import com.example.ty_control.module.report.WeekReportListActivity;

/**
 * 上报版块
 */
public class ReportFragment extends BaseFragment
{
    @BindView(R.id.ll_day_report)
    LinearLayout llDayReport;
    @BindView(R.id.ll_week_report)
    LinearLayout llWeekReport;
    @BindView(R.id.ll_month_report)
    LinearLayout llMonthReport;

    @Override
    protected void initView()
    {
        // All three rows share this fragment's onClick, which tells them apart by view id.
        llDayReport.setOnClickListener(this);
        llWeekReport.setOnClickListener(this);
        llMonthReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        switch (id) {
            // The day entry opens the date selection screen rather than a list; week and month
            // open their list activities.
            case R.id.ll_day_report:
                Intent day = new Intent();
                day.setClass(getActivity(), SelectDateAvtivity.class);
                startActivity(day);
                break;
            case R.id.ll_week_report:
                Intent week = new Intent();
                week.setClass(getActivity(), WeekReportListActivity.class);
                startActivity(week);
                break;
            case R.id.ll_month_report:
                Intent month = new Intent();
                month.setClass(getActivity(), MonthReportListActivity.class);
                startActivity(month);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }

    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected int setLayout()
    {
        return R.layout.activity_report_list;
    }
}
