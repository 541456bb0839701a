/*
 * Runs a fixed start-up chain: onCreate binds views, wires the back button, reads the id and shows
 * a loading state, then one network request decides what the screen shows. Only a reply with err 0
 * and non-null data builds the post list, the three pages and the tab strip; any other reply shows
 * its message over an empty pager. The title and fragment lists are fields shared by initPages,
 * the pager adapter and the navigator adapter, which reads the titles for its count and labels.
 * Loading is dismissed in onComplete, which the error path also calls.
 */
package com.example.ty_control.module.address_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.adapter.JobAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.DeptFunctionBean;
import com.example.ty_control.fragment.DeptFunctionFragment;
import com.example.ty_control.fragment.DeptPersonnelFragment;
import com.example.ty_control.fragment.WorkingStandardFragment;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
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
 * @description: 部门详情. The department given by the long extra "deptId" is loaded with
 * departmentOtherInfosList; its posts are listed above the tabs, each opening its PostDetailActivity,
 * its functions and members go to the first two tabs, and the third tab loads the department's
 * working standards itself.
 */
public class DeptDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_post)
    RecyclerView rvPost;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommonNavigator commonNavigator;
    private FragmentsPageAdapter fragmentsPageAdapter;
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private List<Fragment> list = new ArrayList<>();
    /**
     * Holds -1 when the extra is absent; it is passed unchecked to the request and to
     * WorkingStandardFragment.
     */
    private long mDeptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_detail);
        // Lets content draw under the status bar and asks for dark status-bar icons, the latter
        // taking effect from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before initView and initData, which use llBack and tvTitleName.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        // SelectDeptFragment sends the id as a Long extra.
        mDeptId = getIntent().getLongExtra("deptId", -1);
        tvTitleName.setText("部门详情");
        // The no-network branch below finishes the activity instead of hiding this; otherwise it
        // is hidden only in onComplete.
        showLoading();
        departmentOtherInfosList();
    }

    private void departmentOtherInfosList() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().departmentOtherInfosList(LoginInfo.getUserToken(this), mDeptId, new BaseApiSubscriber<DeptFunctionBean>() {
            @Override
            public void onNext(DeptFunctionBean deptFunctionBean) {
                super.onNext(deptFunctionBean);
                // Both checks are needed: err 0 with absent data would make initPages fail on
                // data.getPostInfos().
                if (deptFunctionBean.getErr() == 0 && deptFunctionBean.getData() != null) {
                    initPages(deptFunctionBean.getData());
                } else {
                    showToast(deptFunctionBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // RxJava does not call onComplete after onError, so calling it here is what
                // dismisses the loading state on failure.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * Titles and fragments are added in the same order, so title i labels page i.
     */
    private void initPages(DeptFunctionBean.DataBean data) {
        rvPost.setLayoutManager(new LinearLayoutManager(this));
        JobAdapter jobAdapter = new JobAdapter(data.getPostInfos());
        jobAdapter.bindToRecyclerView(rvPost);
        // The handler indexes data.getPostInfos() by the clicked position, so it relies on the
        // adapter showing that list in the same order.
        jobAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra("pid", data.getPostInfos().get(position).getPid());
            startActivity(intent);
        });
        // getCount in the navigator reads this list's size, so these three entries set the number
        // of tabs.
        learningCircleTabTitle.add("部门职能");
        learningCircleTabTitle.add("部门成员");
        learningCircleTabTitle.add("工作标准");
        list.add(new DeptFunctionFragment(data.getFuncInfos()));
        list.add(new DeptPersonnelFragment(data.getMemberInfos()));
        list.add(new WorkingStandardFragment(mDeptId));

        fragmentsPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), list, learningCircleTabTitle);
        viewpager.setAdapter(fragmentsPageAdapter);
        // Must follow setAdapter, because initIndicator binds the indicator to this pager.
        initIndicator();
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // Each tab is a badge wrapper around a MyPagerTitleView, and the wrapper is what
                // the navigator receives.
                MyBadgePagerTitleView badgePagerTitleView = new MyBadgePagerTitleView(context);

                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                // Padding is in raw pixels, unlike the dip2px-converted sizes below, so its visual
                // width varies with screen density.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(i));

                simplePagerTitleView.setTitleSize(13);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_7C));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_75C2));

                // Tapping title i moves the pager to page i, relying on titles and pages sharing
                // indices.
                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(i));

                badgePagerTitleView.setChangeBadgePosition(b -> {
                    // Offsets are dp converted by dip2px: -15 dp from the content's right edge and
                    // 18 dp from its top.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // With auto-cancel off, a badge stays when its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 8 dp lineWidth instead of the title's
                // width; it is 4 dp tall with 2 dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // This forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }
}
