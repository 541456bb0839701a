/*
 * Shows a workbench screen with the user's greeting and avatar, post counters, two task lists and
 * two tabbed pagers. onCreate binds the views, builds the lists, pagers and tab indicators, then
 * sets dateTime to today and requests the user profile. A successful profile reply triggers the
 * workbench request for that date. Its data goes through mhandler, which fills the counters and
 * lists, posts the data on the event bus with code 15, and writes the item counts into the first
 * pager's tab titles. An incoming event with code 18 replaces dateTime and runs the workbench
 * request again, and the back key must be pressed twice within two seconds to close the screen.
 */
package com.example.ty_control.module.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.MainActivity;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.adapter.WorkbenchImplementAdapter;
import com.example.ty_control.adapter.WorkbenchRiskAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.UserBean;
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.ty_control.fragment.WorkBenchTodayEventFragment;
import com.example.ty_control.fragment.WorkBenchWaitApproveFragment;
import com.example.ty_control.fragment.WorkbenchApproveFragment;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.LoadingLayout;
import com.example.view.MyViewPager;
import com.example.view.indicator.MyBadgePagerTitleView;
import com.example.view.indicator.MyPagerTitleView;

import java.util.ArrayList;
import java.util.Date;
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

/**工作台
 *
 */
public class WorkbenchActivity extends BaseActivity {

    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.tv_not_complete_num)
    TextView tvNotCompleteNum;
    @BindView(R.id.tv_complete_num)
    TextView tvCompleteNum;
    @BindView(R.id.recy_risk)
    RecyclerView recyRisk;
    @BindView(R.id.recy_implement)
    RecyclerView recyImplement;
    //今日事项 / 待我审批
    private ArrayList<Fragment> fragments_1 = new ArrayList<>();
    /**
     * Built in initFragment from fragments_1 and deptLearningCircleTabTitle, and set on viewpager.
     */
    private FragmentsPageAdapter deptPagerAdapter;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    /**
     * The same list object is read live by the dept navigator adapter in getCount and
     * getTitleView. mhandler later overwrites entries 0 and 1 by index, so it must keep exactly
     * the two titles added in initFragment, in that order.
     */
    private List<String> deptLearningCircleTabTitle = new ArrayList<>();
    /**
     * Kept as a field because mhandler calls notifyDataSetChanged on it after rewriting the
     * titles, which rebuilds the tab views with the new counts.
     */
    private CommonNavigator deptCommonNavigator;

    //审批页面
    private ArrayList<Fragment> fragments_2 = new ArrayList<>();
    private FragmentsPageAdapter workPagerAdapter;
    @BindView(R.id.mi_learning_cycle_2)
    MagicIndicator miLearningCycle2;
    @BindView(R.id.viewpager_2)
    MyViewPager viewpager2;
    private List<String> workLearningCircleTabTitle = new ArrayList<>();
    private CommonNavigator workCommonNavigator;

    @BindView(R.id.st_back_home)
    SuperTextView stBackHome;
    @BindView(R.id.tv_normalaim_more)
    TextView tvNormalaimMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Filled by mhandler with the risk items. When that list is null or empty, mhandler clears it
     * and sets statusLayout to status 1.
     */
    private WorkbenchRiskAdapter workbenchRishAdapter;
    /**
     * Filled by mhandler with the normal items. When that list is null or empty, mhandler clears
     * it and sets statusLayout_1 to status 1.
     */
    private WorkbenchImplementAdapter workbenchImplementAdapterr;

    /**
     * Date string sent with every workbench request. ininData sets it to today's date, and event
     * code 18 replaces it with the event's data.
     */
    private String dateTime="";
    /**
     * Status view inside the risk list's empty view. It is looked up once in initView so mhandler
     * can change its status without searching again.
     */
    private LoadingLayout statusLayout;
    private  LoadingLayout statusLayout_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_bench);
        // Lays the content out behind the status bar and asks for dark status bar icons for a
        // light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before initView, because every @BindView field is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        // Views, adapters and the navigator are built before ininData starts any request, since
        // the reply path in mhandler writes to all of them.
        initView();
        ininData();
    }

    private void initView() {
        // Opens MainActivity and finishes this screen, so it is not left on the back stack
        // underneath.
        stBackHome.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(WorkbenchActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });
        tvNormalaimMore.setOnClickListener(v -> {
            showToast("查看更多");
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resetHeight receives the index of the newly selected page on every page change.
                // The second pager below is handled the same way.
                viewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewpager2.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called here before initFragment has given viewpager2 an adapter. initFragment calls it
        // again once the adapter is set.
        viewpager2.resetHeight(0);


        //初始化风险预警列表
        LinearLayoutManager manager= new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyRisk.setLayoutManager(manager);
        // Starts with null data, so the empty view set two lines below is what shows until
        // mhandler supplies items.
        workbenchRishAdapter=new WorkbenchRiskAdapter(this,null);
        workbenchRishAdapter.bindToRecyclerView(recyRisk);
        // The empty view is inflated into the recycler's parent. Its status child is then taken
        // from the adapter's empty view.
        workbenchRishAdapter.setEmptyView(R.layout.list_status_layout, (ViewGroup) recyRisk.getParent());
        statusLayout = workbenchRishAdapter.getEmptyView().findViewById(R.id.status);
        statusLayout.setEmptyImage(R.mipmap.app_pub_ic_ste_nodate);
        statusLayout.setEmptyTextSize(12);
        statusLayout.setEmptyText("您暂无审批事项");
        statusLayout.setEmptyTextColor(R.color.gray_9999);


        //初始化一般任务
        LinearLayoutManager manager1= new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyImplement.setLayoutManager(manager1);
        workbenchImplementAdapterr=new WorkbenchImplementAdapter(this,null);
        workbenchImplementAdapterr.bindToRecyclerView(recyImplement);
        workbenchImplementAdapterr.setEmptyView(R.layout.list_status_layout, (ViewGroup) recyImplement.getParent());
        statusLayout_1 = workbenchImplementAdapterr.getEmptyView().findViewById(R.id.status);
        statusLayout_1.setEmptyImage(R.mipmap.app_pub_ic_ste_nodate);
        statusLayout_1.setEmptyTextSize(12);
        statusLayout_1.setEmptyText("您暂无审批事项");
        statusLayout_1.setEmptyTextColor(R.color.gray_9999);

        initFragment();
    }

    private void ininData() {
        // Today's date becomes the first value of dateTime, which findWorkbenchToApp sends with
        // its request.
        dateTime = TimeUtil.DatetoYearMonthDay(new Date());
        // Only the profile request starts here. The workbench request waits for a successful
        // profile reply, because it needs the enterprise id taken from MyApplication.UserData.
        getUser_2();
    }

    /**
     * 初始化页面及标签
     */

    private void initFragment() {
        // Clears the titles and fragments before adding new ones, so a repeat call rebuilds the
        // tabs instead of appending a second set. On the first call both lists are empty and
        // nothing is cleared.
        if (deptLearningCircleTabTitle != null && deptLearningCircleTabTitle.size() > 0) {
            deptLearningCircleTabTitle.clear();
            fragments_1.clear();
        }
        if (workLearningCircleTabTitle != null && workLearningCircleTabTitle.size() > 0) {
            workLearningCircleTabTitle.clear();
            fragments_2.clear();
        }
        deptLearningCircleTabTitle.add("今日事项");
        deptLearningCircleTabTitle.add("待我审批");
        fragments_1.add(new WorkBenchTodayEventFragment());
        fragments_1.add(new WorkBenchWaitApproveFragment());
        // The adapter holds the same fragments_1 and title list objects, so later title edits
        // change the data this adapter reads.
        deptPagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments_1, deptLearningCircleTabTitle);
        viewpager.setAdapter(deptPagerAdapter);
        // A limit of 1 keeps the neighbouring page alive. With only two pages here, both fragments
        // stay created while the user switches tabs.
        viewpager.setOffscreenPageLimit(1);
        // The indicator is built after the adapter is set and is then bound to viewpager inside
        // initdeptIndicator.
        initdeptIndicator();
        viewpager.resetHeight(0);

        workLearningCircleTabTitle.add("示例企业");
        fragments_2.add(new WorkbenchApproveFragment());
        workPagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments_2, workLearningCircleTabTitle);
        viewpager2.setAdapter(workPagerAdapter);
        viewpager2.setOffscreenPageLimit(1);
        initworkIndicator();
        viewpager2.resetHeight(0);
    }


    /**
     * 获取用户信息
     */
    private void getUser_2() {
        // The member id is read from shared preferences with a default of 0 and passed through
        // String.valueOf before Long.parseLong, which accepts a boxed Integer or Long alike. For
        // example, a stored 42 becomes "42" and then 42L, and an absent key gives 0L.
        CallBack.obtain().getUser(
                LoginInfo.getUserToken(this),Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),
                new BaseApiSubscriber<UserBean>() {
                    // Set once the workbench request has been started. From then on, that
                    // request's onComplete owns dismissing the loading view, so this subscriber's
                    // onComplete leaves it alone.
                    private boolean workbenchStarted;

                    @Override
                    public void onNext(UserBean userBean) {
                        super.onNext(userBean);
                        // A reply that arrives after the screen is closed is dropped, since Glide
                        // refuses to load for a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        // An err of 0 counts as success. Any other value only shows the server
                        // message, and the workbench request is not made.
                        if (userBean.getErr() == 0) {
                            // Stored application-wide. findWorkbenchToApp and mhandler both read
                            // it later, so they depend on this line having run first.
                            MyApplication.UserData=userBean.getData();
                            tvName.setText("hello，"+MyApplication.UserData.getName()+"，祝您开心每一天！");
                            RequestOptions options = RequestOptions.circleCropTransform();
                            Glide.with(WorkbenchActivity.this).load(MyApplication.UserData.getImageUrl()).apply(options).into(ivHead);
                            // Shown again just before the second request, whose onComplete
                            // dismisses it.
                            showLoading();
                            workbenchStarted = true;
                            findWorkbenchToApp();

                        } else {
                            showToast(userBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Routes failures into the same cleanup as completion, so an error also
                        // dismisses the loading view unless the workbench request was already
                        // started.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (!workbenchStarted) {
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * 获取工作台信息
     */
    private void findWorkbenchToApp() {
        // Without a network connection, this shows a toast and closes the screen without sending
        // the request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // Needs MyApplication.UserData from a successful profile reply for the enterprise id.
        // dateTime picks the day whose data is fetched.
        CallBack.obtain().findWorkbenchToApp(
                LoginInfo.getUserToken(this),Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),MyApplication.UserData.getEnterpriseId(),dateTime,
                new BaseApiSubscriber<findWorkbenchBean>() {
                    @Override
                    public void onNext(findWorkbenchBean findworkbenchbean) {
                        super.onNext(findworkbenchbean);
                        if (findworkbenchbean.getErr() == 0) {
                            // The data is handed to mhandler instead of touching views here. The
                            // handler was created on the thread that constructed the activity, so
                            // the UI updates run on that thread's looper.
                            Message message=new Message();
                            message.what=1;
                            message.obj=findworkbenchbean.getData();
                            mhandler.sendMessage(message);
                        } else {
                            showToast(findworkbenchbean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs on success and, through onError, on failure, so the loading view
                        // shown before each workbench request is always dismissed.
                        dismissLoading();
                    }
                });
    }
    /**
     * Number of today's events from the last workbench reply, shown in the first tab title.
     */
    private int matter;
    /**
     * Number of approval items from the last workbench reply, shown in the second tab title.
     */
    private int approve;

    /**
     * 刷新数据handler
     */
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
              // Only message code 1, sent by findWorkbenchToApp, is handled here. Its obj must be
              // a findWorkbenchBean.DataBean with a non-null post, today-event list and approval
              // list, since all three are dereferenced without checks.
              if (msg.what==1){
                  findWorkbenchBean.DataBean bean= (findWorkbenchBean.DataBean) msg.obj;
                  tvDept.setText(MyApplication.UserData.getDeptNames()+" — "+bean.getPost().getPname());
                  matter=bean.getTodayEvent().size();
                  approve=bean.getApprovalVoList().size();
                  tvTaskNum.setText(bean.getPost().getTotalCount()+"");
                  tvNotCompleteNum.setText(bean.getPost().getWaitCount()+"");
                  tvCompleteNum.setText(bean.getPost().getCompletedCount()+"");
                  // A null or empty risk list clears the adapter and puts statusLayout into status
                  // 1. The normal-task list below follows the same rule with statusLayout_1.
                  if (bean.getRiskAim()!=null&&bean.getRiskAim().size()>0){
                      workbenchRishAdapter.setNewData(bean.getRiskAim());
                  }else {
                      workbenchRishAdapter.setNewData(null);
                      statusLayout.setStatus(1);
                  }
                  if (bean.getNormalAim()!=null&&bean.getNormalAim().size()>0){
                      workbenchImplementAdapterr.setNewData(bean.getNormalAim());
                  }else {
                      workbenchImplementAdapterr.setNewData(null);
                      statusLayout_1.setStatus(1);
                  }
                  // Stamps the post with the current dateTime before broadcasting, so receivers of
                  // event code 15 get the date together with the data.
                  bean.getPost().setDateTime(dateTime);
                  EventBusUtils.post(new EventMessage<>(15,bean));
                  //更新
                  deptLearningCircleTabTitle.set(0,"今日事项("+matter+")");
                  deptLearningCircleTabTitle.set(1,"待我审批("+approve+")");
                  //刷新数量
                  deptCommonNavigator.notifyDataSetChanged();
              }
        }
    };



    /**
     * 今日事项 / 待我审批 indicator
     */
    private void initdeptIndicator() {
        deptCommonNavigator = new CommonNavigator(this);
        deptCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the shared title list on every call, so notifyDataSetChanged picks up the
                // renamed titles without building a new adapter.
                return deptLearningCircleTabTitle == null ? 0 : deptLearningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final MyBadgePagerTitleView badgeView = new MyBadgePagerTitleView(context);
                final MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setPadding(40, 0, 40, 0);
                titleView.setTitle(deptLearningCircleTabTitle.get(index));
                titleView.setTitleSize(12);
                titleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                titleView.setNormalSize(12);
                titleView.setSelectedSize(12);
                titleView.setSelectedColor(context.getResources().getColor(R.color.blue_75C2));
                // Tapping a tab moves viewpager to that page. ViewPagerHelper then moves the
                // indicator to match.
                titleView.setOnClickListener(v -> {
                    viewpager.setCurrentItem(index);
                });
                // Both selection states set the same anchors: 15dp in from the content's right
                // edge and 18dp below its top.
                badgeView.setChangeBadgePosition(new MyBadgePagerTitleView.ChangeBadgePosition() {
                    @Override
                    public void onSelectedChanged(boolean selected) {
                        if (selected) {
                            badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                            badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                        } else {
                            badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                            badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                        }
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                // With auto cancel off, the badge stays in place when its tab is selected.
                badgeView.setAutoCancelBadge(false);
                return badgeView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the line at the fixed 15dp width instead of the title's
                // width. This pager's line is 2dp high.
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle.setNavigator(deptCommonNavigator);
        // Binding forwards viewpager's scroll and selection callbacks to the indicator, so swiping
        // the pages also moves the highlighted tab.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }

    /**
     * 审批页面 indicator
     */
    private void initworkIndicator() {
        workCommonNavigator = new CommonNavigator(this);
        workCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return workLearningCircleTabTitle == null ? 0 : workLearningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final MyBadgePagerTitleView badgeView = new MyBadgePagerTitleView(context);
                final MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setPadding(40, 0, 40, 0);
                titleView.setTitle(workLearningCircleTabTitle.get(index));
                titleView.setTitleSize(12);
                titleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                titleView.setNormalSize(12);
                titleView.setSelectedSize(12);
                titleView.setSelectedColor(context.getResources().getColor(R.color.blue_75C2));
                titleView.setOnClickListener(v -> {
                    viewpager2.setCurrentItem(index);
                });
                badgeView.setChangeBadgePosition(new MyBadgePagerTitleView.ChangeBadgePosition() {
                    @Override
                    public void onSelectedChanged(boolean selected) {
                        if (selected) {
                            badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                            badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                        } else {
                            badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
                            badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 18)));
                        }
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                badgeView.setAutoCancelBadge(false);
                return badgeView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                // This indicator's line is 4dp high, against 2dp for the first pager. The other
                // settings match initdeptIndicator.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(4.0f));
                indicator.setColors(context.getResources().getColor(R.color.blue_75C2));
                return indicator;
            }
        });
        miLearningCycle2.setNavigator(workCommonNavigator);
        ViewPagerHelper.bind(miLearningCycle2, viewpager2);
    }


    /**
     * Time in milliseconds of the last back press that showed the exit prompt. Its starting value
     * of 0 makes the first press always show the prompt.
     */
    private long firstTime = 0;

    /**
     * 退出程序
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                long secondTime = System.currentTimeMillis();
                // Compares the gap with the previous prompted press. For example, a press at 10000
                // ms shows the prompt and stores 10000, and a press at 11500 ms (a 1500 ms gap)
                // finishes the screen. A press at 12500 ms (a 2500 ms gap) would instead prompt
                // again and store the new time.
                if (secondTime - firstTime > 2000) {
                    //两次按键间隔大于2秒时，提示再按一次
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    // Consuming the event here keeps the default back handling from closing the
                    // screen on the first press.
                    return true;
                } else {
                    //两次按键间隔不超过2秒，退出
                    finish();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 是否注册事件分发
     *
     * @return true注册；false不注册
     */
    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into event bus registration, which onReceiveEvent relies
        // on to receive code 18.
        return true;
    }

    /**
     * 接收日期变更，刷新工作台信息
     *
     * @param msg
     */
    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        // Only code 18 is handled. Its data is cast to String, so a sender must post a date
        // string, which then becomes the date for the refetch.
        if (msg.getCode() == 18){
            dateTime= (String) msg.getData();
            // The loading view is shown before the request and dismissed by that request's
            // onComplete.
            showLoading();
            findWorkbenchToApp();
        }
    }

}
