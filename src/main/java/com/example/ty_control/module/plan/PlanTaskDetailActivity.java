/*
 * Shows the task entries of one plan, which arrive as a serialized PlanDetailBean under the "data"
 * extra. initView builds the list and its adapter. ininData must run after it, because it fills
 * the title with the plan name and the adapter with the bean's indexs. No network request is made;
 * the screen only displays what it was given.
 */
package com.example.ty_control.module.plan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlanTaskDetailAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.PlanDetailBean;

public class PlanTaskDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PlanTaskDetailAdapter planTaskDetailAdapter;
    private PlanDetailBean planDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_task_detail);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> {
            finish();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, data changes redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        planTaskDetailAdapter = new PlanTaskDetailAdapter(this, null);
        planTaskDetailAdapter.bindToRecyclerView(recyclerView);
    }

    private void ininData() {
        // Fails with an exception if the intent has no extras or no "data" entry, because both
        // results are dereferenced without checks.
        planDetailBean = (PlanDetailBean) getIntent().getExtras().getSerializable("data");
        tvTitleName.setText(planDetailBean.getData().getPlanName());
        planTaskDetailAdapter.setNewData(planDetailBean.getData().getIndexs());
    }

}
