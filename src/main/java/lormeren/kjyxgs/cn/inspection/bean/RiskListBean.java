/*
 * Wraps a response code, a message and a list of risk-point records. Each record is a nested
 * RiskList describing one risk point with its type, school, location, scoring, grade, measures,
 * inspection schedule, responsible department and user, and audit data. The outer bean and its
 * rows only store what their setters receive and hand it back from their getters, with nothing
 * computed or checked. Both classes implement Serializable, so the list and its rows serialize
 * together. Its shape mirrors PostListBean, differing in the types of id, riskInspectionCycle and
 * riskInspectionTimes, and in naming the list field risklist to match its accessors.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Java serialization of this bean walks into the ArrayList and each RiskList row, which is why the
 * nested class also implements Serializable.
 */
public class RiskListBean implements Serializable {

    /**
     * Starts at 0 when no code is set, since it is a primitive int.
     */
    private int code;
    private String msg;

    /**
     * Hands back the very list held by the bean, or null if none was set; adding or removing rows
     * through it edits this bean.
     */
    public ArrayList<RiskList> getRisklist() {
        return risklist;
    }

    /**
     * Stores the given list as is, with no copy; null is accepted.
     */
    public void setRisklist(ArrayList<RiskList> risklist) {
        this.risklist = risklist;
    }

    /**
     * The field name matches the risklist accessors, unlike PostListBean, where the field is
     * myrisklist.
     */
    private ArrayList<RiskList> risklist ;

    /**
     * Returns null until setMsg has been called.
     */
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

    /**
     * This is a static nested row type and a separate class from PostListBean.RiskList, so rows of
     * one cannot be put into the other's list without copying field by field.
     */
    public static class RiskList implements Serializable{

        /**
         * Rows that never receive a value keep 0 here, which the comment beside it maps to not
         * inspected.
         */
        private int hasInspec;//是否已经巡检了 0=没巡检，1=巡检过
        public int getHasInspec(){return  hasInspec;}
        public void setHasInspec(int hasInspec){this.hasInspec = hasInspec;}

        /**
         * This is a nullable Integer, so a row without an id holds null; unboxing the result of
         * getId into an int throws NullPointerException in that case.
         */
        private Integer id;

        public Integer getId() {
            return id;
        }

        /**
         * Accepts null, which leaves the row without an id.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Wrapper-typed fields from here on default to null rather than 0 when absent.
         */
        private Integer riskTypeId;//	风险种类ID
        private String riskTypeName;//	风险种类名称
        private Integer riskSchool;//	学校
        private String riskSchoolName;//	学校名称
        private Integer riskSortCode;//	风险序号
        private String riskName;//	风险点名称
        private String riskCause;//	风险成因
        private String riskCauseName;//	风险成因明细
        private Long riskAddrTechnology;//	风险工艺所在地
        private String riskAddrTechnologyName;//	风险工艺所在地名称
        private Long riskEquipmentPost;//	风险设备所在岗位（活动场地）
        private String riskEquipmentPostName;//	风险设备所在岗位（活动场地）名称
        private Long riskAccidentScaused;//	主要事故类别
        private String riskAccidentScausedName;//	主要事故类别名称
        /**
         * Likelihood, total and risk value are kept as separate fields alongside the LEC factors.
         * None is derived from the others here, so they can disagree if only some are updated.
         */
        private Integer riskL;//	可能性
        private Integer riskS;//	总分
        private Integer riskR;//	风险值
        private Integer riskLecL;//	可能性
        private Integer riskLecE;//	暴露频率
        private Integer riskLecC;//	后果严重度
        private Integer riskLecD;//	风险值


        /**
         * Score is kept as text, not as a number like its neighbours.
         */
        private String riskScore;//	得分
        /**
         * Primitive, so it reads 0 when no grade was given.
         */
        private long riskGrade;//	风险等级
        private String riskGradeName;//	风险等级名称
        private String riskMeasures;//	防范措施
        private String riskEmergency;//	应急措施
        /**
         * This is a Long here, while PostListBean.RiskList and RiskControlDetailsSubmitRequest use
         * int; moving a null value into either means unboxing and a NullPointerException.
         */
        private Long riskInspectionCycle;//	巡检周期
        private String riskInspectionCycleName;//	巡检周期名称


