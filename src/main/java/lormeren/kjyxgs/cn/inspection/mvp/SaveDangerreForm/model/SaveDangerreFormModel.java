/*
 * Sends an UploadbaseForm through the shared Retrofit_RXJava interface using a plain RxJava
 * Observer instead of MySubscriber. A successful response goes to the IUploadbaseModel callback
 * passed in; every failure becomes one fixed toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.model;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreForm;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.mvp.uploadbase.model.IUploadbaseModel;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;

public class SaveDangerreFormModel {
    public void getDatas(SaveDangerreForm form, final ISaveDangerreFormModel iSaveDangerreFormModel){
    }

    /**
     * Uploads the form on the IO scheduler and reports back on the main thread; a failure is shown
     * as a toast on context.
     */
    public void getUploadbaseDatas(final Context context, UploadbaseForm form, final IUploadbaseModel iUploadbaseModel){
        Retrofit_RXJava.getInstance().getInterface()
                .getUploadbase(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadbaseBean>() {
                    // The Disposable is not stored, so nothing here can dispose the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UploadbaseBean value) {
                        // Called on the main thread for each emitted value, because of observeOn
                        // above.
                        iUploadbaseModel.onsetSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not inspected; every failure produces the same short
                        // toast with no detail.
                        Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
                    }

                    // Results arrive only through onNext, so completion needs no handling.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
