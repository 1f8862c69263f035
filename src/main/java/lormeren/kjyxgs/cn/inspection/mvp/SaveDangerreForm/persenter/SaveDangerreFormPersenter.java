/*
 * Posts two independent requests through the shared Retrofit_RXJava interface, each subscribed on
 * IO and observed on the main thread, and reports to the ISaveDangerreFormView given at
 * construction. setData brackets saveDangerReform with showProgress and hideProgress, hiding it on
 * no network, on error, or before onSuccess. submitPhoto calls the same getUploadbase endpoint
 * SaveDangerreFormModel uses, but through MySubscriber, and touches no progress state. Both show
 * error text as a long toast; nothing here orders one call after the other.
 */
package lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreForm;
import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreFormBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.view.ISaveDangerreFormView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class SaveDangerreFormPersenter {
   /**
    * Receives all callbacks; assigned once in the constructor.
    */
   private ISaveDangerreFormView iSaveDangerreFormView;

    public SaveDangerreFormPersenter(ISaveDangerreFormView iSaveDangerreFormView) {
        this.iSaveDangerreFormView = iSaveDangerreFormView;
    }

    /**
     * Shows progress before subscribing, so every exit path below must hide it.
     */
    public void setData(final Context context, SaveDangerreForm form){
        iSaveDangerreFormView.showProgress();
        Retrofit_RXJava.getInstance().getInterface()
                .saveDangerReform(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SaveDangerreFormBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is checked after the base onSubscribe has run; when it is set,
                        // the progress shown in setData is taken down.
                        if (isNoNet){
                            iSaveDangerreFormView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(SaveDangerreFormBean value) {
                        // Progress is hidden first so onSuccess runs with the indicator already
                        // gone.
                        iSaveDangerreFormView.hideProgress();
                        iSaveDangerreFormView.onSuccess(value);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Error message comes from the ResponeThrowable built by ExceptionHandle.
                        iSaveDangerreFormView.hideProgress();
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }


    /*
    提交照片
     */
    public void submitPhoto (final Context context, UploadbaseForm uploadbaseForm){
        // No showProgress here, so the view gets no indicator while photos upload.
        Retrofit_RXJava.getInstance().getInterface()
                .getUploadbase(uploadbaseForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UploadbaseBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the base behaviour runs; unlike setData, the no-network case hides
                        // nothing.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UploadbaseBean value) {
                        // The upload result goes straight to the view with no progress change.
                        iSaveDangerreFormView.onPhotoSubmitSuccess(value);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failure reaches the user only as a toast; the view gets no callback.
                        ToastUtils.showLong(context, e.message);
                    }
                });
    }
}
