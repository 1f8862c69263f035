/*
 * Carries the user name and password of a login request. Both are set through setters, and no
 * getter reads them.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 登录请求
 */
public class LoginForm {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
