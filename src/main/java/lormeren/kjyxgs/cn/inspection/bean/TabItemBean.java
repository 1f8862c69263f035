package lormeren.kjyxgs.cn.inspection.bean;

/**
 * Item type of TabAdapter's list; no member is read.
 */
public class TabItemBean {
}
