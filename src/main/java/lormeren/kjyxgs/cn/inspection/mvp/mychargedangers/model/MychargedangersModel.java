/*
 * Requests the danger records for a DangerFrom filter and manages a LoadDialog around the call.
 * The request runs on an IO thread and its callbacks on the main thread. Subscribing opens the
 * dialog, and a result is handed to IMychargedangersModel before the dialog closes. An error
 * closes the dialog and shows a short toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

    public class MychargedangersModel  {
        /**
         * context must be an Activity, because onSubscribe casts it to show the dialog.
         */
        public void getDatas(final Context context, DangerFrom dangerForm , final IMychargedangersModel iMychargedangersModel){
            Retrofit_RXJava.getInstance().getInterface().getMychargedangers(dangerForm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MychargedangersBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Unlike LoginModel, this shows the dialog without first checking
                            // isshow.
                            LoadDialog.show((Activity) context, "正在加载");
                        }

                        @Override
                        public void onNext(MychargedangersBean bean) {
                            // The caller's callback runs while the dialog is still open, and the
                            // dialog closes only afterwards.
                            iMychargedangersModel.onsetSuccess(bean);
                            LoadDialog.close();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed before the fixed failure toast appears, and the
                            // caller is not notified.
                            LoadDialog.close();
                            Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
