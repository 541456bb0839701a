/*
 * Shows calculation results for one target entry on three swipeable pages: calculated target
 * value, history data and history difference. ininData reads the DataBean and position extras and
 * builds the three fragments with page numbers 1 to 3. It then sets up a ViewPager and a
 * MagicIndicator tab bar bound to that pager. The year selector is visible only on the history
 * page. Picking a year posts an EventMessage with code 9 and the year through EventBusUtils, then
 * updates the label. The back button returns RESULT_OK with "number" set to 1.
 */
package com.example.ty_control.module.target;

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
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.fragment.CalculateTargetValueFragment;
import com.example.ty_control.fragment.HistoryDataDifferenceFragment;
import com.example.ty_control.fragment.HistoryDataFragment;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.view.indicator.MyBadgePagerTitleView;
import com.example.view.indicator.MyPagerTitleView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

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

public class CalculateResultActivity extends BaseActivity implements View.OnClickListener, OnOptionPickedListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    RelativeLayout llDate;

    /**
     * The fragments and the tab titles are parallel lists: index i of one belongs to index i of
     * the other, in the order ininData adds them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private FragmentsPageAdapter pagerAdapter;

    private CommonNavigator commonNavigator;

    /**
     * Required; ininData and SelectDate dereference it and read the year from its cycle date
     * string.
     */
    private TargetManageDetailBean.DataBean dataBean;
    /**
     * -1 when the extra is missing; passed unchanged to all three fragments.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_result);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvDate.setOnClickListener(this);
    }

    private void ininData() {
        dataBean = (TargetManageDetailBean.DataBean) getIntent().getSerializableExtra("dataBean");
        position = getIntent().getIntExtra("position", -1);
        tvTitleName.setText("测算结果");
        // The first four characters of the cycle date string are shown as the year, so the string
        // needs at least four characters or substring throws.
        tvDate.setText(dataBean.getCycleDateStr().substring(0, 4));

        // This finds the same view as the bound viewpager field; the tab clicks and the indicator
        // use the field.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        learningCircleTabTitle.add("测算目标值");
        learningCircleTabTitle.add("历史数据");
        learningCircleTabTitle.add("历史数据差异");

        fragments.add(new CalculateTargetValueFragment(1, position, dataBean));
        fragments.add(new HistoryDataFragment(2, position, dataBean));
        fragments.add(new HistoryDataDifferenceFragment(3, position, dataBean));

        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments, learningCircleTabTitle);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 1 keeps the neighbouring pages alive, so from the middle page all three
        // fragments stay in memory.
        viewPager.setOffscreenPageLimit(1);
        initIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The year selector is only shown on the history data page
            @Override
            public void onPageSelected(int position) {
                // This only runs when the page changes, so on the first page the selector's
                // visibility comes from the layout.
                if(position == 1){
                    llDate.setVisibility(View.VISIBLE);
                }else{
                    llDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                intent.putExtra("number", 1);
                // Only this button returns RESULT_OK with "number"; leaving through the system
                // back key gives the default canceled result.
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_date:
                SelectDate();
                break;
            default:
                break;
        }
    }

    private void SelectDate() {
        List<String> years = new ArrayList<>();
        // Offers the cycle year and the three years before it, for example N, N-1, N-2, N-3.
        // Integer.valueOf throws if those four characters are not digits.
        String year1 = dataBean.getCycleDateStr().substring(0, 4);
        years.add(year1);
        years.add(String.valueOf(Integer.valueOf(year1)-1));
        years.add(String.valueOf(Integer.valueOf(year1)-2));
        years.add(String.valueOf(Integer.valueOf(year1)-3));

        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, CalculateResultActivity.this.getResources().getColor(R.color.white_fff));
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.setData(years);
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // item is the picked year string, so subscribers to code 9 receive text such as the label
        // shows.
        EventBusUtils.post(new EventMessage<>(9, item));
        tvDate.setText(item.toString());
    }

    private void initIndicator() {

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if the titles list is null, so no tabs are drawn.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.blue_75C2));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // Tapping a tab switches the page; swipes reach the indicator through
                // ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener((View v) -> viewpager.setCurrentItem(index));
                // Both branches set the same rules, so the badge sits 15dp left of the content's
                // right edge and 18dp below its top, whatever t is.
                badgePagerTitleView.setChangeBadgePosition((t) -> {

                    if (t) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The badge is kept when its tab is selected instead of being removed
                // automatically.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width instead of stretching it to
                // the tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 15));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return linePagerIndicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events so the line and title colours follow
        // swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }
}
