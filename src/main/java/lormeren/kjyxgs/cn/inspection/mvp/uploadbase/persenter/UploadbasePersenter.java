/*
 * Submits an upload form to the server and passes the response to an ISavehidDendangerView. The
 * request runs on an IO thread, and results arrive on the main thread through MySubscriber, which
 * delivers errors as ExceptionHandle.ResponeThrowable. A success goes to onPhotoSubmitSuccess, and
 * an error becomes a long toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.uploadbase.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.mvp.savehiddendanger.ISavehidDendangerView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class UploadbasePersenter {

    /**
     * The view that receives the upload result; it is set once in the constructor.
     */
    private ISavehidDendangerView iSavehidDendangerView;

    public UploadbasePersenter(ISavehidDendangerView iSavehidDendangerView) {
        this.iSavehidDendangerView=iSavehidDendangerView;
    }

    /**
     * The context is given to MySubscriber and reused for the error toast.
     */
    public void setDatas(Context context, UploadbaseForm uploadbaseForm){
        Retrofit_RXJava.getInstance().getInterface().getUploadbase(uploadbaseForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UploadbaseBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Calling super keeps whatever MySubscriber does when the subscription
                        // starts.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UploadbaseBean uploadbaseBean) {
                        iSavehidDendangerView.onPhotoSubmitSuccess(uploadbaseBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                         // The toast text is the message carried by the converted throwable.
                         ToastUtils.showLong(context,throwable.message);
                    }
                });
    }
}
