/*
 * Base fragment whose life cycle drives subclass setup in a fixed order. onCreateView inflates the
 * layout id from setLayout. onViewCreated binds ButterKnife, calls initView, creates the progress
 * dialog and optionally registers EventBus. onActivityCreated then calls initData, so initView
 * always runs before initData. EventBus registration follows the view: it is undone in
 * onDestroyView, while the dialog is dismissed in onDestroy. The class declares
 * View.OnClickListener but leaves onClick to subclasses.
 */
package com.example.ty_control.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.view.dialog.CustomProgressDialog;
import com.example.view.toast.CustomToast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 父类Fragment
 *
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onViewCreated, when ButterKnife binds the fragment's view.
     */
    protected Unbinder mBinder;

    /**
     * Context captured in onAttach; it is non-null from then on.
     */
    protected Context mContext;

    /**
     * Created in onViewCreated after initView runs. On the first view creation, showLoading calls
     * made inside initView find it null and do nothing.
     */
    private CustomProgressDialog progressDialog;

    protected boolean isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // resolved against a container, and the view is not attached here; the fragment manager
        // adds the returned view.
        View view = inflater.inflate(setLayout(), null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound before initView, so the bound fields are ready when initView runs.
        mBinder = ButterKnife.bind(this, view);
        initView();

        // 初始化对话框
        progressDialog = new CustomProgressDialog( getActivity());

        // Paired with the unregister call in onDestroyView, so a fragment whose view is recreated
        // registers again each time.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }

    }

    /**
     * 设置布局资源
     *
     * @return layout布局
     */
    protected abstract int setLayout();

    /**
     * 使用它可以更方便地拿到View
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T fvbi(int id) {
        // getView is null before onCreateView returns and after the view is destroyed. The
        // unchecked cast means a wrong T fails with a ClassCastException at the caller's
        // assignment.
        return (T) getView().findViewById(id);
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so the dialog exists by this point.
        progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * 显示加载框
     *
     * @param showCancel 点击外部是否消失
     */
    public void showLoading(boolean showCancel) {
        if (progressDialog != null) {
            // A dialog that is already showing is left unchanged.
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
                // The message is set through setMessage, but only when the dialog is not already
                // visible.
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
     * 显示Toast
     */
    public void showToast(final String message) {
        // getActivity is null while the fragment is detached, and in that case the toast is
        // dropped.
        if(getActivity() != null){
            getActivity().runOnUiThread(() -> CustomToast.showToast(getActivity(), message));
        }
    }

    public void showToast(final int message) {
        if(getActivity() != null){
            // Same as the String overload, but the int is handed to CustomToast's int overload.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CustomToast.showToast(getActivity(), message);
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        if (isRegisteredEventBus()) {
            // Unregistered together with the view, matching registration in onViewCreated.
            EventBusUtils.unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            // The dialog outlives the view, so it is dismissed only when the fragment itself is
            // destroyed.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so views, bindings and the dialog are all ready for initData.
        initData();
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    protected boolean isRegisteredEventBus() {
        // Read in onViewCreated and onDestroyView; return true to receive events in
        // onReceiveEvent.
        return false;
    }

    /**
     * 事件处理.(需要订阅后才能收到事件)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

}
