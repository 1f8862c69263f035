// Stand-in for the school server: login, version check, the user's own profile, contacts, departments, people search.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static schoolserver.RiskApi.add;
import static schoolserver.RiskApi.name;
import static schoolserver.RiskApi.num;
import static schoolserver.RiskApi.str;

final class UserApi {
    private UserApi() {
    }

    static void register(SchoolServer s) {
        s.post("login", r -> {
            for (JsonObject u : r.store.table("users")) {
                if (str(u, "username").equals(r.str("username")) && str(u, "password").equals(r.str("password"))) {
                    u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                    return add(Req.ok(), "token", u.get("token"), "expire", "43200");
                }
            }
            return Req.fail(1, "用户名或密码错误");
        });
        s.post("versioncheck", r -> {
            JsonObject school = RiskApi.school(r.store);
            String latest = str(school, "latestVersion");
            return add(Req.ok(), "hasnew", newer(latest, r.str("versionNo")) ? "yes" : "no", "version", latest,
                    "download", school.get("download"));
        });
        s.post("logout", r -> {
            r.user.remove("token");
            return Req.ok();
        });
        s.post("getuserinfo", r -> add(Req.ok(), "userInfo", person(r.store, r.user)));
        s.post("changeworkstatus", r -> {
            r.user.addProperty("workStatus", r.num("workStatus", 1));
            return Req.ok();
        });
        s.post("updateuser", r -> {
            for (String[] k : new String[][]{{"realName", "realname"}, {"mobile", "mobile"}, {"email", "email"}}) {
                if (r.str(k[1]) != null) r.user.addProperty(k[0], r.str(k[1]));
            }
            return Req.fail(0, "修改成功");
        });
        s.post("userlist", r -> contacts(r, schoolUsers(r), "userList"));
        s.post("govuserlist", r -> contacts(r, superiors(r.store), "govUserList"));
        s.post("deptlist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : r.store.table("departments")) {
                list.add(add(new JsonObject(), "deptId", d.get("id"), "parentId", d.get("parentId"), "name", d.get("name"),
                        "orderNum", d.get("orderNum")));
            }
            return add(Req.ok(), "deptlist", list);
        });
        s.post("suserlist", r -> {
            String uname = r.str("uname") == null ? "" : r.str("uname");
            JsonArray list = new JsonArray();
            for (JsonObject u : schoolUsers(r)) {
                if (!str(u, "realName").contains(uname)) continue;
                list.add(add(new JsonObject(), "userId", u.get("id"), "realname", u.get("realName"), "username", u.get("username"),
                        "schoolDeptName", name(r.store, "departments", num(u, "deptId"), "name")));
            }
            return add(Req.ok(), "suserlist", list);
        });
    }

    /** A page of the users whose name holds the search key, as the contact lists read them. */
    private static JsonObject contacts(Req r, List<JsonObject> users, String key) {
        List<JsonObject> all = new ArrayList<>();
        String search = r.str("searchKey") == null ? "" : r.str("searchKey");
        for (JsonObject u : users) {
            if (str(u, "realName").contains(search)) all.add(person(r.store, u));
        }
        return add(Req.ok(), key, r.pageOf(all));
    }

    /** The users of the logged-in user's school. */
    private static List<JsonObject> schoolUsers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : r.store.table("users")) {
            if (u.has("schoolId") && u.get("schoolId").equals(r.user.get("schoolId"))) out.add(u);
        }
        return out;
    }

    /** The users of the superior departments. */
    private static List<JsonObject> superiors(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            JsonObject d = store.byId("departments", num(u, "deptId"));
            if (d != null && d.has("superior")) out.add(u);
        }
        return out;
    }

    /** A user as the app's beans read one. */
    private static JsonObject person(Store store, JsonObject u) {
        JsonObject d = store.byId("departments", num(u, "deptId"));
        return add(new JsonObject(), "userId", u.get("id"), "userName", u.get("username"), "realname", u.get("realName"),
                "mobile", u.get("mobile"), "email", u.get("email"), "workStatus", u.get("workStatus"), "deptId", u.get("deptId"),
                "deptName", str(d, "name"), "superDeptName", name(store, "departments", num(d, "parentId"), "name"),
                "schoolName", name(store, "school", num(u, "schoolId"), "name"));
    }

    /** True when dotted version a is later than b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
