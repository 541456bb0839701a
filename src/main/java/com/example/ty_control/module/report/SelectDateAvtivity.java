/*
 * Shows a month calendar of daily reports with counts of submitted and unsubmitted days. The month
 * text in tvDate is both the title and the request parameter. Each fetch sends it to the server,
 * and the reply fills the calendar and both count labels. A fetch runs on every resume and after
 * each month arrow tap. Tapping a day either opens a new report for that date or opens an existing
 * report by its id, depending on the day's status.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.calendar.CalendarBean;
import com.example.view.calendar.CustomCalendarView;
import com.example.view.calendar.DateDataBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @des 日历日期选择
 */
public class SelectDateAvtivity extends BaseActivity {
    @BindView(R.id.iv_last_month)
    ImageView ivLastMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_month)
    ImageView ivNextMonth;
    @BindView(R.id.calendarView)
    CustomCalendarView calendarView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_already_commit)
    TextView tvAlreadyCommit;
    @BindView(R.id.tv_no_commit)
    TextView tvNoCommit;
    /**
     * Holds the calendar list from the last server reply. A missing list is held as an empty
     * list, so the calendar and the counts always match the month shown.
     */
    private List<DateDataBean.DataBean.CalendarListBean> calendarList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load too, and it refreshes
        // the calendar when the user comes back from a report screen.
        showLoading();
        getDateData();
    }

    /**
     * 已提交，未提交日历
     */
    private void getDateData() {
        // With no network the screen closes after the toast instead of showing an empty calendar.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The stored member id is read as an object, turned into a string and parsed. A missing
        // entry gives 0.
        long userId = Long.parseLong(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0) + "");
        // The month sent is whatever tvDate shows at call time, which is why initView and the
        // month-change listener keep tvDate in step with the calendar.
        CallBack.obtain().getDateData(LoginInfo.getUserToken(this), userId, tvDate.getText().toString(), 1, new BaseApiSubscriber<DateDataBean>() {
            @Override
            public void onNext(DateDataBean dateDataBean) {
                super.onNext(dateDataBean);
                List<DateDataBean.DataBean.CalendarListBean> list = dateDataBean.getData().getCalendarList();
                // A null list is swapped for an empty one before it reaches the calendar view.
                calendarList = list != null ? list : new ArrayList<>();
                calendarView.setCalendarList(getApplicationContext(), calendarList);
                tvAlreadyCommit.setText("已提交  (" + dateDataBean.getData().getHasSubmittedNum() + ") ");
                tvNoCommit.setText("未提交  (" + dateDataBean.getData().getNotSubmitted() + ") ");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Calling onComplete from onError makes the loading indicator close after a
                // failure as well as after success.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    private void initView() {
        tvTitleName.setText("日报");
        llBack.setOnClickListener(v -> finish());
        // Seeding tvDate from the calendar's current month gives the first request in onResume a
        // month to send.
        String month = calendarView.getMonth();
        tvDate.setText(month);
        ivLastMonth.setOnClickListener(v -> {
            calendarView.goLastMonth();
            showLoading();
            getDateData();
        });
        ivNextMonth.setOnClickListener(v -> {
            calendarView.goNextMonth();
            showLoading();
            getDateData();
        });
        // tvDate follows every month change so the next getDateData asks for the month now shown.
        calendarView.setOnMonthChangerListener((currentDate, date) -> tvDate.setText(date));
        calendarView.setOnItemClickListener((selectedDate, item) -> {
            // Days with status 1 or -1 lead to writing a new report. Any other status opens the
            // report already stored for that day.
            if (((CalendarBean) calendarView.getmDatas().get(item)).getStatus() == 1 || ((CalendarBean) calendarView.getmDatas().get(item)).getStatus() == -1) {
                // The selected date gets today's time of day appended, so only the date part
                // differs from now. The interval from IntervalTime_1 must fall between -7 and 0
                // inclusive, and anything outside that range only shows the toast.
                if (TimeUtil.IntervalTime_1(selectedDate + " " + TimeUtil.getCurrentHHmmss(new Date()), TimeUtil.DatetoTime(new Date())) >= -7 && TimeUtil.IntervalTime_1(selectedDate + " " + TimeUtil.getCurrentHHmmss(new Date()), TimeUtil.DatetoTime(new Date())) <= 0) {
                    Intent intent = new Intent();
                    // The new-report screen gets the tapped date as the string extra "date".
                    intent.putExtra("date", selectedDate);
                    intent.setClass(SelectDateAvtivity.this, NewDayReportActivity.class);
                    startActivity(intent);
                } else {
                    showToast("请填写7天内的日报");
                }
            } else {
                Intent intent = new Intent();
                // The detail screen gets the day's reportId from the calendar item at the tapped
                // position.
                intent.putExtra("reportId", ((CalendarBean) calendarView.getmDatas().get(item)).getReportId());
                intent.setClass(SelectDateAvtivity.this, DayReportDetailActivity.class);
                startActivity(intent);
            }
        });
    }
}
