package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: workbench, home page, notices, app version, more apps and the member's
 * profile.
 */
class HomeRoutes {

    /** The home grid shows the first nine common apps; the tenth cell is the app's "more" tile. */
    private static final int HOME_APPS = 9;

    static void register(Backend b) {
        b.post("control/app/homePage/init", false, req -> {
            JsonObject data = new JsonObject();
            JsonArray banners = new JsonArray();
            b.store.rows("banners").forEach(banners::add);
            data.add("rotationChart", banners);
            JsonArray apps = new JsonArray();
            commonApps(b, req.memberId).forEach(a -> {
                if (apps.size() < HOME_APPS) {
                    apps.add(a);
                }
            });
            data.add("appControl", apps);
            JsonObject reports = new JsonObject();
            JsonArray backlog = new JsonArray();
            b.store.rows("backlog").stream().filter(r -> r.get("memberId").getAsInt() == req.memberId).forEach(backlog::add);
            reports.add("obj", backlog);
            data.add("reportList", reports);
            JsonArray notices = new JsonArray();
            b.store.rows("notices").stream()
                    .sorted((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()))
                    .limit(2).forEach(notices::add);
            data.add("noticeList", notices);
            return data;
        });
        b.post("control/work/workNotice/queryDetailsWorkNotice", false, req -> {
            JsonObject notice = b.store.find("notices", "id", req.num("id", -1));
            if (notice == null) {
                throw new Backend.Fail(1, "公告不存在");
            }
            return notice;
        });
        // The newest published version; the app compares it with its own.
        b.post("control/app/appEditionManage/checkEdition", false, req -> b.store.rows("appVersions").stream()
                .max(Comparator.comparing(v -> Arrays.stream(v.get("version").getAsString().split("\\."))
                        .map(n -> String.format("%05d", Integer.parseInt(n))).collect(Collectors.joining("."))))
                .orElse(null));
        b.post("control/sys/member/getUserData", false, req -> {
            JsonObject member = b.store.find("members", "id", req.num("memberId", req.memberId));
            if (member == null) {
                throw new Backend.Fail(1, "用户不存在");
            }
            return member;
        });
        b.post("control/app/applicationConfigure/findMoreApp", false, req -> {
            JsonArray common = commonApps(b, req.memberId);
            List<Integer> mine = new ArrayList<>();
            common.forEach(a -> mine.add(a.getAsJsonObject().get("id").getAsInt()));
            JsonArray commonList = new JsonArray();
            common.forEach(a -> commonList.add(commonApp(a.getAsJsonObject())));
            // The apps the member may still add: every app not among the common ones.
            JsonArray allList = new JsonArray();
            b.store.rows("apps").stream().filter(a -> !mine.contains(a.get("id").getAsInt()))
                    .forEach(a -> allList.add(otherApp(a)));
            JsonObject data = new JsonObject();
            data.add("allAppList", allList);
            data.add("commonAppList", commonList);
            return data;
        });
        // The edited grid, in levelSort order; blank entries (an emptied grid) add nothing.
        b.post("control/app/applicationConfigure/addCommonUsedApp", false, req -> {
            List<JsonObject> items = new ArrayList<>();
            if (req.get("list") != null) {
                req.get("list").getAsJsonArray().forEach(e -> items.add(e.getAsJsonObject()));
            }
            items.sort(Comparator.comparingInt(i -> i.has("levelSort") ? i.get("levelSort").getAsInt() : 0));
            JsonArray appIds = new JsonArray();
            for (JsonObject item : items) {
                String url = item.has("applicationUrl") && !item.get("applicationUrl").isJsonNull() ? item.get("applicationUrl").getAsString() : "";
                if (url.isEmpty()) {
                    continue;
                }
                JsonObject app = b.store.find("apps", "skipApplicationUrl", url);
                if (app == null) {
                    throw new Backend.Fail(1, "应用不存在");
                }
                if (!appIds.contains(app.get("id"))) {
                    appIds.add(app.get("id"));
                }
            }
            JsonObject mine = b.store.find("commonApps", "memberId", req.memberId);
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("memberId", req.memberId);
                b.store.insert("commonApps", "rowId", mine);
            }
            mine.add("appIds", appIds);
            return null;
        });
        b.post("control/workbench/findWorkbenchToApp", false, req -> workbench(b, (int) req.num("memberId", req.memberId), date(req.str("dateTime"))));
    }

    /** The member's common apps, in the member's order. */
    static JsonArray commonApps(Backend b, int memberId) {
        JsonObject mine = b.store.find("commonApps", "memberId", memberId);
        List<JsonObject> apps = b.store.rows("apps");
        JsonArray list = new JsonArray();
        if (mine != null) {
            mine.getAsJsonArray("appIds").forEach(id -> apps.stream()
                    .filter(a -> a.get("id").getAsInt() == id.getAsInt()).findFirst().ifPresent(list::add));
        }
        return list;
    }

    /** An app as AppData.CommonAppListBean. */
    private static JsonObject commonApp(JsonObject app) {
        JsonObject o = new JsonObject();
        o.add("title", app.get("title"));
        o.add("picPath", app.get("picPath"));
        o.add("skipApplicationUrl", app.get("skipApplicationUrl"));
        o.add("invalidPicPath", app.get("invalidIconUrl"));
        o.add("status", app.get("state"));
        return o;
    }

    /** An app as AppData.AllAppListBean. */
    private static JsonObject otherApp(JsonObject app) {
        JsonObject o = new JsonObject();
        o.add("value", app.get("title"));
        o.add("iconUrl", app.get("picPath"));
        o.add("applicationUrl", app.get("skipApplicationUrl"));
        o.add("invalidIconUrl", app.get("invalidIconUrl"));
        o.add("status", app.get("state"));
        return o;
    }

    /** The date the app sends: "2026年12月05日" (today) or "2026年12月5日" (a tapped day). */
    private static LocalDate date(String text) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(text);
        try {
            if (m.find()) {
                return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
        } catch (DateTimeException e) {
            // falls through: no such day
        }
        throw new Backend.Fail(1, "日期格式错误");
    }

    /** findWorkbenchBean.DataBean for the member on that day. */
    private static JsonObject workbench(Backend b, int memberId, LocalDate day) {
        JsonObject member = b.store.find("members", "id", memberId);
        if (member == null) {
            throw new Backend.Fail(1, "用户不存在");
        }
        String dayText = day.toString();
        JsonObject data = new JsonObject();
        List<JsonObject> events = b.store.rows("workbenchEvents").stream()
                .filter(e -> e.get("memberId").getAsInt() == memberId && e.get("datetime").getAsString().startsWith(dayText))
                .sorted(Comparator.comparing(e -> e.get("datetime").getAsString()))
                .collect(Collectors.toList());
        JsonArray todayEvent = new JsonArray();
        events.forEach(todayEvent::add);
        data.add("todayEvent", todayEvent);
        JsonObject post = new JsonObject();
        long done = events.stream().filter(e -> e.get("complete").getAsInt() == 1).count();
        post.addProperty("totalCount", events.size());
        post.addProperty("completedCount", done);
        post.addProperty("waitCount", events.size() - done);
        post.add("pname", member.get("pname"));
        data.add("post", post);
        JsonArray approvals = new JsonArray();
        b.store.rows("workbenchApprovals").stream()
                .filter(a -> a.get("approverId").getAsInt() == memberId && a.get("status").getAsInt() == 0)
                .sorted((x, y) -> y.get("dateTime").getAsString().compareTo(x.get("dateTime").getAsString()))
                .forEach(approvals::add);
        data.add("approvalVoList", approvals);
        // The member's targets whose cycle covers the day; one with risky jobs is a risk target.
        JsonArray risk = new JsonArray();
        JsonArray normal = new JsonArray();
        for (JsonObject aim : b.store.rows("workbenchAims")) {
            LocalDate start = LocalDate.parse(aim.get("cycleStartDate").getAsString());
            LocalDate end = LocalDate.parse(aim.get("cycleEndDate").getAsString());
            if (aim.get("memberId").getAsInt() != memberId || day.isBefore(start) || day.isAfter(end)) {
                continue;
            }
            JsonObject row = aim.deepCopy();
            row.addProperty("daysRemaining", ChronoUnit.DAYS.between(day, end));
            (aim.get("jobRiskCount").getAsInt() > 0 ? risk : normal).add(row);
        }
        data.add("riskAim", risk);
        data.add("normalAim", normal);
        data.add("dayreportRetain", dayReport(b, member.get("enterpriseId").getAsInt(), day));
        return data;
    }

    /** The enterprise's latest day report on or before the day, or null when there is none. */
    private static JsonElement dayReport(Backend b, int enterpriseId, LocalDate day) {
        List<JsonObject> rows = b.store.rows("workbenchDayReports").stream()
                .filter(r -> r.get("enterpriseId").getAsInt() == enterpriseId && !reportDay(r).isAfter(day))
                .collect(Collectors.toList());
        LocalDate latest = rows.stream().map(HomeRoutes::reportDay).max(Comparator.naturalOrder()).orElse(null);
        if (latest == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        rows.stream().filter(r -> reportDay(r).equals(latest)).forEach(list::add);
        JsonObject report = new JsonObject();
        report.addProperty("time", latest.toString());
        report.add("list", list);
        return report;
    }

    private static LocalDate reportDay(JsonObject r) {
        return LocalDate.of(r.get("yearTime").getAsInt(), r.get("monthTime").getAsInt(), r.get("dayTime").getAsInt());
    }
}
