/*
 * Shows the result of a payment and then asks the user where to go next. onCreate binds the views,
 * attaches the back listeners, fills the amount, address and date from the launching Intent's
 * string extras, and opens a two-button dialog over the filled screen. Each dialog button starts a
 * different screen (house binding or main) and dismisses the dialog. The back icon and the back
 * button only finish this activity.
 */
package com.example.ty_control.module.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MainActivity;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.module.identification.HouseBindingActivity;
import com.example.view.dialog.PopupDialog;

public class PayResultActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_address)
    TextView tvPayAddress;
    @BindView(R.id.st_back)
    SuperTextView stBack;

    /**
     * Amount, Address and Date are read once in initData from string extras of the same names; a
     * missing extra gives null, which a TextView shows as empty text.
     */
    private String Amount;

    private String Address;

    private String Date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        init();
        initData();
        // Runs after initData, so the dialog appears on top of a screen that already shows the
        // payment values.
        showdialog();
    }


    private void showdialog() {
        // Both button handlers share this one Intent, and each sets its target class with setClass
        // just before starting it.
        Intent intent = new Intent();
        PopupDialog dialog = new PopupDialog(this, R.layout.popup_dialog, false, false);
        dialog.setDialogMessage("是否绑定房屋身份，方便您下次缴费？");
        dialog.setDialogButton("是，去绑定", v -> {
            intent.setClass(PayResultActivity.this, HouseBindingActivity.class);
            startActivity(intent);
            dialog.dismiss();
        }, "否，返回首页", v -> {
            intent.setClass(PayResultActivity.this, MainActivity.class);
            startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
        // Clears the dialog window's background, so only what the popup_dialog layout draws is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initData() {
        Amount = getIntent().getStringExtra("amount");
        Address = getIntent().getStringExtra("address");
        Date = getIntent().getStringExtra("date");
        tvPayAddress.setText(Address);
        tvDate.setText(Date);
        tvAmount.setText(Amount);
        // 缴费类型：物业费
        tvPayType.setText("物业费");
        tvOrderTime.setText("2021.07.13日 09:21:50");
        tvOrderNumber.setText("test1234567890");
    }

    private void init() {
        ivBack.setOnClickListener(this);
        stBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // iv_back falls through to st_back, so both views finish this activity and return to the
        // screen that launched it.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.st_back:
                finish();
                break;
            default:
                break;
        }
    }
}
