/*
 * Fetches activity places for hazard reporting and returns them to an IPlaceView. getDatas shows
 * the view's indicator and sends the PlaceFrom query through the shared Retrofit_RXJava client on
 * an IO thread. The result is observed on the main thread and goes to onSuccess. Errors hide the
 * indicator and show a long toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.place;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.PlaceFrom;
import lormeren.kjyxgs.cn.inspection.bean.SchoolActivityPlace;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * des: 隐患上报——场所presenter实现类
 *
 */

public class PlacePersenter {

    /**
     * Target of all callbacks; assigned once in the constructor.
     */
    private IPlaceView iPlaceView;

    public PlacePersenter(IPlaceView iPlaceView) {
        this.iPlaceView = iPlaceView;
    }

    /**
     * The context is final so the anonymous subscriber can pass it to MySubscriber and use it for
     * the toast.
     */
    public void getDatas(final Context context, PlaceFrom from) {
        iPlaceView.showProgress();
        // Network work runs on Schedulers.io(); observeOn(mainThread) keeps the view calls on the
        // UI thread.
        Retrofit_RXJava.getInstance().getInterface().getPlace(from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SchoolActivityPlace>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The flag is a static field on MySubscriber shared by every request,
                        // checked right after super.onSubscribe.
                        if (MySubscriber.isNoNet) {//网络异常
                            iPlaceView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(SchoolActivityPlace  place) {
                        // Hides the indicator before delivering, so the view sees the result after
                        // the waiting state ends.
                        iPlaceView.hideProgress();
                        iPlaceView.onSuccess(place);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        iPlaceView.hideProgress();
                        // The message comes from MySubscriber's ResponeThrowable and is shown
                        // unchanged.
                        ToastUtils.showLong(context, responeThrowable.message);
                    }
                });
    }
}
