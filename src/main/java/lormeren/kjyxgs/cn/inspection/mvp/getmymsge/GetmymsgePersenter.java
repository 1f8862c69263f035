/*
 * Requests a GetMymsgeBean through the shared Retrofit client and passes it to an IGetmymsgeView,
 * keeping the view's progress indicator in step with the request. getDatas shows progress, runs
 * the call on the io scheduler and delivers callbacks on the main thread through a MySubscriber.
 * Progress is hidden on each of three exits: no network at subscribe time, a received value, or an
 * error, which is also shown as a toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.getmymsge;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.GetMymsgeBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * Loads my messages. Progress is shown first and hidden on no network, data or error.
 */
public class GetmymsgePersenter {
    private IGetmymsgeView getmymsgeView;

    public GetmymsgePersenter(IGetmymsgeView getmymsgeView) {
        this.getmymsgeView = getmymsgeView;
    }

    public void getDatas(final Context context) {
        getmymsgeView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getMymsge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GetMymsgeBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super must run first because it sets the static isNoNet flag, shared by
                        // all MySubscriber instances, and disposes the request when offline. No
                        // later callback follows, so this is the only place to hide the progress
                        // in that case.
                        super.onSubscribe(d);
                        if (isNoNet) {
                            getmymsgeView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(GetMymsgeBean getMymsgeBean) {
                        getmymsgeView.hideProgress();
                        getmymsgeView.onSuccess(getMymsgeBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        getmymsgeView.hideProgress();
                        // e.message holds the user-facing text from
                        // ExceptionHandle.handleException, for example "连接超时" for a
                        // SocketTimeoutException.
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }
}
