package com.example.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.ty_control.R;

/**
 * A confirm / notice dialog over the caller's layout. The layout may hold these views, each
 * filled when the matching setter is called: R.id.common_dialog_title_tv (title),
 * R.id.common_dialog_message_tv (message), R.id.common_dialog_confirm_tv and
 * R.id.common_dialog_cancel_tv (the two buttons, TextView or Button).
 */
public class PopupDialog extends Dialog {

    /**
     * @param layoutId               the dialog's layout
     * @param cancelable             whether Back closes it
     * @param canceledOnTouchOutside whether a touch outside closes it
     */
    public PopupDialog(Context context, int layoutId, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setDialogTitle(String title, boolean visible) {
        TextView titleTv = findViewById(R.id.common_dialog_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
            titleTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setDialogMessage(String message) {
        TextView messageTv = findViewById(R.id.common_dialog_message_tv);
        if (messageTv != null) {
            messageTv.setText(message);
        }
    }

    public void setDialogButton(String confirmText, View.OnClickListener confirmListener,
                                String cancelText, View.OnClickListener cancelListener) {
        TextView confirm = findViewById(R.id.common_dialog_confirm_tv);
        if (confirm != null) {
            confirm.setText(confirmText);
            confirm.setOnClickListener(confirmListener);
        }
        TextView cancel = findViewById(R.id.common_dialog_cancel_tv);
        if (cancel != null) {
            cancel.setText(cancelText);
            cancel.setOnClickListener(cancelListener);
        }
    }
}
