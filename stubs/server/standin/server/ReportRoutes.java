package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: Day, week and month reports, with the task, task type and department
 * lists that writing a day report picks from. Day reports are stored whole; a week or month report
 * keeps its own state, reviewers and copies, and its tasks are summed up from the author's day
 * reports in its dates. Approvals: status 0 waiting, 1 passed, 2 refused; a level's turn comes
 * when every lower level has passed. Report status: 2 in review, 3 refused, 4 passed.
 */
class ReportRoutes {

    private static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM.dd");

    static void register(Backend b) {
        b.post("control/report/daily/findAppDayRecordList", false, req -> {
            long memberId = req.num("memberId", req.memberId);
            YearMonth month = YearMonth.parse(req.str("month"));
            LocalDate today = LocalDate.now();
            JsonArray list = new JsonArray();
            int submitted = 0;
            int missing = 0;
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate day = month.atDay(d);
                JsonObject report = dayReport(b, memberId, day.toString());
                JsonObject item = new JsonObject();
                item.addProperty("date", day.toString());
                if (report != null) {
                    item.addProperty("status", report.get("status").getAsInt());
                    item.addProperty("reportId", report.get("id").getAsInt());
                    submitted++;
                } else if (!day.isAfter(today)) {
                    item.addProperty("status", 1);
                    missing++;
                } else {
                    item.addProperty("status", -1);
                }
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("calendarList", list);
            data.addProperty("hasSubmittedNum", submitted);
            data.addProperty("notSubmitted", missing);
            return data;
        });
        b.post("control/report/daily/findTaskList", false, req -> {
            long memberId = req.num("memberId", req.memberId);
            // type 1: the member's own open tasks to report on; 4: any open task to relate a row to.
            boolean own = req.num("type", 1) == 1;
            List<JsonObject> tasks = b.store.rows("reportTasks").stream()
                    .filter(t -> t.get("progress").getAsInt() < 100)
                    .filter(t -> !own || t.get("directorId").getAsLong() == memberId)
                    .collect(Collectors.toList());
            return obj(Backend.page(tasks, req.num("pageNum", 1), req.num("pageSize", 10)).get("records"));
        });
        b.post("control/taskType/list", false, req -> obj(Backend.page(b.store.rows("reportTaskTypes"),
                req.num("pageNum", 1), req.num("pageSize", 10)).get("records")));
        b.post("control/sys/department/deptWithRemList", false, req -> {
            long enterpriseId = req.num("enterpriseId", 0);
            JsonArray roots = new JsonArray();
            for (JsonObject d : b.store.rows("departments")) {
                if (d.get("parentId").getAsInt() == 0 && d.get("enterpriseId").getAsLong() == enterpriseId) {
                    roots.add(deptTree(b, d));
                }
            }
            return roots;
        });
        b.post("control/report/daily-detail/appAdd", false, req -> {
            JsonObject info = req.get("rdInfos").getAsJsonObject();
            String createTime = info.get("createTime").getAsString();
            String date = createTime.substring(0, 10);
            if (dayReport(b, req.memberId, date) != null) {
                throw new Backend.Fail(1, "该日日报已提交");
            }
            JsonArray tasks = req.get("rddList").getAsJsonArray();
            JsonArray approvals = req.get("amList").getAsJsonArray();
            JsonArray copies = new JsonArray();
            req.get("rcList").getAsJsonArray().forEach(c -> copies.add(c.getAsJsonObject().get("memberId")));
            JsonObject report = new JsonObject();
            report.addProperty("memberId", req.memberId);
            report.addProperty("date", date);
            report.addProperty("createTime", createTime);
            report.addProperty("coordination", info.get("coordination").getAsString());
            report.addProperty("status", approvals.size() == 0 ? 4 : 2);
            report.add("tasks", tasks);
            report.add("copyIds", copies);
            b.store.insert("dayReports", "id", report);
            for (JsonElement a : approvals) {
                JsonObject approval = new JsonObject();
                approval.addProperty("reportId", report.get("id").getAsInt());
                approval.addProperty("memberId", a.getAsJsonObject().get("memberId").getAsLong());
                approval.addProperty("level", a.getAsJsonObject().get("level").getAsInt());
                approval.addProperty("status", 0);
                b.store.insert("dayReportApprovals", "id", approval);
            }
            // A picked task's progress becomes what the report says.
            for (JsonElement t : tasks) {
                JsonObject row = t.getAsJsonObject();
                JsonObject task = row.has("taskId") ? b.store.find("reportTasks", "id", row.get("taskId").getAsInt()) : null;
                if (task != null) {
                    task.addProperty("progress", row.get("progress").getAsInt());
                }
            }
            return null;
        });
        b.post("control/report/daily-detail/findAppReport", false, req -> {
            JsonObject report = readable(b, "dayReports", req);
            List<JsonObject> approvals = approvals(b, report);
            JsonObject info = new JsonObject();
            JsonObject turn = turn(report, approvals);
            info.add("approvalId", turn != null && turn.get("memberId").getAsLong() == req.memberId ? turn.get("id") : null);
            info.addProperty("status", report.get("status").getAsInt());
            info.addProperty("coordination", report.get("coordination").getAsString());
            JsonObject data = new JsonObject();
            data.add("taskInfo", taskInfo(b, report.getAsJsonArray("tasks")));
            data.add("rdInfos", info);
            JsonArray am = new JsonArray();
            for (JsonObject a : approvals) {
                JsonObject m = member(b, a.get("memberId").getAsLong());
                m.addProperty("status", a.get("status").getAsInt());
                am.add(m);
            }
            data.add("amList", am);
            data.add("rcList", members(b, report.getAsJsonArray("copyIds")));
            return data;
        });
        b.post("control/report/daily-detail/operateAppMyReviewReport", false, req -> {
            JsonObject report = b.store.find("dayReports", "id", req.num("reportId", 0));
            if (report == null) {
                throw new Backend.Fail(1, "日报不存在");
            }
            JsonObject turn = turn(report, approvals(b, report));
            if (turn == null || turn.get("memberId").getAsLong() != req.memberId
                    || turn.get("id").getAsLong() != req.num("approvalId", 0)) {
                throw new Backend.Fail(1, "当前无需您审核");
            }
            long status = req.num("status", 0);
            if (status == 3) {
                turn.addProperty("status", 2);
                report.addProperty("status", 3);
            } else if (status == 4) {
                turn.addProperty("status", 1);
                if (turn(report, approvals(b, report)) == null) {
                    report.addProperty("status", 4);
                }
            } else {
                throw new Backend.Fail(1, "参数错误: status");
            }
            return null;
        });
        b.post("control/report/week-detail/getAppPersonWeeksInMonthsInfos", false, req -> {
            long memberId = req.num("memberId", req.memberId);
            YearMonth month = YearMonth.parse(req.str("month"));
            JsonArray list = new JsonArray();
            int submitted = 0;
            int missing = 0;
            LocalDate start = month.atDay(1);
            for (int n = 1; !start.isAfter(month.atEndOfMonth()) && !start.isAfter(LocalDate.now()); n++) {
                LocalDate end = start.plusDays(7 - start.getDayOfWeek().getValue());
                if (end.isAfter(month.atEndOfMonth())) {
                    end = month.atEndOfMonth();
                }
                JsonObject report = periodReport(b, "weekReports", memberId, start, end);
                JsonObject item = new JsonObject();
                item.addProperty("id", report == null ? 0 : report.get("id").getAsInt());
                item.addProperty("week", "第" + n + "周 " + start.format(MD) + "-" + end.format(MD));
                item.addProperty("status", report == null ? 1 : report.get("status").getAsInt());
                list.add(item);
                if (report == null) {
                    missing++;
                } else {
                    submitted++;
                }
                start = end.plusDays(1);
            }
            JsonObject data = new JsonObject();
            data.add("calendarList", list);
            data.addProperty("hasSubmittedNum", submitted);
            data.addProperty("notSubmitted", missing);
            return data;
        });
        b.post("control/report/week-detail/findAppReport", false, req -> periodDetail(b, "weekReports", "rwInfos", req));
        b.post("control/report/month-detail/getAppPersonMonthsInfos", false, req -> {
            long memberId = req.num("memberId", req.memberId);
            int year = (int) req.num("year", LocalDate.now().getYear());
            YearMonth now = YearMonth.now();
            JsonArray list = new JsonArray();
            int submitted = 0;
            int missing = 0;
            for (YearMonth m = YearMonth.of(year, 1); m.getYear() == year && !m.isAfter(now); m = m.plusMonths(1)) {
                JsonObject report = periodReport(b, "monthReports", memberId, m.atDay(1), m.atEndOfMonth());
                JsonObject item = new JsonObject();
                item.addProperty("id", report == null ? 0 : report.get("id").getAsInt());
                item.addProperty("month", m.getMonthValue() + "月");
                item.addProperty("status", report == null ? 1 : report.get("status").getAsInt());
                list.add(item);
                if (report == null) {
                    missing++;
                } else {
                    submitted++;
                }
            }
            JsonObject data = new JsonObject();
            data.add("calendarList", list);
            data.addProperty("hasSubmittedNum", submitted);
            data.addProperty("notSubmitted", missing);
            return data;
        });
        b.post("control/report/month-detail/findAppReport", false, req -> periodDetail(b, "monthReports", "rmInfos", req));
    }

