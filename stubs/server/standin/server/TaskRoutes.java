package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: Task ledger: rule categories, rules, routine and key jobs, deviation reports, records, remarks, communications.
 * One "jobs" table holds both kinds: routine jobs (nature 3, sourceId = their rule) and key jobs.
 * Records and remarks name their source by type: 1 a job, 2 a communication.
 */
class TaskRoutes {

    static final int ROUTINE = 3;
    static final Map<Integer, String> STATUS = new HashMap<>();

    static {
        String[] names = {"", "未开始", "执行中", "纠偏待整改", "纠偏整改待审批", "纠偏整改拒绝", "", "", "已挂起", "待验收",
                "已关闭", "已删除", "验收完成", "纠偏终止", "", "验收未通过"};
        for (int i = 1; i < names.length; i++) {
            STATUS.put(i, names[i]);
        }
    }

    static void register(Backend b) {
        // The categories the member's departments may see, grouped by communication type.
        b.post("control/job/ruleCategory/getJobRuleCategoryList", false, req -> {
            Set<Integer> range = range(LoginRoutes.user(b, (int) req.num("memberId", req.memberId)).getAsJsonArray("rangeDepartmentIds"));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject c : b.store.rows("ruleCategories")) {
                if (!range.contains(c.get("deptId").getAsInt())) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("title", c.get("title"));
                o.add("frequencyName", c.get("frequencyName"));
                o.add("cycleDateName", c.get("cycleDateName"));
                o.addProperty("directorName", name(b, c.get("directorId").getAsInt()));
                o.addProperty("allCount", communicates(b, c.get("id").getAsInt()).size());
                groups.computeIfAbsent(c.get("comTypeName").getAsString(), k -> new JsonArray()).add(o);
            }
            JsonArray data = new JsonArray();
            groups.forEach((type, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("comTypeName", type);
                g.add("jobRuleCategoryOverVoList", list);
                data.add(g);
            });
            return data;
        });
        // The rules of the departments the request names, newest first, with their job counts.
        b.post("control/job/rule/getMemberRulePage", false, req -> {
            Set<Integer> range = range(req.get("rangeDepartmentIds"));
            JsonArray records = new JsonArray();
            b.store.rows("rules").stream().filter(r -> range.contains(r.get("deptId").getAsInt()))
                    .sorted(Comparator.comparing((JsonObject r) -> r.get("ruleCreateTime").getAsString()).reversed())
                    .forEach(r -> {
                        JsonObject o = new JsonObject();
                        int id = r.get("ruleCategoryId").getAsInt();
                        o.addProperty("ruleCategoryId", id);
                        o.add("title", r.get("title"));
                        o.addProperty("allJobNum", b.store.rows("jobs").stream()
                                .filter(j -> j.get("nature").getAsInt() == ROUTINE && j.get("sourceId").getAsInt() == id).count());
                        o.add("rate", r.get("rate"));
                        o.add("ruleCreateTime", r.get("ruleCreateTime"));
                        o.addProperty("memberName", name(b, r.get("memberId").getAsInt()));
                        records.add(o);
                    });
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });
        // The jobs of one rule and nature that overlap the date range, with counts per status.
        b.post("control/job/job/getRoutineJobPage", false, req -> {
            LocalDate from = date(req.str("startDate"));
            LocalDate to = date(req.str("endDate"));
            List<JsonObject> rows = b.store.rows("jobs").stream()
                    .filter(j -> j.get("nature").getAsLong() == req.num("nature", -1)
                            && j.get("sourceId") != null && j.get("sourceId").getAsLong() == req.num("sourceId", -1)
                            && j.get("enterpriseId").getAsLong() == req.num("enterpriseId", 1)
                            && overlaps(j, from, to))
                    .sorted(Comparator.comparing((JsonObject j) -> j.get("startDate").getAsString()).reversed())
                    .collect(Collectors.toList());
            JsonObject data = new JsonObject();
            data.addProperty("notStartedCount", rows.stream().filter(j -> j.get("status").getAsInt() == 1).count());
            data.addProperty("executionCount", rows.stream().filter(j -> j.get("status").getAsInt() == 2).count());
            data.addProperty("acceptedOkCount", rows.stream().filter(j -> j.get("status").getAsInt() == 12).count());
            data.addProperty("allCount", rows.size());
            JsonArray records = new JsonArray();
            rows.forEach(j -> records.add(listRow(b, j)));
            JsonObject page = new JsonObject();
            page.add("records", records);
            data.add("jobPage", page);
            return data;
        });
        b.post("control/job/job/getRoutineJob", false, req -> {
            JsonObject j = job(b, req);
            JsonObject o = new JsonObject();
            o.add("sourceName", j.get("sourceName"));
            o.add("standardExplain", j.get("standardExplain"));
            o.addProperty("directorName", name(b, j.get("directorId").getAsInt()));
            o.addProperty("playersNames", names(b, j.getAsJsonArray("playerIds")));
            o.addProperty("statusName", STATUS.get(j.get("status").getAsInt()));
            o.add("progress", j.get("progress"));
            o.add("startDate", j.get("startDate"));
            o.addProperty("remark", lastRemark(b, 1, j.get("id").getAsInt()));
            o.add("evidenceList", j.get("evidenceList"));
            return o;
        });
        b.post("control/job/job/findDeviationReport", false, req -> {
            int id = job(b, req).get("id").getAsInt();
            JsonArray checks = new JsonArray();
            JsonArray summaries = new JsonArray();
            JsonArray process = new JsonArray();
            b.store.rows("jobChecks").stream().filter(c -> c.get("jobId").getAsInt() == id).forEach(checks::add);
            for (JsonObject r : b.store.rows("deviationReports")) {
                if (r.get("jobId").getAsInt() == id) {
                    (r.get("kind").getAsInt() == 1 ? summaries : process).add(r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("checkList", checks);
            data.add("deviationReportVoList", summaries);
            data.add("processDeviationList", process);
            return data;
        });
        // Key jobs of the member's departments or tied to the member, filtered and paged.
        b.post("control/job/job/getJobPage", false, req -> {
            int me = (int) req.num("memberId", req.memberId);
            Set<Integer> range = range(req.get("rangeDepartmentIds"));
            long status = req.num("status", -1);
            long flag = req.num("flag", -1);
            String text = req.str("sourceName");
            LocalDate from = date(req.str("startDate"));
            LocalDate to = date(req.str("endDate"));
            List<JsonObject> rows = b.store.rows("jobs").stream()
                    .filter(j -> j.get("nature").getAsInt() != ROUTINE
                            && j.get("enterpriseId").getAsLong() == req.num("enterpriseId", 1)
                            && (range.contains(j.get("deptId").getAsInt()) || related(j, me))
                            && (status == -1 || j.get("status").getAsInt() == status)
                            && (flag == -1 || relation(j, me, (int) flag))
                            && j.get("sourceName").getAsString().contains(text)
                            && overlaps(j, from, to))
                    .sorted(Comparator.comparing((JsonObject j) -> j.get("startDate").getAsString()).reversed()
                            .thenComparing(j -> -j.get("id").getAsInt()))
                    .map(j -> {
                        JsonObject o = listRow(b, j);
                        o.add("status", j.get("status"));
                        o.add("startDate", j.get("startDate"));
                        o.add("endDate", j.get("endDate"));
                        return o;
                    })
                    .collect(Collectors.toList());
            return Backend.page(rows, req.num("pn", 1), req.num("ps", 10));
        });
        b.post("control/job/job/getJobDetailInfos", false, req -> {
            JsonObject j = job(b, req);
            JsonObject o = new JsonObject();
            for (String key : new String[]{"version", "sourceName", "labelTypeList", "natureName", "progress", "weight",
                    "executionResultStr", "completeStr", "standardExplain", "configureResources", "annexList",
                    "evidenceList", "workFlowImg", "jobType", "enterpriseId", "jobCategory", "startDate", "endDate"}) {
                o.add(key, j.get(key));
            }
            o.addProperty("superiorName", name(b, j.get("superiorId").getAsInt()));
            o.addProperty("directorName", name(b, j.get("directorId").getAsInt()));
            o.addProperty("playersNames", names(b, j.getAsJsonArray("playerIds")));
            o.addProperty("statusName", STATUS.get(j.get("status").getAsInt()));
            o.addProperty("dateRange", j.get("startDate").getAsString().replace('-', '.') + "-"
                    + j.get("endDate").getAsString().replace('-', '.'));
            o.addProperty("remark", lastRemark(b, 1, j.get("id").getAsInt()));
            return o;
        });
        // The communications of one category, with the category's header and counts per status.
        b.post("control/job/jobCommunicate/queryJobCommunicateList", false, req -> {
            JsonObject c = b.store.find("ruleCategories", "id", req.num("categoryId", -1));
            if (c == null) {
                throw new Backend.Fail(1, "分类不存在");
            }
            List<JsonObject> rows = communicates(b, c.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("comName", c.get("title"));
            data.add("headName", c.get("frequencyName"));
            data.addProperty("total", rows.size());
            data.add("headType", c.get("comTypeName"));
            data.add("headTime", c.get("cycleDateName"));
            data.addProperty("zhCount", rows.stream().filter(r -> r.get("status").getAsInt() == 1).count());
            data.addProperty("completedCount", rows.stream().filter(r -> r.get("status").getAsInt() == 2).count());
            data.addProperty("sumCount", rows.size());
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "title", "standard", "status", "createTime"}) {
                    o.add(key, r.get(key));
                }
                o.addProperty("statusName", r.get("status").getAsInt() == 1 ? "执行中" : "已完成");
                o.addProperty("recorderName", name(b, r.get("recorderId").getAsInt()));
                JsonObject dept = b.store.find("departments", "id", r.get("deptId").getAsInt());
                o.addProperty("deptName", dept == null ? "" : dept.get("name").getAsString());
                list.add(o);
            }
            data.add("jobList", list);
            return data;
        });
        b.post("control/job/jobCommunicate/queryJobCommunicateDetails", false, req -> {
            JsonObject r = b.store.find("jobCommunicates", "id", req.num("id", -1));
            if (r == null) {
                throw new Backend.Fail(1, "记录不存在");
            }
            JsonObject o = new JsonObject();
            for (String key : new String[]{"title", "createTime", "nature", "annexList"}) {
                o.add(key, r.get(key));
            }
            o.addProperty("recorderName", name(b, r.get("recorderId").getAsInt()));
            o.addProperty("signerName", name(b, r.get("signerId").getAsInt()));
            o.addProperty("signMember", names(b, r.getAsJsonArray("signMemberIds")));
            o.addProperty("remark", lastRemark(b, 2, r.get("id").getAsInt()));
            JsonArray groups = r.getAsJsonArray("jobRuleGroupList").deepCopy();
            for (JsonElement g : groups) {
                for (JsonElement item : g.getAsJsonObject().getAsJsonArray("jobRuleItemList")) {
                    JsonObject i = item.getAsJsonObject();
                    i.addProperty("directorName", name(b, i.remove("directorId").getAsInt()));
                }
            }
            o.add("jobRuleGroupList", groups);
            return o;
        });
        b.post("control/job/record/getRecordList", false, req -> {
            JsonArray data = new JsonArray();
            b.store.rows("jobRecords").stream()
                    .filter(r -> r.get("jobType").getAsLong() == req.num("jobType", -1) && r.get("jobId").getAsLong() == req.num("jobId", -1))
                    .sorted(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed())
                    .forEach(r -> {
                        JsonObject o = new JsonObject();
                        o.add("createTime", r.get("createTime"));
                        o.add("action", r.get("action"));
                        data.add(o);
                    });
            return data;
        });
        b.post("control/job/remarks/getRemarks", false, req -> {
            JsonArray records = new JsonArray();
            remarks(b, (int) req.num("sourceType", -1), (int) req.num("sourceId", -1)).forEach(r -> {
                JsonObject o = new JsonObject();
                o.addProperty("creatorName", name(b, r.get("creatorId").getAsInt()));
                o.add("createTime", r.get("createTime"));
                o.add("remark", r.get("remark"));
                records.add(o);
            });
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });
    }

