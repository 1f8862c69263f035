/*
 * Reads and writes single values in the private "share_data" preferences file.
 */
package lormeren.kjyxgs.cn.inspection.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores single values, a Long or a String; getParam returns the type of its default value.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Anything that is not a Long is cast to String, so an Integer, for example, throws
        // ClassCastException. A null value goes through putString, which removes the key.
        if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, (String) object);
        }
        // apply writes to disk later, but a getParam made right after already sees the new value.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The getter is chosen by the default's type, so a String default read on a key stored as
        // a Long throws ClassCastException.
        if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
