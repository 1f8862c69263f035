/*
 * Fetches the department list from the server through the shared Retrofit/RxJava client and hands
 * the parsed DeptListBean to a caller-supplied IDeptListModel callback. The request runs on an IO
 * thread and its callbacks run on the Android main thread. A loading dialog is shown from
 * subscription until a result or an error arrives.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DeptList.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DeptListBean;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

public class DeptListModel {

    /**
     * The context must be an Activity, because onSubscribe casts it to show the dialog.
     * iDeptListModel receives successful results only.
     */
    public void getDatas(final Context context, final IDeptListModel iDeptListModel){
        Retrofit_RXJava.getInstance()
                .getInterface()
                .getDeptList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeptListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A context that is not an Activity fails here with a ClassCastException
                        // before the request starts.
                        LoadDialog.show((Activity) context,"正在登录");
                    }

                    @Override
                    public void onNext(DeptListBean deptListBean) {
                        LoadDialog.close();
                        // The dialog is already closed when the callback runs, so the caller
                        // receives the bean with the screen no longer blocked.
                        iDeptListModel.onsetSuccess(deptListBean);
                    }

                    // On failure the dialog is closed and a toast tells the user; onsetSuccess is
                    // not called.
                    @Override
                    public void onError(Throwable e) {
                        LoadDialog.close();
                        Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
