/*
 * Shows historical detail data with one ViewPager page per entry in the "historyList" extra, and a
 * MagicIndicator tab row above it. Each entry adds its index name to the tab titles and a
 * TargetHistoryDetailFragment built from its detail list to the pages, in the same order, so tab i
 * matches page i. The pages are loaded before initIndicator, which builds the tabs from the titles
 * and then binds the indicator to the pager so that swipes and tab taps stay in sync.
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
import com.example.ty_control.fragment.TargetHistoryDetailFragment;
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

public class TargetHistoryDetailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab titles, kept parallel to fragments at the same positions.
     */
    private List<String> learningCircleTabTitle=new ArrayList<>();
    private CommonNavigator commonNavigator;
    private FragmentsPageAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<CalculateTargetBean.DataBean.HistoryListBean> historyList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_value_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {

        llBack.setOnClickListener(this);
    }

    private void ininData() {
        // History entries passed by the caller; each one becomes a page.
        historyList= (List<CalculateTargetBean.DataBean.HistoryListBean>) getIntent().getSerializableExtra("historyList");
        tvTitleName.setText("历史数据明细");
        // Looks up the same R.id.viewpager view that ButterKnife bound to the viewpager field.
        ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        // Adding a title and a fragment with the same i keeps both lists aligned.
        for (int i = 0; i <historyList.size() ; i++) {
            learningCircleTabTitle.add(historyList.get(i).getIndexName());
            fragments.add(new TargetHistoryDetailFragment(historyList.get(i).getDetailsList()));
        }
        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments, learningCircleTabTitle);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);//设置缓存页面（除当前页面外的页数
        // Runs after the adapter is set, so the titles used by the navigator are already filled
        // in.
        initIndicator();
        //ViewPager页面切换监听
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
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
    //CommonNavigator initialization
    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);  // Auto center switch format
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs if the title list is null.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //Custom Badge View
                final MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                //Custom SimplePagerTitleView
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setTitle(learningCircleTabTitle.get(index));
                titleView.setTitleSize(13.0f);
                titleView.setNormalColor(context.getResources().getColor(R.color.blue_75C2));
                titleView.setNormalSize(13.0f);
                titleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // Tapping a tab moves the pager to that page. ViewPagerHelper then updates the
                // indicator.
                titleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                // Both branches set the same rules, so the badge stays at 15dp left of the
                // content's right edge and 18dp below its top, whether or not the tab is selected.
                badgePagerTitleView.setChangeBadgePosition(isSelected -> {
                    if (isSelected) {
                        //Set the badge x-y position
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP,UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT,-UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                //Cancel the automatic message disappearing after clicking
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set width of 15dp, 4dp tall with 2dp rounded
                // corners, rather than at the tab's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }

        });

        miLearningCycle.setNavigator(commonNavigator);
        // Binds the indicator to the field viewpager, which is the same view the adapter was set
        // on, so scrolling and selecting pages move the tab highlight.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }
}
