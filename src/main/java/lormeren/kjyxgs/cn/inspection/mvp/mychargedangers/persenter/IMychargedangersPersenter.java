/*
 * Declares a presenter contract with a single no-argument method, detroy.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.persenter;

public interface IMychargedangersPersenter {
    void detroy();
}
