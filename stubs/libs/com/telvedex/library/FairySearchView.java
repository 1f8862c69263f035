// Stand-in for FairySearchView: a search box reporting every text change and the Enter key with the current text.
package com.telvedex.library;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FairySearchView extends LinearLayout {

    public interface OnEditChangeListener {
        void onEditChanged(String text);
    }

    public interface OnEnterClickListener {
        void onEnterClick(String text);
    }

    private final EditText editText;
    private OnEditChangeListener editChangeListener;
    private OnEnterClickListener enterClickListener;

    public FairySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint("搜索");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editChangeListener != null) {
                    editChangeListener.onEditChanged(s.toString());
                }
            }
        });
        // the keyboard's search / done / go action
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO) {
                    enter();
                    return true;
                }
                return false;
            }
        });
        // a hardware / injected Enter key: reported once, on key down
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    enter();
                }
                return true;
            }
        });
    }

    private void enter() {
        if (enterClickListener != null) {
            enterClickListener.onEnterClick(editText.getText().toString());
        }
    }

    public void setOnEditChangeListener(OnEditChangeListener listener) {
        editChangeListener = listener;
    }

    public void setOnEnterClickListener(OnEnterClickListener listener) {
        enterClickListener = listener;
    }
}
