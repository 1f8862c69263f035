/*
 * Holds a parsed reply made of a status message, an integer code and a list of warning records.
 * Each record in the nested SchoolworningBean class carries ids, a title, a message, a type and
 * loosely typed text fields. The outer class and each record only store values through plain
 * getters and setters, with no checks or conversions.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class AbnormalWarningResponse {

    /**
     * msg : success
     * code : 0
     */

    private String msg;
    private int code;
    /**
     * Stays null until set, so callers must check it before iterating; an empty list and a missing
     * list are different states.
     */
    private List<SchoolworningBean> schoolworning;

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

    public List<SchoolworningBean> getSchoolworning() {
        return schoolworning;
    }

    public void setSchoolworning(List<SchoolworningBean> schoolworning) {
        this.schoolworning = schoolworning;
    }

    /**
     * One warning entry; static, so it can be built without an enclosing response instance.
     */
    public static class SchoolworningBean {
        /**
         * id : 41316
         * warningTitle : ICLS采集数据预警
         * warningMsg : 学校离线已超过3天	//预警内容（传类型代表的含义，根据返回的参数替代）
         * warningType : 1
         * warningParams : 3天	//根据预警类型返回需要传进去替代的参数
         * warningKv : {"老师":"9800","学生":"15982","监控":"76","考勤机":"无设备"}	//其他相关的参数信息（当信息情况下使用key:value键值对）
         * warningTime : 2019-10-29 09:39:41
         * schoolId : 67//学校ID
         * superiorDeptId : 34//学校对应的部门ID
         */

        private int id;
        private String warningTitle;
        private String warningMsg;
        /**
         * Plain int with no enumeration behind it, so it holds 0 until set and any other number is
         * accepted unchanged.
         */
        private int warningType;
        private String warningParams;
        /**
         * Kept as raw text rather than a map; the sample shows a JSON object, so a caller wanting
         * single entries must parse this string itself.
         */
        private String warningKv;
        /**
         * Stored as a string, not parsed into a date or time type, so ordering or comparing
         * entries needs explicit parsing.
         */
        private String warningTime;
        /**
         * Both ids are ints that read 0 until set, which cannot be told apart from a real id of 0.
         */
        private int schoolId;
        private int superiorDeptId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWarningTitle() {
            return warningTitle;
        }

        public void setWarningTitle(String warningTitle) {
            this.warningTitle = warningTitle;
        }

        public String getWarningMsg() {
            return warningMsg;
        }

        public void setWarningMsg(String warningMsg) {
            this.warningMsg = warningMsg;
        }

        public int getWarningType() {
            return warningType;
        }

        public void setWarningType(int warningType) {
            this.warningType = warningType;
        }

        public String getWarningParams() {
            return warningParams;
        }

        public void setWarningParams(String warningParams) {
            this.warningParams = warningParams;
        }

        public String getWarningKv() {
            return warningKv;
        }

        public void setWarningKv(String warningKv) {
            this.warningKv = warningKv;
        }

        public String getWarningTime() {
            return warningTime;
        }

        public void setWarningTime(String warningTime) {
            this.warningTime = warningTime;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getSuperiorDeptId() {
            return superiorDeptId;
        }

        public void setSuperiorDeptId(int superiorDeptId) {
            this.superiorDeptId = superiorDeptId;
        }
    }
}
