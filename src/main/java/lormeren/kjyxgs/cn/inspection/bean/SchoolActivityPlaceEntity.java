/*
 * Describes one activity place: its id, the place name, the responsible department and person
 * names, and an equipment count.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 活动场所, with the number of posts/equipment at it.
 */
public class SchoolActivityPlaceEntity {
    private long id;
    private String activityPlace;
    private String chargeDeptName;
    private String chargeUserName;
    /**
     * Declared as Integer rather than int, so a reply without the count leaves it null. Unboxing
     * that null value would throw.
     */
    private Integer equipmentCount;

    public long getId() {
        return id;
    }

    public String getActivityPlace() {
        return activityPlace;
    }

    public String getChargeDeptName() {
        return chargeDeptName;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public Integer getEquipmentCount() {
        return equipmentCount;
    }
}
