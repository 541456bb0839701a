/*
 * Checks each emitted response for err 902 and, when found, signs out and opens the login screen
 * as a fresh task. Subscription, errors and completion are ignored.
 */
package com.example.ty_control.net;

import android.content.Intent;

import com.example.netlibrary.entity.BaseData;
import com.example.ty_control.BaseApplication;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.module.login.LoginActivity;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 实现对Token超时的判断
 */
public class BaseApiSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        //如果登录过期重回登录页面
        Gson gson = new Gson();
        // The JSON round trip lets any response type be read through BaseData's err field.
        BaseData baseData = gson.fromJson(gson.toJson(value), BaseData.class);
        int err = baseData.getErr();
        if(err == 902){
            LoginInfo.signOut(BaseApplication.getContext());
            Intent intent = new Intent();
            intent.setClass(BaseApplication.getContext(), LoginActivity.class);
            //设置后清空栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The application context is not an activity, so NEW_TASK is what lets this start
            // succeed.
            BaseApplication.getContext().startActivity(intent);
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
