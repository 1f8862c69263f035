package lormeren.kjyxgs.cn.inspection.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Keeps the saved login (user name, password, token) and cached beans in the "userInfo"
 * preferences. Saving empty values logs the user out.
 */
public class UserManage {
    private static final String SP_NAME = "userInfo";
    private static UserManage instance;

    public static UserManage getInstance() {
        if (instance == null) {
            instance = new UserManage();
        }
        return instance;
    }

    public void saveUserInfo(Context context, String username, String password, String token) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString("USER_NAME", username)
                .putString("PASSWORD", password)
                .putString("TOKEN", token)
                .apply();
    }

    /** True when both a user name and a password are saved. */
    public boolean hasUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return !TextUtils.isEmpty(sp.getString("USER_NAME", ""))
                && !TextUtils.isEmpty(sp.getString("PASSWORD", ""));
    }

    public void clear(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** Stores bean as JSON under key in the preferences file spName. */
    public static void saveBean2Sp(Context context, Object bean, String spName, String key) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(bean))
                .apply();
    }
}
