/*
 * Fetches equipment for hazard reporting and passes it to an IPostView. getDatas shows the
 * indicator and sends the PostFrom query through the shared Retrofit_RXJava client's getPostDevice
 * on an IO thread. The result is observed on the main thread and handed to onSuccess. On failure
 * the indicator is hidden and the error text appears as a long toast.
 */
package lormeren.kjyxgs.cn.inspection.mvp.post;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.PostFrom;
import lormeren.kjyxgs.cn.inspection.bean.SchoolPostEquipment;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

/**
 * des: 隐患上报——设备presenter实现类
 *
 */

public class PostPersenter {

    /**
     * View for every callback, fixed at construction.
     */
    private IPostView iPostView;

    public PostPersenter(IPostView iPostView) {
        this.iPostView = iPostView;
    }

    /**
     * The context is declared final because the anonymous subscriber uses it for MySubscriber and
     * for the error toast.
     */
    public void getDatas(final Context context, PostFrom from) {
        iPostView.showProgress();
        // The request runs on Schedulers.io() while callbacks arrive on the Android main thread,
        // so view methods may update UI.
        Retrofit_RXJava.getInstance().getInterface().getPostDevice(from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SchoolPostEquipment>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // isNoNet is static on MySubscriber, so one flag covers all requests; when
                        // true, the indicator opened above is closed immediately.
                        if (MySubscriber.isNoNet) {//网络异常
                            iPostView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(SchoolPostEquipment  schoolPostEquipment) {
                        // The indicator is dismissed before the equipment data is delivered.
                        iPostView.hideProgress();
                        iPostView.onSuccess(schoolPostEquipment);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        iPostView.hideProgress();
                        // The text shown is the ResponeThrowable's message field, as produced by
                        // MySubscriber.
                        ToastUtils.showLong(context, responeThrowable.message);
                    }
                });
    }
}