    /** {"obj": list}, the shape of the task and task type replies. */
    private static JsonObject obj(JsonElement list) {
        JsonObject data = new JsonObject();
        data.add("obj", list);
        return data;
    }

    private static JsonObject dayReport(Backend b, long memberId, String date) {
        return b.store.rows("dayReports").stream()
                .filter(r -> r.get("memberId").getAsLong() == memberId && r.get("date").getAsString().equals(date))
                .findFirst().orElse(null);
    }

    /** The member's week or month report whose start date lies in the given dates. */
    private static JsonObject periodReport(Backend b, String table, long memberId, LocalDate from, LocalDate to) {
        return b.store.rows(table).stream().filter(r -> {
            LocalDate start = LocalDate.parse(r.get("start").getAsString());
            return r.get("memberId").getAsLong() == memberId && !start.isBefore(from) && !start.isAfter(to);
        }).findFirst().orElse(null);
    }

    /** The report asked for by reportId, if its author, a reviewer or a copied member asks. */
    private static JsonObject readable(Backend b, String table, Backend.Req req) {
        JsonObject report = b.store.find(table, "id", req.num("reportId", 0));
        if (report == null) {
            throw new Backend.Fail(1, "报告不存在");
        }
        List<Long> allowed = new ArrayList<>();
        allowed.add(report.get("memberId").getAsLong());
        if (table.equals("dayReports")) {
            approvals(b, report).forEach(a -> allowed.add(a.get("memberId").getAsLong()));
        } else {
            report.getAsJsonArray("reviewerIds").forEach(id -> allowed.add(id.getAsLong()));
        }
        report.getAsJsonArray("copyIds").forEach(id -> allowed.add(id.getAsLong()));
        if (!allowed.contains((long) req.memberId)) {
            throw new Backend.Fail(1, "无权查看该报告");
        }
        return report;
    }

