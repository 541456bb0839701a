/*
 * Shows one task, chosen by the "taskId" intent extra, as a header with name, type, status,
 * priority and a progress bar, above a three-tab pager. onCreate binds the views, builds the pager
 * and its MagicIndicator tab strip, then shows a loading state and requests the task from the
 * server. A successful response is stored in the m* fields, and a message to mhandler then copies
 * them into the header views; the same response is also posted on the event bus. The fields
 * mTaskName through mProgress are the state that the network callback and the handler share.
 */
package com.example.ty_control.module.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TaskInfoBean;
import com.example.ty_control.fragment.TaskAnnexFragment;
import com.example.ty_control.fragment.TaskDetailFragment;
import com.example.ty_control.fragment.TaskEvolveFragment;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.utils.Utils;
import com.example.view.indicator.MyBadgePagerTitleView;
import com.example.view.indicator.MyPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class TaskDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.tv_task_level)
    TextView tvTaskLevel;
    /**
     * Pages in tab order: index i here must match index i in learningCircleTabTitle, because the
     * adapter and the tab strip both look pages up by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentsPageAdapter pagerAdapter;
    /**
     * Server id of the task shown; it stays 0 when the intent has no "taskId" extra, because the
     * default passed to getIntExtra is this field's own initial value.
     */
    private int mTaskId;
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private String mTaskName;
    private String mTypeName;
    private String mStatusName;
    private String mPriorityName;
    /**
     * Boxed so that a response without a progress value can be told apart; the handler shows null
     * as 0%.
     */
    private Integer mProgress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before initView, which dereferences llBack, miLearningCycle and the
        // other bound fields.
        ButterKnife.bind(this);
        initView();
        ininData();

        // The loading state is cleared in the subscriber's onComplete, which onError also reaches.
        showLoading();
        getTaskInfo();

    }


    private void ininData() {
    }

    private void initView() {
        // Read before the fragments are built, so the progress and attachment tabs receive the id.
        mTaskId = getIntent().getIntExtra("taskId", mTaskId);

        llBack.setOnClickListener(this);

        // Finds the same view that the bound viewpager field holds; the tab click lambdas later
        // use the field.
        ViewPager viewpager = findViewById(R.id.viewpager);


        // Three titles in the same order as the fragments added below: progress, details,
        // attachments.
        learningCircleTabTitle.add("任务进展");
        learningCircleTabTitle.add("任务详情");
        learningCircleTabTitle.add("任务附件");


        fragments.add(new TaskEvolveFragment(mTaskId));
        // The details tab is the one page built without the task id.
        fragments.add(new TaskDetailFragment());
        fragments.add(new TaskAnnexFragment(mTaskId));


        pagerAdapter = new FragmentsPageAdapter(
                getSupportFragmentManager(), fragments, learningCircleTabTitle);
        viewpager.setAdapter(pagerAdapter);

        // Runs after the adapter is set, because ViewPagerHelper.bind links the strip to this
        // pager.
        initIndicator();
    }


    private void initIndicator() {

        // 顶部列表导航栏
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab is a wrapper that can carry a badge around a plain text title; the
                // navigator receives the wrapper.
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);

                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // Tapping a tab moves the pager to the same index, and the bound helper moves the
                // indicator to match.
                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));

                // Both badge states place it the same way: anchored 15dp left of the title's right
                // edge and 18dp below its top.
                badgePagerTitleView.setChangeBadgePosition(badge -> {
                    if (badge) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // With auto-cancel off, a badge stays on its tab when that tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set next, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // The line's start edge accelerates and its end edge decelerates strongly (factor
                // 4) during a swipe, so the line stretches and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // A 2dp radius is half of the 4dp height, so the line has fully rounded ends.
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the strip so the indicator follows
        // swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);

    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }


    // 获取任务信息
    public void getTaskInfo() {

        // Without a network the screen closes right after a toast, and no request is sent.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // Sends the user token from LoginInfo together with mTaskId; the overrides below extend
        // BaseApiSubscriber's callbacks.
        CallBack.obtain().getTaskInfo(LoginInfo.getUserToken(this), mTaskId, new BaseApiSubscriber<TaskInfoBean>() {
            @Override
            public void onNext(TaskInfoBean bean) {
                super.onNext(bean);
                // Success needs err 0 and a non-null inner data object; in any other case the
                // server's message is shown as a toast.
                if (bean.getErr() == 0 && bean.getData().getData() != null) {
                    mTaskName = bean.getData().getData().getInfo().getName();
                    mTypeName = bean.getData().getData().getInfo().getTypeName();
                    mPriorityName = bean.getData().getData().getInfo().getPriorityName();
                    mStatusName = bean.getData().getData().getInfo().getStatusName();
                    mProgress = bean.getData().getData().getInfo().getProgress();

                    // The fields are written before this message is sent, so handleMessage reads
                    // the fresh values.
                    mhandler.sendEmptyMessage(1);

                    // Posts the whole response under code 4 for any event bus subscribers.
                    EventBusUtils.post(new EventMessage<>(4, bean));
                } else {
                    showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Calls onComplete so that the loading indicator is dismissed on failure too.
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
     * Created along with the activity; a Handler built without an explicit Looper is tied to the
     * thread that constructs it.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 1 is the only message handled, and it copies the stored task fields into the
            // header.
            if (msg.what == 1) {
                tvTitleName.setText(mTaskName);
                tvTaskType.setText(mTypeName);
                tvTaskStatus.setText(mStatusName);
                tvTaskLevel.setText(mPriorityName);

                // Example: progress 42 shows "42%" and sets the bar to 42; null shows "0%" and an
                // empty bar.
                if (mProgress == null) {
                    tvProgress.setText("0%");
                    progressbar.setProgress(0);
                } else {
                    tvProgress.setText(mProgress + "%");
                    progressbar.setProgress(mProgress);
                }
            }
        }
    };
}
