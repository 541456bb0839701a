package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: workbench, home page, notices, more apps and the member's profile.
 */
class HomeRoutes {

    static void register(Backend b) {
        b.post("control/app/homePage/init", false, req -> {
            JsonObject data = new JsonObject();
            JsonArray banners = new JsonArray();
            b.store.rows("banners").forEach(banners::add);
            data.add("rotationChart", banners);
            data.add("appControl", commonApps(b, req.memberId));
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
}
