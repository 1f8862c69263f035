/*
 * Serializable form pairing an integer inspection result and a risk ID with three display names:
 * the work location, the post or equipment, and the risk point. Every field is reached through a
 * plain getter and setter.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

public class SaveinSpctForm implements Serializable {

    /**
     * A primitive int, so an unset result reads as 0 rather than null.
     */
    private int inspectionResult;
    private long riskId;

    public String getRiskAddrTechnologyName() {
        return riskAddrTechnologyName;
    }

    public void setRiskAddrTechnologyName(String riskAddrTechnologyName) {
        this.riskAddrTechnologyName = riskAddrTechnologyName;
    }

    public String getRiskEquipmentPostName() {
        return riskEquipmentPostName;
    }

    public void setRiskEquipmentPostName(String riskEquipmentPostName) {
        this.riskEquipmentPostName = riskEquipmentPostName;
    }

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public int getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(int inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public long getRiskId() {
        return riskId;
    }

    public void setRiskId(long riskId) {
        this.riskId = riskId;
    }

    /**
     * Declared after the accessors that use them; where a field sits in the class has no effect on
     * those methods.
     */
    private String riskAddrTechnologyName;//作业部位名称
    private String riskEquipmentPostName;//岗位设备名称
    private String riskName;//风险点名称
}
