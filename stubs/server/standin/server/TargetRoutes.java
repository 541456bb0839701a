package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: Targets: lists, details, distribution, confirmation, adjustment applications, estimates.
 * An aim (table aims) belongs to the member who made it (memberId); its groups hold indexes, and
 * each index lists the departments it goes to with their state: 1 to confirm, 2 confirmed,
 * 3 adjustment applied for (table aimApplications). Aim status: 1 to distribute, 2 to confirm,
 * 3 applications to approve, 4 confirmed by every department. Estimates come from the monthly
 * values in indexHistory.
 */
class TargetRoutes {

    private static final String[] STATUS_NAMES = {"", "待分发", "待确定", "待审批", "已确定"};

    static void register(Backend b) {
        b.post("control/aim/manage/findAimManageList", false, req -> {
            int me = (int) req.num("memberId", req.memberId);
            int dept = deptOf(b, me);
            boolean lead = req.num("isLead", 0) == 1;
            long status = req.num("status", -1);
            List<JsonObject> rows = b.store.rows("aims").stream()
                    .filter(a -> a.get("memberId").getAsInt() == me
                            || lead && a.get("status").getAsInt() != 1 && hasDept(a, dept))
                    .filter(a -> status == -1 || a.get("status").getAsInt() == status)
                    .filter(a -> a.get("aimName").getAsString().contains(req.str("searchKey")))
                    .filter(a -> a.get("createTime").getAsString().startsWith(req.str("time")))
                    .sorted((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()))
                    .map(a -> listRow(a, dept))
                    .collect(Collectors.toList());
            JsonObject data = new JsonObject();
            data.add("obj", Backend.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)));
            return data;
        });
        b.post("control/aim/manage/findAimDetail", false, req -> detail(b, aim(b, req.num("aimId", -1))));
        b.post("control/aim/aimDeptIndex/sendToDepartment", false, req -> {
            JsonObject aim = aim(b, req.num("aimId", -1));
            if (aim.get("memberId").getAsInt() != req.memberId) {
                throw new Backend.Fail(1, "只有目标创建人可以下发");
            }
            if (aim.get("status").getAsInt() != 1) {
                throw new Backend.Fail(1, "该目标已下发");
            }
            for (JsonObject d : departments(aim)) {
                d.addProperty("status", 1);
            }
            aim.addProperty("status", 2);
            return null;
        });
        b.post("control/aim/aimDeptIndex/confirmAimById", false, req -> {
            int dept = deptOf(b, req.memberId);
            int confirmed = 0;
            JsonArray entries = req.has("aimDeptIndexs") ? req.get("aimDeptIndexs").getAsJsonArray() : new JsonArray();
            for (JsonElement e : entries) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject aim = aim(b, entry.get("aimId").getAsLong());
                if (aim.get("status").getAsInt() != 2) {
                    throw new Backend.Fail(1, "该目标当前不可确认");
                }
                JsonObject d = deptEntry(index(aim, entry.get("indexId").getAsLong()), dept);
                if (d != null && d.get("status").getAsInt() == 1) {
                    d.addProperty("status", 2);
                    confirmed++;
                }
            }
            if (confirmed == 0) {
                throw new Backend.Fail(1, "没有需要本部门确认的指标");
            }
            for (JsonElement e : entries) {
                JsonObject aim = aim(b, e.getAsJsonObject().get("aimId").getAsLong());
                if (departments(aim).stream().allMatch(d -> d.get("status").getAsInt() == 2)) {
                    aim.addProperty("status", 4);
                }
            }
            return null;
        });
        b.post("control/aim/aimDeptIndex/applyUpdate", false, req -> {
            JsonObject aim = aim(b, req.num("aimId", -1));
            int dept = deptOf(b, req.memberId);
            if (aim.get("status").getAsInt() != 2 || !hasDept(aim, dept)) {
                throw new Backend.Fail(1, "该目标当前不可申请调整");
            }
            JsonArray list = req.has("indexList") ? req.get("indexList").getAsJsonArray() : new JsonArray();
            if (list.size() == 0) {
                throw new Backend.Fail(1, "请添加调整明细");
            }
            for (JsonElement e : list) {
                JsonObject row = e.getAsJsonObject();
                if (!row.has("indexId") || row.get("indexId").getAsLong() <= 0) {
                    throw new Backend.Fail(1, "请选择调整的指标");
                }
                if (deptEntry(index(aim, row.get("indexId").getAsLong()), dept) == null) {
                    throw new Backend.Fail(1, "该指标未下发到本部门");
                }
                if (!row.has("reason") || row.get("reason").getAsString().trim().isEmpty()) {
                    throw new Backend.Fail(1, "请填写调整原因");
                }
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (JsonElement e : list) {
                JsonObject row = e.getAsJsonObject();
                JsonObject app = new JsonObject();
                app.addProperty("aimId", aim.get("aimId").getAsInt());
                app.addProperty("indexId", row.get("indexId").getAsInt());
                app.addProperty("deptId", dept);
                app.addProperty("memberId", req.memberId);
                app.addProperty("memberName", req.str("memberName"));
                app.addProperty("remarks", row.get("reason").getAsString());
                app.addProperty("createTime", now);
                app.addProperty("status", 1);
                JsonArray files = new JsonArray();
                if (row.has("aimIndexAnnexes") && row.get("aimIndexAnnexes").isJsonArray()) {
                    for (JsonElement f : row.getAsJsonArray("aimIndexAnnexes")) {
                        JsonObject file = f.getAsJsonObject().deepCopy();
                        file.addProperty("createTime", now);
                        files.add(file);
                    }
                }
                app.add("fileList", files);
                b.store.insert("aimApplications", "id", app);
                deptEntry(index(aim, row.get("indexId").getAsLong()), dept).addProperty("status", 3);
            }
            aim.addProperty("status", 3);
            return null;
        });
        b.post("control/aim/aimDeptIndex/queryRecordApp", false, req -> {
            JsonArray list = new JsonArray();
            pending(b, req.num("aimId", -1), req.num("indexId", -1))
                    .sorted((x, y) -> x.get("createTime").getAsString().compareTo(y.get("createTime").getAsString()))
                    .forEach(app -> {
                        JsonObject r = new JsonObject();
                        r.addProperty("departmentId", app.get("deptId").getAsInt());
                        r.addProperty("departmentNames", deptName(b, app.get("deptId").getAsInt()));
                        r.addProperty("remarks", app.get("remarks").getAsString());
                        r.addProperty("createTime", app.get("createTime").getAsString());
                        r.addProperty("fileCount", app.getAsJsonArray("fileList").size());
                        r.add("fileList", app.get("fileList"));
                        list.add(r);
                    });
            return list;
        });
        b.post("control/aim/manage/approveDepartmentApplyApp", false, req -> {
            JsonObject aim = aim(b, req.num("aimId", -1));
            if (aim.get("memberId").getAsInt() != req.memberId) {
                throw new Backend.Fail(1, "只有目标创建人可以审批");
            }
            if (req.num("status", 0) != 2) {
                throw new Backend.Fail(1, "调整目标数据较为复杂，请在PC端继续审核操作");
            }
            long indexId = req.num("indexId", -1);
            int dept = (int) req.num("deptId", -1);
            JsonObject app = pending(b, aim.get("aimId").getAsLong(), indexId)
                    .filter(a -> a.get("deptId").getAsInt() == dept).findFirst()
                    .orElseThrow(() -> new Backend.Fail(1, "该申请已处理"));
            app.addProperty("status", 2);
            deptEntry(index(aim, indexId), dept).addProperty("status", 1);
            if (departments(aim).stream().noneMatch(d -> d.get("status").getAsInt() == 3)) {
                aim.addProperty("status", 2);
            }
            return null;
        });
        b.post("control/aim/groupIndex/getAimCalculationApp", false, req -> calculate(b, req));
    }

    /** The aim with that id, or a failure. */
    private static JsonObject aim(Backend b, long aimId) {
        JsonObject aim = b.store.find("aims", "aimId", aimId);
        if (aim == null) {
            throw new Backend.Fail(1, "目标不存在");
        }
        return aim;
    }

    private static JsonObject index(JsonObject aim, long indexId) {
        for (JsonElement g : aim.getAsJsonArray("groups")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("indexes")) {
                if (i.getAsJsonObject().get("indexId").getAsLong() == indexId) {
                    return i.getAsJsonObject();
                }
            }
        }
        throw new Backend.Fail(1, "指标不存在");
    }

    /** Every index's department entries of an aim. */
    private static List<JsonObject> departments(JsonObject aim) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : aim.getAsJsonArray("groups")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("indexes")) {
                i.getAsJsonObject().getAsJsonArray("departments").forEach(d -> list.add(d.getAsJsonObject()));
            }
        }
        return list;
    }

    private static JsonObject deptEntry(JsonObject index, int deptId) {
        for (JsonElement d : index.getAsJsonArray("departments")) {
            if (d.getAsJsonObject().get("deptId").getAsInt() == deptId) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasDept(JsonObject aim, int deptId) {
        return departments(aim).stream().anyMatch(d -> d.get("deptId").getAsInt() == deptId);
    }

    private static int deptOf(Backend b, int memberId) {
        JsonObject member = b.store.find("members", "id", memberId);
        return member == null ? -1 : member.get("deptId").getAsInt();
    }

    private static String deptName(Backend b, int deptId) {
        JsonObject d = b.store.find("departments", "id", deptId);
        return d == null ? "" : d.get("name").getAsString();
    }

    private static java.util.stream.Stream<JsonObject> pending(Backend b, long aimId, long indexId) {
        return b.store.rows("aimApplications").stream()
                .filter(a -> a.get("aimId").getAsLong() == aimId && a.get("indexId").getAsLong() == indexId
                        && a.get("status").getAsInt() == 1);
    }

    /** One row of the list as TargetManageListBean's RecordsBean; progress is the share confirmed. */
    private static JsonObject listRow(JsonObject aim, int dept) {
        List<JsonObject> depts = departments(aim);
        int status = aim.get("status").getAsInt();
        int indexes = 0;
        for (JsonElement g : aim.getAsJsonArray("groups")) {
            indexes += g.getAsJsonObject().getAsJsonArray("indexes").size();
        }
        JsonObject r = new JsonObject();
        r.addProperty("aimId", aim.get("aimId").getAsInt());
        r.addProperty("aimName", aim.get("aimName").getAsString());
        r.addProperty("status", status);
        r.addProperty("isAccept", status == 2 && depts.stream()
                .anyMatch(d -> d.get("deptId").getAsInt() == dept && d.get("status").getAsInt() == 1) ? 1 : 0);
        r.addProperty("aimStatusName", STATUS_NAMES[status]);
        r.addProperty("cycleDateTypeName", aim.get("cycleDateTypeName").getAsString());
        r.addProperty("progress", status == 1 || depts.isEmpty() ? 0
                : Math.round(1000.0 * depts.stream().filter(d -> d.get("status").getAsInt() == 2).count() / depts.size()) / 10.0);
        r.addProperty("aimCount", String.valueOf(aim.getAsJsonArray("groups").size()));
        r.addProperty("aimIndexCount", String.valueOf(indexes));
        r.addProperty("createTime", aim.get("createTime").getAsString());
        return r;
    }

    /** The aim as TargetManageDetailBean's DataBean. */
    private static JsonObject detail(Backend b, JsonObject aim) {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"memberId", "enterpriseId", "cycleDateType", "cycleDateTypeName", "cycleDateStr", "cycleDateStrArr"}) {
            data.add(k, aim.get(k));
        }
        JsonArray groups = new JsonArray();
        for (JsonElement ge : aim.getAsJsonArray("groups")) {
            JsonObject g = ge.getAsJsonObject();
            JsonObject group = new JsonObject();
            group.add("aimId", aim.get("aimId"));
            group.add("groupName", g.get("groupName"));
            group.add("groupWeight", g.get("groupWeight"));
            group.add("groupDescription", g.get("groupDescription"));
            JsonArray indexes = new JsonArray();
            for (JsonElement ie : g.getAsJsonArray("indexes")) {
                JsonObject index = ie.getAsJsonObject().deepCopy();
                index.remove("departments");
                index.add("aimId", aim.get("aimId"));
                JsonArray depts = new JsonArray();
                for (JsonElement de : ie.getAsJsonObject().getAsJsonArray("departments")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("deptNames", deptName(b, de.getAsJsonObject().get("deptId").getAsInt()));
                    d.add("status", de.getAsJsonObject().get("status"));
                    depts.add(d);
                }
                index.add("departmentList", depts);
                indexes.add(index);
            }
            group.add("aimIndexList", indexes);
            groups.add(group);
        }
        data.add("aimGroupIndexList", groups);
        return data;
    }

    /**
     * getAimCalculationApp for the request's indexes over its periods (yyyy-MM, or yyyy: its months). queryType 1: the
     * estimate per index (predictList), each month's estimate being last year's value grown by the
     * change from the year before (for percent indexes, types 1 and 5: the mean of those two
     * years; the year before alone while last year's month is not recorded yet); 2: the recorded values (historyList); 3: the estimate against the same periods a
     * year earlier (calculationListAll). Percent indexes average their months, the others add them
     * up.
     */
    private static JsonObject calculate(Backend b, Backend.Req req) {
        int queryType = (int) req.num("queryType", 0);
        if (queryType < 1 || queryType > 3) {
            throw new Backend.Fail(1, "查询类型错误");
        }
        List<String> periods = new ArrayList<>();
        if (req.has("cycleDateStrArr")) {
            for (JsonElement e : req.get("cycleDateStrArr").getAsJsonArray()) {
                // A year (yyyy, as plans and key tasks send) stands for its twelve months, each taken once.
                String p = e.getAsString();
                for (int m = 1; m <= (p.length() == 4 ? 12 : 1); m++) {
                    String month = p.length() == 4 ? String.format("%s-%02d", p, m) : p;
                    if (!periods.contains(month)) {
                        periods.add(month);
                    }
                }
            }
        }
        JsonArray out = new JsonArray();
        JsonArray indexes = req.has("aimIndexList") ? req.get("aimIndexList").getAsJsonArray() : new JsonArray();
        for (JsonElement e : indexes) {
            JsonObject index = e.getAsJsonObject();
            String name = index.get("indexName").getAsString();
            String type = index.has("indexType") ? index.get("indexType").getAsString() : "";
            boolean average = "1".equals(type) || "5".equals(type);
            JsonObject values = b.store.find("indexHistory", "indexName", name);
            JsonArray details = new JsonArray();
            List<Double> predicted = new ArrayList<>();
            List<Double> history = new ArrayList<>();
            for (String p : periods) {
                Double now = value(values, p, 0);
                Double last = value(values, p, 1);
                Double before = value(values, p, 2);
                Double estimate = last == null ? before : before == null ? last
                        : Double.valueOf(average ? (last + before) / 2 : before == 0 ? last : last * last / before);
                Double shown = queryType == 2 ? now : last;
                if (queryType == 2 ? now == null : estimate == null) {
                    continue;
                }
                JsonObject d = new JsonObject();
                d.addProperty("itemName", p);
                d.addProperty("indexName", name);
                d.addProperty("predictResult", queryType == 2 ? 0 : round(estimate));
                d.addProperty("historyResult", shown == null ? 0 : round(shown));
                details.add(d);
                if (queryType != 2) {
                    predicted.add(estimate);
                }
                if (shown != null) {
                    history.add(shown);
                }
            }
            double predict = round(total(predicted, average));
            double hist = round(total(history, average));
            JsonObject r = new JsonObject();
            r.addProperty("indexName", name);
            r.addProperty("predictResult", predict);
            r.addProperty("historyResult", hist);
            if (queryType == 3) {
                r.addProperty("differenceFee", round(predict - hist));
                r.addProperty("percentage", hist == 0 ? null : round((predict - hist) * 100 / hist) + "%");
            } else {
                r.add("detailsList", details);
            }
            out.add(r);
        }
        JsonObject data = new JsonObject();
        data.add(queryType == 1 ? "predictList" : queryType == 2 ? "historyList" : "calculationListAll", out);
        return data;
    }

    /** The recorded value of a month (yyyy-MM) some years back, or null when none is recorded. */
    private static Double value(JsonObject values, String period, int yearsBack) {
        if (values == null || period.length() < 7) {
            return null;
        }
        try {
            String year = String.valueOf(Integer.parseInt(period.substring(0, 4)) - yearsBack);
            int month = Integer.parseInt(period.substring(5, 7));
            JsonArray months = values.getAsJsonObject("values").getAsJsonArray(year);
            return months == null || month < 1 || month > months.size() ? null : months.get(month - 1).getAsDouble();
        } catch (NumberFormatException e) {
            throw new Backend.Fail(1, "周期格式错误: " + period);
        }
    }

    private static double total(List<Double> list, boolean average) {
        double sum = list.stream().mapToDouble(Double::doubleValue).sum();
        return average ? (list.isEmpty() ? 0 : sum / list.size()) : sum;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
