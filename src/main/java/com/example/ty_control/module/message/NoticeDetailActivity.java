/*
 * Loads one notice when the screen opens. initData reads the id, shows the loading indicator and
 * calls getNoticeDetail, which sends the user's token and the id and fills the three text views on
 * success. onError routes into onComplete, so a failed request hides the indicator just as a
 * finished one does.
 */
package com.example.ty_control.module.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.NoticeDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

/**
 * 公告详情: the notice whose id comes in the int extra "id" (title, time and content).
 */
public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Lets the layout draw under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        tvTitleName.setText("公告详情");
        // Becomes -1 when the extra is missing; that value is sent to the server as is.
        id = getIntent().getIntExtra("id", -1);
        showLoading();
        getNoticeDetail();
    }

    private void getNoticeDetail() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            // Without a network connection the screen closes at once instead of starting a
            // request.
            finish();
            return;
        }
        CallBack.obtain().getNoticeDetail(LoginInfo.getUserToken(this), id, new BaseApiSubscriber<NoticeDetailBean>() {
            @Override
            public void onNext(NoticeDetailBean bean) {
                super.onNext(bean);
                // The fields are filled only when err is 0 and data exists; otherwise the server's
                // message is shown and the text views stay empty.
                if (bean.getErr() == 0 && bean.getData() != null) {
                    tvTitle.setText(bean.getData().getTitle());
                    tvTime.setText(bean.getData().getCreateTime());
                    tvContent.setText(bean.getData().getContent());
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // RxJava delivers either onError or onComplete, never both, so this call is what
                // hides the loading indicator after a failure.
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
