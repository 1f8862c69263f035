package lormeren.kjyxgs.cn.inspection.utils.GsonConverter;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonHelper {

    /** True when json parses as a JSON array. */
    public static boolean isJsonArray(String json) {
        try {
            return new JsonParser().parse(json).isJsonArray();
        } catch (JsonParseException e) {
            return false;
        }
    }
}
