/*
 * A screen for choosing an organisation. It has only a back row and a title, and it hosts a
 * DeptFragment in its content area. onCreate sets the layout, lets it draw under a light status
 * bar, binds the views, wires the back row and sets the title. Then it puts a root-level
 * DeptFragment into the container. All listing and selecting happens inside the fragment.
 */
package com.example.ty_control.module.report;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.fragment.DeptFragment;

/**
 * @des 选择组织
 */
public class SelectDeptActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dept);
        // The fullscreen layout flag lets content extend under the status bar, and the
        // light-status-bar flag asks for dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        initData();
        // The first fragment shown is the root level, so isRoot is true.
        initDeptFragment(true);
    }

    private void initView() {
        llBack.setOnClickListener(this);
    }

    private void initData() {
        tvTitleName.setText("请选择组织");
    }

    /**
     * 显示组织依赖列表
     */
    private void initDeptFragment(boolean isRoot) {
        // Each call builds a fresh fragment and passes isRoot to it through its arguments Bundle.
        Fragment currentFragment = new DeptFragment();
        FragmentManager manager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot",isRoot);
        currentFragment.setArguments(bundle);
        // replace removes any fragment already in dept_content before adding the new one.
        manager.beginTransaction().replace(R.id.dept_content, currentFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // The back row only closes the screen and returns no result.
                finish();
                break;
            default:
        }
    }
}
