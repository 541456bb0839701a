/*
 * Lists the history remarks for one source. ininData reads sourceType and sourceId from the
 * intent, sets the title, shows the loading indicator and calls getRemarks. Unlike the other
 * screens here, the reply is applied directly in onNext rather than through a Handler. A non-empty
 * records list replaces the adapter data, and an empty one only shows a toast.
 */
package com.example.ty_control.module.task;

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
import com.example.ty_control.adapter.TaskHistoryRemarksAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.RemarksBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

public class TaskHistoryRemarksActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    private TaskHistoryRemarksAdapter taskHistoryRemarksAdapter;

    /**
     * Both values default to -1 when their extras are absent and are passed to getRemarks as they
     * are.
     */
    private int sourceType;
    private int sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_history_remarks);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        taskHistoryRemarksAdapter = new TaskHistoryRemarksAdapter(this, null);
        taskHistoryRemarksAdapter.bindToRecyclerView(recyclerView);
        // The adapter starts empty and is filled only when records arrive.
        recyclerView.setItemAnimator(null);
    }

    private void ininData() {
        sourceType = getIntent().getIntExtra("sourceType", -1);
        sourceId = getIntent().getIntExtra("sourceId", -1);
        tvTitleName.setText("历史备注");

        showLoading();
        getRemarks();
    }

    private void getRemarks() {
        // Without a network the screen shows the error toast and closes before any request is
        // made.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id is read from SP_KEY_MEMBERID with a default of 0 and parsed to a long
        // through its string form.
        CallBack.obtain().getRemarks(LoginInfo.getUserToken(this),sourceType, sourceId,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this)
                        .getData("SP_KEY_MEMBERID", 0))),
                MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<RemarksBean>() {
                    @Override
                    public void onNext(RemarksBean obj) {
                        super.onNext(obj);
                        // A nonzero err is ignored without a message. On success, getData and
                        // getRecords must not be null, or the size check throws.
                        if(obj.getErr() == 0){
                            if(obj.getData().getRecords().size() > 0){
                                taskHistoryRemarksAdapter.setNewData(obj.getData().getRecords());
                            }else{
                                showToast("暂无历史备注");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Failure is routed through onComplete so that dismissLoading runs in this
                        // case too.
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
