/*
 * Holds a place-list reply: a status code and the places, each a SchoolActivityPlaceEntity
 * carrying its equipment count.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * 地点列表带统计返回结果
 */
public class SchoolActivityPlace {
    private int code;
    private List<SchoolActivityPlaceEntity> places;

    public int getCode() {
        return code;
    }

    public List<SchoolActivityPlaceEntity> getPlaces() {
        return places;
    }
}
