/*
 * Loads user lists for an AddressListView from two endpoints, getuserlist and getGoUserlist, each
 * taking a userlistFrom body. Both methods show progress, run the request on the io scheduler and
 * deliver results on the Android main thread. They hide progress on error, on data, or right after
 * subscribing when isNoNet is set. Errors become a long toast of the error message; data goes to
 * navigationToMain or navigationToMainGo respectively.
 */
package lormeren.kjyxgs.cn.inspection.mvp.AddressList;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;
import lormeren.kjyxgs.cn.inspection.bean.userlistFrom;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class AddressListPresenter {
   private AddressListView addressListView;

   public AddressListPresenter(AddressListView addressListView) {
        this.addressListView = addressListView;
   }

    /**
     * showProgress runs on the caller's thread before the request starts; later view calls run on
     * the main thread because of observeOn.
     */
    public void getDatas(final Context context, userlistFrom body) {
        addressListView.showProgress();
        Retrofit_RXJava.getInstance().getInterface()
                .getuserlist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserlistBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Checked after super.onSubscribe, so the base subscriber has run first;
                        // when it is set, the progress shown at the start is hidden here.
                        if (isNoNet) {
                            addressListView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        addressListView.hideProgress();
                        // e.message is the text shown, and the view gets no other signal of the
                        // failure.
                        ToastUtils.showLong(context, e.message);
                    }

                    @Override
                    public void onNext(UserlistBean userlistBean) {
                        addressListView.hideProgress();
                        // Results from getuserlist go to navigationToMain, while getDataGo uses
                        // navigationToMainGo.
                        addressListView.navigationToMain(userlistBean);
                    }
                });
    }

    /**
     * Same flow as getDatas, but calls getGoUserlist and ends in navigationToMainGo.
     */
    public void getDataGo(final Context context, userlistFrom body) {
        addressListView.showProgress();
        Retrofit_RXJava.getInstance().getInterface()
                .getGoUserlist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GoUserListBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Same early hide as in getDatas when isNoNet is set.
                        if (isNoNet) {
                            addressListView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        addressListView.hideProgress();
                        ToastUtils.showLong(context, e.message);
                    }

                    @Override
                    public void onNext(GoUserListBean goUserListBean) {
                        addressListView.hideProgress();
                        addressListView.navigationToMainGo(goUserListBean);
                    }
                });
    }
}
