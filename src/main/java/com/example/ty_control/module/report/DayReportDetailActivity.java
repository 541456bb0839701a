/*
 * Shows one daily report and lets the viewer refuse or pass it. onCreate binds the views, initView
 * sets up the expandable task list and two five-column grids, and initData reads the report id
 * from the intent and starts the detail request. The reply's task list, report info and two people
 * lists are stored in fields, then a message to mHandler renders them on the main thread: status
 * icon, coordination text, lists and bottom bar. The refuse and commit buttons call examine with
 * the approval id saved during rendering, and a verdict the server accepts closes the screen.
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
import com.example.ty_control.adapter.DayReportDetailAdapter;
import com.example.ty_control.adapter.DayReportExamineAdapter;
import com.example.ty_control.adapter.DayReportSendAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.DayReportDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class DayReportDetailActivity extends BaseActivity implements View.OnClickListener {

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
    private DayReportDetailAdapter reportDetailAdapter;
    private DayReportExamineAdapter reportExamineAdapter;
    private DayReportSendAdapter reportSendAdapter;

    private List<DayReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans = new ArrayList<>();
    private List<DayReportDetailBean.DataBean.AmListBean> amList = new ArrayList<>();
    private List<DayReportDetailBean.DataBean.RcListBean> rcList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        // Must run before initView, because it fills every @BindView field through the matching
        // _ViewBinding class; any view access before it would find null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        expanList.setGroupIndicator(null);
        //点击不缩进
        expanList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // Five columns per row; the adapter starts with null data, is attached with
        // bindToRecyclerView and only gets its items from setNewData in mHandler.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyExamine.setLayoutManager(layoutManager);
        reportExamineAdapter = new DayReportExamineAdapter(this, null);
        reportExamineAdapter.bindToRecyclerView(recyExamine);
        recyExamine.setItemAnimator(null);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recySend.setLayoutManager(layoutManager2);
        reportSendAdapter = new DayReportSendAdapter(this, null);
        reportSendAdapter.bindToRecyclerView(recySend);
        recySend.setItemAnimator(null);

        llBack.setOnClickListener(this);
        stCommit.setOnClickListener(this);
        stRefuse.setOnClickListener(this);

    }

    private void initData() {
        tvTitleName.setText("日报详情");
        // 0 is the default when the extra is absent, so a report id of 0 counts as missing; the
        // screen then stays open with empty lists and only a toast.
        reportId = getIntent().getIntExtra("reportId", 0);
        if (reportId != 0) {
            showLoading();
            getDayReportDetail();
        } else {
            showToast("获取任务详情失败");
        }

    }

    private int reportId;
    /**
     * Set in onNext and read by mHandler for the approval id, the status and the coordination
     * text.
     */
    private DayReportDetailBean.DataBean.RdInfosBean rdInfos;

    private void getDayReportDetail() {
        // Without a network connection the screen closes right away and no request is sent.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The stored member id, 0 by default, goes through String.valueOf so Long.parseLong can
        // read it whatever type was stored; anything that is not a plain number makes parseLong
        // throw NumberFormatException.
        CallBack.obtain().getDayReportDetail(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))), reportId, new BaseApiSubscriber<DayReportDetailBean>() {
            @Override
            public void onNext(DayReportDetailBean dayReportDetailBean) {
                super.onNext(dayReportDetailBean);
                // err 0 means success; any other value closes the screen and shows the server's
                // message.
                if (dayReportDetailBean.getErr() == 0) {
                    // A successful reply with no task list is ignored and nothing is rendered.
                    if (dayReportDetailBean.getData().getTaskInfo() != null) {
                        taskInfoBeans = dayReportDetailBean.getData().getTaskInfo();
                        rdInfos = dayReportDetailBean.getData().getRdInfos();
                        amList = dayReportDetailBean.getData().getAmList();
                        rcList = dayReportDetailBean.getData().getRcList();
                        // No view is touched here; the fields are assigned first because mHandler
                        // reads them when it handles this message.
                        mHandler.sendEmptyMessage(1);
                    }
                } else {
                    finish();
                    showToast(dayReportDetailBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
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
     * Set from the rendered reply; the examine parameter of the same name shadows it, so examine
     * neither reads nor changes this field.
     */
    private int status;

    // status: 3 = refuse, 4 = pass
    private void examine(int status) {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // Sends the verdict with the report id and the approvalId saved by mHandler; here the
        // member id is parsed with Integer.valueOf.
        CallBack.obtain().examine(LoginInfo.getUserToken(this), Integer.valueOf(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))), reportId, approvalId, status, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                // The server's message is shown whatever the result, and only err 0 closes the
                // screen, so after a failed verdict the buttons can be pressed again.
                showToast(defaultBean.getMsg());
                if (defaultBean.getErr() == 0) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.st_refuse:
                showLoading();
                examine(3);
                break;

            case R.id.st_commit:
                showLoading();
                examine(4);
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
                // A null approval id hides llBottom; otherwise the id is kept for examine and the
                // bar is shown, so examine only sees the id of a rendered reply.
                if (rdInfos.getApprovalId() == null) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    approvalId = rdInfos.getApprovalId();
                    llBottom.setVisibility(View.VISIBLE);
                }
                // Statuses 2, 3 and 4 each load their own icon, for example 2 loads app_go_on; any
                // other value leaves ivStatus as the layout set it.
                status = rdInfos.getStatus();
                if (status == 2) {
                    Glide.with(DayReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_go_on)).into(ivStatus);
                } else if (status == 3) {
                    Glide.with(DayReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_refuse)).into(ivStatus);
                } else if (status == 4) {
                    Glide.with(DayReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_pass)).into(ivStatus);
                }
                tvCoordination.setText(rdInfos.getCoordination());
                reportDetailAdapter = new DayReportDetailAdapter(DayReportDetailActivity.this, taskInfoBeans);
                expanList.setAdapter(reportDetailAdapter);
                expanList.setDivider(null);


                reportExamineAdapter.setNewData(amList);
                reportSendAdapter.setNewData(rcList);


                // Read once before the loop; with a fresh adapter no group is open yet, so the
                // count equals the number of groups, e.g. 3 tasks give 3 and groups 0 to 2 are
                // expanded.
                int groupCount = expanList.getCount();
                for (int i = 0; i < groupCount; i++) {
                    expanList.expandGroup(i);
                }
            }
        }

    };

    private Integer approvalId;
}
