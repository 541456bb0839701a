/*
 * Loads one person's profile by id and fills a read-only detail screen, masking the phone number
 * until the user asks to see it. onCreate binds the views, wires the buttons, then shows a loading
 * spinner and requests the detail with the stored user token. A successful reply is posted to
 * mhandler as a message with what 1, and the handler writes each field into its view. The Mobile
 * and hideMobile fields share the unmasked and masked number between the handler and the
 * reveal-then-dial button.
 */
package com.example.ty_control.module.address_book;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PersonnerlDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

/**
 * @description: 个人信息详情
 */
public class PersonnelDetailActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_enterpriseName)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * The unmasked phone from the loaded detail. The show button uses it both to reveal the number
     * and to dial it.
     */
    private String Mobile;
    private String hideMobile;
    /**
     * Holds -1 when the intent has no id extra; it is sent to the request unchanged.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());
        // A two-step button. While the shown number contains '*', a tap swaps in the full number
        // and relabels the button; once the number is unmasked, a tap dials Mobile. A number that
        // was never masked, such as one that is not 11 characters long, dials on the first tap.
        tvShow.setOnClickListener(view -> {
            String Mobilestr = tvMobile.getText().toString();
            if(checkcountname(Mobilestr)) {
                Mobilestr = Mobile;
                tvMobile.setText(Mobilestr);
                tvShow.setText("拨号");
            } else {
                Utils.callPhone(this,Mobile);
            }
        });
    }

    private void ininData() {
        tvTitleName.setText("个人信息");
        id = getIntent().getLongExtra("id",-1);
        // onComplete dismisses this spinner, and onError also ends up there.
        showLoading();
        getPersonnerlDetail();
    }

    private void getPersonnerlDetail() {
        // With no network the screen shows a toast and closes at once, and no request is made.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.net_work_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        CallBack.obtain()
                .getPersonnerlDetail(LoginInfo.getUserToken(this), id, new BaseApiSubscriber<PersonnerlDetailBean>() {
                    @Override
                    public void onNext(PersonnerlDetailBean personnerlDetailBean) {
                        super.onNext(personnerlDetailBean);
                        // Only a reply with err 0 and a non-null data body reaches the handler;
                        // any other reply leaves the views blank.
                        if (personnerlDetailBean.getErr() == 0 && personnerlDetailBean.getData()!=null) {
                            Message mMessage = new Message();
                            mMessage.what = 1;
                            mMessage.obj = personnerlDetailBean.getData();
                            mhandler.sendMessage(mMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                            e.printStackTrace();
                        // Calls onComplete directly so the spinner is also dismissed when the
                        // request fails.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }
    /**
     * Created as a field while the activity is constructed on the main thread, so this no-argument
     * Handler delivers messages there, where views may be touched.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the screen is closed is dropped, since Glide
            // refuses to load for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            if (msg.what == 1) {
                PersonnerlDetailBean.DataBean data = (PersonnerlDetailBean.DataBean) msg.obj;
                tvName.setText(data.getName());
                tvEnterpriseName.setText(data.getEnterpriseName());
                tvDept.setText(data.getDeptNames());
                tvPost.setText(data.getPname());
                Mobile = data.getPhone();
                // The masked form is what the screen shows first; for example, 13812345678 appears
                // as 138****5678.
                hideMobile = hidePhone(PersonnelDetailActivity.this,data.getPhone());
                tvMobile.setText(hideMobile);
                // A display value of 0 shows the phone row and its button; any other value hides
                // both.
                if (data.getDisplay() == 0) {
                    tvMobile.setVisibility(View.VISIBLE);
                    tvShow.setVisibility(View.VISIBLE);
                } else {
                    tvMobile.setVisibility(View.GONE);
                    tvShow.setVisibility(View.GONE);
                }
                tvJobNumber.setText(data.getJobNumber());
                tvRole.setText(data.getRoleNames());
                tvMail.setText(data.getMail());
                Glide.with(PersonnelDetailActivity.this).load(data.getImageUrl()).into(ivHead);
            }
        }
    };

    /**
     * Keeps the first three and the last four characters of an 11-character number and replaces
     * the four between them with stars. Any other length, or an empty or null value, shows a toast
     * and is returned unchanged.
     */
    public static String hidePhone(Context context, String phone){
        if(!TextUtils.isEmpty(phone) && phone.length()==11){
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }else {
            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
        }
        return phone;
    }

    /**
     * Returns true when the text contains an asterisk, which here means the phone is still shown
     * masked.
     */
    public  boolean checkcountname(String account){
        if(account.indexOf("*")!=-1){
            return true;
        }else{
            return false;
        }
    }
}
