/*
 * Shows a menu screen whose three entries all open TaskListActivity, and they differ only in the
 * integer "type" extra they attach. All the clicks, including the back button, go to one onClick
 * that switches on the view id. ButterKnife binding has to run before initView, since that method
 * registers the listeners on the bound fields.
 */
package com.example.ty_control.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

public class TaskManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_set_up)
    LinearLayout llSetUp;
    @BindView(R.id.ll_all_task)
    LinearLayout llAllTask;
    @BindView(R.id.ll_responsibility)
    LinearLayout llResponsibility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_manage);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        // Each of the four views uses this activity as its listener, so the view id alone picks
        // the branch in onClick.
        llBack.setOnClickListener(this);
        llResponsibility.setOnClickListener(this);
        llAllTask.setOnClickListener(this);
        llSetUp.setOnClickListener(this);
    }

    private void ininData() {
        tvTitleName.setText("任务管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back: {
                finish();
            }break;
            // The three entries send type 3, 2 and 1 respectively, and each one builds a new
            // explicit Intent.
            case R.id.ll_responsibility:{
                Intent intent = new Intent();
                intent.putExtra("type",3);
                intent.setClass(this,TaskListActivity.class);
                startActivity(intent);
            }break;
            case R.id.ll_all_task:{
                Intent intent = new Intent();
                intent.putExtra("type",2);
                intent.setClass(this,TaskListActivity.class);
                startActivity(intent);
            }break;
            case R.id.ll_set_up:{
                Intent intent = new Intent();
                intent.putExtra("type",1);
                intent.setClass(this,TaskListActivity.class);
                startActivity(intent);
            }break;
            default:
                break;
        }
    }
}
