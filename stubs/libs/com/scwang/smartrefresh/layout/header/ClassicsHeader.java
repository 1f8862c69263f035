// Stand-in for SmartRefreshLayout: a text header telling the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    /**
     * Text only; the library's ClassicsHeader also shows an arrow and last update time.
     */
    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case STATE_RELEASE_TO_TRIGGER:
                setText("释放立即刷新");
                break;
            case STATE_WORKING:
                setText("正在刷新...");
                break;
            case STATE_FINISHED:
                setText("刷新完成");
                break;
            default:
                setText("下拉可以刷新");
                break;
        }
    }
}
