/*
 * Callback receiving the LoginBean when LoginPersenter's login request succeeds.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login.view;

import lormeren.kjyxgs.cn.inspection.bean.LoginBean;

public interface ILoginView {
    void onSuccess(LoginBean bean);
}
