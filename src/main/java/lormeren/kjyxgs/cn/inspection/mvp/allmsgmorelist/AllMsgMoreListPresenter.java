/*
 * Loads a message list into AllMsgMoreListView and keeps its progress indicator in step with the
 * request. getDatas shows progress, sends the request body through the getMsgType call on the
 * interface from Retrofit_RXJava, and handles the reply in an anonymous MySubscriber. On success
 * it hides progress and hands the response to succeed. On error it hides progress and shows the
 * error message as a long toast.
 */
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

public class AllMsgMoreListPresenter {
    /**
     * Receives every progress and result callback. It is set once in the constructor.
     */
    private AllMsgMoreListView mAllMsgMoreListView;

    public AllMsgMoreListPresenter(AllMsgMoreListView mAllMsgMoreListView){
        this.mAllMsgMoreListView = mAllMsgMoreListView;
    }

    /**
     * Returns at once, and results arrive later through the view. mContext is final because the
     * anonymous subscriber captures it for its constructor and for the error toast.
     */
    public void getDatas(final Context mContext, AllMsgMoreListRequestBody requestBody){
        mAllMsgMoreListView.showProgress();
        // The call runs on the RxJava IO scheduler, and observeOn delivers every callback on the
        // Android main thread, where the view's UI methods must run.
        Retrofit_RXJava.getInstance().getInterface().getMsgType(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<AllMsgMoreListResponseBody>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Progress was shown before subscribing, so it is hidden here only if the
                        // static MySubscriber.isNoNet flag is set once super.onSubscribe has run.
                        // Otherwise it stays visible until onNext or onError.
                        if (MySubscriber.isNoNet){
                            mAllMsgMoreListView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(AllMsgMoreListResponseBody allMsgMoreListResponseBody) {
                        mAllMsgMoreListView.hideProgress();
                        mAllMsgMoreListView.succeed(allMsgMoreListResponseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mAllMsgMoreListView.hideProgress();
                        ToastUtils.showLong(mContext,responeThrowable.message);
                    }
                });
    }

}
