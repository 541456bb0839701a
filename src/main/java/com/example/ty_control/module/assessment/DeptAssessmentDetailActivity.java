/*
 * Lists one department's performance appraisals. onCreate binds the views, attaches an empty
 * AssessmentAdapter to the RecyclerView, fills the header from the deptName, deptMonth and deptId
 * extras, then queries the server. The query sends the user token, the member id kept in shared
 * preferences, and deptId. A successful response replaces the adapter's rows, and the loading
 * indicator is dismissed when the call completes or fails.
 */
package com.example.ty_control.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.AssessmentAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

public class DeptAssessmentDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_dept_month)
    TextView tvDeptMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AssessmentAdapter assessmentAdapter;
    /**
     * Department id from the launching intent, sent as it is with the query.
     */
    private String deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_assessment_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts empty; rows come from setNewData in onNext.
        assessmentAdapter = new AssessmentAdapter(null);
        assessmentAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    private void ininData() {
        String deptName = getIntent().getStringExtra("deptName");
        String dept_month = getIntent().getStringExtra("deptMonth");
        deptId = getIntent().getStringExtra("deptId");
        tvTitleName.setText("绩效考评");
        tvDeptName.setText(deptName);
        // The month text gets the 月 suffix, so "5" shows as "5月".
        tvDeptMonth.setText(dept_month + "月");
        showLoading(); //加载loading
        queryDeptKpiBy();
    }

    private void queryDeptKpiBy() {
        // Without a network the screen shows a toast and closes, and no query is sent.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        } else {
            // The stored member id (default 0) is turned into text and parsed as a long. A stored
            // 42 becomes 42L, and with nothing stored the default gives 0L.
            CallBack.obtain().queryDeptKpiBy(LoginInfo.getUserToken(this), Long.parseLong(MySharedPreferences.SharedPreferencesUtil.getInstance(DeptAssessmentDetailActivity.this).getData("SP_KEY_MEMBERID", 0)+""), deptId, new BaseApiSubscriber<AssessmentBean>() {
                @Override
                public void onNext(AssessmentBean assessmentBean) {
                    super.onNext(assessmentBean);
                    if (assessmentBean.getErr() == 0) {
                        if (assessmentBean.getData() != null) {
                            // The list comes from the nested data inside the response's data. It
                            // replaces the adapter's rows only when err is 0 and the outer data is
                            // present.
                            assessmentAdapter.setNewData(assessmentBean.getData().getData());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    // Errors are also routed through onComplete, so the loading indicator is
                    // cleared on failure.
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
    }
}
