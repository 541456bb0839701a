/*
 * Screen for choosing a place, shown as a four-column grid of city names above a vertical list of
 * estate names. Both lists are filled in initData, which runs after initView has attached
 * adapters, listeners and a decoration that shares the beans list. Tapping a grid cell only marks
 * it as selected. Tapping a list row opens the building screen with the same type and finishes
 * this one.
 */
package com.example.ty_control.module.identification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.ListCityAdapter;
import com.example.ty_control.adapter.SelecetHouseAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.IndexMenuChildrenBean;
import com.example.ty_control.view.MoreItemDecoration;

import java.util.ArrayList;

/**
 * 选择城市列表
 */
public class SelecetHouseListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.city_list)
    RecyclerView cityList;
    /**
     * The list adapter shows the estate names, and the grid adapter shows the cities and keeps the
     * selected index.
     */
    private ListCityAdapter listAdapter;
    SelecetHouseAdapter gridAdapter;
    /**
     * This list is shared with the list's item decoration by reference. It holds one entry per
     * estate row, each carrying a letter.
     */
    ArrayList<IndexMenuChildrenBean> beans = new ArrayList<>();
    /**
     * Read from the launch intent, with -1 when absent, and passed unchanged to the next screen.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        cityList.setLayoutManager(gridLayoutManager);
        // Both adapters start with no data and are filled in initData.
        gridAdapter = new SelecetHouseAdapter(null);
        gridAdapter.bindToRecyclerView(cityList);
        gridAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Selecting a city only updates the grid's highlight. It does not filter the estate
            // list.
            gridAdapter.setSelectedIndex(position);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new ListCityAdapter(null);
        listAdapter.bindToRecyclerView(recyclerView);
        // The decoration gets beans while it is still empty. It sees the letters because initData
        // adds to this same list afterwards.
        recyclerView.addItemDecoration(new MoreItemDecoration(this, beans));
        recyclerView.setItemAnimator(null);
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent();
            // The tapped position is ignored, so every row opens the same screen with only the
            // type.
            intent.putExtra("type", type);
            intent.setClass(SelecetHouseListActivity.this, SelectBuildingNumberActivity.class);
            startActivity(intent);
            finish();
        });
        ivBack.setOnClickListener(this);
    }

    private void initData() {
        // The type is read here, after initView, which is fine because it is used only when a row
        // is tapped.
        type = getIntent().getIntExtra("type", -1);
        ArrayList<String> data = new ArrayList<>();
        data.add("百瑞景");
        data.add("万科汉口传奇");
        data.add("地铁紫阳城");
        data.add("福星华府");
        data.add("福星城");
        data.add("华侨城");
        data.add("武汉天地");
        data.add("金色城市");
        data.add("格林春天");
        data.add("万科高尔夫");
        data.add("顺驰柏林");
        listAdapter.setNewData(data);

        // Entry i gives the letter for estate row i. The array has 11 entries for the 11 estates,
        // and it must be at least as long as data or the loop throws.
        String[] stringArray = {"A", "A", "B", "B", "C", "C", "D", "D", "E", "E", "D"};
        for (int i = 0; i < data.size(); i++) {
            IndexMenuChildrenBean indexMenuChildrenBean = new IndexMenuChildrenBean();
            indexMenuChildrenBean.setParentName(stringArray[i]);
            beans.add(indexMenuChildrenBean);
        }
        ArrayList<String> data1 = new ArrayList<>();
        data1.add("武汉");
        data1.add("合肥");
        data1.add("长沙");
        data1.add("北京");
        data1.add("上海");
        data1.add("深圳");
        data1.add("广州");
        data1.add("郑州");
        data1.add("南昌");
        data1.add("九江");
        data1.add("宜昌");
        // The grid shows 11 cities in rows of four, so the last row has three cells.
        gridAdapter.setNewData(data1);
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
