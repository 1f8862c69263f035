/*
 * Fetches one page of inventory records and reports the outcome through InspectionRecordView.
 * getDatas builds the page request and shows progress. The request runs on an IO thread, and its
 * callbacks run on the main thread. The error, result and no-network paths each hide progress, and
 * then either toast the error message or pass the bean to the view. The view given to the
 * constructor is the only state the presenter keeps.
 */
package lormeren.kjyxgs.cn.inspection.mvp.inspectionrecord;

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

public class InspectionRecordPresenter {
    /**
     * Receives every progress and result callback.
     */
    private InspectionRecordView inspectionRecordView;

    public InspectionRecordPresenter(InspectionRecordView inspectionRecordView) {
        this.inspectionRecordView = inspectionRecordView;
    }
    /**
     * Only page and limit go into the PageBean that forms the request body.
     */
    public void getDatas(Context context, String str, int page, int limit) {
        PageBean pageBean=new PageBean();
        pageBean.setPage(page);
        pageBean.setLimit(limit);
        inspectionRecordView.showProgress();
        // The request runs on an IO scheduler thread while the callbacks run on the Android main
        // thread, so the view methods can touch UI.
        Retrofit_RXJava.getInstance().getInterface().getInventory(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<InventoryBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // If the inherited isNoNet flag is true once the base subscription step
                        // has run, the progress indicator is hidden immediately.
                        if(isNoNet){
                            inspectionRecordView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // The exception text from the ExceptionHandle wrapper is shown as a long
                        // toast.
                        inspectionRecordView.hideProgress();
                        ToastUtils.showLong(context, ex.message);
                    }
                    @Override
                    public void onNext(InventoryBean bean) {
                        // Progress is hidden first, then the whole InventoryBean goes to the view.
                        inspectionRecordView.hideProgress();
                        inspectionRecordView.navigationToMain(bean);
                    }
                });

    }
}
