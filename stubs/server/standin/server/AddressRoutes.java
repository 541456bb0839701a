package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Backend stand-in routes: Address book, departments, posts, functions and standards.
 * Departments, members and posts are the store tables "departments", "members" and "posts";
 * a member holds the post of its pid plus its rows in "memberPosts". Functions and duties are
 * trees of rows linked by parentId (0 at the top).
 */
class AddressRoutes {

    static void register(Backend b) {
        // A department's sub-departments and members, or (deptId -1) the members whose name holds
        // the condition; a blank condition matches everyone.
        b.post("control/sys/department/findAppDeptWithRemList", false, req -> {
            long deptId = req.num("deptId", 0);
            String condition = req.str("condition").trim().toLowerCase();
            String enterprise = req.str("enterpriseId");
            List<JsonObject> members = b.store.rows("members").stream()
                    .filter(m -> enterprise.isEmpty() || m.get("enterpriseId").getAsString().equals(enterprise))
                    .filter(m -> m.get("name").getAsString().toLowerCase().contains(condition))
                    .collect(Collectors.toList());
            JsonArray children = new JsonArray();
            JsonArray memberList = new JsonArray();
            if (deptId == -1) {
                members.forEach(memberList::add);
            } else {
                if (deptId != 0 && b.store.find("departments", "id", deptId) == null) {
                    throw new Backend.Fail(1, "部门不存在");
                }
                for (JsonObject d : b.store.rows("departments")) {
                    if (d.get("parentId").getAsLong() == deptId
                            && (enterprise.isEmpty() || d.get("enterpriseId").getAsString().equals(enterprise))) {
                        JsonArray below = new JsonArray();
                        LoginRoutes.addDepartments(b, d.get("id").getAsInt(), below);
                        JsonObject child = new JsonObject();
                        child.addProperty("id", d.get("id").getAsInt());
                        child.addProperty("name", d.get("name").getAsString());
                        List<Long> ids = new ArrayList<>();
                        below.forEach(id -> ids.add(id.getAsLong()));
                        child.addProperty("currentNumber", b.store.rows("members").stream()
                                .filter(m -> ids.contains(m.get("deptId").getAsLong())).count());
                        children.add(child);
                    }
                }
                members.stream().filter(m -> m.get("deptId").getAsLong() == deptId).forEach(memberList::add);
            }
            JsonObject data = new JsonObject();
            data.add("children", children);
            data.add("memberList", memberList);
            return data;
        });
        // Temporary copy: this route belongs to the home area (HomeRoutes); keep one when merging.
        b.post("control/sys/member/getUserData", false, req -> member(b, req.num("memberId", -1)));
        b.post("control/sys/postDuty/userRelationPostList", false, req -> {
            JsonObject member = member(b, req.num("memberId", -1));
            JsonArray posts = new JsonArray();
            addPost(b, member.get("pid").getAsLong(), posts);
            b.store.rows("memberPosts").stream()
                    .filter(r -> r.get("memberId").getAsLong() == member.get("id").getAsLong())
                    .forEach(r -> addPost(b, r.get("pid").getAsLong(), posts));
            return posts;
        });
        b.post("control/sys/department/departmentOtherInfosList", false, req -> {
            long deptId = dept(b, req.num("deptId", -1));
            JsonArray resources = new JsonArray();
            b.store.rows("functionResources").stream()
                    .filter(r -> r.get("deptId").getAsLong() == deptId).forEach(resources::add);
            JsonArray functions = new JsonArray();
            for (JsonObject f : below(b.store.rows("functions"), "deptId", deptId, 0)) {
                JsonObject function = new JsonObject();
                function.addProperty("funcName", f.get("funcName").getAsString());
                function.addProperty("deptId", deptId);
                functions.add(function);
            }
            JsonObject funcInfos = new JsonObject();
            funcInfos.add("functionResourceList", resources);
            funcInfos.add("functionList", functions);
            JsonArray memberInfos = new JsonArray();
            b.store.rows("members").stream()
                    .filter(m -> m.get("deptId").getAsLong() == deptId).forEach(memberInfos::add);
            JsonArray postInfos = new JsonArray();
            b.store.rows("posts").stream()
                    .filter(p -> p.get("deptId").getAsLong() == deptId).forEach(postInfos::add);
            JsonObject data = new JsonObject();
            data.add("funcInfos", funcInfos);
            data.add("memberInfos", memberInfos);
            data.add("postInfos", postInfos);
            return data;
        });
        b.post("control/sys/function/functionList", false, req -> {
            long deptId = dept(b, req.num("deptId", -1));
            JsonObject data = new JsonObject();
            data.add("functionList", tree(b.store.rows("functions"), "deptId", deptId, "funcName"));
            return data;
        });
        b.post("control/sys/functionStandard/fsList", false, req -> {
            long deptId = dept(b, req.num("deptId", -1));
            return standards(b, "functionStandards", "deptId", deptId, "funcId", "functions", "funcName");
        });
        b.post("control/sys/postDuty/postDutyList", false, req ->
                tree(b.store.rows("duties"), "pid", post(b, req.num("pid", -1)), "dutyName"));
        b.post("control/sys/dutyStandard/dsList", false, req ->
                standards(b, "dutyStandards", "pid", post(b, req.num("pid", -1)), "dutyId", "duties", "dutyName"));
    }

