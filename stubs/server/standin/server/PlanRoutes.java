package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: Plan schemes: lists, details, reviewers, history, cycle tests, approvals and adjustments.
 * Plan status codes are the app's (Utils.getPlanStatusName); a plan item is 5 until its director
 * receives it (6) or asks to adjust it (13).
 */
class PlanRoutes {

    private static final String[] CATEGORIES = {"", "年度", "季度", "月度", "周", "临时"};
    private static final String[] STATUSES = {"已删除", "待启动", "待审批", "审批驳回", "待下发", "待确认", "执行中",
            "挂起待审批", "已挂起", "延期待审批", "已延期", "纠偏待审批", "已终止", "调整待审批"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        b.post("control/planNew/plan/getPlanList", false, req -> {
            int me = req.memberId;
            long status = req.num("status", -1);
            long category = req.num("category", -1);
            long flag = req.num("flag", -1);
            long grade = req.num("grade", -1);
            String name = req.str("name");
            JsonArray records = new JsonArray();
            b.store.rows("plans").stream()
                    .filter(p -> maker(p) == me || p.get("approverId").getAsInt() == me || !items(b, p, me).isEmpty())
                    .filter(p -> name.isEmpty() || p.get("title").getAsString().contains(name) || p.get("name").getAsString().contains(name))
                    .filter(p -> status < 0 || p.get("status").getAsInt() == status)
                    .filter(p -> category < 0 || p.get("category").getAsInt() == category)
                    .filter(p -> flag < 0 || pending(b, p, me, (int) flag))
                    .filter(p -> grade < 0 || creatorLevel(b, maker(p), me) == grade)
                    .sorted((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()))
                    .forEach(p -> {
                        JsonObject r = new JsonObject();
                        r.addProperty("id", p.get("id").getAsInt());
                        r.addProperty("grade", grade(b, p, me));
                        r.addProperty("version", p.get("version").getAsInt());
                        r.addProperty("title", p.get("title").getAsString());
                        r.addProperty("categoryName", CATEGORIES[p.get("category").getAsInt()]);
                        r.addProperty("status", p.get("status").getAsInt());
                        r.addProperty("statusName", STATUSES[p.get("status").getAsInt()]);
                        r.addProperty("makerName", memberName(b, maker(p)));
                        r.addProperty("createTime", p.get("createTime").getAsString());
                        r.addProperty("planCount", items(b, p, -1).size());
                        records.add(r);
                    });
            JsonObject obj = new JsonObject();
            obj.add("records", records);
            JsonObject data = new JsonObject();
            data.add("obj", obj);
            return data;
        });
        b.post("control/planNew/plan/appFindPlanDetailInfos", false, req -> {
            JsonObject p = plan(b, req);
            JsonObject details = new JsonObject();
            for (String f : new String[]{"id", "enterpriseId", "name", "title", "version", "status", "makerId", "category", "startDate", "endDate", "progress"}) {
                details.add(f, p.get(f));
            }
            details.addProperty("grade", grade(b, p, req.memberId));
            details.addProperty("dateRange", range(p));
            JsonArray groups = new JsonArray();
            rowsOf(b, "planGroupIndexes", p).forEach(g -> {
                JsonObject o = g.deepCopy();
                o.addProperty("createMemberName", memberName(b, g.get("createMemberId").getAsInt()));
                groups.add(o);
            });
            JsonArray indexes = new JsonArray();
            rowsOf(b, "planIndexes", p).forEach(ix -> {
                JsonObject o = ix.deepCopy();
                o.addProperty("deptName", deptName(b, ix.get("deptId").getAsInt()));
                JsonArray list = new JsonArray();
                b.store.rows("planIndexItems").stream()
                        .filter(it -> it.get("planIndexId").getAsInt() == ix.get("id").getAsInt())
                        .forEach(it -> list.add(item(b, it)));
                o.add("planIndexItemList", list);
                indexes.add(o);
            });
            JsonObject data = new JsonObject();
            data.add("planDetails", details);
            data.add("planGroupIndexList", groups);
            data.add("planIndexList", indexes);
            return data;
        });
        b.post("control/planNew/plan/getApprovalList", false, req -> {
            JsonObject p = plan(b, req);
            JsonArray list = new JsonArray();
            rowsOf(b, "planApprovals", p).forEach(a -> list.add(action(b, a.get("memberId").getAsInt(), a.get("action").getAsString(), a.get("createTime").getAsString())));
            if (p.get("status").getAsInt() == 2) {
                list.add(action(b, p.get("approverId").getAsInt(), "待审批", ""));
            }
            return list;
        });
        b.post("control/planNew/plan/getPlanHistoryList", false, req -> {
            JsonObject p = plan(b, req);
            JsonArray records = new JsonArray();
            rowsOf(b, "planHistory", p).stream()
                    .sorted((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()))
                    .forEach(h -> records.add(action(b, h.get("memberId").getAsInt(), h.get("action").getAsString(), h.get("createTime").getAsString())));
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });
        b.post("control/planNew/plan/cycleTest", false, req -> {
            // The latest item of that name under a plan and index of those names: when it was
            // entered and how many days its date range spans.
            JsonObject found = null;
            for (JsonObject it : b.store.rows("planIndexItems")) {
                JsonObject ix = b.store.find("planIndexes", "id", it.get("planIndexId").getAsInt());
                JsonObject p = b.store.find("plans", "id", ix.get("planId").getAsInt());
                if (it.get("name").getAsString().equals(req.str("itemName")) && ix.get("indexName").getAsString().equals(req.str("indexName"))
                        && p.get("name").getAsString().equals(req.str("planName"))
                        && (found == null || it.get("createTime").getAsString().compareTo(found.get("createTime").getAsString()) > 0)) {
                    found = it;
                }
            }
            if (found == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject data = new JsonObject();
            data.addProperty("insertTime", found.get("createTime").getAsString().substring(0, 10));
            data.addProperty("frequency", ChronoUnit.DAYS.between(day(found, "startDate"), day(found, "endDate")) + 1);
            return data;
        });
        b.post("control/planNew/plan/approvalCreatPlan", false, req -> {
            JsonObject p = plan(b, req);
            if (p.get("approverId").getAsInt() != req.memberId) {
                throw new Backend.Fail(1, "您不是该计划的审批人");
            }
            if (p.get("status").getAsInt() != 2) {
                throw new Backend.Fail(1, "该计划不在待审批状态");
            }
            // 1 approves it for its maker to issue; 0 approves and issues it to the item directors.
            boolean issue = req.num("status", -1) == 0;
            p.addProperty("status", issue ? 5 : 4);
            if (issue) {
                items(b, p, -1).forEach(it -> it.addProperty("status", 5));
            }
            String action = issue ? "审批通过并下发" : "审批通过";
            record(b, "planApprovals", p, req.memberId, action);
            record(b, "planHistory", p, req.memberId, action);
            return null;
        });
        b.post("control/planNew/planIndexItem/confirmAimById", false, req -> {
            JsonObject p = answerable(b, req);
            List<JsonObject> chosen = chosen(b, req, p, "planIndexItemId", true);
            for (JsonObject it : chosen) {
                it.addProperty("status", 6);
                record(b, "planHistory", p, req.memberId, "接收计划项: " + it.get("name").getAsString());
            }
            settle(b, p);
            return null;
        });
        b.post("control/planNew/planIndexItem/applyUpdate", false, req -> {
            JsonObject p = answerable(b, req);
            chosen(b, req, p, "planIndexItemId", false);
            for (JsonElement e : req.get("planIndexItemList").getAsJsonArray()) {
                JsonElement reason = e.getAsJsonObject().get("reason");
                if (reason == null || reason.isJsonNull() || reason.getAsString().trim().isEmpty()) {
                    throw new Backend.Fail(1, "请输入调整理由");
                }
            }
            for (JsonElement e : req.get("planIndexItemList").getAsJsonArray()) {
                JsonObject it = b.store.find("planIndexItems", "id", e.getAsJsonObject().get("planIndexItemId").getAsInt());
                it.addProperty("status", 13);
                it.addProperty("adjustReason", e.getAsJsonObject().get("reason").getAsString().trim());
                record(b, "planHistory", p, req.memberId, "申请调整计划项: " + it.get("name").getAsString());
            }
            settle(b, p);
            return null;
        });
        b.post("control/planNew/planIndexItem/applyUpdateApproval", false, req -> {
            JsonObject p = plan(b, req);
            if (maker(p) != req.memberId) {
                throw new Backend.Fail(1, "只有计划制定人可以审批调整申请");
            }
            if (p.get("status").getAsInt() != 13) {
                throw new Backend.Fail(1, "该计划不在调整待审批状态");
            }
            List<JsonObject> chosen = chosen(b, req, p, "id", false);
            for (JsonObject it : chosen) {
                if (it.get("status").getAsInt() != 13) {
                    throw new Backend.Fail(1, "计划项未申请调整: " + it.get("name").getAsString());
                }
            }
            for (JsonElement e : req.get("planIndexItemList").getAsJsonArray()) {
                JsonObject it = b.store.find("planIndexItems", "id", e.getAsJsonObject().get("id").getAsInt());
                if (e.getAsJsonObject().get("isApplyUpdate").getAsInt() == 0) {
                    // Refused: the item goes back to its director to receive as it is.
                    it.addProperty("status", 5);
                    it.remove("adjustReason");
                    record(b, "planHistory", p, req.memberId, "拒绝调整计划项: " + it.get("name").getAsString());
                }
            }
            settle(b, p);
            return null;
        });
    }

    private static int maker(JsonObject p) {
        return p.get("makerId").getAsInt();
    }

    /** The plan named by the request's planId. */
    private static JsonObject plan(Backend b, Backend.Req req) {
        JsonObject p = b.store.find("plans", "id", req.num("planId", -1));
        if (p == null) {
            throw new Backend.Fail(1, "计划不存在");
        }
        return p;
    }

    /** A plan whose items the member, as their director, may receive or ask to adjust. */
    private static JsonObject answerable(Backend b, Backend.Req req) {
        JsonObject p = plan(b, req);
        if (p.get("status").getAsInt() != 5) {
            throw new Backend.Fail(1, "该计划不在待确认状态");
        }
        return p;
    }

    /**
     * The request's items: each must be one of the plan's, waiting for the member to answer. A receipt
     * passes over the others (the app sends every item it shows checked, other directors' too).
     */
    private static List<JsonObject> chosen(Backend b, Backend.Req req, JsonObject p, String idField, boolean receipt) {
        if (req.get("planIndexItemList") == null || !req.get("planIndexItemList").isJsonArray()
                || req.get("planIndexItemList").getAsJsonArray().size() == 0) {
            throw new Backend.Fail(1, "请选择计划项");
        }
        List<JsonObject> mine = items(b, p, -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : req.get("planIndexItemList").getAsJsonArray()) {
            JsonObject it = b.store.find("planIndexItems", "id", e.getAsJsonObject().get(idField).getAsInt());
            if (it == null || !mine.contains(it)) {
                throw new Backend.Fail(1, "计划项不存在");
            }
            if (idField.equals("planIndexItemId") && (it.get("status").getAsInt() != 5 || !directors(it).contains(req.memberId))) {
                if (receipt) {
                    continue;
                }
                throw new Backend.Fail(1, "计划项不是待您接收的: " + it.get("name").getAsString());
            }
            list.add(it);
        }
        if (list.isEmpty()) {
            throw new Backend.Fail(1, "没有待您接收的计划项");
        }
        return list;
    }

    /** After answers: adjustments waiting make the plan 13; else unanswered items keep it 5; else it runs (6). */
    private static void settle(Backend b, JsonObject p) {
        List<Integer> states = items(b, p, -1).stream().map(it -> it.get("status").getAsInt()).collect(Collectors.toList());
        p.addProperty("status", states.contains(13) ? 13 : states.contains(5) ? 5 : 6);
        if (p.get("status").getAsInt() == 6) {
            record(b, "planHistory", p, maker(p), "计划开始执行");
        }
    }

    /** The plan's items; with a member id, only those the member directs. */
    private static List<JsonObject> items(Backend b, JsonObject p, int director) {
        List<Integer> indexes = rowsOf(b, "planIndexes", p).stream().map(ix -> ix.get("id").getAsInt()).collect(Collectors.toList());
        return b.store.rows("planIndexItems").stream()
                .filter(it -> indexes.contains(it.get("planIndexId").getAsInt()))
                .filter(it -> director < 0 || directors(it).contains(director))
                .collect(Collectors.toList());
    }

    private static List<Integer> directors(JsonObject it) {
        List<Integer> ids = new ArrayList<>();
        it.getAsJsonArray("directorIds").forEach(e -> ids.add(e.getAsInt()));
        return ids;
    }

    /** flag 1: items waiting for the member to receive; 2: approved plans the member is to issue; 3: approvals the member owes. */
    private static boolean pending(Backend b, JsonObject p, int me, int flag) {
        int status = p.get("status").getAsInt();
        if (flag == 1) {
            return status == 5 && items(b, p, me).stream().anyMatch(it -> it.get("status").getAsInt() == 5);
        } else if (flag == 2) {
            return status == 4 && maker(p) == me;
        }
        return flag == 3 && (status == 2 && p.get("approverId").getAsInt() == me || status == 13 && maker(p) == me);
    }

    /**
     * The member's grade on the plan, as PlanIndexFragment reads it: 2 for a director with an item
     * still waiting to be received (the receive panel), 1 for its maker, else the plan's own.
     */
    private static int grade(Backend b, JsonObject p, int me) {
        return pending(b, p, me, 1) ? 2 : maker(p) == me ? 1 : p.get("grade").getAsInt();
    }

    /** The maker seen from the member: 1 below (a department under the member's), 2 the member, 3 above. */
    private static int creatorLevel(Backend b, int maker, int me) {
        if (maker == me) {
            return 2;
        }
        int makerDept = b.store.find("members", "id", maker).get("deptId").getAsInt();
        int myDept = b.store.find("members", "id", me).get("deptId").getAsInt();
        if (makerDept != myDept && under(b, myDept).contains(makerDept)) {
            return 1;
        }
        if (makerDept != myDept && under(b, makerDept).contains(myDept)) {
            return 3;
        }
        return 0;
    }

    private static List<Integer> under(Backend b, int dept) {
        JsonArray ids = new JsonArray();
        LoginRoutes.addDepartments(b, dept, ids);
        List<Integer> list = new ArrayList<>();
        ids.forEach(e -> list.add(e.getAsInt()));
        return list;
    }

    /** An item as PlanIndexItemListBean: names of its people, its date range, its adjustment reason. */
    private static JsonObject item(Backend b, JsonObject it) {
        JsonObject o = it.deepCopy();
        o.remove("adjustReason");
        JsonArray directors = new JsonArray();
        List<String> names = new ArrayList<>();
        for (int id : directors(it)) {
            JsonObject d = new JsonObject();
            d.addProperty("name", memberName(b, id));
            directors.add(d);
            names.add(memberName(b, id));
        }
        o.add("directorList", directors);
        o.addProperty("directorName", String.join("、", names));
        List<String> players = new ArrayList<>();
        it.getAsJsonArray("playerIds").forEach(e -> players.add(memberName(b, e.getAsInt())));
        o.addProperty("playersName", String.join("、", players));
        o.addProperty("dateRange", range(it));
        if (it.has("adjustReason")) {
            JsonArray relations = new JsonArray();
            JsonObject r = new JsonObject();
            r.addProperty("reason", it.get("adjustReason").getAsString());
            relations.add(r);
            o.add("planIndexItemRelationList", relations);
        } else {
            o.add("planIndexItemRelationList", JsonNull.INSTANCE);
        }
        return o;
    }

    private static List<JsonObject> rowsOf(Backend b, String table, JsonObject p) {
        return b.store.rows(table).stream()
                .filter(r -> r.get("planId").getAsInt() == p.get("id").getAsInt())
                .collect(Collectors.toList());
    }

    private static JsonObject action(Backend b, int memberId, String action, String time) {
        JsonObject m = b.store.find("members", "id", memberId);
        JsonObject o = new JsonObject();
        o.addProperty("departmentNames", m.get("deptNames").getAsString());
        o.addProperty("operatorName", m.get("name").getAsString());
        o.addProperty("action", action);
        o.addProperty("createTime", time);
        return o;
    }

    private static void record(Backend b, String table, JsonObject p, int memberId, String action) {
        JsonObject r = new JsonObject();
        r.addProperty("planId", p.get("id").getAsInt());
        r.addProperty("memberId", memberId);
        r.addProperty("action", action);
        r.addProperty("createTime", LocalDateTime.now().format(TIME));
        b.store.insert(table, "id", r);
    }

    private static String memberName(Backend b, int id) {
        return b.store.find("members", "id", id).get("name").getAsString();
    }

    private static String deptName(Backend b, int id) {
        return b.store.find("departments", "id", id).get("name").getAsString();
    }

    private static LocalDate day(JsonObject row, String field) {
        return LocalDate.parse(row.get(field).getAsString().substring(0, 10));
    }

    private static String range(JsonObject row) {
        return row.get("startDate").getAsString().substring(0, 10).replace('-', '.') + "-"
                + row.get("endDate").getAsString().substring(0, 10).replace('-', '.');
    }
}
