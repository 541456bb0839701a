/*
 * Inflates every XML file under src/main/res/layout in a plain Activity themed with AppTheme. Each
 * failure is collected with its exception, so one run reports every broken layout at once.
 */
package com.example.ty_control;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, with the library views it holds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // directory; list returns null if the folder is missing.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // getIdentifier returns 0 for an unknown name, and inflating 0 throws a
                // RuntimeException that is recorded like any other failure.
                inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
