/*
 * Shows a vertical list of order entries built from two fixed sample records. onCreate sets the
 * layout and binds the views, then builds the data and then the list view, in that order. initView
 * hands the already-filled list to the adapter. Tapping the back area closes the screen.
 */
package com.example.ty_control.module.plug;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlugOrderListAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.PlugOrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:插件订单列表
 */
public class PlugOrderListActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate from views with these ids; the fields stay null until
     * then.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView; it shows the beans held in plugOrderListBeanList.
     */
    PlugOrderListAdapter adapter;
    List<PlugOrderListBean> plugOrderListBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plug_order_list);
        // Lets the layout extend under the status bar and asks for dark status-bar icons over a
        // light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must come after setContentView, because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);

        // initData must run before initView, because initView passes plugOrderListBeanList to the
        // adapter; in the reverse order, the field would still be null.
        initData();
        initView();
    }

    /**
     * @description:初始化数据
     */
    private void initData() {
        plugOrderListBeanList = new ArrayList<>();
        // The arrays are parallel: entry i of each array describes the same order. The loop runs
        // over houseName.length, so every array it reads needs at least that many entries, or
        // indexing throws.
        String[] houseName = {"一栋一单元-101", "一栋一单元-102"};
        String[] billNumber = {"1239012901", "304319891"};
        String[] remarks = {"u去哦i额去看电视剧的", "djqiwiedjoiqeoq"};
        String[] amount = {"2000.00", "1000.00"};
        String[] day = {"31", "31"};
        String[] yearMonth = {"2021.10", "2021.10"};
        String[] propertyRange = {"2021.01.01 ~ 2021.12.31", "2021.06.01 ~ 2021.12.31"};
        String[] carRange = {"12个月", "6个月"};
        String[] otherRange = {"", ""};
        String[] depositRange = {"", ""};
        String[] overdueRange = {"", ""};
        // The price arrays go into the amount setters below. In this sample, the property and car
        // amounts add up to the total amount: 1500.00 + 500.00 = 2000.00 and 750.00 + 250.00 =
        // 1000.00.
        String[] propertyPrice = {"1500.00", "750.00"};
        String[] carPrice = {"500.00", "250.00"};
        String[] otherPrice = {"0.00", "0.00"};
        String[] shouldPrice = {"0.00", "0.00"};
        String[] realityPrice = {"0.00", "0.00"};
        // Builds one bean per index and appends them in array order, so the list shows the orders
        // in the same order as the arrays.
        for (int i = 0; i < houseName.length; i++) {
            PlugOrderListBean bean = new PlugOrderListBean();
            bean.setHouseName(houseName[i]);
            bean.setBillNumber(billNumber[i]);
            bean.setRemarks(remarks[i]);
            bean.setAmount(amount[i]);
            bean.setDay(day[i]);
            bean.setYearMonth(yearMonth[i]);
            bean.setPropertyRange(propertyRange[i]);
            bean.setCarRange(carRange[i]);
            bean.setPropertyAmount(propertyPrice[i]);
            bean.setCarAmount(carPrice[i]);
            bean.setOtherAmount(otherPrice[i]);
            bean.setShouldAmount(shouldPrice[i]);
            bean.setRealityAmount(realityPrice[i]);
            plugOrderListBeanList.add(bean);
        }
    }

    /**
     * @description:初始化视图
     */
    private void initView() {
        tvTitleName.setText("订单列表");
        llBack.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts without data and attaches itself to the RecyclerView through
        // bindToRecyclerView; the real data arrives through setNewData below.
        adapter = new PlugOrderListAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // Removing the item animator turns off the default change and move animations when items
        // are updated.
        recyclerView.setItemAnimator(null);
        adapter.setNewData(plugOrderListBeanList);
    }
}
