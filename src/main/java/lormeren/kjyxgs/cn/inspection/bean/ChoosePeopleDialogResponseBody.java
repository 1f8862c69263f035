/*
 * Holds the reply to a search for people by name: a status code and the matching users, each with
 * user id, login name, real name and department name.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * 按姓名获取人员列表返回结果
 */
public class ChoosePeopleDialogResponseBody {
    private int code;
    /**
     * Null when the reply has no suserlist key.
     */
    private List<SuserlistBean> suserlist;

    public int getCode() {
        return code;
    }

    public List<SuserlistBean> getSuserlist() {
        return suserlist;
    }

    public static class SuserlistBean {
        private long userId;
        private String username;
        private String realname;
        private String schoolDeptName;

        public long getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getRealname() {
            return realname;
        }

        public String getSchoolDeptName() {
            return schoolDeptName;
        }
    }
}
