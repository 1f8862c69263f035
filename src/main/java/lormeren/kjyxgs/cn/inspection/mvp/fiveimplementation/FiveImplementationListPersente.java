/*
 * Loads one page of the five-implementation list for FiveImplementationListView. getDatas takes a
 * PageBean, shows progress, and passes the PageBean to getFiveImplementationList on the interface
 * from Retrofit_RXJava. It handles the reply in a MySubscriber subclass on the main thread. A
 * FiveImplementionResponse goes to onSuccess, and an error becomes a long toast. Progress is
 * hidden on both paths, and also at subscription time when the static isNoNet flag is set.
 */
package lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.FiveImplementionResponse;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class FiveImplementationListPersente {
    private FiveImplementationListView mFiveImplementationListView;

    public FiveImplementationListPersente(FiveImplementationListView mFiveImplementationListView){
        this.mFiveImplementationListView = mFiveImplementationListView;
    }

    /**
     * The PageBean is sent unchanged as the request. Each call fetches whatever page it describes
     * and triggers its own progress cycle.
     */
    public void getDatas(final Context mContext, PageBean pageBean){
        mFiveImplementationListView.showProgress();
        // The fetch runs on the IO scheduler, and all subscriber callbacks are delivered on the
        // Android main thread.
        Retrofit_RXJava.getInstance().getInterface().getFiveImplementationList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FiveImplementionResponse>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Checked after super.onSubscribe. A true flag closes the progress
                        // indicator at once, because no later callback is relied on to do it.
                        if (MySubscriber.isNoNet){
                            mFiveImplementationListView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(FiveImplementionResponse fiveImplementionResponse) {
                        mFiveImplementationListView.hideProgress();
                        mFiveImplementationListView.onSuccess(fiveImplementionResponse);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mFiveImplementationListView.hideProgress();
                        ToastUtils.showLong(mContext,responeThrowable.message);
                    }
                });
    }

}
