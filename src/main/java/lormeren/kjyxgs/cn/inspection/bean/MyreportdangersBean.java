/*
 * Plain data holder: an int code, a String msg and a list of DangersBean records with public
 * fields and no logic. It shares most field names with MychargedangersBean.DangersBean, but its id
 * is an int and dangerRiskName is an Object, so values cannot be copied between the two without
 * conversion.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class MyreportdangersBean {

    public int code;
    public String msg;
    public List<DangersBean> dangers;

    /**
     * Nested static record; int and double fields default to 0 and String and Object fields to
     * null when left unset.
     */
    public static class DangersBean {

        public int id;
        public int schoolId;
        public String schoolName;
        public int superiorDeptId;
        public String superiorDeptName;
        public int riskId;
        public int riskType;
        public String dangerContent;
        public String checkDate;
        public String reportDate;
        public int checkSchoolid;
        public int checkAreaid;
        public String checkLeader;
        public String checkExpert;
        public String checkBasisfile;
        public String checkUsers;
        public String rectificationTime;
        public double reformCapital;
        public int reformUserid;
        public String reformUserName;
        public int reformDeptId;
        public String reformDeptName;
        public Object writeoffDate;
        public int reformStatus;
        public Object superviseTime;
        public Object superviseDeptId;
        public Object superviseDocNumber;
        public Object superviseDeptName;
        public Object superviseGrade;
        public Object superviseDocument;
        public Object scenePhotos;
        public Object dangerNo;
        public int userId;
        public String userRealName;
        public int deptId;
        public int writeoffStatus;
        /**
         * Object-typed fields hold whatever value is stored, so callers must test the runtime type
         * before casting.
         */
        public Object reorganizationInstructions;
        public Object dangerRiskName;
        public String dangerRiskTypeName;
        public String dangerGradeName;
        public int dangerGrade;
        public String reformStep;
        public String reformTerm;
        public Object reviewStatus;
        public Object reviewDate;
        public String reviewResult;
        public Object reviewDeptId;
        public Object reviewDeptName;
        public String witeoffStatusName;
        public String reformStatusName;
    }
}
