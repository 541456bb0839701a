/*
 * A task picker that returns a result to the screen that opened it. The caller's int extra "type"
 * is read and sent with the task-list request. The reply's tasks fill the adapter and the list
 * field together. Tapping a task returns it as "data" with RESULT_OK. The back row also returns
 * RESULT_OK, with the type and null data.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.SelectTaskListAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TaskBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

import java.util.List;

/**
 * @des 选择任务列表
 */
public class SelectTaskListActvity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This is read from the starting intent's "type" extra and is 0 when that extra is absent.
     */
    private int type;
    private SelectTaskListAdapter adapter;
    /**
     * This holds the same reply list given to the adapter. Row clicks index it by position, so
     * both must be set together.
     */
    private List<TaskBean.DataBean.ObjBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_task_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        initData();
        // The request must come after initData, because it sends the type read there.
        getTaskListByReport();
    }

    private void initData() {
        tvTitleName.setText("任务选择");
        type = getIntent().getIntExtra("type",0);
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data until the reply arrives.
        adapter = new SelectTaskListAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The tapped task goes back as the Serializable extra "data".
            bundle.putSerializable("data",list.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
        // Back still returns RESULT_OK, with data null and the type the screen was started with.
        llBack.setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            bundle.putSerializable("data",null);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    /**
     * 获取任务列表
     */
    private void getTaskListByReport() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The stored member id is turned into a string and parsed, and a missing entry gives 0.
        long userId = Long.parseLong(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0) + "");
        CallBack.obtain().getTaskListByReport(LoginInfo.getUserToken(this), type, userId, 1L, 100L, new BaseApiSubscriber<TaskBean>() {
            @Override
            public void onNext(TaskBean taskBean) {
                super.onNext(taskBean);
                // List and adapter change only when err is 0 and data is present. Otherwise the
                // server message is shown and the previous rows stay.
                if (taskBean.getErr() == 0&&taskBean.getData()!=null) {
                    list = taskBean.getData().getObj();
                    adapter.setNewData(taskBean.getData().getObj());
                } else {
                    showToast(taskBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Calling onComplete from onError makes dismissLoading run on failure too.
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
