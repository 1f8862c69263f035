/*
 * Sends an update-user form to the server through the shared Retrofit interface and reports the
 * result. The request runs on an IO thread and the observer runs on the main thread. That lets the
 * observer show a loading dialog, pass the response bean to the supplied callback, and show a
 * toast on failure.
 */
package lormeren.kjyxgs.cn.inspection.mvp.updateuser.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.UpdateuserBean;
import lormeren.kjyxgs.cn.inspection.bean.UpdateuserFrom;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

public class UpdateModel {


    /**
     * The context must be an Activity, because onSubscribe casts it to Activity to show the
     * loading dialog.
     */
    public void getDatas(Context context,UpdateuserFrom updateuserFrom, IupdateModel iupdateModel){

        Retrofit_RXJava.getInstance().getInterface()
                .getupdateUser(updateuserFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateuserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LoadDialog.show((Activity) context,"正在加载");
                    }

                    @Override
                    public void onNext(UpdateuserBean updateuserBean) {
                        // The callback receives the bean before the dialog is closed, so the
                        // dialog is still showing while the caller handles the result.
                        iupdateModel.onsetSuccess(updateuserBean);
                        LoadDialog.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadDialog.close();
                        // A failed request never reaches the callback; the user only sees this
                        // fixed toast text.
                        Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
