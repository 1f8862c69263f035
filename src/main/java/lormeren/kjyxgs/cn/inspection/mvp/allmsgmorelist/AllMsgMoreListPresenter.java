package lormeren.kjyxgs.cn.inspection.mvp.allmsgmorelist;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListResponseBody;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * Loads the message list through getMsgType and reports the outcome to AllMsgMoreListView.
 */
public class AllMsgMoreListPresenter {
    private AllMsgMoreListView mAbnormalWarningView;

    public AllMsgMoreListPresenter(AllMsgMoreListView mAbnormalWarningView){
        this.mAbnormalWarningView = mAbnormalWarningView;
    }

    /**
     * Shows progress, runs the request on the IO scheduler and delivers callbacks on the Android
     * main thread, where the view may update UI. A failure reaches the view only as hideProgress
     * plus a long toast.
     */
    public void getDate(final Context mContext, AllMsgMoreListRequestBody pageBean){
        mAbnormalWarningView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getMsgType(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<AllMsgMoreListResponseBody>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Read only after super.onSubscribe has run. With no network, progress is
                        // hidden at once, and onError may hide it a second time.
                        if (MySubscriber.isNoNet){
                            mAbnormalWarningView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(AllMsgMoreListResponseBody allMsgMoreListResponseBody) {
                        mAbnormalWarningView.hideProgress();
                        mAbnormalWarningView.succeed(allMsgMoreListResponseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mAbnormalWarningView.hideProgress();
                        ToastUtils.showLong(mContext,responeThrowable.message);
                    }
                });
    }

}
