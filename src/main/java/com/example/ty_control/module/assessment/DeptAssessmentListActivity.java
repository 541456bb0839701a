/*
 * Shows the department performance list for the signed-in member. onCreate binds the views,
 * initView wires the list and buttons, and ininData picks the user's first department and runs the
 * first query. queryDeptKpiByBigDept sends the token, member id, deptId, selectStatu and
 * monthTime, and fills the adapter from the reply. Tapping a row opens
 * DeptAssessmentDetailActivity. The filter button opens SelectionConditionsActivity, and a code 8
 * event with the chosen conditions updates the three filter fields and queries again.
 */
package com.example.ty_control.module.assessment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.SelectionConditionsActivity;
import com.example.ty_control.adapter.DeptAssessmentListAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.SelectionConditionsBean;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

@SuppressLint("CheckResult")
public class DeptAssessmentListActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DeptAssessmentListAdapter deptAssessmentListAdapter;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;


    /**
     * Department sent to the query; it starts as the user's first department and is replaced only
     * when a filter returns an id other than -1.
     */
    private int deptId;
    /**
     * Month filter; it stays null until a filter event arrives, so the first query sends null.
     */
    private String monthTime;
    /**
     * Status sent to the query; the first query uses the field default 0, and it becomes 1 after
     * any filter event.
     */
    private long selectStatu;


    /**
     * Returning true marks this screen as an event subscriber for the base class; filter results
     * come back through onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_assessment_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before initView and ininData touch them, or those fields are still
        // null.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows arrive later through setNewData.
        deptAssessmentListAdapter = new DeptAssessmentListAdapter(null);
        deptAssessmentListAdapter.bindToRecyclerView(recyclerView);
        // With no item animator, replacing the data redraws the rows without change animations.
        recyclerView.setItemAnimator(null);

        // Reads the name, id and month of the tapped row from the adapter's current data, so the
        // detail screen opens for the row the user sees.
        deptAssessmentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("deptName", deptAssessmentListAdapter.getData().get(position).getDeptName());
            intent.putExtra("deptId", deptAssessmentListAdapter.getData().get(position).getDeptId());
            intent.putExtra("deptMonth", deptAssessmentListAdapter.getData().get(position).getKpiNameMonth());
            intent.setClass(this, DeptAssessmentDetailActivity.class);
            startActivity(intent);
        });

        llSelect.setVisibility(View.VISIBLE);

        llSelect.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Type 3 and the current title go to the selection screen; this screen listens for the
            // answer as a code 8 event rather than an activity result.
            intent.putExtra("type", 3);
            intent.putExtra("name", tvTitleName.getText().toString());
            intent.setClass(this, SelectionConditionsActivity.class);
            startActivity(intent);
        });
    }

    private void ininData() {
        tvTitleName.setText("部门绩效");
        llBack.setOnClickListener(v -> {
            finish();
        });
        // Takes the first department of the logged-in user; an empty department list would throw
        // here before any query runs.
        deptId = MyApplication.UserData.getDepartment().get(0).getId();
        showLoading();
        queryDeptKpiByBigDept();
    }

    /**
     * 查询部门员工绩效列表
     */
    @SuppressLint("CheckResult")
    private void queryDeptKpiByBigDept() {
        // Without a network, the screen closes instead of sending the request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // The member id stored under SP_KEY_MEMBERID is converted through a string. With nothing
        // stored, the default 0 gives member id 0L, while a non-numeric value throws
        // NumberFormatException.
        CallBack.obtain().queryDeptKpiByBigDept(LoginInfo.getUserToken(this),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),
                deptId, selectStatu, monthTime, new BaseApiSubscriber<AssessmentBean>() {

                    @Override
                    public void onNext(AssessmentBean response) {
                        super.onNext(response);
                        // Only a reply with err 0 and non-null data replaces the list; any other
                        // reply leaves the current rows in place.
                        if (response.getErr() == 0) {
                            if (response.getData() != null) {
                                deptAssessmentListAdapter.setNewData(response.getData().getData());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calling onComplete makes an error end the same way as a success, which
                        // hides the loading view.
                        onComplete();
                        dismissLoading();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();

                    }
                });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // 筛选条件返回
        if (event.getCode() == 8) {
            // The reload runs 100 ms after the event, posted to a Handler on the current thread's
            // looper.
            new Handler().postDelayed(() -> {
                SelectionConditionsBean selectionConditionsBean = (SelectionConditionsBean) event.getData();
                // A dept id of -1 keeps the current department, so only the month changes; for
                // example, deptId 12 with -1 returned stays 12.
                if (selectionConditionsBean.getDeptId() != -1) {
                    deptId = selectionConditionsBean.getDeptId();
                }
                monthTime = selectionConditionsBean.getMonth();
                // From here on the query sends status 1 instead of the default 0.
                selectStatu = 1L;
                showLoading();
                queryDeptKpiByBigDept();
            }, 100);
        }
    }
}
