/*
 * Builds, configures and shows an AlertDialog and returns it so the caller can dismiss it later.
 * Buttons come from itemSequence in the order positive, negative, neutral. Entries past the third
 * are ignored, and a null or empty array gives no buttons. Every button shares one listener that
 * turns the platform's which value into a zero-based position and passes the caller's tag along.
 */
package lormeren.kjyxgs.cn.inspection.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Builds a common alert dialog: title, message and up to three buttons taken from itemSequence
 * (positive, negative, neutral). Button clicks are reported to callBack with object.
 */
public class DialogMaker {

    public interface DialogCallBack {
        void onButtonClicked(Dialog dialog, int position, Object tag);
    }

    public static Dialog showCommonAlertDialog(Context context, String title, String message, String[] itemSequence,
                                               final DialogCallBack callBack, boolean cancelable,
                                               boolean canceledOnTouchOutside, final Object object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a null callBack a click is not reported, but the button still closes the
                // dialog.
                if (callBack != null) {
                    // BUTTON_POSITIVE is -1, NEGATIVE -2, NEUTRAL -3: positions 0, 1, 2.
                    callBack.onButtonClicked((Dialog) dialog, -1 - which, object);
                }
            }
        };
        if (itemSequence != null) {
            if (itemSequence.length > 0) builder.setPositiveButton(itemSequence[0], listener);
            if (itemSequence.length > 1) builder.setNegativeButton(itemSequence[1], listener);
            if (itemSequence.length > 2) builder.setNeutralButton(itemSequence[2], listener);
        }
        AlertDialog dialog = builder.create();
        // With cancelable false and no buttons, the back key does not close the dialog, so the
        // caller must dismiss the returned dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
