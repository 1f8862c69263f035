package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 登录返回结果. code 0 is success; token is the session token, expire its expiry.
 */
public class LoginBean {
    private int code;
    private String msg;
    private String token;
    private String expire;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getExpire() {
        return expire;
    }
}
