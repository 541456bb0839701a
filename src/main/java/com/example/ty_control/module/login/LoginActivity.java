/*
 * Signs a user in with a mobile number and an SMS code. Text watchers enable get-code at exactly
 * 11 characters and login at 11 characters plus a code of 4 or more, and wipe the number while the
 * privacy checkbox is unchecked. Get-code calls CallBack.getSendOutCode; on err 0 a handler
 * message starts a 60-second TimeCount whose ticks set isSend false and whose finish sets it true,
 * and the mobile watcher reads that flag. Login calls CallBack.getLogin and on err 0 stores the
 * session with LoginInfo.sign and opens WorkbenchActivity.
 */
package com.example.ty_control.module.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.LoginResultData;
import com.example.ty_control.entity.SendCodeData;
import com.example.ty_control.module.my.WebActivity;
import com.example.ty_control.module.workbench.WorkbenchActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

import java.util.Timer;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_detele)
    ImageView ivDetele;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.st_getcode)
    SuperTextView stGetcode;
    @BindView(R.id.st_login)
    SuperTextView stLogin;
    @BindView(R.id.tv_login_tips)
    TextView tvLoginTips;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * True while no countdown runs; TimeCount clears it on each tick and sets it again on finish,
     * and the mobile watcher uses it to decide whether get-code may become clickable.
     */
    private boolean isSend = true;
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Created in initView, so onDestroy relies on initView having run before it cancels this.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag hides the status bar and is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick and onFinish from touching views after the
        // activity is gone.
        timer.cancel();
        time.cancel();
        super.onDestroy();
    }

    private void initView() {
        //设置可点击的SpannableString
        tvAgreement.setText(getClickableSpan());
        //设置该句代码，要不然点击无效
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // 60000 ms total with a 1000 ms interval, so the button label counts down one second per
        // tick.
        time = new TimeCount(60 * 1000, 1000);
        // The delete icon stays hidden until the number reaches 11 characters.
        ivDetele.setVisibility(View.GONE);
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    timer.cancel();//表示关闭定时器
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an exact length of 11 enables get-code, and not mid-countdown. Any other
                // length disables it, even mid-countdown.
                if (editable.toString().length() == 11) {
                    ivDetele.setVisibility(View.VISIBLE);
                    if (isSend) {
                        stGetcode.setTextColor(getResources().getColor(R.color.blue_75C2));
                        stGetcode.setStrokeColor(getResources().getColor(R.color.blue_75C2));
                    }
                    // During a countdown isSend is false, so an 11-character number leaves
                    // get-code unclickable and keeps the grey colours onTick set.
                    stGetcode.setClickable(isSend);
                } else {
                    ivDetele.setVisibility(View.GONE);
                    stGetcode.setTextColor(getResources().getColor(R.color.gray_7C));
                    stGetcode.setStrokeColor(getResources().getColor(R.color.gray_EC));
                    stGetcode.setClickable(false);
                }
                if (editable.toString().length() == 11 && etVerification.getText().length() >= 4) {
                    stLogin.setTextColor(getResources().getColor(R.color.white_fff));
                    stLogin.setSolid(getResources().getColor(R.color.blue_75C2));
                    stLogin.setClickable(true);
                } else {
                    stLogin.setSolid(getResources().getColor(R.color.Login_No_Color_B2D5EC));
                    stLogin.setTextColor(getResources().getColor(R.color.white_fff));
                    stLogin.setClickable(false);
                }
                // With the checkbox unchecked any typed character is wiped; that setText re-enters
                // this watcher with length 0, which skips this block, so it does not loop.
                if (editable.length() >= 1) {
                    if (!checkbox.isChecked()) {
                        showToast("请阅读并同意该软件的隐私政策");
                        etMobile.setText("");
                    }
                }
            }
        });
        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the mobile watcher, checked from this field's side, so an edit to
                // either field can enable login.
                if (s.toString().length() >= 4 && etMobile.getText().length() == 11) {
                    stLogin.setTextColor(getResources().getColor(R.color.white_fff));
                    stLogin.setSolid(getResources().getColor(R.color.blue_75C2));
                    stLogin.setClickable(true);
                } else {
                    stLogin.setSolid(getResources().getColor(R.color.gray_EEEFF3));
                    stLogin.setTextColor(getResources().getColor(R.color.gray_7C));
                    stLogin.setClickable(false);
                }

            }
        });
        ivDetele.setOnClickListener(this);
        stGetcode.setOnClickListener(this);
        stLogin.setOnClickListener(this);

        // setOnClickListener makes a view clickable, so both buttons are disabled again after the
        // listeners are attached; the watchers enable them later.
        stLogin.setClickable(false);
        stGetcode.setClickable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detele:
                etMobile.setText("");
                break;
            case R.id.st_getcode:

                if (etMobile.getText().length() == 11) {
                    showLoading();
                    getSendOutCode();

                } else {
                    showToast("请输入验证码");
                }
                break;
            case R.id.st_login:
                // Invalid input does nothing here; only a missing checkbox tick shows a toast.
                if (etMobile.getText().toString().length() == 11 && etVerification.getText().length() >= 4) {
                    if (checkbox.isChecked()) {
                        showLoading();
                        getLogin();
                    } else {
                        showToast("请阅读隐私协议");
                    }

                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 验证码发送成功后开始倒计时
                time.start();
            }
        }
    };

    private void getSendOutCode() {
        // Without a network the toast is shown and the login screen is closed rather than left
        // open.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().getSendOutCode(etMobile.getText().toString(), new BaseApiSubscriber<SendCodeData>() {
            @Override
            public void onNext(SendCodeData obj) {
                super.onNext(obj);
                // A null response shows no tip and starts no countdown; the loading dialog is
                // still closed by onComplete.
                if (obj != null) {
                    if (obj.getErr() == 0) {
                        //(如果接口调用成功，发送一个空消息给Handler让他开始倒计时)
                        mhandler.sendEmptyMessage(1);
                        tvLoginTips.setText("发送成功");
                    } else {
                        tvLoginTips.setText(obj.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // onError calls onComplete itself so the loading dialog is dismissed on failure as
                // well.
                onComplete();
                LoginActivity.this.showToast(t.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LoginActivity.this.dismissLoading();
            }
        });
    }

    private void getLogin() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().getLogin(etMobile.getText().toString(), etVerification.getText().toString(), new BaseApiSubscriber<LoginResultData>() {
            @Override
            public void onNext(LoginResultData obj) {
                super.onNext(obj);
                if (obj.getErr() == 0) {
                    // Stores member id, token and the typed number, then finishes so back does not
                    // return to the login screen.
                    LoginInfo.sign(LoginActivity.this,obj.getData().getMemberId(),obj.getData().getToken(),etMobile.getText().toString());
                    Intent intent = new Intent(LoginActivity.this, WorkbenchActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    tvLoginTips.setText(obj.getMsg());
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Same as the send-code path: the loading dialog is dismissed through onComplete
                // before the error toast.
                onComplete();
                LoginActivity.this.showToast(t.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LoginActivity.this.dismissLoading();
            }
        });
    }


    //创建一个Timer 倒计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick re-disables get-code, overriding anything the mobile watcher set in
            // between.
            isSend = false;
            stGetcode.setTextColor(getResources().getColor(R.color.gray_7C));
            stGetcode.setStrokeColor(getResources().getColor(R.color.gray_EC));
            stGetcode.setClickable(false);
            // Integer division gives whole seconds, for example 45300 ms left shows 45.
            stGetcode.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restoring isSend lets the mobile watcher enable get-code again on the next edit; the
            // button is also made clickable here directly.
            isSend = true;
            etVerification.setHint("请输入验证码");
            stGetcode.setText("重新获取");
            stGetcode.setClickable(true);
            stGetcode.setTextColor(getResources().getColor(R.color.blue_75C2));
        }
    }

    private void initData() {

    }

    /**
     * 可点击的spannablestring
     * 将“已阅读并同意该软件的隐私政策”中的“隐私政策”变成可点击的，并改变颜色
     */
    private SpannableString getClickableSpan() {

        // 需要显示的字符串
        String string = "已阅读并同意该软件的隐私政策";
        SpannableString spanStr = new SpannableString(string);

        //点击的字符串的起始位置
        int start = 10;
        //点击的字符串的结束位置
        int end = start + 4;

        //设置下划线
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // start 10 and end 14 cover indices 10 to 13, the last four of the 14 characters, so end
        // equals the string length; changing the text means changing both offsets.
        spanStr.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置ClickableSpan
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        };
        spanStr.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置字体颜色
        spanStr.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
}
