/*
 * Requests one page of MySendOutMsgResponseBody through the shared Retrofit client and passes it
 * to a MySendOutMsgView, showing progress while the request runs. getDatas runs the call on the io
 * scheduler and delivers callbacks on the main thread through a MySubscriber. Progress is hidden
 * when there is no network at subscribe time, when a value arrives, or on error, where a toast is
 * also shown.
 */
package lormeren.kjyxgs.cn.inspection.mvp.getmymsge;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.MySendOutMsgResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * Loads one page of the messages I sent. Progress is shown first and hidden on no network, data
 * or error.
 */
public class MySendOutMsgPersenter {
    private MySendOutMsgView mySendOutMsgView;

    public MySendOutMsgPersenter(MySendOutMsgView mySendOutMsgView) {
        this.mySendOutMsgView = mySendOutMsgView;
    }

    public void getDatas(final Context context, PageBean pageBean) {
        mySendOutMsgView.showProgress();
        // pageBean is sent unchanged, so the caller picks the page and must pass a new PageBean
        // for the next page.
        Retrofit_RXJava.getInstance().getInterface().getMySendOutMsge(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MySendOutMsgResponseBody>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super sets the static isNoNet and disposes when offline, so it must run
                        // before the check. Without this branch the progress would stay visible,
                        // because no later callback arrives.
                        super.onSubscribe(d);
                        if (isNoNet) {
                            mySendOutMsgView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(MySendOutMsgResponseBody mySendOutMsgResponseBody) {
                        mySendOutMsgView.hideProgress();
                        mySendOutMsgView.onSuccess(mySendOutMsgResponseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mySendOutMsgView.hideProgress();
                        // The toast text was already mapped by ExceptionHandle, for example
                        // "网络错误（500）" for an HTTP 500.
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }
}
