package com.example.ty_control.module.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;

/**
 * 网页: extra "type" 1 shows the privacy policy bundled as assets/privacy.html.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.web_view)
    WebView webView;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());
    }

    private void initData() {
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            tvTitleName.setText("隐私政策");
            webView.loadUrl("file:///android_asset/privacy.html");
        }
    }
}
