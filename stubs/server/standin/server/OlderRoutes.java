package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Backend stand-in routes: The older task, target, plan and KPI screens.
 * Tables (seed/older.json): olderTasks with olderTaskProgress and olderTaskAnnex, olderTargets,
 * olderPlans, olderKpiPersonal and olderKpiDept; member and department names come from members.json.
 */
class OlderRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private static final String[] PRIORITY = {"", "高", "中", "低"};
    private static final String[] TASK_STATUS = {"", "未开始", "进行中", "已完成", "已延期", "已终止"};

    static void register(Backend b) {
        // Tasks: one page of the member's created / responsible / all involved tasks, by status and type.
        b.post("control/task/creatorListByMe", false, req -> taskPage(b, req, t -> num(t, "creatorId") == req.memberId));
        b.post("control/task/directorListByMe", false, req -> taskPage(b, req, t -> num(t, "directorId") == req.memberId));
        b.post("control/task/allTaskList", false, req -> taskPage(b, req, t -> num(t, "creatorId") == req.memberId
                || num(t, "directorId") == req.memberId || ids(t, "playerIds").contains((long) req.memberId)));
        b.post("control/task/info", false, req -> {
            JsonObject t = task(b, req);
            JsonObject director = b.store.find("members", "id", num(t, "directorId"));
            JsonObject info = new JsonObject();
            for (String f : new String[]{"name", "typeName", "progress", "weight", "createTime", "completionCriteria", "descriptors", "startDate", "endDate"}) {
                info.add(f, t.get(f));
            }
            info.addProperty("priorityName", PRIORITY[(int) num(t, "priority")]);
            info.addProperty("statusName", TASK_STATUS[(int) num(t, "approvalStatus")]);
            info.addProperty("directorName", director.get("name").getAsString());
            info.addProperty("directorImageUrl", director.get("imageUrl").getAsString());
            JsonArray players = new JsonArray();
            for (long id : ids(t, "playerIds")) {
                JsonObject m = b.store.find("members", "id", id);
                JsonObject p = new JsonObject();
                p.addProperty("memberName", m.get("name").getAsString());
                p.addProperty("imageUrl", m.get("imageUrl").getAsString());
                players.add(p);
            }
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("players", players);
            return wrap(data);
        });
        // The task's latest progress change, with who made it; null data when it has none.
        b.post("control/task/queryTaskProgressByTaskId", false, req -> {
            long taskId = num(task(b, req), "id");
            JsonObject last = b.store.rows("olderTaskProgress").stream().filter(p -> num(p, "taskId") == taskId)
                    .max(Comparator.comparing(p -> p.get("updateTime").getAsString())).orElse(null);
            if (last == null) {
                return wrap(null);
            }
            JsonObject m = b.store.find("members", "id", num(last, "memberId"));
            JsonObject data = new JsonObject();
            data.add("updateTime", last.get("updateTime"));
            data.add("preProgress", last.get("preProgress"));
            data.add("progress", last.get("progress"));
            data.add("name", m.get("name"));
            data.add("imageUrl", m.get("imageUrl"));
            return wrap(data);
        });
        b.post("control/task/queryTaskAnnexListByTaskId", false, req -> {
            long taskId = num(task(b, req), "id");
            JsonObject data = new JsonObject();
            data.add("annex", array(b.store.rows("olderTaskAnnex").stream().filter(a -> num(a, "taskId") == taskId)));
            return wrap(data);
        });

        // Targets: the member's created / to-approve / to-accept targets, and all targets, by
        // status (-1 all), cycle dates and name.
        b.post("control/target/target/findAppTargetList", false, req -> {
            JsonObject data = new JsonObject();
            data.add("obj", targetPage(b, req, t -> num(t, "memberId") == req.memberId));
            return data;
        });
        b.post("control/target/target/findAppApproverTargetList", false, req -> {
            JsonObject data = new JsonObject();
            data.add("obj", targetPage(b, req, t -> ids(t, "approverIds").contains((long) req.memberId)));
            return data;
        });
        b.post("control/target/target/findAppAcceptTargetListPage", false, req -> {
            JsonObject data = new JsonObject();
            data.add("obj", targetPage(b, req, t -> num(t, "acceptorId") == req.memberId));
            return data;
        });
        b.post("control/target/target/queryAllTargetListPage", false, req -> {
            JsonObject page = targetPage(b, req, t -> true);
            JsonObject data = new JsonObject();
            data.add("total", page.get("total"));
            data.add("obj", page.get("records"));
            return data;
        });

        // Plans: the member's created / to-approve plans and all plans, by examine status (-1
        // all), dates and name; details of a custom (generatePlan 0) or related (1) plan.
        b.post("control/matter/plan/findAppPlanList", false, req -> {
            JsonObject data = new JsonObject();
            data.add("obj", planPage(b, req, p -> num(p, "creatorId") == req.memberId));
            return data;
        });
        b.post("control/matter/plan/findAppApproverPlanList", false, req -> {
            JsonObject data = new JsonObject();
            data.add("obj", planPage(b, req, p -> ids(p, "approverIds").contains((long) req.memberId)));
            return data;
        });
        b.post("control/matter/plan/selectAllPlan", false, req -> planPage(b, req, p -> true));
        b.post("control/matter/plan/selectOnePlan", false, req -> planDetail(b, req, 0));
        b.post("control/matter/plan/selectOneRelationPlan", false, req -> planDetail(b, req, 1));

        // KPI: the member's own appraisals, a big department's department scores (the department
        // and all below it), one department's personal appraisals; months as "2026-11". The big
        // department list's status (0 first view, 1 after the filter) only marks that the month and
        // department sent are the filter's.
        b.post("control/kpi/appraise/queryKpiByMe", false, req -> wrap(array(b.store.rows("olderKpiPersonal").stream()
                .filter(k -> num(k, "memberId") == req.memberId && inMonth(k, req.str("month"))).sorted(LATEST))));
        b.post("control/kpi/appraise/queryDeptKpiByBigDept", false, req -> {
            JsonArray range = new JsonArray();
            LoginRoutes.addDepartments(b, (int) req.num("deptId", 0), range);
            return wrap(array(b.store.rows("olderKpiDept").stream()
                    .filter(k -> range.contains(k.get("deptId")) && inMonth(k, req.str("month"))).sorted(LATEST)));
        });
        b.post("control/kpi/appraise/queryDeptKpiBy", false, req -> wrap(array(b.store.rows("olderKpiPersonal").stream()
                .filter(k -> k.get("deptId").getAsString().equals(req.str("deptId"))).sorted(LATEST))));
        // The departments below a department (the filter's department picker).
        b.post("control/sys/department/findChildDepartment", false, req -> {
            JsonArray below = new JsonArray();
            LoginRoutes.addDepartments(b, (int) req.num("deptId", 0), below);
            return array(b.store.rows("departments").stream()
                    .filter(d -> below.contains(d.get("id")) && num(d, "id") != req.num("deptId", 0)));
        });
    }

    private static final Comparator<JsonObject> LATEST = Comparator.comparing((JsonObject k) -> k.get("createTime").getAsString()).reversed();

    private static JsonObject taskPage(Backend b, Backend.Req req, Predicate<JsonObject> mine) {
        long status = req.num("status", -1);
        long typeId = req.num("typeId", 0);
        List<JsonObject> rows = b.store.rows("olderTasks").stream().filter(mine)
                .filter(t -> status == -1 || num(t, "approvalStatus") == status)
                .filter(t -> typeId == 0 || num(t, "typeId") == typeId)
                .sorted(Comparator.comparing((JsonObject t) -> t.get("createTime").getAsString()).reversed())
                .map(t -> {
                    JsonObject row = t.deepCopy();
                    JsonObject director = b.store.find("members", "id", num(t, "directorId"));
                    row.add("directorImageUrl", director.get("imageUrl"));
                    row.add("directorDeptNames", director.get("deptNames"));
                    return row;
                }).collect(Collectors.toList());
        JsonObject data = new JsonObject();
        data.add("obj", Backend.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)).get("records"));
        return wrap(data);
    }

    private static JsonObject task(Backend b, Backend.Req req) {
        JsonObject t = b.store.find("olderTasks", "id", req.num("taskId", 0));
        if (t == null) {
            throw new Backend.Fail(1, "任务不存在");
        }
        return t;
    }

    private static JsonObject targetPage(Backend b, Backend.Req req, Predicate<JsonObject> mine) {
        List<JsonObject> rows = b.store.rows("olderTargets").stream().filter(mine)
                .filter(listFilter(req, "targetName", "cycleStartDate", "cycleEndDate"))
                .sorted(Comparator.comparing((JsonObject t) -> t.get("createTime").getAsString()).reversed())
                .map(t -> {
                    JsonObject row = t.deepCopy();
                    row.add("deptName", b.store.find("departments", "id", num(t, "deptId")).get("name"));
                    return row;
                }).collect(Collectors.toList());
        return Backend.page(rows, req.num("pageNum", 1), req.num("pageSize", 20));
    }

    private static JsonObject planPage(Backend b, Backend.Req req, Predicate<JsonObject> mine) {
        List<JsonObject> rows = b.store.rows("olderPlans").stream().filter(mine)
                .filter(listFilter(req, "planName", "beganDate", "endDate"))
                .sorted(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed())
                .collect(Collectors.toList());
        return Backend.page(rows, req.num("pageNum", 1), req.num("pageSize", 20));
    }

    /**
     * The filters of the target and plan lists: status (-1 or none for all; plans by examineStatu),
     * name contained in the row's name, and a period startTime..endTime that the row's period overlaps.
     */
    private static Predicate<JsonObject> listFilter(Backend.Req req, String nameField, String fromField, String toField) {
        long status = req.num("status", -1);
        String statusField = nameField.equals("planName") ? "examineStatu" : "status";
        LocalDate start = req.has("startTime") ? day(req.str("startTime")) : LocalDate.MIN;
        LocalDate end = req.has("endTime") ? day(req.str("endTime")) : LocalDate.MAX;
        return r -> (status == -1 || num(r, statusField) == status)
                && r.get(nameField).getAsString().contains(req.str("name"))
                && !day(r.get(fromField).getAsString()).isAfter(end) && !day(r.get(toField).getAsString()).isBefore(start);
    }

    private static JsonObject planDetail(Backend b, Backend.Req req, int generatePlan) {
        JsonObject p = b.store.find("olderPlans", "planId", req.num("planId", 0));
        if (p == null || num(p, "generatePlan") != generatePlan) {
            throw new Backend.Fail(1, "计划不存在");
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"planName", "beganDate", "endDate", "examineStatu"}) {
            data.add(f, p.get(f));
        }
        JsonArray amList = new JsonArray();
        for (long id : ids(p, "approverIds")) {
            JsonObject am = new JsonObject();
            am.add("memberName", b.store.find("members", "id", id).get("name"));
            amList.add(am);
        }
        data.add("amList", amList);
        JsonObject owner = b.store.find("members", "id", num(p, "planMemberId"));
        data.add("planMemberName", owner.get("name"));
        data.add("planImageUrl", owner.get("imageUrl"));
        JsonArray indexs = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("indexs")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject index = new JsonObject();
            for (String f : new String[]{"taskName", "weight", "beganDate", "endDate", "standard"}) {
                index.add(f, in.get(f));
            }
            JsonObject m = b.store.find("members", "id", num(in, "memberId"));
            index.add("memberName", m.get("name"));
            index.add("memberUrl", m.get("imageUrl"));
            JsonArray partake = new JsonArray();
            for (long id : ids(in, "participantIds")) {
                JsonObject pm = b.store.find("members", "id", id);
                JsonObject one = new JsonObject();
                one.add("name", pm.get("name"));
                one.add("imageUrl", pm.get("imageUrl"));
                partake.add(one);
            }
            index.add("participateMemberIdList", partake);
            indexs.add(index);
        }
        data.add("indexs", indexs);
        return data;
    }

    /** True when no month is asked for, or the row is of that "year-month". */
    private static boolean inMonth(JsonObject k, String month) {
        if (month.isEmpty()) {
            return true;
        }
        String[] ym = month.split("-");
        return num(k, "kpiYear") == Long.parseLong(ym[0].trim()) && k.get("kpiNameMonth").getAsLong() == Long.parseLong(ym[1].trim());
    }

    private static long num(JsonObject row, String field) {
        return row.get(field).getAsLong();
    }

    private static List<Long> ids(JsonObject row, String field) {
        List<Long> list = new ArrayList<>();
        row.getAsJsonArray(field).forEach(e -> list.add(e.getAsLong()));
        return list;
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim().split(" ")[0], DAY);
        } catch (DateTimeParseException e) {
            throw new Backend.Fail(1, "日期格式错误: " + text);
        }
    }

    private static JsonArray array(Stream<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** These beans read their payload one level deeper: {"data": {"data": ...}}. */
    private static JsonObject wrap(JsonElement inner) {
        JsonObject data = new JsonObject();
        data.add("data", inner);
        return data;
    }
}
