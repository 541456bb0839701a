// A small stand-in for AndroidPicker 3.x (basepicker.BottomDialog), written from this app's calls.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog pinned to the bottom of the screen at full width. Its content comes from
 * createContentView, called once, when the dialog is first shown.
 */
public abstract class BottomDialog extends Dialog {
    protected final Activity activity;
    private boolean contentCreated;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    protected abstract View createContentView(Activity activity);

    @Override
    public void show() {
        if (!contentCreated) {
            contentCreated = true;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(createContentView(activity));
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        super.show();
    }
}