    /** The member's row (UserData's fields and more). */
    static JsonObject member(Backend b, long memberId) {
        JsonObject member = b.store.find("members", "id", memberId);
        if (member == null) {
            throw new Backend.Fail(1, "用户不存在");
        }
        return member;
    }

    private static long dept(Backend b, long deptId) {
        if (b.store.find("departments", "id", deptId) == null) {
            throw new Backend.Fail(1, "部门不存在");
        }
        return deptId;
    }

    private static long post(Backend b, long pid) {
        if (b.store.find("posts", "pid", pid) == null) {
            throw new Backend.Fail(1, "岗位不存在");
        }
        return pid;
    }

    /** A post with its top duties, as userRelationPostList's rows. */
    private static void addPost(Backend b, long pid, JsonArray out) {
        JsonObject post = b.store.find("posts", "pid", pid);
        if (post != null) {
            JsonObject row = new JsonObject();
            row.addProperty("pname", post.get("pname").getAsString());
            JsonArray duties = new JsonArray();
            for (JsonObject d : below(b.store.rows("duties"), "pid", pid, 0)) {
                JsonObject duty = new JsonObject();
                duty.addProperty("dutyName", d.get("dutyName").getAsString());
                duties.add(duty);
            }
            row.add("children", duties);
            out.add(row);
        }
    }

    /** The rows of one owner (department or post) directly under a parent, in id order. */
    private static List<JsonObject> below(List<JsonObject> rows, String owner, long ownerId, long parentId) {
        return rows.stream()
                .filter(r -> r.get(owner).getAsLong() == ownerId && r.get("parentId").getAsLong() == parentId)
                .sorted((x, y) -> Long.compare(x.get("id").getAsLong(), y.get("id").getAsLong()))
                .collect(Collectors.toList());
    }

    /** An owner's rows three levels deep, each level under "children" (empty where none). */
    private static JsonArray tree(List<JsonObject> rows, String owner, long ownerId, String nameField) {
        JsonArray top = new JsonArray();
        for (JsonObject r1 : below(rows, owner, ownerId, 0)) {
            JsonArray second = new JsonArray();
            for (JsonObject r2 : below(rows, owner, ownerId, r1.get("id").getAsLong())) {
                JsonArray third = new JsonArray();
                for (JsonObject r3 : below(rows, owner, ownerId, r2.get("id").getAsLong())) {
                    JsonObject n3 = new JsonObject();
                    n3.addProperty(nameField, r3.get(nameField).getAsString());
                    third.add(n3);
                }
                JsonObject n2 = new JsonObject();
                n2.addProperty(nameField, r2.get(nameField).getAsString());
                n2.add("children", third);
                second.add(n2);
            }
            JsonObject n1 = new JsonObject();
            n1.addProperty(nameField, r1.get(nameField).getAsString());
            n1.add("children", second);
            top.add(n1);
        }
        return top;
    }

    /** An owner's working standards, each named after its function or duty. */
    private static JsonArray standards(Backend b, String table, String owner, long ownerId,
                                       String itemField, String itemTable, String nameField) {
        JsonArray list = new JsonArray();
        for (JsonObject s : b.store.rows(table)) {
            if (s.get(owner).getAsLong() == ownerId) {
                JsonObject row = s.deepCopy();
                JsonObject item = b.store.find(itemTable, "id", s.get(itemField).getAsLong());
                row.addProperty(nameField, item == null ? "" : item.get(nameField).getAsString());
                list.add(row);
            }
        }
        return list;
    }
}