    private static List<JsonObject> approvals(Backend b, JsonObject report) {
        return b.store.rows("dayReportApprovals").stream()
                .filter(a -> a.get("reportId").getAsInt() == report.get("id").getAsInt())
                .sorted((x, y) -> x.get("level").getAsInt() - y.get("level").getAsInt())
                .collect(Collectors.toList());
    }

    /** The approval whose turn it is: the lowest level not yet passed, while the report is in review. */
    private static JsonObject turn(JsonObject report, List<JsonObject> approvals) {
        if (report.get("status").getAsInt() != 2) {
            return null;
        }
        return approvals.stream().filter(a -> a.get("status").getAsInt() != 1).findFirst().orElse(null);
    }

    /** Week or month report detail: its state, reviewers and copies, tasks from its day reports. */
    private static JsonObject periodDetail(Backend b, String table, String infoName, Backend.Req req) {
        JsonObject report = readable(b, table, req);
        LocalDate from = LocalDate.parse(report.get("start").getAsString());
        LocalDate to = LocalDate.parse(report.get("end").getAsString());
        JsonArray tasks = new JsonArray();
        b.store.rows("dayReports").stream()
                .filter(r -> r.get("memberId").getAsLong() == report.get("memberId").getAsLong())
                .filter(r -> !LocalDate.parse(r.get("date").getAsString()).isBefore(from)
                        && !LocalDate.parse(r.get("date").getAsString()).isAfter(to))
                .sorted((x, y) -> x.get("date").getAsString().compareTo(y.get("date").getAsString()))
                .forEach(r -> r.getAsJsonArray("tasks").forEach(t -> {
                    JsonObject row = t.getAsJsonObject().deepCopy();
                    row.addProperty("completion", r.get("date").getAsString().substring(5) + " " + row.get("completion").getAsString());
                    tasks.add(row);
                }));
        // One line per task: its latest progress and each day's completion.
        Map<String, JsonObject> byTask = new LinkedHashMap<>();
        for (JsonElement t : tasks) {
            JsonObject row = t.getAsJsonObject();
            String key = row.has("taskId") && !row.get("taskId").isJsonNull()
                    ? "id" + row.get("taskId").getAsInt() : "name" + row.get("taskName").getAsString();
            JsonObject line = byTask.get(key);
            if (line == null) {
                byTask.put(key, row);
            } else {
                line.addProperty("progress", row.get("progress").getAsInt());
                line.addProperty("completion", line.get("completion").getAsString() + "\n" + row.get("completion").getAsString());
            }
        }
        JsonArray merged = new JsonArray();
        byTask.values().forEach(merged::add);
        JsonObject info = new JsonObject();
        info.addProperty("status", report.get("status").getAsInt());
        info.addProperty("coordination", report.get("coordination").getAsString());
        JsonObject data = new JsonObject();
        data.add("taskInfo", taskInfo(b, merged));
        data.add(infoName, info);
        data.add("amList", members(b, report.getAsJsonArray("reviewerIds")));
        data.add("rcList", members(b, report.getAsJsonArray("copyIds")));
        return data;
    }

