package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * The "deptlist" reply, read for the department tree. Same keys as DeptListBean.
 */
public class DepartmentListResponse {
    private String msg;
    private int code;
    private List<DeptlistBean> deptlist;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<DeptlistBean> getDeptlist() {
        return deptlist;
    }

    public static class DeptlistBean {
        private long deptId;
        private long parentId;
        private String parentName;
        private String name;
        private int orderNum;

        public long getDeptId() {
            return deptId;
        }

        public long getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getName() {
            return name;
        }

        public int getOrderNum() {
            return orderNum;
        }
    }
}
