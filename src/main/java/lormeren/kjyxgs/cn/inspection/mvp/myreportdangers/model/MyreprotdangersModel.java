/*
 * Fetches a MyreportdangersBean for a DangerFrom and delivers it to an IMyreprotdangersModel
 * callback passed with each call. The request runs on the IO pool, and its callbacks run on the
 * main thread. A LoadDialog opens when the subscription starts and closes after the result or an
 * error. The class uses a plain Observer, so it does not map errors; every failure shows the same
 * short toast. The class keeps no fields, and each call creates a new Observer.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

public class MyreprotdangersModel {


    /**
     * context must be an Activity, because onSubscribe casts it for the LoadDialog; any other
     * Context causes a ClassCastException. The toast also uses context.
     */
    public void getDatas(final Context context, DangerFrom dangerFrom, final IMyreprotdangersModel iMyreprotdangersModel) {

        Retrofit_RXJava.getInstance().getInterface().getMyreportdangers(dangerFrom)
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(new Observer<MyreportdangersBean>() {
                                     @Override
                                     public void onSubscribe(Disposable d) {
                                        // Opens on the main thread because of observeOn, before
                                        // any result can arrive.
                                        LoadDialog.show((Activity) context,"正在加载");
                                     }

                                     @Override
                                     public void onNext(MyreportdangersBean value) {
                                        // The callback runs while the dialog is still visible; the
                                        // dialog closes only after the callback returns.
                                        iMyreprotdangersModel.onsetSuccess(value);
                                        LoadDialog.close();

                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                         // Any Throwable closes the dialog, then shows the fixed
                                         // toast; the error detail is not shown.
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
