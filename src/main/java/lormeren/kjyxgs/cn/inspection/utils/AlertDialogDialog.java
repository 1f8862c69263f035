package lormeren.kjyxgs.cn.inspection.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AlertDialog;

/**
 * Shows a message in an alert dialog with an icon and a single "确定" button.
 */
public class AlertDialogDialog {
    private static AlertDialogDialog instance;

    public static AlertDialogDialog getInstance() {
        if (instance == null) {
            instance = new AlertDialogDialog();
        }
        return instance;
    }

    public void show(Context context, String message, @DrawableRes int icon) {
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
