/*
 * Fetches the department tree for a tree-view screen and feeds it to a TreeViewActView. The
 * request carries no parameters and runs on an IO thread. Its outcome arrives on the main thread,
 * where progress is hidden before the response goes to onSuccess or the error message is toasted.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.DepartmentListResponse;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class TreeViewActPersenter {
    private TreeViewActView mTreeViewActView;

    public TreeViewActPersenter(TreeViewActView mTreeViewActView) {
        this.mTreeViewActView = mTreeViewActView;
    }

    /**
     * Progress is shown before subscribing, so every callback path below must call hideProgress to
     * return the view to idle.
     */
    public void getDatas(final Context context) {
        mTreeViewActView.showProgress();
        Retrofit_RXJava.getInstance()
                .getInterface()
                .getDepartmentTree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<DepartmentListResponse>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Reads the isNoNet flag inherited from MySubscriber after the base
                        // onSubscribe. If the flag is set, the progress shown above is withdrawn.
                        if (isNoNet) {
                            mTreeViewActView.hideProgress();
                        }
                    }

                    @Override
                    public void onNext(DepartmentListResponse responseBody) {
                        mTreeViewActView.hideProgress();
                        mTreeViewActView.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mTreeViewActView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }
                });
    }
}
