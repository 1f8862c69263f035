/*
 * Drives a post-list screen through IPostListView by issuing two network requests through the
 * shared Retrofit_RXJava client. getDatas fetches a PostListBean, wrapping the call in
 * showProgress and hideProgress, and on success hands the result to navigationToMain. request
 * submits a SaveinSpctForm and reports the reply through onsetSuccess without touching progress.
 * Both subscribe on the IO scheduler and observe on the Android main thread, so view methods run
 * on the UI thread. Both report failures as a long toast built from the error's message.
 */
package lormeren.kjyxgs.cn.inspection.mvp.postlist;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.bean.PostListBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.utils.ExceptionHandle;
import lormeren.kjyxgs.cn.inspection.utils.MySubscriber;
import lormeren.kjyxgs.cn.inspection.utils.Retrofit_RXJava;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class PostListPersenter {
    private IPostListView postListView;
    public PostListPersenter(IPostListView iPostListView) {
        this.postListView=iPostListView;
    }

    /**
     * Progress is shown before subscribing, so each exit path below (the isNoNet check, onNext and
     * onError) calls hideProgress to clear it.
     */
    public void getDatas(final Context context) {
        postListView.showProgress();
        Retrofit_RXJava.getInstance().getInterface().getPost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PostListBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // After the base onSubscribe runs, a set isNoNet flag hides the spinner at
                        // once rather than leaving it for onNext or onError.
                        if(isNoNet){
                            postListView.hideProgress();
                            return;
                        }
                    }
                    @Override
                    public void onNext(PostListBean postListBean) {
                        postListView.hideProgress();
                        postListView.navigationToMain(postListBean);
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        postListView.hideProgress();
                        ToastUtils.showLong(context,e.message);
                    }
        });
    }


    /**
     * Unlike getDatas, this shows no progress, so neither callback needs to hide it.
     */
    public void request(final Context context,SaveinSpctForm saveinSpctForm){
        Retrofit_RXJava.getInstance().getInterface().getSaveinSpct(saveinSpctForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SaveinSpctBean>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                    @Override
                    public void onNext(SaveinSpctBean saveinSpctBean) {
                        postListView.onsetSuccess(saveinSpctBean);
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.showLong(context,e.message);
                    }
                });
    }
}
