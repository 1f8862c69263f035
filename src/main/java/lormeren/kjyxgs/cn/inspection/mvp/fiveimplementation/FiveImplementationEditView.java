/*
 * Callbacks for the edit submission: progress show and hide, then onSuccess with the server's
 * response body.
 */
package lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation;

import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditResponseBody;

public interface FiveImplementationEditView {

    void showProgress();

    void hideProgress();

    void onSuccess(FiveImplementationEditResponseBody body);

}
