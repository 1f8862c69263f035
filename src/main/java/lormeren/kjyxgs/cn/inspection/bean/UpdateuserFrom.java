/*
 * Carries the real name, mobile number and e-mail that UpdateUserActivity sends to update the
 * user. Each value is set from a trimmed text field.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 修改用户信息请求
 */
public class UpdateuserFrom {
    private String realname;
    private String mobile;
    private String email;

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
