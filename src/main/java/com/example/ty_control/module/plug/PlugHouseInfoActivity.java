/*
 * Shows owner information as an expandable list, where each group is a house and its children are
 * the people tied to it. initData builds sample houses and one member list in code. initView
 * styles the title and hands plugHouseInfoBeans to a PlugHouseInfoAdapter on the nested expandable
 * list. The back button finishes the activity. initData must run before initView, because the
 * adapter is built with the list already filled.
 */
package com.example.ty_control.module.plug;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlugHouseInfoAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.PlugHouseInfoBean;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class PlugHouseInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;

    PlugHouseInfoAdapter plugHouseInfoAdapter;
    private List<PlugHouseInfoBean> plugHouseInfoBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plug_house_info);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        tvTitleName.setText("业主信息");
        rlTitle.setBackground(getResources().getDrawable(R.drawable.ic_purple_gradient_bg_2));
        llBack.setOnClickListener(this);
        // Passing null removes the default expand arrow drawn beside each group.
        expanList.setGroupIndicator(null);
        expanList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unhandled, so the list still expands or
                // collapses the tapped group in the default way.
                return false;
            }
        });
        plugHouseInfoAdapter = new PlugHouseInfoAdapter(PlugHouseInfoActivity.this, plugHouseInfoBeans);

        expanList.setAdapter(plugHouseInfoAdapter);
        // A null divider removes the lines drawn between rows.
        expanList.setDivider(null);
        llBack.setOnClickListener(this);
    }

    private void initData() {
        String houseName[] = new String[]{"1栋一单元101", "1栋一单元102"};
        String houseStatus[] = new String[]{"已入住", "已入住"};
        String houseType[] = new String[]{"本人", "本人"};
        String huXing[] = new String[]{"两室一厅", "三室一厅"};
        String area[] = new String[]{"89.00", "129.00"};
        String names[] = new String[]{"张三","李四","王五"};
        String status[] = new String[]{"产权人","家庭成员","租户"};
        String phone[] = new String[]{"13000000000","13000000000","13000000000"};
        ArrayList<PlugHouseInfoBean.ItemInfo> itemInfos = new ArrayList<>();
        // houseName sets the loop count, so the other four house arrays need at least two entries
        // each. The same holds in the next loop for status and phone against names, which has
        // three.
        for (int i = 0; i < houseName.length; i++) {
            PlugHouseInfoBean plugHouseInfoBean = new PlugHouseInfoBean();
            plugHouseInfoBean.setHouseName(houseName[i]);
            plugHouseInfoBean.setHouseStatus(houseStatus[i]);
            plugHouseInfoBean.setHouseType(houseType[i]);
            plugHouseInfoBean.setHuXing(huXing[i]);
            plugHouseInfoBean.setArea(area[i]);
            plugHouseInfoBeans.add(plugHouseInfoBean);
        }
        for (int i = 0; i < names.length; i++) {
            PlugHouseInfoBean.ItemInfo itemInfo = new PlugHouseInfoBean.ItemInfo();
            itemInfo.setCustomerName(names[i]);
            itemInfo.setCategory(status[i]);
            itemInfo.setMobile(phone[i]);
            itemInfos.add(itemInfo);
        }
        // Both houses receive the same itemInfos instance, so each group lists the same three
        // people, and a change to that list shows under both. Indexes 0 and 1 need the loop above
        // to have produced at least two houses.
        plugHouseInfoBeans.get(0).setItemInfos(itemInfos);
        plugHouseInfoBeans.get(1).setItemInfos(itemInfos);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // llBack is registered twice with this same listener, and it is the only view whose
            // clicks arrive here.
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
