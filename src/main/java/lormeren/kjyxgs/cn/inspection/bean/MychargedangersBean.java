/*
 * Plain data holder: an int code, a String msg and a list of DangersBean records with public
 * fields and no logic. Field types set what a reader must handle: int and double fields default to
 * 0, String and Object fields to null, and the Long reformImplUserId may be null too.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class MychargedangersBean {

    public int code;
    public String msg;
    public List<DangersBean> dangers;

    /**
     * Nested static record; fields typed Object accept any value, so a reader must check the
     * runtime type before casting.
     */
    public static class DangersBean {

        /**
         * id is a long here, while MyreportdangersBean.DangersBean declares it as an int.
         */
        public long id;
        public int schoolId;
        public String schoolName;
        public int superiorDeptId;
        public String superiorDeptName;
        public int riskId;
        public int riskType;
        public String dangerContent;
        public String postEquipmentName;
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
        /**
         * reformUserid is an int while reformImplUserId is a boxed Long, so the two ids differ in
         * range and in whether null is possible.
         */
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
        public String dangerRiskTypeName;
        public String dangerRiskName;
        public String dangerGradeName;
        public int dangerGrade;
        public String reformStep;
        public String reformTerm;
        public Object reviewStatus;
        public Object reviewDate;
        public String reviewResult;
        public Object reviewDeptId;
        public Object reviewDeptName;
        public Object reorganizationInstructions;
        public String reformStatusName;
        public String witeoffStatusName;
        public Long reformImplUserId;
        public String reformImplUserName;
        public String activityPlaceName;
    }
}
