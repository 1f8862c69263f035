/*
 * View contract for submitting risk-control details: progress toggling and receipt of the server's
 * submit response.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl;

import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitResponse;

public interface RiskControlContentSubmitView {
    void showProgress();

    void hideProgress();

    void onSuccess(RiskControlDetailsSubmitResponse responseBody);
}
