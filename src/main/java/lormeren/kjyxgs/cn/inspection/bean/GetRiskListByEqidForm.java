/*
 * Carries a single long equipmentId through a getter and setter; a form whose id was never set
 * reports 0.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class GetRiskListByEqidForm {
    private long equipmentId;

    public long getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(long equipmentId) {
        this.equipmentId = equipmentId;
    }
}
