package lormeren.kjyxgs.cn.inspection.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base observer of every request. onSubscribe sets isNoNet from the connectivity state; with no
 * network it shows a toast and disposes, so no other callback follows. Errors reach the subclass
 * already mapped by ExceptionHandle.
 */
public abstract class MySubscriber<T> implements Observer<T> {

    public static boolean isNoNet;
    private Context context;

    public MySubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        isNoNet = info == null || !info.isConnected();
        if (isNoNet) {
            ToastUtils.showShort(context, "网络不可用，请检查网络连接");
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e));
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    @Override
    public void onComplete() {
    }
}
