/*
 * Runs a two-step picker on a single list. The same ListAdapter first shows units, then is
 * refilled with the rooms once a unit is clicked, and the unit field records which step is active.
 * A room click starts HouseBindingActivity with the three values and closes this screen. Both
 * lists are fixed in code; only build comes from the intent.
 */
package com.example.ty_control.module.identification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.ListAdapter;
import com.example.ty_control.base.BaseActivity;

import java.util.ArrayList;

/**
 * 选择单元: lists the units of the building from the "build" extra, then the rooms of the picked
 * unit, and opens HouseBindingActivity with "build", "unit" and "room".
 */
public class SelectUnitActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ListAdapter listAdapter;
    /**
     * Passed on unchanged to HouseBindingActivity; it is null when the caller sent no "build"
     * extra.
     */
    private String build;
    /**
     * Null while units are listed; set once a unit is picked and the list shows its rooms.
     */
    private String unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_unit);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty. initData fills it, which is why onCreate calls initView before initData:
        // the adapter must exist first.
        listAdapter = new ListAdapter(null);
        listAdapter.bindToRecyclerView(recyclerView);
        // With no item animator, swapping units for rooms redraws the list without item
        // animations.
        recyclerView.setItemAnimator(null);
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // First click: the picked text, for example 二单元 at position 1, becomes unit, and the
            // list switches to rooms.
            if (unit == null) {
                unit = listAdapter.getData().get(position);
                showRooms();
            } else {
                Intent intent = new Intent();
                intent.setClass(this, HouseBindingActivity.class);
                intent.putExtra("build", build);
                intent.putExtra("unit", unit);
                intent.putExtra("room", listAdapter.getData().get(position));
                startActivity(intent);
                // Finishing removes this picker from the back stack, so going back from
                // HouseBindingActivity does not return here.
                finish();
            }
        });
    }

    private void initData() {
        build = getIntent().getStringExtra("build");
        tvTitle.setText("选择单元");
        // ListAdapter always shows five rows, so each list here has exactly five entries.
        ArrayList<String> data = new ArrayList<>();
        data.add("一单元");
        data.add("二单元");
        data.add("三单元");
        data.add("四单元");
        data.add("五单元");
        listAdapter.setNewData(data);
    }

    private void showRooms() {
        tvTitle.setText("选择房间");
        ArrayList<String> data = new ArrayList<>();
        data.add("101室");
        data.add("102室");
        data.add("201室");
        data.add("202室");
        data.add("301室");
        listAdapter.setNewData(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes the screen even after a unit is picked; the choice is not kept
                // anywhere.
                finish();
                break;
            default:
                break;
        }
    }
}
