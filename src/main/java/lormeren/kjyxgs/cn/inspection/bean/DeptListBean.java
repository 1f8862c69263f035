/*
 * Reply with public fields for a message, a code and a flat list of department entries. Each entry
 * points to its parent through parentId; in the sample the top entry has parentId 0.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class DeptListBean {

    /**
     * msg : OK
     * code : 200
     * deptlist : [{"deptId":123,"parentId":111,"parentName":null,"name":"分公司123","orderNum":23,"list":null,"delFlag":0,"open":null},{"deptId":111,"parentId":0,"parentName":null,"name":"校长1","orderNum":1,"list":null,"delFlag":0,"open":null}]
     */

    public String msg;
    public int code;
    public List<DeptlistBean> deptlist;

    public static class DeptlistBean {
        /**
         * deptId : 123
         * parentId : 111
         * parentName : null
         * name : 分公司123
         * orderNum : 23
         * list : null
         * delFlag : 0
         * open : null
         */

        public int deptId;
        public int parentId;
        /**
         * Typed as Object, so whatever these fields hold arrives untyped and callers must cast it;
         * the sample shows all three only as null.
         */
        public Object parentName;
        public String name;
        public int orderNum;
        public Object list;
        public int delFlag;
        public Object open;
    }
}
