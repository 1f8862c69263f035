/*
 * Declares one no-argument method, onDestroys, for risk-list presenters to implement.
 */
package lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.persenter;

public interface IRiskListPersenter {

    void onDestroys();
}
