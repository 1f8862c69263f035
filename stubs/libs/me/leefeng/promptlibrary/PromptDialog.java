// Stand-in for PromptLibrary: an alert dialog with a message and the given buttons.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class PromptDialog {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a warning with the message and up to three buttons, left to right in the order given.
     * A tap closes the dialog and calls that button's listener.
     */
    public void showWarnAlert(String text, PromptButton... buttons) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // This stub builds a platform AlertDialog. PromptLibrary itself does not use one: it draws
        // its own prompt view over the activity's window.
        dialog = new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(text)
                .setCancelable(false)
                .create();
        int[] slots = slotsFor(buttons.length);
        for (int i = 0; i < buttons.length && i < slots.length; i++) {
            dialog.setButton(slots[i], buttons[i].getText(), clickFor(buttons[i]));
        }
        dialog.show();
        for (int i = 0; i < buttons.length && i < slots.length; i++) {
            style(dialog.getButton(slots[i]), buttons[i]);
        }
    }

    /** AlertDialog lays its buttons out as neutral, negative, positive from left to right. */
    private static int[] slotsFor(int count) {
        if (count == 1) {
            return new int[]{DialogInterface.BUTTON_POSITIVE};
        }
        if (count == 2) {
            return new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        }
        return new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
    }

    private DialogInterface.OnClickListener clickFor(final PromptButton button) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                final PromptButtonListener listener = button.getListener();
                if (!button.isDelyClick()) {
                    listener.onClick(button);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onClick(button);
                        }
                    });
                }
            }
        };
    }

    private static void style(Button view, PromptButton button) {
        if (button.getTextColor() != null) {
            view.setTextColor(button.getTextColor());
        }
        if (button.getFocusBacColor() != null) {
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(button.getFocusBacColor()));
            background.addState(new int[]{}, view.getBackground() != null ? view.getBackground() : new ColorDrawable(0));
            view.setBackground(background);
        }
    }
}
