/*
 * Base fragment for pages that load lazily when they become visible to the user.
 * setUserVisibleHint keeps isVisible in step with the hint and calls onVisible, which by default
 * runs the subclass's lazyLoad. The hidden flag is saved in onSaveInstanceState and reapplied with
 * a hide or show transaction in onCreate, so fragments restored after recreation do not show on
 * top of each other. The fragment also owns a progress dialog made in onCreate, plus optional
 * EventBus registration that is paired with unregistration in onDestroy.
 */
package com.example.ty_control.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.view.dialog.CustomProgressDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDeptFragment extends Fragment {

    /**
     * Bundle key shared by onSaveInstanceState, which writes it, and onCreate, which reads it.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private CustomProgressDialog progressDialog;

    /**
     * Mirrors the last user-visible hint; it is false until setUserVisibleHint is first called.
     */
    protected boolean isVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 恢复保存的隐藏状态，避免fragment出现重叠
         */
        if (savedInstanceState != null) {
            // getBoolean returns false when the key is absent, so in that case the fragment is
            // shown.
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fragmentManager = getFragmentManager();
            // The transaction runs on the manager this fragment belongs to.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            // commit schedules the hide or show rather than applying it immediately.
            ft.commit();
        }


        // The fragment is attached by onCreate, so getActivity supplies the dialog's context here.
        progressDialog = new CustomProgressDialog(getActivity());
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 设置可见时加载页面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint that was just stored is read back, so the branch follows the argument. Each
        // call with true runs lazyLoad again, so a page that becomes visible repeatedly loads
        // repeatedly unless the subclass guards against it.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        // An override of onVisible that does not call super skips lazyLoad.
        lazyLoad();
    }

    /**
     * 保存隐藏状态，避免fragment出现重叠
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // isHidden reflects hide and show transactions, not the user-visible hint.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }
    /**
     * Called from onVisible every time the fragment becomes visible to the user.
     */
    protected abstract void lazyLoad();

    /**
     * Hook for when the fragment becomes invisible; empty by default.
     */
    protected void onInvisible() {
    }

    /**
     * 显示加载框
     *
     * @param showCancel 点击外部是否消失
     */
    public void showLoading(boolean showCancel) {
        if (progressDialog != null) {
            // A dialog that is already showing is left unchanged, including its cancelable
            // setting.
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(showCancel);
                progressDialog.show();
            }
        }
    }

    /**
     * 显示加载框
     *
     * @param message    提示信息
     * @param showCancel 点击外部是否消失
     */
    public void showLoading(String message, boolean showCancel) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                // The message is set through the dialog's setMessage. A dialog that is already
                // showing keeps its old text.
                progressDialog.setMessage(message);
                progressDialog.setCancelable(showCancel);
                progressDialog.show();
            }
        }
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Defaults to a cancelable dialog.
        showLoading(true);
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {//关闭加载
        // Does nothing when the dialog is absent or not showing.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void setListeners();



    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    protected boolean isRegisteredEventBus() {
        // Read in onCreate and onDestroy, so it must give the same answer at both points.
        return false;
    }

    /**
     * 事件处理.(需要订阅后才能收到事件)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }
}
