/*
 * Fetches a MyinspectaskBean for a MyinspectaskFrom and delivers it to an IMyinsapectaskModel
 * callback passed with each call. The request runs on the IO pool and its callbacks on the main
 * thread. A LoadDialog opens on subscription and closes after the result or an error. The class
 * uses a plain Observer, so it does not map errors; every failure shows the same short toast. The
 * class holds no state.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myinspectask.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskFrom;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

public class MyinsapectaskModel {



    /**
     * context must be an Activity, because onSubscribe casts it to show the LoadDialog; any other
     * Context throws ClassCastException there.
     */
    public void getDatas(final Context context, MyinspectaskFrom myinspectaskFrom, final IMyinsapectaskModel iMyinsapectaskModel) {

        Retrofit_RXJava.getInstance().getInterface().getMyinspectask(myinspectaskFrom)
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(new Observer<MyinspectaskBean>() {
                                     @Override
                                     public void onSubscribe(Disposable d) {
                                        // Runs on the main thread because of observeOn, so the
                                        // dialog opens before any result can arrive.
                                        LoadDialog.show((Activity) context,"正在加载");
                                     }

                                     @Override
                                     public void onNext(MyinspectaskBean value) {
                                        // The callback runs before the dialog closes, so the
                                        // dialog stays visible while the callback works.
                                        iMyinsapectaskModel.onsetSuccess(value);
                                        LoadDialog.close();

                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                         // The dialog is closed first. Any Throwable then produces
                                         // the same fixed toast, and its details are dropped.
                                         LoadDialog.close();
                                         Toast.makeText(context,"请求服务器失败",Toast.LENGTH_SHORT).show();

                                     }

                                     // Left empty; onNext or onError closes the dialog instead.
                                     @Override
                                     public void onComplete() {

                                     }
                                 });

    }
}
