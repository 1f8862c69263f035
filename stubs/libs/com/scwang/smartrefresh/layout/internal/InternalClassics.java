// Stand-in for SmartRefreshLayout: the centred grey text view a classic header or footer tells its state in.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshComponent;

public abstract class InternalClassics extends TextView implements RefreshComponent {

    protected InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        onStateChanged(STATE_IDLE);
    }

    @Override
    public View getView() {
        return this;
    }
}
