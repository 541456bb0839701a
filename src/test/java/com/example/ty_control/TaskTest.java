/*
 * Drives the task ledger on a Robolectric phone, asserting on screen dumps, adapter data and the
 * latest toast. Most tests open the ledger through tasks() or keyTab() and move between screens
 * with Phone commands. keyRows() reads the key list's loaded data as "name/status", pickDay() sets
 * a date field to a day of the current month, and filter() drives the filter dialog; each helper
 * waits so that the resulting reload lands first. Two tests work around the phone: one builds the
 * key detail screen directly to close it mid-request, and one deletes a store row before opening a
 * detail.
 */
package com.example.ty_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.adapter.TaskCruxAdapter;
import com.example.ty_control.entity.result.TaskCruxListBean;
import com.example.ty_control.fragment.TaskCruxFragment;
import com.example.ty_control.module.target.AnnexListActivity;
import com.example.ty_control.module.target.CalculateResultActivity;
import com.example.ty_control.module.task.TaskCruxDetailActivity;
import com.example.ty_control.module.task.TaskEventDetailActivity;
import com.example.ty_control.module.task.TaskEventsListActivity;
import com.example.ty_control.module.task.TaskHistoryRecordActivity;
import com.example.ty_control.module.task.TaskHistoryRemarksActivity;
import com.example.ty_control.module.task.TaskListActivity;
import com.example.ty_control.module.task.TaskRoutineListActivity;
import com.example.ty_control.module.task.TaskWorkDetailActivity;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.host.Phone;
import standin.server.Backend;

