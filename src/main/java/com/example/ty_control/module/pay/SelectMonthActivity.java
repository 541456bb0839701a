package com.example.ty_control.module.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.ExpandableListviewAdapter;
import com.example.ty_control.base.BaseActivity;

/**
 * 选择缴费月份: the months to pay grouped by year, each with its amount; status "0" marks a month
 * not yet paid in full. Sample data in the code.
 */
public class SelectMonthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_month)
    ExpandableListView lvMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_month);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
    }

    private void initData() {
        tvTitle.setText("选择缴费月份");
        // childs, Amount and Status are read by the same index pair, so they have the same shape.
        String[] groups = {"2021年", "2020年"};
        String[][] childs = {{"1月", "2月", "3月", "4月", "5月", "6月"}, {"7月", "8月", "9月", "10月", "11月", "12月"}};
        String[][] Amount = {{"¥256.00", "¥256.00", "¥256.00", "¥256.00", "¥256.00", "¥256.00"},
                {"¥256.00", "¥256.00", "¥256.00", "¥256.00", "¥256.00", "¥256.00"}};
        String[][] Status = {{"0", "0", "0", "1", "1", "1"}, {"1", "1", "1", "1", "1", "1"}};
        lvMonth.setAdapter(new ExpandableListviewAdapter(this, groups, childs, Amount, Status));
        lvMonth.expandGroup(0);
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
