/*
 * Drives the app's target-management screens on a Robolectric phone and checks each step twice:
 * once on screen and once in the backend store that the actions write to. Every test reaches the
 * list through targets(), which signs a seed member in and taps the 目标管理 tile. After that, rows()
 * reads the adapter data behind one tab's page, aim() reads a target record from the store, and
 * toast() reads the latest toast whatever its layout. Steps that wait on a server reply are
 * followed by "show" or "wait" before anything is read.
 */
package com.example.ty_control;

import static com.example.ty_control.TestPhone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.ty_control.adapter.TargetManageListAdapter;
import com.example.ty_control.entity.result.TargetManageListBean;
import com.example.ty_control.module.target.AnnexListActivity;
import com.example.ty_control.module.target.ApplyDetailActivity;
import com.example.ty_control.module.target.CalculateResultActivity;
import com.example.ty_control.module.target.EditTargetApplyActivity;
import com.example.ty_control.module.target.TargetHistoryDetailActivity;
import com.example.ty_control.module.target.TargetManageDetailActivity;
import com.example.ty_control.module.target.TargetManageListActivity;
import com.example.ty_control.module.target.TargetValueDetailActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import standin.host.Phone;
import standin.server.Backend;

/** The target list, distributing, confirming, adjusting, approving and estimating targets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TargetTest {

    /** Signs in, goes home and opens the 目标管理 tile. */
    private Phone targets(int memberId) {
        Phone p = TestPhone.home(memberId);
        // The regex takes the grid position from a dump line such as [n] "目标管理", so the tile is
        // tapped by its index wherever it sits in the grid.
        Matcher tile = Pattern.compile("\\[(\\d+)] \"目标管理\"").matcher(p.screen());
        assertTrue(tile.find());
        p.run("item recycler_fun " + tile.group(1));
        // Asserting the list screen here makes a failed navigation stop at this point, before
        // rows() casts views that would not exist.
        assertEquals(TargetManageListActivity.class, p.activity().getClass());
        return p;
    }

    /** Taps a tab title. */
    private static void tab(Phone p, String title) {
        p.run("click " + title);
    }

    /** The rows loaded by the list page of a tab. */
    private static List<String> rows(Phone p, int tab) {
        // The tab argument is the pager position; as the tests use it, 0 is 全部, 1 is 待审批, 3 is 待分发
        // and 4 is 已确定.
        ViewPager pager = p.activity().findViewById(R.id.viewpager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        List<TargetManageListBean.DataBean.ObjBean.RecordsBean> data =
                ((TargetManageListAdapter) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // The rows come from the adapter's data, not the drawn views, so they include every page
        // loaded so far, even rows scrolled off screen. Each row reads "aimName|statusName".
        return data.stream().map(r -> r.getAimName() + "|" + r.getAimStatusName()).collect(Collectors.toList());
    }

    private static JsonObject aim(int aimId) {
        // Looks up the target's current record by aimId, so an assertion sees the status as the
        // server last wrote it.
        return Backend.start().store.find("aims", "aimId", aimId);
    }

    /** The latest toast's text, for a text toast or a toast with its own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A plain text toast has no view of its own, so its text comes straight from the shadow.
        if (t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        ViewGroup panel = (ViewGroup) t.getView();
        // Every child of a custom toast view is cast to TextView and their texts are joined with
        // single spaces; an icon child "✓" followed by "下发成功" gives "✓ 下发成功".
        for (int i = 0; i < panel.getChildCount(); i++) {
            texts.add(((TextView) panel.getChildAt(i)).getText().toString());
        }
        return String.join(" ", texts);
    }

    @Test
    public void listHasStatusTabsSearchPagingAndOpensADetail() {
        Phone p = targets(1);
        // The first page holds 20 rows.
        assertEquals(20, rows(p, 0).size());
        assertEquals("2027年度运营二组经营目标|待分发", rows(p, 0).get(0));
        RecyclerView list = (RecyclerView) p.find("recyclerView");
        // Scrolling to position 19, the last loaded row, asks for the next page; 4 more rows
        // arrive, making 24.
        list.scrollToPosition(19);
        p.run("show");
        assertEquals(24, rows(p, 0).size());
        // The distinct count proves the second page did not repeat any first-page row.
        assertEquals(24, rows(p, 0).stream().distinct().count());
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentPagerAdapter) ((ViewPager) p.find("viewpager"))
                .getAdapter()).getItem(0)).onRefresh();
        p.run("show");
        // A refresh drops the loaded pages and starts again from the first page, back to 20 rows.
        assertEquals(20, rows(p, 0).size());

        tab(p, "待分发");
        assertEquals(Arrays.asList("2027年度运营二组经营目标|待分发", "2027年度运营一组经营目标|待分发"), rows(p, 3));
        tab(p, "待审批");
        assertEquals(Arrays.asList("2027年第一季度运营组重点目标|待审批"), rows(p, 1));
        tab(p, "已确定");
        assertEquals(18, rows(p, 4).size());
        assertTrue(rows(p, 4).stream().allMatch(r -> r.endsWith("|已确定")));

        // The wait gives the search request time to return before the rows are read.
        p.run("type et_search 运营二组").run("wait 200");
        assertEquals(5, rows(p, 4).size());
        assertTrue(rows(p, 4).stream().allMatch(r -> r.contains("运营二组")));
        tab(p, "全部");
        // The search text stays in force when switching to the 全部 tab.
        assertTrue(rows(p, 0).stream().allMatch(r -> r.contains("运营二组")));
        p.run("type et_search 运营二组月度").run("wait 200");
        // The narrower query 运营二组月度 leaves 6 rows on 全部.
        assertEquals(6, rows(p, 0).size());

        // Row 0 of the filtered list is the monthly target checked below.
        p.run("item recyclerView 0");
        assertEquals(TargetManageDetailActivity.class, p.activity().getClass());
        assertEquals("2027年1月运营二组月度目标", text(p, "tv_title_name"));
        assertEquals("待确定", text(p, "tv_title_info"));
        assertTrue(p.screen().contains("[1]   \"营业收入\" | \"60%\""));
        assertTrue(p.screen().contains("\"≥   1,050,000\" | \"下发部门：\" | \"运营二组\""));
        p.run("click tv_target_explain");
        assertEquals("运营二组1月收入与客户目标。", text(p, "tv_explain"));
    }

    @Test
    public void distributingSendsATargetToItsDepartments() {
        Phone p = targets(1);
        // Row 1 of 全部 is the 运营一组 yearly target, still 待分发.
        p.run("item recyclerView 1");
        assertEquals("2027年度运营一组经营目标", text(p, "tv_title_name"));
        // The confirm bar stays hidden on this target; only the distribute button is offered.
        assertEquals(View.GONE, p.activity().findViewById(R.id.ll_confim).getVisibility());
        p.run("click st_issue");
        assertEquals("✓ 下发成功", toast());
        // The stored status becomes 2 as soon as the toast shows, before the screen closes.
        assertEquals(2, aim(3).get("status").getAsInt());
        // The detail screen returns to the list only after a delay, so the test waits before
        // checking the screen.
        p.run("wait 3000");
        assertEquals(TargetManageListActivity.class, p.activity().getClass());
        // The same row now reads 待确定.
        assertEquals("2027年度运营一组经营目标|待确定", rows(p, 0).get(1));
    }

    @Test
    public void aDepartmentHeadConfirmsAReceivedTarget() {
        Phone p = targets(1);
        p.run("item recyclerView 2");
        assertEquals("2027年度公司经营目标", text(p, "tv_title_name"));
        // The estimate bar stays hidden until the target is confirmed.
        assertEquals(View.GONE, p.activity().findViewById(R.id.ll_calculate).getVisibility());
        p.run("click st_confim");
        assertEquals("确认成功", toast());
        assertEquals(TargetManageListActivity.class, p.activity().getClass());
        assertEquals("2027年度公司经营目标|已确定", rows(p, 0).get(2));
        // Unlike distributing, confirming returns to the list at once; the stored status is 4 and
        // the row reads 已确定.
        assertEquals(4, aim(1).get("status").getAsInt());
    }

    @Test
    public void aDepartmentAppliesToAdjustIndexesWithAnAttachment() throws Exception {
        // A real file in a temp directory is picked, so the upload path runs end to end.
        File file = new File(Files.createTempDirectory("targets").toFile(), "一季度收入测算.csv");
        Files.write(file.toPath(), "month,revenue\n2027-01,980000\n".getBytes(StandardCharsets.UTF_8));
        Phone p = targets(1);
        p.run("item recyclerView 3").run("click st_adjust");
        assertEquals(EditTargetApplyActivity.class, p.activity().getClass());
        p.run("click rl_add_apply").run("click rl_select_index").run("item expan_list 0").run("item expan_list 1");
        p.run("type et_reason 一季度为淡季，申请下调收入目标");
        p.run("click iv_add_annex").run("pick " + file.getAbsolutePath());
        // The attachment row shows the file name without its .csv extension.
        assertEquals("一季度收入测算", text(p, "tv_name"));
        // The second row's index picker is found by its 请选择 placeholder, since the first row's
        // picker already shows a chosen index.
        p.run("click rl_add_apply").run("click 请选择").run("item expan_list 0").run("item expan_list 2");
        RecyclerView list = (RecyclerView) p.find("recyclerView");
        ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_reason)).setText("回款周期延长");
        // The screen dump confirms the second row's reason set directly on its EditText, under
        // 明细(2) with the 回款率 index.
        assertTrue(p.run("show").screen().contains("\"明细(2)\" | \"删除\" | \"调整指标\" | \"回款率\" | \"调整原因\" | \"回款周期延长\""));
        p.run("click st_confim");
        assertEquals("调整申请提交成功", toast());
        assertEquals(TargetManageListActivity.class, p.activity().getClass());
        // Row 3 of 全部 is aim 2, whose status now reads 待审批.
        assertEquals("2027年第一季度公司重点目标|待审批", rows(p, 0).get(3));

        List<JsonObject> apps = Backend.start().store.rows("aimApplications").stream()
                .filter(a -> a.get("aimId").getAsInt() == 2).collect(Collectors.toList());
        // Each detail row becomes its own application, stored in row order.
        assertEquals(2, apps.size());
        assertEquals("一季度为淡季，申请下调收入目标", apps.get(0).get("remarks").getAsString());
        assertEquals("回款周期延长", apps.get(1).get("remarks").getAsString());
        JsonArray files = apps.get(0).getAsJsonArray("fileList");
        assertEquals(1, files.size());
        // Only the first row had an attachment; the second has an empty file list.
        assertEquals(0, apps.get(1).getAsJsonArray("fileList").size());
        // Reading the stored URL back proves the server kept the uploaded bytes unchanged.
        HttpURLConnection c = (HttpURLConnection) new URL(files.get(0).getAsJsonObject().get("url").getAsString()).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertEquals("month,revenue\n2027-01,980000\n", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void anIndexIsAppliedForOnceAndRowsStopAtTheIndexCount() {
        Phone p = targets(1);
        p.run("item recyclerView 3").run("click st_adjust");
        p.run("click rl_add_apply").run("click rl_select_index").run("item expan_list 0").run("item expan_list 1");
        // The second row picks the same index as the first.
        p.run("click rl_add_apply").run("click 请选择").run("item expan_list 0").run("item expan_list 1");
        assertEquals("无法添加相同的申请", toast());
        // The refused row stays in the list with its picker still showing 请选择.
        assertTrue(p.screen().contains("\"明细(2)\" | \"删除\" | \"调整指标\" | \"请选择\""));
        p.run("click rl_add_apply");
        // The third tap adds a third row; the fourth is refused, so the list stops at 3 rows.
        p.run("click rl_add_apply");
        assertEquals("无法添加更多申请", toast());
        assertEquals(3, ((RecyclerView) p.find("recyclerView")).getAdapter().getItemCount());
        assertTrue(p.screen().contains("\"明细(3)\""));
    }

    @Test
    public void theCreatorRefusesAnApplicationAndOpensItsAttachments() {
        Phone p = targets(1);
        tab(p, "待审批");
        p.run("item recyclerView 0");
        assertEquals("2027年第一季度运营组重点目标", text(p, "tv_title_name"));
        // tv_select opens the application detail for the target's pending application.
        p.run("click tv_select");
        assertEquals(ApplyDetailActivity.class, p.activity().getClass());
        assertEquals("营业收入", text(p, "tv_title_name"));
        assertEquals("运营一组", text(p, "tv_depts"));
        // This application carries 2 attachments.
        assertEquals("2", text(p, "tv_annex_sum"));
        p.run("click tv_annex");
        assertEquals(AnnexListActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[1] \"春节排班表\" | \"2026-12-12 10:19:00\""));
        p.run("click tv_see");
        // tv_see hands a VIEW intent with the file's URL to an app outside this one.
        assertTrue(p.screen().contains("outside app: android.intent.action.VIEW http://127.0.0.1:8765/oss/运营一组一季度收入测算.xlsx"));
        p.run("back").run("click st_refuse");
        assertEquals("✓ 已驳回", toast());
        p.run("wait 3000");
        assertEquals(TargetManageDetailActivity.class, p.activity().getClass());
        // Application id 1 is the refused one; its stored status becomes 2.
        JsonObject refused = Backend.start().store.find("aimApplications", "id", 1);
        assertEquals(2, refused.get("status").getAsInt());
        // The other index's application is still open, so the target waits for approval.
        assertEquals(3, aim(5).get("status").getAsInt());
        // Reopening now finds no pending application, so a toast shows and the list stays empty.
        p.run("click tv_select");
        assertEquals("暂无申请记录", toast());
        assertEquals(0, ((RecyclerView) p.find("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void theEstimateShowsTargetValuesHistoryByYearAndTheDifference() {
        Phone p = targets(1);
        // Opens the estimate from the confirmed company target, choosing the 客户指标 group.
        p.run("item recyclerView 2").run("click rl_calculate").run("click 客户指标").run("click 确定");
        assertEquals(CalculateResultActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[0] \"客户满意度\""));
        assertTrue(p.screen().contains("[1] \"新增客户数\""));
        p.run("click tv_detailed");
        assertEquals(TargetValueDetailActivity.class, p.activity().getClass());
        // The value detail holds one row per month, 12 in all, starting at 2027-01.
        assertEquals(12, ((RecyclerView) p.find("recyclerView")).getAdapter().getItemCount());
        assertTrue(p.screen().contains("[0] \"2027-01\""));
        p.run("back");

        tab(p, "历史数据");
        // The history tab opens on 2027, where 新增客户数 sums to 0.
        assertEquals("2027", text(p, "tv_date"));
        assertTrue(p.screen().contains("[1] \"新增客户数\" | \"0\""));
        p.run("click tv_date").run("click 2025").run("click 确定");
        assertEquals("2025", text(p, "tv_date"));
        // The expected 2025 total is summed from the store's monthly values, so the check follows
        // the seed data rather than a fixed number.
        int customers2025 = 0;
        for (JsonElement v : Backend.start().store.find("indexHistory", "indexName", "新增客户数")
                .getAsJsonObject("values").getAsJsonArray("2025")) {
            customers2025 += v.getAsInt();
        }
        assertTrue(p.screen().contains("[1] \"新增客户数\" | \"" + customers2025 + "\""));
        p.run("click tv_his_detail");
        assertEquals(TargetHistoryDetailActivity.class, p.activity().getClass());
        assertTrue(p.screen().contains("[0] \"2025-01\""));
        p.run("back");

        tab(p, "历史数据差异");
        assertFalse(text(p, "tv_index_num").isEmpty());
        assertFalse(text(p, "tv_his_num").isEmpty());
        // The difference chart plots two data sets.
        assertEquals(2, ((LineChart) p.find("line_chart")).getData().getDataSets().size());
        tab(p, "测算目标值");
        // The estimated-value tab lists 2 indexes.
        assertEquals(2, ((RecyclerView) p.find("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void refusedAndEmptyPathsLeaveTheStoreAsItWas() {
        Phone p = targets(1);
        // An application row without a reason is refused by the server: the screen stays.
        p.run("item recyclerView 3").run("click st_adjust");
        p.run("click rl_add_apply").run("click rl_select_index").run("item expan_list 0").run("item expan_list 1");
        p.run("click st_confim");
        assertEquals(EditTargetApplyActivity.class, p.activity().getClass());
        // aim 2 keeps status 2, and the store still holds only its 2 seeded applications.
        assertEquals(2, aim(2).get("status").getAsInt());
        assertEquals(2, Backend.start().store.rows("aimApplications").size());
        p.run("back");

        // Agreeing only points to the PC side; its notice closes with its close icon.
        tab(p, "待审批");
        // Agree only opens a notice pointing to the PC side.
        p.run("item recyclerView 0").run("click tv_select").run("click st_agree");
        assertTrue(p.screen().contains("请在PC端继续审核操作"));
        p.run("click common_dialog_close_iv");
        // Once the close icon is tapped, the dump has no dialog section left.
        assertFalse(p.screen().contains("-- dialog"));
        // The application's stored status stays 1, because agreeing wrote nothing.
        assertEquals(1, Backend.start().store.find("aimApplications", "id", 1).get("status").getAsInt());

        // Only the creator of a target sees the approval buttons and the distribute bar.
        p = targets(6);
        // Member 6 does not see the 待分发 target at all.
        assertFalse(rows(p, 0).contains("2027年度运营一组经营目标|待分发"));
        tab(p, "待审批");
        p.run("item recyclerView 0").run("click tv_select");
        assertNotNull(p.find("tv_depts"));
        // Member 6 can still read the application, but the confirm bar stays hidden.
        assertEquals(View.GONE, p.activity().findViewById(R.id.ll_confim).getVisibility());
    }
}
