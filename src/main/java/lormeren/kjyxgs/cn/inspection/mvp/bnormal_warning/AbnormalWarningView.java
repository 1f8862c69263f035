/*
 * Contract the warning presenter calls: show, then hide progress, then succeed with the response
 * on success.
 */
package lormeren.kjyxgs.cn.inspection.mvp.bnormal_warning;

import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningResponse;

public interface AbnormalWarningView {
    void showProgress();

    void hideProgress();

    void succeed(AbnormalWarningResponse abnormalWarningResponse);
}
