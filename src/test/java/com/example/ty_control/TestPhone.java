package com.example.ty_control;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.ty_control.entity.LoginInfo;
import com.example.utils.MySharedPreferences;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.host.Phone;
import standin.server.Backend;

/**
 * Test support: a phone on the app with the backend stand-in back at its seed data, past the
 * first start, and signed in as a seed member when asked (as a login through the server does).
 */
public final class TestPhone {

    /** The last test's phone: its screens are closed so that they hear no later test's events. */
    private static Phone last;

    private TestPhone() {
    }

    public static Phone signedOut() {
        if (last != null) {
            last.close();
        }
        freshEventBus();
        Backend.start().reset();
        MySharedPreferences.SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveData("is_first_start", false);
        last = new Phone();
        return last;
    }

    /**
     * EventBus keeps one default bus per class loader, holding the screens and main looper of
     * earlier tests; each test's app gets a new one as a new process would.
     */
    private static void freshEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Phone signedIn(int memberId) {
        return signedIn(signedOut(), memberId);
    }

    /** The phone signed in as another member, the stand-in's data kept as they are. */
    public static Phone signedIn(Phone phone, int memberId) {
        Backend backend = Backend.start();
        Context app = RuntimeEnvironment.getApplication();
        String mobile = backend.store.find("members", "id", memberId).get("phone").getAsString();
        LoginInfo.sign(app, memberId, backend.signIn(memberId), mobile);
        return phone;
    }

    /** The text of the view with that id name on screen. */
    public static String text(Phone p, String id) {
        return ((TextView) p.find(id)).getText().toString();
    }

    /**
     * Closes a screen that is still waiting for the server, as a user who leaves at once does,
     * then lets the server's replies arrive and be handled; a crash there fails the test.
     */
    public static void closedBeforeTheReply(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        // A crash inside a reply's callback reaches RxJava's error hook, which a phone's app dies of.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        long end = System.currentTimeMillis() + 2000;
        try {
            while (System.currentTimeMillis() < end || Backend.start().busy(300)) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        if (!crashes.isEmpty()) {
            throw new AssertionError(crashes.get(0));
        }
    }

    /** The same for a fragment, shown in a bare screen as its own screen would host it. */
    public static void closedBeforeTheReply(Fragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        closedBeforeTheReply(host);
    }

    /** Signed in as the member, from the workbench to the home tab, the update prompt put off. */
    public static Phone home(int memberId) {
        return home(signedOut(), memberId);
    }

    public static Phone home(Phone phone, int memberId) {
        return signedIn(phone, memberId).run("start WorkbenchActivity").run("click st_back_home").run("click 以后再说");
    }
}
