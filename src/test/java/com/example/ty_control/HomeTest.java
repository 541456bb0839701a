/*
 * Exercises the workbench, the home and my tabs of MainActivity, the version check, notice details
 * and editing of common apps against a backend store. Tests are driven through the phone's text
 * commands and checked by screen text, view state, toasts and store rows. Static helpers read what
 * the commands cannot: the app version is set through Robolectric's package-manager shadow, saved
 * common apps are read back from the store, and list titles, approval names and the edit grid's
 * order are collected from the views. Pagers that move only as they are drawn are advanced by
 * pageTo and tapDay before their contents are checked.
 */
package com.example.ty_control;

import static com.example.ty_control.TestPhone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.fragment.WorkBenchWaitApproveFragment;
import com.example.ty_control.module.assessment.AssessmentListActivity;
import com.example.ty_control.module.home.EditMoreAppActvity;
import com.example.ty_control.module.home.MoreAppActivity;
import com.example.ty_control.module.knowledge.KnowledgeCenterActivity;
import com.example.ty_control.module.login.LoginActivity;
import com.example.ty_control.module.message.NoticeDetailActivity;
import com.example.ty_control.module.my.AboutUsActivity;
import com.example.ty_control.module.my.BasicInformationActivity;
import com.example.ty_control.module.plan.PlanSchemeListActivity;
import com.example.ty_control.module.report.ReportListActivity;
import com.example.ty_control.module.target.TargetManageListActivity;
import com.example.ty_control.module.task.TaskListActivity;
import com.example.ty_control.module.workbench.WorkbenchActivity;
import com.example.ty_control.view.aliview.CustomFrameLayout;
import com.example.ty_control.view.aliview.ItemInfo;
import com.example.utils.TimeUtil;
import com.google.gson.JsonObject;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.host.Phone;
import standin.server.Backend;

