/*
 * Shows app launcher grids and refreshes them from the server each time the screen resumes.
 * initView sets up three five-column grids, each backed by a MoreAppAdapter that starts with no
 * data. getAppData turns the response into ItemInfo lists: the full app list fills allRecy, the
 * first nine common apps fill myRecy, and any common apps beyond nine fill recy. Tapping an item
 * with status 2 opens the screen matched to its application code, and any other item shows a
 * toast. A long press on any grid, or the edit button, opens EditMoreAppActvity.
 */
package com.example.ty_control.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.MoreAppAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.AppData;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.module.assessment.AssessmentListActivity;
import com.example.ty_control.module.knowledge.KnowledgeCenterActivity;
import com.example.ty_control.module.plan.PlanSchemeListActivity;
import com.example.ty_control.module.target.TargetManageListActivity;
import com.example.ty_control.module.task.TaskListActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.ty_control.view.aliview.ItemInfo;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

import java.util.ArrayList;

public class MoreAppActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.my_recy)
    RecyclerView myRecy;
    @BindView(R.id.all_recy)
    RecyclerView allRecy;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_myapp_info)
    RelativeLayout rlMyappInfo;


    /**
     * All apps from the response, shown in allRecy.
     */
    private ArrayList<ItemInfo> AllAppList;
    /**
     * Common apps at response indexes 0 to 8, shown in myRecy.
     */
    private ArrayList<ItemInfo> MyAppList;
    /**
     * Common apps from response index 9 onward, shown in recy.
     */
    private ArrayList<ItemInfo> SurPlus;

    /**
     * Backs recy, the grid for common apps beyond the first nine.
     */
    private MoreAppAdapter adapter;
    private MoreAppAdapter MyAppAdapter;
    private MoreAppAdapter AllAppAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        // A light status bar makes the system draw dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The loading indicator is dismissed in the subscriber's onComplete, which onError also
        // calls.
        showLoading();
        // Loading in onResume instead of onCreate reloads every grid each time the user returns
        // from a screen opened here.
        getAppData();

    }

    private void initView() {

        ivBack.setOnClickListener(this);
        tvEdit.setOnClickListener(this);

        // Each grid has five columns; the orientation call on the next line repeats the vertical
        // setting given to the constructor.
        GridLayoutManager manager_myApp = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        manager_myApp.setOrientation(GridLayoutManager.VERTICAL);
        myRecy.setLayoutManager(manager_myApp);

        GridLayoutManager manager_allApp = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        allRecy.setLayoutManager(manager_allApp);

        GridLayoutManager manager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recy.setLayoutManager(manager);
        // Starts with null data; getAppData later supplies the list through setNewData.
        adapter = new MoreAppAdapter(this, null);
        adapter.bindToRecyclerView(recy);
        // With no item animator, replacing the data redraws the grid without change animations.
        recy.setItemAnimator(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // A null entry in the last position opens another MoreAppActivity; every other entry
            // is matched on status and application code below.
            if (adapter.getData().size() == position + 1 && adapter.getData().get(position) == null) {
                Intent intent = new Intent();
                intent.setClass(this, MoreAppActivity.class);
                startActivity(intent);
            } else if (adapter.getData().get(position).getStatus() == 2 && adapter.getData().get(position).getApplicationUrl().equals("3")) {   //任务
                Intent intent = new Intent();
                intent.setClass(this, TaskListActivity.class);
                startActivity(intent);
            } else if (adapter.getData().get(position).getStatus() == 2 && adapter.getData().get(position).getApplicationUrl().equals("1")) {   //目标
                Intent intent = new Intent();
                intent.setClass(this, TargetManageListActivity.class);
                startActivity(intent);
            } else if (adapter.getData().get(position).getStatus() == 2 && adapter.getData().get(position).getApplicationUrl().equals("2")) {   //计划
                Intent intent = new Intent();
                intent.setClass(this, PlanSchemeListActivity.class);
                startActivity(intent);
            } else if (adapter.getData().get(position).getStatus() == 2 && adapter.getData().get(position).getApplicationUrl().equals("5")) {   //考评
                Intent intent = new Intent();
                intent.setClass(this, AssessmentListActivity.class);
                startActivity(intent);
            } else if (adapter.getData().get(position).getStatus() == 2 && adapter.getData().get(position).getApplicationUrl().equals("19")) {   //知识中心
                Intent intent = new Intent();
                intent.setClass(this, KnowledgeCenterActivity.class);
                startActivity(intent);
            } else {
                // Runs for any status other than 2 or any unmatched code, so nothing opens.
                showToast("功能暂未开通");
            }

        });
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, EditMoreAppActvity.class);
            startActivity(intent);
            // Returning true reports the long press as consumed.
            return true;
        });

        // Backs myRecy, the grid of the first nine common apps.
        MyAppAdapter = new MoreAppAdapter(this, null);
        MyAppAdapter.bindToRecyclerView(myRecy);
        myRecy.setItemAnimator(null);
        MyAppAdapter.setOnItemLongClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, EditMoreAppActvity.class);
            startActivity(intent);
            return true;
        });
        // Same status and code mapping as the overflow grid, without the null last-entry check.
        MyAppAdapter.setOnItemClickListener((adapter1, view, position) -> {

            if (MyAppAdapter.getData().get(position).getStatus() == 2 && MyAppAdapter.getData().get(position).getApplicationUrl().equals("3")) {   //任务
                Intent intent = new Intent();
                intent.setClass(this, TaskListActivity.class);
                startActivity(intent);
            } else if (MyAppAdapter.getData().get(position).getStatus() == 2 && MyAppAdapter.getData().get(position).getApplicationUrl().equals("1")) {   //目标
                Intent intent = new Intent();
                intent.setClass(this, TargetManageListActivity.class);
                startActivity(intent);
            } else if (MyAppAdapter.getData().get(position).getStatus() == 2 && MyAppAdapter.getData().get(position).getApplicationUrl().equals("2")) {   //计划
                Intent intent = new Intent();
                intent.setClass(this, PlanSchemeListActivity.class);
                startActivity(intent);
            } else if (MyAppAdapter.getData().get(position).getStatus() == 2 && MyAppAdapter.getData().get(position).getApplicationUrl().equals("5")) {   //考评
                Intent intent = new Intent();
                intent.setClass(this, AssessmentListActivity.class);
                startActivity(intent);
            } else if (MyAppAdapter.getData().get(position).getStatus() == 2 && MyAppAdapter.getData().get(position).getApplicationUrl().equals("19")) {   //知识中心
                Intent intent = new Intent();
                intent.setClass(this, KnowledgeCenterActivity.class);
                startActivity(intent);
            } else {
                showToast("功能暂未开通");
            }

        });

        // Backs allRecy, the full app list.
        AllAppAdapter = new MoreAppAdapter(this, null);
        AllAppAdapter.bindToRecyclerView(allRecy);
        allRecy.setItemAnimator(null);
        AllAppAdapter.setOnItemLongClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, EditMoreAppActvity.class);
            startActivity(intent);
            return true;
        });

        // Same status and code mapping as the other two grids.
        AllAppAdapter.setOnItemClickListener((adapter1, view1, position) -> {

            if (AllAppAdapter.getData().get(position).getStatus() == 2 && AllAppAdapter.getData().get(position).getApplicationUrl().equals("3")) {   //任务
                Intent intent = new Intent();
                intent.setClass(this, TaskListActivity.class);
                startActivity(intent);
            } else if (AllAppAdapter.getData().get(position).getStatus() == 2 && AllAppAdapter.getData().get(position).getApplicationUrl().equals("1")) {   //目标
                Intent intent = new Intent();
                intent.setClass(this, TargetManageListActivity.class);
                startActivity(intent);
            } else if (AllAppAdapter.getData().get(position).getStatus() == 2 && AllAppAdapter.getData().get(position).getApplicationUrl().equals("2")) {   //计划
                Intent intent = new Intent();
                intent.setClass(this, PlanSchemeListActivity.class);
                startActivity(intent);
            } else if (AllAppAdapter.getData().get(position).getStatus() == 2 && AllAppAdapter.getData().get(position).getApplicationUrl().equals("5")) {   //考评
                Intent intent = new Intent();
                intent.setClass(this, AssessmentListActivity.class);
                startActivity(intent);
            } else if (AllAppAdapter.getData().get(position).getStatus() == 2 && AllAppAdapter.getData().get(position).getApplicationUrl().equals("19")) {    //知识中心
                Intent intent = new Intent();
                intent.setClass(this, KnowledgeCenterActivity.class);
                startActivity(intent);
            } else {
                showToast("功能暂未开通");
            }

        });
    }


    private void getAppData() {

        // The lists are rebuilt rather than cleared in place, so each load starts empty while the
        // adapters keep their current data. The new lists are passed to the adapters.
        AllAppList = new ArrayList<>();
        MyAppList = new ArrayList<>();
        SurPlus = new ArrayList<>();

        // With no network, the screen shows an error toast and closes, and no request is sent.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // The member id is read from shared preferences with a default of 0, so a user with no
        // stored id sends "0".
        CallBack.obtain().getAppData(LoginInfo.getUserToken(this), String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0)), new BaseApiSubscriber<AppData>() {
            @Override
            public void onNext(AppData entity) {

                super.onNext(entity);

                if (entity != null && entity.getData().getAllAppList().size() > 0) {
                    for (int i = 0; i < entity.getData().getAllAppList().size(); i++) {
                        // ItemInfo gets a leading false, then the name, icon URL, application
                        // code, inactive-icon URL and status, in the order the constructor takes
                        // them.
                        AllAppList.add(new ItemInfo(false,
                                entity.getData().getAllAppList().get(i).getValue(),
                                entity.getData().getAllAppList().get(i).getIconUrl(),
                                entity.getData().getAllAppList().get(i).getApplicationUrl(),
                                entity.getData().getAllAppList().get(i).getInvalidIconUrl(),
                                entity.getData().getAllAppList().get(i).getStatus()));
                        // Index i is valid because the list starts empty and gets exactly one add
                        // per loop.
                        AllAppList.get(i).setVisible(false);
                    }
                    // Runs only when the full list is non-empty, so an empty list leaves the grid
                    // with its previous data.
                    AllAppAdapter.setNewData(AllAppList);
                }


                // A null common list leaves myRecy and recy with their previous data and only asks
                // the user to add apps; an empty but non-null list clears both grids.
                if (entity != null && entity.getData().getCommonAppList() != null) {
                    for (int i = 0; i < entity.getData().getCommonAppList().size(); i++) {
                        // Indexes 0 to 8 (nine entries) go to MyAppList and the rest to SurPlus;
                        // for example, 12 common apps give 9 in myRecy and 3 in recy.
                        if (i > 8) {
                            SurPlus.add(new ItemInfo(false,
                                    entity.getData().getCommonAppList().get(i).getTitle(),
                                    entity.getData().getCommonAppList().get(i).getPicPath(),
                                    entity.getData().getCommonAppList().get(i).getSkipApplicationUrl(),
                                    entity.getData().getCommonAppList().get(i).getInvalidPicPath(),
                                    entity.getData().getCommonAppList().get(i).getStatus()));
                            // Overflow entries start at response index 9, so i maps to SurPlus
                            // index i - 9: i = 9 gives 0 and i = 11 gives 2.
                            SurPlus.get(i - 9).setVisible(false);

                        } else {
                            MyAppList.add(new ItemInfo(false,
                                    entity.getData().getCommonAppList().get(i).getTitle(),
                                    entity.getData().getCommonAppList().get(i).getPicPath(),
                                    entity.getData().getCommonAppList().get(i).getSkipApplicationUrl(),
                                    entity.getData().getCommonAppList().get(i).getInvalidPicPath(),
                                    entity.getData().getCommonAppList().get(i).getStatus()));
                            // Index i is valid because i stays at 8 or below here and each loop
                            // adds exactly one item.
                            MyAppList.get(i).setVisible(false);
                        }
                    }
                    MyAppAdapter.setNewData(MyAppList);
                    // recy receives the overflow list, which is empty when there are nine or fewer
                    // common apps.
                    adapter.setNewData(SurPlus);

                    tvTips.setText("以上应用显示在首页");
                } else {
                    tvTips.setText("请添加应用");
                    showToast("请添加应用");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Calling onComplete from here dismisses the loading indicator when the request
                // fails as well.
                onComplete();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only ivBack and tvEdit are registered with this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                Intent intent = new Intent();
                intent.setClass(this, EditMoreAppActvity.class);
                startActivity(intent);
                break;
        }
    }
}
