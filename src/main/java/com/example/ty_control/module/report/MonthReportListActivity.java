/*
 * Shows the monthly reports of the logged-in member as a four-column grid, with counts of
 * submitted and unsubmitted reports. onCreate binds the views, sets up the back button and the
 * grid adapter, and sets the fixed title and tip text. It then shows a loading indicator and
 * requests the list with a value built from today's date. The response fills the adapter and both
 * count labels, and the indicator is dismissed when the request completes or fails. Tapping a cell
 * opens the detail screen unless that report's status is 1.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.MonthReportAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.MonthReportListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;

import java.util.Date;

public class MonthReportListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_already_commit)
    TextView tvAlreadyCommit;
    @BindView(R.id.tv_no_commit)
    TextView tvNoCommit;
    @BindView(R.id.tv_report_tips)
    TextView tvReportTips;
    private MonthReportAdapter weekReportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_report_list);
        // Binding has to happen before initView and initData, because both use the annotated view
        // fields, which are null until bound.
        ButterKnife.bind(this);
        initView();
        initData();
        // The indicator shown here is dismissed only in the subscriber's onComplete, which the
        // error path also reaches.
        showLoading();
        getMonthReportList();
    }

    private void getMonthReportList() {
        // With no network the screen shows a toast and closes without sending any request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id is read from preferences with a default of 0, so a missing entry sends 0.
        // It is turned into a string and parsed back to a long, which throws NumberFormatException
        // if the stored value is not numeric.
        CallBack.obtain().getMonthReportList(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))), TimeUtil.DatetoYY(new Date()), new BaseApiSubscriber<MonthReportListBean>() {
            @Override
            public void onNext(MonthReportListBean bean) {
                super.onNext(bean);
                // Only err 0 with non-null data updates the screen; any other response leaves the
                // grid empty and the labels as they were.
                if (bean.getErr() == 0 && bean.getData() != null){
                    weekReportAdapter.setNewData(bean.getData().getCalendarList());
                    tvAlreadyCommit.setText("已提交  (" + bean.getData().getHasSubmittedNum()+ ") ");
                    tvNoCommit.setText("未提交  (" + bean.getData().getNotSubmitted()+ ") ");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Forwarding to onComplete means the loading indicator is dismissed on failure
                // too.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    private void initData() {
        tvTitleName.setText("月报");
        tvReportTips.setText("补交月报时间为前一个月");
    }

    private void initView() {
        llBack.setOnClickListener(this);
        // Four columns means each row holds four cells, so twelve entries would fill three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data and is filled later by setNewData in the response
        // handler.
        weekReportAdapter = new MonthReportAdapter(this, null);
        weekReportAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        weekReportAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Status 1 means the report has not been submitted, so there is nothing to open and
            // only a toast is shown.
            if (weekReportAdapter.getData().get(position).getStatus() == 1){//未提交
                showToast("暂未提交月报，无法查看月报详情");
            }else{
                Intent intent= new Intent();
                // The detail screen receives the tapped report's id under the key "reportId".
                intent.putExtra("reportId", weekReportAdapter.getData().get(position).getId());
                intent.setClass(this, MonthReportDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
