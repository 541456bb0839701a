/*
 * Shows the details of one plan. It reads a plan id and grade from the launching intent, fetches
 * the plan detail with the user's token and stored member id, and on success passes the result to
 * a main-thread handler. The handler fills the header views and builds four pages, one per tab
 * title, that share the same fetched data. It then attaches a tab strip bound to the pager. The
 * field number holds the page index to show; it starts at 0 and an activity result can replace it
 * to jump to another tab.
 */
package com.example.ty_control.module.plan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.ty_control.fragment.PlanHistoryChangeFragment;
import com.example.ty_control.fragment.PlanIndexFragment;
import com.example.ty_control.fragment.PlanReviewerFragment;
import com.example.ty_control.fragment.PlanTargetFragment;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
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

public class PlanSchemeDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_index_name)
    TextView tvIndexName;
    @BindView(R.id.st_status)
    SuperTextView stStatus;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Taken from the intent extras, each -1 when the extra is absent, and passed to the request
     * unchanged.
     */
    private int id;
    private int grade;
    /**
     * Set only when the response has err 0, just before message 1 is sent, so the handler reads it
     * already filled.
     */
    private PlanTargetDetailBean.DataBean dataBean;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentsPageAdapter pagerAdapter;
    /**
     * Tab titles in the same order as the pages added in the handler; the adapter and the
     * indicator both use this list, so its size must match the page count.
     */
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Index of the page to select, used both when the pager is built and after an activity result.
     */
    private int number = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_plan_detail);
        // Lets the content draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and precede initView, which uses llBack.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());
    }

    private void ininData() {
        tvTitleName.setText("方案计划");
        learningCircleTabTitle.add("目标");
        learningCircleTabTitle.add("指标");
        learningCircleTabTitle.add("审核人");
        learningCircleTabTitle.add("历史变更记录");
        // Read here, before getPlanDetail runs, because the request sends both values.
        id = getIntent().getIntExtra("id", -1);
        grade = getIntent().getIntExtra("grade", -1);

        // The loading indicator is dismissed in onComplete, which the error path also reaches.
        showLoading();
        getPlanDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getPlanDetail() {
        // With no network the screen closes at once, since there is nothing to show.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The stored member id is read with default 0, turned into a string and parsed, so a
        // stored 42 becomes 42L and an absent value becomes 0L.
        CallBack.obtain().getPlanDetail(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))), id,grade, new BaseApiSubscriber<PlanTargetDetailBean>() {
            @Override
            public void onNext(PlanTargetDetailBean planTargetDetailBean) {
                super.onNext(planTargetDetailBean);
                // Any nonzero err shows the server message and leaves the header and pager empty.
                if (planTargetDetailBean.getErr() == 0) {
                    dataBean = planTargetDetailBean.getData();
                    mhandler.sendEmptyMessage(1);
                } else {
                    showToast(planTargetDetailBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Calling onComplete here makes the loading indicator go away on failure too.
                onComplete();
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
        @Override
        public void handleMessage(Message msg) {
            // Message 1 means dataBean has just been set; each delivery appends four more pages,
            // so it is sent once per successful fetch.
            if (msg.what == 1) {
                // The header reads V, the version, four spaces, then the title, for example V2
                // followed by the title.
                tvPlanName.setText("V"+dataBean.getPlanDetails().getVersion()+"    "+dataBean.getPlanDetails().getTitle());
                tvIndexName.setText(dataBean.getPlanDetails().getName());
                stStatus.setText(Utils.getPlanStatusName(dataBean.getPlanDetails().getStatus()));
                // Progress is cast to int, which drops any fraction, so 66.7 gives a bar at 66 and
                // the text 66%.
                progressbar.setProgress((int) dataBean.getPlanDetails().getProgress());
                tvCycle.setText(dataBean.getPlanDetails().getDateRange());
                tvProgress.setText((int)dataBean.getPlanDetails().getProgress()+"%");
                fragments.add(new PlanTargetFragment(dataBean));
                fragments.add(new PlanIndexFragment(dataBean));
                fragments.add(new PlanReviewerFragment(dataBean));
                fragments.add(new PlanHistoryChangeFragment(dataBean));
                // The adapter pairs the fragments with the titles by position.
                pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments, learningCircleTabTitle);
                viewpager.setAdapter(pagerAdapter);
                // Keeps one page on each side of the current one alive when the user swipes.
                viewpager.setOffscreenPageLimit(1);
                // Uses number, which is still 0 unless an activity result has set it first.
                viewpager.setCurrentItem(number);
                // Built last, once the pager has its adapter, because the indicator is bound to
                // that pager.
                initIndicator();

            }
        }
    };

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from the title list, so a null list yields no tabs.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab is a plain title view wrapped in a badge holder; clicking the title
                // moves the pager to that position.
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(position));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_75C2));
                simplePagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(position));
                badgePagerTitleView.setChangeBadgePosition(isChange -> {
                    if (isChange) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15 dp width instead of the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Marks the starting tab before binding, so the strip matches the page that the handler
        // selected.
        miLearningCycle.onPageSelected(number);
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the request code of PlanIndexFragment with RESULT_OK switch tabs, and a
        // missing number extra falls back to 0, the first tab.
        if (requestCode == PlanIndexFragment.REQUEST_CODE_SET) {
            if (resultCode == Activity.RESULT_OK) {
                number=data.getIntExtra("number",0);
                viewpager.setCurrentItem(number);
            }
        }
    }

}
