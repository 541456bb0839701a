/*
 * Shows a list of targets as four status tabs, each a TargetFragment hosted in a ViewPager, with a
 * MagicIndicator tab strip above it. The intent extra "type" picks the "my targets" (0) or "all
 * targets" (1) mode, which sets the title and whether the created/approved/received selector is
 * visible. onCreate binds the views, then ininData fills the titles and fragments and only then
 * builds the indicator, because the indicator adapter reads learningCircleTabTitle and binds to
 * viewpager. Choosing from the selector updates mTargetType and posts an EventMessage with code 5
 * carrying the new index. The fragments were built with the value 0, so the later choice reaches
 * them only through that event.
 */
package com.example.ty_control.module.target;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.example.ty_control.fragment.TargetFragment;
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

public class TargetListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.ll_select)
    RelativeLayout llSelect;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentsPageAdapter pagerAdapter;

    private List<String> learningCircleTabTitle = new ArrayList<>();

    private CommonNavigator commonNavigator;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tv_target_type)
    TextView tvTargetType;

    /**
     * Read from the intent with default 0, so an intent without the extra opens the "my targets"
     * mode.
     */
    private int type;//0是我的目标   1是全部目标

    /**
     * Index into mTargetTypeList; starts at 0 and is replaced by the picker's position.
     */
    private int mTargetType; //0是我创建的   1是我审批的 2是我接受的

    /**
     * The order of these entries must match the mTargetType codes, since a picker position is
     * stored as the code directly.
     */
    private List<String> mTargetTypeList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_target_list);
        // Lets the layout extend under the status bar and switches the status-bar icons to a dark
        // colour for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //绑定黄油刀控件
        ButterKnife.bind(this);

        // initView must run after ButterKnife.bind, because the bound fields are null until then.
        initView();

        ininData();

    }

    private void initView() {
        // The condition button is shown in both modes.
        llSelect.setVisibility(View.VISIBLE);

        llBack.setOnClickListener(view -> finish());
        llSelect.setOnClickListener(this);

    }

    private void ininData() {

        // Must be read before the fragments are built, because each fragment receives it in its
        // constructor.
        type = getIntent().getIntExtra("type",0);

        if(type == 0){
            tvTitleName.setText("我的目标");

            // In "all targets" mode the selector still gets its text and click listener below, but
            // it stays hidden.
            tvTargetType.setVisibility(View.VISIBLE);

        }else{
            tvTitleName.setText("全部目标");
            tvTargetType.setVisibility(View.GONE);
        }

        // These entries are appended on each call; ininData runs only from onCreate here, so the
        // list holds exactly three entries.
        mTargetTypeList.add("我创建的");
        mTargetTypeList.add("我审批的");
        mTargetTypeList.add("我接受的");

        mTargetType = 0;

        tvTargetType.setText(mTargetTypeList.get(0));
        tvTargetType.setOnClickListener(this);

        // This looks up the same view as the bound field viewpager; the adapter is set through
        // this local and the indicator uses the field.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);

        learningCircleTabTitle.add("全部");
        learningCircleTabTitle.add("待审批");
        learningCircleTabTitle.add("已通过");
        learningCircleTabTitle.add("已拒绝");

        // The first argument is a status code paired with the tab title at the same index: -1
        // under "全部", then 2, 8 and 9 under the next three.
        fragments .add(new TargetFragment(-1,mTargetType,type));
        fragments .add(new TargetFragment(2,mTargetType,type));
        fragments .add(new TargetFragment(8,mTargetType,type));
        fragments .add(new TargetFragment(9,mTargetType,type));

        //创建适配器
        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(),fragments,learningCircleTabTitle);
        //把适配器设置到viewpager
        viewPager.setAdapter(pagerAdapter);
        //离屏加载数量（左右）
        viewPager.setOffscreenPageLimit(3);

        // Must follow the title list being filled and the adapter being set, since the navigator
        // counts titles and follows this pager.
        initIndicator();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_select:

                /**
                 * 跳转到条件选择界面
                 */
                Intent intent = new Intent();
                // Always sends type 1 with the current title, whichever mode this screen was
                // opened in.
                intent.putExtra("type",1);
                intent.putExtra("name",tvTitleName.getText().toString());


                intent.setClass(this, SelectionConditionsActivity.class);

                startActivity(intent);

                break;

            case R.id.tv_target_type:

                /**
                 * 这里展示我创建的，我审批的，我接受的的选择对话框
                 */

                showDialog();

                break;
        }
    }

    private void showDialog() {

        // A new picker is built on each click, with its list taken from mTargetTypeList.
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, Color.WHITE);

        picker.setData(mTargetTypeList);
        // position indexes mTargetTypeList; for example, picking "我接受的" gives 2, which is stored,
        // posted as EventMessage(5, 2) and shown as the selector text.
        picker.setOnOptionPickedListener((position, item) -> {
            // 点击事件

            mTargetType = position;

            EventBusUtils.post(new EventMessage<>(5,mTargetType));

            tvTargetType.setText(mTargetTypeList.get(position));
        });
        // The wheel stops at its ends instead of wrapping, and is drawn curved with a maximum
        // angle of 60 degrees.
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(true);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();

    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null guard gives an empty strip; in practice the list is created with the
                // field and always holds four titles here.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab title is wrapped in a badge container, so a badge can be placed
                // relative to the title text.
                final MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);

                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // A tap only changes the pager page; the indicator and title colours follow
                // through the ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewpager.setCurrentItem(index);

                });
                // Both branches apply the same rules: anchored to the content's right edge shifted
                // 15dp left, and to its top shifted 18dp down. The badge therefore sits in the
                // same place whether the tab is selected or not.
                badgePagerTitleView.setChangeBadgePosition(selected -> {
                    if (selected == true) {
                        //移入移出徽标的回调,正式环境需要判断这个里面内容,不要每次都设置
                        badgePagerTitleView.setXBadgeRule(
                                new BadgeRule(
                                        BadgeAnchor.CONTENT_RIGHT,
                                        -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(
                                new BadgeRule(
                                        BadgeAnchor.CONTENT_TOP,
                                        UIUtil.dip2px(context, 18)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(
                                new BadgeRule(
                                        BadgeAnchor.CONTENT_RIGHT,
                                        -UIUtil.dip2px(context, 15)));
                        badgePagerTitleView.setYBadgeRule(
                                new BadgeRule(
                                        BadgeAnchor.CONTENT_TOP,
                                        UIUtil.dip2px(context, 18)));
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The badge is kept when its tab becomes selected instead of being cleared
                // automatically.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line the fixed 15dp width set below rather than the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // The line's leading edge accelerates and its trailing edge decelerates, with
                // factor 4.0, which stretches the line as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }

        });
        miLearningCycle.setNavigator(commonNavigator);
        // Connects the pager's scroll and selection callbacks to the indicator; without this call,
        // swiping pages would not move the underline.
        ViewPagerHelper.bind(miLearningCycle, viewpager);

    }

}
