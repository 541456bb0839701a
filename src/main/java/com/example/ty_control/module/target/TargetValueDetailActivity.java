/*
 * Shows a tabbed screen with one page per prediction entry passed in the launching intent.
 * onCreate inflates the layout, binds the views and wires the back button. ininData then reads the
 * serialized list, builds parallel lists of tab titles and TargetValueDetailFragment pages, and
 * hands both to a FragmentsPageAdapter. initIndicator builds a CommonNavigator over the same title
 * list and ties the MagicIndicator to the pager, so tapping a tab moves the pager and swiping the
 * pager moves the indicator line.
 */
package com.example.ty_control.module.target;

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
import com.example.ty_control.entity.result.CalculateTargetBean;
import com.example.ty_control.fragment.TargetValueDetailFragment;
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

public class TargetValueDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Pages and tab titles share indices: entry i of fragments is labelled by entry i of
     * learningCircleTabTitle.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentsPageAdapter pagerAdapter;
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * This initial list is replaced in ininData by the list from the intent extra.
     */
    private List<CalculateTargetBean.DataBean.PredictListBean> predictList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_value_detail);
        // Lets content draw under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to follow setContentView and precede initView, which dereferences llBack.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(this);
    }


    private void ininData() {

        // Expects the extra "predictList" to hold a serialized list of PredictListBean. The cast
        // is unchecked, so elements of another type fail only when they are read.
        predictList= (List<CalculateTargetBean.DataBean.PredictListBean>) getIntent().getSerializableExtra("predictList");
        tvTitleName.setText("目标值明细");
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
        // Each entry adds one title and one page, so three entries give three tabs in list order.
        // An empty list gives a pager with no pages.
        for (int i=0;i<predictList.size();i++){
            learningCircleTabTitle.add(predictList.get(i).getIndexName());
            fragments.add(new TargetValueDetailFragment(predictList.get(i).getDetailsList()));
        }
        pagerAdapter=new FragmentsPageAdapter(getSupportFragmentManager(),fragments,learningCircleTabTitle);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        // Must come after the loop, since the navigator adapter counts and labels its tabs from
        // learningCircleTabTitle.
        initIndicator();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered with this listener, and it closes the screen.
        switch (v.getId()){
            case R.id.ll_back:
                TargetValueDetailActivity.this.finish();
                break;
        }
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's width instead of laying them out at
        // their natural width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // The tab count follows the title list, so it matches the number of pages.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                MyBadgePagerTitleView badgeView = new MyBadgePagerTitleView(context);

                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                // Each title is shown at size 13 and switches from the blue_75C2 colour to
                // black_333 when its tab is selected.
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.blue_75C2));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // Tapping a title jumps the bound pager to that tab's index, which each listener
                // captures for its own tab.
                simplePagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index));

                // Both selection states apply the same rule: the badge is anchored 15dp left of
                // the content's right edge and 18dp below its top.
                badgeView.setChangeBadgePosition(isSelected -> {
                    if (isSelected) {
                        badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });

                // 设置角标view
                badgeView.setInnerPagerTitleView(simplePagerTitleView);
                badgeView.setAutoCancelBadge(false);
                // The navigator shows this badge wrapper for each tab, not the plain title view.
                return badgeView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below. The line is 4dp
                // tall with 2dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // The line's start edge uses an accelerating interpolator and its end edge a
                // decelerating one with factor 4, so the two edges move at different rates while
                // the line slides.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context,2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }

        });

        miLearningCycle.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);

    }
}
