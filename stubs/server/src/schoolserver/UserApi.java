// Stand-in for the school server: login, version check, the user's own profile, contacts, departments, people search.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class UserApi {
    private UserApi() {
    }

    static void register(SchoolServer s) {
        s.post("login", r -> {
            synchronized (r.store) {
                for (JsonObject u : r.store.table("users")) {
                    if (text(u, "username").equals(r.str("username")) && text(u, "password").equals(r.str("password"))) {
                        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                        JsonObject o = Req.ok();
                        o.add("token", u.get("token"));
                        o.addProperty("expire", "43200");
                        return o;
                    }
                }
            }
            return Req.fail(1, "用户名或密码错误");
        });
        s.post("versioncheck", r -> {
            JsonObject school = r.store.table("school").get(0);
            String latest = text(school, "latestVersion");
            JsonObject o = Req.ok();
            o.addProperty("hasnew", newer(latest, r.str("versionNo")) ? "yes" : "no");
            o.addProperty("version", latest);
            o.add("download", school.get("download"));
            return o;
        });
        s.post("logout", r -> {
            r.user.remove("token");
            return Req.ok();
        });
        s.post("getuserinfo", r -> {
            JsonObject o = Req.ok();
            o.add("userInfo", person(r.store, r.user));
            return o;
        });
        s.post("changeworkstatus", r -> {
            r.user.addProperty("workStatus", r.num("workStatus", 1));
            return Req.ok();
        });
        s.post("updateuser", r -> {
            for (String[] k : new String[][]{{"realName", "realname"}, {"mobile", "mobile"}, {"email", "email"}}) {
                String v = r.str(k[1]) != null ? r.str(k[1]) : r.str(k[0]);
                if (v != null) r.user.addProperty(k[0], v);
            }
            return Req.fail(0, "修改成功");
        });
        s.post("userlist", r -> contacts(r, false, "userList"));
        s.post("govuserlist", r -> contacts(r, true, "govUserList"));
        s.post("deptlist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : r.store.table("departments")) {
                JsonObject o = new JsonObject();
                o.add("deptId", d.get("id"));
                o.add("parentId", d.get("parentId"));
                o.add("name", d.get("name"));
                o.add("orderNum", d.get("orderNum"));
                list.add(o);
            }
            JsonObject o = Req.ok();
            o.add("deptlist", list);
            return o;
        });
        s.post("suserlist", r -> {
            String name = r.str("uname") == null ? "" : r.str("uname");
            JsonArray list = new JsonArray();
            for (JsonObject u : school(r)) {
                if (!text(u, "realName").contains(name)) continue;
                JsonObject o = new JsonObject();
                o.add("userId", u.get("id"));
                o.add("realname", u.get("realName"));
                o.add("username", u.get("username"));
                o.addProperty("schoolDeptName", deptName(r.store, u));
                list.add(o);
            }
            JsonObject o = Req.ok();
            o.add("suserlist", list);
            return o;
        });
    }

    /** School users (of the logged-in user's school) or users of the superior departments, a page of them. */
    private static JsonObject contacts(Req r, boolean superior, String key) {
        List<JsonObject> all = new ArrayList<>();
        String search = r.str("searchKey") == null ? "" : r.str("searchKey");
        for (JsonObject u : superior ? superiors(r.store) : school(r)) {
            if (text(u, "realName").contains(search)) all.add(person(r.store, u));
        }
        JsonObject o = Req.ok();
        o.add(key, r.pageOf(all));
        return o;
    }

    static List<JsonObject> school(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : r.store.table("users")) {
            if (u.has("schoolId") && u.get("schoolId").equals(r.user.get("schoolId"))) out.add(u);
        }
        return out;
    }

    private static List<JsonObject> superiors(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            JsonObject d = store.byId("departments", u.get("deptId").getAsLong());
            if (d != null && d.has("superior")) out.add(u);
        }
        return out;
    }

    /** A user as the app's beans read one. */
    static JsonObject person(Store store, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("id"));
        o.add("userName", u.get("username"));
        o.add("realname", u.get("realName"));
        o.add("mobile", u.get("mobile"));
        o.add("email", u.get("email"));
        o.add("workStatus", u.get("workStatus"));
        o.add("deptId", u.get("deptId"));
        o.addProperty("deptName", deptName(store, u));
        JsonObject d = store.byId("departments", u.get("deptId").getAsLong());
        JsonObject parent = d == null ? null : store.byId("departments", d.get("parentId").getAsLong());
        if (parent != null) o.add("superDeptName", parent.get("name"));
        if (u.has("schoolId")) o.add("schoolName", store.byId("school", u.get("schoolId").getAsLong()).get("name"));
        return o;
    }

    static String deptName(Store store, JsonObject u) {
        JsonObject d = u.has("deptId") ? store.byId("departments", u.get("deptId").getAsLong()) : null;
        return d == null ? null : d.get("name").getAsString();
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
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
