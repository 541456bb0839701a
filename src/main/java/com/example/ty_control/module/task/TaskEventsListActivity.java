/*
 * Shows the work-event list for one category. onCreate binds the views and builds two lists, then
 * ininData reads the category id, shows a loading indicator and requests the list. A successful
 * reply is posted as a message to mhandler, which fills the title, the summary fields, a
 * three-entry status row and the event list. Tapping an event opens TaskWorkDetailActivity with
 * that event's id. Both date fields open the same picker, and the shared timeType field tells
 * onDatePicked which field the chosen date belongs to.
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
import com.example.ty_control.adapter.TaskEventsListAdapter;
import com.example.ty_control.adapter.TaskStatusAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.JobCommunicateListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.MyItemDecoration;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnDatePickedListener so that one callback serves both the start-date field and the
 * end-date field.
 */
public class TaskEventsListActivity extends BaseActivity implements OnDatePickedListener {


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
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_end_time)
    TextView tvSelectEndTime;
    /**
     * Read from the "categoryId" extra; it is -1 when the extra is absent and is sent to the
     * server unchanged.
     */
    private int categoryId;

    private TaskStatusAdapter taskStatusAdapter;
    private TaskEventsListAdapter taskEventsListAdapter;

    // 0: 选择开始时间, 1: 选择结束时间
    private int timeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_events_list);
        // Lets the layout draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run after setContentView, because binding looks up the annotated views in the
        // inflated layout, and initView relies on those fields.
        ButterKnife.bind(this);
        initView();
        ininData();

    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());

        // 状态栏
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        statusRecy.setLayoutManager(layoutManager);
        // Both adapters start with no data; their content arrives later through setNewData in
        // mhandler.
        taskStatusAdapter = new TaskStatusAdapter(this, null);
        taskStatusAdapter.bindToRecyclerView(statusRecy);

        // 列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        taskEventsListAdapter = new TaskEventsListAdapter(this, null);
        taskEventsListAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new MyItemDecoration());
        // With no item animator, setNewData replaces the rows without change animations.
        recyclerView.setItemAnimator(null);

        // timeType is set before the dialog opens because onDatePicked reads it to decide which
        // field receives the date.
        tvSelectTime.setOnClickListener((View v) -> {
            timeType = 0;
            showstardialog();
        });

        tvSelectEndTime.setOnClickListener((View v) -> {
            timeType = 1;
            showstardialog();
        });

        taskEventsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The row's item is cast to JobListBean, so the adapter's data must only ever hold
            // those beans, which is what mhandler puts there.
            intent.putExtra("id", ((JobCommunicateListBean.DataBean.JobListBean)taskEventsListAdapter.getData().get(position)).getId());
            intent.setClass(this, TaskWorkDetailActivity.class);
            startActivity(intent);
        });
    }

    private void ininData() {
        categoryId = getIntent().getIntExtra("categoryId", -1);
        showLoading();
        queryJobCommunicateList();
        // The start field defaults to the date from TimeUtil.frontWeek and the end field to today,
        // both formatted by FormatTimeYmd; queryJobCommunicateList sends no dates, so these fields
        // do not change what is loaded.
        tvSelectTime.setText(TimeUtil.FormatTimeYmd(TimeUtil.DatetoTime(TimeUtil.frontWeek())));
        tvSelectEndTime.setText(TimeUtil.FormatTimeYmd(TimeUtil.DatetoTime(new Date())));
    }


    private void queryJobCommunicateList() {
        // Without a network the screen shows an error toast and closes before any request is made.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id is stored under SP_KEY_MEMBERID with a default of 0. Converting it through
        // String.valueOf and then Long.parseLong accepts a stored Integer or Long alike, so 42
        // becomes 42L. A stored value whose text is not a number throws NumberFormatException.
        CallBack.obtain().queryJobCommunicateList(LoginInfo.getUserToken(this), categoryId,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),
                MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<JobCommunicateListBean>() {
                    @Override
                    public void onNext(JobCommunicateListBean obj) {
                        super.onNext(obj);
                        // Only err == 0 counts as success; its data goes to mhandler with what =
                        // 1, and any other err shows the server's msg as a toast.
                        if (obj.getErr() == 0) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = obj.getData();
                            mhandler.sendMessage(message);
                        } else {
                            showToast(obj.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // An Rx stream ends with either onError or onComplete, not both, so
                        // onComplete is called here to reach the same dismissLoading on failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    //  选择时间
    private void showstardialog() {
        // A new picker is built on each tap; both fields share this setup and use this activity as
        // the listener.
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        picker.setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.getHeaderView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel("年", "月", "日");
        // Selection is limited to the range from yearOnFuture(-2) to yearOnFuture(0), and
        // yearOnFuture(0) is also the initial selection.
        wheelLayout.setRange(DateEntity.yearOnFuture(-2), DateEntity.yearOnFuture(0), DateEntity.yearOnFuture(0));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(getResources().getColor(R.color.white_fff));
        // The indicator thickness is 2 dp converted to pixels, for example 6 px at density 3.
        wheelLayout.setIndicatorSize(2 * getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(getResources().getColor(R.color.gray_7C));
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.black_1e));
        wheelLayout.getYearWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getMonthWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getDayWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        if(timeType == 0){
            // The picked date is written as year.month.day without zero padding, for example
            // 2024.3.5, while the initial texts come from FormatTimeYmd.
            tvSelectTime.setText(year + "." + month + "." + day);
        }else{
            tvSelectEndTime.setText(year + "." + month + "." + day);
        }

        // 时间排列区间
        if (TimeUtil.IntervalTime(tvSelectEndTime.getText().toString(), tvSelectTime.getText().toString()) < 0) {
            // IntervalTime compares the two field texts with the end text first; a negative result
            // shows this warning. In either branch the method only shows a toast and returns.
            showToast("请选择正确的时间");
            return;
        } else {
            showToast("正确的时间");
            return;
        }
    }

    /**
     * The handler is created on the main thread, so handleMessage runs there and may update views
     * even though the reply is handed over through sendMessage.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; in that case msg.obj is the DataBean from a successful
            // reply.
            if(msg.what == 1) {
                // 工作事件名
                JobCommunicateListBean.DataBean od = (JobCommunicateListBean.DataBean) msg.obj;
                tvTitleName.setText(od.getComName());
                // 工作事件-频率
                tvFrequency.setText(od.getHeadName());
                // 定时任务-总数
                tvSum.setText(od.getTotal() + "");
                // 任务名
                tvWork.setText(od.getHeadType() + "");
                // 开始结束时间
                tvTime.setText(od.getHeadTime());
                // 状态栏
                List<String> time = new ArrayList<>();
                // Each label embeds its count, so a zhCount of 3 gives 执行中(3); the order of these
                // adds sets the order of the three status cells.
                time.add("执行中(" + od.getZhCount() + ")");
                time.add("已完成(" + od.getCompletedCount() + ")");
                time.add("全部(" + od.getSumCount() + ")");
                taskStatusAdapter.setNewData(time);
                // 列表
                taskEventsListAdapter.setNewData(od.getJobList());
            }
        }
    };
}
