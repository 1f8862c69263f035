/*
 * Data holder for a list result with a status code, a message and a list of UserBean inspection
 * records; both levels override toString to give a readable dump. Getters and setters wrap the
 * outer fields, while UserBean exposes public fields directly.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class InventoryBean {

    public String msg;
    public int code;
    public List<UserBean> user;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    /**
     * Builds the text by concatenation; the user list is rendered by List.toString, which calls
     * UserBean.toString for each element. Example: msg "ok", code 0 and a null list give
     * InventoryBean{msg='ok', code=0, user=null}.
     */
    @Override
    public String toString() {
        return "InventoryBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", user=" + user +
                '}';
    }

    /**
     * Nested static record; schoolActivityPlaceId is a boxed Long and so may be null, unlike the
     * int ids that default to 0.
     */
    public static class UserBean {

        public int id;
        public int inspectionRiskId;
        public String inspectionRiskName;
        public int inspectionEquipmentPost;
        public String inspectionEquipmentPostName;
        public int inspectionResult;
        public String inspectionTime;
        public int userId;
        public String userRealname;
        public int deptId;
        public String deptName;
        public int schoolId;
        public String schoolName;
        public int superiorDeptId;
        public String superiorDeptName;
        public Long schoolActivityPlaceId;//学校活动场所id
        public String schoolActivityPlaceName;//学校活动场所name

        /**
         * String fields are wrapped in single quotes and numbers are not, so a null name shows as
         * deptName='null'.
         */
        @Override
        public String toString() {
            return "UserBean{" +
                    "id=" + id +
                    ", inspectionRiskId=" + inspectionRiskId +
                    ", inspectionRiskName='" + inspectionRiskName + '\'' +
                    ", inspectionEquipmentPost=" + inspectionEquipmentPost +
                    ", inspectionEquipmentPostName='" + inspectionEquipmentPostName + '\'' +
                    ", inspectionResult=" + inspectionResult +
                    ", inspectionTime='" + inspectionTime + '\'' +
                    ", userId=" + userId +
                    ", userRealname='" + userRealname + '\'' +
                    ", deptId=" + deptId +
                    ", deptName='" + deptName + '\'' +
                    ", schoolId=" + schoolId +
                    ", schoolName='" + schoolName + '\'' +
                    ", superiorDeptId=" + superiorDeptId +
                    ", superiorDeptName='" + superiorDeptName + '\'' +
                    '}';
        }
    }

}
