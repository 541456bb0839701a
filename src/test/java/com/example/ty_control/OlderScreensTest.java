/*
 * Opens the older task, target, plan and assessment screens as member 1 or 2 after the workbench
 * has loaded. Paging, filters, tabs and detail screens are checked by row counts and by text in
 * the phone's screen dump. TaskFragment instances are put into bare FragmentActivity controllers
 * kept in hosts. The After method destroys those hosts and backs the phone out, so no screen
 * outlives its test.
 */
package com.example.ty_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.fragment.TaskEvolveFragment;
import com.example.ty_control.fragment.TaskFragment;
import com.example.ty_control.module.assessment.DeptAssessmentDetailActivity;
import com.example.ty_control.module.plan.PlanDetailActivity;
import com.example.ty_control.module.plan.PlanTaskDetailActivity;
import com.example.ty_control.module.task.TaskDetailActivity;
import com.example.ty_control.module.task.TaskListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.host.Phone;

/**
 * Older task management, older targets, older plans, older KPI: screens opened
 * with the host's start after the workbench has loaded the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Set only by open; a test that never calls open leaves it null and the back loop in
     * closeScreens is skipped.
     */
    private Phone phone;
    private final List<ActivityController<FragmentActivity>> hosts = new ArrayList<>();

    /** Signed in as the member, the workbench loaded, then the screen opened as the host does. */
    private Phone open(int memberId, String screen) {
        phone = TestPhone.signedIn(memberId).run("start WorkbenchActivity").run("start " + screen);
        return phone;
    }

    /** Closes every screen, so no list of this test stays subscribed to the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<FragmentActivity> host : hosts) {
            host.pause().stop().destroy();
        }
        // Backs out while an activity is shown, at most 12 times, so the loop ends even if back
        // never empties the stack.
        for (int i = 0; i < 12 && phone != null && phone.activity() != null; i++) {
            phone.run("back");
        }
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static int rows(Phone p) {
        // Reads the first view with id recyclerView on the current screen.
        return rows((RecyclerView) p.find("recyclerView"));
    }

    /** Taps a tab title. */
    private static void tab(Phone p, String title) {
        p.run("click " + title);
    }

    /** TaskFragment has no host screen left in the app: it is put in a bare activity, as a host would. */
    private TaskFragment taskList(Phone p, int status, int type) {
        // Each host is recorded so closeScreens can pause, stop and destroy it after the test.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        hosts.add(host);
        TaskFragment fragment = new TaskFragment(status, type, 0);
        // commitNow attaches the fragment at once, so its view exists when list reads it; show is
        // then run before rows are counted.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        p.run("show");
        return fragment;
    }

    private static RecyclerView list(TaskFragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void taskListsPageAndOpenATasksProgressDetailAndFiles() {
        Phone p = open(1, "TaskManageActivity").run("click ll_set_up");
        assertEquals(TaskListActivity.class, p.activity().getClass());
        int type = p.activity().getIntent().getIntExtra("type", 0);
        // ll_set_up opens the task list with type extra 1, which is passed on to the fragment.
        assertEquals(1, type);
        TaskFragment created = taskList(p, -1, type);
        RecyclerView list = list(created);
        // Pages hold 20 rows: scrolling to row 19 loads 4 more for 24, and onRefresh goes back to
        // the first 20.
        assertEquals(20, rows(list));
        list.scrollToPosition(19);
        p.run("show");
        assertEquals(24, rows(list));
        created.onRefresh();
        p.run("show");
        assertEquals(20, rows(list));
        list.scrollToPosition(3);
        p.run("show");
        // The holder for row 3 exists only after the scroll and show lay it out.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        p.run("show");
        assertEquals(TaskDetailActivity.class, p.activity().getClass());
        String s = p.screen();
        assertTrue(s, s.contains("tv_title_name TextView \"节日值班安排\"") && s.contains("tv_task_status TextView \"已延期\"")
                && s.contains("tv_pre_progress TextView \"31%\"") && s.contains("tv_alter_person TextView \"陈静\""));
        tab(p, "任务详情");
        assertTrue(p.screen().contains("tv_standard TextView \"节日值班安排按要求完成并提交结果\""));
        // The 任务详情 tab shows two rows for this task.
        assertEquals(2, rows(p));
        tab(p, "任务附件");
        assertTrue(p.screen().contains("节日值班安排方案.pdf"));
        p.run("click tv_see");
        assertTrue(p.screen().contains("outside app: android.intent.action.VIEW http://127.0.0.1:8765/oss/task22.pdf"));
    }

    @Test
    public void taskListsFollowTheRoleAndStatusEndOnAnEmptyPageAndAnUnknownTaskIsRefused() {
        Phone p = open(1, "TaskManageActivity");
        RecyclerView responsible = list(taskList(p, -1, 3));
        // Type 3 returns 12 rows, fewer than a page, and scrolling to row 11 adds nothing, so the
        // count stays 12.
        assertEquals(12, rows(responsible));
        assertEquals(5, rows(list(taskList(p, 3, 2))));
        responsible.scrollToPosition(11);
        p.run("show");
        assertEquals(12, rows(responsible));
        p.run("start TaskDetailActivity taskId=i:99");
        // An unknown taskId opens the detail screen with the 任务不存在 toast.
        assertTrue(p.screen().contains("toast: 任务不存在"));
    }

    @Test
    public void targetsByTabRoleAndConditions() {
        Phone p = open(1, "TargetManageActivity").run("click ll_my_target");
        assertEquals("我创建的", ((android.widget.TextView) p.find("tv_target_type")).getText().toString());
        assertEquals(20, rows(p));
        // Reaching row 19 brings the second page, 2 more rows for 22 in all.
        p.run("item recyclerView 19");
        assertEquals(22, rows(p));
        // The name filter 客 reloads the list; the 300 ms wait lets the reload finish before
        // counting.
        p.run("click ll_select").run("type et_target_name 客").run("click st_confirm").run("wait 300");
        assertEquals(2, rows(p));
        assertTrue(p.screen().contains("客单价提升目标"));
        tab(p, "待审批");
        p.run("click tv_target_type").run("click 我审批的").run("click 确定").run("wait 300");
        // In the 待审批 tab with type 我审批的, only one target is left.
        assertEquals(1, rows(p));
        assertTrue(p.screen().contains("现金流目标"));
        p.run("back").run("click ll_all_target");
        // The all-targets view hides the type selector.
        assertFalse(p.find("tv_title_name").getRootView().findViewById(R.id.tv_target_type).isShown());
        assertEquals(20, rows(p));
        assertTrue(p.screen().contains("\"已驳回\""));
    }

    @Test
    public void targetConditionsNeedANameOrBothDatesAndDatesMatchTheCycle() {
        Phone p = open(1, "TargetManageActivity").run("click ll_my_target").run("click ll_select");
        // A start date alone with no name is refused with the 请搜索 toast; adding the end date lets
        // the search run and return two targets.
        p.run("click rl_star_time").run("click 确定").run("click st_confirm");
        assertTrue(p.screen().contains("toast: 请搜索"));
        p.run("click rl_end_time").run("click 确定").run("click st_confirm").run("wait 300");
        assertEquals(2, rows(p));
        assertTrue(p.screen().contains("应收账款回收目标") && p.screen().contains("投诉率下降目标"));
    }

    @Test
    public void aTasksProgressOrAPlanLeftBeforeItArrivesIsDropped() {
        // Signs in first, then closes the task progress fragment and a created plan detail before
        // their replies arrive; the test passes if nothing throws.
        TestPhone.signedIn(1);
        TestPhone.closedBeforeTheReply(new TaskEvolveFragment(2));
        Intent plan = new Intent().putExtra("planId", 1).putExtra("generatePlan", 0);
        TestPhone.closedBeforeTheReply(Robolectric.buildActivity(PlanDetailActivity.class, plan).create());
    }

    @Test
    public void plansListDetailAndIndexes() {
        Phone p = open(1, "PlanManageActivity").run("click ll_my_plan");
        assertEquals(20, rows(p));
        p.run("item recyclerView 0");
        assertEquals(PlanDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("tv_plan_name TextView \"十二月运营计划\"") && p.screen().contains("tv_approve TextView \"刘洋\""));
        p.run("click tv_plan_info");
        assertEquals(PlanTaskDetailActivity.class, p.activity().getClass());
        assertEquals(3, rows(p));
        assertTrue(p.screen().contains("十二月运营事项1"));
        // Row 3 opens the fourth plan, 四季度营销计划.
        p.run("back").run("back").run("item recyclerView 3");
        assertTrue(p.screen().contains("tv_plan_name TextView \"四季度营销计划\""));
        p.run("back").run("click ll_select").run("type et_plan_name 营销").run("click st_confirm").run("wait 300");
        // The name filter 营销 gives four plans, and the 已拒绝 tab narrows them to one.
        assertEquals(4, rows(p));
        tab(p, "已拒绝");
        assertEquals(1, rows(p));
        assertTrue(p.screen().contains("二季度营销计划"));
    }

    @Test
    public void plansToApproveAndAllPlansPage() {
        Phone p = open(1, "PlanManageActivity").run("click ll_my_plan");
        p.run("click tv_plan_type").run("click 我审批的").run("click 确定").run("wait 300");
        // Type 我审批的 gives four plans to approve.
        assertEquals(4, rows(p));
        p.run("back").run("click ll_all_plan");
        assertFalse(p.find("tv_title_name").getRootView().findViewById(R.id.tv_plan_type).isShown());
        assertEquals(20, rows(p));
        p.run("item recyclerView 19").run("back").run("show");
        // Opening row 19 and coming back leaves the second page loaded: 20 plus 8 rows, 28 in all.
        assertEquals(28, rows(p));
    }

    @Test
    public void personalAndDepartmentAssessments() {
        Phone p = open(1, "AssessmentManageActivity").run("click ll_person_assessment");
        assertEquals(3, rows(p));
        // Confirming the person filter without a time is refused with the 请选择查询时间 toast.
        p.run("click ll_select").run("click st_confirm");
        assertTrue(p.screen().contains("toast: 请选择查询时间"));
        p.run("click tv_month").run("click 10月").run("click 确定").run("click st_confirm").run("wait 300");
        assertEquals(1, rows(p));
        assertTrue(p.screen().contains("10月份个人工作复评"));
        p.run("back").run("click ll_dept_assessment");
        assertEquals(9, rows(p));
        // Department 运营一组 narrows the nine department assessments to three; the first one's detail
        // lists six rows.
        p.run("click ll_select").run("click tv_dept").run("click 运营一组").run("click 确定").run("click st_confirm").run("wait 300");
        assertEquals(3, rows(p));
        p.run("item recyclerView 0");
        assertEquals(DeptAssessmentDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("tv_dept_name TextView \"运营一组\"") && p.screen().contains("tv_dept_month TextView \"11月\""));
        assertEquals(6, rows(p));
    }

    @Test
    public void onlyLeadsSeeDepartmentAssessmentsAndAMissingReviewShowsNoScore() {
        Phone p = open(2, "AssessmentManageActivity");
        // Member 2 sees no department assessment entry.
        assertEquals(View.GONE, p.activity().findViewById(R.id.ll_dept_assessment).getVisibility());
        p.run("click ll_person_assessment");
        assertTrue(p.screen().contains("\"11月份个人工作复评\" | \"系统评分：82\" | \"总分\""));
    }
}
