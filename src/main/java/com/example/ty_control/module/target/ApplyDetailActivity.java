/*
 * Lists the application records for one target index and lets the user reject a record, while
 * approval only shows a notice. ininData reads the title, aimId, indexId and memberId extras, and
 * queryRecordApp then loads the records into the adapter. The adapter's refuse callback stores the
 * row's department id in deptId, and ApplyRefuse sends it together with the same aimId and
 * indexId. A successful rejection shows an image toast and closes the screen after a delay. Each
 * request shows the loading overlay first and needs a network; without one it shows a toast and
 * finishes the activity.
 */
package com.example.ty_control.module.target;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.ApplyDetailAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.queryRecordBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.MyItemDecoration;
import com.example.view.dialog.PopupDialog;
import com.example.view.toast.CustomToast;

public class ApplyDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ApplyDetailAdapter applyDetailAdapter;
    /**
     * Read from the intent, or -1 when the extra is missing, and sent with both requests.
     */
    private int aimId;
    private int indexId;
    /**
     * Handed to the adapter before each new list of records.
     */
    private int mMemberId;
    /**
     * Set by the refuse callback and read by ApplyRefuse, so it always holds the department of the
     * last row refused.
     */
    private int deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        applyDetailAdapter = new ApplyDetailAdapter(this, null);
        applyDetailAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setItemAnimator(null);
        applyDetailAdapter.setOnClickListener(new ApplyDetailAdapter.onClickListener() {
            @Override
            public void getAgreeOnClick(int position) {
                // Approval is never sent from this screen; the button only opens a notice dialog,
                // and position is ignored.
                showAgreeDialog("", "调整目标数据较为复杂，\n请在PC端继续审核操作。");
            }

            @Override
            public void getRefuseOnClick(int position) {
                // deptId must be stored before ApplyRefuse runs, because the request reads the
                // field rather than taking a parameter.
                deptId = applyDetailAdapter.getData().get(position).getDepartmentId();
                showLoading();
                ApplyRefuse();
            }
        });
    }

    /**
     *  驳回
     */
    private void ApplyRefuse() {

        // Offline, a refusal closes the whole screen rather than just the dialog flow.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // The stored member id is read with a default of 0, turned into text and parsed into a
        // long, whatever type was saved. The arguments are token, member id, user name, aimId,
        // deptId, indexId and a fixed 2L.
        CallBack.obtain().ApplyRefuse(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this)
                .getData("SP_KEY_MEMBERID", 0))), MyApplication.UserData.getName(), aimId, deptId, indexId, 2L,
                new BaseApiSubscriber<DefaultBean>() {
                    @Override
                    public void onNext(DefaultBean bean) {
                        super.onNext(bean);
                        // Only err 0 counts as success; any other code shows nothing, and the
                        // overlay is still removed in onComplete.
                        if (bean.getErr() == 0) {
                            showRefuseDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        // onError runs onComplete itself, so a failed request also removes the
                        // loading overlay.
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

    private void showAgreeDialog(String title, String message) {
        PopupDialog dialog = new PopupDialog(this, R.layout.dialog_apply_agree, false, false);
        dialog.setDialogTitle(title, true);
        dialog.setDialogMessage(message);
        dialog.show();
        // Makes the dialog window's own background transparent, so only the custom layout's shape
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be cancelled, so its close icon is the way out.
        dialog.findViewById(R.id.common_dialog_close_iv).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     *  驳回Dialog
     */
    private void showRefuseDialog() {
        // A background thread waits 2.5 seconds and then finishes the activity, which gives the
        // success toast below time to be seen.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(2500);
                } catch (InterruptedException e) {
                    // An interrupted sleep still reaches finish(), so the screen closes early
                    // rather than staying open.
                    e.printStackTrace();
                }
                finish();
            }
        }.start();
        CustomToast.showImgToast(this, 1);
    }

    private void ininData() {
        String indexName = getIntent().getStringExtra("IndexName");
        aimId = getIntent().getIntExtra("aimId", -1);
        indexId = getIntent().getIntExtra("indexId", -1);
        mMemberId = getIntent().getIntExtra("memberId", -1);
        tvTitleName.setText(indexName);
        // The overlay shown here is dismissed by the subscriber in queryRecordApp.
        showLoading();
        queryRecordApp();
    }

    /**
     *
     * 获取申请记录
     */
    private void queryRecordApp() {

        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        CallBack.obtain().queryRecordApp(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this)
                .getData("SP_KEY_MEMBERID", 0))), indexId, aimId, new BaseApiSubscriber<queryRecordBean>() {
            @Override
            public void onNext(queryRecordBean bean) {
                super.onNext(bean);
                if (bean.getErr() == 0) {
                    // If the list is null or empty, the adapter keeps its existing data and a "no
                    // records" toast appears.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        applyDetailAdapter.setmMemberId(mMemberId);
                        applyDetailAdapter.setNewData(bean.getData());
                    } else {
                        showToast("暂无申请记录");
                    }
                } else {
                    // A nonzero err shows the server's own message.
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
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

    @Override
    public void onClick(View view) {
        // Only the back button is routed to this listener.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
