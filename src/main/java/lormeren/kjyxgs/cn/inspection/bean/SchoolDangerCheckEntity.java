/*
 * Holds one hazard record from an education-institution risk check as a Serializable bean. It
 * covers where and on what equipment the hazard was found, its number, grade and description, the
 * inspection team and dates, the rectification owner, deadline, funds and status, the review
 * outcome, supervision-order details, the linked risk point and the school. Every instance field
 * is private and reached only through a plain getter and setter, with no validation or conversion.
 * Status, grade and type codes are nullable Integer, so an absent value stays null, while IDs are
 * primitive long or int and default to 0. Dates appear both as java.util.Date and as String.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

//教育机构风险识别查询
public class SchoolDangerCheckEntity implements Serializable {
    /**
     * Fixed explicitly so Java serialization does not compute a UID from the class shape; after
     * fields are added or removed, older serialized streams still deserialize, with missing fields
     * left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, like the other ID fields, so an unset ID reads as 0, not null.
     */
    private long activityPlaceId;//活动场所ID
    private String activityPlaceName;//活动场所名称
    private long postEquipmentId;//岗位设备ID
    private String postEquipmentName;//岗位设备名称
    //id
    private long id;

    //隐患编号
    private String dangerNo;

    //销号时间
    private Date writeoffDate;

    //销号状态(0待销号/1已销号)
    private Integer writeoffStatus;

    /**
     * Spelled witeoffStatusName, and its accessors getWiteoffStatusName and setWiteoffStatusName
     * use the same spelling, so any code that refers to it by name must match.
     */
    private String witeoffStatusName;

    //是否复查(0否/1是)
    private Integer reviewStatus;

    //检查依据文件
    private String checkBasisfile;

    //区域ID
    private int checkAreaid;

    //检查单位
    private long checkSchoolid;
    //教育机构id
    private long deptId;
    //当前登录人用户id
    private long userId;
    //当前登录人姓名
    private String userRealName;

    //隐患等级
    private Integer dangerGrade;

    //隐患等级名称
    private String dangerGradeName;

    //隐患描述
    private String dangerContent;

    //检查时间
    private String checkDate;

    //报表时间
    private String reportDate;

    //下发整改通知书
    private String reorganizationInstructions;

    //整改要求时间
    private Date rectificationTime;

    //入校检查领导
    private String checkLeader;

    //检查人员
    private String checkUsers;

    //检查专家
    private String checkExpert;

    //整改部门ID
    private long reformDeptId;

    //整改部门名称
    private String reformDeptName;
    //整改责任人ID
    private long reformUserid;

    //整改责任人name
    private String reformUserName;

    //整改措施
    private String reformStep;

    //整改期限
    private String reformTerm;

    //整改资金
    private BigDecimal reformCapital;

    //整改状态(0整改中/1已整改)
    private Integer reformStatus;

    //整改状态名称
    private String reformStatusName;

    //复查部门id
    private long reviewDeptId;

    //复查部门名称
    private String reviewDeptName;

    //复查时间
    private Date reviewDate;

    //复查结果
    private String reviewResult;

    //下达监察指令时间
    private Date superviseTime;

    //监察指令编号
    private String superviseDocNumber;

    //监察指令文件
    private String superviseDocument;

    //监察指令书的地市级备案部门
    private long superviseDeptId;

    //监察指令书的级备案部门名称
    private String superviseDeptName;

    //上级部门id
    private long superiorDeptId;

    //上级部门名称
    private String superiorDeptName;

    //监察指令书审核意见
    private String superviseGrade;

    //风险识别隐患ID  外键
    private long riskId;

    //风险点名字
    private String dangerRiskName;

    //风险类型
    private Integer riskType;

    //风险类型名称
    private String dangerRiskTypeName;

    //教育机构id
    private long schoolId;

    //学校名称
    private String schoolName;

    //现场拍照
    private String scenePhotos;

    /**
     * Returns the raw field; every getter in this class works this way, with no copying, defaults
     * or formatting.
     */
    public long getActivityPlaceId() {
        return activityPlaceId;
    }

    /**
     * Stores the argument as given; no setter here checks ranges or nulls.
     */
    public void setActivityPlaceId(long activityPlaceId) {
        this.activityPlaceId = activityPlaceId;
    }

    public String getActivityPlaceName() {
        return activityPlaceName;
    }

    public void setActivityPlaceName(String activityPlaceName) {
        this.activityPlaceName = activityPlaceName;
    }

    public long getPostEquipmentId() {
        return postEquipmentId;
    }

    public void setPostEquipmentId(long postEquipmentId) {
        this.postEquipmentId = postEquipmentId;
    }

    public String getPostEquipmentName() {
        return postEquipmentName;
    }

    public void setPostEquipmentName(String postEquipmentName) {
        this.postEquipmentName = postEquipmentName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDangerNo() {
        return dangerNo;
    }

    public void setDangerNo(String dangerNo) {
        this.dangerNo = dangerNo;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this entity too;
     * the same holds for every Date field here.
     */
    public Date getWriteoffDate() {
        return writeoffDate;
    }

    public void setWriteoffDate(Date writeoffDate) {
        this.writeoffDate = writeoffDate;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * in that case.
     */
    public Integer getWriteoffStatus() {
        return writeoffStatus;
    }

    public void setWriteoffStatus(Integer writeoffStatus) {
        this.writeoffStatus = writeoffStatus;
    }

    public String getWiteoffStatusName() {
        return witeoffStatusName;
    }

    public void setWiteoffStatusName(String witeoffStatusName) {
        this.witeoffStatusName = witeoffStatusName;
    }

    /**
     * Nullable like the other Integer fields, so a missing value stays distinct from 0.
     */
    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getCheckBasisfile() {
        return checkBasisfile;
    }

    public void setCheckBasisfile(String checkBasisfile) {
        this.checkBasisfile = checkBasisfile;
    }

    /**
     * The only int ID here; every other ID field is long.
     */
    public int getCheckAreaid() {
        return checkAreaid;
    }

    public void setCheckAreaid(int checkAreaid) {
        this.checkAreaid = checkAreaid;
    }

    public long getCheckSchoolid() {
        return checkSchoolid;
    }

    public void setCheckSchoolid(long checkSchoolid) {
        this.checkSchoolid = checkSchoolid;
    }

    /**
     * Set independently of dangerGradeName, so nothing in this class keeps the code and its name
     * consistent.
     */
    public Integer getDangerGrade() {
        return dangerGrade;
    }

    public void setDangerGrade(Integer dangerGrade) {
        this.dangerGrade = dangerGrade;
    }

    public String getDangerGradeName() {
        return dangerGradeName;
    }

    public void setDangerGradeName(String dangerGradeName) {
        this.dangerGradeName = dangerGradeName;
    }

    public String getDangerContent() {
        return dangerContent;
    }

    public void setDangerContent(String dangerContent) {
        this.dangerContent = dangerContent;
    }

    /**
     * Held as a String, unlike the Date fields, so whatever text is set is kept without parsing;
     * reportDate and reformTerm are stored the same way.
     */
    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReorganizationInstructions() {
        return reorganizationInstructions;
    }

    public void setReorganizationInstructions(String reorganizationInstructions) {
        this.reorganizationInstructions = reorganizationInstructions;
    }

    /**
     * A java.util.Date, while the related reformTerm is a String; the two are set separately and
     * are not checked against each other.
     */
    public Date getRectificationTime() {
        return rectificationTime;
    }

    public void setRectificationTime(Date rectificationTime) {
        this.rectificationTime = rectificationTime;
    }

    public String getCheckLeader() {
        return checkLeader;
    }

    public void setCheckLeader(String checkLeader) {
        this.checkLeader = checkLeader;
    }

    public String getCheckUsers() {
        return checkUsers;
    }

    public void setCheckUsers(String checkUsers) {
        this.checkUsers = checkUsers;
    }

    public String getCheckExpert() {
        return checkExpert;
    }

    public void setCheckExpert(String checkExpert) {
        this.checkExpert = checkExpert;
    }

    public long getReformDeptId() {
        return reformDeptId;
    }

    public void setReformDeptId(long reformDeptId) {
        this.reformDeptId = reformDeptId;
    }

    public String getReformDeptName() {
        return reformDeptName;
    }

    public void setReformDeptName(String reformDeptName) {
        this.reformDeptName = reformDeptName;
    }

    public long getReformUserid() {
        return reformUserid;
    }

    public void setReformUserid(long reformUserid) {
        this.reformUserid = reformUserid;
    }

    public String getReformUserName() {
        return reformUserName;
    }

    public void setReformUserName(String reformUserName) {
        this.reformUserName = reformUserName;
    }

    public String getReformStep() {
        return reformStep;
    }

    public void setReformStep(String reformStep) {
        this.reformStep = reformStep;
    }

    public String getReformTerm() {
        return reformTerm;
    }

    public void setReformTerm(String reformTerm) {
        this.reformTerm = reformTerm;
    }

    /**
     * BigDecimal keeps the amount in exact decimal form without the rounding a double would bring;
     * it is null until set.
     */
    public BigDecimal getReformCapital() {
        return reformCapital;
    }

    public void setReformCapital(BigDecimal reformCapital) {
        this.reformCapital = reformCapital;
    }

    /**
     * Nullable Integer paired with reformStatusName; both are set separately, so changing one does
     * not update the other.
     */
    public Integer getReformStatus() {
        return reformStatus;
    }

    public void setReformStatus(Integer reformStatus) {
        this.reformStatus = reformStatus;
    }

    public String getReformStatusName() {
        return reformStatusName;
    }

    public void setReformStatusName(String reformStatusName) {
        this.reformStatusName = reformStatusName;
    }

    public long getReviewDeptId() {
        return reviewDeptId;
    }

    public void setReviewDeptId(long reviewDeptId) {
        this.reviewDeptId = reviewDeptId;
    }

    public String getReviewDeptName() {
        return reviewDeptName;
    }

    public void setReviewDeptName(String reviewDeptName) {
        this.reviewDeptName = reviewDeptName;
    }

    public Date getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public void setReviewResult(String reviewResult) {
        this.reviewResult = reviewResult;
    }

    /**
     * Null until set, like every Date field in this class.
     */
    public Date getSuperviseTime() {
        return superviseTime;
    }

    public void setSuperviseTime(Date superviseTime) {
        this.superviseTime = superviseTime;
    }

    public String getSuperviseGrade() {
        return superviseGrade;
    }

    public void setSuperviseGrade(String superviseGrade) {
        this.superviseGrade = superviseGrade;
    }

    public long getSuperviseDeptId() {
        return superviseDeptId;
    }

    public void setSuperviseDeptId(long superviseDeptId) {
        this.superviseDeptId = superviseDeptId;
    }

    public String getSuperviseDeptName() {
        return superviseDeptName;
    }

    public void setSuperviseDeptName(String superviseDeptName) {
        this.superviseDeptName = superviseDeptName;
    }

    public String getSuperviseDocNumber() {
        return superviseDocNumber;
    }

    public void setSuperviseDocNumber(String superviseDocNumber) {
        this.superviseDocNumber = superviseDocNumber;
    }

    public String getSuperviseDocument() {
        return superviseDocument;
    }

    public void setSuperviseDocument(String superviseDocument) {
        this.superviseDocument = superviseDocument;
    }

    /**
     * schoolId, checkSchoolid and deptId are separate long fields, each set on its own; nothing
     * here copies one into another.
     */
    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Long ID linking this record to a risk-identification entry; it reads as 0 when never set.
     */
    public long getRiskId() {
        return riskId;
    }

    public void setRiskId(long riskId) {
        this.riskId = riskId;
    }

    public String getDangerRiskName() {
        return dangerRiskName;
    }

    public void setDangerRiskName(String dangerRiskName) {
        this.dangerRiskName = dangerRiskName;
    }

    /**
     * Nullable Integer paired with the separately set dangerRiskTypeName.
     */
    public Integer getRiskType() {
        return riskType;
    }

    public void setRiskType(Integer riskType) {
        this.riskType = riskType;
    }

    public String getDangerRiskTypeName() {
        return dangerRiskTypeName;
    }

    public void setDangerRiskTypeName(String dangerRiskTypeName) {
        this.dangerRiskTypeName = dangerRiskTypeName;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public long getSuperiorDeptId() {
        return superiorDeptId;
    }

    public void setSuperiorDeptId(long superiorDeptId) {
        this.superiorDeptId = superiorDeptId;
    }

    public String getSuperiorDeptName() {
        return superiorDeptName;
    }

    public void setSuperiorDeptName(String superiorDeptName) {
        this.superiorDeptName = superiorDeptName;
    }

    public String getScenePhotos() {
        return scenePhotos;
    }

    public void setScenePhotos(String scenePhotos) {
        this.scenePhotos = scenePhotos;
    }

    /**
     * Static accessor for the constant; it always returns 1L and is not part of any instance's
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
