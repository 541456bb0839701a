/*
 * Shows complaint records split over six tabs: a ViewPager holds one ComplaintStatusFragment per
 * tab, and a MagicIndicator above it draws the tab titles and a sliding underline. onCreate binds
 * the views and wires the back and add buttons. initData then fills the title and fragment lists,
 * hands both to the page adapter, and only after that builds the indicator, whose adapter reads
 * the same title list. Tapping a title moves the pager, and ViewPagerHelper feeds pager scrolls
 * back to the indicator.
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
import com.example.ty_control.fragment.ComplaintStatusFragment;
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
 *     投诉记录列表
 */
public class ComplaintListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentsPageAdapter fragmentsPageAdapter;
    private CommonNavigator commonNavigator;

    /**
     * Tab titles. Entry i must match page i of list, because both go to the same
     * FragmentsPageAdapter and the indicator counts its tabs from this list.
     */
    private List<String> learningCircleTabTitle=new ArrayList<>();
    private List<Fragment> list=new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_list);
        // Binding has to follow setContentView because the bound views are looked up in the layout
        // just set, and initView and initData both use them.
        ButterKnife.bind(this);

        initView();

        initData();
    }


    private void initView() {
        ivAdd.setOnClickListener(this);
        rlBack.setOnClickListener(v -> finish());
    }

    private void initIndicator(){
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width. Pivot scroll asks the navigator to
        // keep the selected title near the centre when the titles scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when the list is null. The field is set at declaration, so here it
                // yields the six titles added in initData.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab is a plain title view wrapped in a badge container, and the container
                // is what the navigator receives.
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_7C));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_1891));
                // index is captured per tab, so tapping the fourth title selects page index 3 of
                // the pager.
                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                // Both branches set the same anchors. The badge therefore sits 15dp left of the
                // title's right edge and 18dp below its top whether or not the tab is selected.
                badgePagerTitleView.setChangeBadgePosition(isSelected -> {
                    if (isSelected) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Keeps the badge from being cleared automatically when its tab becomes selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the given 8dp width instead of the title width, which gives a
                // short bar 4dp high. The 2dp radius is half the height, so the bar's ends are
                // fully rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // As the page slides, the bar's start edge accelerates and its end edge
                // decelerates (factor 4), so the bar stretches and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_1891));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the bar follows
        // swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }

    private void initData() {
        learningCircleTabTitle.add("全部");
        learningCircleTabTitle.add("待处理");
        learningCircleTabTitle.add("处理中");
        learningCircleTabTitle.add("已完成");
        learningCircleTabTitle.add("已评价");
        learningCircleTabTitle.add("已取消");


        //初始化Fragment
        list.add(new ComplaintStatusFragment());
        // The first page uses the no-argument constructor, and pages two to six receive the
        // strings "2" to "6".
        list.add(new ComplaintStatusFragment("2"));
        list.add(new ComplaintStatusFragment("3"));
        list.add(new ComplaintStatusFragment("4"));
        list.add(new ComplaintStatusFragment("5"));
        list.add(new ComplaintStatusFragment("6"));

        // Six ComplaintStatusFragment pages, titled in the same order as learningCircleTabTitle:
        // every complaint, then one status code each, matching the adapter's status icons.
        fragmentsPageAdapter=new FragmentsPageAdapter(getSupportFragmentManager(),list,learningCircleTabTitle);
        viewpager.setAdapter(fragmentsPageAdapter);

        // Runs last because the navigator's getCount reads learningCircleTabTitle and
        // ViewPagerHelper.bind uses the pager, so both must already be set up.
        initIndicator();
    }

    @Override
    public void onClick(View v) {
        // Only the add icon is routed here, since the back button has its own listener in
        // initView.
        switch (v.getId()) {
            case R.id.iv_add:
                // Opens IncidentReportedActivity with no extras, and this list stays underneath it
                // on the back stack.
                Intent intentAdd = new Intent();
                intentAdd.setClass(this, IncidentReportedActivity.class);
                startActivity(intentAdd);
                break;
        }
    }

}
