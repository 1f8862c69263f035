/*
 * Fetches one page of risk-warning data and feeds it to an IRiskWorningListView. getDatas shows
 * progress, calls getRiskWorningList with the page and menu id on the IO scheduler, and observes
 * on the Android main thread. onNext hides progress and forwards the RiskWorningListBean to
 * onSuccess. onError hides progress and shows a long toast with the error message.
 */
package lormeren.kjyxgs.cn.inspection.mvp.riskwroninglist;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskWorningListBean;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class RiskWorningListPersenter {

    private IRiskWorningListView iRiskWorningListView;

    public RiskWorningListPersenter(IRiskWorningListView iRiskWorningListViews) {
        iRiskWorningListView = iRiskWorningListViews;
    }

    /**
     * pageBean and menuid go to the request as given, with no checks here. Each call opens a new
     * subscription.
     */
    public void getDatas(final Context context, PageBean pageBean, Integer menuid) {

        iRiskWorningListView.showProgress();

        Retrofit_RXJava.getInstance().getInterface().getRiskWorningList(pageBean,menuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RiskWorningListBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // If the inherited isNoNet flag is set after super.onSubscribe, progress
                        // is hidden right away.
                        if(isNoNet){
                            iRiskWorningListView.hideProgress();
                            return;
                        }
                    }

                    @Override
                    public void onNext(RiskWorningListBean riskWorningListBean) {
                        iRiskWorningListView.hideProgress();
                        iRiskWorningListView.onSuccess(riskWorningListBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        iRiskWorningListView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }

                    // This empty override skips any completion handling MySubscriber defines,
                    // since super.onComplete is not called.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
