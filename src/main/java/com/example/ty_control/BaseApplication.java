package com.example.ty_control;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the application context for code that has no Context of
 * its own, and the knowledge centre's folder depth.
 */
public class BaseApplication extends Application {

    private static Context context;

    /**
     * How many folders deep the knowledge centre has been opened; back steps up one level while it
     * is above zero, and switching tabs resets it.
     */
    public static int size = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
