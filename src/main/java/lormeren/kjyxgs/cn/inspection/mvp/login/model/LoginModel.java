/*
 * Performs the login request with a plain RxJava Observer and manages the shared LoadDialog around
 * it. The request runs on an IO thread with callbacks on the main thread. Subscribing opens the
 * dialog unless one is already showing, and success, error and completion each close it if it is
 * open. Only a LoginBean from onNext reaches the caller, through ILoginModel, and errors reach no
 * callback.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login.model;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.LoginBean;
import lormeren.kjyxgs.cn.inspection.bean.LoginForm;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

    public class LoginModel  {
        /**
         * context must be an Activity, because it is cast for the dialog. Any other Context throws
         * ClassCastException when the subscription starts.
         */
        public void getDatas(final Context context, LoginForm loginForm , final ILoginModel iLoginModel){
            Retrofit_RXJava.getInstance().getInterface().getLogin(loginForm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The isshow check keeps a second dialog from opening while one is
                            // already up.
                            if(!LoadDialog.isshow()) {
                                LoadDialog.show((Activity) context, "正在登录！");
                            }
                        }

                        @Override
                        public void onNext(LoginBean bean) {
                            // The dialog is closed before the result is passed on to the caller.
                            if(LoadDialog.isshow()) {
                                LoadDialog.close();
                            }
                            iLoginModel.onsetSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Closing is guarded by isshow, so a dialog already closed by onNext
                            // is not closed again.
                            if(LoadDialog.isshow()) {
                                LoadDialog.close();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if(LoadDialog.isshow()) {
                                LoadDialog.close();
                            }
                        }
                    });
        }
    }
