/*
 * Callback LoginModel uses to hand a successful LoginBean back to its caller.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login.model;

import lormeren.kjyxgs.cn.inspection.bean.LoginBean;

public interface ILoginModel {
    void onsetSuccess(LoginBean bean);
}
