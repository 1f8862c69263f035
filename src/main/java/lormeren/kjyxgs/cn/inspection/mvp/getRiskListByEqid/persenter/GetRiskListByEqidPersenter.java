/*
 * Runs two network calls for an equipment's inspection screen and passes their results to a
 * GetRiskListByEqidView: setDatas fetches an equipment's risk list, and request saves an
 * inspection record. Both calls run on an io thread and deliver on the Android main thread, so the
 * view callbacks can touch the UI. Failures arrive as a ResponeThrowable, whose message is shown
 * as a long toast. The presenter keeps the view it was built with and uses it for every callback
 * of both calls.
 */
package lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidBean;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidForm;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.view.GetRiskListByEqidView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * Loads the risks of one equipment and saves inspection records. Written like PostListPersenter.
 */
public class GetRiskListByEqidPersenter {
    /**
     * The screen that receives progress changes and results. It is set once, in the constructor.
     */
    private GetRiskListByEqidView getRiskListByEqidView;

    public GetRiskListByEqidPersenter(GetRiskListByEqidView getRiskListByEqidView) {
        this.getRiskListByEqidView = getRiskListByEqidView;
    }

    /**
     * Shows progress first, then hides it on no network, data or error.
     */
    public void setDatas(final Context context, GetRiskListByEqidForm getRiskListByEqidForm) {
        // Progress is shown before the request starts, so every exit path below must hide it.
        getRiskListByEqidView.showProgress();
        // subscribeOn moves the request to an io thread. observeOn brings every callback back to
        // the main thread, where the view is updated.
        Retrofit_RXJava.getInstance().getInterface().getRiskListByEqid(getRiskListByEqidForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GetRiskListByEqidBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is read after super.onSubscribe has run. When it is true, the
                        // progress shown above is hidden here at once.
                        if (isNoNet) {
                            getRiskListByEqidView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(GetRiskListByEqidBean getRiskListByEqidBean) {
                        // Progress is hidden before the result is handed over, so onSuccess runs
                        // with the spinner already gone.
                        getRiskListByEqidView.hideProgress();
                        getRiskListByEqidView.onSuccess(getRiskListByEqidBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the view gets no result call. It only loses the progress, and
                        // a toast shows the error message.
                        getRiskListByEqidView.hideProgress();
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }

    /**
     * Sends the inspection form without progress calls. Success goes to onsetSuccess, and an error
     * is only shown as a toast.
     */
    public void request(final Context context, SaveinSpctForm saveinSpctForm) {
        // Uses the same thread setup as setDatas but calls no progress methods, so the view shows
        // no spinner while the save runs.
        Retrofit_RXJava.getInstance().getInterface().getSaveinSpct(saveinSpctForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SaveinSpctBean>(context) {
                    @Override
                    public void onNext(SaveinSpctBean saveinSpctBean) {
                        // The save reply goes to onsetSuccess, kept apart from the list result's
                        // onSuccess.
                        getRiskListByEqidView.onsetSuccess(saveinSpctBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }
}
