// Stand-in for the school server: one request as the handlers see it.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Req {
    public final JsonObject body;
    public final Map<String, String> query;
    public final JsonObject user;
    public final Store store;
    public final String baseUrl;

    Req(JsonObject body, Map<String, String> query, JsonObject user, Store store, String baseUrl) {
        this.body = body;
        this.query = query;
        this.user = user;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** A body value (looked for at the top and in a nested "pageBean"), else the query value, else null. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if ((e == null || e.isJsonNull()) && body.has("pageBean") && body.get("pageBean").isJsonObject()) {
            e = body.getAsJsonObject("pageBean").get(key);
        }
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return query.get(key);
    }

    public long num(String key, long dflt) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) return dflt;
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The requested page ("page" from 1, "limit" rows, 10 if not given) of the rows. */
    public JsonArray pageOf(List<JsonObject> all) {
        JsonArray out = new JsonArray();
        int limit = (int) Math.max(1, num("limit", 10)), from = ((int) Math.max(1, num("page", 1)) - 1) * limit;
        for (int i = from; i >= 0 && i < all.size() && i < from + limit; i++) out.add(all.get(i));
        return out;
    }

    public static JsonObject ok() {
        return fail(0, "success");
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
