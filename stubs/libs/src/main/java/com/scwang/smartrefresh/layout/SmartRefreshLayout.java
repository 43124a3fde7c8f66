// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// around its content that calls the refresh listener on a pull down or autoRefresh(), and the
// load-more listener on a pull up or when a list scrolls to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reaching the end of a list loads more, as the real layout's auto load-more does.
        View scrollable = findScrollable(this);
        if (scrollable instanceof RecyclerView && scrollable != watchedList) {
            watchedList = (RecyclerView) scrollable;
            watchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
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

    /** The direction a drag of dy may pull: 1 down to refresh, -1 up to load more, 0 neither. */
    private int pullDirection(float dy) {
        View scrollable = findScrollable(this);
        if (state != RefreshState.None && state != RefreshState.PullDownToRefresh
                && state != RefreshState.PullUpToLoad) {
            return 0;
        }
        if (dy > touchSlop && enableRefresh && (scrollable == null || !scrollable.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && !noMoreData
                && (scrollable == null || !scrollable.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int direction = pullDirection(dy);
                state = direction > 0 ? RefreshState.PullDownToRefresh
                        : direction < 0 ? RefreshState.PullUpToLoad : RefreshState.None;
                if (content != null) {
                    // Only the content moves here, by half the drag; the library's layout also
                    // draws a header or footer that follows the pull.
                    content.setTranslationY(direction == 0 ? 0 : dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= triggerDistance;
                RefreshState pulled = state;
                state = RefreshState.None;
                if (released && pulled == RefreshState.PullDownToRefresh) {
                    startRefresh();
                } else if (released && pulled == RefreshState.PullUpToLoad) {
                    startLoadMore();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) {
            return;
        }
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The refresh ends at once in this stub; the library's finishRefresh waits out a short
        // minimum time and lets the header show a finished state before going back to None.
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        // A finished refresh starts the list afresh, so load-more is offered again.
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    /** Starts a refresh once the layout is attached and idle, as if pulled down. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        state = RefreshState.Refreshing;
        post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData && state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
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
    public RefreshState getState() {
        return state;
    }
}
