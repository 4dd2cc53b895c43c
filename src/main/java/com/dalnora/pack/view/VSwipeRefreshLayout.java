/*
 * Refresh container that lets horizontal drags pass to its children while keeping vertical
 * pull-to-refresh. The down position is stored, and each move is checked: the gesture counts as
 * horizontal once its sideways distance passes the touch slop and exceeds the vertical distance.
 * From then until the next down, the layout declines to intercept; otherwise interception is left
 * to SwipeRefreshLayout.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 自定义 SwipeRefreshLayout 处理滑动时的手势冲突（左右滑动时不拦截，交给子 view 处理）
 */

public class VSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float startX;
    private float startY;
    private boolean mIsViewDragger;


    public VSwipeRefreshLayout(Context context) {
        super(context);
        // Touch slop in pixels for this display, the smallest movement counted as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    public VSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                mIsViewDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture counts as horizontal, none of its remaining moves are
                // intercepted.
                if (mIsViewDragger) {
                    return false;
                }

                float moveX = ev.getX();
                float moveY = ev.getY();
                float dx = Math.abs(startX - moveX);
                float dy = Math.abs(startY - moveY);
                // Example with a slop of 16: dx 20 and dy 5 is horizontal; dx 10 stays under the
                // slop, so super decides; dx 20 and dy 30 stays vertical.
                if (dx > mTouchSlop && dx > dy) {
                    mIsViewDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Reset on cancel; a normal gesture end leaves the flag set until the next
                // ACTION_DOWN clears it.
                mIsViewDragger = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
