/*
 * Shows a two-tab post detail screen. onCreate inflates the layout, binds views through
 * ButterKnife, wires the back button and then builds the tabs. initData reads the "pid" extra and
 * fills a title list and a fragment list in the same order. It hands both lists to a
 * FragmentsPageAdapter on the ViewPager. initIndicator then builds a MagicIndicator navigator
 * whose count and texts come from that same title list, and binds it to the pager so tab taps and
 * swipes stay in step. The two lists must stay index-aligned, and initIndicator must run after the
 * titles are added.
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
import com.example.ty_control.fragment.PostDetailFragment;
import com.example.ty_control.fragment.PostWorkingStandardFragment;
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
 * 岗位详情
 */

public class PostDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles: entry i labels page i in list. The navigator adapter reads its count and texts
     * from here.
     */
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private FragmentsPageAdapter fragmentsPageAdapter;
    /**
     * Pages for the ViewPager, kept in the same order as learningCircleTabTitle.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Post id from the launching intent, passed to both fragments. It is -1 when the "pid" extra
     * is absent.
     */
    private int mPidId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        // Lays the content out behind the status bar and asks for dark status-bar icons, so the
        // layout itself must leave room for the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置状态栏深色浅色切换

        // Must come before initView and initData, which use the bound view fields; until then
        // those fields are null.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {

        // getIntExtra returns the default -1 when the launcher put no int under "pid", and both
        // fragments then receive -1 unchanged.
        mPidId = getIntent().getIntExtra("pid",-1);
        tvTitleName.setText("岗位详情");
        learningCircleTabTitle.add("岗位职责");
        learningCircleTabTitle.add("工作标准");

        // Fragment order matches the title order above: index 0 is the first title's page, index 1
        // the second's.
        list.add(new PostDetailFragment(mPidId));
        list.add(new PostWorkingStandardFragment(mPidId));

        fragmentsPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), list, learningCircleTabTitle);
        viewpager.setAdapter(fragmentsPageAdapter);
        // Runs last because the navigator's getCount reads learningCircleTabTitle, which holds two
        // titles at this point.
        initIndicator();
    }



    private void initView() {
        // The back control just closes this activity.
        llBack.setOnClickListener(v -> finish());


    }


    /**
     * Builds the tab strip: a CommonNavigator whose adapter creates one badge-capable title view
     * per title, plus a short rounded line indicator. It then attaches the navigator to
     * miLearningCycle and binds it to the pager.
     */
    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs. Because the field is initialized where it is
                // declared, this returns 2 after initData.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A badge wrapper that hosts the plain title view configured below through
                // setInnerPagerTitleView.
                MyBadgePagerTitleView titleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);

                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                // These paddings are raw pixels, unlike the dip2px values used for the badge and
                // indicator.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_7C));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_75C2));
                // Tapping tab index jumps the pager to the page with the same index, which relies
                // on titles and fragments sharing their order.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewpager.setCurrentItem(index);
                });

                // Either branch places the badge 15 dp in from the content's right edge and 18 dp
                // down from its top.
                titleView.setChangeBadgePosition(showBadge -> {
                    if (showBadge) {
                        titleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        titleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));

                    } else {
                        titleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        titleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });

                titleView.setInnerPagerTitleView(simplePagerTitleView);
                // With auto-cancel off, a badge stays visible when its tab becomes selected.
                titleView.setAutoCancelBadge(false);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 8 dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // The line's leading edge accelerates, and the trailing edge decelerates with
                // factor 4, so the line stretches and then catches up during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Ties pager scroll and selection callbacks to the indicator. The navigator must already
        // be set, which the line above does.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }
}