    /** The job named by the request's id, or an error reply. */
    private static JsonObject job(Backend b, Backend.Req req) {
        JsonObject j = b.store.find("jobs", "id", req.num("id", -1));
        if (j == null) {
            throw new Backend.Fail(1, "任务不存在");
        }
        return j;
    }

    /** The fields a job list row shows. */
    private static JsonObject listRow(Backend b, JsonObject j) {
        JsonObject o = new JsonObject();
        o.add("id", j.get("id"));
        o.add("sourceName", j.get("sourceName"));
        o.addProperty("statusName", STATUS.get(j.get("status").getAsInt()));
        o.add("completeStr", j.get("completeStr"));
        o.addProperty("directorName", name(b, j.get("directorId").getAsInt()));
        o.add("progress", j.get("progress"));
        o.addProperty("days", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(j.get("endDate").getAsString()))));
        o.add("labelTypeList", j.get("labelTypeList"));
        return o;
    }

    /** flag 1 I made it, 2 I lead it, 3 I take part, 4 it waits for my approval, 5 it was handed to me. */
    private static boolean relation(JsonObject j, int me, int flag) {
        switch (flag) {
            case 1:
                return j.get("creatorId").getAsInt() == me;
            case 2:
                return j.get("directorId").getAsInt() == me;
            case 3:
                return range(j.get("playerIds")).contains(me);
            case 4:
                int status = j.get("status").getAsInt();
                return j.get("superiorId").getAsInt() == me && (status == 4 || status == 9);
            case 5:
                return j.get("transferId").getAsInt() == me;
            default:
                return false;
        }
    }

    private static boolean related(JsonObject j, int me) {
        for (int flag = 1; flag <= 5; flag++) {
            if (relation(j, me, flag)) {
                return true;
            }
        }
        return false;
    }

    /** A job overlaps from..to (either end may be absent). */
    private static boolean overlaps(JsonObject j, LocalDate from, LocalDate to) {
        return (from == null || !LocalDate.parse(j.get("endDate").getAsString()).isBefore(from))
                && (to == null || !LocalDate.parse(j.get("startDate").getAsString()).isAfter(to));
    }

    /** "2026-12-01", "2026.12.01" or "2026.12.1" as a date; empty gives null. */
    private static LocalDate date(String text) {
        if (text.isEmpty()) {
            return null;
        }
        String[] p = text.split("[-.]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new Backend.Fail(1, "日期格式错误: " + text);
        }
    }

    private static Set<Integer> range(JsonElement ids) {
        Set<Integer> set = new TreeSet<>();
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> set.add(id.getAsInt()));
        }
        return set;
    }

    private static List<JsonObject> communicates(Backend b, int categoryId) {
        return b.store.rows("jobCommunicates").stream().filter(r -> r.get("categoryId").getAsInt() == categoryId)
                .sorted(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    private static List<JsonObject> remarks(Backend b, int sourceType, int sourceId) {
        return b.store.rows("remarks").stream()
                .filter(r -> r.get("sourceType").getAsInt() == sourceType && r.get("sourceId").getAsInt() == sourceId)
                .sorted(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    private static String lastRemark(Backend b, int sourceType, int sourceId) {
        List<JsonObject> list = remarks(b, sourceType, sourceId);
        return list.isEmpty() ? "" : list.get(0).get("remark").getAsString();
    }

    private static String name(Backend b, int memberId) {
        JsonObject m = b.store.find("members", "id", memberId);
        return m == null ? "" : m.get("name").getAsString();
    }

    private static String names(Backend b, JsonArray ids) {
        List<String> list = new ArrayList<>();
        ids.forEach(id -> list.add(name(b, id.getAsInt())));
        return String.join("、", list);
    }
}
