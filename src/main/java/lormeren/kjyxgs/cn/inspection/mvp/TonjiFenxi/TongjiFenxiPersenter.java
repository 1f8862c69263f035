/*
 * Fetches data for a date string through the shared Retrofit_RXJava interface, subscribed on IO
 * and observed on the main thread, and drives the TongjiFenxiView given at construction. Progress
 * is shown before the call and hidden when the base subscriber flags no network, on error, or just
 * before the response is delivered.
 */
package lormeren.kjyxgs.cn.inspection.mvp.TonjiFenxi;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.TonJiFenXiResponseBody;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class TongjiFenxiPersenter {
    /**
     * View receiving progress and result callbacks; set once in the constructor.
     */
    private TongjiFenxiView mTongjiFenxiView;

    public TongjiFenxiPersenter(TongjiFenxiView mTongjiFenxiView) {
        this.mTongjiFenxiView = mTongjiFenxiView;
    }


    /**
     * The date string is passed to getTonJiDate unchanged; no format check happens here.
     */
    public void setData(final Context context,String date){
        mTongjiFenxiView.TongjiFenxiViewShowProgress();
        Retrofit_RXJava.getInstance().getInterface()
                .getTonJiDate(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<TonJiFenXiResponseBody>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is read after the base onSubscribe, so the progress shown at the
                        // start of setData is taken down when it is set.
                        if (isNoNet){
                            mTongjiFenxiView.TongjiFenxiViewHideProgress();
                        }
                    }

                    @Override
                    public void onNext(TonJiFenXiResponseBody value) {
                        // Hiding progress before delivery keeps the indicator from covering the
                        // shown result.
                        mTongjiFenxiView.TongjiFenxiViewHideProgress();
                        mTongjiFenxiView.TongjiFenxiViewOnSuccess(value);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mTongjiFenxiView.TongjiFenxiViewHideProgress();
                        // The error message from ExceptionHandle's ResponeThrowable appears as a
                        // long toast; the view gets no failure callback.
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }
}
