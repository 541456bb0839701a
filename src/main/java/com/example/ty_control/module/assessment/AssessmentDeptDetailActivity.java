/*
 * Shows one department performance appraisal. onCreate binds views and wires the back,
 * appeal-history and interview buttons, then prepares the result list. ininData reads "kpiId" and
 * requests the details. On success the subscriber wraps the response data in a Message with what =
 * 1 and sends it to mhandler. mhandler fills the header, two qualification blocks and the result
 * list on the thread it was created on. The loading indicator shown before the request is
 * dismissed when the request completes or fails.
 */
package com.example.ty_control.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.adapter.AssessmentDeptDetailAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.appraiseDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;

/**
 * 部门绩效考评详情
 */
public class AssessmentDeptDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.st_status)
    SuperTextView stStatus;
    @BindView(R.id.st_interview)
    SuperTextView stInterview;
    @BindView(R.id.tv_director)
    TextView tvDirector;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_qualtype_1)
    TextView tvQualtype1;
    @BindView(R.id.tv_show_weight)
    TextView tvShowWeight;
    @BindView(R.id.tv_show_weight_info)
    TextView tvShowWeightInfo;
    @BindView(R.id.tv_show_repeat)
    TextView tvShowRepeat;
    @BindView(R.id.tv_show_score)
    TextView tvShowScore;
    @BindView(R.id.tv_qualtype_2)
    TextView tvQualtype2;
    @BindView(R.id.tv_ability_weight)
    TextView tvAbilityWeight;
    @BindView(R.id.tv_ability_weight_info)
    TextView tvAbilityWeightInfo;
    @BindView(R.id.tv_ability_repeat)
    TextView tvAbilityRepeat;
    @BindView(R.id.tv_cability_score)
    TextView tvCabilityScore;
    @BindView(R.id.result_recy)
    RecyclerView resultRecy;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;
    @BindView(R.id.tv_a_subtotal)
    TextView tvASubtotal;
    @BindView(R.id.tv_b_subtotal)
    TextView tvBSubtotal;
    @BindView(R.id.st_appeal)
    SuperTextView stAppeal;

    /**
     * Result-row adapter. It starts empty and is filled from the detail's apdList.
     */
    private AssessmentDeptDetailAdapter assessmentListAdapter;
    private long kpiId;
    /**
     * Last detail handed to mhandler. It is set only when a message with what 1 arrives.
     */
    private appraiseDetailBean.DataBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_dept_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置状态栏深色浅色切换

        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener((View v) -> {
            finish();
        });
        // Opens AssessmentAppeaRecordActivity with the same kpiId under "kpiId". Passing a long
        // here matches that screen's getLongExtra read.
        stAppeal.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("kpiId",kpiId);
            intent.setClass(AssessmentDeptDetailActivity.this,AssessmentAppeaRecordActivity.class);
            startActivity(intent);
        });
        stInterview.setOnClickListener(v -> {

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        resultRecy.setLayoutManager(linearLayoutManager);
        assessmentListAdapter = new AssessmentDeptDetailAdapter(null);
        assessmentListAdapter.bindToRecyclerView(resultRecy);
        resultRecy.setItemAnimator(null);
    }

    private void ininData() {
        // getLongExtra returns -1L when no "kpiId" long was put in the intent, and that -1 is sent
        // to the server as is.
        kpiId = getIntent().getLongExtra("kpiId",-1L);
        tvTitleName.setText("部门绩效考评");
        showLoading();
        appraiseDetail();
    }

    /**
     * The no-argument Handler uses the looper of the thread creating it. Field initializers run
     * while the activity is constructed on the main thread, so handleMessage can update views.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 1 are handled; any other code is ignored.
            if(msg.what == 1){
                detailBean = (appraiseDetailBean.DataBean) msg.obj;
                if(detailBean.getAppInfos() != null){
                   tvDetailName.setText(detailBean.getAppInfos().getKpiName());
                    // Status codes 1 to 4 each map to a status label. Any other value leaves
                    // stStatus showing its previous text.
                    if(detailBean.getAppInfos().getStatus() == 1){
                        stStatus.setText("待复评");
                    }else  if(detailBean.getAppInfos().getStatus() == 2){
                        stStatus.setText("待确认");
                    }else  if(detailBean.getAppInfos().getStatus() == 3){
                        stStatus.setText("申诉待处理");
                    }else  if(detailBean.getAppInfos().getStatus() == 4){
                        stStatus.setText("已确定");
                    }
                   // Appending "" turns the value into a string, so setText takes it as text and
                   // not as a resource id.
                   tvScore.setText(detailBean.getAppInfos().getTotalPoint()+"");
                   tvDeptName.setText(detailBean.getAppInfos().getDeptNames());
                   tvDirector.setText(detailBean.getAppInfos().getUserName());
                   tvReviewTime.setText(TimeUtil.FormatTime_1(detailBean.getAppInfos().getCreateTime()));
                   tvASubtotal.setText(detailBean.getAppInfos().getTotalPointA()+"");
                   tvBSubtotal.setText(detailBean.getAppInfos().getTotalPointB()+"");
                }

                // Needs at least two entries: entry 0 fills the first block and entry 1 the
                // second. With a single entry neither block is filled, and entries past index 1
                // are not shown.
                if(detailBean.getQualList() != null && detailBean.getQualList().size()>1){
                    tvQualtype1.setText(detailBean.getQualList().get(0).getQualType());
                    // The weight is shown with a percent sign, e.g. 30 becomes "30%".
                    tvShowWeight.setText(detailBean.getQualList().get(0).getWeight()+ "%");
                    // Each "&" in the info text becomes a line break, so "a&b" shows as two lines.
                    tvShowWeightInfo.setText(detailBean.getQualList().get(0).getQualInfos().replace("&","\n"));
                    tvShowRepeat.setText(detailBean.getQualList().get(0).getQualRepeatPoint()+"");
                    tvShowScore.setText(detailBean.getQualList().get(0).getQualPoint()+"");
                    tvQualtype2.setText(detailBean.getQualList().get(1).getQualType());
                    tvAbilityWeight.setText(detailBean.getQualList().get(1).getWeight()+"%");
                    tvAbilityWeightInfo.setText(detailBean.getQualList().get(1).getQualInfos().replace("&","\n"));
                    tvAbilityRepeat.setText(detailBean.getQualList().get(1).getQualRepeatPoint()+"");
                    tvCabilityScore.setText(detailBean.getQualList().get(1).getQualPoint()+"");
                }
                // A null or empty apdList leaves the adapter with its earlier rows.
                if(detailBean.getApdList() != null && detailBean.getApdList().size()>0){
                    assessmentListAdapter.setNewData(detailBean.getApdList());
                }
            }
        }
    };
    /**
     * 部门绩效考评详情
     */
    private void appraiseDetail() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().appraiseDetail(LoginInfo.getUserToken(this), kpiId, new BaseApiSubscriber<appraiseDetailBean>() {
            @Override
            public void onNext(appraiseDetailBean bean) {
                super.onNext(bean);
                // Views are not touched here. The data is passed to mhandler, which applies it.
                if(bean.getErr() == 0&& bean.getData() != null){
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = bean.getData();
                    mhandler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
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
