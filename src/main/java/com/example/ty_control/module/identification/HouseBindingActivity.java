/*
 * Screen where a user binds to a house: the user picks an address through a chain of selection
 * screens, fills in name, mobile and ID number, and picks a relationship to the house. The address
 * comes from launch extras read in onResume, and the relationship comes from a wheel picker that
 * reports back through onOptionPicked. Submit first runs isCommit, which checks that no field is
 * empty. Only then does it show a confirmation dialog, whose button posts an event and closes the
 * screen.
 */
package com.example.ty_control.module.identification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.utils.DisplayUtil;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

/**
 * 房屋绑定
 */
public class HouseBindingActivity extends BaseActivity implements View.OnClickListener, OnOptionPickedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.rl_house_relationship)
    RelativeLayout rlHouseRelationship;
    @BindView(R.id.tv_house_relationship)
    TextView tvHouseRelationship;
    @BindView(R.id.st_commit)
    SuperTextView stCommit;
    @BindView(R.id.et_house_name)
    EditText etHouseName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    /**
     * The address parts come from the launch intent. They are set only in onResume and used only
     * to build the address text.
     */
    private String build;
    private String unit;
    private String room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_binding);
        // Must come after setContentView and before initView, because initView calls methods on
        // the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        ivBack.setOnClickListener(this);
        rlSelectAddress.setOnClickListener(this);
        rlHouseRelationship.setOnClickListener(this);
        stCommit.setOnClickListener(this);
    }

    private void initData() {
        tvTitle.setText("房屋绑定");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These extras are read again on every resume. If any of them is missing or empty, the
        // address text keeps what it already shows.
        build = getIntent().getStringExtra("build");
        unit = getIntent().getStringExtra("unit");
        room = getIntent().getStringExtra("room");
        if (!TextUtils.isEmpty(build) && !TextUtils.isEmpty(unit) && !TextUtils.isEmpty(room)) {
            // The parts are joined with no separator, so build "A", unit "1" and room "101" show
            // as "A1101".
            tvHouseAddress.setText(build + unit + room);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_address:
                Intent intent = new Intent();
                // Type 2 is passed along the selection chain. This activity then finishes itself,
                // so anything typed on this screen is not kept when it is launched again.
                intent.putExtra("type", 2);
                intent.setClass(HouseBindingActivity.this, SelecetHouseListActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_house_relationship:
                SelectHouseRelationship();
                break;
            case R.id.st_commit:
                // The dialog opens only when every required field has text.
                if (isCommit()) {
                    showCommitDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 是否能提交验证
     */
    private boolean isCommit() {
        // The checks run in screen order and stop at the first empty field, so the user sees one
        // toast naming only that field. Only emptiness is checked, not the format of the mobile or
        // ID number.
        if (TextUtils.isEmpty(tvHouseAddress.getText())) {
            showToast("请选择房屋地址");
            return false;
        }
        if (TextUtils.isEmpty(etHouseName.getText())) {
            showToast("请输入您的真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText())) {
            showToast("请输入您的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(etIdNumber.getText())) {
            showToast("请输入您的身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(tvHouseRelationship.getText())) {
            showToast("请选择与房屋关系");
            return false;
        }
        return true;
    }

    /**
     * 验证后
     */
    private void showCommitDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_commit, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//添加动画
        // The dialog is 80% of the window width, truncated to int; for a 1080 px wide window that
        // gives 864 px. Its height wraps the content.
        dialogWindow.setLayout((int) (DisplayUtil.getWindowsWidth(this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView commit_dialog_confirm_tv = inflate.findViewById(R.id.common_dialog_confirm_tv);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("   您身份验证消息已经通知，房屋的产权人，通过验证后，会开启房间的相关功能。");
        commit_dialog_confirm_tv.setOnClickListener(v -> {
            // Posts an event with code 2 and payload "1" before the dialog is dismissed and the
            // activity finishes.
            EventBusUtils.post(new EventMessage<String>(2, "1"));
            dialog.dismiss();
            finish();
        });
    }

    /**
     * 弹出选择房屋关系框
     */
    private void SelectHouseRelationship() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        // Only two options are offered. The chosen one comes back through onOptionPicked.
        picker.setData("亲属", "租户");
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The text set here is what isCommit checks for the relationship field. The position is
        // not used.
        tvHouseRelationship.setText(item.toString());
    }
}
