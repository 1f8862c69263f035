/*
 * Connects ILoginView to LoginModel. setDatas passes the context and form to the model and
 * forwards a successful LoginBean to the view's onSuccess. Each presenter creates its own
 * LoginModel when it is constructed.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login.persenter;

import android.content.Context;

import lormeren.kjyxgs.cn.inspection.bean.LoginBean;
import lormeren.kjyxgs.cn.inspection.bean.LoginForm;
import lormeren.kjyxgs.cn.inspection.mvp.login.model.ILoginModel;
import lormeren.kjyxgs.cn.inspection.mvp.login.model.LoginModel;
import lormeren.kjyxgs.cn.inspection.mvp.login.view.ILoginView;

public class LoginPersenter implements ILoginPersenter {
    private LoginModel loginModel;
    private ILoginView iLoginView;

    public LoginPersenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
        // The model holds no state, so one instance serves every setDatas call.
        this.loginModel = new LoginModel();
    }

    public void setDatas(Context mContext, LoginForm loginForm){
        //去调度 返回的数据
        loginModel.getDatas(mContext, loginForm, new ILoginModel() {
            @Override
            public void onsetSuccess(LoginBean bean) {
                // This runs on the main thread, since LoginModel observes on it.
                iLoginView.onSuccess(bean);
            }
        });
    }

    @Override
    public void onDestroys() {

    }
}
