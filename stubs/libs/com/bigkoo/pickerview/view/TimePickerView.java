// Stand-in for Android-PickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with a date picker, opened on today. Confirming ("确定") hands the chosen day (at 00:00)
 * to the listener; cancelling ("取消") just closes it.
 */
public class TimePickerView {
    private final AlertDialog dialog;
    private final int submitColor;
    private final int cancelColor;

    public TimePickerView(Context context, final OnTimeSelectListener listener, String titleText, int bgColor,
                          int titleColor, int submitColor, int cancelColor) {
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        final DatePicker picker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (bgColor != 0) {
            picker.setBackgroundColor(bgColor);
        }
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        if (titleColor != 0) {
            title.setTextColor(titleColor);
        }
        dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        picker.clearFocus();
                        Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        // The time stays at midnight from clear(), so only a day comes back;
                        // Android-PickerView shows its own wheel picker, which can also return
                        // hours, minutes and seconds when its type turns them on.
                        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        listener.onTimeSelect(calendar.getTime(), picker);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (submitColor != 0 && submit != null) {
            submit.setTextColor(submitColor);
        }
        if (cancelColor != 0 && cancel != null) {
            cancel.setTextColor(cancelColor);
        }
    }
}
