/*
 * Shows the target management menu with a back button and two entries that open
 * TargetListActivity. "My targets" passes type 0 and "all targets" passes type 1, which is the
 * mode that screen reads from its intent. One onClick handler serves all three views and chooses
 * the action by view id.
 */
package com.example.ty_control.module.target;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

public class TargetManageActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;


    @BindView(R.id.ll_my_target)
    LinearLayout llMyTarget;

    @BindView(R.id.ll_all_target)
    LinearLayout llAllTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks the views up in the window.
        setContentView(R.layout.activity_target_manage);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //绑定黄油刀控件
        ButterKnife.bind(this);

        initView();

        ininData();

    }

    private void initView() {

        // All three clickable views share this activity as their listener, so onClick must cover
        // each of their ids.
        llBack.setOnClickListener(this);
        llMyTarget.setOnClickListener(this);
        llAllTarget.setOnClickListener(this);

    }

    private void ininData() {

        tvTitleName.setText("目标管理");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.ll_back:

                finish();

                break;

            case R.id.ll_my_target:
                Intent myTargetIntent = new Intent();
                // Type 0 makes the list screen show the "my targets" title and the
                // created/approved/received selector.
                myTargetIntent.putExtra("type",0);
                myTargetIntent.setClass(this, TargetListActivity.class);

                startActivity(myTargetIntent);

                break;

            case R.id.ll_all_target:

                Intent allTargetIntent = new Intent();
                // Type 1 gives the "all targets" title with the selector hidden.
                allTargetIntent.putExtra("type",1);
                allTargetIntent.setClass(this, TargetListActivity.class);

                startActivity(allTargetIntent);

                break;

        }
    }

}
