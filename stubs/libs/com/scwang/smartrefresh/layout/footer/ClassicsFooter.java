// Stand-in for SmartRefreshLayout: a text footer telling the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    /**
     * Text only; the library's ClassicsFooter also shows an arrow and a progress icon.
     */
    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case STATE_RELEASE_TO_TRIGGER:
                setText("释放立即加载");
                break;
            case STATE_WORKING:
                setText("正在加载...");
                break;
            case STATE_FINISHED:
                setText("加载完成");
                break;
            case STATE_NO_MORE_DATA:
                setText("没有更多数据了");
                break;
            default:
                setText("上拉加载更多");
                break;
        }
    }
}
