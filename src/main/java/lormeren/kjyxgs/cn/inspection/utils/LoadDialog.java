/*
 * Keeps at most one ProgressDialog in a static field. show closes any previous dialog before
 * creating a new one for the given activity. close dismisses it if it is showing and drops the
 * reference.
 */
package lormeren.kjyxgs.cn.inspection.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * One shared loading dialog. show replaces a dialog that is still open; close is safe when none
 * is showing.
 */
public class LoadDialog {
    private static LoadDialog instance;
    /**
     * Static, so the instance methods and the static methods act on the same dialog.
     */
    private static ProgressDialog dialog;

    public static LoadDialog getInstance() {
        if (instance == null) {
            instance = new LoadDialog();
        }
        return instance;
    }

    public static void show(Activity activity, String msg) {
        close();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(msg);
        dialog.show();
    }

    public static boolean isshow() {
        return dialog != null && dialog.isShowing();
    }

    public static void close() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog is already hidden, so isshow and later calls see no
            // stale dialog.
            dialog = null;
        }
    }

    public void showLoadingDialog(Activity activity) {
        show(activity, activity.getString(R.string.loading));
    }

    public void dismiss() {
        close();
    }
}
