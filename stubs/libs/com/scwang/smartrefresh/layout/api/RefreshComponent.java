// Stand-in for SmartRefreshLayout: what a header or footer shows for each refresh / load-more state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshComponent {
    int STATE_IDLE = 0;
    /** being pulled, not yet far enough to trigger */
    int STATE_PULLING = 1;
    /** pulled far enough: releasing triggers */
    int STATE_RELEASE_TO_TRIGGER = 2;
    /** refreshing / loading */
    int STATE_WORKING = 3;
    int STATE_FINISHED = 4;
    /** footer only: the list has no more data */
    int STATE_NO_MORE_DATA = 5;

    View getView();

    void onStateChanged(int state);
}
