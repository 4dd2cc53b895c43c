/*
 * Declares three callbacks for a pager to report page selection, page changes and resets.
 */
package com.dalnora.pack.video.viewpager;

public interface ViewPagerListener {

    void onPageSelected(boolean lastExist, int position);

    void onPageChanged(int i, boolean pre);

    void onPageReset();
}
