/*
 * Entry screen for plan management: sets the title and sends three tappable rows through one click
 * handler. Back closes the screen. The two plan rows both open PlanListActivity and differ only in
 * the "type" extra: 0 for the own-plans mode and 1 for the all-plans mode.
 */
package com.example.ty_control.module.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

public class PlanManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_my_plan)
    LinearLayout llMyPlan;
    @BindView(R.id.ll_all_plan)
    LinearLayout llAllPlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_manage);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before initView, which attaches listeners to the bound rows.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        llMyPlan.setOnClickListener(this);
        llAllPlan.setOnClickListener(this);
    }


    private void ininData() {
        tvTitleName.setText("计划管理");
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_my_plan:
                intent=new Intent();
                // A value of 0 makes PlanListActivity show the plan-type selector and the "my
                // plans" title.
                intent.putExtra("type",0);
                intent.setClass(this,PlanListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_all_plan:
                intent=new Intent();
                // Any nonzero value selects the all-plans mode, which hides the plan-type
                // selector; 1 is sent here.
                intent.putExtra("type",1);
                intent.setClass(this,PlanListActivity.class);
                startActivity(intent);
                break;

        }
    }
}
