// Stand-in for the school server: messages received and sent, reading one, replying to one.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static schoolserver.RiskApi.add;
import static schoolserver.RiskApi.name;
import static schoolserver.RiskApi.num;
import static schoolserver.RiskApi.str;

final class MessageApi {
    private MessageApi() {
    }

    static void register(SchoolServer s) {
        s.post("getmymsgs", r -> {
            // The newest message of each type (null for those sent without one).
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject m : newestFirst(r, true)) latest.putIfAbsent(str(m, "msgType"), out(r.store, m));
            JsonArray list = new JsonArray();
            for (JsonObject m : latest.values()) list.add(m);
            return add(Req.ok(), "myRcvMsg", list);
        });
        s.post("getmsgsbytype", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : newestFirst(r, true)) {
                if (Objects.equals(str(m, "msgType"), r.str("msgType"))) all.add(out(r.store, m));
            }
            return add(Req.ok(), "myRcvMsg", r.pageOf(all));
        });
        s.post("getmysendmsg", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : newestFirst(r, false)) all.add(out(r.store, m));
            return add(Req.ok(), "myRcvMsg", r.pageOf(all));
        });
        s.post("readmsg", r -> {
            JsonObject m = r.store.byId("messages", r.num("msgId", 0));
            if (m == null) return Req.fail(500, "消息不存在");
            m.addProperty("msgReadViews", m.get("msgReadViews").getAsInt() + 1);
            return add(Req.ok(), "message", add(out(r.store, m), "msgItems", m.get("msgItems")));
        });
        s.post("replymsg", r -> {
            JsonObject m = r.store.byId("messages", r.num("msgId", 0));
            if (m == null) return Req.fail(500, "消息不存在");
            m.getAsJsonArray("msgItems").add(add(new JsonObject(), "id", nextItemId(r.store), "msgId", m.get("id"),
                    "msgItemType", 1, "msgItemUserId", r.user.get("id"), "msgItemUserName", r.user.get("realName"),
                    "msgReplys", r.str("msgReplys"), "msgItemCreateTime", Req.now()));
            return Req.fail(0, "评论成功");
        });
    }

    /** The user's received (or sent) messages, newest first. */
    private static List<JsonObject> newestFirst(Req r, boolean received) {
        List<JsonObject> out = new ArrayList<>();
        String me = r.user.get("id").getAsString();
        for (JsonObject m : r.store.table("messages")) {
            boolean mine = received ? Arrays.asList(m.get("msgReceiverUid").getAsString().split(",")).contains(me)
                    : m.get("userId").getAsString().equals(me);
            if (mine) out.add(m);
        }
        out.sort((a, b) -> b.get("msgCreateTime").getAsString().compareTo(a.get("msgCreateTime").getAsString()));
        return out;
    }

    /** A message as the list and detail beans read it: sender's name and department, receivers' names, reply count. */
    private static JsonObject out(Store store, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("msgItems");
        o.addProperty("msgReplys", m.getAsJsonArray("msgItems").size());
        JsonObject sender = store.byId("users", num(m, "userId"));
        o.add("realname", sender.get("realName"));
        o.addProperty("deptName", name(store, "departments", num(sender, "deptId"), "name"));
        StringBuilder names = new StringBuilder();
        for (String id : m.get("msgReceiverUid").getAsString().split(",")) {
            JsonObject u = store.byId("users", Long.parseLong(id));
            if (u != null) names.append(names.length() > 0 ? "," : "").append(u.get("realName").getAsString());
        }
        o.addProperty("msgReceiverRealName", names.toString());
        return o;
    }

    private static long nextItemId(Store store) {
        long max = 0;
        for (JsonObject m : store.table("messages")) {
            for (JsonElement i : m.getAsJsonArray("msgItems")) max = Math.max(max, num(i.getAsJsonObject(), "id"));
        }
        return max + 1;
    }
}