        /**
         * Primitive int, so 0 when absent, whereas PostListBean.RiskList allows null for the same
         * field.
         */
        private int riskInspectionTimes;//	监测周期


        private Long riskDepartment;//	责任部门
        private String riskDepartmentName;//	责任部门名称
        private Long riskUser;//	责任人
        private String riskUserName;//	责任人名称
        private String createUser;//	创建人
        /**
         * The Date setters below store the caller's object itself, so later mutation of it reaches
         * this row.
         */
        private Date createTime;//	创建时间
        private String updateUser;//	更新人
        private Date updateTime;//	更新时间
        /**
         * These creator and parent-department ids are independent nullable Longs, with no link
         * enforced to riskDepartment or riskUser.
         */
        private Long deptId;//	创建部门ID
        private Long userId;//	创建人ID
        private Long superiorDeptId;//	上级部门ID


        /**
         * Like every accessor in this class, this is a direct read or write of one field with no
         * conversion.
         */
        public Integer getRiskTypeId() {
            return riskTypeId;
        }

        public void setRiskTypeId(Integer riskTypeId) {
            this.riskTypeId = riskTypeId;
        }

        public String getRiskTypeName() {
            return riskTypeName;
        }

        public void setRiskTypeName(String riskTypeName) {
            this.riskTypeName = riskTypeName;
        }

        public Integer getRiskSchool() {
            return riskSchool;
        }

        public void setRiskSchool(Integer riskSchool) {
            this.riskSchool = riskSchool;
        }

        public String getRiskSchoolName() {
            return riskSchoolName;
        }

        public void setRiskSchoolName(String riskSchoolName) {
            this.riskSchoolName = riskSchoolName;
        }

        public Integer getRiskSortCode() {
            return riskSortCode;
        }

