/*
 * Shows targets in five tabbed pages, each a TargetListFragment built with its own status value,
 * switched through a ViewPager with a MagicIndicator tab bar. Tab titles and fragments are kept in
 * two lists paired by index, and one adapter serves both to the pager. Every edit of the search
 * box is posted as an EventBus message with code 10 for the pages to receive. The indicator is
 * tied to the pager so tab taps and page swipes stay in step.
 */
package com.example.ty_control.module.target;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.fragment.TargetListFragment;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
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

public class TargetManageListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommonNavigator commonNavigator;
    /**
     * Pages in tab order. Index i here must match title i in learningCircleTabTitle.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentsPageAdapter pagerAdapter;
    /**
     * Used both by the pager adapter and by the indicator's title views, so both lists must keep
     * the same length and order.
     */
    private List<String> learningCircleTabTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_manage_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    /**
     * Nothing is reloaded on resume. Any refreshing happens inside the pages.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts on every change, including when the box is cleared to empty text, always
                // with event code 10 and the full current text.
                EventBusUtils.post(new EventMessage<>(10, s.toString()));
            }
        });
    }

    private void ininData() {
        tvTitleName.setText("目标管理");
        // Looks up the same id as the bound viewpager field, so the adapter set here belongs to
        // the pager that initIndicator binds.
        ViewPager viewPager = findViewById(R.id.viewpager);
        learningCircleTabTitle.add("全部");
        learningCircleTabTitle.add("待审批");
        learningCircleTabTitle.add("待确定");
        learningCircleTabTitle.add("待分发");
        learningCircleTabTitle.add("已确定");
        // Status values pair with the titles above by position: -1 for "全部", 3 for "待审批", 2 for
        // "待确定", 1 for "待分发" and 4 for "已确定".
        fragments.add(new TargetListFragment(-1));
        fragments.add(new TargetListFragment(3));
        fragments.add(new TargetListFragment(2));
        fragments.add(new TargetListFragment(1));
        fragments.add(new TargetListFragment(4));
        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments, learningCircleTabTitle);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so each one receives the search events.
        viewPager.setOffscreenPageLimit(4);
        initIndicator();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 切换按钮
     */
    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the five tabs to share the bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the tab count from the title list, and 0 if that list were null.
                return (learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size());
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                // Wraps the title view in a badge container so a badge can be placed relative to
                // the title.
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(position));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // Tapping a tab moves the pager to that page. The pager binding then updates the
                // indicator.
                simplePagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(position));
                //水平位置偏移，值越大越偏右，值越小越偏左
                badgePagerTitleView.setChangeBadgePosition(selected -> {
                    if (selected) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        //垂直位置偏移
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));

                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        //垂直位置偏移
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                //是否自动取消badge
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the underline keeps the fixed 15 dp width below, whatever the
                // title width.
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
        // Forwards the pager's scroll and selection events to the indicator so its line and
        // selected title follow swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }
}
