/*
 * Builds a property-management dashboard with a round logo, a five-column grid of house types, two
 * line charts, a horizontal page carousel with a tab indicator, and a paged entrance menu.
 * onCreate binds views, then runs initData, initView and init in that order. initData fills the
 * label and chart lists and wires the indicator, initView gives those lists to adapters, and init
 * sets up the page menu. The carousel and the indicator share xData_3 and are linked both ways, so
 * tapping a tab moves the pager and paging moves the tab selection.
 */
package com.example.ty_control.module.plug;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.ty_control.R;
import com.example.ty_control.adapter.HouseTypeAdapter;
import com.example.ty_control.adapter.UltraPagerAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.ModelHomeEntrance;
import com.example.ty_control.view.LineChartManager;
import com.example.utils.Utils;
import com.example.view.indicator.MyBadgePagerTitleView;
import com.example.view.indicator.MyPagerTitleView;
import com.github.mikephil.charting.charts.LineChart;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.wzh.viewpager.indicator.UIndicator;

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

public class PlugMainActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.tv_housename)
    TextView tvHousename;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indicator)
    UIndicator indicator;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.line_chart1)
    LineChart lineChart1;
    @BindView(R.id.line_chart2)
    LineChart lineChart2;
    @BindView(R.id.tv_household_total)
    TextView tvHouseholdTotal;
    @BindView(R.id.tv_car_total)
    TextView tvCarTotal;
    @BindView(R.id.tv_personnel_total)
    TextView tvPersonnelTotal;
    private CommonNavigator commonNavigator;
    private List<ModelHomeEntrance> homeEntrances;
    private List<String> list;
    private HouseTypeAdapter houseTypeAdapter;
    private LineChartManager lineChartManager;
    private LineChartManager lineChartManager2;

    /**
     * xData and xData_2 hold the axis labels of the first and second chart, and xData_3 holds the
     * carousel pages and indicator titles. All three are filled in initData.
     */
    List<String> xData;
    List<String> xData_2;
    List<String> xData_3;
    /**
     * xValues holds the x positions 0 to 4 shared by both charts, and yValues holds four series of
     * five values each.
     */
    ArrayList<Float> xValues;
    List<List<Float>> yValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plug_home);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // initData must run before initView, because initView passes list and xData_3 to adapters
        // and both are still null until initData assigns them.
        initData();
        initView();
        init();
    }

    private void initView() {
        // Reassigns the same view that ButterKnife has already bound to this field.
        mPageMenuLayout = (PageMenuLayout)findViewById(R.id.pagemenu);
        llBack.setOnClickListener(v -> finish());
        // Glide crops the logo to a circle and shows the launcher icon while loading, on error, or
        // when the source is null.
        RequestOptions options = RequestOptions.circleCropTransform()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .fallback(R.mipmap.ic_launcher);
        Glide.with(this)
                .load(R.mipmap.app_login_logo)
                .apply(options)
                .into(ivLogo);
        // The grid has five spans per row, so the two entries of list share the first row.
        GridLayoutManager manager = new GridLayoutManager(PlugMainActivity.this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        houseTypeAdapter = new HouseTypeAdapter(PlugMainActivity.this, null);
        houseTypeAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        houseTypeAdapter.setNewData(list);

        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        UltraPagerAdapter adapter = new UltraPagerAdapter(xData_3);
        ultraViewPager.setAdapter(adapter);

        ultraViewPager.setMultiScreen(0.5f);
        // Starts on index 4 of the seven entries in xData_3, which is the fifth label.
        ultraViewPager.setCurrentItem(4);
        ultraViewPager.setItemRatio(1.0d);
        ultraViewPager.setScrollMargin(-30, -30);
        ultraViewPager.setRatio(1f);
        ultraViewPager.setMaxHeight(Utils.dip2px(this, 260));
        ultraViewPager.setAutoMeasureHeight(true);
        // false keeps the normal drawing order of pages, while the depth-scale transformer changes
        // how pages look as they scroll.
        ultraViewPager.setPageTransformer(false, new UltraDepthScaleTransformer());

    }

    private void initData() {
        tvTitleName.setText("物业管理");
        homeEntrances = new ArrayList<>();
        list = new ArrayList<>();
        list.add("住宅");
        list.add("商铺");
        xData_3 = new ArrayList<>();
        xData_3.add("投诉");
        xData_3.add("报修");
        xData_3.add("巡更");
        xData_3.add("保洁");
        xData_3.add("绿化");
        xData_3.add("巡检");
        xData_3.add("维保");

        xValues = new ArrayList<>();
        // i <= 4 yields five x positions, 0f through 4f, one for each chart label.
        for (int i = 0; i <= 4; i++) {
            xValues.add((float) i);
        }
        yValues = new ArrayList<>();
        // Four series are built, but yValues.get(0) is the only one plotted, and both charts use
        // it, so both show the same values.
        for (int i = 0; i < 4; i++) {
            List<Float> yValuesItem = new ArrayList<>();
            for (int j = 0; j <= 4; j++) {
                // Math.random() is in [0, 1), so each value lies in [0, 80) and differs on every
                // launch.
                yValuesItem.add((float) (Math.random() * 80));
            }
            yValues.add(yValuesItem);
        }
        xData = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            // Each Float is unboxed and compared exactly. Because xValues holds whole numbers cast
            // to float, 0f to 4f each match one branch, and xData gets five labels in x order.
            if (xValues.get(i) == 0f) {
                xData.add("物业费");
            } else if (xValues.get(i) == 1f) {
                xData.add("水费");
            } else if (xValues.get(i) == 2f) {
                xData.add("电费");
            } else if (xValues.get(i) == 3f) {
                xData.add("车辆费");
            }else if (xValues.get(i) == 4f) {
                xData.add("其他");
            }
        }

        xData_2 = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            // Same mapping for the second chart, giving five labels for positions 0 to 4.
            if (xValues.get(i) == 0f) {
                xData_2.add("电话");
            } else if (xValues.get(i) == 1f) {
                xData_2.add("短信");
            } else if (xValues.get(i) == 2f) {
                xData_2.add("微信");
            } else if (xValues.get(i) == 3f) {
                xData_2.add("面谈");
            }else if (xValues.get(i) == 4f) {
                xData_2.add("其他");
            }
        }

        lineChartManager = new LineChartManager(this, lineChart1);
        lineChartManager2 = new LineChartManager(this, lineChart2);
        // Each chart gets its own label list but the same x positions and the same first y series.
        lineChartManager.showLineChart(xData, xValues, yValues.get(0),
                "", Color.parseColor("#7766E8"));
        lineChartManager2.showLineChart(xData_2, xValues, yValues.get(0),
                "", Color.parseColor("#7766E8"));

        // initIndicator reads xData_3 and ultraViewPager, so it must come after xData_3 is filled.
        // It runs before initView sets the carousel's adapter.
        initIndicator();
    }

    private void init() {
        // homeEntrances is still empty at this point, because initData only creates it, so the
        // menu receives no entries.
        mPageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<ModelHomeEntrance>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View rootView) {
                        entranceIconImageView = rootView.findViewById(R.id.entrance_image);
                        entranceNameTextView = rootView.findViewById(R.id.entrance_name);
                        //重设条目的高度
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                                , (int) (Utils.getAtyWidth(PlugMainActivity.this) / 4f));
                        // Each item's height is a quarter of the width returned by
                        // Utils.getAtyWidth, truncated to an int. For example, a width of 1080 px
                        // gives 270 px rows.
                        rootView.setLayoutParams(params);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ModelHomeEntrance data, int position) {
                    }
                };
            }

            @Override
            public int getLayoutId() {
                // 返回页面布局文件
                return R.layout.item_home_entrance;
            }
        });
        // The dot indicator follows the ViewPager inside the page menu, not the carousel.
        indicator.attachToViewPager(mPageMenuLayout.getmViewPager());

        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the seven titles evenly across the navigator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when xData_3 is unset, so no titles are created in that case.
                return xData_3 == null ? 0 : xData_3.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab wraps a MyPagerTitleView in a badge view, and the title shows the
                // xData_3 entry at the same index as its carousel page.
                final MyBadgePagerTitleView mTitleView = new MyBadgePagerTitleView(context);
                MyPagerTitleView titleFourView = new MyPagerTitleView(context);
                titleFourView.setTitle(xData_3.get(index));
                titleFourView.setTitleSize(12);
                titleFourView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                titleFourView.setNormalSize(14);
                titleFourView.setSelectedColor(context.getResources().getColor(R.color.black_000));
                // Tapping a title moves the carousel to the page with the same index.
                titleFourView.setOnClickListener(view -> ultraViewPager.setCurrentItem(index));
                // Both branches set identical rules, so the badge always sits 15 dp left of the
                // content's right edge and 18 dp below its top.
                mTitleView.setChangeBadgePosition(view -> {
                    if (view) {
                        mTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        mTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, +UIUtil.dip2px(context, 18)));
                    } else {
                        mTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                        mTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, +UIUtil.dip2px(context, 18)));
                    }

                });
                mTitleView.setInnerPagerTitleView(titleFourView);
                mTitleView.setAutoCancelBadge(false);
                return mTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With width, height and radius all set to 0 dp, the line indicator takes no
                // visible space.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setEndInterpolator(new DecelerateInterpolator(0));
                indicator.setColors(context.getResources().getColor(R.color.white_fff));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);

        // Binding to the carousel's inner ViewPager makes page changes update the selected title,
        // which pairs with the tap listener above.
        ViewPagerHelper.bind(miLearningCycle, ultraViewPager.getViewPager());
    }

}
