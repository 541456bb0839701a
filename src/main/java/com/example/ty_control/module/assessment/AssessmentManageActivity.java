/*
 * Entry screen with a personal and a department assessment entry, each opening its own list
 * screen. The personal entry is always shown, while the department entry is shown only when the
 * user's lead flag is 1. The back item and both entries share one click handler that dispatches by
 * view id.
 */
package com.example.ty_control.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

public class AssessmentManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_person_assessment)
    LinearLayout llPersonAssessment;
    @BindView(R.id.ll_dept_assessment)
    LinearLayout llDeptAssessment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_manage);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView(){
        llBack.setOnClickListener(this);
        // The flag is read only once, during creation. Any value other than 1 hides the department
        // entry, and the personal entry is visible in both branches.
        if (MyApplication.UserData.getIsLead() == 1) {//是负责人则显示
            llPersonAssessment.setVisibility(View.VISIBLE);
            llDeptAssessment.setVisibility(View.VISIBLE);
        } else {
            llPersonAssessment.setVisibility(View.VISIBLE);
            llDeptAssessment.setVisibility(View.GONE);
        }
        llPersonAssessment.setOnClickListener(this);
        // The listener is set even when the entry is hidden, but a view set to GONE is not laid
        // out and gets no clicks.
        llDeptAssessment.setOnClickListener(this);
    }

    private void ininData(){
        tvTitleName.setText("绩效考评");
    }

    @Override
    public void onClick(View v) {
        // The three ids are the only views given this listener. Any other id would be ignored.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_person_assessment:
                Intent intent = new Intent();
                // Personal entries open PersonAssessmentActivity with no extras.
                intent.setClass(AssessmentManageActivity.this, PersonAssessmentActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_dept_assessment:
                Intent intent2 = new Intent();
                // Department entries open DeptAssessmentListActivity, also with no extras.
                intent2.setClass(AssessmentManageActivity.this, DeptAssessmentListActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
