/*
 * Shows plans in four status tabs inside a ViewPager, with a MagicIndicator tab strip kept in step
 * with it. The "type" extra (default 0) chooses the title and whether the plan-type selector is
 * shown, and it is passed to every PlanFragment page. Setup runs in a fixed order: bind views,
 * wire click listeners, then build pages and the adapter, then attach the indicator and bind it to
 * the pager. Picking a plan type posts an EventBus message. The filter button opens
 * SelectionConditionsActivity.
 */
package com.example.ty_control.module.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.SelectionConditionsActivity;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.fragment.PlanFragment;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.view.indicator.MyBadgePagerTitleView;
import com.example.view.indicator.MyPagerTitleView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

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

public class PlanListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_plan_type)
    TextView tvPlanType;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Copied from the "type" extra: 0 gives the "my plans" mode with the plan-type selector
     * visible, any other value hides it; each page receives it unchanged.
     */
    private int type;
    /**
     * Options shown by the picker; mPlanType holds the chosen index into this list, so it is 0 or
     * 1.
     */
    private List<String> mPlanTypeList=new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Pages in tab order; each page must sit at the same index as its title in
     * learningCircleTabTitle, since the adapter and the indicator both look up by position.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private FragmentsPageAdapter pagerAdapter;
    private List<String> learningCircleTabTitle=new ArrayList<>();
    private int mPlanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_list);
        // Lets content draw under the status bar and asks for dark status-bar icons to suit a
        // light title bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before initView and ininData, which use the bound fields; before binding those
        // fields are null.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llSelect.setVisibility(View.VISIBLE);
        llBack.setOnClickListener(v -> finish());
        // Filter taps go to onClick, which switches on the view id.
        llSelect.setOnClickListener(this);
    }


    private void ininData() {
        // With no extra the value falls back to 0, the "my plans" mode.
        type = getIntent().getIntExtra("type", 0);
        if(type==0){
            tvTitleName.setText("我的计划");
            tvPlanType.setVisibility(View.VISIBLE);

        }else {
            tvTitleName.setText("全部计划");
            tvPlanType.setVisibility(View.GONE);
        }
        mPlanTypeList.add("我创建的");
        mPlanTypeList.add("我审批的");
        // Starts at the first option, so every page below is built with plan type 0; later picks
        // reach the pages only through the posted event.
        mPlanType=0;
        tvPlanType.setText(mPlanTypeList.get(0));
        tvPlanType.setOnClickListener(this);
        //ViewPager
        ViewPager mViewPager = (ViewPager)findViewById(R.id.viewpager);
        learningCircleTabTitle.add("全部");
        learningCircleTabTitle.add("待审批");
        learningCircleTabTitle.add("已通过");
        learningCircleTabTitle.add("已拒绝");
        // The first argument is the status filter per tab: -1 for the "all" tab, then 1, 2 and 3
        // for the next three titles in order.
        fragments.add(new PlanFragment(-1,mPlanType,type));
        fragments.add(new PlanFragment(1,mPlanType,type));
        fragments.add(new PlanFragment(2,mPlanType,type));
        fragments.add(new PlanFragment(3,mPlanType,type));
        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(),fragments,learningCircleTabTitle);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps all other pages alive, so switching tabs does not
        // rebuild fragments.
        mViewPager.setOffscreenPageLimit(3);
        //初始化指示器
        initIndicator();
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the width among the four titles instead of letting the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the title list, so it is 4 here.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a badge wrapper around a text title, and the navigator receives the
                // wrapper.
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // A tap only moves the pager; the indicator then follows through the
                // ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                // Both branches set the same anchors, so the badge sits 15dp left of the title's
                // right edge and 18dp below its top whether or not the tab is selected.
                badgePagerTitleView.setChangeBadgePosition(isSelect -> {
                    if (isSelect) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);  // 点击后角标不消失
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-length line, 15dp wide and 4dp tall, under the tab
                // rather than matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // Different start and end interpolators make the line's leading and trailing edges
                // move at different rates while swiping between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(
                        R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Relays page scroll and selection events to the indicator; the navigator has to be set
        // first so there are tabs to update.
        ViewPagerHelper.bind(miLearningCycle,viewpager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 选择筛选后跳
            case R.id.ll_select:
                Intent intent=new Intent();
                // The filter screen receives type 4 and the current title text, which reflects the
                // mode chosen in ininData.
                intent.putExtra("type",4);
                intent.putExtra("name",tvTitleName.getText().toString());
                intent.setClass(this,SelectionConditionsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_plan_type:
                showDialog();
                break;

        }
    }

    private void showDialog() {
        // A new picker over the two plan types is built on each tap of the selector label.
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true,0xFFFFFFFF);
        picker.setData(mPlanTypeList);
        picker.setOnOptionPickedListener(((position, item) -> {
            // The position indexes mPlanTypeList; it is stored, posted with event code 5 for any
            // subscribers, and used to update the label text.
            mPlanType=position;
            EventBusUtils.post(new EventMessage<>(5,mPlanType));
            tvPlanType.setText(mPlanTypeList.get(position));
        }));
        // Turns off wrap-around so the two-item wheel stops at its ends, and curves it with a
        // 60-degree maximum angle.
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(true);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();

    }

}
