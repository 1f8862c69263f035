/*
 * Runs two network calls for the My screen through the shared Retrofit_RXJava interface, each
 * subscribed on the IO scheduler and observed on the Android main thread, and reports to the
 * MyView given at construction. getUserInfo shows progress first and hides it when the base
 * subscriber flags no network, on error, or just before handing the fetched UserinfoBean to
 * navigationToMain. setUserWorkStatus does not call showProgress itself; it forwards the response
 * to getUserWorkStatus and passes errors on only when they carry a message.
 */
package lormeren.kjyxgs.cn.inspection.mvp.My;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.UserinfoBean;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusResponseBody;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class MyPresenter {
    /**
     * Target of every progress and result callback; set once in the constructor and never
     * replaced.
     */
    private MyView myView;

    public MyPresenter(MyView myView) {
        this.myView = myView;
    }
    /**
     * Starts the request at once; the result arrives later on the main thread, so callers must not
     * expect the view updated on return.
     */
    public void getUserInfo(final Context context) {
        myView.showProgress();
        Retrofit_RXJava.getInstance().getInterface()
                .getinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserinfoBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is read after the base onSubscribe has run, so the progress
                        // shown above is taken down when that check flags no connection.
                        if (isNoNet){
                            myView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        myView.hideProgress();
                        // Error text comes from the ResponeThrowable produced by ExceptionHandle,
                        // shown as a long toast.
                        ToastUtils.showLong(context, e.message);
                    }

                    @Override
                    public void onNext(UserinfoBean userinfoBean) {
                        myView.hideProgress();
                        // Progress is hidden before navigation so the indicator does not outlive
                        // the screen change.
                        myView.navigationToMain(userinfoBean);
                    }
                });
    }

    /**
     * The body is passed unchanged to the service call.
     */
    public void setUserWorkStatus(final Context context,WorkStatusRequestBody body) {
        Retrofit_RXJava.getInstance().getInterface()
                .setUserWorkStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WorkStatusResponseBody>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (isNoNet){
                            myView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // An error with a null message is dropped, so the view then gets no
                        // failure callback at all.
                        if (e.message != null){
                            myView.getUserWorkStatusFailure(e.message);
                        }

                    }

                    @Override
                    public void onNext(WorkStatusResponseBody workStatusResponseBody) {
                        myView.getUserWorkStatus(workStatusResponseBody);
                    }
                });
    }
}
