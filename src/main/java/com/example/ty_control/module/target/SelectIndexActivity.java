/*
 * Shows the index groups passed in the "data" extra as an expandable list and returns the index
 * the user taps. Tapping a child puts that index's id in the "indexId" result extra with RESULT_OK
 * and closes the screen. EditTargetApplyActivity reads the id under request code 1. Leaving
 * through the back button sets no result, so the caller ignores it.
 */
package com.example.ty_control.module.target;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.SelectIndexAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class SelectIndexActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    private SelectIndexAdapter adapter;
    /**
     * Replaced in ininData by the list from the intent. The child click handler reads positions
     * from it, so it must match what the adapter shows.
     */
    private List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_index);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        expanList.setGroupIndicator(null); //Remove Default Indicator
        expanList.setOnGroupClickListener((ExpandableListView.OnGroupClickListener) (parent, v, groupPosition, id) -> false); //The group item does not respond to click events.

        llBack.setOnClickListener(v -> {
            finish();
        });
        // groupPosition and childPosition index the same list that the adapter was given, so the
        // id matches the tapped row.
        expanList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            Intent intent=new Intent();
            intent.putExtra("indexId",
                    targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexId());
            setResult(RESULT_OK,intent);
           finish();
            return false;
        });
    }

    private void ininData() {
        // The extra is the Serializable list sent by EditTargetApplyActivity.
        targetManageDetailBeans= (List<TargetManageDetailBean.DataBean.AimGroupIndexListBean>) getIntent().getSerializableExtra("data");
        adapter=new SelectIndexAdapter(this,targetManageDetailBeans);
        expanList.setAdapter(adapter);

    }
}
