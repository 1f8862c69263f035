/*
 * Callbacks the list presenter uses: progress toggling, then onSuccess with one page's response.
 */
package lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation;

import lormeren.kjyxgs.cn.inspection.bean.FiveImplementionResponse;

public interface FiveImplementationListView {

    void showProgress();

    void hideProgress();

    void onSuccess(FiveImplementionResponse response);

}
