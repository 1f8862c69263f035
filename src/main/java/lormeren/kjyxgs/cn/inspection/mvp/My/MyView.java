/*
 * Main-thread callbacks MyPresenter drives: progress toggles, user info for navigation, and
 * work-status success or failure.
 */
package lormeren.kjyxgs.cn.inspection.mvp.My;

import lormeren.kjyxgs.cn.inspection.bean.UserinfoBean;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusResponseBody;

public interface MyView {
    void showProgress();
    void hideProgress();
    void navigationToMain(UserinfoBean userinfoBean);
    void getUserWorkStatus(WorkStatusResponseBody work);
    void getUserWorkStatusFailure(String failure);
}
