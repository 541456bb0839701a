/*
 * Shows the details of one job, identified by the "id" extra. queryJobCommunicateDetails fetches
 * it with the stored member and enterprise ids and passes the reply's data to mhandler, which
 * fills the text fields, the evidence list and an always-expanded group list. Two buttons open
 * related screens for the same id, the remarks history and the record history, each with a fixed
 * type value. The loading indicator is shown before the request and dismissed when the request
 * completes or fails.
 */
package com.example.ty_control.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskEvidenceAdapter;
import com.example.ty_control.adapter.TaskWorkParentAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.JobCommunicateDetailsBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class TaskWorkDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.st_mode)
    SuperTextView stMode;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    @BindView(R.id.task_recy)
    RecyclerView taskRecy;

    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.tv_remarks_info)
    TextView tvRemarksInfo;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_record_personel)
    TextView tvRecordPersonel;
    @BindView(R.id.tv_sign_personel)
    TextView tvSignPersonel;
    @BindView(R.id.tv_personels)
    TextView tvPersonels;
    private TaskWorkParentAdapter taskWorkParentAdapter;
    private TaskEvidenceAdapter taskEvidenceAdapter;
    /**
     * Groups for the expandable list; each successful reply replaces the whole list before
     * initEList rebuilds the adapter from it.
     */
    private List<JobCommunicateDetailsBean.DataBean.JobRuleGroupListBean> parents = new ArrayList<>();
    /**
     * Job id from the intent, -1 if absent; used for the query and passed to both history screens.
     */
    private int id;
    /**
     * Bound to the looper of the thread that creates the activity; only what 1, carrying a
     * DataBean, is handled.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    JobCommunicateDetailsBean.DataBean data = (JobCommunicateDetailsBean.DataBean) msg.obj;
                    tvDetailTime.setText(TimeUtil.FormatTimeYmd(data.getCreateTime()));
                    tvDetailName.setText(data.getTitle());
                    // Only nature 1 sets the mode label; other values leave the text from the
                    // layout.
                    if (data.getNature() == 1) {
                        stMode.setText("常规");
                    }
                    tvRecordPersonel.setText(data.getRecorderName());
                    tvSignPersonel.setText(data.getSignerName());
                    tvPersonels.setText(data.getSignMember());
                    // An empty or null remark shows a placeholder instead of a blank field.
                    if (TextUtils.isEmpty(data.getRemark())) {
                        tvRemarksInfo.setText("暂无备注");
                    } else {
                        tvRemarksInfo.setText(data.getRemark());
                    }
                    //证据
                    List<String> listbean = new ArrayList<String>();
                    // The evidence list shows only each annex's name, in the reply's order.
                    for(int i=0;i<data.getAnnexList().size();i++){
                        listbean.add(data.getAnnexList().get(i).getName());
                    }
                    taskEvidenceAdapter.setNewData(listbean);

                    //分组折叠
                    parents = data.getJobRuleGroupList();
                    // initEList must run after parents is replaced, because it builds the adapter
                    // from that list.
                    initEList();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_work_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());
        LinearLayoutManager merchantRecyManager = new LinearLayoutManager(this);
        merchantRecyManager.setOrientation(RecyclerView.VERTICAL);
        taskRecy.setLayoutManager(merchantRecyManager);
        taskEvidenceAdapter = new TaskEvidenceAdapter(this, null);
        taskEvidenceAdapter.bindToRecyclerView(taskRecy);
        taskRecy.setItemAnimator(null);

        remarks.setOnClickListener(v -> {//历史备注
            Intent intent = new Intent();
            intent.putExtra("sourceId", id);
            intent.putExtra("sourceType", 2);
            intent.setClass(this, TaskHistoryRemarksActivity.class);
            startActivity(intent);
        });
    }

    private void initEList() {
        expanList.setGroupIndicator(null);
        // Returning true consumes every group click, so tapping cannot collapse a group.
        expanList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // A new adapter is created on each call rather than updating the old one.
        taskWorkParentAdapter = new TaskWorkParentAdapter(this, parents);
        expanList.setAdapter(taskWorkParentAdapter);
        // Read right after setAdapter, while every group is still collapsed, so the count equals
        // the number of groups and each one is then expanded.
        int groupCount = expanList.getCount();
        for (int i = 0; i < groupCount; i++) {
            expanList.expandGroup(i);
        }
    }

    private void ininData() {
        id = getIntent().getIntExtra("id", -1);
        tvRight.setText("历史记录");
        tvRight.setVisibility(View.VISIBLE);
        // Reads the detail name at click time, so before the reply arrives the layout's text is
        // passed as taskName.
        tvRight.setOnClickListener(v -> {//日志记录
            Intent intent = new Intent();
            intent.putExtra("jobId", id);
            intent.putExtra("jobType", 2);
            intent.putExtra("taskName", tvDetailName.getText().toString());
            intent.setClass(this, TaskHistoryRecordActivity.class);
            startActivity(intent);
        });
        tvTitleName.setText("任务详情");
        showLoading();
        queryJobCommunicateDetails();
    }

    private void queryJobCommunicateDetails() {
        // Offline, a toast is shown and the activity closes without sending a request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id comes from shared preferences with default 0, converted through a string
        // to a long.
        CallBack.obtain().queryJobCommunicateDetails(LoginInfo.getUserToken(this), id,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(TaskWorkDetailActivity.this).getData("SP_KEY_MEMBERID", 0))),
                MyApplication.UserData.getEnterpriseId(),
                new BaseApiSubscriber<JobCommunicateDetailsBean>() {
                    @Override
                    public void onNext(JobCommunicateDetailsBean replycontentbean) {
                        super.onNext(replycontentbean);
                        if (replycontentbean.getErr() == 0) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = replycontentbean.getData();
                            mhandler.sendMessage(message);
                        } else {
                            // A non-zero err only shows the message; the fields keep their layout
                            // values.
                            showToast(replycontentbean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calling onComplete from onError dismisses the loading indicator on
                        // failure as well.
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
