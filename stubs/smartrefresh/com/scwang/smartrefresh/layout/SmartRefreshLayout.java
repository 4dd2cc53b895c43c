// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): pull down to refresh, pull up or scroll to the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import refreshlayout.RefreshController;
import widget.RefreshLayout;

/**
 * Wraps one scrolling content view. Pulling it down past its top (while refresh is enabled) asks
 * the listener to refresh; pulling it up past its end, or the user scrolling it to its end, asks
 * the listener to load more, until the caller says there is no more data. Each stays in progress
 * until its finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshController {
    private final int touchSlop;
    private final int triggerDistance;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean userScrolled;
    private refresh.RefreshLoadMoreListener listener;
    private refreshlistener.RefreshLoadMoreListener controllerListener;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshLoadMoreListener(refresh.RefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setOnRefreshLoadMoreListener(refreshlistener.RefreshLoadMoreListener listener) {
        controllerListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void finishRefresh() {
        // This stub only clears the flag, while the library also animates its header closed.
        refreshing = false;
    }

    public void finishLoadMore() {
        // This stub likewise only clears the flag, while the library also closes its footer.
        loading = false;
    }

    /** After delayed ms, ends loading; noMoreData stops further load-more until resetNoMoreData(). */
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            loading = false;
            this.noMoreData = noMoreData;
        }, delayed);
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() == 1) {
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (userScrolled && !v.canScrollVertically(1)) {
                    userScrolled = false;
                    loadMore();
                }
            });
        }
    }

    private View content() {
        return getChildAt(0);
    }

    private void refresh() {
        if (enableRefresh && !refreshing) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh(this);
            }
            if (controllerListener != null) {
                controllerListener.onRefresh(this);
            }
        }
    }

    private void loadMore() {
        if (!loading && !noMoreData) {
            loading = true;
            if (listener != null) {
                listener.onLoadMore(this);
            }
            if (controllerListener != null) {
                controllerListener.onLoadMore(this);
            }
        }
    }

    /** Starts a drag when the finger has moved far enough in a direction the content can't scroll. */
    private boolean startDrag(float dy) {
        View content = content();
        if (content == null) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && !noMoreData && !content.canScrollVertically(1)) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            userScrolled = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if ((dragDirection != 0 || startDrag(dy)) && content != null) {
                    float offset = dragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    // This stub draws no header or footer and only moves the content, by half the
                    // drag, while the library shows its header or footer.
                    content.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.animate().translationY(0).setDuration(200).start();
                }
                if (dragDirection > 0 && dy / 2 >= triggerDistance) {
                    refresh();
                } else if (dragDirection < 0 && -dy / 2 >= triggerDistance) {
                    loadMore();
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
