/*
 * Submits an edit body for the five-implementation screen and reports the outcome to
 * FiveImplementationEditView. getDatas shows progress and posts the body via
 * getEditFiveImplementationSubmit on the interface from Retrofit_RXJava. It listens with a
 * MySubscriber subclass whose callbacks run on the main thread. onNext hides progress and forwards
 * the response to onSuccess. onError hides progress and toasts the error message, and the view
 * receives no failure callback.
 */
package lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditResponseBody;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class FiveImplementationEditPersente {
    private FiveImplementationEditView mFiveImplementationEditView;

    public FiveImplementationEditPersente(FiveImplementationEditView mFiveImplementationEditView){
        this.mFiveImplementationEditView = mFiveImplementationEditView;
    }

    /**
     * mContext is needed both by the MySubscriber constructor and by the error toast, and it is
     * declared final for capture in the anonymous class.
     */
    public void getDatas(final Context mContext, FiveImplementationEditRequestBody body){
        mFiveImplementationEditView.showProgress();
        // Work is scheduled on Schedulers.io(), and observation on AndroidSchedulers.mainThread(),
        // so onSuccess and the toast run on the UI thread.
        Retrofit_RXJava.getInstance().getInterface().getEditFiveImplementationSubmit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FiveImplementationEditResponseBody>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // When the static isNoNet flag reads true right after super.onSubscribe,
                        // progress is hidden here. Without this, the indicator would stay up until
                        // a later onNext or onError.
                        if (MySubscriber.isNoNet){
                            mFiveImplementationEditView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(FiveImplementationEditResponseBody fiveImplementationEditResponseBody) {
                        mFiveImplementationEditView.hideProgress();
                        mFiveImplementationEditView.onSuccess(fiveImplementationEditResponseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Failures reach the user only through this toast, and the view itself is
                        // just told to hide progress.
                        mFiveImplementationEditView.hideProgress();
                        ToastUtils.showLong(mContext,responeThrowable.message);
                    }
                });
    }

}
