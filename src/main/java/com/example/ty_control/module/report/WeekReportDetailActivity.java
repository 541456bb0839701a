/*
 * Shows one weekly report, fetched by the id passed in the launching Intent under "reportId".
 * onCreate binds the views, and initView sets up a non-collapsible expandable task list and two
 * five-column grids. initData then reads the id and starts the request only when the id is
 * present. A successful reply is stored in fields, and rendering is deferred to mHandler message
 * 1, so those fields must be assigned before the message is sent. The loading indicator shown
 * before the request is hidden in onComplete, which onError also calls.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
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
import com.example.ty_control.adapter.WeekReportDetailAdapter;
import com.example.ty_control.adapter.WeekReportExamineAdapter;
import com.example.ty_control.adapter.WeekReportSendAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.WeekReportDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Back navigation is the only click this screen handles; stRefuse and stCommit are bound but get
 * no listener here.
 */
public class WeekReportDetailActivity extends BaseActivity implements View.OnClickListener {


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

    /**
     * Created only when a reply is rendered, with a new instance for each render.
     */
    private WeekReportDetailAdapter reportDetailAdapter;
    /**
     * Both grid adapters are created once in initView with no data and refilled through
     * setNewData.
     */
    private WeekReportExamineAdapter reportExamineAdapter;
    private WeekReportSendAdapter reportSendAdapter;
    /**
     * These three lists start empty and are replaced by the reply's own lists, not appended to.
     */
    private List<WeekReportDetailBean.DataBean.TaskInfoBean> taskInfoBeans = new ArrayList<>();
    private List<WeekReportDetailBean.DataBean.AmListBean> amList = new ArrayList<>();
    private List<WeekReportDetailBean.DataBean.RcListBean> rcList = new ArrayList<>();
    /**
     * Holds -1 when the Intent carries no id, which blocks the request.
     */
    private int reportId;
    /**
     * Copied from rwInfosBean when rendering and used only to choose the status image.
     */
    private int status;

    /**
     * Stays null until a successful reply, and the handler reads it without a check.
     */
    private WeekReportDetailBean.DataBean.RwInfosBean rwInfosBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        // Must run before initView, because the bound view fields are null until then.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        // The coordination section stays hidden even though tvCoordination is still filled when
        // rendering.
        llCoordination.setVisibility(View.GONE);

        //不能折叠展开
        expanList.setGroupIndicator(null);
        expanList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView v, View parent, int groupPosition, long id) {
                // Returning true consumes the group click, so a group cannot be collapsed;
                // together with the expand loop in the handler, every group stays open.
                return true;
            }
        });

        //评阅
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        recyExamine.setLayoutManager(layoutManager);
        // The adapter starts with no data, and its items arrive through setNewData in the handler.
        reportExamineAdapter = new WeekReportExamineAdapter(this, null);
        reportExamineAdapter.bindToRecyclerView(recyExamine);
        recyExamine.setItemAnimator(null);


        //抄送
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        recySend.setLayoutManager(layoutManager2);
        reportSendAdapter = new WeekReportSendAdapter(this, null);
        reportSendAdapter.bindToRecyclerView(recySend);
        recySend.setItemAnimator(null);

        llBack.setOnClickListener(this);
    }

    private void initData() {
        tvTitleName.setText("周报详情");
        Intent intent = this.getIntent();
        // The default -1 acts as the marker for a missing extra.
        reportId = intent.getIntExtra("reportId",-1);
        if (reportId!=-1){
            // The loader is shown only when a request will actually be made.
            showLoading();
            getWeekReportDetail();
        }else {
            showToast("获取任务详情失败");
        }
    }

    private void getWeekReportDetail() {
        // Without a network the screen shows a toast and closes at once.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
        }else {
            // The member id is read from preferences with a default of 0 and turned into a long by
            // way of a String; for example, a stored 42 becomes "42" and then 42L.
            CallBack.obtain().getWeekReportDetail(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),reportId, new BaseApiSubscriber<WeekReportDetailBean>() {
                @Override
                public void onNext(WeekReportDetailBean wRDBean) {
                    super.onNext(wRDBean);
                    // An err of 0 counts as success; any other value closes the screen and shows
                    // the server's message.
                    if (wRDBean.getErr() == 0) {
                        // If data or taskInfo is null, no message is posted and the lists stay
                        // empty, though onComplete still hides the loader.
                        if (wRDBean.getData() != null && wRDBean.getData().getTaskInfo() != null) {
                            taskInfoBeans = wRDBean.getData().getTaskInfo();
                            rwInfosBean = wRDBean.getData().getRwInfos();
                            amList = wRDBean.getData().getAmList();
                            rcList = wRDBean.getData().getRcList();
                            // Rendering happens in the handler, which acts only on the value 1.
                            mHandler.sendEmptyMessage(1);
                        }

                    } else {
                        finish();
                        showToast(wRDBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    // Calling onComplete here makes sure dismissLoading also runs after a failure.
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

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the screen is closed is dropped, since Glide
            // refuses to load for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // Only the values 2, 3 and 4 load an image; any other status leaves ivStatus
                    // unchanged.
                    status = rwInfosBean.getStatus();
                    if (status == 2) {
                        Glide.with(WeekReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_go_on)).
                                into(ivStatus);
                    } else if (status == 3) {
                        Glide.with(WeekReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_refuse)).
                                into(ivStatus);
                    } else if (status == 4) {
                        Glide.with(WeekReportDetailActivity.this).load(getResources().getDrawable(R.mipmap.app_pass)).
                                into(ivStatus);
                        // Only status 4 also hides the bottom bar.
                        llBottom.setVisibility(View.GONE);
                    }

                    tvCoordination.setText(rwInfosBean.getCoordination());


                    //显示任务时间，有进度情况
                    reportDetailAdapter = new WeekReportDetailAdapter(WeekReportDetailActivity.this, taskInfoBeans);
                    // A new adapter is set for every rendered reply.
                    expanList.setAdapter(reportDetailAdapter);
                    //取消列表分割线
                    expanList.setDivider(null);

                    //评阅
                    reportExamineAdapter.setNewData(amList);

                    //抄送
                    reportSendAdapter.setNewData(rcList);
                    //默认展开所有分组
                    int groupCount = expanList.getCount();
                    // The count is read right after setAdapter, while no group is expanded, so it
                    // equals the number of groups; for example, three tasks give a count of 3 and
                    // groups 0 to 2 are expanded.
                    for (int j = 0; j < groupCount; j++) {
                        expanList.expandGroup(j);
                    }
                    break;


            }
        }

    };

    @Override
    public void onClick(View v) {
        // Only ll_back has this listener attached, so it is the only case handled.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
