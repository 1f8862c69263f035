/*
 * Presents inspection tasks through an IMyinsapectaskView given at construction. It issues two
 * requests: one loads a MyinspectaskBean, and the other saves a SaveinSpctForm and returns a
 * SaveinSpctBean. Each request shows progress and runs on the IO pool through the Retrofit_RXJava
 * singleton. Results come back on the main thread through MySubscriber, which delivers errors as
 * ExceptionHandle.ResponeThrowable. Every callback first hides progress, then either passes the
 * result to a view method or shows ex.message in a long toast. The only shared state is the view
 * reference, and each call builds its own subscriber, so calls can overlap.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myinspectask.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskFrom;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.mvp.myinspectask.view.IMyinsapectaskView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class MyinsapectaskPersenter {

        /**
         * Assigned only in the constructor; all four view methods are called through it.
         */
        private IMyinsapectaskView iMyinsapectaskView;
        public MyinsapectaskPersenter(IMyinsapectaskView iMyinsapectaskView) {
                this.iMyinsapectaskView = iMyinsapectaskView;
        }

        /**
         * Queries MyinspectaskBean for myinspectaskFrom. The result goes to navigationToMain, and errors
         * reach the user only as a long toast.
         */
        public void getDatas(final Context context, MyinspectaskFrom myinspectaskFrom) {

                // Progress is shown before subscribing; it is hidden in onError, in onNext, or
                // early when isNoNet is true.
                iMyinsapectaskView.showProgress();
                // subscribeOn moves the network call to the IO pool and observeOn moves all
                // callbacks to the main thread, so the callbacks can update the view directly.
                Retrofit_RXJava.getInstance().getInterface().getMyinspectask(myinspectaskFrom)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MySubscriber<MyinspectaskBean>(context) {
                                @Override
                                public void onSubscribe(Disposable d) {
                                        super.onSubscribe(d);
                                        // Read after super.onSubscribe, so whatever MySubscriber
                                        // does on subscription has already run; when isNoNet is
                                        // true, the progress is dropped at once.
                                        if (isNoNet){
                                                iMyinsapectaskView.hideProgress();
                                        }
                                }

                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable ex) {
                                        // No view callback signals the failure; the view sees only
                                        // hideProgress, and the user sees the toast.
                                        iMyinsapectaskView.hideProgress();
                                        ToastUtils.showLong(context,ex.message);
                                }

                                @Override
                                public void onNext(MyinspectaskBean value) {
                                        iMyinsapectaskView.hideProgress();
                                        // The bean goes to navigationToMain without change, after
                                        // progress is hidden.
                                        iMyinsapectaskView.navigationToMain(value);


                                }

                        });

        }
        /**
         * Sends saveinSpctForm through getSaveinSpct and passes the SaveinSpctBean reply to
         * onsetSuccess. Progress and error handling follow getDatas.
         */
        public void request(final Context context, SaveinSpctForm saveinSpctForm) {

                iMyinsapectaskView.showProgress();
                Retrofit_RXJava.getInstance().getInterface().getSaveinSpct(saveinSpctForm)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MySubscriber<SaveinSpctBean>(context) {
                                @Override
                                public void onSubscribe(Disposable d) {
                                        super.onSubscribe(d);
                                        // Same early hide as in getDatas when isNoNet is true.
                                        if (isNoNet){
                                                iMyinsapectaskView.hideProgress();
                                        }
                                }

                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable ex) {
                                        iMyinsapectaskView.hideProgress();
                                        ToastUtils.showLong(context,ex.message);
                                }

                                @Override
                                public void onNext(SaveinSpctBean value) {
                                        iMyinsapectaskView.hideProgress();
                                        // Delivers the save reply to the view only after progress
                                        // is gone.
                                        iMyinsapectaskView.onsetSuccess(value);


                                }

                        });

        }

}
