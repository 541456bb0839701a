/*
 * Both launch and run(String) go through run(Step), which empties the screen buffer and runs the
 * step, then settles. Settling idles the main looper in step with real time, while navigate turns
 * intents the app started into Screen entries on the stack and drops finished ones. It stops once
 * the stack, the backend and the looper have all been quiet for 400 ms, or after 20 s. The printed
 * screen and error belong to the last such call only. Outside intents started for a result wait in
 * a list until pick answers the newest. Lookups search a showing popup first, then dialogs newest
 * first, then the top activity.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.Backend;

/**
 * The host stand-in (not app code): plays the phone for the app running under Robolectric.
 * It keeps an activity stack the way the OS does (startActivity, startActivityForResult, setResult,
 * finish, back, clear-task), runs the main looper until background work settles, and after each
 * command prints the current screen: each shown view's id name, class and text, the rows of
 * lists, a showing dialog or popup, and the latest toast.
 * Commands, one a line: show | type ID TEXT | click ID-or-TEXT | item LIST-ID N |
 * swipe PAGER-ID N (swipes a pager to page N) | pull LIST-ID (pull to refresh) | back |
 * wait MS | shot FILE.png | start ACTIVITY [key=value ...] (values: text, or i:1 l:1 b:true d:1.5) |
 * start FRAGMENT [value ...] (a fragment no screen hosts, made with those constructor values) |
 * pick FILE (answers an outside picker with that file) | turn (turns the phone) | quit
 * Session runs it on standard input; tests drive it the same way, one command at a time.
 */
public class Phone {

    /** One activity on the stack, with the intent and request code it was started with. */
    static class Screen {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        int requestCode;
    }

    private final List<Screen> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> outside = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();
    private final StringBuilder screen = new StringBuilder();
    private Toast lastToast;
    /** The last command's error, or null. */
    public Throwable error;

