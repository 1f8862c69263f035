/*
 * Loads two kinds of data for the detail page of a message the user sent: its read records and its
 * comment list. Each method shows the view's progress indicator and runs its Retrofit call on an
 * IO thread. Results come back on the main thread to a matching view callback, and failures are
 * shown as a long toast. Both methods drive the same indicator, so if both requests are in flight,
 * the first one to finish hides it while the other is still pending.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mysendoutmsgdetails;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.GetReadMsgTimesRequest;
import lormeren.kjyxgs.cn.inspection.bean.GetReadTimesResponse;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentResponseBody;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * 我发布的消息的详情页面
 */
public class MySendOutMsgDetailsPersenter {

    /**
     * View shared by both request methods; set in the constructor and never replaced.
     */
    private MySendOutMsgDetailsView mMySendOutMsgDetailsView;

    public MySendOutMsgDetailsPersenter(MySendOutMsgDetailsView mMySendOutMsgDetailsView) {
        this.mMySendOutMsgDetailsView = mMySendOutMsgDetailsView;
    }

    /**
     * Fetches read records for the message described by the request and passes them to onSuccess.
     */
    public void getDatas(final Context context, GetReadMsgTimesRequest request) {
        mMySendOutMsgDetailsView.showProgress();
        // The call runs on Schedulers.io() and its callbacks on the Android main thread, so the
        // view may touch UI directly.
        Retrofit_RXJava.getInstance().getInterface().getReadMsge(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GetReadTimesResponse>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is static on MySubscriber and so is shared across requests; when
                        // it is true, the indicator is closed here.
                        if (MySubscriber.isNoNet) {
                            mMySendOutMsgDetailsView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(GetReadTimesResponse  getReadTimesResponse) {
                        // The indicator is hidden first, then the response is handed to the view.
                        mMySendOutMsgDetailsView.hideProgress();
                        mMySendOutMsgDetailsView.onSuccess(getReadTimesResponse);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mMySendOutMsgDetailsView.hideProgress();
                        // The error's message text is shown to the user in a long toast.
                        ToastUtils.showLong(context, responeThrowable.message);
                    }

                    // An empty body means MySubscriber's own onComplete is not run for this
                    // request; the indicator has already been hidden in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the comment list for the message and hands it to onCommentSuccess instead of
     * onSuccess.
     */
    public void getCommentDatas(final Context context, MsgCommentRequestBody body) {
        mMySendOutMsgDetailsView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getCommentDatas(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MsgCommentResponseBody>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Same static no-network check as in getDatas.
                        if (MySubscriber.isNoNet) {
                            mMySendOutMsgDetailsView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mMySendOutMsgDetailsView.hideProgress();
                        ToastUtils.showLong(context, responeThrowable.message);
                    }

                    @Override
                    public void onNext(MsgCommentResponseBody msgCommentResponseBody) {
                        mMySendOutMsgDetailsView.hideProgress();
                        mMySendOutMsgDetailsView.onCommentSuccess(msgCommentResponseBody);
                    }

                    // Left empty for the same reason as in getDatas; the indicator was already
                    // closed in onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
