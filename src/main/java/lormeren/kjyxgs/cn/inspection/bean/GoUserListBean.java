/*
 * Plain data holder: an int code, a String msg and a list of GovUserListBean entries, each with
 * name, department, mobile and user id fields.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class GoUserListBean {

    public int code;
    public String msg;
    public List<GovUserListBean> govUserList;

    public static class GovUserListBean {

        public String deptName;
        public String mobile;
        public String realname;
        public String superDeptName;
        public int userId;
        public String userName;
    }
}
