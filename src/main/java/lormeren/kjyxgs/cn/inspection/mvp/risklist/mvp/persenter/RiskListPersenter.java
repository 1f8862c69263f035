/*
 * Loads a risk list for a RiskListForm and reports it to an IRiskListView. getDatas shows
 * progress, runs getRiskList on the IO scheduler and delivers callbacks on the Android main
 * thread. On success it hides progress and then passes the RiskListBean to onSuccess. On failure
 * it hides progress and shows the error message as a long toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskListForm;
import lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.view.IRiskListView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class RiskListPersenter{

    private IRiskListView riskListView;

    public RiskListPersenter(IRiskListView iRiskListView) {
        this.riskListView = iRiskListView;
    }


    /**
     * The form goes to getRiskList unchanged. Each call starts a fresh subscription, and nothing
     * here cancels an earlier one.
     */
    public void getDatas(final Context context, RiskListForm form) {

        riskListView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getRiskList(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RiskListBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // This runs after super.onSubscribe. If the inherited isNoNet flag is set,
                        // it clears the spinner that getDatas showed.
                        if(isNoNet){
                            riskListView.hideProgress();
                            return;
                        }
                    }

                    @Override
                    public void onNext(RiskListBean riskListBean) {
                        riskListView.hideProgress();
                        riskListView.onSuccess(riskListBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        riskListView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }
                });
    }
}