        public void setRiskSortCode(Integer riskSortCode) {
            this.riskSortCode = riskSortCode;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        public String getRiskCause() {
            return riskCause;
        }

        public void setRiskCause(String riskCause) {
            this.riskCause = riskCause;
        }

        public String getRiskCauseName() {
            return riskCauseName;
        }

        public void setRiskCauseName(String riskCauseName) {
            this.riskCauseName = riskCauseName;
        }

        public Long getRiskAddrTechnology() {
            return riskAddrTechnology;
        }

        public void setRiskAddrTechnology(Long riskAddrTechnology) {
            this.riskAddrTechnology = riskAddrTechnology;
        }

        public String getRiskAddrTechnologyName() {
            return riskAddrTechnologyName;
        }

        public void setRiskAddrTechnologyName(String riskAddrTechnologyName) {
            this.riskAddrTechnologyName = riskAddrTechnologyName;
        }

        public Long getRiskEquipmentPost() {
            return riskEquipmentPost;
        }

        public void setRiskEquipmentPost(Long riskEquipmentPost) {
            this.riskEquipmentPost = riskEquipmentPost;
        }

        public String getRiskEquipmentPostName() {
            return riskEquipmentPostName;
        }

        public void setRiskEquipmentPostName(String riskEquipmentPostName) {
            this.riskEquipmentPostName = riskEquipmentPostName;
        }

        public Long getRiskAccidentScaused() {
            return riskAccidentScaused;
        }

        public void setRiskAccidentScaused(Long riskAccidentScaused) {
            this.riskAccidentScaused = riskAccidentScaused;
        }

        public String getRiskAccidentScausedName() {
            return riskAccidentScausedName;
        }

        public void setRiskAccidentScausedName(String riskAccidentScausedName) {
            this.riskAccidentScausedName = riskAccidentScausedName;
        }

        public Integer getRiskL() {
            return riskL;
        }

        public void setRiskL(Integer riskL) {
            this.riskL = riskL;
        }

        public Integer getRiskS() {
            return riskS;
        }

        public void setRiskS(Integer riskS) {
            this.riskS = riskS;
        }

        public Integer getRiskR() {
            return riskR;
        }

        public void setRiskR(Integer riskR) {
            this.riskR = riskR;
        }

        public Integer getRiskLecL() {
            return riskLecL;
        }

        public void setRiskLecL(Integer riskLecL) {
            this.riskLecL = riskLecL;
        }

        public Integer getRiskLecE() {
            return riskLecE;
        }

        public void setRiskLecE(Integer riskLecE) {
            this.riskLecE = riskLecE;
        }

        public Integer getRiskLecC() {
            return riskLecC;
        }

        public void setRiskLecC(Integer riskLecC) {
            this.riskLecC = riskLecC;
        }

        public Integer getRiskLecD() {
            return riskLecD;
        }

        public void setRiskLecD(Integer riskLecD) {
            this.riskLecD = riskLecD;
        }

        public String getRiskScore() {
            return riskScore;
        }

        public void setRiskScore(String riskScore) {
            this.riskScore = riskScore;
        }

        /**
         * Returns 0, never null, when unset.
         */
        public long getRiskGrade() {
            return riskGrade;
        }

        public void setRiskGrade(long riskGrade) {
            this.riskGrade = riskGrade;
        }

        public String getRiskGradeName() {
            return riskGradeName;
        }

        public void setRiskGradeName(String riskGradeName) {
            this.riskGradeName = riskGradeName;
        }

        public String getRiskMeasures() {
            return riskMeasures;
        }

        public void setRiskMeasures(String riskMeasures) {
            this.riskMeasures = riskMeasures;
        }

        public String getRiskEmergency() {
            return riskEmergency;
        }

        public void setRiskEmergency(String riskEmergency) {
            this.riskEmergency = riskEmergency;
        }

        /**
         * May return null; check before unboxing to int or long.
         */
        public Long getRiskInspectionCycle() {
            return riskInspectionCycle;
        }

        public void setRiskInspectionCycle(Long riskInspectionCycle) {
            this.riskInspectionCycle = riskInspectionCycle;
        }

        public String getRiskInspectionCycleName() {
            return riskInspectionCycleName;
        }

        public void setRiskInspectionCycleName(String riskInspectionCycleName) {
            this.riskInspectionCycleName = riskInspectionCycleName;
        }

        /**
         * Returns 0 when unset, never null.
         */
        public int getRiskInspectionTimes() {
            return riskInspectionTimes;
        }

        public void setRiskInspectionTimes(int riskInspectionTimes) {
            this.riskInspectionTimes = riskInspectionTimes;
        }

        public Long getRiskDepartment() {
            return riskDepartment;
        }

        public void setRiskDepartment(Long riskDepartment) {
            this.riskDepartment = riskDepartment;
        }

        public String getRiskDepartmentName() {
            return riskDepartmentName;
        }

        public void setRiskDepartmentName(String riskDepartmentName) {
            this.riskDepartmentName = riskDepartmentName;
        }

        public Long getRiskUser() {
            return riskUser;
        }

        public void setRiskUser(Long riskUser) {
            this.riskUser = riskUser;
        }

        public String getRiskUserName() {
            return riskUserName;
        }

        public void setRiskUserName(String riskUserName) {
            this.riskUserName = riskUserName;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        /**
         * Returns the same Date object stored by setCreateTime.
         */
        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Returns the stored mutable Date, not a copy.
         */
        public Date getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Date updateTime) {
            this.updateTime = updateTime;
        }

        public Long getDeptId() {
            return deptId;
        }

        public void setDeptId(Long deptId) {
            this.deptId = deptId;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public Long getSuperiorDeptId() {
            return superiorDeptId;
        }

        public void setSuperiorDeptId(Long superiorDeptId) {
            this.superiorDeptId = superiorDeptId;
        }
    }
}
