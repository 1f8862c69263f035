/*
 * Public code, msg and a list of user entries.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * 用户列表返回结果
 */

public class UserlistBean {
    public int code;
    public String msg;
    public List<UserListBean> userList;

    /**
     * Static nested, so entries need no outer instance; userId reads 0 when unset.
     */
    public static class UserListBean {
        public int userId;
        public String userName;
        public String realname;
        public String deptName;
        public String schoolName;
        public String mobile;
    }

}
