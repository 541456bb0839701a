package com.example.utils;

import android.content.Context;

/**
 * Screen size in pixels, for sizing dialog windows.
 */
public class DisplayUtil {

    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowsHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
