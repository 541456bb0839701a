/*
 * Shows the details of one plan. onCreate reads planId and generatePlan from the Intent. A
 * generatePlan of 0 or 1 chooses which of two backend calls fetches the plan; any other value,
 * including the default -1, fetches nothing and leaves the fields empty. Each fetch first checks
 * the network and closes the screen if there is none. A reply with err 0 goes to mhandler, which
 * stores it in planDetailBean and fills the texts and images. Tapping the plan info row forwards
 * the stored bean to PlanTaskDetailActivity.
 */
package com.example.ty_control.module.plan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PlanDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

public class PlanDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.tv_star_time)
    TextView tvStarTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_responsibility)
    TextView tvResponsibility;
    @BindView(R.id.tv_plan_info)
    TextView tvPlanInfo;
    @BindView(R.id.iv_plan_status)
    ImageView ivPlanStatus;
    @BindView(R.id.iv_responsibility)
    ImageView ivResponsibility;

    /**
     * Stays null until the first reply with err 0 reaches mhandler, so plan info taps do nothing
     * before then.
     */
    private PlanDetailBean planDetailBean;
    /**
     * Defaults to -1 when the extra is absent, and is sent to the backend as it is.
     */
    private int planId;
    private int generatePlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        //实现状态栏图标和文字颜色为暗色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());

        tvPlanInfo.setOnClickListener(v -> {
            //点击计划详情跳转到计划内容
            if (null != planDetailBean && null != planDetailBean.getData()) {
                // The whole bean goes under the key "data", not only its getData() part.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", planDetailBean);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(this, PlanTaskDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void ininData() {
        tvTitleName.setText("计划详情");
        planId = getIntent().getIntExtra("planId", -1);
        // Missing extra yields -1, which matches neither branch below, so no request is made and
        // no loader is shown.
        generatePlan = getIntent().getIntExtra("generatePlan", -1);
        //generatePlan = 0(自定义计划)
        if (generatePlan == 0) {
            // The loader shown here is closed by the subscriber's onComplete or onError.
            showLoading();
            selectOnePlan();
        } else if (generatePlan == 1) {
            //generatePlan = 1(关联计划)
            showLoading();
            selectOneRelationPlan();
        }
    }

    //获取关联计划的计划详情
    private void selectOneRelationPlan() {
        //1、判断网络连接性是否可以，不可连接给出提示退出该页面
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        //2、调取数据
        CallBack.obtain().selectOneRelationPlan(LoginInfo.getUserToken(this), planId, new BaseApiSubscriber<PlanDetailBean>() {
            @Override
            public void onNext(PlanDetailBean obj) {
                super.onNext(obj);
                // A reply whose err is not 0 is not shown; the fields stay empty, and onComplete
                // still closes the loader.
                if (obj.getErr() == 0) {
                    Message message = new Message();
                    message.obj = obj;
                    message.what = 1;
                    // handleMessage is called directly, so it runs right away on the thread that
                    // delivered onNext instead of being queued on the handler.
                    mhandler.handleMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logs the failure and closes the loader, both through onComplete and directly.
                super.onError(e);
                e.printStackTrace();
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

    //获取自定义计划的计划详情
    private void selectOnePlan() {
        //1、判断网络连接性是否可以，不可连接给出提示退出该页面
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        //2、调取数据
        CallBack.obtain().selectOnePlan(LoginInfo.getUserToken(this), planId, new BaseApiSubscriber<PlanDetailBean>() {
            @Override
            public void onNext(PlanDetailBean obj) {
                super.onNext(obj);
                if (obj.getErr() == 0) {
                    Message message = new Message();
                    message.obj = obj;
                    message.what = 1;
                    mhandler.handleMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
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

    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // A reply that arrives after the screen is closed is dropped, since Glide
            // refuses to load for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            // Both fetchers send what = 1; any other message is ignored.
            if (msg.what == 1) {
                planDetailBean = (PlanDetailBean) msg.obj;
                //计划名称
                tvPlanName.setText(planDetailBean.getData().getPlanName());
                //审核人
                StringBuilder name = new StringBuilder();
                // Joins reviewer names with "、" between them and none after the last. For example,
                // names A, B, C give "A、", then "A、B、", then at i=2 (the last) "A、B、C". An empty
                // list leaves the text empty.
                for (int i = 0; i < planDetailBean.getData().getAmList().size(); i++) {
                    if ((i + 1) == planDetailBean.getData().getAmList().size()) {
                        name.append(planDetailBean.getData().getAmList().get(i).getMemberName());
                    } else {
                        name.append(planDetailBean.getData().getAmList().get(i).getMemberName().concat("、"));
                    }
                }
                tvApprove.setText(name);
                //开始时间
                tvStarTime.setText(planDetailBean.getData().getBeganDate());
                //结束时间
                tvEndTime.setText(planDetailBean.getData().getEndDate());
                //负责人
                tvResponsibility.setText(planDetailBean.getData().getPlanMemberName());
                // Options for the avatar load below: circular crop, with both disk and memory
                // caching bypassed.
                RequestOptions mRequestOptions = new RequestOptions();
                mRequestOptions.circleCrop();
                mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                mRequestOptions.skipMemoryCache(true);
                //责任人头像
                Glide.with(PlanDetailActivity.this).load(planDetailBean.getData().getPlanImageUrl())
                        .apply(mRequestOptions)
                        .into(ivResponsibility);
                //计划审批状态    1:未审批；2：已通过；3：未通过；
                if (planDetailBean.getData().getExamineStatu() == 1) {
                    //未审批
                    Glide.with(PlanDetailActivity.this).load(R.mipmap.app_wait).into(ivPlanStatus);
                } else if (planDetailBean.getData().getExamineStatu() == 2) {
                    //已通过
                    Glide.with(PlanDetailActivity.this).load(R.mipmap.app_pass).into(ivPlanStatus);
                } else if (planDetailBean.getData().getExamineStatu() == 3) {
                    //未通过
                    Glide.with(PlanDetailActivity.this).load(R.mipmap.app_refuse).into(ivPlanStatus);
                }
            }
        }
    };
}
