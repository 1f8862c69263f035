// Stand-in for the school server: messages received and sent, reading one, replying to one.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {
    private MessageApi() {
    }

    static void register(SchoolServer s) {
        s.post("getmymsgs", r -> {
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject m : newestFirst(r, true)) {
                if (!latest.containsKey(type(m))) latest.put(type(m), out(r.store, m));
            }
            return list(new ArrayList<>(latest.values()), r, false);
        });
        s.post("getmsgsbytype", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : newestFirst(r, true)) {
                if (type(m).equals(r.str("msgType"))) all.add(out(r.store, m));
            }
            return list(all, r, true);
        });
        s.post("getmysendmsg", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : newestFirst(r, false)) all.add(out(r.store, m));
            return list(all, r, true);
        });
        s.post("readmsg", r -> {
            JsonObject m = r.store.byId("messages", r.num("msgId", 0));
            if (m == null) return Req.fail(500, "消息不存在");
            synchronized (r.store) {
                m.addProperty("msgReadViews", m.get("msgReadViews").getAsInt() + 1);
            }
            JsonObject o = Req.ok();
            JsonObject msg = out(r.store, m);
            msg.add("msgItems", m.get("msgItems"));
            o.add("message", msg);
            return o;
        });
        s.post("replymsg", r -> {
            JsonObject m = r.store.byId("messages", r.num("msgId", 0));
            if (m == null) return Req.fail(500, "消息不存在");
            synchronized (r.store) {
                JsonArray items = m.getAsJsonArray("msgItems");
                JsonObject item = new JsonObject();
                item.addProperty("id", nextItemId(r.store));
                item.add("msgId", m.get("id"));
                item.addProperty("msgItemType", 1);
                item.add("msgItemUserId", r.user.get("id"));
                item.add("msgItemUserName", r.user.get("realName"));
                item.addProperty("msgReplys", r.str("msgReplys"));
                item.addProperty("msgItemCreateTime", Req.now());
                items.add(item);
            }
            return Req.fail(0, "评论成功");
        });
    }

    /** A message's type, "" for one sent without a type. */
    private static String type(JsonObject m) {
        return m.has("msgType") && !m.get("msgType").isJsonNull() ? m.get("msgType").getAsString() : "";
    }

    /** The user's received (or sent) messages, newest first. */
    private static List<JsonObject> newestFirst(Req r, boolean received) {
        List<JsonObject> out = new ArrayList<>();
        String me = r.user.get("id").getAsString();
        synchronized (r.store) {
            for (JsonObject m : r.store.table("messages")) {
                boolean mine = received ? Arrays.asList(m.get("msgReceiverUid").getAsString().split(",")).contains(me)
                        : m.get("userId").getAsString().equals(me);
                if (mine) out.add(m);
            }
        }
        out.sort((a, b) -> b.get("msgCreateTime").getAsString().compareTo(a.get("msgCreateTime").getAsString()));
        return out;
    }

    /** A message as the list and detail beans read it: sender's name and department, receivers' names, reply count. */
    private static JsonObject out(Store store, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("msgItems");
        o.addProperty("msgReplys", m.getAsJsonArray("msgItems").size());
        JsonObject sender = store.byId("users", m.get("userId").getAsLong());
        o.add("realname", sender.get("realName"));
        o.addProperty("deptName", UserApi.deptName(store, sender));
        StringBuilder names = new StringBuilder();
        for (String id : m.get("msgReceiverUid").getAsString().split(",")) {
            JsonObject u = store.byId("users", Long.parseLong(id));
            if (u != null) names.append(names.length() > 0 ? "," : "").append(u.get("realName").getAsString());
        }
        o.addProperty("msgReceiverRealName", names.toString());
        return o;
    }

    private static JsonObject list(List<JsonObject> all, Req r, boolean paged) {
        JsonObject o = Req.ok();
        if (paged) {
            o.add("myRcvMsg", r.pageOf(all));
        } else {
            JsonArray a = new JsonArray();
            for (JsonObject m : all) a.add(m);
            o.add("myRcvMsg", a);
        }
        return o;
    }

    private static long nextItemId(Store store) {
        long max = 0;
        for (JsonObject m : store.table("messages")) {
            for (int i = 0; i < m.getAsJsonArray("msgItems").size(); i++) {
                max = Math.max(max, m.getAsJsonArray("msgItems").get(i).getAsJsonObject().get("id").getAsLong());
            }
        }
        return max + 1;
    }
}
