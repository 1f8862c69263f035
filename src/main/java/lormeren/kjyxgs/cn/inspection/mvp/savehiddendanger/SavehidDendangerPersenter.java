/*
 * Submits a SavehidDendangerForm through saveHiddenDanger and an UploadbaseForm through
 * getUploadbase using the shared Retrofit_RXJava client, and reports back to an
 * ISavehidDendangerView. Both requests run on the IO scheduler with callbacks on the Android main
 * thread. setData wraps its request in the view's show and hide progress calls and forwards the
 * SavehidDendangerBean on success. setDatas forwards the UploadbaseBean through
 * onPhotoSubmitSuccess. The two methods share no state beyond the view reference.
 */
package lormeren.kjyxgs.cn.inspection.mvp.savehiddendanger;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerBean;
import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerForm;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class SavehidDendangerPersenter {

    private ISavehidDendangerView iSavehidDendangerView;

    public SavehidDendangerPersenter(ISavehidDendangerView iSavehidDendangerViews) {
        iSavehidDendangerView = iSavehidDendangerViews;
    }

    /**
     * Progress is shown before subscribing. The isNoNet branch, onNext and onError each hide it,
     * so the spinner clears on each of those outcomes.
     */
    public void setData(final Context context, SavehidDendangerForm savehidDendangerForm) {
        iSavehidDendangerView.ISavehidDendangerViewshowProgress();

        Retrofit_RXJava.getInstance().getInterface().saveHiddenDanger(savehidDendangerForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SavehidDendangerBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (isNoNet) {
                            iSavehidDendangerView.ISavehidDendangerViewhideProgress();
                            return;
                        }
                    }

                    @Override
                    public void onNext(SavehidDendangerBean savehidDendangerBean) {
                        // Progress is hidden before the success callback runs, so the view handles
                        // the result with the spinner already gone.
                        iSavehidDendangerView.ISavehidDendangerViewhideProgress();
                        iSavehidDendangerView.ISavehidDendangerViewonSuccess(savehidDendangerBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        iSavehidDendangerView.ISavehidDendangerViewhideProgress();
                        ToastUtils.showLong(context, e.message);
                    }
                });

    }

    /**
     * Uploads photo data with no progress calls. Only success reaches the view through
     * onPhotoSubmitSuccess; a failure is shown as a long toast.
     */
    public void setDatas(final Context context, UploadbaseForm uploadbaseForm) {
        // Nothing here chains this request after setData. If both are started, their replies
        // arrive independently and in either order.
        Retrofit_RXJava.getInstance().getInterface().getUploadbase(uploadbaseForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UploadbaseBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UploadbaseBean baseBean) {
                        iSavehidDendangerView.onPhotoSubmitSuccess(baseBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.showLong(context, e.message);
                    }

                });
    }
}
