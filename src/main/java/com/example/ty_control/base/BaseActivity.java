/*
 * Base activity for the app's screens, built on an RxLifecycle fragment activity. onCreate sets up
 * a shared progress dialog, an RxPermissions helper, optional EventBus registration and the
 * immersive status bar, and onDestroy undoes them in reverse. Subclasses opt into EventBus by
 * overriding isRegisteredEventBus, which is read again in onDestroy so that register and
 * unregister pair up. setContentView binds ButterKnife right after the layout is inflated. The
 * loading and toast helpers let subclasses drive the dialog and CustomToast without touching them
 * directly.
 */
package com.example.ty_control.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ty_control.util.StatusBarUtils;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.view.dialog.CustomProgressDialog;
import com.example.view.toast.CustomToast;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActivity extends RxFragmentActivity {

    /**
     * Created in onCreate and public so other code can reach it. It is null before onCreate, which
     * is why the show and dismiss helpers check it.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Permission helper tied to this activity, created once in onCreate.
     */
    public RxPermissions rxPermissions;

    /**
     * Binding returned by ButterKnife in setContentView; it stays null until a layout resource has
     * been set.
     */
    protected Unbinder mBinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView because ButterKnife looks the views up in the
        // layout that was just inflated.
        mBinder = ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new CustomProgressDialog( this);
        rxPermissions = new RxPermissions( this);
        // The same method is read in onDestroy, so it must return the same answer for the life of
        // the activity or registration and unregistration will not match.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // Applied to every subclass at creation; a later setFullScreen call changes the status bar
        // again.
        StatusBarUtils.setImmersionModel(this);
    }


    /**
     * 设置状态栏是全屏还是样式
     */
    public void setFullScreen(boolean isFullScreen, int statusBarColor, boolean isDarkTextIcon) {
        // Below API 23 (M) the method does nothing at all, because SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // only exists from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFullScreen) {
                // In full-screen mode the status bar is made translucent, and statusBarColor and
                // isDarkTextIcon are ignored.
                StatusBarCompat.translucentStatusBar(this, true);
            } else {
                StatusBarCompat.setStatusBarColor(this, statusBarColor);
                // setSystemUiVisibility replaces the whole visibility flag set with only the
                // light-status-bar flag, so any other system UI flags set earlier are cleared.
                if (isDarkTextIcon) {
                    //设置状态栏icon暗色
                    getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    //小米适配
                    Class clazz = getWindow().getClass();
                    // Vendor-specific dark-icon support is looked up by reflection. On devices
                    // without that class, forName throws, the exception is only printed, and the
                    // method goes on to the next attempt.
                    try {
                        Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int extraFlagField = field.getInt(layoutParams);
                        Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // The flag is passed as both value and mask, so only that one bit is
                        // turned on.
                        method.invoke(getWindow(), extraFlagField, extraFlagField);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    //魅族适配
                    try {
                        WindowManager.LayoutParams e = getWindow().getAttributes();
                        Field mFlags = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                        mFlags.setAccessible(true);
                        meizuFlags.setAccessible(true);
                        int value = mFlags.getInt(null);
                        int oldFlags = meizuFlags.getInt(e);
                        // The static flag is read with getInt(null) and ORed into the existing
                        // flags so other bits survive, then setAttributes applies the changed
                        // params. A missing field throws and is printed like above.
                        meizuFlags.setInt(e, value | oldFlags);
                        getWindow().setAttributes(e);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting FLAG_ALT_FOCUSABLE_IM with itself as the mask turns on just that bit on the
        // dialog window, changing how the dialog relates to the soft keyboard. It is reapplied on
        // every resume.
        progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * 显示加载框
     */
    public void showLoading(boolean showCancel) {
        // No dialog is shown once the activity is finishing, because a window cannot be added for
        // an activity on its way out.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            // A dialog that is already up is left alone, so repeated calls do not restack it and
            // the first call's cancelable setting stays.
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(showCancel);
                progressDialog.show();
            }
        }
    }

    public void showLoading() {
        // Defaults to a cancelable dialog.
        showLoading(true);
    }

    public void showLoading(String message, boolean showCancel) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                // The text goes straight into the dialog's messageTv view. Like the other
                // overload, this does nothing while the dialog is already showing, so a visible
                // dialog's message is not updated.
                progressDialog.messageTv.setText(message);
                progressDialog.setCancelable(showCancel);
                progressDialog.show();
            }
        }
    }

    /**
     * 显示Toast
     */
    public void showToast(final String message) {
        // runOnUiThread lets background threads show a toast; on the UI thread the lambda runs at
        // once.
        runOnUiThread(() -> CustomToast.showToast(this, message));
    }

    public void showToast(final int message) {
        // The int is handed to CustomToast's int overload unchanged.
        runOnUiThread(() -> CustomToast.showToast(this, message));
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {
        // Does nothing when the dialog is absent or hidden, so it can be called without checking
        // state first.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (isRegisteredEventBus()) {
            // Unregistered before teardown, so no event is delivered to a destroyed activity.
            EventBusUtils.unregister(this);
        }
        //移除加载框对象
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                // The dialog is dismissed before super.onDestroy so its window is not left
                // attached to a dead activity.
                progressDialog.dismiss();
            }
        }

        // android.R.id.content always exists once a window is set up, but it has no child until a
        // layout is set, so getChildAt(0) can be null. Clearing the background drops the view's
        // reference to its drawable.
        View contentChild = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (contentChild != null) {
            contentChild.setBackground(null);
        }

        super.onDestroy();
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    protected boolean isRegisteredEventBus() {
        // Read in both onCreate and onDestroy; returning true makes the two subscriber methods
        // below receive events.
        return false;
    }

    /**
     * 事件处理.(需要订阅后才能收到事件)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventMessage event) {
    }
}
