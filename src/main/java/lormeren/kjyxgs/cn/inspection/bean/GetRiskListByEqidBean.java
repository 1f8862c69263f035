/*
 * Plain data holder for a risk-list result: an int code, a String msg and a list of RisklistBean
 * records, each a flat set of public fields with no logic. Nothing is computed here, so whatever
 * fills the fields decides their values, and a caller reading risklist directly gets null if it
 * was never set.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class GetRiskListByEqidBean {

    public int code;
    public String msg;
    public List<RisklistBean> risklist;

    /**
     * Nested static, so records can be created without an enclosing GetRiskListByEqidBean
     * instance.
     */
    public static class RisklistBean {

        public Object createTime;
        public Object createUser;
        public Object userId;
        public int riskAccidentScaused;
        public String riskAccidentScausedName;
        public int riskAddrTechnology;
        public String riskAddrTechnologyName;
        public String riskCause;
        public String riskCauseName;
        public int riskDepartment;
        public String riskDepartmentName;
        public String riskEmergency;
        public int riskEquipmentPost;
        public String riskEquipmentPostName;
        public int riskGrade;
        public String riskGradeName;
        public int riskInspectionCycle;
        public String riskInspectionCycleName;
        /**
         * Boxed Integer, unlike the int fields around it, so it can hold null where the others
         * default to 0.
         */
        public Integer riskInspectionTimes;
        public int riskL;
        /**
         * Declared as Object, so any value type can be stored and a reader must check or cast it
         * before use.
         */
        public Object riskLecC;
        public Object riskLecD;
        public Object riskLecE;
        public Object riskLecL;
        public String riskMeasures;
        public String riskName;
        public int riskR;
        public int riskS;
        public int riskSchool;
        public String riskSchoolName;
        public float riskScore;
        public int riskSortCode;
        public int riskTypeId;
        public String riskTypeName;
        public int riskUser;
        public String riskUserName;
        public int superiorDeptId;
        public Object updateTime;
        public Object updateUser;
        public long id;
        public int deptId;
        public int hasInspec;
    }
}
