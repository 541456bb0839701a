/*
 * Shows owners as the groups of an expandable list, with each owner's houses as the child rows,
 * all built from fixed sample data. onCreate binds the views, then initData fills taskInfoBeans,
 * and then initView gives that list to PlugOwnerInfoAdapter. The back area closes the screen
 * through onClick.
 */
package com.example.ty_control.module.plug;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlugOwnerInfoAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.PlugOwnerInfoBean;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:插件业主信息
 */
public class PlugOwnerInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Created when the activity is created, so initData only appends to this list; the adapter
     * later receives this same list.
     */
    private List<PlugOwnerInfoBean> taskInfoBeans = new ArrayList<>();
    private PlugOwnerInfoAdapter plugOwnerInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_info);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    //初始化数据
    private void initData(){
        // The owner arrays are parallel: index i of name, identity, ownerType, mobile and iDCard
        // belong to the same owner.
        String[] name = {"张三", "李四"};
        String[] identity = {"产权人", "产权人"};
        String[] ownerType = {"本人", "本人"};
        String[] mobile = {"10000000001", "10000000002"};
        String[] iDCard = {"000000000000000000", "000000000000000000"};
        // These three arrays each start with a label entry rather than a house, so they hold three
        // entries each: one label row followed by two houses.
        String[] houseNumber = {"房号", "1栋一单元101", "1栋一单元102"};
        String[] area = {"面积", "129.91", "119.91"};
        String[] houseStatus = {"房屋状态", "已入住", "未入住"};

        ArrayList<PlugOwnerInfoBean.ItemInfo> itemInfoList = new ArrayList<>();
        // The loop length comes from name, so each of the other owner arrays needs at least
        // name.length entries.
        for (int i = 0; i < name.length; i++) {
            PlugOwnerInfoBean plugOwnerInfoBean = new PlugOwnerInfoBean();
            plugOwnerInfoBean.setName(name[i]);
            plugOwnerInfoBean.setIdentity(identity[i]);
            plugOwnerInfoBean.setOwnerType(ownerType[i]);
            plugOwnerInfoBean.setMobile(mobile[i]);
            plugOwnerInfoBean.setIDCard(iDCard[i]);
            taskInfoBeans.add(plugOwnerInfoBean);
        }
        // Builds the three child items in order, so the label entry always becomes the first
        // child.
        for (int i = 0; i < houseNumber.length; i++) {
            PlugOwnerInfoBean.ItemInfo itemInfo = new PlugOwnerInfoBean.ItemInfo();
            itemInfo.setHouseStatus(houseStatus[i]);
            itemInfo.setArea(area[i]);
            itemInfo.setHouseNumber(houseNumber[i]);
            itemInfoList.add(itemInfo);
        }
        // Both owners receive the same list instance, so any change to one owner's items also
        // appears under the other. These calls also require at least two owners, or get(1) throws.
        taskInfoBeans.get(0).setItemInfos(itemInfoList);
        taskInfoBeans.get(1).setItemInfos(itemInfoList);
    }

    //初始化视图
    private void initView(){
        tvTitleName.setText("业主信息");
        // Gives the title bar the gradient background drawable instead of its layout background.
        rlTitle.setBackground(this.getResources().getDrawable(R.drawable.ic_purple_gradient_bg_2));
        llBack.setOnClickListener(this);
        // Removes the default expand and collapse arrow from each group row.
        expanList.setGroupIndicator(null);
        // Returning false leaves the click to the list's default handling, so tapping a group
        // still expands or collapses it.
        expanList.setOnGroupClickListener((parent, v, groupPosition, id) -> false);
        plugOwnerInfoAdapter = new PlugOwnerInfoAdapter(this, taskInfoBeans);
        expanList.setAdapter(plugOwnerInfoAdapter);
        expanList.setDivider(null);
    }

    @Override
    public void onClick(View v) {
        // Only llBack registers this listener in initView, so the back id is the only case that is
        // handled.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