/**
 * Routine tab, a rule's jobs and a job's detail, a category's events and an event's
 * detail, key tab with search, filters, paging and detail, history records and remarks;
 * then the filter, paging and refusal rules they rest on. Signed in as 张伟 (运营部 and below).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private static void shows(Phone p, String text) {
        // On failure the assertion message is the whole screen dump, so the missing text can be
        // located.
        assertTrue(p.screen(), p.screen().contains(text));
    }

    /** The task ledger opened from the home grid. */
    private static Phone tasks() {
        // Tile 0 of the home grid is the ledger; the assertion catches any other screen opening.
        Phone p = TestPhone.home(1).run("item recycler_fun 0");
        assertEquals(TaskListActivity.class, p.activity().getClass());
        return p;
    }

    /** Taps the 关键 tab. */
    private static Phone keyTab() {
        return tasks().run("click 关键");
    }

    /** Picks a day of the current month in the date picker opened by that field. */
    private static void pickDay(Phone p, String field, int day) {
        // The wait lets the list reloaded for the new date arrive before anything is read.
        p.run("click " + field).run("click " + day + "日").run("click 确定").run("wait 200");
    }

    /** The key jobs the list holds (all pages loaded so far). */
    private static List<String> keyRows(Phone p) {
        List<String> names = new ArrayList<>();
        // The rows are the adapter's data, every page loaded so far, each as
        // "sourceName/statusName".
        for (TaskCruxListBean.DataBean.RecordsBean r : ((TaskCruxAdapter) ((RecyclerView) p.find("recyclerView")).getAdapter()).getData()) {
            names.add(r.getSourceName() + "/" + r.getStatusName());
        }
        return names;
    }

    private static List<String> keyNames(Phone p) {
        List<String> names = new ArrayList<>();
        for (String row : keyRows(p)) {
            // The name is the text before the first '/'.
            names.add(row.substring(0, row.indexOf('/')));
        }
        return names;
    }

    /** Chooses a status and a relation in the filter dialog and confirms. */
    private static void filter(Phone p, String status, String relation) {
        // The dialog opens on 全部 in both grids; the first 全部 on screen is the status one.
        p.run("click tv_select").run("click " + status);
        // Relation 全部 is already selected, and clicking "全部" would hit the status grid's first 全部
        // instead, so it is skipped.
        if (!"全部".equals(relation)) {
            p.run("click " + relation);
        }
        p.run("click rl_confim").run("wait 200");
    }

    @Test
    public void routineTabShowsTheCategoryPagesAndRuleRecordsOfMyDepartments() {
        Phone p = tasks();
        PageMenuLayout<?> menu = (PageMenuLayout<?>) p.find("pagemenu");
        // The category menu spans 3 pages.
        assertEquals(3, menu.getmViewPager().getAdapter().getCount());
        shows(p, "\"运营周例会\" | \"每周  周一\" | \"例会\" | \"3\"");
        shows(p, "\"门店日常巡查规范\" | \"任务数:\" | \"8\" | \"频率:\" | \"每日\" | \"提交人:\" | \"赵磊\"");
        // The routine tab lists 3 rule records.
        assertEquals(3, ((RecyclerView) p.find("recyclerView")).getAdapter().getItemCount());
        // Jumps straight to the last menu page without animation; "show" then redraws it.
        menu.getmViewPager().setCurrentItem(2, false);
        p.run("show");
        shows(p, "\"新员工入职培训\"");
        // 财务月度汇报 appears on no page, the last one included.
        assertFalse(p.screen().contains("财务月度汇报"));
    }

    @Test
    public void aRuleRecordListsItsJobsByDateAndAJobShowsItsDetailAndReports() {
        // Rule record 1 is 重点客户回访制度.
        Phone p = tasks().run("item recyclerView 1");
        assertEquals(TaskRoutineListActivity.class, p.activity().getClass());
        shows(p, "tv_title_name TextView \"重点客户回访制度\"");
        shows(p, "\"全部(2)\"");
        pickDay(p, "tv_select_time", 1);
        // Moving the start date to day 1 widens the list from 2 jobs to 3.
        shows(p, "\"已完成(2)\"");
        shows(p, "\"全部(3)\"");
        p.run("item recyclerView 0");
        assertEquals(TaskEventDetailActivity.class, p.activity().getClass());
        shows(p, "tv_detail_name TextView \"重点客户回访(12-14周)\"");
        shows(p, "tv_join_personnel TextView \"李娜、陈静\"");
        shows(p, "\"2026-12-16 17:00\" | \"自检：已回访3家\" | \"进度正常\"");
        shows(p, "\"回访进度落后\"");
        // Switching the report type to 来源纠偏 shows that job's deviation.
        p.run("click tv_report_type").run("click 来源纠偏").run("click 确定");
        shows(p, "\"两家客户未接通\"");
        p.run("click 查看");
        // With no deviation report to open, 查看 shows a toast instead.
        assertEquals("暂无偏差报告", ShadowToast.getTextOfLatestToast());
        p.run("click tv_report_type").run("click 来源总结").run("click 确定").run("click 查看");
        // Under 来源总结, 查看 opens the attachment list.
        assertEquals(AnnexListActivity.class, p.activity().getClass());
    }

    @Test
    public void aCategoryCardListsItsEventsAndAnEventShowsItsDetail() {
        Phone p = tasks().run("click 运营周例会");
        assertEquals(TaskEventsListActivity.class, p.activity().getClass());
        shows(p, "\"执行中(1)\"");
        shows(p, "\"已完成(2)\"");
        shows(p, "\"运营周例会(12月14日)\" | \"已完成\"");
        // Event 1 of the category is the completed 12月14日 meeting.
        p.run("item recyclerView 1");
        assertEquals(TaskWorkDetailActivity.class, p.activity().getClass());
        shows(p, "tv_detail_name TextView \"运营周例会(12月14日)\"");
        shows(p, "st_mode SuperTextView \"常规\"");
        shows(p, "tv_personels TextView \"李娜、陈静、赵磊\"");
        shows(p, "\"工作事项2\" | \"运营二组周报\" | \"负责人:\" | \"陈静\"");
        shows(p, "tv_remarks_info TextView \"促销方案周四前报我\"");
        // tv_right opens the event's history records.
        p.run("click tv_right");
        assertEquals(TaskHistoryRecordActivity.class, p.activity().getClass());
        shows(p, "[0] \"2026-12-14 11:30:00\" | \"张伟 签发\"");
    }

    @Test
    public void keyTabSearchesByNameAndOpensADetailWhoseCalculatorReachesTheTargetScreen() {
        Phone p = keyTab();
        // The first page of key jobs holds 10 rows.
        assertEquals(10, keyRows(p).size());
        p.run("type et_search 营收").run("wait 200");
        assertEquals(Arrays.asList("年度营收目标分解"), keyNames(p));
        p.run("type et_search 不存在的任务").run("wait 200");
        // A search with no match leaves the list empty.
        assertEquals(0, keyRows(p).size());
        p.run("type et_search 营收").run("wait 200").run("item recyclerView 0");
        assertEquals(TaskCruxDetailActivity.class, p.activity().getClass());
        shows(p, "tv_task_name TextView \"V 1.0 年度营收目标分解\"");
        shows(p, "tv_examine_name TextView \"刘洋\"");
        shows(p, "tv_date TextView \"2026.10.01-2026.12.31\"");
        shows(p, "st_delay SuperTextView \"延期\"");
        shows(p, "\"11月营收低于计划\"");
        p.run("click iv_result_calculate");
        assertEquals(CalculateResultActivity.class, p.activity().getClass());
        // The calculator opens on the job's own computed value.
        shows(p, "[0] \"年度营收目标分解\" | \"4,991,942.45\"");
    }

    @Test
    public void processDeviationsShowWhenAJobHasNoSummary() {
        Phone p = keyTab();
        Backend.Store store = Backend.start().store;
        // Deleting the job's deviation report leaves it without one, so the 来源纠偏 view falls back
        // to the job's process deviation.
        store.delete("deviationReports", store.find("deviationReports", "deviation", "11月营收低于计划"));
        p.run("type et_search 营收").run("wait 200").run("item recyclerView 0");
        p.run("click tv_report_type").run("click 来源纠偏").run("click 确定");
        shows(p, "\"促销排期冲突\"");
    }

    @Test
    public void aKeyJobsHistoryOpensWhileItsDetailLoadsAndALeftDetailIsDropped() {
        TestPhone.signedIn(1);
        // The screen is only created, so its detail request for job 19 is still waiting for the
        // reply.
        ActivityController<TaskCruxDetailActivity> detail = Robolectric.buildActivity(TaskCruxDetailActivity.class, new Intent().putExtra("id", 19)).create();
        // History opens from tv_right even though the detail has not loaded yet.
        detail.get().findViewById(R.id.tv_right).performClick();
        assertEquals(TaskHistoryRecordActivity.class.getName(), shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());
        // Closes the screen and lets the late replies arrive; a crash in their handling fails the
        // test.
        TestPhone.closedBeforeTheReply(detail);
    }

    @Test
    public void detailScreensOpenTheJobsHistoryRecordsAndRemarks() {
        Phone p = keyTab().run("type et_search 营收").run("wait 200").run("item recyclerView 0").run("click tv_right");
        assertEquals(TaskHistoryRecordActivity.class, p.activity().getClass());
        shows(p, "st_task_type SuperTextView \"目标任务\"");
        shows(p, "st_delay SuperTextView \"延期\"");
        shows(p, "[0] \"2026-11-30 17:00:00\" | \"张伟 提交纠偏报告\"");
        // Back on the key detail, remarks opens the job's remark list.
        p.run("back").run("click remarks");
        assertEquals(TaskHistoryRemarksActivity.class, p.activity().getClass());
        shows(p, "[0] \"张伟\" | \"2026-12-01 10:00:00\" | \"12月加大线上投入\"");
        shows(p, "[1] \"刘洋\"");
    }

    @Test
    public void routineDetailHandsItsJobToHistoryAndRemarks() {
        // The path is rule record 1, then its job 0, then that job's history.
        Phone p = tasks().run("item recyclerView 1").run("item recyclerView 0").run("click tv_right");
        shows(p, "\"张伟 提交自检\"");
        p.run("back").run("click remarks");
        shows(p, "\"客户改期的周末补上\"");
        // Job 1 of the same rule has no history, and below it no remarks either; each empty case
        // shows a toast.
        p.run("back").run("back").run("item recyclerView 1").run("click tv_right");
        assertEquals("暂无历史记录", ShadowToast.getTextOfLatestToast());
        p.run("back").run("click remarks");
        assertEquals("暂无历史备注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyJobsPageByTenUntilAnEmptyPageAndPullToRefreshStartsAgain() {
        Phone p = keyTab();
        RecyclerView list = (RecyclerView) p.find("recyclerView");
        // Scrolling to the last row of a page loads the next page of 10: first 20 rows, then 24.
        list.scrollToPosition(9);
        p.run("show");
        assertEquals(20, keyRows(p).size());
        list.scrollToPosition(19);
        p.run("show");
        assertEquals(24, keyRows(p).size());
        assertEquals("老旧设备报废", keyNames(p).get(23));
        // At row 23 the next page comes back empty.
        list.scrollToPosition(23);
        p.run("show");
        list.scrollToPosition(0);
        // Scrolling away and back to the end loads nothing more after the empty page; the list
        // stays at 24.
        list.scrollToPosition(23);
        p.run("show");
        assertEquals(24, keyRows(p).size());
        // A pull on the list calls the fragment's refresh listener once the spinner settles.
        for (Fragment f : ((FragmentActivity) p.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskCruxFragment) {
                ((TaskCruxFragment) f).onRefresh();
            }
        }
        p.run("show");
        // A refresh resets the list to the first page of 10.
        assertEquals(10, keyRows(p).size());
    }

    @Test
    public void statusAndRelationFiltersKeepEachOtherAndTheDateRange() {
        Phone p = keyTab();
        // Status and relation together leave two jobs.
        filter(p, "待验收", "待我审批的");
        assertEquals(Arrays.asList("年度预算编制/待验收", "供应商评估复核/待验收"), keyRows(p));
        pickDay(p, "tv_select_time", 13);
        // A start date of day 13 then narrows them to one; both filters remain in force.
        p.run("click st_confirm").run("wait 200");
        assertEquals(Arrays.asList("年度预算编制/待验收"), keyRows(p));
        // Resetting the dialog clears status and relation but keeps the date range, which leaves
        // these 10 jobs.
        p.run("click tv_select").run("click rl_reset").run("click rl_confim").run("wait 200");
        List<String> inRange = Arrays.asList("华东区域新客户拓展", "新品上市推广", "线上渠道销售增长", "季度促销活动策划",
                "门店陈列标准化", "门店服务质量整改", "年度预算编制", "库存周转率提升", "应收账款回收", "年度营收目标分解");
        assertEquals(inRange, keyNames(p));
        pickDay(p, "tv_select_end_time", 5);
        p.run("click st_confirm").run("wait 200");
        // An end date of day 5, before the start day 13, is refused with a toast, and the list is
        // left as it was.
        assertEquals("请选择正确的时间", ShadowToast.getTextOfLatestToast());
        assertEquals(inRange, keyNames(p));
    }

    @Test
    public void everyStatusAndEveryRelationHasItsOwnRows() {
        Phone p = keyTab();
        for (String status : new String[]{"未开始", "执行中", "纠偏待整改", "纠偏整改待审批", "纠偏整改拒绝", "已挂起",
                "待验收", "已关闭", "已删除", "验收完成", "纠偏终止", "验收未通过"}) {
            filter(p, status, "全部");
            // Each status must return at least one row, and every returned row must carry that
            // status.
            assertFalse(status, keyRows(p).isEmpty());
            for (String row : keyRows(p)) {
                assertTrue(row, row.endsWith("/" + status));
            }
        }
        filter(p, "全部", "待我审批的");
        // These two relations are checked against exact job lists.
        assertEquals(Arrays.asList("年度预算编制", "库存周转率提升", "应收账款回收", "供应商评估复核"), keyNames(p));
        filter(p, "全部", "移交给我的");
        assertEquals(Arrays.asList("新品上市推广", "线上渠道销售增长", "年度预算编制", "安全生产月活动"), keyNames(p));
        for (String relation : new String[]{"我制定的", "我负责的", "我参与的"}) {
            filter(p, "全部", relation);
            // The remaining three relations are only checked for being non-empty.
            assertFalse(relation, keyRows(p).isEmpty());
        }
    }

    @Test
    public void onlyBusinessTasksOpenTheCalculator() {
        Phone p = keyTab().run("type et_search 新品上市").run("wait 200").run("item recyclerView 0");
        p.run("click iv_result_calculate");
        assertEquals(TaskCruxDetailActivity.class, p.activity().getClass());
        // 新品上市 is not a business task, so the calculator refuses it with a toast and the screen
        // stays.
        assertEquals("请测算经营类任务", ShadowToast.getTextOfLatestToast());
        p.run("back").run("type et_search 员工技能").run("wait 200").run("item recyclerView 0");
        // The 员工技能 job's detail has no calculator icon at all.
        assertFalse(p.screen().contains("iv_result_calculate"));
    }

    @Test
    public void anInvertedRoutineRangeIsRefusedAndKeepsTheList() {
        Phone p = tasks().run("item recyclerView 1");
        pickDay(p, "tv_select_time", 1);
        pickDay(p, "tv_select_end_time", 5);
        // A range from day 1 to day 5 holds one job.
        shows(p, "\"全部(1)\"");
        shows(p, "[0] \"重点客户回访(11-30周)\" | \"验收完成\" | \"完成标准:\"");
        pickDay(p, "tv_select_time", 13);
        // Moving the start to day 13, after the end, is refused, and the one-job list is kept.
        assertEquals("请选择正确的时间", ShadowToast.getTextOfLatestToast());
        shows(p, "\"全部(1)\"");
    }
}
