/*
 * Requests version information for a VersionFrom and hands the VersioncheckBean to VersionView.
 * Unlike the login and inventory presenters, it shows no progress indicator. onSubscribe is
 * therefore left to MySubscriber, and the view has a single callback.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.VersionFrom;
import lormeren.kjyxgs.cn.inspection.bean.VersioncheckBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class VersionPresenter  {
    private VersionView versionView;

    public VersionPresenter(VersionView versionView) {
        this.versionView = versionView;
    }
    //检查版本信息
    public void getDatas(Context context, VersionFrom versionFrom) {

        // The call runs on an IO thread, and both handlers below run on the main thread.
        Retrofit_RXJava.getInstance().getInterface().getVersioncheck(versionFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<VersioncheckBean>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // A failure only produces a toast, and the view is not called.
                        ToastUtils.showLong(context, ex.message);
                    }

                    @Override
                    public void onNext(VersioncheckBean bean) {
                        // The check result goes to the view unchanged, and any decision about what
                        // to do with it is left to the view.
                        versionView.navigationToMain(bean);
                    }
                });

    }
}
