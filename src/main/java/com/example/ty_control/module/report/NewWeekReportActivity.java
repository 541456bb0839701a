/*
 * Starts the weekly report form: it sets the layout, lets it draw under the status bar with dark
 * icons, binds the views by id into the fields, then calls initView and initData, both of which
 * have empty bodies.
 */
package com.example.ty_control.module.report;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

/**
 * 功能：新建周报
 */
public class NewWeekReportActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_coordination)
    EditText etCoordination;
    @BindView(R.id.tv_select_task)
    TextView tvSelectTask;
    @BindView(R.id.tv_add_task)
    TextView tvAddTask;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recy_examine)
    RecyclerView recyExamine;
    @BindView(R.id.recy_send)
    RecyclerView recySend;
    @BindView(R.id.st_commit)
    SuperTextView stCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_week_report);
        // Same full-screen, light-status-bar setup as the daily report form.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // Both setup methods are empty, so after binding the views have no listeners or adapters
        // attached here.
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {

    }
}
