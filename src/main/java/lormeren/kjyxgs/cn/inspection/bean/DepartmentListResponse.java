package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * The "deptlist" reply, read for the department tree: the keys of DeptListBean that the tree reads.
 */
public class DepartmentListResponse {
    private int code;
    private List<DeptlistBean> deptlist;

    public int getCode() {
        return code;
    }

    public List<DeptlistBean> getDeptlist() {
        return deptlist;
    }

    public static class DeptlistBean {
        private long deptId;
        private long parentId;
        private String name;
        private int orderNum;

        public long getDeptId() {
            return deptId;
        }

        public long getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public int getOrderNum() {
            return orderNum;
        }
    }
}
