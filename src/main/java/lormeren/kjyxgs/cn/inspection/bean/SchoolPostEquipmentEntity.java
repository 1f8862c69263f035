/*
 * Serializable value holder for one record that groups an activity place, a post or equipment
 * entry, a responsible department and user, a QR code link, a risk score, a risk count and a
 * delete status. Every field is private and is reached only through a getter and setter pair, with
 * no logic, checks or defaults between them. No serialVersionUID is declared, so Java derives one
 * from the class shape, and adding or removing a field changes it.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SchoolPostEquipmentEntity implements Serializable {

    /**
     * Primitive long, so it reads 0 until set; the other id fields are boxed Longs and stay null.
     */
    private long id;
    private Long activityPlaceId;
    private String activityPlaceName;
    private String postEquipment;
    private Long chargeDeptId;
    private String chargeDeptName;
    private Long chargeUserId;
    private String chargeUserName;
    /**
     * 二维码URL
     */
    private String qrCodeUrl;


    /**
     * BigDecimal keeps the score's decimal digits exact; it is null until set.
     */
    private BigDecimal riskScore;

    /**
     * Stored apart from chargeDeptId; nothing here keeps the two department ids equal.
     */
    private Long deptId;


    /**
     * 删除状态
     */
    private Integer deleteStatus;

    /**
     * These riskNum accessors come before the field's declaration, which Java allows; source order
     * does not change what they read or write.
     */
    public Integer getRiskNum() {
        return riskNum;
    }

    public void setRiskNum(Integer riskNum) {
        this.riskNum = riskNum;
    }

    /**
     * 危险源个数
     */
    private Integer riskNum;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getActivityPlaceId() {
        return activityPlaceId;
    }

    public void setActivityPlaceId(Long activityPlaceId) {
        this.activityPlaceId = activityPlaceId;
    }

    public String getActivityPlaceName() {
        return activityPlaceName;
    }

    public void setActivityPlaceName(String activityPlaceName) {
        this.activityPlaceName = activityPlaceName;
    }

    public String getPostEquipment() {
        return postEquipment;
    }

    public void setPostEquipment(String postEquipment) {
        this.postEquipment = postEquipment;
    }

    public Long getChargeDeptId() {
        return chargeDeptId;
    }

    public void setChargeDeptId(Long chargeDeptId) {
        this.chargeDeptId = chargeDeptId;
    }

    public String getChargeDeptName() {
        return chargeDeptName;
    }

    public void setChargeDeptName(String chargeDeptName) {
        this.chargeDeptName = chargeDeptName;
    }

    public Long getChargeUserId() {
        return chargeUserId;
    }

    public void setChargeUserId(Long chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public BigDecimal getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(BigDecimal riskScore) {
        this.riskScore = riskScore;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

}
