// Stand-in for NiceSpinner: a text view showing the selected entry that opens the list of entries on tap.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class NiceSpinner extends TextView {

    private ListAdapter adapter;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /** The entries (shown by their adapter); the first one becomes selected. */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        // An out-of-range index, or one set before any adapter, is ignored here and the selection
        // stays as it was. NiceSpinner itself throws IllegalArgumentException for an out-of-range
        // index.
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        selectedIndex = position;
        setText(String.valueOf(adapter.getItem(position)));
    }

    public Object getSelectedItem() {
        if (adapter == null || selectedIndex >= adapter.getCount()) {
            return null;
        }
        return adapter.getItem(selectedIndex);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showList() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Here the entries open as a list in an AlertDialog. NiceSpinner drops its list down below
        // the view in a popup instead.
        new AlertDialog.Builder(getContext())
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View row = null;
                        if (dialog instanceof AlertDialog) {
                            ListView list = ((AlertDialog) dialog).getListView();
                            row = list.getChildAt(which - list.getFirstVisiblePosition());
                        }
                        setSelectedIndex(which);
                        if (listener != null) {
                            listener.onItemSelected(NiceSpinner.this, row, which, adapter.getItemId(which));
                        }
                    }
                })
                .show();
    }
}
