/*
 * Base class for fragments that inflate one layout, chosen by the subclass, and pass it to
 * initParams. It keeps that view and the attaching Activity for later use. It also offers a
 * reusable alert dialog, a lazily created loading dialog, and toasts.
 */
package lormeren.kjyxgs.cn.inspection.base.farment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.utils.DialogMaker;
import lormeren.kjyxgs.cn.inspection.utils.UIUtils;

public abstract class BaseFragment extends Fragment {
    //这个只是默认加载
    private View view;

    //上下文
    private Context context;

    //对话框
    private ProgressDialog mProgressDialog;
    protected Dialog dialog;
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The alert dialog is built with this context. Before attach it is still null.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept for the fragment's lifetime, so later onCreateView calls
        // return the same view. initParams still runs on every call, so it must tolerate being run
        // again on a view it has already set up.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        initParams(view);
        return view;
    }

    /**
     * 设置默认界面
     *
     * @return 默认界面
     */
    protected abstract int getLayoutId();
    protected abstract void initParams(View view);
    /**
     * 显示对话框的默认方法，在该方法中，使用了DialogMaker工具类，替开发者减少DIalog样式和main中编写一大堆各种属性的重复代码
     */
    public Dialog showAlertDialog(String title, String message, String[] itemSequence, DialogMaker.DialogCallBack callBack, boolean cancelable,boolean canceledOnTouchOutside,Object object) {
        // While a dialog is showing, that same dialog is returned, and the new title, message and
        // callback are ignored.
        if (dialog == null || !dialog.isShowing()) {//如果dialog为null或者dialoig没有显示，就调用DialogMaker生成一个
            dialog = DialogMaker.showCommonAlertDialog(context, title, message, itemSequence, callBack, cancelable,canceledOnTouchOutside,object);
        }
        return dialog;
    }
    public void showLoadingDialog() {
        // The dialog is built once, from the activity current at the first call, and then reused
        // by later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }
    public void dismiss() {
        // Does nothing if the loading dialog was never created.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }
    public void showToast(String msg){
        UIUtils.displayToast(msg);
    }
}
