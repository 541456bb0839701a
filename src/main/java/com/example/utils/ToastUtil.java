/*
 * Shows message as a short toast, built from the application context rather than the caller's.
 */
package com.example.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short plain toasts.
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
