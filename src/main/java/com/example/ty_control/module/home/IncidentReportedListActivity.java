/*
 * Shows incident reports in six tabs, each holding its own IncidentReportedStatusFragment, with a
 * ViewPager for the pages and a MagicIndicator tab strip above it. onCreate binds the views, wires
 * the click handlers, and then calls initData. initData fills the title and fragment lists, sets
 * the pager adapter and only then builds the indicator, because the indicator's adapter reads the
 * title list for its tab count and labels. The add icon opens IncidentReportedActivity, and the
 * back area closes the screen.
 */
package com.example.ty_control.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.fragment.IncidentReportedStatusFragment;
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
 * Implements View.OnClickListener only for the add icon; the back area uses its own lambda.
 */
public class IncidentReportedListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Built in initIndicator and given to miLearningCycle as its navigator.
     */
    private CommonNavigator commonNavigator;
    private FragmentsPageAdapter fragmentsPageAdapter;
    /**
     * Tab labels, kept index-aligned with list: title i labels fragment i, and both lists go to
     * the pager adapter.
     */
    private List<String> learningCircleTabTitle = new ArrayList<>();
    /**
     * One fragment per tab, in the same order as learningCircleTabTitle.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_reported_list);
        // Must run before initView, which dereferences the bound fields ivAdd and rlBack.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ivAdd.setOnClickListener(this);
        rlBack.setOnClickListener(v -> finish());
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        //适应模式
        commonNavigator.setAdjustMode(true);
        // Turns on the navigator's pivot scrolling, which moves the strip when the selected tab
        // changes.
        commonNavigator.setEnablePivotScroll(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null branch never runs here, because the field is initialised at
                // declaration; after initData this returns 6.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a badge container that wraps the plain title view, attached at the
                // setInnerPagerTitleView call below.
                final MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                // Unselected titles use gray_7C and the selected title uses blue_1891.
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_7C));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_1891));
                // Tapping a title pages to its index; index is final so the lambda captures the
                // right tab.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewpager.setCurrentItem(index);
                });

                // Both branches set the same rules, so the badge stays put whether or not the tab
                // is selected: x offset -15dp from the content's right edge, y offset 18dp from
                // the content's top.
                badgePagerTitleView.setChangeBadgePosition(selected -> {
                    if (selected) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -(UIUtil.dip2px(context, 15))));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -(UIUtil.dip2px(context, 15))));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The badge stays when its tab is selected instead of being removed automatically.
                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next (8dp by 4dp, corners
                // rounded 2dp) rather than the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // The start and end interpolators differ, so the line's two edges move at
                // different speeds while paging.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_1891));
                return indicator;
            }
        });

        miLearningCycle.setNavigator(commonNavigator);
        // Keeps indicator and pager in step: swiping moves the indicator, and title taps move the
        // pager through the listener above.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }

    private void initData() {
        learningCircleTabTitle.add("全部");
        learningCircleTabTitle.add("待处理");
        learningCircleTabTitle.add("处理中");
        learningCircleTabTitle.add("已完成");
        learningCircleTabTitle.add("已评价");
        learningCircleTabTitle.add("已取消");


        // Six instances are created with no arguments, one for each of the six titles; position in
        // this list is the tab index.
        list.add(new IncidentReportedStatusFragment());
        list.add(new IncidentReportedStatusFragment());
        list.add(new IncidentReportedStatusFragment());
        list.add(new IncidentReportedStatusFragment());
        list.add(new IncidentReportedStatusFragment());
        list.add(new IncidentReportedStatusFragment());


        // The pager adapter receives the fragment manager, the fragments and the titles together.
        fragmentsPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), list, learningCircleTabTitle);
        viewpager.setAdapter(fragmentsPageAdapter);

        // Called last, so getCount sees all six titles once the navigator is attached.
        initIndicator();
    }


    @Override
    public void onClick(View view) {
        // Only ivAdd is registered with this listener, so iv_add is the only case handled.
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent();
                intent.setClass(this, IncidentReportedActivity.class);
                startActivity(intent);
                break;
        }
    }
}
