/*
 * Fetches an inventory page for a view. It shows progress, sends the page request through the
 * shared Retrofit interface on an IO thread, and handles the response on the Android main thread.
 * A result goes to the view's onSuccess, and an error is shown as a long toast with its message.
 * Either path hides the progress indicator before reporting.
 */
package lormeren.kjyxgs.cn.inspection.mvp.xunjian;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class XunJianPersenter {

    private IXunJianView xunJianView;

    public XunJianPersenter(IXunJianView xunJianView) {
        this.xunJianView = xunJianView;
    }

    public void getDatas(final Context context,PageBean bean){
        xunJianView.showProgress();
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // view methods below can touch the UI directly.
        Retrofit_RXJava.getInstance().getInterface()
                .getInventory(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<InventoryBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet comes from the MySubscriber superclass, so this check must
                        // follow super.onSubscribe; when it holds, the progress shown in getDatas
                        // is hidden at once.
                        if (isNoNet){
                            xunJianView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(InventoryBean inventoryBean) {
                        xunJianView.hideProgress();
                        xunJianView.onSuccess(inventoryBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        xunJianView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
