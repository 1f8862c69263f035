/*
 * Submits a filled-in risk-control detail request to the server and reports the outcome to a
 * RiskControlContentSubmitView. getDatas shows progress and sends the request body on an IO
 * thread. Then, on the main thread, it hides progress and either passes the server response to
 * onSuccess or shows the error message as a long toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitRequest;
import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitResponse;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class RiskControlContentSubmitPersenter {
    private RiskControlContentSubmitView mRiskControlContentSubmitView;

    public RiskControlContentSubmitPersenter(RiskControlContentSubmitView mRiskControlContentSubmitView) {
        this.mRiskControlContentSubmitView = mRiskControlContentSubmitView;
    }

    /**
     * requestBody goes to the submit call as given, with no checks here. A successful submission
     * is reported only through onSuccess.
     */
    public void getDatas(final Context context, RiskControlDetailsSubmitRequest requestBody) {
        mRiskControlContentSubmitView.showProgress();
        Retrofit_RXJava.getInstance()
                .getInterface()
                .getSubmitRiskControl(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RiskControlDetailsSubmitResponse>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // When the inherited isNoNet flag is set once the base onSubscribe has
                        // run, progress is hidden at once rather than waiting for onNext or
                        // onError.
                        if (isNoNet) {
                            mRiskControlContentSubmitView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(RiskControlDetailsSubmitResponse responseBody) {
                        mRiskControlContentSubmitView.hideProgress();
                        mRiskControlContentSubmitView.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Progress is hidden before the toast, so a failure leaves the view idle.
                        // The toast shows e.message.
                        mRiskControlContentSubmitView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }
                });
    }
}
