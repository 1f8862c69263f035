/*
 * Loads the current user's reported hazards for a view and reports progress and results back to
 * it. getDatas shows a progress indicator, sends the DangerFrom query through the shared
 * Retrofit_RXJava client on an IO thread, and delivers the result on the Android main thread. The
 * response goes to the view's onSuccess, and a failure becomes a long toast. Every path hides the
 * indicator again.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;
import lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.view.IMyreprotdangersView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * des: 我的上报——隐患上报——presenter实现类
 *
 */
public class MyreprotdangersPersenter{

    /**
     * View that receives progress and result callbacks; it is set once in the constructor and kept
     * for the presenter's lifetime.
     */
    private IMyreprotdangersView iMyreprotdangersView;

    public MyreprotdangersPersenter(IMyreprotdangersView iMyreprotdangersView) {
        this.iMyreprotdangersView = iMyreprotdangersView;
    }

    /**
     * The context is final because the anonymous subscriber captures it for MySubscriber and for
     * the error toast.
     */
    public void getDatas(final Context context, DangerFrom from) {
        iMyreprotdangersView.showProgress();
        // subscribeOn(io) runs the network call off the UI thread, and observeOn(mainThread) makes
        // every view callback below run on the UI thread.
        Retrofit_RXJava.getInstance().getInterface().getMyreportdangers(from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyreportdangersBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is a static field on MySubscriber, shared by all subscribers
                        // rather than held per request; when it is set, the indicator shown above
                        // is closed at once.
                        if (MySubscriber.isNoNet) {
                            iMyreprotdangersView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(MyreportdangersBean  myreportdangersBean) {
                        // The indicator is hidden before the data is handed over, so onSuccess
                        // runs with it already gone.
                        iMyreprotdangersView.hideProgress();
                        iMyreprotdangersView.onSuccess(myreportdangersBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // This overload takes MySubscriber's own ResponeThrowable, whose message
                        // is shown to the user as is.
                        iMyreprotdangersView.hideProgress();
                        ToastUtils.showLong(context, responeThrowable.message);
                    }
                });
    }


}
