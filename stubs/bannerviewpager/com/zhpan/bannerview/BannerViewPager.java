// Stands in for zhpan BannerViewPager and its indicator (com.github.zhpanvip:bannerviewpager): a looping page banner.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Pages the adapter's items in a ViewPager2, turns to the next page every 3 s while looping, and
 * draws one slider per page under them, the current one in the checked width and colour.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private List<T> pendingData;
    private boolean created;
    private boolean disallowParentIntercept;
    private float pageScale = 1f;
    private int pageMargin;
    private int revealLeft;
    private int revealRight;

    private boolean indicatorVisible = true;
    private int indicatorHeight;
    private float normalRadius;
    private float checkedRadius;
    private int normalWidth;
    private int checkedWidth;
    private int sliderGap;
    private int normalColor = 0xFFD9D9D9;
    private int checkedColor = 0xFF666666;
    private int marginLeft;
    private int marginRight;
    private int marginBottom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // After the last page this jumps back to page 0, scrolling across all pages, while
                // the library loops on endlessly in one direction.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        indicatorHeight = 6 * dp;
        normalWidth = checkedWidth = 6 * dp;
        sliderGap = 4 * dp;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    /** Stops the loop while the owner is paused and starts it again on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && created) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Shows the given items; before create() they are kept until then. */
    public void refreshData(List<T> list) {
        if (!created) {
            pendingData = list;
            return;
        }
        adapter.data.clear();
        if (list != null) {
            adapter.data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        invalidate();
    }

    /** Neighbouring pages are drawn at the given scale. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        // pageStyle is ignored here and every style just scales neighbouring pages vertically by
        // pageScale, whereas the library picks its multi-page layout from pageStyle.
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of the previous and next page shows beside the current one. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        revealLeft = left;
        revealRight = right;
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        disallowParentIntercept = disallow;
        return this;
    }

    /** Sliders always move at once to the current page. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    /** Sliders are always rounded rectangles, rounded by setIndicatorSliderRadius. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisible = visibility == View.VISIBLE;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    /** The sliders are centred at the bottom. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        // Gravity is ignored here, unlike the library, where it places the sliders at the start,
        // centre or end.
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        // The top margin is ignored here, unlike the library, which applies all four margins.
        marginLeft = left;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    /** Puts the pages up as set so far and starts the loop. */
    public void create() {
        created = true;
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
        pages.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        transformer.addTransformer((page, position) -> {
            float scale = pageScale + (1 - pageScale) * (1 - Math.min(1f, Math.abs(position)));
            page.setScaleY(scale);
        });
        viewPager.setPageTransformer(transformer);
        viewPager.setAdapter(adapter);
        if (pendingData != null) {
            refreshData(pendingData);
            pendingData = null;
        }
        startLoop();
    }

    public void startLoop() {
        removeCallbacks(loop);
        postDelayed(loop, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(loop);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disallowParentIntercept && ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!indicatorVisible || count < 2) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int total = checkedWidth + normalWidth * (count - 1) + sliderGap * (count - 1);
        float left = marginLeft + (getWidth() - marginLeft - marginRight - total) / 2f;
        float bottom = getHeight() - marginBottom;
        for (int i = 0; i < count; i++) {
            boolean checked = i == current;
            float width = checked ? checkedWidth : normalWidth;
            float radius = checked ? checkedRadius : normalRadius;
            slider.set(left, bottom - indicatorHeight, left + width, bottom);
            paint.setColor(checked ? checkedColor : normalColor);
            canvas.drawRoundRect(slider, radius, radius, paint);
            left += width + sliderGap;
        }
    }
}
