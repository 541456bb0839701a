package com.example.ty_control.module.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PersonnerlDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

/**
 * 基本信息: the signed-in member's name, phone, department and post, read only.
 */
public class BasicInformationActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_post)
    TextView tvPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_information);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        tvTitleName.setText("基本信息");
        showLoading();
        getPersonnerlDetail();
    }

    private void getPersonnerlDetail() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain()
                .getPersonnerlDetail(LoginInfo.getUserToken(this), LoginInfo.getMemberId(this), new BaseApiSubscriber<PersonnerlDetailBean>() {
                    @Override
                    public void onNext(PersonnerlDetailBean personnerlDetailBean) {
                        super.onNext(personnerlDetailBean);
                        if (personnerlDetailBean.getErr() == 0 && personnerlDetailBean.getData() != null) {
                            PersonnerlDetailBean.DataBean data = personnerlDetailBean.getData();
                            tvName.setText(data.getName());
                            tvMobile.setText(data.getPhone());
                            tvDept.setText(data.getDeptNames());
                            tvPost.setText(data.getPname());
                        } else {
                            showToast(personnerlDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }
}
