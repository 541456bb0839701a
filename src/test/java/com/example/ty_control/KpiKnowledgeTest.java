/*
 * Drives the app in Robolectric as member 1, 2 or 4 and checks several screens by reading adapters
 * and views back. The screens are the appraisal list with its search and filters, the personal and
 * department detail screens, the appeal history, and the knowledge center's folders, search, file
 * info dialog and collections. Small helpers turn an adapter's data into a list of strings, so a
 * whole list is compared with one toString. tick and ticked reach into the bound view holders for
 * a row's checkbox, and bar finds the bottom action bar beside a list. A RecyclerView returned by
 * tab is kept and read again after later commands, because the same view shows each folder it
 * moves into.
 */
package com.example.ty_control;

import static com.example.ty_control.TestPhone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ty_control.entity.result.allFileInfoBean;
import com.example.ty_control.entity.result.appealHistoryBean;
import com.example.ty_control.entity.result.appraiseListBean;
import com.example.ty_control.fragment.AllKnowledgeFragment;
import com.example.ty_control.fragment.MyCollectionFragment;
import com.example.ty_control.module.assessment.AssessmentAppeaRecordActivity;
import com.example.ty_control.module.assessment.AssessmentDeptDetailActivity;
import com.example.ty_control.module.assessment.AssessmentListActivity;
import com.example.ty_control.module.assessment.AssessmentPersonalDetailActivity;
import com.example.ty_control.module.knowledge.KnowledgeCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.host.Phone;
import standin.server.Backend;

