/*
 * Lists the weekly reports for the current month for the logged-in member and opens the detail
 * screen for a chosen report. onCreate binds the views, sets up the list and its click handler,
 * and sets fixed texts. It then shows the loader and requests the list with the member id and the
 * current date formatted by TimeUtil.DatetoYYmm. The reply fills calendarList, the adapter and the
 * two count labels. Clicks index into calendarList by position, which is set from the reply.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ty_control.R;
import com.example.ty_control.adapter.WeekReportAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.WeekReportListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;

import java.util.Date;
import java.util.List;

public class WeekReportListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_report_tips)
    TextView tvReportTips;
    @BindView(R.id.tv_no_commit)
    TextView tvNoCommit;
    @BindView(R.id.tv_already_commit)
    TextView tvAlreadyCommit;


    private WeekReportAdapter reportAdapter;
    /**
     * Stays null until a reply arrives with a non-null calendar list.
     */
    private List<WeekReportListBean.DataBean.CalendarListBean> calendarList;
    /**
     * Overwritten on every item click before being passed on.
     */
    private int reportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_report_list);
        ButterKnife.bind(this);
        initView();
        initData();
        // The loader is shown after the views are bound, and onComplete hides it again.
        showLoading();
        getWeekReportList();
    }

    private void getWeekReportList() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
        } else {
            // The member id is read and converted the same way as on the detail screen, with 0 as
            // the preference default.
            CallBack.obtain().getWeekReportList(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this)
                            .getData("SP_KEY_MEMBERID", 0))), TimeUtil.DatetoYYmm(new Date()),
                    new BaseApiSubscriber<WeekReportListBean>() {
                        @Override
                        public void onNext(WeekReportListBean weekReportListBean) {
                            super.onNext(weekReportListBean);
                            // A null calendar list leaves the adapter data and the count labels
                            // unchanged.
                            if (weekReportListBean.getData().getCalendarList() != null) {
                                calendarList=weekReportListBean.getData().getCalendarList();
                                // The field and the adapter are filled from the same reply list,
                                // so click positions match indices in calendarList.
                                reportAdapter.setNewData(calendarList);
                                // The counts are spliced into the labels; for example, a
                                // hasSubmittedNum of 3 yields a label ending in "(3) ".
                                tvAlreadyCommit.setText("已提交  (" + weekReportListBean.getData().getHasSubmittedNum() + ") ");
                                tvNoCommit.setText("未提交  (" + weekReportListBean.getData().getNotSubmitted() + ") ");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            // Routing to onComplete also hides the loader after a failure.
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissLoading();
                        }
                    });
        }

    }

    private void initData() {
        tvTitleName.setText("周报");
        tvReportTips.setText("补交周报时间为本月内");
    }

    private void initView() {
        llBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        reportAdapter = new WeekReportAdapter(WeekReportListActivity.this, null);
        // The adapter starts empty and is filled later through setNewData.
        reportAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);

        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                reportId=calendarList.get(position).getId();
                // A status of 1 shows a toast instead of opening the detail screen; every other
                // status opens it.
                if (calendarList.get(position).getStatus() == 1) {
                    showToast("暂未提交周报，无法查看周报详情");
                }else {
                    Intent intent=new Intent();
                    // The key must match the "reportId" that WeekReportDetailActivity reads, whose
                    // default of -1 means missing.
                    intent.putExtra("reportId",reportId);
                    intent.setClass(WeekReportListActivity.this,WeekReportDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
