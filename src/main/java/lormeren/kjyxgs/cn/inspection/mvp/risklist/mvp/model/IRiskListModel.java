/*
 * Declares a single callback that takes a RiskListBean result.
 */
package lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.model;

import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;

public interface IRiskListModel {

    void onsetSuccess(RiskListBean riskListBean);

}
