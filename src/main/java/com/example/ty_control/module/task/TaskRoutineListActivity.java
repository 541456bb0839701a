/*
 * Shows a filterable list of routine jobs for one source. The caller's intent extras supply the
 * header values and the query keys, and two date fields bound the query. getRoutineJobPage builds
 * a JSON request from those extras, stored login data and the current date texts, then hands the
 * reply to mhandler, which fills a four-label status strip and the job list. The date texts are
 * themselves the filter state: the date picker writes into whichever field timeType names, then
 * re-runs the query. Tapping a job opens its detail screen using the last successful reply.
 */
package com.example.ty_control.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskRoutineListAdapter;
import com.example.ty_control.adapter.TaskStatusAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.RoutineJobPageBean_Request;
import com.example.ty_control.entity.result.RoutineJobPageBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.MyItemDecoration;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskRoutineListActivity extends BaseActivity implements OnDatePickedListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.status_recy)
    RecyclerView statusRecy;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_end_time)
    TextView tvSelectEndTime;

    private TaskStatusAdapter taskStatusAdapter;
    private TaskRoutineListAdapter taskRoutineListAdapter;
    private int nature;
    private int sourceId;
    private String Frequency;
    private int Sum;
    private String Personel;
    private String Time;
    /**
     * Shared between the two date click listeners and onDatePicked: 0 sends the picked date to the
     * start field, and any other value sends it to the end field.
     */
    private int timeType;//0 开始时间 1结束时间
    /**
     * Last successful reply, kept so the item click listener can map a list position back to a
     * record's id and source name; it stays null until the first success.
     */
    private RoutineJobPageBean routineJobPageBean;
    /**
     * Created without a looper argument, so messages run on the looper of the thread that builds
     * the activity; what 1 carries a successful RoutineJobPageBean and what 2 carries an error
     * message string.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    routineJobPageBean = (RoutineJobPageBean) msg.obj;
                    // Builds exactly four labels in the order not started, in progress, completed,
                    // all, each with its count in parentheses; a not-started count of 3 gives the
                    // first label followed by "(3)".
                    List<String> list = new ArrayList<String>();
                    list.add("未开始"+"(" + routineJobPageBean.getData().getNotStartedCount() + ")");
                    list.add("执行中" +"("+ routineJobPageBean.getData().getExecutionCount()+")");
                    list.add("已完成" +"("+ routineJobPageBean.getData().getAcceptedOkCount()+")");
                    list.add("全部" +"("+ routineJobPageBean.getData().getAllCount()+")");
                    taskStatusAdapter.setNewData(list);
                    // The header values come from intent extras read in ininData, not from the
                    // reply, so they stay the same across date changes.
                    tvFrequency.setText(Frequency);
                    tvSum.setText(Sum + "");
                    tvPersonnel.setText(Personel);
                    tvTime.setText("提交时间:" + Time);
                    // The list adapter receives the same records list that the item click listener
                    // later indexes by position.
                    taskRoutineListAdapter.setNewData(routineJobPageBean.getData().getJobPage().getRecords());
                    break;
                case 2:
                    // On a server error both the status strip and the job list are emptied, so
                    // rows from an earlier range are not left on screen.
                    taskStatusAdapter.setNewData(null);
                    taskRoutineListAdapter.setNewData(null);
                    showToast((String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_routine_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());
        // Five columns per row, so the four status labels fit on a single row.
        GridLayoutManager GridLayoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        statusRecy.setLayoutManager(GridLayoutManager);
        taskStatusAdapter = new TaskStatusAdapter(this, null);
        taskStatusAdapter.bindToRecyclerView(statusRecy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        taskRoutineListAdapter = new TaskRoutineListAdapter(this, null);
        taskRoutineListAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setItemAnimator(null);
        taskRoutineListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Relies on routineJobPageBean holding the reply whose records are on screen; position
            // indexes that records list directly.
            intent.putExtra("id", routineJobPageBean.getData().getJobPage().getRecords().get(position).getId());
            intent.putExtra("title", routineJobPageBean.getData().getJobPage().getRecords().get(position).getSourceName());
            intent.setClass(TaskRoutineListActivity.this, TaskEventDetailActivity.class);
            startActivity(intent);
        });
        //开始时间
        tvSelectTime.setOnClickListener(v -> {
            timeType = 0;
            showstardialog();
        });

        //结束时间
        tvSelectEndTime.setOnClickListener(v -> {
            timeType = 1;
            showstardialog();
        });
    }

    private void ininData() {
        // The start date defaults to the date from TimeUtil.frontWeek and the end date to now,
        // both formatted by FormatTimeYmd; these texts are sent as-is as the query range.
        tvSelectTime.setText(TimeUtil.FormatTimeYmd(TimeUtil.DatetoTime(TimeUtil.frontWeek())));
        tvSelectEndTime.setText(TimeUtil.FormatTimeYmd(TimeUtil.DatetoTime(new Date())));
        tvTitleName.setText(getIntent().getStringExtra("title"));
        // Missing int extras fall back to -1, which is then sent unchanged as nature or sourceId,
        // or shown as the sum.
        nature = getIntent().getIntExtra("nature", -1);
        sourceId = getIntent().getIntExtra("sourceId", -1);
        Frequency = getIntent().getStringExtra("frequency");
        Personel = getIntent().getStringExtra("work");
        Time = getIntent().getStringExtra("time");
        Sum = getIntent().getIntExtra("sum", -1);

        //请求
        showLoading();
        getRoutineJobPage();
    }

    private void getRoutineJobPage() {
        RoutineJobPageBean_Request routineJobPageBean_Request = new RoutineJobPageBean_Request();
        // The member id is read from shared preferences with 0 as the default, turned into a
        // string and parsed as a long.
        routineJobPageBean_Request.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(TaskRoutineListActivity.this).getData("SP_KEY_MEMBERID", 0))));
        routineJobPageBean_Request.setEnterpriseId(MyApplication.UserData.getEnterpriseId());
        routineJobPageBean_Request.setRangeDepartmentIds(MyApplication.UserData.getRangeDepartmentIds());
        routineJobPageBean_Request.setSourceId(sourceId);
        routineJobPageBean_Request.setNature(nature);
        // The query range is whatever the two date fields show at call time, so callers must
        // update those texts before calling.
        routineJobPageBean_Request.setStartDate(tvSelectTime.getText().toString());
        routineJobPageBean_Request.setEndDate(tvSelectEndTime.getText().toString());
        String path = new Gson().toJson(routineJobPageBean_Request);
        // Without a network a toast is shown, the activity closes and no request is sent; this
        // also happens when the call comes from a date pick.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().getRoutineJobPage(LoginInfo.getUserToken(this), path,
                new BaseApiSubscriber<RoutineJobPageBean>() {
                    @Override
                    public void onNext(RoutineJobPageBean replycontentbean) {
                        super.onNext(replycontentbean);
                        // Responses with a non-zero err clear the list and counts and show a
                        // message.
                        if (replycontentbean.getErr() == 0) {
                            // Success is handed to mhandler as message 1 with the whole reply, so
                            // all view updates happen in handleMessage.
                            Message message = new Message();
                            message.what = 1;
                            message.obj = replycontentbean;
                            mhandler.sendMessage(message);
                        } else {
                            mhandler.obtainMessage(2, replycontentbean.getMsg()).sendToTarget();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calling onComplete here dismisses the loading indicator on failure as
                        // well as on success.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * Builds a fresh DatePicker on each tap and registers this activity as its listener, so the
     * result always arrives in onDatePicked; wheel offsets of -2 and 0 years from
     * DateEntity.yearOnFuture bound the selectable range, and the upper bound is also the initial
     * selection.
     */
    private void showstardialog() {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        picker.setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.getHeaderView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setRange(DateEntity.yearOnFuture(-2), DateEntity.yearOnFuture(0),DateEntity.yearOnFuture(0));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorSize(getResources().getDisplayMetrics().density * 2);
        wheelLayout.setTextColor(getResources().getColor(R.color.gray_7C));
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.black_1e));
        wheelLayout.getYearWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getMonthWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getDayWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        if (timeType == 0) {
            // Writes year.month.day without zero padding, so month 3 and day 7 give a text ending
            // in ".3.7".
            tvSelectTime.setText(year + "." + month + "." + day);
        } else {
            tvSelectEndTime.setText(year + "." + month + "." + day);
        }

        // The picked date is written first, then the range is checked; when TimeUtil.IntervalTime
        // of end against start is negative, only a toast is shown, the field keeps the new date
        // and no request is made.
        if (TimeUtil.IntervalTime(tvSelectEndTime.getText().toString(), tvSelectTime.getText().toString()) < 0) {
            showToast("请选择正确的时间");
        } else {
            showLoading();
            getRoutineJobPage();
        }
    }
}
