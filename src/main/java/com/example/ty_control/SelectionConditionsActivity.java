/*
 * Filter screen that lets the user choose search conditions, sends them back through the event
 * bus, and then closes. The integer extra "type" chosen by the caller decides three things: which
 * rows initData reveals, how onDatePicked formats a picked date, and which event code and payload
 * the confirm button posts. The date and month rows open wheel date pickers, and every result
 * arrives in onDatePicked, with timeType recording whether the start or the end row was tapped.
 * The department row first fetches child departments over the network into dataBeans and opens an
 * option picker through mhandler. onOptionPicked then maps the chosen index back into dataBeans to
 * set deptId.
 */
package com.example.ty_control;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.SelectionConditionsBean;
import com.example.ty_control.entity.result.UserBean;
import com.example.ty_control.entity.result.findChildDepartmentBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectionConditionsActivity extends BaseActivity implements View.OnClickListener, OnDatePickedListener, OnOptionPickedListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_star_time)
    TextView tvStarTime;
    @BindView(R.id.rl_star_time)
    RelativeLayout rlStarTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.et_target_name)
    EditText etTargetName;
    @BindView(R.id.st_cancel)
    SuperTextView stCancel;
    @BindView(R.id.st_confirm)
    SuperTextView stConfirm;
    @BindView(R.id.ll_cycle)
    LinearLayout llCycle;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.ll_dept)
    LinearLayout llDept;

    @BindView(R.id.et_plan_name)
    EditText etPlanName;
    @BindView(R.id.ll_plan_name)
    LinearLayout llPlanName;
    /**
     * Title shown in the header, read from the "name" extra.
     */
    private String mTitleName;
    /**
     * Screen mode from the "type" extra. Types 1 and 4 use a date range plus a name field, type 2
     * a month only, and type 3 a month plus a department. With -1 (missing extra) or any other
     * value, initData makes none of these rows visible and confirm posts nothing.
     */
    private int type;
    /**
     * Which row opened the day picker: 1 for start, 2 for end. onDatePicked reads it to choose the
     * target TextView, and it keeps its last value until the next tap.
     */
    private int timeType;
    /**
     * Departments from the last successful fetch. Their order matches the option picker's list, so
     * a picked position indexes this list directly.
     */
    private List<findChildDepartmentBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Chosen department id; -1 means none has been picked, and Cancel restores it.
     */
    private int deptId = -1;
    /**
     * Handler created on the activity's thread. Message 1, posted once departments have loaded,
     * builds the department picker here rather than inside the network callback.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showDeptDialog();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_conditions);
        // Lays content behind the status bar and switches the status-bar icons to their dark
        // variant.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        // Binding must run before initView and initData, since both touch the injected views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        llBack.setOnClickListener(this);
    }

    private void initData() {
        mTitleName = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", -1);
        // Types 1 and 4 differ only in which name field is shown; types 2 and 3 share the month
        // row, and type 3 adds the department row.
        if (type == 1) {
            llCycle.setVisibility(View.VISIBLE);
            llName.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            llMonth.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            llMonth.setVisibility(View.VISIBLE);
            llDept.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            llCycle.setVisibility(View.VISIBLE);
            llPlanName.setVisibility(View.VISIBLE);
        }
        tvTitleName.setText(mTitleName);
        //点击事件
        rlStarTime.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
        stCancel.setOnClickListener(this);
        stConfirm.setOnClickListener(this);
        llMonth.setOnClickListener(this);
        llDept.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_star_time:
                // timeType has to be set before the picker opens, because the picker's callback
                // reads it to choose the field to fill.
                timeType = 1;
                showDateDialog();
                break;
            case R.id.rl_end_time:
                timeType = 2;

                showDateDialog();
                break;
            // Clears every input and resets deptId to -1, but leaves the screen open.
            case R.id.st_cancel:
                etTargetName.setText("");
                tvStarTime.setText("");
                tvEndTime.setText("");
                etPlanName.setText("");

                deptId = -1;
                tvDept.setText("");
                tvMonth.setText("");

                break;
            case R.id.st_confirm:
                // Each type posts its own event code: 6 with a name and date range for types 1 and
                // 4, 7 with the month string for type 2, and 8 with a bean for type 3.
                if (type == 1) {
                    if (ifConfirm()) {
                        //确认
                        SelectionConditionsBean data = new SelectionConditionsBean();
                        data.setName(etTargetName.getText().toString());
                        data.setStarTime(tvStarTime.getText().toString());
                        data.setEndTime(tvEndTime.getText().toString());
                        EventBusUtils.post(new EventMessage<SelectionConditionsBean>(6, data));
                        finish();
                    }
                } else if (type == 2) {
                    if (!TextUtils.isEmpty(tvMonth.getText().toString())) {
                        EventBusUtils.post(new EventMessage<String>(7, tvMonth.getText().toString()));
                        finish();
                    } else {
                        showToast("请选择查询时间");
                    }

                } else if (type == 3) {
                    // Type 3 accepts either condition on its own. With only a month picked, deptId
                    // is still -1 and goes into the bean as is; with only a department picked, the
                    // bean's month is left unset.
                    if (TextUtils.isEmpty(tvMonth.getText().toString()) && TextUtils.isEmpty(tvDept.getText().toString())) {
                        showToast("请选择筛选条件");
                    } else {
                        SelectionConditionsBean data = new SelectionConditionsBean();
                        data.setDeptId(deptId);
                        if (!TextUtils.isEmpty(tvMonth.getText().toString())) {
                            data.setMonth(tvMonth.getText().toString());
                        }
                        EventBusUtils.post(new EventMessage<SelectionConditionsBean>(8, data));
                        finish();
                    }

                } else if (type == 4) {
                    if (ifConfirm()) {
                        //确认
                        SelectionConditionsBean data = new SelectionConditionsBean();
                        data.setName(etPlanName.getText().toString());
                        data.setStarTime(tvStarTime.getText().toString());
                        data.setEndTime(tvEndTime.getText().toString());
                        // Type 4 reuses event code 6, so receivers get the plan name in the bean's
                        // name property.
                        EventBusUtils.post(new EventMessage<SelectionConditionsBean>(6, data));
                        finish();
                    }
                }
                break;
            case R.id.ll_month:
                showMonthDialog();
                break;
            case R.id.ll_dept:
                // The loading indicator stays up until the request completes or fails; the picker
                // itself opens later via mhandler.
                showLoading();
                getDeptData();
                break;
        }
    }

    /**
     * Returns true when the active name field is filled (the target name for type 1, the plan name
     * for any other type), or when it is empty but both dates are set. Otherwise it shows a toast
     * and returns false. Example: an empty name with a start date but no end date fails; an empty
     * name with both dates passes.
     */
    private boolean ifConfirm() {
        if (type == 1) {
            if (TextUtils.isEmpty(etTargetName.getText().toString())) {
                if (TextUtils.isEmpty(tvStarTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    showToast("请搜索");
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(etPlanName.getText().toString())) {
                if (TextUtils.isEmpty(tvStarTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    showToast("请搜索");
                } else {
                    return true;
                }
            } else {
                return true;
            }

        }
        return false;
    }

    /**
     * Requests child departments using the stored token and the member id saved under
     * SP_KEY_MEMBERID, which defaults to 0 and is turned into a long through its string form. It
     * also passes the id of the first department in MyApplication.UserData.
     */
    private void getDeptData() {
        if (Utils.isNetworkAvailable(this)) {
            CallBack.obtain().getDeptData(LoginInfo.getUserToken(this),
                    Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", Integer.valueOf(0)))),
                    ((UserBean.DataBean.DepartmentBean) MyApplication.UserData.getDepartment().get(0)).getId(),
                    new BaseApiSubscriber<findChildDepartmentBean>() {
                        @Override
                        public void onNext(findChildDepartmentBean data) {
                            super.onNext(data);
                            // Only a zero err code with non-null data replaces dataBeans and opens
                            // the picker; any other reply leaves the previous list and opens
                            // nothing.
                            if (data.getErr() == 0) {
                                if (data.getData() != null) {
                                    dataBeans = data.getData();
                                    mhandler.sendEmptyMessage(1);

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            // Runs the completion handler by hand so its cleanup, including
                            // dismissing the loading indicator, also happens on failure.
                            onComplete();
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissLoading();
                        }
                    });

        } else {
            // Without a network the whole filter screen closes, not just the department step.
            showToast(R.string.net_work_error);
            this.finish();
        }
    }

    /**
     * Month picker with the same styling as showDateDialog but in YEAR_MONTH mode, so for types 2
     * and 3 onDatePicked keeps only the year and month.
     */
    private void showMonthDialog() {
        //init DatePicker
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(SelectionConditionsActivity.this);
        picker.setBodyWidth(240);
        picker.setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.getHeaderView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateLabel("年", "月", "日");
        // The selectable range runs from two years before now up to now, with now as the initial
        // value.
        wheelLayout.setRange(DateEntity.yearOnFuture(-2),
                DateEntity.yearOnFuture(0),
                DateEntity.yearOnFuture(0));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(getResources().getColor(R.color.white_fff));
        // The indicator thickness is 2 dp converted to pixels; at a density of 3.0 that is 6 px.
        wheelLayout.setIndicatorSize(2 * getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(getResources().getColor(R.color.gray_7C));
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.black_1e));
        wheelLayout.getYearWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getMonthWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getDayWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));

        picker.show();

    }

    /**
     * Day picker for the start or end row; its result goes to onDatePicked, which uses timeType to
     * choose the field.
     */
    private void showDateDialog() {
        //init DatePicker
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(SelectionConditionsActivity.this);
        picker.setBodyWidth(240);
        picker.setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.getHeaderView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setRange(DateEntity.yearOnFuture(-2),
                DateEntity.yearOnFuture(0),
                DateEntity.yearOnFuture(0));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorSize(2 * getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(getResources().getColor(R.color.gray_7C));
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.black_1e));
        wheelLayout.getYearWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getMonthWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getDayWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));

        picker.show();

    }


    /**
     * Builds the display list from the dataBeans names in the same order, so the picked position
     * maps straight back to a department.
     */
    private void showDeptDialog() {

        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            dateList.add(dataBeans.get(i).getName());
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setData(dateList);
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    /**
     * Formats dates without zero padding: year Y, month 3, day 7 becomes "Y-3-7" for the range
     * types and "Y-3" for the month types. Types 1 and 4 write to the start or end field according
     * to timeType; types 2 and 3 ignore the day.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        if (type == 1) {
            if (timeType == 1) {
                tvStarTime.setText(year + "-" + month + "-" + day);
            } else if (timeType == 2) {
                tvEndTime.setText(year + "-" + month + "-" + day);
            }
        } else if (type == 2) {
            tvMonth.setText(year + "-" + month);
        } else if (type == 3) {
            tvMonth.setText(year + "-" + month);
        } else if (type == 4) {
            if (timeType == 1) {
                tvStarTime.setText(year + "-" + month + "-" + day);
            } else if (timeType == 2) {
                tvEndTime.setText(year + "-" + month + "-" + day);
            }
        }
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // position indexes dataBeans because the picker list was built from it in order. The id is
        // what the type 3 confirm sends; the name is only displayed.
        deptId = dataBeans.get(position).getId();
        tvDept.setText(dataBeans.get(position).getName());
    }
}
