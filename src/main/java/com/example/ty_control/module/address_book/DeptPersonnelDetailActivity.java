/*
 * Shows a two-tab detail screen for one department member: the member id from the launching intent
 * goes to a basic-info fragment and a linked-posts fragment, and a ViewPager pages between them.
 * onCreate binds the views first, because initView and initData both use them. initData fills the
 * tab titles and the fragment list before initIndicator builds the tab strip from those titles.
 * The MagicIndicator tab strip and the pager stay in step both ways: tapping a tab moves the
 * pager, and a swipe moves the tab highlight.
 */
package com.example.ty_control.module.address_book;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.fragment.DeptPersonnelDetailFragment;
import com.example.ty_control.fragment.DeptPersonnelPostFragment;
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

/**
 * @description: 员工详情
 */
public class DeptPersonnelDetailActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Kept only to hand to the indicator. Its adapter reads learningCircleTabTitle, so the titles
     * must already be added when initIndicator runs, and initData does add them first.
     */
    private CommonNavigator commonNavigator;
    private FragmentsPageAdapter fragmentsPageAdapter;
    /**
     * Tab titles. The title at index i labels the fragment at index i of list, so both lists must
     * be appended in the same order.
     */
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private List<Fragment> list= new ArrayList();
    /**
     * Holds -1 when the intent carries no memberId extra, and that -1 is passed on to both
     * fragments as is.
     */
    private long memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_personnel_detail);
        // Lets the content draw under the status bar and switches the status-bar icons to a dark
        // tint for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must come before initView and initData, because the @BindView fields they use stay null
        // until this call fills them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        memberId = getIntent().getLongExtra("memberId",-1);
        tvTitleName.setText("员工详情");
        learningCircleTabTitle.add("基本信息");
        learningCircleTabTitle.add("关联岗位");
        // Both fragments get the same id, so both tabs show data for one member.
        list.add(new DeptPersonnelDetailFragment(memberId));
        list.add(new DeptPersonnelPostFragment(memberId));

        fragmentsPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), list, learningCircleTabTitle);
        // The adapter is set before initIndicator, so the pager already has its pages when
        // ViewPagerHelper ties the indicator to it.
        viewpager.setAdapter(fragmentsPageAdapter);
        initIndicator();
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created with the field, so the null branch cannot happen here; with
                // the two titles from initData this returns 2.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);

                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                // Adds 40 px of padding on the right only, which spaces the tabs apart while
                // leaving the left edge of each title unpadded.
                simplePagerTitleView.setPadding(0, 0, 40, 0);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(i));

                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_7C));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_75C2));

                // Each title captures its own position, so tapping the second tab selects pager
                // item 1.
                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(i));

                // Both branches apply the same rules. The badge is anchored 15 dp left of the
                // title content's right edge and 18 dp below its top, whatever flag is passed.
                badgePagerTitleView.setChangeBadgePosition(b -> {
                    if (b) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Keeps a badge showing when its tab is selected, instead of clearing it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at lineWidth instead of sizing it to the title.
                // dip2px scales by screen density, so 8 dp becomes 24 px at density 3.0.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // The leading edge accelerates and the trailing edge decelerates sharply, so the
                // line stretches and then catches up as the pages slide.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }
}
