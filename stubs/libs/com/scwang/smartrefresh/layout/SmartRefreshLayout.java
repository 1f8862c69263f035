// Stand-in for SmartRefreshLayout: a container that refreshes its list on pull-down and loads more at the list end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** height of header and footer; pulling this far (content moves half the finger distance) triggers */
    private final int componentHeight;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean autoRefreshPending;

    private RecyclerView watchedList;
    private float downY;
    private float dragStartY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise */
    private int dragging;
    private float offset;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        componentHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchList();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        watchList();
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, componentHeight, Gravity.TOP));
        header.onStateChanged(RefreshComponent.STATE_IDLE);
        applyOffset(offset);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, componentHeight, Gravity.BOTTOM));
        footer.onStateChanged(noMoreData ? RefreshComponent.STATE_NO_MORE_DATA : RefreshComponent.STATE_IDLE);
        applyOffset(offset);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // This stub only posts the refresh and then jumps the content to the working position,
        // while SmartRefreshLayout animates the header open before the refresh starts.
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        if (!autoRefreshPending) {
            autoRefreshPending = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    autoRefreshPending = false;
                    if (enableRefresh) {
                        startRefresh();
                    }
                }
            });
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            setState(header, RefreshComponent.STATE_FINISHED);
            if (dragging == 0) {
                applyOffset(0);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        setState(footer, noMoreData ? RefreshComponent.STATE_NO_MORE_DATA : RefreshComponent.STATE_FINISHED);
        if (dragging == 0) {
            applyOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    // ---- refresh / load more ----

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        setState(footer, RefreshComponent.STATE_IDLE);
        setState(header, RefreshComponent.STATE_WORKING);
        applyOffset(componentHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !noMoreData && !loading && !refreshing;
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        loading = true;
        setState(footer, RefreshComponent.STATE_WORKING);
        applyOffset(-componentHeight);
        loadMoreListener.onLoadMore(this);
    }

    // ---- touch: drag down at the top refreshes, drag up at the bottom loads more ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    startDragIfPossible(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    startDragIfPossible(y);
                }
                if (dragging != 0) {
                    onDrag(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                onRelease(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                onRelease(false);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPossible(float y) {
        float dy = y - downY;
        View target = scrollTarget();
        if (dy > touchSlop && enableRefresh && !refreshing && !loading
                && (target == null || !target.canScrollVertically(-1))) {
            dragging = 1;
            dragStartY = y;
        } else if (dy < -touchSlop && loadMoreListener != null && !loading && !refreshing
                && (target == null || !target.canScrollVertically(1))) {
            dragging = -1;
            dragStartY = y;
        }
    }

    private void onDrag(float y) {
        float pulled = (y - dragStartY) / 2f;
        pulled = dragging > 0 ? Math.max(0, pulled) : Math.min(0, pulled);
        applyOffset(pulled);
        boolean farEnough = Math.abs(pulled) >= componentHeight;
        if (dragging > 0) {
            setState(header, farEnough ? RefreshComponent.STATE_RELEASE_TO_TRIGGER : RefreshComponent.STATE_IDLE);
        } else if (noMoreData) {
            setState(footer, RefreshComponent.STATE_NO_MORE_DATA);
        } else {
            setState(footer, farEnough ? RefreshComponent.STATE_RELEASE_TO_TRIGGER : RefreshComponent.STATE_IDLE);
        }
    }

    private void onRelease(boolean trigger) {
        int wasDragging = dragging;
        dragging = 0;
        boolean farEnough = trigger && Math.abs(offset) >= componentHeight;
        applyOffset(0);
        if (wasDragging > 0 && farEnough) {
            startRefresh();
        } else if (wasDragging < 0 && farEnough) {
            startLoadMore();
        }
    }

    // ---- helpers ----

    private void setState(RefreshComponent component, int state) {
        if (component != null) {
            component.onStateChanged(state);
        }
    }

    private boolean isComponent(View child) {
        return (header != null && child == header.getView()) || (footer != null && child == footer.getView());
    }

    /** The wrapped content: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isComponent(child)) {
                return child;
            }
        }
        return null;
    }

    /** The scrolling view inside the content (the list), or the content itself. */
    private View scrollTarget() {
        View content = content();
        View found = findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void watchList() {
        View target = scrollTarget();
        if (target instanceof RecyclerView && target != watchedList) {
            if (watchedList != null) {
                watchedList.removeOnScrollListener(scrollListener);
            }
            watchedList = (RecyclerView) target;
            watchedList.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Every offset is set at once with no animation, unlike SmartRefreshLayout, which animates the
     * content, header and footer back on release and to their working positions.
     */
    private void applyOffset(float newOffset) {
        offset = newOffset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.getView().setTranslationY(offset - componentHeight);
        }
        if (footer != null) {
            footer.getView().setTranslationY(offset + componentHeight);
        }
    }
}
