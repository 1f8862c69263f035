/*
 * Declares an empty risk-list model class with no fields or methods.
 */
package lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.model;

public class RiskListModel {
}
