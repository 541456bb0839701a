// A small stand-in for the AndroidAutoSize library, written from this app's calls.
package me.jessyan.autosize;

import android.app.Activity;

/**
 * Screen density adaptation switch. This stand-in adapts nothing, so stop and restart have no
 * effect.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public void stop(Activity activity) {
    }

    public void restart() {
    }
}
