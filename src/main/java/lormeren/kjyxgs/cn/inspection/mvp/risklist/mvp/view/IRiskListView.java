/*
 * View callbacks the risk-list presenter drives: a progress toggle and the loaded result.
 */
package lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.view;

import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;

public interface IRiskListView {

    void onSuccess(RiskListBean riskListBean);

    void showProgress();

    void hideProgress();
}
