/*
 * Holds an equipment-list reply: a status code and the SchoolPostEquipmentEntity records under the
 * key equipments.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * 设备列表带统计返回结果
 */
public class SchoolPostEquipment {
    private int code;
    private List<SchoolPostEquipmentEntity> equipments;

    public int getCode() {
        return code;
    }

    public List<SchoolPostEquipmentEntity> getEquipments() {
        return equipments;
    }
}