/**
 * Appraisals list and details, appeal history, knowledge folders, search, files and
 * the info dialog, collections; then the filters, who sees what, and the row ticks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class KpiKnowledgeTest {

    /**
     * Every test gets its phone from TestPhone for the given member, then taps tiles of
     * recycler_fun on it.
     */
    private static Phone home(int memberId) {
        return TestPhone.home(memberId);
    }

    /** Member 1's grid: 考核管理 is tile 4, 知识中心 tile 5. */
    private static Phone appraisals(int memberId) {
        // Tile indexes differ per member: member 2 reaches the knowledge center at tile 2 in the
        // last test, so for other members index 4 may be another tile.
        return home(memberId).run("item recycler_fun 4");
    }

    /**
     * Each row becomes "kpiId name". Rows of kpiType 1 use the user name and any other type uses
     * the department names, so department appraisal 5 reads "5 运营部/运营一组".
     */
    private static List<String> kpis(Phone p) {
        List<String> list = new ArrayList<>();
        // Each item is cast to RecordsBean, so the first view with id recyclerView must hold the
        // appraisal adapter or a ClassCastException ends the test.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) p.find("recyclerView")).getAdapter()).getData()) {
            appraiseListBean.DataBean.RecordsBean r = (appraiseListBean.DataBean.RecordsBean) o;
            list.add(r.getKpiId() + " " + (r.getKpiType() == 1 ? r.getUserName() : r.getDeptNames()));
        }
        return list;
    }

    /** The list of the knowledge tab (0 all, 1 collection), whichever page is scrolled in. */
    private static RecyclerView tab(Phone p, int index) {
        // Searches the activity's attached fragments instead of the pager, so it finds a tab only
        // once its fragment exists, and throws AssertionError otherwise.
        for (Fragment f : ((FragmentActivity) p.activity()).getSupportFragmentManager().getFragments()) {
            if (index == 0 ? f instanceof AllKnowledgeFragment : f instanceof MyCollectionFragment) {
                // getView is non-null only after the fragment's view is created; the returned list
                // keeps showing whatever folder or search that tab moves to.
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /**
     * Folders and files are both FileInfoListBean items, so folder rows appear here by their
     * folder name, as 制度文件 does.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((allFileInfoBean.DataBeanX.DataBean.FileInfoListBean) o).getName());
        }
        return names;
    }

    /** Taps the checkbox of row n, as a finger on that row's box. */
    private static void tick(Phone p, RecyclerView list, int n) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so row n must
        // be on screen. show is run after the direct click, as the tests do after every view call
        // made outside run.
        list.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.checkbox).performClick();
        p.run("show");
    }

    /**
     * Reads the checkbox of the bound holder for row n, with the same on-screen precondition as
     * tick.
     */
    private static boolean ticked(RecyclerView list, int n) {
        return ((CheckBox) list.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.checkbox)).isChecked();
    }

    /**
     * The bottom bar is looked up from the list's parent, so it must be a sibling of the list in
     * the same layout.
     */
    private static View bar(RecyclerView list) {
        return ((View) list.getParent()).findViewById(R.id.bottom);
    }

    @Test
    public void appraisalsListSearchAndBothKindsOfDetail() {
        Phone p = appraisals(1);
        assertEquals(AssessmentListActivity.class, p.activity().getClass());
        // The default list for member 1 has eight rows, mixing department appraisals (5, 9, 6)
        // with personal ones.
        assertEquals("[5 运营部/运营一组, 1 李娜, 2 陈静, 3 赵磊, 9 运营部/运营二组, 6 运营部, 7 李娜, 4 张伟]", kpis(p).toString());
        p.run("type et_search 赵磊");
        // Searching 赵磊 keeps department appraisal 5 as well, whose detail below shows 赵磊 as
        // director, along with his personal appraisal 3.
        assertEquals("[5 运营部/运营一组, 3 赵磊]", kpis(p).toString());
        p.run("item recyclerView 1");
        assertEquals(AssessmentPersonalDetailActivity.class, p.activity().getClass());
        assertEquals("赵磊", text(p, "tv_personnel_name"));
        assertEquals("申诉待处理", text(p, "st_status"));
        // The total score must equal the A subtotal plus the B subtotal, within 0.01.
        assertEquals(Double.parseDouble(text(p, "tv_a_subtotal")) + Double.parseDouble(text(p, "tv_b_subtotal")),
                Double.parseDouble(text(p, "tv_score")), 0.01);
        assertEquals(3, ((RecyclerView) p.find("result_recy")).getAdapter().getItemCount());
        assertEquals("责任心强\n服从安排\n积极主动", text(p, "tv_show_weight_info"));
        // Row 0 is department appraisal 5 in both the searched and the full list, so going back
        // and opening it lands on the department detail.
        p.run("back").run("item recyclerView 0");
        assertEquals(AssessmentDeptDetailActivity.class, p.activity().getClass());
        assertEquals("2026年第四季度运营一组绩效考评", text(p, "tv_detail_name"));
        assertEquals("运营部/运营一组", text(p, "tv_dept_name"));
        assertEquals("赵磊", text(p, "tv_director"));
        assertEquals("能力素质", text(p, "tv_qualtype_2"));
    }

    @Test
    public void theAppealButtonShowsTheAppraisalsAppealsNewestFirst() {
        // The appeal list holds the newest appeal at index 0, whose header row is checked in the
        // screen dump.
        Phone p = appraisals(1).run("type et_search 张伟").run("item recyclerView 2").run("click st_appeal");
        assertEquals(AssessmentAppeaRecordActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[0] \"申诉人\" | \"张伟\" | \"申诉总分\" | \"86.0\" | \"申诉时间\" | \"2026-10-12 09:20\""));
        List<?> appeals = ((BaseQuickAdapter<?, ?>) ((RecyclerView) p.find("recyclerView")).getAdapter()).getData();
        assertEquals(2, appeals.size());
        // The older of the two appeals, at index 1, carries the reviewer's comments.
        assertEquals("附件不全，请补充后重新申诉", ((appealHistoryBean.DataBean) appeals.get(1)).getComments());
        // Two backs return to the appraisal list; row 0 there has no appeals, so the appeal screen
        // opens empty and shows the 暂无申诉记录 toast.
        p.run("back").run("back").run("item recyclerView 0").run("click st_appeal");
        assertEquals(0, ((RecyclerView) p.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("暂无申诉记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knowledgeFoldersBackSearchFilesAndTheInfoDialog() {
        Phone p = home(1).run("item recycler_fun 5");
        assertEquals(KnowledgeCenterActivity.class, p.activity().getClass());
        RecyclerView all = tab(p, 0);
        assertEquals("[制度文件, 培训资料, 产品手册, 员工手册.pdf]", names(all).toString());
        // Two taps on row 0 open 制度文件 and then its subfolder 2026年制度; tv_back_name shows the
        // folder now open.
        p.run("item recyclerView 0").run("item recyclerView 0");
        assertEquals("2026年制度", text(p, "tv_back_name"));
        assertEquals("[安全生产制度.pdf, 绩效考核办法.pdf]", names(all).toString());
        // ll_back goes up one level at a time: from 2026年制度 to 制度文件, then to the root listing.
        p.run("click ll_back");
        assertEquals("制度文件", text(p, "tv_back_name"));
        assertEquals("[2026年制度, 考勤管理制度.pdf, 报销管理制度.docx]", names(all).toString());
        p.run("click ll_back");
        assertEquals("[制度文件, 培训资料, 产品手册, 员工手册.pdf]", names(all).toString());
        p.run("type et_search 手册");
        // The search also matches files inside folders: 产品A使用手册.pdf is not in the root listing but
        // appears third.
        assertEquals("[产品手册, 员工手册.pdf, 产品A使用手册.pdf]", names(all).toString());
        p.run("item recyclerView 2");
        // Tapping a file row leaves the app with a VIEW intent on the file's URL.
        assertTrue(p.screen().contains("outside app: android.intent.action.VIEW http://127.0.0.1:8765/oss/knowledge/14.pdf"));
        // Ticking a row shows the bottom bar, whose 查看 button opens the info dialog for the ticked
        // row.
        tick(p, all, 2);
        p.run("click 查看");
        assertEquals("2026-03-02 11:00:00", text(p, "tv_time"));
        assertEquals("运营部/运营一组", text(p, "tv_dept"));
        assertEquals("李娜", text(p, "tv_creator"));
        p.run("click iv_close").run("click ll_back");
        // ll_back at the root, with nothing open, leaves the knowledge center.
        assertFalse(p.activity() instanceof KnowledgeCenterActivity);
    }

    @Test
    public void collectedFilesShowInMyCollectionUntilUncollected() {
        Phone p = home(1).run("item recycler_fun 5");
        RecyclerView all = tab(p, 0);
        p.run("item recyclerView 0");
        // Row 0 inside 制度文件 is the folder 2026年制度, not yet collected, so the bar offers 收藏.
        tick(p, all, 0);
        assertEquals("收藏", text(p, "tv_collection"));
        p.run("click 收藏");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Collecting leaves the listing unchanged; ticking the same row again now offers 取消收藏.
        assertEquals("[2026年制度, 考勤管理制度.pdf, 报销管理制度.docx]", names(all).toString());
        tick(p, all, 0);
        assertEquals("取消收藏", text(p, "tv_collection"));
        RecyclerView mine = tab(p, 1);
        // The collection tab lists 2026年制度 plus 考勤管理制度.pdf and 产品手册, which were collected before
        // this test ran.
        assertEquals("[2026年制度, 考勤管理制度.pdf, 产品手册]", names(mine).toString());
        p.run("click 我的收藏");
        // Both tabs hold a list with id recyclerView, so the collection list's row is clicked on
        // its own view rather than through the item command.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        p.run("show");
        // Opening a collected folder browses it inside the collection tab, and ll_back returns to
        // the collection list.
        assertEquals("[安全生产制度.pdf, 绩效考核办法.pdf]", names(mine).toString());
        assertEquals("2026年制度", text(p, "tv_back_name"));
        p.run("click ll_back");
        assertEquals("[2026年制度, 考勤管理制度.pdf, 产品手册]", names(mine).toString());
        tick(p, mine, 0);
        assertEquals(View.VISIBLE, bar(mine).getVisibility());
        // rl_collection in the collection tab's own bar removes the ticked collection.
        bar(mine).findViewById(R.id.rl_collection).performClick();
        p.run("show");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[考勤管理制度.pdf, 产品手册]", names(mine).toString());
        // Member 1 had three collections; removing 2026年制度 leaves two rows in the store's
        // knowledgeCollects.
        assertEquals(2, Backend.start().store.rows("knowledgeCollects").stream()
                .filter(c -> c.get("memberId").getAsInt() == 1).count());
    }

    @Test
    public void appraisalFiltersNarrowTheListAndMembersSeeOnlyTheirs() {
        Phone p = appraisals(1).run("click tv_month");
        // Choosing a month before a month/quarter type is refused with a toast.
        assertEquals("请选择月度/季度", ShadowToast.getTextOfLatestToast());
        p.run("click tv_month_type").run("click 月度").run("click 确定").run("click tv_month").run("click 11月").run("click 确定");
        // Monthly type with 11月 narrows the eight rows to appraisals 2 and 3; status item 3 then
        // keeps only 3, and sort item 2 empties the list with the 暂无绩效 toast.
        assertEquals("[2 陈静, 3 赵磊]", kpis(p).toString());
        p.run("click tv_select").run("item recy_status 3").run("click 确定");
        assertEquals("[3 赵磊]", kpis(p).toString());
        p.run("click tv_select").run("item recy_sort 2").run("click 确定");
        assertEquals("[]", kpis(p).toString());
        assertEquals("暂无绩效", ShadowToast.getTextOfLatestToast());
        p.run("click tv_month_type").run("click 季度").run("click 确定");
        // Switching the type to 季度 resets tv_month to 全部 and lists only the three department
        // appraisals.
        assertEquals("全部", text(p, "tv_month"));
        assertEquals("[5 运营部/运营一组, 9 运营部/运营二组, 6 运营部]", kpis(p).toString());
        p.run("click tv_month").run("click 第三季度").run("click 确定");
        assertEquals("[6 运营部]", kpis(p).toString());
        p.run("click tv_select").run("click 确定").run("click tv_year_date").run("click 2025").run("click 确定");
        // Confirming the select dialog with no choice and picking year 2025 empties the list;
        // 2025's 第四季度 then shows appraisal 8, which never appears in member 1's default list.
        assertEquals("[]", kpis(p).toString());
        p.run("click tv_month").run("click 第四季度").run("click 确定");
        assertEquals("[8 李娜]", kpis(p).toString());

        // Member 2 sees only their own two appraisals, both for 李娜.
        p = TestPhone.signedIn(2).run("start WorkbenchActivity").run("start AssessmentListActivity");
        assertEquals("[1 李娜, 7 李娜]", kpis(p).toString());
        // Opening appraisal 10 directly, with kpiId passed as a long extra, fills no detail name
        // for member 2.
        p.run("start AssessmentPersonalDetailActivity kpiId=l:10");
        assertEquals("", text(p, "tv_detail_name"));
        p = TestPhone.signedIn(4).run("start WorkbenchActivity").run("start AssessmentListActivity");
        // Member 4 gets nine rows, one more than member 1's default list of eight.
        assertEquals(9, kpis(p).size());
    }

    @Test
    public void oneRowIsTickedAtATimeAndTheFolderStaysAfterOpeningAFile() {
        Phone p = home(1).run("item recycler_fun 5");
        RecyclerView all = tab(p, 0);
        // At the root no folder is open, so tv_back_name reads 返回.
        assertEquals("返回", text(p, "tv_back_name"));
        p.run("item recyclerView 0");
        tick(p, all, 0);
        // Ticking row 2 clears the tick on row 0, so at most one row is ticked.
        tick(p, all, 2);
        assertFalse(ticked(all, 0));
        assertTrue(ticked(all, 2));
        assertEquals(View.VISIBLE, bar(all).getVisibility());
        p.run("click 查看");
        assertEquals("王强", text(p, "tv_creator"));
        // After the dialog is closed, tapping the still-ticked row 2 does not open the file.
        p.run("back").run("item recyclerView 2");
        assertFalse(p.screen().contains("outside app"));
        tick(p, all, 2);
        // Ticking the ticked row again clears it and hides the bar.
        assertEquals(View.GONE, bar(all).getVisibility());
        p.run("item recyclerView 1");
        // With nothing ticked, tapping file row 1 opens 6.pdf outside the app, and the list below
        // still shows the same folder.
        assertTrue(p.screen().contains("outside app: android.intent.action.VIEW http://127.0.0.1:8765/oss/knowledge/6.pdf"));
        tick(p, all, 2);
        p.run("click 收藏");
        assertEquals("[2026年制度, 考勤管理制度.pdf, 报销管理制度.docx]", names(all).toString());
        assertNotNull(((allFileInfoBean.DataBeanX.DataBean.FileInfoListBean) ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().get(2)).getCollectId());
        // Collecting sets the row's collectId and clears its tick.
        assertFalse(ticked(all, 2));

        p = home(2).run("item recycler_fun 2");
        // Member 2's knowledge center is tile 2, and their collection tab holds one file.
        assertEquals("[新员工入职培训.pptx]", names(tab(p, 1)).toString());
    }
}
