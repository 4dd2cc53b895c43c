/*
 * Callbacks from ViewPagerLayoutManager: first layout done, page left, page settled on.
 */
package com.dalnora.pack.video.viewpager;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
