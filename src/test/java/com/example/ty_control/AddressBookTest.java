/*
 * Drives the address-book tab of MainActivity and the person, department, organization and post
 * detail screens through the phone's text commands (type, click, item, back, start, show). It then
 * checks the screen text, list row counts, view visibility and the latest toast. Dialling is
 * judged by the outgoing call line that the screen text records under the CALL prefix. The
 * CALL_PHONE permission is granted only in tests that call grantCall, so the others see the
 * permission refusal.
 */
package com.example.ty_control;

import static com.example.ty_control.TestPhone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.ty_control.fragment.DeptPersonnelDetailFragment;
import com.example.ty_control.module.address_book.DeptDetailActivity;
import com.example.ty_control.module.address_book.DeptPersonnelDetailActivity;
import com.example.ty_control.module.address_book.OrganizationDetailActivity;
import com.example.ty_control.module.address_book.PersonnelDetailActivity;
import com.example.ty_control.module.address_book.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.host.Phone;

/** Search and drill-down with dialling, department and organization, post details. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * Start of the screen line written when a tap leaves the app with a dial intent; tests append
     * the expected number.
     */
    private static final String CALL = "outside app: android.intent.action.CALL tel:";

    /** The address-book tab of MainActivity, signed in as 张伟. */
    private static Phone addressBook() {
        // Signed in as member 1 on MainActivity, then switched to the tab by clicking its label.
        return TestPhone.home(1).run("click 通讯录");
    }

    /** Turns a detail screen's pager to a page (the host's swipe scrolls only when drawn). */
    private static void page(Phone p, int n) {
        ((ViewPager) p.find("viewpager")).setCurrentItem(n, false);
        // setCurrentItem with false jumps without animation. show is then run so the checks that
        // follow read the new page.
        p.run("show");
    }

    /** Scrolls a list so that row n is on screen. */
    private static void scrollTo(Phone p, String list, int n) {
        ((RecyclerView) p.find(list)).scrollToPosition(n);
        // RecyclerView lays out only rows in view, so checks on row n's text must come after this.
        p.run("show");
    }

    /** A view's visibility, shown or not (the address-book tab's own view where the id repeats). */
    private static int visibility(Phone p, int id) {
        // MainActivity's tabs reuse view ids, so the search is limited to the parent of
        // dept_content, the address-book tab. Any other activity is searched from its decor view.
        View root = p.activity() instanceof MainActivity
                ? (View) p.activity().findViewById(R.id.dept_content).getParent() : p.activity().getWindow().getDecorView();
        return root.findViewById(id).getVisibility();
    }

    private static int rows(Phone p, String list) {
        // Counts the adapter's items, so rows off screen count too, unlike the list's children.
        return ((RecyclerView) p.find(list)).getAdapter().getItemCount();
    }

    private static void grantCall() {
        // Grants through Robolectric's application shadow. Without it a dial tap gives the
        // permission toast instead, as dialFromTheDrillDownNeedsTheCallPermission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void searchesAColleagueAndDialsFromTheCard() {
        // One typed character matches names that contain it. A search hides the breadcrumb bar
        // hsv_nav and here leaves a single matching row.
        Phone p = addressBook().run("type et_address_book_sousuo 王");
        assertEquals(View.GONE, visibility(p, R.id.hsv_nav));
        assertTrue(p.screen().contains("[0] \"王强\" | \"会计\" | \"财务部\""));
        assertEquals(1, rows(p, "recyclerView"));
        Spanned name = (Spanned) ((TextView) p.find("tv_name")).getText();
        // Exactly one colour span covers the first character: the matched character highlighted in
        // the name.
        assertEquals(1, name.getSpans(0, 1, ForegroundColorSpan.class).length);
        p.run("item recyclerView 0");
        assertEquals(PersonnelDetailActivity.class, p.activity().getClass());
        // The card masks the number until tv_show is tapped. The first tap reveals it and relabels
        // the button to dial, and the second tap dials.
        assertEquals("138****0003", text(p, "tv_mobile"));
        p.run("click tv_show");
        assertEquals("13800000003", text(p, "tv_mobile"));
        assertEquals("拨号", text(p, "tv_show"));
        assertTrue(p.run("click tv_show").screen().contains(CALL + "13800000003"));
    }

    @Test
    public void aColleaguesCardLeftBeforeItArrivesIsDropped() {
        TestPhone.signedIn(1);
        // The activity for member 3 is only created, and the fragment only built with the id,
        // before each goes through TestPhone.closedBeforeTheReply. The test adds no assertion of
        // its own.
        TestPhone.closedBeforeTheReply(Robolectric.buildActivity(PersonnelDetailActivity.class, new Intent().putExtra("id", 3L)).create());
        TestPhone.closedBeforeTheReply(new DeptPersonnelDetailFragment(3));
    }

    @Test
    public void drillsIntoDepartmentsAndDialsAMember() {
        Phone p = addressBook();
        assertTrue(p.screen().contains("\"总经理办公室\" | \"(6人)\""));
        // Tapping a department row drills one level down in the same list rather than opening a
        // screen.
        p.run("item rv_dept 0");
        assertTrue(p.screen().contains("\"运营部\" | \"(4人)\""));
        assertTrue(p.screen().contains("[0] \"刘洋\""));
        p.run("item rv_dept 1");
        assertTrue(p.screen().contains("tv_nav_name TextView \"财务部\""));
        // This department has no sub-departments, only members in rv_dept_user.
        assertEquals(0, rows(p, "rv_dept"));
        grantCall();
        p.run("item rv_dept_user 0");
        assertEquals(DeptPersonnelDetailActivity.class, p.activity().getClass());
        assertEquals("王强", text(p, "tv_name"));
        // Two taps, as on the search card: reveal, then dial.
        assertTrue(p.run("click tv_show").run("click tv_show").screen().contains(CALL + "13800000003"));
        page(p, 1);
        assertTrue(p.screen().contains("[0] \"会计\""));
        assertTrue(p.screen().contains("\"账务处理\""));
        // Leaving the detail and tapping the top breadcrumb returns the list to the root level,
        // dropping the deeper department.
        p.run("back").run("click 集团");
        assertFalse(p.screen().contains("\"财务部\""));
        assertTrue(p.screen().contains("[0] \"总经理办公室\""));
    }

    @Test
    public void opensADepartmentAndItsOrganization() {
        // The department icon switches to the organization view, and its sub-level link lists the
        // child departments with their head counts.
        Phone p = addressBook().run("click iv_dept").run("click 下级");
        assertTrue(p.screen().contains("[1] \"财务部\" | \"(1人)\" | \"下级\""));
        p.run("click 运营部");
        assertEquals(DeptDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[0] \"运营规划\""));
        assertTrue(p.screen().contains("[3] \"查看更多\""));
        page(p, 1);
        assertTrue(p.screen().contains("[0] \"张伟\" | \"A001\" | \"部门经理\" | \"保密\""));
        page(p, 2);
        assertTrue(p.screen().contains("\"数据汇总\" | \"完成标准：\" | \"按时汇总各组经营数据并提交分析报告\" | \"工作频次：\" | \"每周1次\" | \"完成时间：\" | \"周一10:00\""));
        page(p, 0);
        // Row 3 is the see-more entry, which opens the organization detail.
        p.run("item recyclerView 3");
        assertEquals(OrganizationDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[8] \"客户服务\""));
        assertTrue(p.screen().contains("\"投诉处理\" | \"客户回访\""));
        page(p, 1);
        assertEquals(4, rows(p, "recyclerView"));
        // Row 3 is off screen until scrolled to, and its time text is only checked once it is laid
        // out.
        scrollTo(p, "recyclerView", 3);
        assertTrue(p.screen().contains("\"15日17:00,30日17:00\""));
        // Going back and then turning must raise no error and must leave the department screen in
        // front.
        assertNull(p.run("back").run("turn").error);
        assertEquals(DeptDetailActivity.class, p.activity().getClass());
    }

    @Test
    public void showsAPostsDutiesAndStandards() {
        Phone p = addressBook().run("click iv_dept").run("click 下级").run("click 运营部");
        assertTrue(p.screen().contains("[0] \"运营经理\""));
        p.run("click 运营经理");
        assertEquals(PostDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[0] \"经营管理\""));
        assertTrue(p.screen().contains("\"计划制定\" | \"年度计划\" | \"月度计划\" | \"经营分析\""));
        page(p, 1);
        assertTrue(p.screen().contains("\"月度计划\" | \"完成标准：\" | \"每月25日前完成下月计划并提交审批\" | \"工作频次：\" | \"每月1次\" | \"完成时间：\" | \"25日18:00\""));
        scrollTo(p, "recyclerView", 2);
        assertTrue(p.screen().contains("\"经营分析\" | \"完成标准：\" | \"经营分析结论同步至各组\" | \"工作频次：\" | \"未设置\" | \"完成时间：\" | \"未设置\""));
    }

    @Test
    public void searchMatchesNamesOnlyAndABlankSearchListsEveryone() {
        Phone p = addressBook().run("type et_address_book_sousuo 不存在");
        assertEquals(0, rows(p, "recyclerView"));
        // Spaces only: the host's type command trims, so they are put in the field directly.
        ((EditText) p.find("et_address_book_sousuo")).setText("  ");
        p.run("show");
        // A search of spaces only is treated as blank and lists all six members.
        assertEquals(6, rows(p, "recyclerView"));
        // type with no text clears the field, which hides the results list and shows the
        // breadcrumb bar again.
        p.run("type et_address_book_sousuo");
        assertEquals(View.GONE, visibility(p, R.id.recyclerView));
        assertEquals(View.VISIBLE, visibility(p, R.id.hsv_nav));
    }

    @Test
    public void aHiddenNumberCannotBeShownOrDialled() {
        Phone p = addressBook().run("type et_address_book_sousuo 张");
        // This member's number is hidden. The phone icon gives a toast and no dial line, and the
        // card hides both the number and its button.
        p.run("click iv_address_mobile");
        assertEquals("无法拨打该用户手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(p.screen().contains(CALL));
        p.run("click iv_address_book");
        assertEquals(PersonnelDetailActivity.class, p.activity().getClass());
        assertEquals("张伟", text(p, "tv_name"));
        assertEquals(View.GONE, visibility(p, R.id.tv_mobile));
        assertEquals(View.GONE, visibility(p, R.id.tv_show));
    }

    @Test
    public void dialFromTheDrillDownNeedsTheCallPermission() {
        Phone p = TestPhone.signedIn(1).run("start WorkbenchActivity").run("start DeptPersonnelDetailActivity memberId=l:3");
        // CALL_PHONE is never granted in this test, so the second tap, the dial, is refused with a
        // toast.
        p.run("click tv_show").run("click tv_show");
        assertEquals("使用权限未开启", ShadowToast.getTextOfLatestToast());
        assertFalse(p.screen().contains(CALL));
    }

    @Test
    public void aMemberShowsEveryPostHeld() {
        Phone p = TestPhone.signedIn(1).run("start WorkbenchActivity").run("start DeptPersonnelDetailActivity memberId=l:6");
        // Member 6 holds two posts, and the second page lists both.
        page(p, 1);
        assertTrue(p.screen().contains("[0] \"运营组长\""));
        assertTrue(p.screen().contains("\"运营专员\""));
    }

    @Test
    public void departmentsAndPostsWithoutDataSayTheyHaveNone() {
        Phone p = TestPhone.signedIn(1).run("start WorkbenchActivity").run("start DeptDetailActivity deptId=l:5");
        // Department 5 has no rows: iv_fun is on screen in place of any list, and its standards
        // page only toasts.
        assertTrue(p.screen().contains("iv_fun"));
        assertFalse(p.screen().contains("recyclerView"));
        page(p, 2);
        assertEquals("暂无工作标准", ShadowToast.getTextOfLatestToast());
        // An unknown department id toasts that the department does not exist.
        p.run("start DeptDetailActivity deptId=l:99");
        assertEquals("部门不存在", ShadowToast.getTextOfLatestToast());
        // Post 5 has no standards either, so its second page toasts the same message.
        p.run("start PostDetailActivity pid=i:5");
        page(p, 1);
        assertEquals("暂无工作标准", ShadowToast.getTextOfLatestToast());
    }
}
