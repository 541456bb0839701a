/*
 * Shows one personal performance appraisal. onCreate binds the views, sets up the detail list and
 * the back and appeal clicks, then reads the kpiId extra and requests the appraisal detail with
 * the user's token. A successful response is not applied directly: its data is posted to mhandler
 * as a message with what = 1, and the handler fills the header fields, the two qualification
 * blocks and the list adapter. A loading indicator is shown before the request and dismissed when
 * the call completes or fails. The appeal button passes the same kpiId on to the appeal record
 * screen.
 */
package com.example.ty_control.module.assessment;

import android.annotation.SuppressLint;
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

public class AssessmentPersonalDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.st_status)
    SuperTextView stStatus;
    @BindView(R.id.st_appeal)
    SuperTextView stAppeal;
    @BindView(R.id.st_interview)
    SuperTextView stInterview;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_personnel_name)
    TextView tvPersonnelName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;
    @BindView(R.id.tv_a_subtotal)
    TextView tvASubtotal;
    @BindView(R.id.result_recy)
    RecyclerView resultRecy;
    @BindView(R.id.tv_b_subtotal)
    TextView tvBSubtotal;
    @BindView(R.id.tv_show_weight)
    TextView tvShowWeight;
    @BindView(R.id.tv_show_weight_info)
    TextView tvShowWeightInfo;
    @BindView(R.id.tv_show_repeat)
    TextView tvShowRepeat;
    @BindView(R.id.tv_show_score)
    TextView tvShowScore;
    @BindView(R.id.tv_ability_weight)
    TextView tvAbilityWeight;
    @BindView(R.id.tv_ability_weight_info)
    TextView tvAbilityWeightInfo;
    @BindView(R.id.tv_ability_repeat)
    TextView tvAbilityRepeat;
    @BindView(R.id.tv_cability_score)
    TextView tvCabilityScore;
    @BindView(R.id.tv_qualtype_1)
    TextView tvQualtype1;
    @BindView(R.id.tv_qualtype_2)
    TextView tvQualtype2;

    /**
     * Appraisal id from the launching intent, or -1 when the extra is absent. It is sent with the
     * detail request and forwarded to the appeal screen.
     */
    private long kpiId;

    private AssessmentDeptDetailAdapter assessmentListAdapter;
    /**
     * The last detail data received through mhandler; it is replaced on each message with what =
     * 1.
     */
    private appraiseDetailBean.DataBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_personal_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which uses the bound views.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());
        stAppeal.setOnClickListener(v -> {  //跳转至申诉记录界面
            Intent intent = new Intent();
            // Uses the same "kpiId" key this activity reads, so the appeal screen receives the id
            // already loaded by ininData in onCreate.
            intent.putExtra("kpiId", kpiId);
            intent.setClass(AssessmentPersonalDetailActivity.this, AssessmentAppeaRecordActivity.class);
            startActivity(intent);
        });
        stInterview.setOnClickListener(v -> {

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        resultRecy.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive through setNewData once the detail response is handled.
        assessmentListAdapter = new AssessmentDeptDetailAdapter(null);
        assessmentListAdapter.bindToRecyclerView(resultRecy);
        // With no item animator, replacing the whole data set redraws rows without change
        // animations.
        resultRecy.setItemAnimator(null);
    }

    private void ininData() {
        kpiId = getIntent().getLongExtra("kpiId", -1);
        tvTitleName.setText("个人绩效考评");
        showLoading(); //加载loading
        appraiseDetail();
    }

    /**
     * Because the handler is created as a field, the no-argument Handler attaches to the Looper of
     * the thread that constructs the activity, which is the main thread. Messages posted from
     * onNext are therefore handled on the thread where views may be changed.
     */
    private Handler mhandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // Only what = 1 is handled; onNext sends it with the response's DataBean as obj.
            if (msg.what == 1) {
                detailBean = (appraiseDetailBean.DataBean) msg.obj;
                //考评信息
                if (detailBean.getAppInfos() != null) {
                    tvDetailName.setText(detailBean.getAppInfos().getKpiName());    //考评项目
                    // A status outside 1 to 4 leaves the status label's text as it was.
                    if (detailBean.getAppInfos().getStatus() == 1) { //状态: 1-待复评,2-待确认,3-申诉待处理,4-已确定
                        stStatus.setText("待复评");
                    } else if (detailBean.getAppInfos().getStatus() == 2) {
                        stStatus.setText("待确认");
                    } else if (detailBean.getAppInfos().getStatus() == 3) {
                        stStatus.setText("申诉待处理");
                    } else if (detailBean.getAppInfos().getStatus() == 4) {
                        stStatus.setText("已确定");
                    }
                    // Appending "" turns the value into a String, so 85 shows as "85". Passed as a
                    // bare int, setText would treat it as a string resource id.
                    tvScore.setText(detailBean.getAppInfos().getTotalPoint() + "");  //总分
                    tvPersonnelName.setText(detailBean.getAppInfos().getUserName()); //考评人员
                    tvDept.setText(detailBean.getAppInfos().getDeptNames()); //所属部门
                    tvReviewTime.setText(TimeUtil.FormatTime_1(detailBean.getAppInfos().getCreateTime())); //申请复评时间
                    tvASubtotal.setText(detailBean.getAppInfos().getTotalPointA() + ""); //A级积分
                    tvBSubtotal.setText(detailBean.getAppInfos().getTotalPointB() + ""); //B级积分
                }
                //资质考评信息
                if (detailBean.getQualList() != null && detailBean.getQualList().size() > 1) {
                    // Both qualification blocks are filled only when the list holds at least two
                    // entries. Entry 0 fills the first block and entry 1 the second; a list of one
                    // entry leaves both blocks untouched.
                    tvQualtype1.setText(detailBean.getQualList().get(0).getQualType());
                    // A percent sign is appended to the weight, so 30 shows as "30%".
                    tvShowWeight.setText(detailBean.getQualList().get(0).getWeight() + "%"); //权重占比
                    // Each '&' in the info text becomes a line break, so "a&b" shows as two lines.
                    tvShowWeightInfo.setText(detailBean.getQualList().get(0).getQualInfos().replace("&", "\n")); //展示权重信息
                    tvShowRepeat.setText(detailBean.getQualList().get(0).getQualRepeatPoint() + ""); //重复确认分
                    tvShowScore.setText(detailBean.getQualList().get(0).getQualPoint() + ""); //展示分
                    tvQualtype2.setText(detailBean.getQualList().get(1).getQualType()); //qualType
                    tvAbilityWeight.setText(detailBean.getQualList().get(1).getWeight() + "%"); //权重占比
                    tvAbilityWeightInfo.setText(detailBean.getQualList().get(1).getQualInfos().replace("&", "\n")); //能力权重
                    tvAbilityRepeat.setText(detailBean.getQualList().get(1).getQualRepeatPoint() + ""); //重复确认分
                    tvCabilityScore.setText(detailBean.getQualList().get(1).getQualPoint() + ""); //能力分
                }
                //考评详情
                if (detailBean.getApdList() != null && detailBean.getApdList().size() > 0) {
                    // A missing or empty list keeps whatever the adapter already shows, which on
                    // first load is the empty start state.
                    assessmentListAdapter.setNewData(detailBean.getApdList());
                }
            }
        }
    };

    private void appraiseDetail() {
        // Without a network the screen shows a toast and closes, and no request is sent.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        } else {
            // The request carries the stored user token and kpiId; the result arrives in the
            // subscriber below.
            CallBack.obtain().appraiseDetail(LoginInfo.getUserToken(this),
                    kpiId, new BaseApiSubscriber<appraiseDetailBean>() {
                        @Override
                        public void onNext(appraiseDetailBean bean) {
                            super.onNext(bean);
                            // Only a response with err == 0 and non-null data reaches the handler;
                            // any other response leaves the fields empty.
                            if (bean.getErr() == 0) {
                                if (bean.getData() != null) {
                                    // Passing the data through mhandler keeps every view update
                                    // inside handleMessage, on the handler's thread.
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = bean.getData();
                                    mhandler.sendMessage(msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            // Errors are also routed through onComplete, so the loading indicator
                            // is cleared when the call fails.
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