    /** Task rows grouped by task type, in the order of the types. */
    private static JsonArray taskInfo(Backend b, JsonArray tasks) {
        JsonArray groups = new JsonArray();
        for (JsonObject type : b.store.rows("reportTaskTypes")) {
            JsonArray lines = new JsonArray();
            for (JsonElement t : tasks) {
                JsonObject row = t.getAsJsonObject();
                if (row.get("taskType").getAsInt() == type.get("id").getAsInt()) {
                    JsonObject line = new JsonObject();
                    line.add("taskName", row.get("taskName"));
                    line.add("relationName", row.get("relationName"));
                    line.add("progress", row.get("progress"));
                    line.add("completion", row.get("completion"));
                    lines.add(line);
                }
            }
            if (lines.size() > 0) {
                JsonObject group = new JsonObject();
                group.add("taskTypeName", type.get("name"));
                group.add("taskDetailInfo", lines);
                groups.add(group);
            }
        }
        return groups;
    }

    /** A member as the reports' people lists show one: name and picture. */
    private static JsonObject member(Backend b, long id) {
        JsonObject m = b.store.find("members", "id", id);
        JsonObject out = new JsonObject();
        out.add("memberName", m.get("name"));
        out.add("imageUrl", m.get("imageUrl"));
        return out;
    }

    private static JsonArray members(Backend b, JsonArray ids) {
        JsonArray out = new JsonArray();
        ids.forEach(id -> out.add(member(b, id.getAsLong())));
        return out;
    }

    /** A department with its sub-departments and its members, as DeptBean.DataBean. */
    private static JsonObject deptTree(Backend b, JsonObject dept) {
        JsonObject node = new JsonObject();
        node.add("name", dept.get("name"));
        JsonArray children = new JsonArray();
        for (JsonObject d : b.store.rows("departments")) {
            if (d.get("parentId").getAsInt() == dept.get("id").getAsInt()) {
                children.add(deptTree(b, d));
            }
        }
        node.add("children", children);
        JsonArray users = new JsonArray();
        for (JsonObject m : b.store.rows("members")) {
            if (m.get("deptId").getAsInt() == dept.get("id").getAsInt()) {
                JsonObject u = new JsonObject();
                u.add("id", m.get("id"));
                u.add("name", m.get("name"));
                u.add("imageUrl", m.get("imageUrl"));
                users.add(u);
            }
        }
        node.add("userList", users);
        return node;
    }
}
