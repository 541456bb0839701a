/*
 * Shows a menu with three rows for day, week and month reports, and each row opens its own screen.
 * onCreate sets the layout, binds the views and then attaches one click listener, the activity
 * itself, to all three rows. onClick picks the screen to open from the clicked view's id.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

/**
 * @des 报告列表
 */
public class ReportListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_day_report)
    LinearLayout llDayReport;
    @BindView(R.id.ll_week_report)
    LinearLayout llWeekReport;
    @BindView(R.id.ll_month_report)
    LinearLayout llMonthReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        // Binding has to follow setContentView so the ids can be found, and it has to come before
        // initView, which uses the bound rows.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        llDayReport.setOnClickListener(this);
        llWeekReport.setOnClickListener(this);
        llMonthReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three row ids are handled, so clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.ll_day_report:
                Intent day = new Intent();
                // A day report starts at the calendar date picker, not at a list.
                day.setClass(ReportListActivity.this, SelectDateAvtivity.class);
                startActivity(day);
                break;
            case R.id.ll_week_report:
                Intent week = new Intent();
                // Week and month reports each open their own list screen.
                week.setClass(ReportListActivity.this, WeekReportListActivity.class);
                startActivity(week);
                break;
            case R.id.ll_month_report:
                Intent monty = new Intent();
                monty.setClass(ReportListActivity.this, MonthReportListActivity.class);
                startActivity(monty);
                break;
        }
    }
}