    /** Launches the app as the launcher does: SplashActivity. */
    public Phone launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.setClassName(app, "com.example.ty_control.SplashActivity");
        return run(() -> open(launch, -1));
    }

    /** Runs one command line, lets the app settle and renders the screen; a crash is kept in error. */
    public Phone run(String line) {
        String[] w = line.trim().split("\\s+", 3);
        return run(() -> command(w));
    }

    interface Step {
        void run() throws Exception;
    }

    private Phone run(Step step) {
        screen.setLength(0);
        error = null;
        try {
            step.run();
            settle();
        } catch (Throwable t) {
            error = t;
            out("error: " + t);
            for (StackTraceElement e : Arrays.copyOf(t.getStackTrace(), Math.min(6, t.getStackTrace().length))) {
                out("    at " + e);
            }
        }
        print();
        return this;
    }

    /** The screen as printed after the last command. */
    public String screen() {
        return screen.toString();
    }

    /** Closes every screen, as when the app's task is removed. */
    public void close() {
        while (!stack.isEmpty()) {
            close(stack.remove(stack.size() - 1));
        }
    }

    /** The activity on top, or null. */
    public Activity activity() {
        return stack.isEmpty() ? null : top().activity;
    }

    private void out(String line) {
        screen.append(line).append('\n');
    }

    private void command(String[] w) throws Exception {
        switch (w[0]) {
            case "show":
                break;
            case "type": {
                View v = find(w[1]);
                ((EditText) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "click":
                click(w.length > 2 ? w[1] + " " + w[2] : w[1]);
                break;
            case "item":
                item(find(w[1]), Integer.parseInt(w[2]));
                break;
            case "swipe":
                ((ViewPager) find(w[1])).setCurrentItem(Integer.parseInt(w[2]), false);
                break;
            case "pull":
                pull((SwipeRefreshLayout) find(w[1]));
                break;
            case "back":
                back();
                break;
            case "wait": {
                long ms = Long.parseLong(w[1]);
                shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
                // The looper's clock moves on the full MS, but background threads get at most 5 s
                // of real time however long the wait is, unlike a phone, where every thread keeps
                // running for the whole wait.
                Thread.sleep(Math.min(ms, 5000));
                break;
            }
            case "shot":
                shot(w[1]);
                break;
            case "start":
                start(w[1], w.length > 2 ? w[2].split("\\s+") : new String[0]);
                break;
            case "pick":
                pick(w[1]);
                break;
            case "turn":
                turn();
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + w[0]);
        }
    }

    // ---- the OS's part ----

    /** Runs the main looper, following the app's navigation, until nothing moves for a while. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        long quiet = System.currentTimeMillis();
        long last = quiet;
        while (System.currentTimeMillis() < end) {
            // The phone's clock moves on with real time: delayed work falls due as it would.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(now - last, TimeUnit.MILLISECONDS);
            last = now;
            finishScrolls();
            boolean moved = navigate();
            if (moved || backend.busy(200) || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet > 400) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets pagers that are sliding to a page get there, as the screen's frames would: the clock
     * moves on and each frame the sliding pager scrolls on, until none is settling.
     */
    private void finishScrolls() throws Exception {
        ViewPager pager;
        for (int frame = 0; frame < 40 && !stack.isEmpty() && (pager = settling(top().activity.getWindow().getDecorView())) != null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    /** The pager in that view that is sliding to a page, or null. */
    private static ViewPager settling(View v) throws Exception {
        if (v instanceof ViewPager) {
            java.lang.reflect.Field state = ViewPager.class.getDeclaredField("mScrollState");
            state.setAccessible(true);
            if (state.getInt(v) == ViewPager.SCROLL_STATE_SETTLING) {
                return (ViewPager) v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager pager = settling(((ViewGroup) v).getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** Turns the phone: the top screen is destroyed and made again from its saved state. */
    private void turn() {
        Screen s = top();
        // Only the top activity is made again, and recreate keeps the current configuration. On a
        // phone the orientation itself changes, and the activities below are also made again when
        // they come back, unless they declare that they handle the change.
        s.controller.recreate();
        s.activity = s.controller.get();
    }

    /** Opens started activities and removes finished ones; true when the stack changed. */
    private boolean navigate() throws Exception {
        boolean moved = false;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            shadowOf(app).getNextStartedActivity();
            open(started.intent, started.requestCode);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (s.activity.isFinishing() || s.activity.isDestroyed()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                close(s);
                if (top && !stack.isEmpty()) {
                    Screen under = top();
                    if (s.requestCode >= 0) {
                        ShadowActivity shadow = shadowOf(s.activity);
                        shadowOf(under.activity).receiveResult(s.intent, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    // The result reaches the screen below while it is still stopped, before
                    // onRestart and onStart. On Android, onActivityResult comes after onStart,
                    // just before onResume.
                    under.controller.restart().resume();
                }
                moved = true;
            }
        }
        return moved;
    }

    /**
     * Android resolves an implicit intent against every matching activity, this app's own
     * included. Here, any intent without a component is treated as another app's and nothing is
     * started. Of the flags, only FLAG_ACTIVITY_CLEAR_TASK is honoured, and manifest launch modes
     * are ignored.
     */
    private void open(Intent intent, int requestCode) throws Exception {
        if (intent.getComponent() == null) {
            // Outside apps (dialer, browser, file picker): shown as what the phone would open.
            out("outside app: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                    + (intent.getType() != null ? " type=" + intent.getType() : ""));
            if (requestCode >= 0) {
                outside.add(new ShadowActivity.IntentForResult(intent, requestCode));
            }
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.remove(stack.size() - 1));
            }
        }
        if (!stack.isEmpty()) {
            // On a phone the old activity is paused before the new one is created, but stopped
            // only after the new one is shown. Here both happen first, so work in its onStop runs
            // before the new screen's onCreate.
            top().controller.pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Screen s = new Screen();
        s.intent = intent;
        s.requestCode = requestCode;
        stack.add(s);
        s.controller = Robolectric.buildActivity(cls, intent);
        s.activity = s.controller.get();
        s.controller.setup();
    }

    private void close(Screen s) {
        try {
            if (!s.activity.isDestroyed()) {
                s.controller.pause().stop().destroy();
            }
        } catch (RuntimeException e) {
            // already past that state
        }
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    private void back() {
        Dialog d = topDialog();
        PopupWindow p = popup();
        if (d != null) {
            d.onBackPressed();
        } else if (p != null) {
            p.dismiss();
        } else if (!stack.isEmpty()) {
            top().activity.onBackPressed();
        }
    }

    private void start(String name, String[] extras) throws Exception {
        Intent intent = new Intent();
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.endsWith("." + name)) {
                intent.setClassName(app, a.name);
            }
        }
        if (intent.getComponent() == null) {
            host(name, extras);
            return;
        }
        for (String kv : extras) {
            int eq = kv.indexOf('=');
            String key = kv.substring(0, eq);
            String value = kv.substring(eq + 1);
            if (value.startsWith("i:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(2)));
            } else if (value.startsWith("l:")) {
                intent.putExtra(key, Long.parseLong(value.substring(2)));
            } else if (value.startsWith("b:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(2)));
            } else if (value.startsWith("d:")) {
                intent.putExtra(key, Double.parseDouble(value.substring(2)));
            } else {
                intent.putExtra(key, value);
            }
        }
        open(intent, -1);
    }

    /**
     * A fragment that no screen of the app hosts is shown in a plain activity, made with the
     * constructor that takes the given values in order.
     */
    private void host(String name, String[] values) throws Exception {
        Class<?> cls = Class.forName("com.example.ty_control.fragment." + name);
        Object[] args = new Object[values.length];
        for (java.lang.reflect.Constructor<?> c : cls.getConstructors()) {
            if (c.getParameterCount() == values.length) {
                for (int i = 0; i < values.length; i++) {
                    args[i] = c.getParameterTypes()[i] == long.class ? (Object) Long.parseLong(values[i]) : (Object) Integer.parseInt(values[i]);
                }
                if (!stack.isEmpty()) {
                    top().controller.pause().stop();
                }
                Screen s = new Screen();
                s.intent = new Intent();
                s.requestCode = -1;
                s.controller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
                s.activity = s.controller.get();
                stack.add(s);
                ((androidx.fragment.app.FragmentActivity) s.activity).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, (androidx.fragment.app.Fragment) c.newInstance(args)).commitNow();
                return;
            }
        }
        throw new IllegalArgumentException("no registered activity or fragment " + name);
    }

    /** Answers the latest outside picker with a file, as a file manager would. */
    private void pick(String path) throws Exception {
        if (outside.isEmpty()) {
            throw new IllegalStateException("no picker is open");
        }
        ShadowActivity.IntentForResult request = outside.remove(outside.size() - 1);
        File file = new File(path).getAbsoluteFile();
        // The result goes to whatever activity is on top, not necessarily the one that asked, and
        // it is always RESULT_OK with a file URI built from the path. On a phone it returns to the
        // activity that started the picker.
        shadowOf(top().activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    // ---- the user's part ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow p = popup();
        if (p != null) {
            roots.add(p.getContentView());
        }
        List<Dialog> dialogs = shownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** The shown view with that id name, in a popup, a dialog or the activity. */
    public View find(String idName) {
        for (View root : roots()) {
            View v = findIn(root, idName, false);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + idName + " on screen");
    }

    private View findIn(View v, String key, boolean byText) {
        if (!v.isShown()) {
            return null;
        }
        if (byText ? v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()).trim()) : key.equals(idName(v))) {
            return v;
        }
        if (byText && v instanceof TextView && ((TextView) v).getText() instanceof Spanned && span((TextView) v, key) != null) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (View child : children((ViewGroup) v)) {
                View found = findIn(child, key, byText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void click(String key) {
        View v = null;
        for (View root : roots()) {
            v = findIn(root, key, false);
            if (v == null) {
                v = findIn(root, key, true);
            }
            if (v != null) {
                break;
            }
        }
        if (v == null) {
            throw new IllegalArgumentException("nothing to click: " + key);
        }
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && span((TextView) v, key) != null) {
            span((TextView) v, key).onClick(v);
            return;
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : v).performClick();
    }

    private static ClickableSpan span(TextView v, String text) {
        Spanned s = (Spanned) v.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(text)) {
                return span;
            }
        }
        return null;
    }

    private void item(View list, int n) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(n);
            if (vh == null) {
                throw new IllegalArgumentException("no row " + n);
            }
            tap(vh.itemView);
        } else if (list instanceof AbsListView) {
            AbsListView lv = (AbsListView) list;
            View row = lv.getChildAt(n - lv.getFirstVisiblePosition());
            lv.performItemClick(row, n, lv.getItemIdAtPosition(n));
        } else {
            throw new IllegalArgumentException(idName(list) + " is not a list");
        }
    }

    /** A pull down on a refreshable list: it shows the spinner and asks its listener to refresh. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // A real pull gesture both shows the spinner and calls the listener, while
        // setRefreshing(true) by itself never calls the listener. Here both are done directly,
        // with no gesture.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** A tap on a row: the row itself, else the first part of it that listens for taps. */
    private static void tap(View row) {
        View target = row.hasOnClickListeners() ? row : listening(row);
        (target == null ? row : target).performClick();
    }

    private static View listening(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = listening(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void shot(String file) throws Exception {
        View root = top().activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        // Each showing dialog is drawn centred over the activity whatever its window gravity, and
        // popups and toasts are left out of the picture, unlike a real screenshot.
        for (Dialog d : shownDialogs()) {
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        out("saved " + new File(file).getAbsolutePath());
    }

    // ---- the screen ----

    private void print() {
        if (stack.isEmpty()) {
            out("== (no activity: the app is closed)");
        } else {
            out("== " + top().activity.getClass().getSimpleName());
            printView(top().activity.getWindow().getDecorView(), "  ");
        }
        for (Dialog d : shownDialogs()) {
            out("-- dialog " + d.getClass().getSimpleName());
            printView(d.getWindow().getDecorView(), "  ");
        }
        PopupWindow p = popup();
        if (p != null) {
            out("-- popup");
            printView(p.getContentView(), "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            String text = ShadowToast.getTextOfLatestToast();
            if ((text == null || text.isEmpty()) && toast.getView() != null) {
                text = texts(toast.getView());
            }
            out("-- toast: " + text);
        }
    }

    private void printView(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        String text = describe(v);
        if (v instanceof RecyclerView || v instanceof AbsListView) {
            out(indent + (id == null ? "" : id + " ") + v.getClass().getSimpleName() + " rows:");
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int pos = v instanceof RecyclerView ? ((RecyclerView) v).getChildAdapterPosition(row)
                        : ((AbsListView) v).getFirstVisiblePosition() + i;
                if (v instanceof ExpandableListView) {
                    long packed = ((ExpandableListView) v).getExpandableListPosition(pos);
                    int child = ExpandableListView.getPackedPositionChild(packed);
                    out(indent + "  [" + pos + "] " + (child >= 0 ? "  " : "") + texts(row));
                } else {
                    out(indent + "  [" + pos + "] " + texts(row));
                }
            }
            return;
        }
        if (id != null || text != null) {
            out(indent + (id == null ? "" : id + " ") + v.getClass().getSimpleName() + (text == null ? "" : " " + text));
        }
        if (v instanceof ViewGroup) {
            for (View child : children((ViewGroup) v)) {
                printView(child, indent);
            }
        }
    }

    /** The children a user sees: only the current page of a ViewPager. */
    private static List<View> children(ViewGroup g) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (g instanceof ViewPager && c.getLeft() - g.getScrollX() != 0 && !((ViewPager.LayoutParams) c.getLayoutParams()).isDecor) {
                continue;
            }
            list.add(c);
        }
        return list;
    }

    private static String describe(View v) {
        if (!(v instanceof TextView)) {
            return null;
        }
        TextView t = (TextView) v;
        String text = String.valueOf(t.getText());
        StringBuilder sb = new StringBuilder();
        if (!text.isEmpty()) {
            sb.append('"').append(text.replace("\n", "\\n")).append('"');
        } else if (v instanceof EditText && t.getHint() != null) {
            sb.append("(hint: ").append(t.getHint()).append(')');
        }
        if (v instanceof CompoundButton) {
            sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        }
        return sb.length() == 0 ? null : sb.toString().trim();
    }

    private static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        String d = describe(v);
        if (d != null) {
            out.add(d);
        }
        if (v instanceof ViewGroup) {
            for (View child : children((ViewGroup) v)) {
                collect(child, out);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() == android.R.id.content) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<Dialog> shownDialogs() {
        List<Dialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                list.add(d);
            }
        }
        return list;
    }

    private static Dialog topDialog() {
        List<Dialog> list = shownDialogs();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }
}
