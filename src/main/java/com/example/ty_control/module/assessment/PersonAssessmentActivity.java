/*
 * Shows the signed-in member's own performance records. onCreate binds the views, initView sets up
 * the list and the back and filter buttons, and ininData sets the title and runs the first query.
 * getKpiByMe sends the token, member id and monthTime, and fills the adapter from the reply. The
 * filter button opens SelectionConditionsActivity, and a code 7 event carrying a month string
 * stores it in monthTime and queries again.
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

import com.example.ty_control.R;
import com.example.ty_control.SelectionConditionsActivity;
import com.example.ty_control.adapter.AssessmentAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

@SuppressLint("CheckResult")
public class PersonAssessmentActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AssessmentAdapter assessmentAdapter;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;


    /**
     * Month filter; it is null for the first query and is replaced by the string of every code 7
     * event.
     */
    private String monthTime;

    /**
     * Returning true marks this screen as an event subscriber for the base class, so the chosen
     * month can reach onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_assessment);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; rows arrive through setNewData.
        assessmentAdapter = new AssessmentAdapter(null);
        assessmentAdapter.bindToRecyclerView(recyclerView);
        // With no item animator, new data replaces the rows without change animations.
        recyclerView.setItemAnimator(null);

        llSelect.setVisibility(View.VISIBLE);
        llBack.setOnClickListener(v -> {
            finish();
        });

        llSelect.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Type 2 and the current title go to the selection screen; this screen listens for the
            // chosen month as a code 7 event.
            intent.putExtra("type", 2);
            intent.putExtra("name", tvTitleName.getText().toString());
            intent.setClass(this, SelectionConditionsActivity.class);
            startActivity(intent);
        });
    }

    private void ininData() {
        tvTitleName.setText("绩效考评");
        // The loading view shown here is hidden by the subscriber's onComplete or onError.
        showLoading();
        getKpiByMe();
    }

    /**
     * 查询个人绩效考核
     */
    @SuppressLint("CheckResult")
    private void getKpiByMe() {
        // Without a network, the screen closes instead of querying.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // The stored member id passes through String.valueOf and Long.parseLong; the default 0
        // gives 0L, and a non-numeric value throws NumberFormatException.
        CallBack.obtain().queryKpiByMe(LoginInfo.getUserToken(this),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),
                monthTime, new BaseApiSubscriber<AssessmentBean>() {

                    @Override
                    public void onNext(AssessmentBean response) {
                        super.onNext(response);
                        // Only err 0 with non-null data replaces the list; other replies keep the
                        // current rows.
                        if (response.getErr() == 0) {
                            if (response.getData() != null) {
                                assessmentAdapter.setNewData(response.getData().getData());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // An error runs the same teardown as completion, so the loading view is
                        // hidden.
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
        // 选择月份返回
        if (event.getCode() == 7) {
            // The reload runs 100 ms after the event, posted to a Handler on the current thread's
            // looper.
            new Handler().postDelayed(() -> {
                // The event data must be a String, or this cast throws.
                monthTime = (String) event.getData();
                showLoading();
                getKpiByMe();
            }, 100);
        }
    }
}
