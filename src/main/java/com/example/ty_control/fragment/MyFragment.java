/*
 * Profile screen showing the member's name and phone from MyApplication.UserData, with a round
 * portrait fetched again on every resume. Settings and About open their activities. Logout asks
 * for confirmation first, then signs out and restarts at the login screen in a cleared task.
 * Clicks from all three rows reach the fragment's own onClick.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.module.login.LoginActivity;
import com.example.ty_control.module.my.AboutUsActivity;
import com.example.ty_control.module.my.BasicInformationActivity;
import com.example.view.dialog.PopupDialog;

public class MyFragment extends BaseFragment {


    @BindView(R.id.iv_my_portrait)
    ImageView ivMyPortrait;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_mobile)
    TextView tvMyMobile;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.st_exit)
    SuperTextView stExit;

    @Override
    protected void initView() {
        // The fragment itself is the click listener; onClick tells the three views apart by id.
        stExit.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
        rlAbout.setOnClickListener(this);

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        // Name and phone are read once per initData, while the portrait is refreshed in onResume.
        tvMyName.setText(MyApplication.UserData.getName());
        tvMyMobile.setText(MyApplication.UserData.getPhone());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The current time feeds the image signature, so each resume counts as a new image.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        RequestOptions requestOptions = new RequestOptions();
        // The launcher icon is shown while loading, on error and when the URL is null.
        requestOptions.error(getActivity().getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.fallback(getActivity().getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.placeholder(getActivity().getResources().getDrawable(R.mipmap.ic_launcher));
        requestOptions.circleCrop();
        // With disk and memory caching off and a time-based signature, the portrait is downloaded
        // again on every resume, so a changed picture appears on return.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.skipMemoryCache(true);
        requestOptions.signature(new MediaStoreSignature(timeStamp, System.currentTimeMillis(), 0));
        Glide.with(getActivity()).load(MyApplication.UserData.getImageUrl()).apply(requestOptions).into(ivMyPortrait);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.st_exit:
                showdialog();
                break;
            case R.id.rl_setting:
                intent = new Intent();
                intent.setClass(getActivity(), BasicInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about:
                intent = new Intent();
                intent.setClass(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void showdialog() {
        PopupDialog PopupDialog = new PopupDialog(getActivity(), R.layout.popup_dialog, false, false);
        PopupDialog.setDialogMessage("是否退出登录");
        PopupDialog.setDialogButton("确定", v -> {
            // Sign-out and navigation happen only when a session exists; the dialog closes in
            // either case.
            if (LoginInfo.isSign(getActivity())) {
                LoginInfo.signOut(getActivity());
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing activities, so back does not
                // return to this screen after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            PopupDialog.dismiss();
        }, "取消", v -> PopupDialog.dismiss());
        PopupDialog.show();
    }

}
