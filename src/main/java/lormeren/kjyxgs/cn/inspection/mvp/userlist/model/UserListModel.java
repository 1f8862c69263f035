/*
 * Runs two user-list requests through the shared Retrofit interface with the same form type: one
 * returns UserlistBean and one returns GoUserListBean. Each request runs on an IO thread and is
 * observed on the main thread. There it shows the singleton loading dialog, dismisses it on a
 * result or an error, and hands the bean to the matching IUserListModel method. Errors show the
 * exception's own message in a short toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.userlist.model;

import android.app.Activity;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;
import lormeren.kjyxgs.cn.inspection.bean.userlistFrom;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

public class UserListModel{


    /**
     * Takes an Activity directly, so the loading dialog needs no cast.
     */
    public void getDatas(Activity context, userlistFrom userlistFrom, IUserListModel iUserListModel){

        Retrofit_RXJava.getInstance().getInterface()
                .getuserlist(userlistFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserlistBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LoadDialog.getInstance().showLoadingDialog(context);
                    }

                    @Override
                    public void onNext(UserlistBean userlistBean) {
                        // The dialog is dismissed before the callback, so it is already gone when
                        // the caller handles the result.
                        LoadDialog.getInstance().dismiss();
                        iUserListModel.onsetSuccess(userlistBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadDialog.getInstance().dismiss();
                        // The raw exception message is shown instead of a fixed text.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Completion closes the dialog again through the static close, after
                        // dismiss already ran in onNext.
                        LoadDialog.close();
                    }
                });

    }

    /**
     * Same flow as getDatas, but it calls getGoUserlist, reports through onSuccess, and does
     * nothing on completion.
     */
    public void getDataGo(Activity context, userlistFrom userlistFrom, IUserListModel iUserListModel){

        Retrofit_RXJava.getInstance().getInterface()
                .getGoUserlist(userlistFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoUserListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LoadDialog.getInstance().showLoadingDialog(context);
                    }

                    @Override
                    public void onNext(GoUserListBean goUserListBean) {
                        LoadDialog.getInstance().dismiss();
                        // Only onSuccess is called here, so a caller's onsetSuccess can stay empty
                        // for this request.
                        iUserListModel.onSuccess(goUserListBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadDialog.getInstance().dismiss();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
