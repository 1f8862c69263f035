// Stand-in for the school server (which can't be had here): its in-memory tables, loaded from stubs/server/data.
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** Loads every file named in tables.txt (class-path resources); each is an object of table name to array of records. */
    Store() throws Exception {
        for (String file : read("tables.txt").split("\\s+")) {
            if (file.isEmpty()) continue;
            JsonObject root = new JsonParser().parse(read(file)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : root.entrySet()) {
                for (JsonElement e : t.getValue().getAsJsonArray()) table(t.getKey()).add(e.getAsJsonObject());
            }
        }
    }

    private static String read(String name) throws Exception {
        InputStream in = Store.class.getResourceAsStream("/" + name);
        if (in == null) throw new IllegalStateException("missing data file " + name);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) sb.append(line).append('\n');
        }
        return sb.toString();
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    public synchronized long nextId(String table) {
        long max = 0;
        for (JsonObject o : table(table)) if (o.has("id")) max = Math.max(max, o.get("id").getAsLong());
        return max + 1;
    }

    public synchronized JsonObject byId(String table, long id) {
        for (JsonObject o : table(table)) if (o.has("id") && o.get("id").getAsLong() == id) return o;
        return null;
    }
}
