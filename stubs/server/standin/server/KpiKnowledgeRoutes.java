package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: Appraisals and appeals, and the knowledge centre with collections.
 * A member sees the appraisals that rate them, and as a lead (isLead 1) every appraisal of their
 * department and the departments under it. An appraisal's A subtotal is the sum of its task
 * points, its B subtotal the sum of its qualitative points, and its total their sum. Knowledge
 * entries form a folder tree (parentId 0 is the top); an entry with a url is a file. Collections
 * are kept per member.
 */
class KpiKnowledgeRoutes {

    static void register(Backend b) {
        b.post("control/kpi/appraise/appraiseList", false, req -> {
            String text = req.str("condition").trim();
            List<JsonObject> rows = b.store.rows("appraisals").stream()
                    .filter(a -> visible(b, req.memberId, a))
                    .filter(a -> text.isEmpty() || (a.get("kpiName").getAsString() + a.get("userName").getAsString()
                            + a.get("deptNames").getAsString()).contains(text))
                    .filter(a -> req.num("kpiType", -1) <= 0 || a.get("kpiType").getAsLong() == req.num("kpiType", -1))
                    .filter(a -> req.num("status", -1) <= 0 || a.get("status").getAsLong() == req.num("status", -1))
                    .filter(a -> period(a, "kpiNameYear", req.num("kpiNameYear", -1)))
                    .filter(a -> period(a, "kpiNameQuarter", req.num("kpiNameQuarter", -1)))
                    .filter(a -> period(a, "kpiNameMonth", req.num("kpiNameMonth", -1)))
                    .sorted(Comparator.comparing((JsonObject a) -> a.get("createTime").getAsString()).reversed())
                    .map(a -> withTotals(b, a))
                    .collect(Collectors.toList());
            return Backend.page(rows, 1, Math.max(1, rows.size()));
        });
        b.post("control/kpi/appraiseDetail/infos", false, req -> {
            JsonObject a = appraisal(b, req);
            JsonObject data = new JsonObject();
            data.add("appInfos", withTotals(b, a));
            data.add("apdList", of(b, "appraisalTasks", a, Comparator.comparing(t -> t.get("id").getAsInt())));
            data.add("qualList", of(b, "appraisalQuals", a, Comparator.comparing(q -> q.get("sortNum").getAsInt())));
            return data;
        });
        b.post("control/kpi/appeal/appealHistory", false, req ->
                of(b, "appeals", appraisal(b, req), Comparator.comparing((JsonObject x) -> x.get("createTime").getAsString()).reversed()));

        b.post("control/knowledge/allFileInfo", false, req -> {
            long parentId = Math.max(0, req.num("parentId", 0));
            if (parentId > 0 && folder(b, parentId) == null) {
                throw new Backend.Fail(1, "文件夹不存在");
            }
            String name = req.str("name").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : b.store.rows("knowledge")) {
                if (name.isEmpty() ? e.get("parentId").getAsLong() == parentId
                        : e.get("name").getAsString().contains(name) && under(b, e, parentId)) {
                    list.add(entry(b, req.memberId, e));
                }
            }
            list.sort(Comparator.comparing((JsonObject e) -> e.get("type").getAsInt()).thenComparing(e -> e.get("infoId").getAsInt()));
            JsonArray path = new JsonArray();
            for (JsonObject f = folder(b, parentId); f != null; f = folder(b, f.get("parentId").getAsLong())) {
                JsonObject step = new JsonObject();
                step.add("id", f.get("infoId"));
                step.add("name", f.get("name"));
                path.add(step);
            }
            JsonArray addressList = new JsonArray();
            for (int i = path.size() - 1; i >= 0; i--) {
                addressList.add(path.get(i));
            }
            return folderReply(addressList, list);
        });
        b.post("control/knowledge/myCollectApp", false, req -> {
            String name = req.str("name").trim();
            List<JsonObject> list = new ArrayList<>();
            b.store.rows("knowledgeCollects").stream()
                    .filter(c -> c.get("memberId").getAsInt() == req.memberId)
                    .sorted(Comparator.comparing((JsonObject c) -> c.get("collectId").getAsInt()).reversed())
                    .map(c -> b.store.find("knowledge", "infoId", c.get("infoId").getAsInt()))
                    .filter(e -> e != null && e.get("name").getAsString().contains(name))
                    .forEach(e -> list.add(entry(b, req.memberId, e)));
            return folderReply(null, list);
        });
        b.post("control/knowledge/addCollect", false, req -> {
            long infoId = req.num("infoId", -1);
            if (b.store.find("knowledge", "infoId", infoId) == null) {
                throw new Backend.Fail(1, "文件不存在");
            }
            if (collect(b, req.memberId, "infoId", infoId) != null) {
                throw new Backend.Fail(1, "已收藏");
            }
            JsonObject c = new JsonObject();
            c.addProperty("memberId", req.memberId);
            c.addProperty("infoId", infoId);
            c.addProperty("type", req.num("type", 0));
            c.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            b.store.insert("knowledgeCollects", "collectId", c);
            return null;
        });
        b.post("control/knowledge/cancelMyCollect", false, req -> {
            JsonObject c = collect(b, req.memberId, "collectId", req.num("collectId", -1));
            if (c == null) {
                throw new Backend.Fail(1, "收藏不存在");
            }
            b.store.delete("knowledgeCollects", c);
            return null;
        });
    }

    /** The member's own appraisals, and as a lead those of their department's tree. */
    private static boolean visible(Backend b, int memberId, JsonObject a) {
        if (a.get("userId").getAsInt() == memberId) {
            return true;
        }
        JsonObject member = b.store.find("members", "id", memberId);
        if (member == null || member.get("isLead").getAsInt() != 1) {
            return false;
        }
        Set<Integer> depts = new HashSet<>();
        depts.add(member.get("deptId").getAsInt());
        for (int n = 0; n != depts.size(); ) {
            n = depts.size();
            for (JsonObject d : b.store.rows("departments")) {
                if (depts.contains(d.get("parentId").getAsInt())) {
                    depts.add(d.get("id").getAsInt());
                }
            }
        }
        return depts.contains(a.get("deptId").getAsInt());
    }

    /** A period filter: a value of 0 or less is none, else the row's field must name it. */
    private static boolean period(JsonObject a, String field, long value) {
        return value <= 0 || !a.get(field).isJsonNull() && a.get(field).getAsLong() == value;
    }

    /** The appraisal of the request's kpiId, if the member may see it. */
    private static JsonObject appraisal(Backend b, Backend.Req req) {
        JsonObject a = b.store.find("appraisals", "kpiId", req.num("kpiId", -1));
        if (a == null || !visible(b, req.memberId, a)) {
            throw new Backend.Fail(1, "考评不存在");
        }
        return a;
    }

    private static JsonArray of(Backend b, String table, JsonObject a, Comparator<JsonObject> order) {
        JsonArray list = new JsonArray();
        b.store.rows(table).stream().filter(r -> r.get("kpiId").getAsInt() == a.get("kpiId").getAsInt())
                .sorted(order).forEach(list::add);
        return list;
    }

    /** A copy of the appraisal with its subtotals and total computed from its rows. */
    private static JsonObject withTotals(Backend b, JsonObject a) {
        double pointA = 0;
        double pointB = 0;
        for (JsonObject t : b.store.rows("appraisalTasks")) {
            pointA += t.get("kpiId").getAsInt() == a.get("kpiId").getAsInt() ? t.get("taskPoint").getAsDouble() : 0;
        }
        for (JsonObject q : b.store.rows("appraisalQuals")) {
            pointB += q.get("kpiId").getAsInt() == a.get("kpiId").getAsInt() ? q.get("qualPoint").getAsDouble() : 0;
        }
        JsonObject copy = a.deepCopy();
        copy.addProperty("totalPointA", Math.round(pointA * 10) / 10.0);
        copy.addProperty("totalPointB", Math.round(pointB * 10) / 10.0);
        copy.addProperty("totalPoint", Math.round((pointA + pointB) * 10) / 10.0);
        return copy;
    }

    /** The folder with that id, or null (also for 0, the top, and for a file). */
    private static JsonObject folder(Backend b, long id) {
        JsonObject e = b.store.find("knowledge", "infoId", id);
        return e == null || !e.get("url").isJsonNull() ? null : e;
    }

    /** True when the entry lies somewhere inside the folder (0: anywhere). */
    private static boolean under(Backend b, JsonObject e, long folderId) {
        for (long p = e.get("parentId").getAsLong(); p > 0; p = b.store.find("knowledge", "infoId", p).get("parentId").getAsLong()) {
            if (p == folderId) {
                return true;
            }
        }
        return folderId == 0;
    }

    private static JsonObject collect(Backend b, int memberId, String field, long value) {
        return b.store.rows("knowledgeCollects").stream()
                .filter(c -> c.get("memberId").getAsInt() == memberId && c.get(field).getAsLong() == value)
                .findFirst().orElse(null);
    }

    /** A copy of the entry with the member's collectId (null while not collected). */
    private static JsonObject entry(Backend b, int memberId, JsonObject e) {
        JsonObject copy = e.deepCopy();
        JsonObject c = collect(b, memberId, "infoId", e.get("infoId").getAsLong());
        copy.add("collectId", c == null ? JsonNull.INSTANCE : c.get("collectId"));
        return copy;
    }

    /** The knowledge replies' data: {err, data: {addressList, fileInfoList}}. */
    private static JsonObject folderReply(JsonArray addressList, List<JsonObject> entries) {
        JsonObject inner = new JsonObject();
        inner.add("addressList", addressList == null ? JsonNull.INSTANCE : addressList);
        JsonArray files = new JsonArray();
        entries.forEach(files::add);
        inner.add("fileInfoList", files);
        JsonObject data = new JsonObject();
        data.addProperty("err", 0);
        data.add("data", inner);
        return data;
    }
}
