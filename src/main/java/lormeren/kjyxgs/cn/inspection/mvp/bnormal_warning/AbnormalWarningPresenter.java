/*
 * Requests the abnormal-warning data and drives AbnormalWarningView through a show-progress,
 * fetch, hide-progress cycle. getDatas passes the request to the getRiskWorning call on the
 * interface from Retrofit_RXJava. It subscribes with a MySubscriber whose callbacks each end the
 * progress state. A response goes to succeed, and an error surfaces only as a long toast of its
 * message. The view is held from construction onward, so it must outlive any request that is still
 * pending.
 */
package lormeren.kjyxgs.cn.inspection.mvp.bnormal_warning;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningRequest;
import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningResponse;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class AbnormalWarningPresenter {
    private AbnormalWarningView mAbnormalWarningView;

    public AbnormalWarningPresenter(AbnormalWarningView mAbnormalWarningView){
        this.mAbnormalWarningView = mAbnormalWarningView;
    }

    /**
     * Non-blocking: showProgress is called synchronously, and every other view call happens later
     * from the subscriber.
     */
    public void getDatas(final Context mContext, AbnormalWarningRequest request){
        mAbnormalWarningView.showProgress();
        // subscribeOn moves the network work off the caller's thread onto Schedulers.io().
        // observeOn brings results back to the main thread before the view is touched.
        Retrofit_RXJava.getInstance().getInterface().getRiskWorning(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<AbnormalWarningResponse>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Covers the case where the request does not proceed: when the shared
                        // static isNoNet flag is set after the superclass handling, progress is
                        // closed here instead of waiting for onNext or onError.
                        if (MySubscriber.isNoNet){
                            mAbnormalWarningView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(AbnormalWarningResponse abnormalWarningResponse) {
                        mAbnormalWarningView.hideProgress();
                        mAbnormalWarningView.succeed(abnormalWarningResponse);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mAbnormalWarningView.hideProgress();
                        ToastUtils.showLong(mContext,responeThrowable.message);
                    }
                });
    }

}
