/*
 * Shows one member's profile, fetched by memberId when the fragment loads. A successful reply is
 * passed through mhandler, which fills the text fields and avatar and shows the phone number with
 * its middle digits masked. The real number is kept in Mobile: the first tap on tvShow, while the
 * masked text is showing, reveals the full number and relabels the button; once the number is
 * revealed, a tap asks for CALL_PHONE permission and dials it.
 */
package com.example.ty_control.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PersonnerlDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DeptPersonnelDetailFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_enterpriseName)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Stays 0 for an instance made with the no-argument constructor, and that 0 is sent in the
     * request.
     */
    private long memberId;
    /**
     * The unmasked number, used both for revealing and for dialing; it stays null until a reply
     * has been handled.
     */
    private String Mobile;
    private String hideMobile;
    private static String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE,
    };

    public DeptPersonnelDetailFragment() {
    }

    public DeptPersonnelDetailFragment(long memberId) {
        this.memberId = memberId;
    }

    @Override
    protected void initView() {
        // Runs before the reply arrives, so this depends on the layout's initial text; the handler
        // sets tvShow's visibility again from the display flag.
        if (TextUtils.isEmpty(tvMobile.getText().toString())) {
            tvShow.setVisibility(View.GONE);
        } else {
            tvShow.setVisibility(View.VISIBLE);
        }
        tvShow.setOnClickListener(v -> {
            // A "*" in the shown text means it is still masked, so the tap reveals it. If
            // hidePhone returned the number unchanged because it was not 11 characters long, there
            // is no "*" and the first tap goes straight to dialing.
            if (checkcountname(tvMobile.getText().toString())) {
                tvMobile.setText(Mobile);
                tvShow.setText("拨号");
            } else {
                requestPermissions(permissions);
            }

        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dept_personnel_detail;
    }

    private void requestPermissions(String[] permissions) {
        // RxPermissions emits true only when every requested permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Dials the full number held in Mobile, not the masked text.
                            Utils.callPhone(getActivity(), Mobile);
                        } else {
                            showToast("使用权限未开启");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initData() {
        showLoading();
        getPersonnerlDetail();
    }

    //获取人员详情
    private void getPersonnerlDetail() {
        // Without a network connection the toast is shown and the host activity is closed.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        CallBack.obtain().getPersonnerlDetail(LoginInfo.getUserToken(getActivity()), memberId, new BaseApiSubscriber<PersonnerlDetailBean>() {
            @Override
            public void onNext(PersonnerlDetailBean changeDateBean) {
                super.onNext(changeDateBean);
                // A reply counts only if err is 0 and data is present; otherwise the server's
                // message is shown.
                if (changeDateBean.getErr() == 0 && changeDateBean.getData()!=null) {
                    // Passed to mhandler as message 1, so the views are updated on the thread that
                    // mhandler's looper runs.
                    Message message  = new Message();
                    message.what = 1;
                    message.obj = changeDateBean.getData();
                    mhandler.sendMessage(message);
                } else {
                    DeptPersonnelDetailFragment.this.showToast(changeDateBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                throwable.printStackTrace();
                // Errors go through onComplete so the loading indicator is dismissed on failure
                // too.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                DeptPersonnelDetailFragment.this.dismissLoading();
            }
        });

    }


    /**
     * 隐藏手机号
     */
    public static String hidePhone(Context context, String num) {
        // Example: "12345678901" becomes "123" + "****" + "8901". An empty, null or
        // non-11-character number shows a toast and is returned unchanged.
        if (TextUtils.isEmpty(num) || num.length() != 11) {
            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return num;
        }
        return num.substring(0, 3) + "****" + num.substring(7, 11);
    }

    public boolean checkcountname(String countname) {
        // True when the text contains an asterisk, which is how the click handler tells masked
        // text from the full number.
        return countname.indexOf("*") != -1;
    }

    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A reply that arrives after the fragment has left its screen is dropped, since Glide
            // refuses to load for a detached fragment.
            if (!isAdded()) {
                return;
            }
            if (msg.what == 1) {
                PersonnerlDetailBean.DataBean personnerlListFragment = (PersonnerlDetailBean.DataBean) msg.obj;
                tvName.setText(personnerlListFragment.getName());
                tvEnterpriseName.setText(personnerlListFragment.getEnterpriseName());
                Mobile = personnerlListFragment.getPhone();
                hideMobile = hidePhone(getActivity(), personnerlListFragment.getPhone());
                tvMobile.setText(hideMobile);
                // A display value of 0 shows the number and its button; any other value hides
                // both.
                if(personnerlListFragment.getDisplay() == 0){
                    tvMobile.setVisibility(View.VISIBLE);
                    tvShow.setVisibility(View.VISIBLE);
                }else{
                    tvMobile.setVisibility(View.GONE);
                    tvShow.setVisibility(View.GONE);
                }
                tvJobNumber.setText(personnerlListFragment.getJobNumber());
                tvRole.setText(personnerlListFragment.getRoleNames());
                tvMail.setText(personnerlListFragment.getMail());
                Glide.with(getActivity()).load(personnerlListFragment.getImageUrl()).into(ivHead);
            }
        }
    };
}
