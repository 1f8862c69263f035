/*
 * Main-thread callbacks LoginPresenter uses for the login result and progress state.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login;

import lormeren.kjyxgs.cn.inspection.bean.LoginBean;

public interface LoginView {

    void navigationToMain(LoginBean bean);
    void showProgress();
    void hideProgress();
}
