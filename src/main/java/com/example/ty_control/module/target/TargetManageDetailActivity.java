/*
 * Shows one target's detail as a grouped, expandable list of indexes and lets the user act on it
 * according to the status passed in by the caller. Intent extras are read once in onCreate. The
 * detail is fetched again on every onResume, and the result is stored in dataBean and
 * targetManageDetailBeans. A message to mHandler then rebuilds the adapter, expands every group
 * and shows the bottom bar that matches status and isAccept. Bottom actions read that shared
 * state: adjust opens the edit screen with the groups, confirm posts every index, the calculate
 * bar sends the indexes and closes, and the calculate row picks a group for the result screen.
 */
package com.example.ty_control.module.target;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TargetManageDetailAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.ConfimIndexBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;
import com.example.view.toast.CustomToast;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the click handler for its views and as the listener for the group picker opened by
 * SelectCalculate.
 */
public class TargetManageDetailActivity extends BaseActivity implements View.OnClickListener, OnOptionPickedListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_info)
    TextView tvTitleInfo;
    @BindView(R.id.ll_title_info)
    RelativeLayout llTitleInfo;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.st_calculate)
    SuperTextView stCalculate;
    @BindView(R.id.st_issue)
    SuperTextView stIssue;
    @BindView(R.id.ll_calculate)
    LinearLayout llCalculate;
    @BindView(R.id.st_adjust)
    SuperTextView stAdjust;
    @BindView(R.id.st_confim)
    SuperTextView stConfim;
    @BindView(R.id.ll_confim)
    LinearLayout llConfim;
    @BindView(R.id.rl_calculate)
    RelativeLayout rlCalculate;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    /**
     * Comes from the launching intent, with -1 when the extra is absent, and is sent with the
     * detail, send and confirm requests.
     */
    private int aimId;
    /**
     * Each successful load swaps in the server's list instead of filling this one, so the adapter,
     * the picker labels and the confirm payload all use the latest response.
     */
    private List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans = new ArrayList<>();
    private TargetManageDetailAdapter targetManageDetailAdapter;
    /**
     * Selects which bottom bar shows (1 for calculate, 2 for confirm), and is also sent in the
     * detail request and copied into every confirm entry.
     */
    private int status;
    /**
     * Only the value 1, together with status 2, reveals the confirm bar.
     */
    private int isAccept;
    private int mMemberId;
    /**
     * Null until the first successful load, and the calculate row checks this before opening the
     * picker.
     */
    private TargetManageDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_manage_detail);
        // Lets the layout draw under the status bar and switches the status bar icons to dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before initView, because initView uses the bound view fields.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        llTitleInfo.setVisibility(View.VISIBLE);
        // Removes the default expand arrow, since groups are kept open anyway.
        expanList.setGroupIndicator(null);

        //消耗分组点击，分组不会被收起
        expanList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // Closing the tip only hides the banner. It comes back when the activity is created again.
        ivDetele.setOnClickListener(v -> llTips.setVisibility(View.GONE));
        stAdjust.setOnClickListener(this);
        stConfim.setOnClickListener(this);
        llCalculate.setOnClickListener(this);
        rlCalculate.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        getTargetManageDetailData();
    }

    private void ininData() {
        Intent intent = getIntent();
        // Missing extras fall back to -1, which matches no status branch in the handler, so no
        // bottom action bar is shown.
        aimId = intent.getIntExtra("aimId", -1);
        isAccept = intent.getIntExtra("isAccept", -1);
        String aimName = intent.getStringExtra("aimName");
        String aimStatusName = intent.getStringExtra("aimStatusName");
        status = intent.getIntExtra("status", -1);

        tvTitleName.setText(aimName);
        tvTitleInfo.setText(aimStatusName);
    }

    /**
     * Without an explicit Looper, the handler binds to the thread that creates the activity, so
     * message 1 is handled on the UI thread and can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // A new adapter is built on every load, using the member id and status at the
                // moment the message is handled.
                targetManageDetailAdapter = new TargetManageDetailAdapter(TargetManageDetailActivity.this, mMemberId, targetManageDetailBeans, status);
                expanList.setAdapter(targetManageDetailAdapter);
                //去掉分割线
                expanList.setDivider(null);
                //默认全部展开
                int groupCount = expanList.getCount();
                for (int i = 0; i < groupCount; i++) {
                    expanList.expandGroup(i);
                }
                // Status 1 shows the bottom area with the calculate bar. Any other value hides the
                // whole bottom area here.
                if (status == 1) {
                    bottom.setVisibility(View.VISIBLE);
                    llCalculate.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                    llCalculate.setVisibility(View.GONE);
                }
                // This check runs after the first one and can show the bottom area again. For
                // example, status 2 with isAccept 1 is hidden above and then shown here with the
                // confirm bar. Status 2 with isAccept 0 stays hidden.
                if (status == 2 && isAccept == 1) {
                    bottom.setVisibility(View.VISIBLE);
                    llConfim.setVisibility(View.VISIBLE);
                } else {
                    llConfim.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.st_adjust:
                intent = new Intent();
                intent.putExtra("aimId", aimId);
                // Hands the current group list to the edit screen, then closes this screen so
                // going back does not return to stale data.
                intent.putExtra("data", (Serializable) targetManageDetailBeans);
                intent.setClass(this, EditTargetApplyActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.st_confim:
                showLoading();
                getIndexConfim();
                break;
            case R.id.ll_calculate:
                showLoading();
                getSendIndex();
                break;
            case R.id.rl_calculate:
                // The picker opens only after the detail has loaded and when the cycle type name
                // is not "临时". Otherwise the tap does nothing.
                if (dataBean != null && !dataBean.getCycleDateTypeName().equalsIgnoreCase("临时")) {
                    SelectCalculate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the picker labels. It is reused and cleared on each opening, so labels never pile up
     * across taps.
     */
    List<String> list = new ArrayList<>();

    /**
     * 选择计算进程
     */
    private void SelectCalculate() {
        if (list != null) {
            list.clear();
        }
        // One label per group in list order, so the picked position is also the group's index in
        // dataBean's group list.
        for (int i = 0; i < targetManageDetailBeans.size(); i++) {
            list.add(targetManageDetailBeans.get(i).getGroupName());
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.setData(list);
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    /**
     * Passes the whole detail and the chosen group index to the result screen, which picks the
     * group by that position.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        Intent intent = new Intent();
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("position", position);
        intent.setClass(this, CalculateResultActivity.class);
        startActivity(intent);
    }

    /**
     * With no network the screen shows a toast and closes. Otherwise it asks the server to send
     * this target's indexes.
     */
    private void getSendIndex() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().getSendIndex(LoginInfo.getUserToken(this), aimId, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                // Only err 0 triggers the notice and close. Any other code just ends the loading
                // state through onComplete.
                if (defaultBean.getErr() == 0) {
                    showDistributeDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Calls the subscriber's own onComplete, which also dismisses loading, and then
                // dismisses it once more.
                onComplete();
                dismissLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * Shows the image toast right away, then a background thread waits 2500 ms before finishing
     * the activity so the toast stays visible.
     */
    private void showDistributeDialog() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        }.start();
        CustomToast.showImgToast(this, 2);

    }

    /**
     * 确定目标
     */
    private void getIndexConfim() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // Builds one entry per index across all groups. For example, groups with 3 and 2 indexes
        // give 5 entries, each with its group's aimId, the index id, the current status, the
        // stored member id and the user name.
        ConfimIndexBean confimIndexBean = new ConfimIndexBean();
        List<ConfimIndexBean.AimDeptIndexsBean> aimDeptIndexs = new ArrayList<>();
        for (int i = 0; i < targetManageDetailBeans.size(); i++) {
            for (int j = 0; j < targetManageDetailBeans.get(i).getAimIndexList().size(); j++) {
                ConfimIndexBean.AimDeptIndexsBean aimDeptIndexsBean = new ConfimIndexBean.AimDeptIndexsBean();
                aimDeptIndexsBean.setAimId(targetManageDetailBeans.get(i).getAimId());
                aimDeptIndexsBean.setIndexId(targetManageDetailBeans.get(i).getAimIndexList().get(j).getIndexId());
                aimDeptIndexsBean.setStatus(status);
                // The stored member id defaults to 0 and is turned into a long through its string
                // form.
                aimDeptIndexsBean.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))));
                aimDeptIndexsBean.setMemberName(MyApplication.UserData.getName());
                aimDeptIndexs.add(aimDeptIndexsBean);
            }
        }
        confimIndexBean.setAimDeptIndexs(aimDeptIndexs);
        // The request sends the whole confirmation as a single JSON string, not as an object.
        String jsonarray = new Gson().toJson(confimIndexBean);
        CallBack.obtain().getIndexConfim(LoginInfo.getUserToken(this), jsonarray, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                // On success the screen closes after the toast. Other error codes leave it open,
                // with loading ended by onComplete.
                if (defaultBean.getErr() == 0) {
                    showToast("确认成功");
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                onComplete();
                dismissLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * 获取目标明细
     */
    private void getTargetManageDetailData() {

        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // The member id read from preferences, defaulting to 0, is sent alongside aimId and
        // status.
        CallBack.obtain().getTargetManageDetailData(LoginInfo.getUserToken(this),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),
                aimId, status, new BaseApiSubscriber<TargetManageDetailBean>() {
                    @Override
                    public void onNext(TargetManageDetailBean targetManageDetailBean) {
                        super.onNext(targetManageDetailBean);
                        if (targetManageDetailBean.getErr() == 0) {
                            dataBean = targetManageDetailBean.getData();
                            targetManageDetailBeans = targetManageDetailBean.getData().getAimGroupIndexList();

                            // Triggers the handler rebuild once the new list and detail are
                            // stored.
                            mHandler.sendEmptyMessage(1);
                            mMemberId = targetManageDetailBean.getData().getMemberId();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        onComplete();
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }
}
