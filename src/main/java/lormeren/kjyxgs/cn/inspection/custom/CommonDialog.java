package lormeren.kjyxgs.cn.inspection.custom;

/**
 * @类 名：CommonDialog
 */
public class CommonDialog {

}
