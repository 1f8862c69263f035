// Stand-in for SmartRefreshLayout: what a header or footer shows for each refresh / load-more state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshComponent {
    /** at rest, or being pulled but not yet far enough to trigger */
    int STATE_IDLE = 0;
    /** pulled far enough: releasing triggers */
    int STATE_RELEASE_TO_TRIGGER = 1;
    /** refreshing / loading */
    int STATE_WORKING = 2;
    int STATE_FINISHED = 3;
    /** footer only: the list has no more data */
    int STATE_NO_MORE_DATA = 4;

    View getView();

    void onStateChanged(int state);
}
