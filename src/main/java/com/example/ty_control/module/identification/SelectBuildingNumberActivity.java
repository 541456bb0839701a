/*
 * Lists the buildings of one estate. A tapped building is forwarded to the unit screen together
 * with the type received from the previous screen. initView sets up the list and its click
 * handling, initData fills it, and each tap starts the next screen and finishes this one.
 */
package com.example.ty_control.module.identification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.ListAdapter;
import com.example.ty_control.base.BaseActivity;

import java.util.ArrayList;

public class SelectBuildingNumberActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter's data list is the source of the building name passed on when a row is tapped.
     */
    private ListAdapter listAdapter;
    /**
     * Read from the launch intent with a default of -1, and only forwarded.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_building);
        ButterKnife.bind(this);
        initView();
        initData();

    }


    private void initView() {
        ivBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new ListAdapter(null);
        listAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, SelectUnitActivity.class);
            intent.putExtra("type", type);
            // The building name is taken from the adapter's current data at the tapped position
            // and sent as the "build" extra.
            intent.putExtra("build", listAdapter.getData().get(position));
            startActivity(intent);
            // This screen finishes, so pressing back on the unit screen does not return here.
            finish();
        });

    }

    private void initData() {
        // Read here, before any tap can happen, so the click handler forwards a value that is
        // already set.
        type = getIntent().getIntExtra("type", -1);
        ArrayList<String> data = new ArrayList<>();
        data.add("武汉地铁紫阳城一栋");
        data.add("武汉地铁紫阳城二栋");
        data.add("武汉地铁紫阳城三栋");
        data.add("武汉地铁紫阳城四栋");
        data.add("武汉地铁紫阳城五栋");
        data.add("武汉地铁紫阳城六栋");
        data.add("武汉地铁紫阳城七栋");
        data.add("武汉地铁紫阳城八栋");
        data.add("武汉地铁紫阳城九栋");
        data.add("武汉地铁紫阳城十栋");
        listAdapter.setNewData(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
