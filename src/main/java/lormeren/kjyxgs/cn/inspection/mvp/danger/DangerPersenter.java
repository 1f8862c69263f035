/*
 * Fetches a danger list for IDangerView using a DangerFrom query. getDatas raises the progress
 * indicator and calls getDanger on the interface from Retrofit_RXJava. It then observes the result
 * on the main thread through a MySubscriber subclass. Success passes the DangerListBean to
 * onSuccess, and a ResponeThrowable becomes a long toast. Both paths hide progress first.
 */
package lormeren.kjyxgs.cn.inspection.mvp.danger;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.DangerListBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class DangerPersenter {
    private IDangerView iDangerView;

    public DangerPersenter(IDangerView iDangerView) {
        this.iDangerView = iDangerView;
    }

    /**
     * Each call starts an independent request. Concurrent calls each show progress, and each reply
     * hides it again.
     */
    public void getDatas(final Context mContext, DangerFrom from){
        iDangerView.showProgress();
        // IO scheduler for the request, and the main thread for the callbacks that update the
        // view.
        Retrofit_RXJava.getInstance().getInterface().getDanger(from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<DangerListBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // MySubscriber.isNoNet is static, so its value is shared by all
                        // subscribers. When it is true at subscription time, progress is dismissed
                        // immediately.
                        if (MySubscriber.isNoNet) {
                            iDangerView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(DangerListBean dangerListBean) {
                        iDangerView.hideProgress();
                        iDangerView.onSuccess(dangerListBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        iDangerView.hideProgress();
                        ToastUtils.showLong(mContext, responeThrowable.message);
                    }
                });
    }
}
