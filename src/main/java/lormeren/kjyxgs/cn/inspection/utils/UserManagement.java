package lormeren.kjyxgs.cn.inspection.utils;

/**
 * Holds the session token in memory. Retrofit_RXJava sends it with every request.
 */
public class UserManagement {
    private static final UserManagement instance = new UserManagement();
    private String token = "";

    public static UserManagement getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
