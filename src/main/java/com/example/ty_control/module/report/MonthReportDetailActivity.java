/*
 * Shows one monthly report without any way to act on it, using the same layout as the daily report
 * screen. onCreate binds the views, initView hides the coordination row and sets up the expandable
 * task list and two five-column grids, and initData reads the report id and starts the detail
 * request. The reply's task list, report info and two people lists are stored in fields, then a
 * message to mHandler renders them on the main thread. Only the back view gets a click listener,
 * so stRefuse and stCommit do nothing here.
 */
package com.example.ty_control.module.report;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.adapter.MonthReportDetailAdapter;
import com.example.ty_control.adapter.MonthReportExamineAdapter;
import com.example.ty_control.adapter.MonthReportSendAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.MonthReportDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MonthReportDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    @BindView(R.id.tv_coordination)
    TextView tvCoordination;
    @BindView(R.id.recy_examine)
    RecyclerView recyExamine;
    @BindView(R.id.recy_send)
    RecyclerView recySend;
    @BindView(R.id.st_refuse)
    SuperTextView stRefuse;
    @BindView(R.id.st_commit)
    SuperTextView stCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_coordination)
    LinearLayout llCoordination;
    private MonthReportDetailAdapter reportDetailAdapter;
    private MonthReportExamineAdapter reportExamineAdapter;
    private MonthReportSendAdapter reportSendAdapter;

    private List<MonthReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans = new ArrayList<>();
    private List<MonthReportDetailBean.DataBean.AmListBean> amList = new ArrayList<>();
    private List<MonthReportDetailBean.DataBean.RcListBean> rcList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The row is hidden, yet mHandler still writes the coordination text into tvCoordination.
        llCoordination.setVisibility(View.GONE);
        expanList.setGroupIndicator(null);
        //点击不缩进
        expanList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyExamine.setLayoutManager(layoutManager);
        // Five columns per row; the adapter starts with null data and gets its items through
        // setNewData in mHandler.
        reportExamineAdapter = new MonthReportExamineAdapter(this, null);
        reportExamineAdapter.bindToRecyclerView(recyExamine);
        recyExamine.setItemAnimator(null);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recySend.setLayoutManager(layoutManager2);
        reportSendAdapter = new MonthReportSendAdapter(this, null);
        reportSendAdapter.bindToRecyclerView(recySend);
        recySend.setItemAnimator(null);

        llBack.setOnClickListener(this);
    }

    private void initData() {
        tvTitleName.setText("月报详情");
        // -1 marks a missing extra here, so a report id of 0 is still requested; on -1 only a
        // toast is shown and the screen stays open.
        reportId = getIntent().getIntExtra("reportId", -1);
        if (reportId != -1) {
            showLoading();
            getMonthReportDetail();
        } else {
            showToast("获取任务详情失败");
        }
    }

    private int reportId;
    /**
     * Set in onNext and read by mHandler for the status and the coordination text.
     */
    private MonthReportDetailBean.DataBean.RmInfosBean rmInfosBean;

    private void getMonthReportDetail() {
        // Without a network connection the screen closes right away and no request is sent.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The stored member id, 0 by default, goes through String.valueOf so Long.parseLong can
        // read it whatever type was stored; anything that is not a plain number makes parseLong
        // throw NumberFormatException.
        CallBack.obtain().getMonthReportDetail(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))), reportId, new BaseApiSubscriber<MonthReportDetailBean>() {
            @Override
            public void onNext(MonthReportDetailBean monthReportDetailBean) {
                super.onNext(monthReportDetailBean);
                // err 0 means success; any other value closes the screen and shows the server's
                // message, and a success with no task list renders nothing.
                if (monthReportDetailBean.getErr() == 0) {
                    if (monthReportDetailBean.getData().getTaskInfo() != null) {
                        taskInfoBeans = monthReportDetailBean.getData().getTaskInfo();
                        rmInfosBean = monthReportDetailBean.getData().getRmInfos();
                        amList = monthReportDetailBean.getData().getAmList();
                        rcList = monthReportDetailBean.getData().getRcList();
                        // The fields are assigned before the message is sent because mHandler
                        // reads them.
                        mHandler.sendEmptyMessage(1);
                    }
                } else {
                    finish();
                    showToast(monthReportDetailBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Calling onComplete from onError makes the loading dismissal happen on failure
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

    /**
     * Written from rmInfosBean.getStatus() when the reply is rendered; no other code here reads
     * it.
     */
    private int status;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


    /**
     * Built while the activity is constructed, so it uses the main thread's looper and
     * handleMessage runs there whatever thread onNext was called on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the screen is closed is dropped, since Glide
            // refuses to load for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            if (msg.what == 1) {
                status = rmInfosBean.getStatus();
                // Statuses 2, 3 and 4 each load their own icon, for example 4 loads app_pass; any
                // other value keeps the layout's image.
                if (status == 2) {
                    Glide.with(MonthReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_go_on)).into(ivStatus);
                } else if (status == 3) {
                    Glide.with(MonthReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_refuse)).into(ivStatus);
                } else if (status == 4) {
                    Glide.with(MonthReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_pass)).into(ivStatus);
                    // Only a passed report hides the bottom bar; for every other status it keeps
                    // the visibility set in the layout.
                    llBottom.setVisibility(View.GONE);
                }
                tvCoordination.setText(rmInfosBean.getCoordination());
                reportDetailAdapter = new MonthReportDetailAdapter(MonthReportDetailActivity.this, taskInfoBeans);
                expanList.setAdapter(reportDetailAdapter);
                expanList.setDivider(null);

                reportExamineAdapter.setNewData(amList);
                reportSendAdapter.setNewData(rcList);


                // Read once before the loop; with a fresh adapter no group is open yet, so the
                // count equals the number of groups, e.g. 4 tasks expand groups 0 to 3.
                int groupCount = expanList.getCount();
                for (int i = 0; i < groupCount; i++) {
                    expanList.expandGroup(i);
                }
            }
        }

    };
}
