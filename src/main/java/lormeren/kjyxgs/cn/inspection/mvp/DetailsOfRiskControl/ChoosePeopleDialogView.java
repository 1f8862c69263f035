/*
 * View contract for the people-choosing dialog: progress toggling and delivery of successful
 * people-list responses.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl;

import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogResponseBody;

public interface ChoosePeopleDialogView {
    void showProgress();

    void hideProgress();

    void onSuccess(ChoosePeopleDialogResponseBody responseBody);
}
