// Stands in for the aboomy banner library's Banner (com.to.aboomy.banner): pages views made by a creator, turning on its own.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import banner.ViewCreator;

/**
 * One ViewPager page per item of setPages, its view made by the ViewCreator. While auto play is
 * on and the banner is on screen, it turns to the next page (after the last, the first) each
 * auto-turning interval, and keeps its indicator on the current page.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private ViewCreator holderCreator;
    private IndicatorView indicator;
    private long autoTurningTime = 3000;
    private boolean autoPlay = true;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            startTurning();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.select(pages.size(), position);
                }
            }
        });
    }

    public void setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
    }

    /** attachToBanner puts the indicator at the bottom of the banner; otherwise it stays where it is. */
    public void setIndicator(IndicatorView indicator, boolean attachToBanner) {
        if (this.indicator != null && this.indicator.getParent() == this) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        if (attachToBanner) {
            addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    public void setHolderCreator(ViewCreator holderCreator) {
        this.holderCreator = holderCreator;
    }

    /** Space left and right of the current page, and between pages (negative: they overlap). */
    public void setPageMargin(int left, int right, int pageMargin) {
        viewPager.setPadding(left, 0, right, 0);
        viewPager.setPageMargin(pageMargin);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        startTurning();
    }

    public void setPages(List<?> items) {
        pages.clear();
        pages.addAll(items);
        viewPager.setAdapter(new PageAdapter());
        if (indicator != null) {
            indicator.select(pages.size(), viewPager.getCurrentItem());
        }
        startTurning();
    }

    private void startTurning() {
        removeCallbacks(turn);
        if (autoPlay && pages.size() > 1 && isAttachedToWindow()) {
            postDelayed(turn, autoTurningTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = holderCreator.createView(getContext(), position, pages.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
