/*
 * Drives the home screen: a banner carousel, a five-column grid of feature tiles, a to-do list and
 * two notice slots, plus an app version check. onCreate sends the version request once, and each
 * onResume clears the shown data and requests the home configuration. On success, the
 * configuration handler fills every section and then requests the user record, which is kept in
 * MyApplication.UserData. Tiles, shortcut rows and notice rows open other activities; the notice
 * rows use the ids that the configuration handler stored in fields. Both network paths finish the
 * host activity when no network is available.
 */
package com.example.ty_control.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.ty_control.MainActivity;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.HomeGridViewAdapter;
import com.example.ty_control.adapter.ListAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.HomeConfig;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.VersionData;
import com.example.ty_control.entity.result.UserBean;
import com.example.ty_control.module.assessment.AssessmentListActivity;
import com.example.ty_control.module.home.MoreAppActivity;
import com.example.ty_control.module.knowledge.KnowledgeCenterActivity;
import com.example.ty_control.module.message.NoticeDetailActivity;
import com.example.ty_control.module.plan.PlanSchemeListActivity;
import com.example.ty_control.module.report.ReportListActivity;
import com.example.ty_control.module.target.TargetManageListActivity;
import com.example.ty_control.module.task.TaskListActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.dialog.PopupDialog;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the click listener of the shortcut and notice rows, so through BaseFragment it
 * is a View.OnClickListener and taps end up in onClick.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.recycler_fun)
    RecyclerView recyclerFun;
    @BindView(R.id.ll_gk_report)
    LinearLayout llGkReport;
    @BindView(R.id.ll_task_manage)
    LinearLayout llTaskManage;
    @BindView(R.id.ll_notice_right)
    RelativeLayout llNoticeRight;
    @BindView(R.id.ll_notification_1)
    LinearLayout llNotification1;
    @BindView(R.id.ll_notification_2)
    LinearLayout llNotification2;
    @BindView(R.id.ll_jihua)
    LinearLayout llJihua;
    @BindView(R.id.ll_assessment)
    LinearLayout llAssessment;
    @BindView(R.id.ll_target)
    LinearLayout llTarget;
    @BindView(R.id.tv_notification_time_1)
    TextView tvNotificationTime1;
    @BindView(R.id.tv_notification_time_2)
    TextView tvNotificationTime2;

    /**
     * Picture URLs of the carousel. Each getConfig call clears and refills it, and the banner page
     * factory reads it by position.
     */
    private List<String> BannerUrls;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_notification_1)
    TextView tvNotification1;
    @BindView(R.id.tv_notification_2)
    TextView tvNotification2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private HomeGridViewAdapter adapter;
    /**
     * Id of the notice in the first slot, or -1 when there is none; a tap on the first notice row
     * does nothing while it is -1. It is reset to -1 before each refill.
     */
    private int id = -1;
    /**
     * Id of the notice in the second slot, with the same -1 rule as the first slot.
     */
    private int id_2 = -1;
    /**
     * Rows of the to-do list: report names, topped up with the no-to-do text until there are five
     * rows.
     */
    private List<String> mBacklogList;
    private ListAdapter listAdapter;
    /**
     * Taken from the version response. The value 1 keeps the update dialog open when the user
     * chooses to postpone.
     */
    private int isForceUpdate;
    /**
     * Download URL from the version response, opened in a browser by the upgrade button.
     */
    private String installPackagePath;


    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        //初始化轮播图
        banner.updateBannerStyle(6);
        banner.setIndicatorRes(R.drawable.ic_circle_rect_blue, R.drawable.ic_circle_gray);
        //首页网格布局实例化
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        // Five tiles per row, scrolling vertically.
        recyclerFun.setLayoutManager(manager);
        // Starts empty. getConfig supplies the tiles and appends a null entry after them, which
        // the click handler treats as the more-apps tile.
        adapter = new HomeGridViewAdapter(getActivity(), null);
        adapter.bindToRecyclerView(recyclerFun);
        // The lambda's own adapter parameter hides the field, so the body reads this.adapter. A
        // tile opens its screen only when its state is 2 and its skip code matches. Code "4" opens
        // the report list whatever the state. Anything else shows a not-yet-available toast; for
        // example, a tile with state 1 and code "3" gets the toast.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // The size check runs first, so the null test only applies to the last position, where
            // getConfig puts the null entry.
            if (this.adapter.getData().size() == i + 1 && this.adapter.getData().get(i) == null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MoreAppActivity.class);
                startActivity(intent);
            } else if (this.adapter.getData().get(i).getState() == 2&&this.adapter.getData().get(i).getSkipApplicationUrl().equals("3")) {
                //任务管理
                Intent intent = new Intent();
                intent.setClass(getActivity(), TaskListActivity.class);
                startActivity(intent);
            }else if (this.adapter.getData().get(i).getState() == 2&&this.adapter.getData().get(i).getSkipApplicationUrl().equals("1")) {
                //目标管理
                Intent intent = new Intent();
                intent.setClass(getActivity(), TargetManageListActivity.class);
                startActivity(intent);
            }else if (this.adapter.getData().get(i).getState() == 2&&this.adapter.getData().get(i).getSkipApplicationUrl().equals("2")) {
                //计划管理
                Intent intent = new Intent();
                intent.setClass(getActivity(), PlanSchemeListActivity.class);
                startActivity(intent);
            }else if (this.adapter.getData().get(i).getState() == 2&&this.adapter.getData().get(i).getSkipApplicationUrl().equals("5")) {
                //考核管理
                Intent intent = new Intent();
                intent.setClass(getActivity(), AssessmentListActivity.class);
                startActivity(intent);
            }else if (this.adapter.getData().get(i).getState() == 2&&this.adapter.getData().get(i).getSkipApplicationUrl().equals("19")) {
                //知识中心
                Intent intent = new Intent();
                intent.setClass(getActivity(), KnowledgeCenterActivity.class);
                startActivity(intent);
            }else if (this.adapter.getData().get(i).getSkipApplicationUrl().equals("4")) {
                //工况报告
                Intent intent = new Intent();
                intent.setClass(getActivity(), ReportListActivity.class);
                startActivity(intent);
            } else {
                showToast("功能暂未开通");
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Starts empty; getConfig fills it with mBacklogList.
        listAdapter = new ListAdapter(null);
        listAdapter.bindToRecyclerView(recyclerView);
        // With no item animator, the list is redrawn without animations when it is replaced on
        // each refresh.
        recyclerView.setItemAnimator(null);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        //工况报告
        llGkReport.setOnClickListener(this);
        // All eight rows send their taps to onClick, which picks the action by view id.
        llTaskManage.setOnClickListener(this);
        llNoticeRight.setOnClickListener(this);
        llNotification1.setOnClickListener(this);
        llNotification2.setOnClickListener(this);
        llJihua.setOnClickListener(this);
        llAssessment.setOnClickListener(this);
        llTarget.setOnClickListener(this);
    }

    @Override
    protected void initData() {


    }
    @Override
    public void onResume() {
        // Runs every time the fragment comes back to the foreground, so the home data is reloaded
        // after returning from any screen it opened.
        super.onResume();
        showLoading();
        getData();

    }
    /**
     * Passes flags on to the host activity. The cast needs the host to be MainActivity; otherwise
     * it throws ClassCastException.
     */
    public void test(int flags) {
        ((MainActivity)getActivity()).test(flags);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The version check runs once per fragment creation, not on every resume.
        super.onCreate(savedInstanceState);
        //获取版本信息

        getAppVersion();
    }

    /**
     * Pages are built from the list passed in, but each page loads its picture from the BannerUrls
     * field by position. getConfig passes BannerUrls itself, so both names refer to the same list.
     */
    private void starBanner(List<String> Banner) {
        banner.setAutoPlay(true).
                setPages(Banner,(context, position, data) -> {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
                    ImageView imageView = inflate.findViewById(R.id.iv_banner);
                    if(BannerUrls.size()>0){
                        // Glide loads the URL at this page's position into the page's image view.
                        Glide.with(getActivity()).load(BannerUrls.get(position)).into(imageView);
                    }
                    return inflate;
                } ).start();
    }

    //获取首页数据
    private void getData() {
        // getConfig requests the user record only after the configuration response arrives, so the
        // two requests run one after the other.
        showLoading();
        getConfig();

    }

    //获取用户系统信息
    private void getUser() {
        // The member id is read from shared preferences with a default of 0, turned into a string
        // and parsed as a long; a stored 42 becomes 42L.
        CallBack.obtain().getUser(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), new BaseApiSubscriber<UserBean>() {
            @Override
            public void onNext(UserBean userBeen) {
                super.onNext(userBeen);
                // With err 0 the user data goes into MyApplication.UserData for the rest of the
                // app; any other code shows the server message instead.
                if (userBeen.getErr() == 0) {
                    MyApplication.UserData = userBeen.getData();
                } else {
                    showToast(userBeen.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // The error path calls onComplete itself, so the loading indicator is dismissed
                // after a failure as well as after success.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 描述: 检查版本 .
     */
    private void getAppVersion() {
        // Without a network the host activity is finished and no version request is sent.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        CallBack.obtain().
                getAppVersion(LoginInfo.getUserToken(getActivity()), new BaseApiSubscriber<VersionData>() {
                    @Override
                    public void onNext(VersionData bean) {
                        super.onNext(bean);
                        if (bean.getData() != null) {
                            // Kept in fields because the dialog buttons read them later, after
                            // this handler has returned.
                            isForceUpdate = bean.getData().getIsForceUpdate();
                            installPackagePath = bean.getData().getInstallPackagePath();
                            // Versions are compared part by part as whole numbers, a missing part
                            // counting as 0. For example, server "1.10" is higher than local "1.9",
                            // and "1.2.0" equals "1.2".
                            String[] serviceVersion = bean.getData().getVersion().split("\\.");//当前服务器的版本号
                            // Each part must be a plain integer, since Integer.parseInt throws
                            // NumberFormatException otherwise.
                            String[] localVersion = Utils.getVersion(getActivity()).split("\\.");
                            int result = 0;
                            // The loop stops at the first part that differs. For example, server
                            // 2.0.1 against local 2.0 compares 2 with 2, 0 with 0, then 1 with the
                            // missing part taken as 0, which gives result 1.
                            for (int i = 0; result == 0 && i < Math.max(serviceVersion.length, localVersion.length); i++) {
                                result = Integer.compare(i < serviceVersion.length ? Integer.parseInt(serviceVersion[i]) : 0,
                                        i < localVersion.length ? Integer.parseInt(localVersion[i]) : 0);//比较大小
                            }
                            // A positive result means the server version is higher.
                            if (result > 0) {
                                showdialog(bean.getData().getVersion(), bean.getData().getUpdateDescribe());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });

    }

    @Override
    public void onClick(View view) {
        // The notice rows open the detail screen, putting the stored id under the extra "id", and
        // only when that id is not -1, meaning a notice was loaded into that slot.
        switch (view.getId()) {
            case R.id.ll_gk_report:
                //知识中心
                Intent intent = new Intent();
                intent.setClass(getActivity(), KnowledgeCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_task_manage:
                //任务管理
                intent = new Intent();
                intent.setClass(getActivity(), TaskListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_notification_1:
                if (id != -1) {
                    intent = new Intent();
                    intent.putExtra("id", id);
                    intent.setClass(getContext(), NoticeDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_notification_2:
                if (id_2 != -1) {
                    intent = new Intent();
                    intent.putExtra("id", id_2);
                    intent.setClass(getContext(), NoticeDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_jihua:
                //计划管理
                intent = new Intent();
                intent.setClass(getActivity(), PlanSchemeListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_assessment:
                //考核管理
                intent = new Intent();
                intent.setClass(getActivity(), AssessmentListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_target:
                //目标管理
                intent = new Intent();
                intent.setClass(getActivity(), TargetManageListActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 描述: 展示dialog
     * 参数: version
     */
    private void showdialog(String version, String updateDescribe) {
        // The upgrade button does not dismiss the dialog; it only opens installPackagePath in a
        // browser.
        PopupDialog dialog = new PopupDialog(getActivity(), R.layout.dialog_update, false, false);
        // The dialog shows the server version as its title and the update description as its
        // message.
        dialog.setDialogTitle(version, true);
        dialog.setDialogMessage(updateDescribe);
        dialog.setDialogButton("立即升级",
                v -> {
                    //跳转到浏览器下载
                    openBrowser(getActivity(), installPackagePath);

                },
                "以后再说", v -> {
                    // When the update is forced (value 1), the postpone button only shows a toast
                    // and the dialog stays up; any other value dismisses it.
                    if (isForceUpdate == 1) {
                        showToast("请立即升级到最新版本");
                    } else {
                        dialog.dismiss();
                    }
                });
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//窗口背景设为透明
    }

    /**
     * Builds an ACTION_VIEW intent for the URL and shows it in a chooser only when some installed
     * activity can handle it. Otherwise it shows a toast through the application context. Because
     * the method is static, callers pass the context in.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        //Url 就是你要打开的网址
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(),
                    "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    //获取首页控制界面数据
    private void getConfig() {
        // The banner URLs, grid tiles and to-do rows are cleared before the request, so an error
        // response or a failed request leaves these sections empty instead of showing old entries.
        if (BannerUrls != null) {
            BannerUrls.clear();
        } else {
            BannerUrls = new ArrayList<>();
        }
        if (adapter.getData().size() > 0) {
            adapter.getData().clear();
            // notifyDataSetChanged is needed because the backing list was cleared directly,
            // without going through the adapter.
            adapter.notifyDataSetChanged();
        }

        if (mBacklogList == null)
            mBacklogList = new ArrayList<>();
        else
            mBacklogList.clear();
        // The network check comes after the clearing, so the sections are already empty when the
        // activity finishes.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }

        // The member id is sent as a string, "0" when none is stored.
        CallBack.obtain().
                getHomeConfig(LoginInfo.getUserToken(getActivity()), String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0)), new BaseApiSubscriber<HomeConfig>() {
                    @Override
                    public void onNext(HomeConfig bean) {
                        super.onNext(bean);
                        if (bean.getErr() == 0) {
                            // The carousel starts only when the response holds at least one
                            // picture.
                            if (bean.getData().getRotationChart() != null && bean.getData().getRotationChart().size() > 0) {
                                for (int i = 0; i < bean.getData().getRotationChart().size(); i++) {
                                    BannerUrls.add(bean.getData().getRotationChart().get(i).getPicPath());
                                }
                                if (BannerUrls.size() > 0) {
                                    starBanner(BannerUrls);
                                }
                            }
                            if (bean.getData().getAppControl() != null) {
                                // The tiles become the adapter's list and a null entry is inserted
                                // at index size, just after the last tile. With no tiles the null
                                // goes in at index 0, so a successful response always leaves the
                                // more-apps tile in the grid.
                                adapter.setNewData(bean.getData().getAppControl());//设置数据
                                adapter.addData(bean.getData().getAppControl().size(), (HomeConfig.DataBean.AppControlBean) null);
                            } else {
                                adapter.addData(0, (HomeConfig.DataBean.AppControlBean) null);
                            }
                            if (bean.getData().getReportList() != null) {
                                // For example, 3 reports give 3 names plus 2 rows of the no-to-do
                                // text, and 7 reports give all 7 names with none added.
                                for (int i = 0; i < bean.getData().getReportList().getObj().size(); i++) {
                                    mBacklogList.add(bean.getData().getReportList().getObj().get(i).getReportName());
                                }
                                if (mBacklogList.size() < 5) {
                                    int temp = 5 - mBacklogList.size();
                                    for (int i = 0; i < temp; i++) {
                                        mBacklogList.add("暂无待办事项");
                                    }
                                }
                                // The more label depends on the real report count, not on the
                                // topped-up list: 5 reports hide it and 6 show it.
                                if(bean.getData().getReportList().getObj().size()>5){
                                    tvMore.setVisibility(View.VISIBLE);
                                }else {
                                    // INVISIBLE rather than GONE keeps the label's space in the
                                    // layout.
                                    tvMore.setVisibility(View.INVISIBLE);
                                }
                                listAdapter.setNewData(mBacklogList);
                            }
                            // Both notice slots are reset first, so a response with fewer notices
                            // leaves no old title or id behind.
                            id = -1;
                            id_2 = -1;
                            tvNotification1.setText("");
                            tvNotificationTime1.setText("");
                            tvNotification2.setText("");
                            tvNotificationTime2.setText("");
                            if (bean.getData().getNoticeList() != null && bean.getData().getNoticeList().size() > 0) {
                                // One notice fills only the first slot. Two or more fill both
                                // slots from the first two entries, and the rest are not shown.
                                if (bean.getData().getNoticeList().size() == 1) {
                                    tvNotification1.setText(bean.getData().getNoticeList().get(0).getTitle());
                                    tvNotificationTime1.setText(bean.getData().getNoticeList().get(0).getCreateTime());
                                    id = bean.getData().getNoticeList().get(0).getId();
                                } else {
                                    id = bean.getData().getNoticeList().get(0).getId();
                                    tvNotification1.setText(bean.getData().getNoticeList().get(0).getTitle());
                                    tvNotificationTime1.setText(bean.getData().getNoticeList().get(0).getCreateTime());
                                    id_2 = bean.getData().getNoticeList().get(1).getId();
                                    tvNotification2.setText(bean.getData().getNoticeList().get(1).getTitle());
                                    tvNotificationTime2.setText(bean.getData().getNoticeList().get(1).getCreateTime());
                                }
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                        // After every response, whatever its error code, loading is shown again
                        // and the user request starts. onError does not reach this, so a failed
                        // configuration request never fetches the user.
                        showLoading();
                        getUser();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }
}
