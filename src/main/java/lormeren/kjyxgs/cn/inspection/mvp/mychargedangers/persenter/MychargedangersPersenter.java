/*
 * Runs two network calls for a view passed in at construction, and reports their outcomes back to
 * that view. Each public method shows progress and sends its request object through the
 * Retrofit_RXJava singleton's interface. The work runs on the IO pool, and the callbacks are
 * delivered on the Android main thread. A success hands the response to a view callback. A failure
 * hides progress and shows the error message as a long toast. The two methods share only the view
 * reference.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.persenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersRequest;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersResponse;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;
import lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.view.IMychargedangersView;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class MychargedangersPersenter  {


 /**
  * The view that every callback reports to; it is set only in the constructor.
  */
 private IMychargedangersView iMychargedangersView;
 public MychargedangersPersenter(IMychargedangersView iMychargedangersView) {
  this.iMychargedangersView = iMychargedangersView;
 }

    /**
     * Fetches a MychargedangersBean for dangerFrom and passes it to onSuccess. MySubscriber
     * receives context, and the error toast uses it, so it must stay usable until the request
     * ends.
     */
    public void getDatas(final Context context, DangerFrom dangerFrom) {

        // onNext, onError and the isNoNet branch each hide this progress again.
        iMychargedangersView.showProgress();
        // subscribeOn moves the network call to the IO pool and observeOn moves every callback to
        // the main thread, so the callbacks can touch the view directly.
        Retrofit_RXJava.getInstance().getInterface().getMychargedangers(dangerFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MychargedangersBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The super call runs before isNoNet is read, so MySubscriber's own
                        // subscription handling comes first.
                        super.onSubscribe(d);
                        // If isNoNet is true, progress is hidden at once instead of waiting for
                        // onNext or onError.
                        if (isNoNet){
                            iMychargedangersView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(MychargedangersBean value) {
                        iMychargedangersView.hideProgress();
                        iMychargedangersView.onSuccess(value);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        iMychargedangersView.hideProgress();
                        // The failure reaches the view only through hideProgress; the user sees
                        // ex.message as it stands, in a long toast.
                        ToastUtils.showLong(context,ex.message);


                    }
                });

    }

    /**
     * Follows the same flow as getDatas, but sends editFiveImplementersRequest and reports the
     * reply to onSubmitFiveImplementersSuccess.
     */
    public void submitFiveImplementers(final Context context, EditFiveImplementersRequest editFiveImplementersRequest) {

        iMychargedangersView.showProgress();

        Retrofit_RXJava.getInstance().getInterface().getEditFiveImplementers(editFiveImplementersRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<EditFiveImplementersResponse>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Same early hide as in getDatas, for the case where isNoNet is set after
                        // subscribing.
                        if (isNoNet){
                            iMychargedangersView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(EditFiveImplementersResponse value) {
                        iMychargedangersView.hideProgress();
                        iMychargedangersView.onSubmitFiveImplementersSuccess(value);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        iMychargedangersView.hideProgress();
                        ToastUtils.showLong(context,ex.message);
                    }
                });

    }
}
