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

/**
 * Presenter for the inspection record list. It loads one page of inventory data and passes it to
 * the view.
 */
public class InspectionRecordPresenter {
    private InspectionRecordView registerView;

    public InspectionRecordPresenter(InspectionRecordView registerView) {
        this.registerView = registerView;
    }
    /**
     * Asks for page number page with up to limit rows. str is not used. Every path below hides the
     * progress that is shown here.
     */
    public void riskData(Context context, String str, int page, int limit) {
        PageBean inventoryBean=new PageBean();
        inventoryBean.setPage(page);
        inventoryBean.setLimit(limit);
        // Shown before subscribing, so the no-network branch in onSubscribe has something to hide.
        registerView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getInventory(inventoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<InventoryBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is inherited from MySubscriber and is read after
                        // super.onSubscribe has run. When it is set, the indicator is closed here.
                        if(isNoNet){
                            registerView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        registerView.hideProgress();
                        ToastUtils.showLong(context, ex.message);
                    }
                    @Override
                    public void onNext(InventoryBean bean) {
                        // The indicator is hidden before the view gets the result. Because of
                        // observeOn, both calls run on the main thread.
                        registerView.hideProgress();
                        registerView.navigationToMain(bean);
                    }
                });

    }
}
