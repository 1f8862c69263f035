/*
 * Loads the people of one department for a selection dialog and drives the view's progress
 * indicator around the request. getDatas shows progress and queries the server on an IO thread.
 * Back on the main thread, it either passes the response to onSuccess or toasts the error message.
 * Both outcomes hide progress first.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogResponseBody;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class ChoosePeopleDialogPersenter {
    private ChoosePeopleDialogView mChoosePeopleDialogView;

    public ChoosePeopleDialogPersenter(ChoosePeopleDialogView mChoosePeopleDialogView) {
        this.mChoosePeopleDialogView = mChoosePeopleDialogView;
    }

    /**
     * departNo is passed unchanged to the people-list request. Progress is shown before
     * subscribing, so the view is already busy when any callback below runs.
     */
    public void getDatas(final Context context,String departNo) {
        mChoosePeopleDialogView.showProgress();
        Retrofit_RXJava.getInstance()
                .getInterface()
                .getPeopleList(departNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ChoosePeopleDialogResponseBody>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is inherited from MySubscriber and is read after the base
                        // onSubscribe has run. When it is set, the progress shown above is hidden
                        // here.
                        if (isNoNet) {
                            mChoosePeopleDialogView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(ChoosePeopleDialogResponseBody responseBody) {
                        mChoosePeopleDialogView.hideProgress();
                        mChoosePeopleDialogView.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mChoosePeopleDialogView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }
                });
    }
}
