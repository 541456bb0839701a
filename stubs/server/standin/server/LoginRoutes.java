package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in routes for the start: SMS code, login, start and guide pages, and the
 * signed-in member's data (getUser_PermissionId_role).
 */
class LoginRoutes {

    static void register(Backend b) {
        Map<String, String> codes = new ConcurrentHashMap<>();
        b.post("control/sys/member/sendOutCode", true, req -> {
            String phone = req.str("mobile");
            if (b.store.find("members", "phone", phone) == null) {
                throw new Backend.Fail(1, "该手机号未注册");
            }
            String code = b.randomCode(4);
            codes.put(phone, code);
            // The SMS gateway's part: the code "arrives" on the server's output.
            System.out.println("SMS " + phone + " " + code);
            return null;
        });
        b.post("control/user/login", true, req -> {
            String phone = req.str("mobile");
            JsonObject member = b.store.find("members", "phone", phone);
            if (member == null || !req.str("code").equals(codes.get(phone))) {
                throw new Backend.Fail(1, "验证码错误");
            }
            codes.remove(phone);
            JsonObject data = new JsonObject();
            data.addProperty("memberId", member.get("id").getAsInt());
            data.addProperty("token", b.signIn(member.get("id").getAsInt()));
            return data;
        });
        b.post("control/app/startPage/findStartPage", true, req -> b.store.rows("startPage").get(0));
        b.post("control/app/guidePage/findGuidePage", true, req -> {
            JsonArray pages = new JsonArray();
            b.store.rows("guidePages").stream()
                    .sorted((x, y) -> x.get("sort").getAsInt() - y.get("sort").getAsInt())
                    .forEach(pages::add);
            return pages;
        });
        b.post("control/sys/member/getUser_PermissionId_role", false, req -> user(b, (int) req.num("memberId", req.memberId)));
    }

    /** The member as UserBean.DataBean: its own row plus the departments it may see. */
    static JsonObject user(Backend b, int memberId) {
        JsonObject member = b.store.find("members", "id", memberId);
        if (member == null) {
            throw new Backend.Fail(1, "用户不存在");
        }
        JsonObject data = member.deepCopy();
        JsonArray range = new JsonArray();
        addDepartments(b, member.get("deptId").getAsInt(), range);
        data.add("rangeDepartmentIds", range);
        JsonArray department = new JsonArray();
        JsonObject dept = new JsonObject();
        dept.addProperty("id", member.get("deptId").getAsInt());
        department.add(dept);
        data.add("department", department);
        return data;
    }

    /** A department and all below it. */
    static void addDepartments(Backend b, int deptId, JsonArray out) {
        out.add(deptId);
        for (JsonObject d : b.store.rows("departments")) {
            if (d.get("parentId").getAsInt() == deptId) {
                addDepartments(b, d.get("id").getAsInt(), out);
            }
        }
    }
}
