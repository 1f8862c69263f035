/*
 * Sends a logout request. On success it hands the server's LoginOutBean to the view's
 * navigationToMain; on failure it shows the error message as a long toast. It never calls the
 * view's showProgress or hideProgress, so no indicator is driven during the request.
 */
package lormeren.kjyxgs.cn.inspection.mvp.LoginOut;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.LoginOutBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class LoginOutPersenter {
    private ILoginOutView iLoginOutView;

    public LoginOutPersenter(ILoginOutView iLoginOutView) {
        this.iLoginOutView = iLoginOutView;
    }

    /**
     * The request itself takes no parameters. The context goes to MySubscriber and to the error
     * toast.
     */
    public void setDatas(final Context context) {

        Retrofit_RXJava.getInstance()
                .getInterface()
                .getLoginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<LoginOutBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This only defers to the base handler; the inherited isNoNet flag is not
                        // checked here.
                        super.onSubscribe(d);

                    }

                    @Override
                    public void onNext(LoginOutBean loginOutBean) {
                        iLoginOutView.navigationToMain(loginOutBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }
}
