/*
 * Drives the plan module on a simulated phone that takes text commands ("click", "item", "type",
 * "swipe", "wait") and is checked through its screen dump, the list adapter's data, toasts and the
 * backend's store. planList and indexTab carry a test from the home page to a plan's indexes tab.
 * titles and statusShown read what the list adapter holds. stored and status read rows by id so
 * the UI result can be matched to what the server saved. Each test changes stored statuses through
 * the UI, then asserts both the status name shown in the list and the raw stored number.
 */
package com.example.ty_control;

import static com.example.ty_control.TestPhone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.adapter.PlanSchemeListAdapter;
import com.example.ty_control.entity.result.PlanSchemeListBean;
import com.example.ty_control.module.plan.PlanSchemeDetailActivity;
import com.example.ty_control.module.plan.PlanSchemeListActivity;
import com.example.ty_control.module.target.CalculateResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.host.Phone;
import standin.server.Backend;

/**
 * Plan list filters, plan detail tabs, approve or issue, receive or ask to adjust
 * items, refuse adjustment requests; then the list and action rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /** Signed in, from the home page's 计划管理 tile to the plan list. */
    private static Phone planList(int memberId) {
        // The assertion fails here, at the navigation step, rather than later when a recyclerView
        // lookup would run against the wrong screen.
        Phone p = TestPhone.home(memberId).run("click ll_jihua");
        assertEquals(PlanSchemeListActivity.class, p.activity().getClass());
        return p;
    }

    /** Opens a plan from the list on its 指标 tab (the shot lets the pager's scroll finish). */
    private static Phone indexTab(Phone p, String title) {
        // The position comes from the adapter's data, so the test does not depend on list order. A
        // title that is not present gives -1, which is passed to the command as it is.
        p.run("item recyclerView " + titles(p).indexOf(title));
        assertEquals(PlanSchemeDetailActivity.class, p.activity().getClass());
        // Pager pages count from 0, so 1 is the second page. The detail test below uses 2 for
        // reviewers and 3 for history.
        return tab(p, 1);
    }

    /** Swipes the detail's pager to a tab. */
    private static Phone tab(Phone p, int n) {
        return p.run("swipe viewpager " + n);
    }

    /**
     * Reads the adapter's backing list rather than the laid-out rows, so plans scrolled off screen
     * are included, in adapter order.
     */
    private static List<String> titles(Phone p) {
        RecyclerView list = (RecyclerView) p.activity().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (PlanSchemeListBean.DataBean.ObjBean.RecordsBean r : ((PlanSchemeListAdapter) list.getAdapter()).getData()) {
            titles.add(r.getTitle());
        }
        return titles;
    }

    private static String statusShown(Phone p, String title) {
        RecyclerView list = (RecyclerView) p.activity().findViewById(R.id.recyclerView);
        // Looks up the row by the first record with a matching title, so titles are assumed to be
        // unique in the list.
        return ((PlanSchemeListAdapter) list.getAdapter()).getData().get(titles(p).indexOf(title)).getStatusName();
    }

    /** Row n of the expandable list on the 指标 tab. */
    private static View row(Phone p, int n) {
        ExpandableListView list = (ExpandableListView) p.find("expan_list");
        // getChildAt counts only the laid-out children, so the flat position is shifted by the
        // first visible one. For example, with position 2 first on screen, row 4 is child 2. A row
        // that is not laid out gives null.
        return list.getChildAt(n - list.getFirstVisiblePosition());
    }

    private static JsonObject stored(String table, int id) {
        // Reads the backend's live store, so it sees whatever earlier steps in the same test have
        // written.
        return Backend.start().store.find(table, "id", id);
    }

    private static int status(String table, int id) {
        // A row or status field that is absent makes get return null, and this line then throws.
        return stored(table, id).get("status").getAsInt();
    }

    @Test
    public void filtersBySearchCreatorStatusCategoryAndPending() {
        // Fun tile 2 on the home page reaches the same list as the 计划管理 tile. Member 1 sees 11
        // plans, and a finance department plan is not among them.
        Phone p = TestPhone.home(1).run("item recycler_fun 2");
        assertTrue(p.screen().contains("== PlanSchemeListActivity"));
        assertEquals(11, titles(p).size());
        assertFalse(titles(p).contains("财务部2027年度工作计划"));
        p.run("type et_search 运营一组");
        assertEquals(Arrays.asList("运营一组2027年1月工作计划", "运营一组第51周工作计划"), titles(p));
        // A "type" with no text clears the search, so only the creator filter (plans created by
        // subordinates) narrows the list.
        p.run("type et_search").run("click tv_type").run("click 下级创建的").run("click 确定");
        assertEquals("下级创建的", text(p, "tv_type"));
        assertEquals(Arrays.asList("运营一组2027年1月工作计划", "运营二组2027年1月工作计划", "运营一组第51周工作计划"), titles(p));
        // Status option 3 with category 4 matches nothing. The same status with category 3 keeps
        // two plans.
        p.run("click tv_select").run("item recy_status 3").run("item recy_type 4").run("click rl_confim");
        assertEquals(Collections.emptyList(), titles(p));
        p.run("click tv_select").run("item recy_status 3").run("item recy_type 3").run("click rl_confim");
        assertEquals(Arrays.asList("运营一组2027年1月工作计划", "运营二组2027年1月工作计划"), titles(p));
        // Reset clears the status and category choices but not the creator choice, so the three
        // subordinate-created plans come back.
        p.run("click tv_select").run("click rl_reset").run("click rl_confim");
        assertEquals(3, titles(p).size());
        // With all creators selected again, sort option 3 alone gives these three plans in this
        // order.
        p.run("click tv_type").run("click 全部").run("click 确定").run("click tv_select").run("item recy_sort 3").run("click rl_confim");
        assertEquals(Arrays.asList("运营一组2027年1月工作计划", "运营二组2027年1月工作计划", "运营部2026年12月工作计划"), titles(p));
    }

    @Test
    public void detailShowsTargetsIndexesReviewersHistoryAndOpensTheCalculator() {
        // Opening from the list lands on the first page, which holds the plan header and its
        // targets.
        Phone p = planList(1).run("item recyclerView 1");
        assertTrue(p.screen().contains("V1    运营一组2027年1月工作计划"));
        assertTrue(p.screen().contains("\"待审批\""));
        assertTrue(p.screen().contains("2027.01.01-2027.01.31"));
        // Rows in the screen dump are written as "[position] " followed by each text view's quoted
        // text, separated by " | ".
        assertTrue(p.screen().contains("[0] \"客户运营\" | \"权重\" | \"60\" | \"制定人\" | \"李娜\" | \"2026.12.20\""));
        p.run("click iv_remarks");
        assertTrue(p.screen().contains("tv_explain TextView \"提升一组负责客户的活跃度与续约率\""));
        // Back closes the remarks screen. The pager is then moved to the indexes page and group 0
        // is expanded, showing its items.
        tab(p.run("back"), 1).run("item expan_list 0");
        assertTrue(p.screen().contains("\"计划项2\" | \"续约方案制定\" | \"权重\" | \"40\" | \"周期\" | \"2027.01.10-2027.01.31\" | \"责任人\" | \"赵磊\""));
        p.run("click iv_date");
        // The date icon's toast joins the creation date with the range's day count.
        assertEquals("2026-12-20日期范围天数15", ShadowToast.getTextOfLatestToast());
        p.run("click iv_remarks");
        // On the indexes page, the remarks icon opens the calculator instead of a remarks screen.
        assertEquals(CalculateResultActivity.class, p.activity().getClass());
        // The item's 2027 estimate from its history in the seed: each month's 2026 value squared over
        // 2025's (December, not yet recorded for 2026: 2025's), added up.
        assertTrue(p.screen().contains("[0] \"续约方案制定\" | \"235.67\""));
        tab(p.run("back"), 2);
        assertTrue(p.screen().contains("[0] \"运营部/运营一组李娜\" | \"提交审批\" | \"2026-12-20 09:30:00\""));
        assertTrue(p.screen().contains("[1] \"运营部张伟\" | \"待审批\""));
        tab(p, 3);
        assertTrue(p.screen().contains("[0] \"运营部/运营一组李娜\" | \"2026-12-20 09:30:00\" | \"提交审批\""));
        assertTrue(p.screen().contains("[1] \"运营部/运营一组李娜\" | \"2026-12-20 09:20:00\" | \"创建计划V1\""));
        // The "turn" command must complete without error, and the detail screen must still be on
        // top afterwards.
        assertNull(p.run("turn").error);
        assertEquals(PlanSchemeDetailActivity.class, p.activity().getClass());
    }

    @Test
    public void approverAgreesToOnePlanAndIssuesAnotherThatItsDirectorReceives() {
        // The agree button appears on the indexes page of a plan waiting for member 1's approval.
        Phone p = indexTab(planList(1), "运营二组2027年1月工作计划").run("click st_agree");
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());
        // The detail closes itself after a delay. Waiting 3000 ms lets that happen before the list
        // is read.
        p.run("wait 3000");
        assertEquals(PlanSchemeListActivity.class, p.activity().getClass());
        assertEquals("待下发", statusShown(p, "运营二组2027年1月工作计划"));
        // The stored plan row holds 4 while the list shows 待下发.
        assertEquals(4, status("plans", 2));
        // Issuing moves the plan to 待确认 in the list, and its first item to stored status 5.
        indexTab(p, "运营一组2027年1月工作计划").run("click st_issue").run("wait 3000");
        assertEquals("待确认", statusShown(p, "运营一组2027年1月工作计划"));
        assertEquals(5, status("planIndexItems", 1));
        // Reopens the issued plan on the reviewers page to check that the approval was recorded as
        // approved and issued.
        tab(p.run("item recyclerView " + titles(p).indexOf("运营一组2027年1月工作计划")), 2);
        assertTrue(p.screen().contains("\"运营部张伟\" | \"审批通过并下发\""));
        // 李娜, its maker and the director of two of its items, finds it under 待我接收 and receives hers.
        p = TestPhone.home(p, 2).run("click ll_jihua").run("click tv_select").run("item recy_sort 1").run("click rl_confim");
        assertEquals(Arrays.asList("运营一组2027年1月工作计划"), titles(p));
        // The receive button on the indexes page sends the signed-in member's items.
        indexTab(p, "运营一组2027年1月工作计划").run("click st_send");
        assertEquals("已提交接收申请", ShadowToast.getTextOfLatestToast());
        p.run("wait 3000");
        // Once received, the plan no longer matches the 待我接收 filter, so the filtered list is
        // empty.
        assertEquals(Collections.emptyList(), titles(p));
        // Only items 1 and 3 move from 5 to 6. Item 2 keeps 5, and the plan row itself becomes 5.
        assertEquals(Arrays.asList(6, 5, 6), Arrays.asList(status("planIndexItems", 1), status("planIndexItems", 2), status("planIndexItems", 3)));
        assertEquals(5, status("plans", 1));
    }

    @Test
    public void directorReceivesOnePlansItemsAndAsksToAdjustAnothers() {
        // Member 1 receives the company plan's items, which moves the plan to 执行中 and both of its
        // items to 6.
        Phone p = indexTab(planList(1), "公司2027年第一季度经营计划").run("click st_send");
        assertEquals("已提交接收申请", ShadowToast.getTextOfLatestToast());
        p.run("wait 3000");
        assertEquals("执行中", statusShown(p, "公司2027年第一季度经营计划"));
        assertEquals(6, status("planIndexItems", 6));
        assertEquals(6, status("planIndexItems", 7));

        // Groups 0 and 3 are expanded so that both items to be adjusted are on screen. Pressing
        // adjust with nothing selected gives the selection toast.
        indexTab(p, "公司2027年1月营销计划").run("item expan_list 0").run("item expan_list 3").run("click st_adjust");
        assertEquals("请选择申请调整的计划项", ShadowToast.getTextOfLatestToast());
        // The command clicks the first rb_adjust only. With no reason typed, the request is
        // refused in the app, and the plan's stored status stays 5.
        p.run("click rb_adjust").run("click st_adjust");
        assertEquals("请输入调整理由", ShadowToast.getTextOfLatestToast());
        assertEquals(5, status("plans", 5));
        p.run("type et_explain 场地未落实，改到1月中旬");
        // The second item's controls are reached through row 4, because the id-based commands act
        // on the first match.
        row(p, 4).findViewById(R.id.rb_adjust).performClick();
        ((EditText) row(p, 4).findViewById(R.id.et_explain)).setText("春节前拉新难度大，改为1500人");
        p.run("click st_adjust");
        assertEquals("已提交申请调整", ShadowToast.getTextOfLatestToast());
        p.run("wait 3000");
        assertEquals("调整待审批", statusShown(p, "公司2027年1月营销计划"));
        assertEquals("场地未落实，改到1月中旬", stored("planIndexItems", 8).get("adjustReason").getAsString());
        assertEquals("春节前拉新难度大，改为1500人", stored("planIndexItems", 10).get("adjustReason").getAsString());
        // Only the two selected items move to 13. Item 9, between them, keeps 5.
        assertEquals(13, status("planIndexItems", 8));
        assertEquals(13, status("planIndexItems", 10));
        assertEquals(5, status("planIndexItems", 9));
    }

    @Test
    public void makerRefusesAdjustmentRequests() {
        // With no item marked, confirm only shows a toast saying that agreeing must be done
        // elsewhere.
        Phone p = indexTab(planList(1), "运营部2026年12月工作计划").run("item expan_list 0").run("item expan_list 3").run("click st_confirm");
        assertEquals("请选择需要拒绝的审批项,同意审批项请到PC端进行操作", ShadowToast.getTextOfLatestToast());
        p.run("click rb_refuse");
        // Marks a second item in row 4 directly, since "click rb_refuse" reaches only the first
        // one.
        row(p, 4).findViewById(R.id.rb_refuse).performClick();
        p.run("click st_confirm");
        // The result dialog must be closed before the list underneath can be read.
        assertTrue(p.screen().contains("拒绝审批目标已提交"));
        p.run("click common_dialog_close_iv");
        assertEquals("待确认", statusShown(p, "运营部2026年12月工作计划"));
        // Items 11 and 13 are refused back to 5, item 12 keeps 6, and the plan shows 待确认.
        assertEquals(5, status("planIndexItems", 11));
        assertEquals(5, status("planIndexItems", 13));
        assertEquals(6, status("planIndexItems", 12));
    }

    @Test
    public void listShowsTheMembersPlansByCreatorLevelAndPendingAction() {
        // For member 1, the superior-created filter keeps three plans, and pending option 1
        // narrows them to two.
        Phone p = planList(1).run("click tv_type").run("click 上级创建的").run("click 确定");
        assertEquals(Arrays.asList("公司2027年第一季度经营计划", "公司2027年1月营销计划", "年终库存盘点临时计划"), titles(p));
        p.run("click tv_select").run("item recy_sort 1").run("click rl_confim");
        assertEquals(Arrays.asList("公司2027年第一季度经营计划", "公司2027年1月营销计划"), titles(p));
        // Member 6's list with pending option 2 holds a single plan.
        p = planList(6).run("click tv_select").run("item recy_sort 2").run("click rl_confim");
        assertEquals(Arrays.asList("运营一组第51周工作计划"), titles(p));
    }

    @Test
    public void actionPanelsFollowGradeStatusAndMakerAndTheServerRefusesOthers() {
        // The approval panel shows on any grade-1 plan waiting for approval; only its approver may answer.
        Phone p = indexTab(planList(1), "运营部2027年度工作计划").run("click st_agree").run("wait 3000");
        // The server refused the answer, so the detail stays open and plan 3 keeps status 2.
        assertEquals(PlanSchemeDetailActivity.class, p.activity().getClass());
        assertEquals(2, status("plans", 3));
        // Only the maker of a plan waiting on adjustments gets the refusal panel.
        p = indexTab(planList(4), "运营部2026年12月工作计划");
        // A screen dump without st_confirm means the refusal panel is absent for member 4.
        assertFalse(p.screen().contains("st_confirm"));
        // Only items under an adjustment request can be refused.
        p = indexTab(planList(1), "运营部2026年12月工作计划").run("item expan_list 0");
        // Row 2 is an item whose stored status is 6. Refusing it is not accepted, and the plan
        // keeps 13.
        row(p, 2).findViewById(R.id.rb_refuse).performClick();
        p.run("click st_confirm");
        assertFalse(p.screen().contains("拒绝审批目标已提交"));
        assertEquals(6, status("planIndexItems", 12));
        assertEquals(13, status("plans", 6));
    }
}
