/*
 * Extends LinearLayoutManager so that PagerSnapHelper stops every scroll on one whole page. When
 * scrolling comes to rest it compares the snapped page with the last one it reported, then tells
 * the listener which page was left and which one was chosen. lastPosition holds that shared state:
 * -1 means nothing has been reported yet.
 */
package com.dalnora.pack.video.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one full page at a time and tells its listener which page was
 * left and which one was settled on.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * -1 until the first layout with children; after that, the page last reported to the listener.
     */
    private int lastPosition = -1;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // SnapHelper.attachToRecyclerView throws if the view already has a different fling
        // listener, so attaching is skipped in that case.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs only once: the first completed layout that has children sets page 0 as current. A
        // listener set after that point never receives onInitComplete.
        if (listener != null && lastPosition == -1 && getChildCount() > 0) {
            lastPosition = 0;
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        // The page is read only once scrolling is idle, so drags and flings in progress never
        // report.
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        if (position == lastPosition) {
            return;
        }
        if (lastPosition >= 0) {
            // isNext is true when the new page lies after the old one: going from page 2 to page 3
            // calls onPageRelease(true, 2).
            listener.onPageRelease(position > lastPosition, lastPosition);
        }
        lastPosition = position;
        // isBottom marks the last item: with 4 items, settling on page 3 passes true.
        listener.onPageSelected(position, position == getItemCount() - 1);
    }
}
