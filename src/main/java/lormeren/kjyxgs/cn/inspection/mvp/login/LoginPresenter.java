/*
 * Sends a login form to the server and reports the outcome through LoginView. getDatas shows
 * progress and subscribes on an IO thread, with results handled on the main thread. An error hides
 * progress and toasts the exception message. A received LoginBean hides progress and is handed to
 * navigationToMain. The LoginView given to the constructor is the only state.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.LoginBean;
import lormeren.kjyxgs.cn.inspection.bean.LoginForm;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class LoginPresenter  {
    private LoginView loginView;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
    }
    //登录并获取用户的数据
    public void getDatas(Context context, LoginForm loginForm) {
        // Progress is shown before subscribing, so each handled path below hides it: no network at
        // subscription, error, or a delivered result.
        loginView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getLogin(loginForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<LoginBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // This is read after super.onSubscribe has run, so the base class has had
                        // its chance to set isNoNet.
                        if(isNoNet){
                            loginView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        loginView.hideProgress();
                        // ex.message is the text carried by the ExceptionHandle wrapper that
                        // MySubscriber passes in.
                        ToastUtils.showLong(context, ex.message);
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        loginView.hideProgress();
                        loginView.navigationToMain(bean);
                    }
                });

    }
}
