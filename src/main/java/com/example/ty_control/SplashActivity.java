/*
 * Start screen that shows a full-screen loading image chosen by screen width, waits three seconds,
 * then opens the next screen. onCreate posts message 1 to the handler, which loads the image, sets
 * the AutoSize scaling state and calls init. init's background thread then opens the guide screen
 * on first launch, the workbench when LoginInfo reports a signed-in user, and the login screen
 * otherwise.
 */
package com.example.ty_control;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.StartPageData;
import com.example.ty_control.module.login.LoginActivity;
import com.example.ty_control.module.workbench.WorkbenchActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

import me.jessyan.autosize.AutoSizeConfig;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_background)
    ImageView splashBackground;

    private String PicUrl;

    /**
     * Created on the main thread, so message 1 runs the image load and init there once onCreate
     * has returned.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A width of exactly 2200 loads the short image and stops AutoSize scaling for
                    // this activity; every other width restarts scaling and loads the regular
                    // image.
                    if (Utils.getAtyWidth(SplashActivity.this) == 2200) {
                        Glide.with(SplashActivity.this).load(R.mipmap.app_loading_short).into(splashBackground);
                        AutoSizeConfig.getInstance().stop(SplashActivity.this);
                    } else {
                        //适配
                        AutoSizeConfig.getInstance().restart();
                        Glide.with(SplashActivity.this).load(R.mipmap.app_loading).into(splashBackground);
                    }
                    init();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Posting rather than calling directly defers the image load and the timer until after
        // onCreate finishes.
        mhandler.sendEmptyMessage(1);

    }

    private void initData() {
        if (Utils.isNetworkAvailable(this)) {
            CallBack.obtain().getStartPageData(new BaseApiSubscriber<StartPageData>() {
                @Override
                public void onNext(StartPageData data) {
                    super.onNext(data);
                    if (data.getErr() == 0) {
                        if (data.getData().getStartPageUrl() != null) {
                            PicUrl = data.getData().getStartPageUrl();
                        }
                    }
                    mhandler.sendEmptyMessage(1);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    onComplete();
                    showToast(e.getMessage());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });

        } else {
            showToast(R.string.net_work_error);
            this.finish();
            return;
        }
    }

    /**
     * Runs the wait on its own thread so the main thread keeps drawing the splash image during the
     * 3000 ms sleep.
     */
    private void init() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // An interrupt only cuts the wait short; the routing below still runs.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(SplashActivity.this);
                // The flag defaults to true when it has never been saved, so only the first launch
                // sees the guide. It is written as false before leaving, so later launches skip
                // the guide.
                if ((Boolean) sharedPreferencesUtil.getData("is_first_start", true)) {
                    //第一次启动
                    sharedPreferencesUtil.saveData("is_first_start", false);
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    // Every branch finishes the splash so that back navigation cannot return to
                    // it.
                    finish();
                } else {
                    if (LoginInfo.isSign(SplashActivity.this)) {
                        Intent intent = new Intent(SplashActivity.this, WorkbenchActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        }.start();


    }
}
