/*
 * Holds a user-info reply: a status code and the user's profile. The profile's name, mobile and
 * e-mail fields are public and read directly.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 用户信息返回结果
 */
public class UserinfoBean {
    public int code;
    public UserInfoBean userInfo;

    public static class UserInfoBean {
        public String realname;
        public String mobile;
        public String email;
        /**
         * 1 工作中, 2 休息中.
         */
        private int workStatus;

        public int getWorkStatus() {
            return workStatus;
        }
    }
}