/** My tab, workbench, home, version check, notice, common apps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The version the app reports, as after an update. */
    private static void appVersion(String version) {
        Application app = RuntimeEnvironment.getApplication();
        // Changes the versionName that the package manager reports for this app. A version check
        // run afterwards compares against it, so it must be set before MainActivity starts.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
    }

    private static List<Integer> commonApps(int memberId) {
        List<Integer> ids = new ArrayList<>();
        // Reads the member's row in the commonApps collection and collects its appIds in stored
        // order.
        Backend.start().store.find("commonApps", "memberId", memberId).getAsJsonArray("appIds").forEach(i -> ids.add(i.getAsInt()));
        return ids;
    }

    /** The first text of each row of a list. */
    private static String titles(Phone p, String id) {
        RecyclerView list = (RecyclerView) p.find(id);
        List<String> out = new ArrayList<>();
        // Only rows currently laid out are children, so rows off screen are missing here, unlike
        // in an adapter count.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(firstText(list.getChildAt(i)));
        }
        return out.toString();
    }

    private static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // Depth-first in child order. The condition stops at once for a view that is not a
        // ViewGroup, so a row with no TextView adds null to the list.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The titles of the approvals tab. */
    private static String approvals(Phone p) {
        List<String> out = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) p.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchWaitApproveFragment) {
                // The fragment's view must already exist. Rows from every matching fragment are
                // appended in fragment-manager order.
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                for (int i = 0; i < list.getChildCount(); i++) {
                    out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
                }
            }
        }
        return out.toString();
    }

    /** The apps of the edit grid, in order. */
    private static String grid(Phone p) {
        List<String> out = new ArrayList<>();
        // Reads the layout's data list, which is the model order, not where the cells are drawn.
        for (ItemInfo i : ((CustomFrameLayout) p.find("custom_layout")).getDataList()) {
            out.add(i.value);
        }
        return out.toString();
    }

    /** Lets a pager's scroll to the chosen page end: it moves as the screen is drawn. */
    private static void pageTo(Phone p) {
        // The wait lets the scroll's timing pass. Drawing the decor view into an offscreen bitmap
        // then moves the pager. The window must already be laid out, because a zero width or
        // height makes createBitmap throw.
        p.run("wait 1000");
        View root = p.activity().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        p.run("show");
    }

    /** Taps a day of the strip, paging to it first as a swipe would. */
    private static void tapDay(Phone p, int day) {
        ((PageMenuLayout<?>) p.find("pagemenu")).getmViewPager().setCurrentItem((day - 1) / 7, false);
        // Seven days per page, so day 16 is on page (16-1)/7 = 2 and day 5 on page 0. After a
        // short wait the day is clicked by its number.
        p.run("wait 50").run("click " + day);
    }

    @Test
    public void workbenchShowsTheMembersDayAndAnotherDayOnTap() {
        Phone p = TestPhone.signedIn(1).run("start WorkbenchActivity");
        // The greeting and the department line come from the signed-in member.
        assertEquals("hello，张伟，祝您开心每一天！", text(p, "tv_name"));
        assertEquals("运营部 — 运营经理", text(p, "tv_dept"));
        // The approvals tab label carries the count of three pending items, and its rows are read
        // only after pageTo has moved the pager.
        pageTo(p.run("click 待我审批(3)"));
        assertEquals("[客户回访任务验收申请, 运营二组12月工作计划, 运营一组2026年度目标]", approvals(p));
        assertTrue(p.screen().contains("\"任务验收申请\" | \"客户回访任务验收申请\" | \"查看\" | \"运营部/运营一组\" | \"2026-12-17 08:50\""));
        pageTo(p.run("swipe viewpager 0"));
        // Before a day is picked, the header shows today as TimeUtil formats it.
        assertEquals(TimeUtil.FormatTime_3(TimeUtil.DatetoYearMonthDay(new Date())), text(p, "tv_select_time"));

        p.run("click tv_select_time").run("click 2026年").run("click 12月").run("click 确定");
        assertEquals("2026年12月", text(p, "tv_select_time"));
        tapDay(p, 16);
        // Day 16 lists only its own item. The counters follow it: one task, none outstanding.
        assertTrue(p.screen().contains("今日事项(1)"));
        assertTrue(p.screen().contains("客户满意度回访复盘"));
        assertFalse(p.screen().contains("部门经营数据晨会"));
        assertEquals("1", text(p, "tv_task_num"));
        assertEquals("0", text(p, "tv_not_complete_num"));
        assertTrue(p.screen().contains("\"年度安全检查\" | \"已完成\""));
        assertTrue(p.screen().contains("示例集团2026-12-16收入计划执行报表"));
        assertTrue(p.screen().contains("锦绣苑"));

        tapDay(p, 15);
        // Day 15 changes every list: two items done, its own report, and no sign of a row seen on
        // day 16.
        assertTrue(p.screen().contains("今日事项(2)"));
        assertEquals("2", text(p, "tv_complete_num"));
        assertTrue(p.screen().contains("示例集团2026-12-15收入计划执行报表"));
        assertFalse(p.screen().contains("锦绣苑"));
        assertTrue(p.screen().contains("\"物业费收缴率达到95%\" | \"执行中\" | \"72%\" | \"运营部\" | \"年度\" | \"剩余\" | \"16天\""));

        // The four income pages of the report.
        PageMenuLayout<?> report = (PageMenuLayout<?>) ((View) p.find("viewpager_2")).findViewById(R.id.pagemenu);
        // The income report pages through four categories; the last, index 3, is checked after a
        // show.
        assertEquals(4, report.getmViewPager().getAdapter().getCount());
        report.getmViewPager().setCurrentItem(3);
        assertTrue(p.run("show").screen().contains("多种经营"));

        // Back-to-today resets the header to today's date and marks today in the strip.
        p.run("click tv_back_day");
        assertEquals(TimeUtil.FormatTime_3(TimeUtil.DatetoYearMonthDay(new Date())), text(p, "tv_select_time"));
        assertTrue(p.screen().contains("\"今\""));
    }

    @Test
    public void monthPickerRebuildsTheStripAndAnEmptyDayEmptiesTheLists() {
        Phone p = TestPhone.signedIn(1).run("start WorkbenchActivity");
        p.run("click tv_select_time").run("click 2026年").run("click 2月").run("click 确定");
        assertEquals("2026年2月", text(p, "tv_select_time"));
        // The picked month has 28 days, which gives 28/7 = 4 strip pages.
        assertEquals(4, ((PageMenuLayout<?>) p.find("pagemenu")).getmViewPager().getAdapter().getCount());
        tapDay(p, 20);
        // The screen text is the failure message, so a miss shows what was on screen.
        assertTrue(p.screen(), p.screen().contains("今日事项(0)"));
        // The strip stays on the month the header shows.
        assertEquals("2026年02月", text(p, "tv_select_time"));
        assertEquals(4, ((PageMenuLayout<?>) p.find("pagemenu")).getmViewPager().getAdapter().getCount());
        assertEquals("0", text(p, "tv_task_num"));
        // With nothing on that day, the counters read 0 and the approvals area shows its empty
        // message, while the yearly target stays listed.
        assertTrue(p.screen().contains("物业费收缴率达到95%"));
        assertFalse(p.screen().contains("第四季度多种经营收入"));
        assertTrue(p.screen().contains("您暂无审批事项"));
        // A tapped day below 10 is circled like the others.
        tapDay(p, 5);
        ArrayList<View> cells = new ArrayList<>();
        p.find("pagemenu").findViewsWithText(cells, "5", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any text containing 5, such as 15 or 25, so the exact text is
        // checked too. A selected cell draws its number in opaque white.
        assertTrue(cells.stream().anyMatch(c -> "5".equals(((TextView) c).getText().toString()) && ((TextView) c).getCurrentTextColor() == 0xFFFFFFFF));
    }

    @Test
    public void homeTabShowsGridTodoAndNoticesAndRoutesEachApp() {
        Phone p = TestPhone.home(1);
        assertEquals(MainActivity.class, p.activity().getClass());
        for (String tab : new String[]{"首页", "汇报", "通讯录", "我的"}) {
            assertTrue(p.screen().contains("\"" + tab + "\""));
        }
        // Ten cells: nine apps, then the last one, which opens the full app list.
        assertEquals("[任务管理, 目标管理, 计划管理, 工况报告, 考核管理, 知识中心, 会议管理, 资产管理, 车辆管理, 更多]", titles(p, "recycler_fun"));
        assertEquals("[李娜提交的日报待审核, 运营一组月度计划待审批, 指标调整申请待处理, 暂无待办事项, 暂无待办事项]", titles(p, "recyclerView"));
        assertEquals("月度经营分析会通知", text(p, "tv_notification_1"));
        assertEquals("元旦放假安排", text(p, "tv_notification_2"));

        Class<?>[] opens = {TaskListActivity.class, TargetManageListActivity.class, PlanSchemeListActivity.class,
                ReportListActivity.class, AssessmentListActivity.class, KnowledgeCenterActivity.class};
        for (int i = 0; i < opens.length; i++) {
            p.run("item recycler_fun " + i);
            assertEquals(opens[i], p.activity().getClass());
            // Clearing the shared user before going back checks that MainActivity fetches the
            // member again on resume.
            MyApplication.UserData = null;
            p.run("back");
            // If back leaves the module's screen in front, that screen is finished, so every pass
            // starts from MainActivity.
            if (p.activity() != null && p.activity().getClass() != MainActivity.class) {
                p.activity().finish();
                p.run("show");
            }
            assertEquals(MainActivity.class, p.activity().getClass());
            // getUser again on resume.
            assertEquals("张伟", MyApplication.UserData.getName());
        }
        for (int i = 6; i <= 8; i++) {
            // Reset so the latest toast can only come from this tap. Cells 6 to 8 only toast and
            // stay on MainActivity.
            ShadowToast.reset();
            p.run("item recycler_fun " + i);
            assertEquals("功能暂未开通", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class, p.activity().getClass());
        }
        // The last cell opens MoreAppActivity.
        p.run("item recycler_fun 9");
        assertEquals(MoreAppActivity.class, p.activity().getClass());
    }

    @Test
    public void aNewerVersionAsksToUpdateAndAForcedOneCannotBePutOff() {
        Phone p = TestPhone.signedIn(1);
        p.run("start MainActivity");
        // The default app version is older than the stored 1.1, so the prompt opens with the newer
        // version as its title and the release notes as its message.
        assertEquals("1.1", text(p, "common_dialog_title_tv"));
        assertTrue(text(p, "common_dialog_message_tv").contains("收入计划执行报表"));
        // Putting off an update that is not forced closes the prompt.
        p.run("click 以后再说");
        assertFalse(p.screen().contains("立即升级"));

        // The app at the newest version: no prompt.
        p = TestPhone.signedIn(1);
        appVersion("1.1");
        // At the newest version nothing is offered.
        assertFalse(p.run("start MainActivity").screen().contains("立即升级"));

        // A forced newer version: "later" refuses.
        p = TestPhone.signedIn(1);
        appVersion("1.1");
        JsonObject forced = new JsonObject();
        forced.addProperty("version", "1.2");
        forced.addProperty("updateDescribe", "安全更新");
        forced.addProperty("installPackagePath", "http://127.0.0.1:8765/oss/app-1.2.apk");
        forced.addProperty("isForceUpdate", 1);
        // A forced 1.2 row is added to the store's appVersions, keyed by id, making it the newest
        // version.
        Backend.start().store.insert("appVersions", "id", forced);
        // Later is refused with a toast, and the prompt stays up even after back.
        p.run("start MainActivity").run("click 以后再说");
        assertEquals("请立即升级到最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals("1.2", text(p, "common_dialog_title_tv"));
        p.run("back");
        assertTrue(p.screen().contains("立即升级"));

        // Versions compare part by part: 1.10 is newer than 1.9, and 1.10.1 than 1.10.
        for (String[] versions : new String[][]{{"1.9", "1.10"}, {"1.10", "1.10.1"}}) {
            // Each pair passes only with numeric, part-by-part comparison. Text order would put
            // 1.9 above 1.10, and 1.10.1 must count as newer than 1.10.
            p = TestPhone.signedIn(1);
            appVersion(versions[0]);
            JsonObject newer = new JsonObject();
            newer.addProperty("version", versions[1]);
            newer.addProperty("isForceUpdate", 0);
            Backend.start().store.insert("appVersions", "id", newer);
            assertEquals(versions[1], text(p.run("start MainActivity"), "common_dialog_title_tv"));
        }
    }

    @Test
    public void theWorkbenchLeftBeforeTheMemberArrivesIsDropped() {
        TestPhone.signedIn(1);
        // The workbench is only created, after sign-in, then handed to closedBeforeTheReply. The
        // test adds no assertion of its own.
        TestPhone.closedBeforeTheReply(Robolectric.buildActivity(WorkbenchActivity.class).create());
    }

    @Test
    public void aNoticeRowOpensThatNotice() {
        Phone p = TestPhone.home(1);
        // Notice rows open by position: row 2 opens the second notice, and after back, row 1 opens
        // the first.
        p.run("click ll_notification_2");
        assertEquals(NoticeDetailActivity.class, p.activity().getClass());
        assertEquals("元旦放假安排", text(p, "tv_title"));
        assertEquals("2026-12-10 10:30:00", text(p, "tv_time"));
        assertTrue(text(p, "tv_content").startsWith("1月1日放假一天"));
        p.run("click ll_back").run("click ll_notification_1");
        assertEquals("月度经营分析会通知", text(p, "tv_title"));

        // An id with no notice toasts that the notice does not exist.
        p.run("start NoticeDetailActivity id=i:99");
        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingCommonAppsChangesTheMembersAppsAndTheHomeGrid() {
        Phone p = TestPhone.home(1);
        // More, then edit, opens the edit screen on the member's common apps.
        p.run("item recycler_fun 9").run("click tv_edit");
        assertEquals(EditMoreAppActvity.class, p.activity().getClass());
        // A tap in edit mode takes an app out; the edit listener hands it to the picker.
        p.run("click 任务管理");
        // The app taken out joins the end of the picker list recy.
        assertEquals("[工单管理, 考勤打卡, 任务管理]", titles(p, "recy"));
        // A picked app goes to the end of the grid.
        p.run("item recy 0");
        // Picking row 0 puts that app at the grid's end and takes it out of recy.
        assertEquals("[考勤打卡, 任务管理]", titles(p, "recy"));
        // Out and in again: 目标管理 moves to the end.
        p.run("click 目标管理").run("item recy 2");
        // Taking an app out and picking it again moves it to the end of the grid.
        assertEquals("[计划管理, 工况报告, 考核管理, 知识中心, 会议管理, 资产管理, 车辆管理, 访客登记, 工单管理, 目标管理]", grid(p));

        p.run("click st_complete");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MoreAppActivity.class, p.activity().getClass());
        // Saving writes the grid's order to the member's row as app ids and returns to
        // MoreAppActivity with recy and all_recy refreshed.
        assertEquals("[2, 4, 5, 6, 7, 8, 9, 10, 11, 1]", commonApps(1).toString());
        assertEquals("[目标管理]", titles(p, "recy"));
        assertEquals("[任务管理, 考勤打卡]", titles(p, "all_recy"));
        p.run("click iv_back");
        // The home grid shows the saved order, with the cell for the full app list still last.
        assertEquals("[计划管理, 工况报告, 考核管理, 知识中心, 会议管理, 资产管理, 车辆管理, 访客登记, 工单管理, 更多]", titles(p, "recycler_fun"));
    }

    @Test
    public void aDragReordersTheGridAndCancelAsksBeforeDroppingEdits() {
        Phone p = TestPhone.home(1);
        p.run("item recycler_fun 9").run("click tv_edit");
        CustomFrameLayout grid = (CustomFrameLayout) p.find("custom_layout");
        // Long press on the first app, then drag it onto the third.
        View first = grid.getChildAt(0);
        // Centre of the first cell in the grid's coordinates, since the events go to the grid
        // directly.
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles the main looper past the long-press timeout so the long press fires.
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getLongPressTimeout() + 50, TimeUnit.MILLISECONDS);
        // The layout also times the press on the wall clock.
        try {
            Thread.sleep(ViewConfiguration.getLongPressTimeout() + 50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The finger moves right in steps just over the touch slop, two cells' width in all.
        float step = ViewConfiguration.get(grid.getContext()).getScaledTouchSlop() + 1;
        // Steps go on while the finger is left of the third cell's right edge.
        for (int i = 1; x + step * i < grid.getChildAt(2).getRight(); i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + step * i, y, 0));
            // Lets anything that a move posted to the main looper run before the next move.
            shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
        }
        // The up event ends the drag. The first app now sits third, and the apps that were second
        // and third shift left.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        p.run("show");
        assertTrue(grid(p).startsWith("[目标管理, 计划管理, 任务管理, 工况报告"));

        p.run("click tv_cancel");
        // With unsaved changes, cancel asks first. Choosing the dialog's cancel leaves without
        // saving, so the stored first app is still 3.
        assertTrue(p.screen().contains("是否保存已编辑的内容"));
        p.run("click 取消");
        assertEquals(MoreAppActivity.class, p.activity().getClass());
        assertEquals(Integer.valueOf(3), commonApps(1).get(0));
        // Nothing changed: cancel just closes.
        p.run("click tv_edit").run("click tv_cancel");
        assertEquals(MoreAppActivity.class, p.activity().getClass());
    }

    @Test
    public void myTabShowsTheMemberAndLogsOutAfterConfirming() {
        // Member 2 this time, so the tab shows a different member from the other tests.
        Phone p = TestPhone.home(2);
        p.run("click 我的");
        assertEquals("李娜", text(p, "tv_my_name"));
        assertEquals("13800000002", text(p, "tv_my_mobile"));
        assertNotNull(((android.widget.ImageView) p.find("iv_my_portrait")).getDrawable());
        p.run("click rl_setting");
        assertEquals(BasicInformationActivity.class, p.activity().getClass());
        assertEquals("李娜", text(p, "tv_name"));
        assertEquals("13800000002", text(p, "tv_mobile"));
        assertEquals("运营部/运营一组", text(p, "tv_dept"));
        assertEquals("运营专员", text(p, "tv_post"));
        p.run("click ll_back").run("click rl_about");
        assertEquals(AboutUsActivity.class, p.activity().getClass());
        // The About screen shows the app's version name, which no test here has changed.
        assertEquals("版本号 1.0", text(p, "tv_version"));
        p.run("click ll_back").run("click st_exit");
        assertEquals("是否退出登录", text(p, "common_dialog_message_tv"));
        // Declining the logout keeps the member signed in on MainActivity.
        p.run("click 取消");
        assertEquals(MainActivity.class, p.activity().getClass());
        assertTrue(LoginInfo.isSign(RuntimeEnvironment.getApplication()));
        // Confirming clears the sign-in and opens LoginActivity, with no error left on the phone.
        p.run("click st_exit").run("click 确定");
        assertEquals(LoginActivity.class, p.activity().getClass());
        assertFalse(LoginInfo.isSign(RuntimeEnvironment.getApplication()));
        assertNull(p.error);
    }
}
