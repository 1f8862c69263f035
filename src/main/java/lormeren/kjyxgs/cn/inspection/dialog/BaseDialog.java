/*
 * Wraps an android.app.Dialog so that subclasses only supply a content view and a style id, and
 * may override gravity, width and height. The constructor builds and sizes the window once from
 * those hooks, and the remaining methods forward to that dialog. A separate ProgressDialog is
 * created on the first showLoadingDialog call and reused after that, while toast, success and
 * failure feedback goes through UIUtils.
 */
package lormeren.kjyxgs.cn.inspection.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.utils.UIUtils;

public abstract class BaseDialog {
    private static final String TAG = "BaseDialog";
    /**
     * Created once in the constructor and never replaced, so every forwarding method relies on
     * construction having finished.
     */
    private Dialog dialog;
    private Display display;//屏幕属性
    private boolean cancel_touch = true;
    protected Context context;
    private ProgressDialog mProgressDialog;

    /**
     * 設置取消屏幕
     */
    public void onTouchCancel(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public BaseDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(
                context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // getDialogStyleId() and getView() are called here, inside the base constructor, so they
        // run before the subclass's field initializers and constructor body; an override may read
        // context, which is set just above, but not subclass state assigned later.
        dialog = new Dialog(context, getDialogStyleId());
        UIUtils.dip2px(20);
        dialog.setContentView(getView());
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams dialog_params = dialog.getWindow().getAttributes(); //获取页面的属性
        dialog_params.gravity = getGravity();                                       //设置 dialog 的对齐方式
        // The default getters return MATCH_PARENT and so keep the window's current size; only a real
        // size from an override replaces it.
        dialog_params.height = getHeight() == ViewGroup.LayoutParams.MATCH_PARENT ? dialog_params.height : getHeight();    //按指定的高度进行填充
        dialog_params.width = getWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? dialog_params.width : getWidth();        //按指定的宽度进行填充
        onTouchCancel(cancel_touch);
    }

    public BaseDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Returns this so it can be chained after construction, like setCancelable.
     */
    public BaseDialog setdismissListeren(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }


    /**
     * These hooks are read only by the constructor, so overriding them affects the window only at
     * creation; MATCH_PARENT from getHeight or getWidth means keep the window's own size.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    protected abstract View getView();

    protected abstract int getDialogStyleId();

    /**
     * 记录错误日志
     */
    public void showError(String error) {
        Log.e(TAG, "showError: error = " + error);
    }

    /**
     * 显示正在加载的Dialog
     */
    public void showLoadingDialog() {
        // Created lazily with the loading text; later calls show the same instance again, and
        // dismissProgress() does nothing until this has run once.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(context.getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        UIUtils.displayToast(msg);
    }

    public void showToast(int strId) {
        UIUtils.displayToast(context.getString(strId));
    }

    public void doFailed() {
        UIUtils.showFailed();
    }

    public void doSuccess() {
        UIUtils.showSuccess();
    }

}
