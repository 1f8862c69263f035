/*
 * Callbacks RiskWorningListPersenter drives: showing and hiding progress, and receiving a loaded
 * RiskWorningListBean.
 */
package lormeren.kjyxgs.cn.inspection.mvp.riskwroninglist;

import lormeren.kjyxgs.cn.inspection.bean.RiskWorningListBean;

public interface IRiskWorningListView {

    void onSuccess(RiskWorningListBean riskWorningListBean);

    void showProgress();

    void hideProgress();

}
