/*
 * Checks the report module end to end on a simulated phone signed in as member 1, against a
 * backend seeded for December 2026. The run helper stops at the first failed command, so a broken
 * navigation step is reported by its command text. Day calendar statuses come from the calendar
 * view's data list, and submitted reports and reviews are checked in the backend's dayReports and
 * reportTasks rows. Reviewer tests switch the signed-in member with LoginInfo.sign, so the same
 * report can be answered level by level.
 */
package com.example.ty_control;

import static com.example.ty_control.TestPhone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.module.report.DayReportDetailActivity;
import com.example.ty_control.module.report.MonthReportDetailActivity;
import com.example.ty_control.module.report.NewDayReportActivity;
import com.example.ty_control.module.report.ReportListActivity;
import com.example.ty_control.module.report.SelectDateAvtivity;
import com.example.ty_control.module.report.WeekReportDetailActivity;
import com.example.view.calendar.CustomCalendarView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.host.Phone;
import standin.server.Backend;

/**
 * The day report calendar, writing a day report, reviewing one, and the week and month
 * report lists with their details; then the rules they rest on. The seed's month is 2026-12 and
 * today is the machine's date (2026-12-17).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Runs the commands in order, failing on the first one that the phone could not do. */
    private static Phone run(Phone p, String... lines) {
        // The phone records a failed command in error instead of throwing, so each command's error
        // is checked here.
        for (String line : lines) {
            p.run(line);
            // The message carries the failing command and its error text.
            assertNull(line + ": " + p.error, p.error);
        }
        return p;
    }

    /** Member 1 on the report tab's day report calendar. */
    private static Phone calendar() {
        // The 汇报 tab has to be opened before its day report entry can be clicked.
        return run(TestPhone.home(1), "click 汇报", "click ll_day_report");
    }

    private static int dayStatus(Phone p, int day) {
        // The view's data list is indexed from 0, so day 15 is read at index 14.
        return ((CustomCalendarView) p.find("calendarView")).getmDatas().get(day - 1).getStatus();
    }

    @Test
    public void calendarMarksSubmittedAndMissingDaysMonthByMonth() {
        Phone p = calendar();
        assertEquals(SelectDateAvtivity.class, p.activity().getClass());
        assertEquals("2026-12", text(p, "tv_date"));
        // The counter text includes its two spaces and trailing space exactly.
        assertEquals("已提交  (11) ", text(p, "tv_already_commit"));
        assertEquals("未提交  (6) ", text(p, "tv_no_commit"));
        assertEquals(2, dayStatus(p, 15));
        assertEquals(1, dayStatus(p, 16));
        assertEquals(-1, dayStatus(p, 18));
        // Going back one month reloads the counts and statuses for 2026-11. Two steps forward then
        // reach 2027-01, which has nothing submitted.
        run(p, "click iv_last_month");
        assertEquals("2026-11", text(p, "tv_date"));
        assertEquals("已提交  (5) ", text(p, "tv_already_commit"));
        assertEquals(4, dayStatus(p, 23));
        run(p, "click iv_next_month", "click iv_next_month");
        assertEquals("2027-01", text(p, "tv_date"));
        assertEquals("已提交  (0) ", text(p, "tv_already_commit"));
        assertEquals(-1, dayStatus(p, 1));
    }

    @Test
    public void writesADayReportThatTheCalendarThenShowsSubmitted() {
        // Clicking today's date opens an empty new report.
        Phone p = run(calendar(), "click 17");
        assertEquals(NewDayReportActivity.class, p.activity().getClass());
        // The first task is typed in. The relation and select-task pickers then add an existing
        // task as the second row.
        run(p, "click tv_add_task", "type et_task_name 整理周会纪要", "type et_progress 100", "type et_completion 纪要已发送",
                "click tv_task_type", "item select_dialog_listview 0", "click tv_relation_task", "item recyclerView 3",
                "click tv_select_task", "item recyclerView 1");
        RecyclerView rows = (RecyclerView) p.find("recyclerView");
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_completion)).setText("回访客户4家");
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_progress)).setText("70");
        // The reviewer is found one department level deep and the copy recipient three levels deep
        // before each name is clicked.
        run(p, "type et_coordination 需财务部提供费用数据",
                "item recy_examine 0", "item rv_dept 0", "click 刘洋",
                "item recy_send 0", "item rv_dept 0", "item rv_dept 0", "item rv_dept 0", "click 赵磊",
                "click st_commit");
        // Submitting returns to the calendar, which marks day 17 with 2 and raises the submitted
        // count from 11 to 12.
        assertEquals(SelectDateAvtivity.class, p.activity().getClass());
        assertEquals(2, dayStatus(p, 17));
        assertEquals("已提交  (12) ", text(p, "tv_already_commit"));
        run(p, "click 17");
        assertEquals(DayReportDetailActivity.class, p.activity().getClass());
        String detail = p.screen();
        assertTrue(detail, detail.contains("\"日常工作\"") && detail.contains("\"客户回访计划\"") && detail.contains("\"70 %\""));
        assertTrue(detail, detail.contains("\"整理周会纪要\"") && detail.contains("\"年度运营目标达成\"") && detail.contains("\"纪要已发送\""));
        assertTrue(detail, detail.contains("\"需财务部提供费用数据\"") && detail.contains("\"刘洋\"") && detail.contains("\"赵磊\""));
        // The progress typed for the picked task is saved back to that task's row.
        assertEquals(70, Backend.start().store.find("reportTasks", "id", 2).get("progress").getAsInt());
    }

    @Test
    public void theReviewerWhoseTurnItIsPassesOrRefuses() {
        Phone p = run(calendar(), "click 15");
        // Member 1's own report for day 15 has no bottom action bar.
        assertFalse(p.screen(), p.screen().contains("ll_bottom"));
        // 李娜's report of 12-14: 赵磊 passed level 1, 张伟 (member 1) is level 2.
        run(p, "start DayReportDetailActivity reportId=i:20", "click st_commit");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Passing at the last level sets status 4. Reopening the report shows no action bar, and
        // the second reviewer's status icon is visible.
        assertEquals(4, report(20).get("status").getAsInt());
        run(p, "start DayReportDetailActivity reportId=i:20");
        assertFalse(p.screen(), p.screen().contains("ll_bottom"));
        RecyclerView reviewers = (RecyclerView) p.find("recy_examine");
        assertEquals(View.VISIBLE, reviewers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_status).getVisibility());
        // Refusing report 21 stores status 3.
        run(p, "start DayReportDetailActivity reportId=i:21", "click st_refuse");
        assertEquals(3, report(21).get("status").getAsInt());
    }

    @Test
    public void aReportLeftBeforeItArrivesIsDropped() {
        // Signs in only; no screen is opened before the activities are built.
        TestPhone.signedIn(1);
        // One intent, with reportId 1 as an int, is reused for all three detail screens.
        Intent report = new Intent().putExtra("reportId", 1);
        TestPhone.closedBeforeTheReply(Robolectric.buildActivity(DayReportDetailActivity.class, report).create());
        TestPhone.closedBeforeTheReply(Robolectric.buildActivity(WeekReportDetailActivity.class, report).create());
        TestPhone.closedBeforeTheReply(Robolectric.buildActivity(MonthReportDetailActivity.class, report).create());
    }

    @Test
    public void weekReportsOfThisMonthOpenTheirDetail() {
        // The week list shows this month's weeks with their status, and two of them count as
        // submitted.
        Phone p = run(TestPhone.home(1), "click 汇报", "click ll_week_report");
        String list = p.screen();
        assertTrue(list, list.contains("[0] \"第1周\" | \"12.01-12.06\" | \"已通过\""));
        assertTrue(list, list.contains("[1] \"第2周\" | \"12.07-12.13\" | \"已提交\""));
        assertTrue(list, list.contains("[2] \"第3周\" | \"12.14-12.20\" | \"未提交\""));
        assertEquals("已提交  (2) ", text(p, "tv_already_commit"));
        run(p, "item recyclerView 1");
        assertEquals(WeekReportDetailActivity.class, p.activity().getClass());
        String detail = p.screen();
        assertTrue(detail, detail.contains("\"客户回访计划\"") && detail.contains("12-07 回访客户3家") && detail.contains("12-11 回访客户3家"));
        assertTrue(detail, detail.contains("\"年终总结材料\"") && detail.contains("\"刘洋\""));
    }

    @Test
    public void monthReportsOfThisYearOpenTheirDetail() {
        // Fun tile 3 on the home page opens the report list directly.
        Phone p = run(TestPhone.home(1), "item recycler_fun 3");
        assertEquals(ReportListActivity.class, p.activity().getClass());
        run(p, "click ll_month_report");
        // December is at position 11, so position 10 opens November's report.
        assertTrue(p.screen(), p.screen().contains("[11] \"12月\""));
        assertEquals("已提交  (11) ", text(p, "tv_already_commit"));
        assertEquals("未提交  (1) ", text(p, "tv_no_commit"));
        run(p, "item recyclerView 10");
        assertEquals(MonthReportDetailActivity.class, p.activity().getClass());
        String detail = p.screen();
        assertTrue(detail, detail.contains("11-23 整理渠道与回访记录第3批") && detail.contains("\"处理客户投诉\"") && detail.contains("\"赵磊\""));
    }

    @Test
    public void onlyDaysOfTheLastWeekUpToTodayTakeANewReport() {
        Phone p = calendar();
        // Day 18 comes after today, so the toast appears and the calendar stays. Day 6 is 11 days
        // back and also stays. Day 12, 5 days back, opens a new report.
        run(p, "click 18");
        assertEquals(SelectDateAvtivity.class, p.activity().getClass());
        assertEquals("请填写7天内的日报", ShadowToast.getTextOfLatestToast());
        run(p, "click 6");
        assertEquals(SelectDateAvtivity.class, p.activity().getClass());
        run(p, "click 12");
        assertEquals(NewDayReportActivity.class, p.activity().getClass());
    }

    @Test
    public void submitIsRefusedWhileARequiredFieldIsEmpty() {
        // Each submit reports only the first missing field, in the order task, name, type,
        // completion, then coordination.
        Phone p = run(calendar(), "click 17", "click st_commit");
        assertEquals("请添加任务", ShadowToast.getTextOfLatestToast());
        run(p, "click tv_add_task", "click st_commit");
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());
        run(p, "type et_task_name 整理周会纪要", "click st_commit");
        assertEquals("请输入任务类型", ShadowToast.getTextOfLatestToast());
        run(p, "click tv_task_type", "item select_dialog_listview 0", "click st_commit");
        assertEquals("请输入完成情况", ShadowToast.getTextOfLatestToast());
        run(p, "type et_completion 纪要已发送", "click st_commit");
        assertEquals("请输入需协调事宜", ShadowToast.getTextOfLatestToast());
        // Deleting the only task brings back the first check. The table still holds its 22 seeded
        // rows, so nothing was saved.
        run(p, "click tv_delete", "type et_coordination 无", "click st_commit");
        assertEquals("请添加任务", ShadowToast.getTextOfLatestToast());
        assertEquals(NewDayReportActivity.class, p.activity().getClass());
        assertEquals(22, Backend.start().store.rows("dayReports").size());
    }

    @Test
    public void reviewersAreNeitherTheAuthorNorTwiceTheSame() {
        // The author, member 1, is two department levels down. Picking oneself is refused.
        Phone p = run(calendar(), "click 17", "item recy_examine 0", "item rv_dept 0", "item rv_dept 0", "click 张伟");
        assertEquals("不能选择自己作为审核人", ShadowToast.getTextOfLatestToast());
        run(p, "item recy_examine 0", "item rv_dept 0", "click 刘洋", "item recy_examine 0", "item rv_dept 0", "click 刘洋");
        assertEquals("不能重复添加审核人", ShadowToast.getTextOfLatestToast());
        // After the repeated pick is refused, the reviewer list still has 2 entries.
        assertEquals(2, ((RecyclerView) p.find("recy_examine")).getAdapter().getItemCount());
    }

    @Test
    public void levelsReviewInTurn() {
        // 李娜's report of 12-16: 赵磊 is level 1, 张伟 level 2.
        Phone p = run(TestPhone.signedIn(1), "start WorkbenchActivity", "start DayReportDetailActivity reportId=i:22");
        assertFalse(p.screen(), p.screen().contains("ll_bottom"));
        // Member 6 is signed in with a fresh token from the backend, and the workbench is
        // restarted before the report is reopened.
        LoginInfo.sign(RuntimeEnvironment.getApplication(), 6, Backend.start().signIn(6), "13800000006");
        run(p, "start WorkbenchActivity", "start DayReportDetailActivity reportId=i:22", "click st_commit");
        // Level 1 passing stores status 2.
        assertEquals(2, report(22).get("status").getAsInt());
        LoginInfo.sign(RuntimeEnvironment.getApplication(), 1, Backend.start().signIn(1), "13800000001");
        run(p, "start WorkbenchActivity", "start DayReportDetailActivity reportId=i:22");
        // Now that it is member 1's turn, the pass button is shown.
        assertTrue(p.screen(), p.screen().contains("st_commit SuperTextView \"通过\""));
        run(p, "click st_commit");
        // Passing at level 2 stores status 4.
        assertEquals(4, report(22).get("status").getAsInt());
    }

    @Test
    public void unsubmittedWeeksAndMonthsHaveNoDetail() {
        Phone p = run(TestPhone.home(1), "click 汇报", "click ll_week_report", "item recyclerView 2");
        // Row 2 is an unsubmitted week, so tapping it only shows a toast. The same holds for
        // December in the month list.
        assertEquals("暂未提交周报，无法查看周报详情", ShadowToast.getTextOfLatestToast());
        run(p, "back", "click ll_month_report", "item recyclerView 11");
        assertEquals("暂未提交月报，无法查看月报详情", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the live dayReports row by id, so it reflects the reviews made earlier in the test.
     */
    private static JsonObject report(int id) {
        return Backend.start().store.find("dayReports", "id", id);
    }
}
