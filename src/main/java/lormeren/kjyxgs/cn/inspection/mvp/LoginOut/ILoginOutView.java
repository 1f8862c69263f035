/*
 * View contract for logout: progress hooks plus navigation once logout succeeds.
 */
package lormeren.kjyxgs.cn.inspection.mvp.LoginOut;

import lormeren.kjyxgs.cn.inspection.bean.LoginOutBean;

public interface ILoginOutView {
    void navigationToMain(LoginOutBean loginOutBean);

    void showProgress();

    void hideProgress();
}
