/*
 * Hosts two stacked panels in a scroll view so that the second panel slides over the first, like a
 * fold. Views added through addView go into an inner vertical LinearLayout. Measuring sizes the
 * second panel to the viewport height, and the first layout scrolls past the first panel. Every
 * scroll then re-lays the first panel at the scroll offset, so it stays pinned under the second.
 * The offset divided by the first panel's height is kept in foldFraction, which dispatchDraw turns
 * into a translucent black overlay on the strip still showing. Lifting the finger snaps the fold
 * fully open or fully closed.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class SlidingFoldLayout extends ScrollView {
    /**
     * Paint reused by dispatchDraw for the dimming rectangle; only its colour changes from frame
     * to frame.
     */
    public TextPaint foldPaint = null;
    /**
     * Vertical container that is the ScrollView's single direct child; views added through the
     * addView overrides land here, with index 0 the folding panel and index 1 the main panel.
     */
    public LinearLayout foldContainer = null;
    /**
     * Stays true until onLayout has made the first automatic scroll past the first child.
     */
    public boolean pendingScroll = true;
    public float foldFraction = 1.0F;  //折叠百分比

    public SlidingFoldLayout(Context context) {
        this(context, null);
    }

    public SlidingFoldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingFoldLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The container is built first because addViewInLayout below reads its layout params;
        // addViewInLayout goes straight to ViewGroup, so it skips the overridden addView methods,
        // which would forward into the container itself.
        LinearLayout foldContainer = createContainer(context);
        // With no overscroll effect, scrolling stops exactly at 0 and at the end of the content.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setWillNotDraw(false);
        this.foldPaint = createPaint();
        addViewInLayout(foldContainer, 0, foldContainer.getLayoutParams(), true);
        this.foldContainer = foldContainer;
    }

    @Override
    public void addView(View child) {
        // Children are redirected into foldContainer rather than the ScrollView; LinearLayout
        // params already on the child are copied into a fresh LinearLayout.LayoutParams before
        // adding.
        if (this.foldContainer.getChildCount() > 2) {
            throw new IllegalStateException("SlidingFoldLayout should host only two child");
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp != null && lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams wrappedLp = new LinearLayout.LayoutParams(lp);
            child.setLayoutParams(wrappedLp);
        }
        this.foldContainer.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (this.foldContainer.getChildCount() > 2) {
            throw new IllegalStateException("SlidingFoldLayout should host only two child");
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp != null && lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams wrappedLp = new LinearLayout.LayoutParams(lp);
            child.setLayoutParams(wrappedLp);
        }
        this.foldContainer.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams lp) {
        if (this.foldContainer.getChildCount() > 2) {
            throw new IllegalStateException("SlidingFoldLayout should host only two child");
        }
        // Whatever params type arrives is converted to LinearLayout.LayoutParams so the vertical
        // container can lay the child out.
        LinearLayout.LayoutParams wrappedLp = new LinearLayout.LayoutParams(lp);
        child.setLayoutParams(wrappedLp);
        this.foldContainer.addView(child, wrappedLp);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams lp) {
        if (this.foldContainer.getChildCount() > 2) {
            throw new IllegalStateException("SlidingFoldLayout should host only two child");
        }
        LinearLayout.LayoutParams wrappedLp = new LinearLayout.LayoutParams(lp);
        child.setLayoutParams(wrappedLp);
        this.foldContainer.addView(child, index);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.getRealChildCount() != 2) {
            return;
        }
        View firstChild = this.foldContainer.getChildAt(0);
        View secondChild = this.foldContainer.getChildAt(1);
        RectF clipRect = new RectF();
        clipRect.top = (float) firstChild.getTop();
        clipRect.bottom = (float) secondChild.getTop();
        clipRect.left = (float) firstChild.getLeft();
        clipRect.right = (float) firstChild.getRight();
        // Alpha maps foldFraction onto 0..153 out of 255: a fraction of 0.5 gives 76, about 30%
        // black, and a full fold gives 153, about 60%.
        int alpha = (int) (this.foldFraction * 153.0F);
        // Packs pure black with that alpha; for example, 76 gives 0x4C000000.
        this.foldPaint.setColor(argb(alpha, 0, 0, 0));
        int saveCount = canvas.save();
        // The rectangle runs from the first child's top to the second child's top and across the
        // first child's width, so it covers the part of the first child still shown.
        canvas.drawRect(clipRect, this.foldPaint);
        canvas.restoreToCount(saveCount);
    }

    /**
     * 获取foldContainer中view的个数
     */
    public int getRealChildCount() {
        // Null only before the constructor assigns the container; in that case the count is
        // reported as zero.
        if (this.foldContainer == null) {
            return 0;
        } else {
            return this.foldContainer.getChildCount();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After the first layout with two children, the view scrolls by the first child's height.
        // pendingScroll is then cleared, so this happens only once.
        if (pendingScroll && getRealChildCount() == 2) {
            View firstChildL = foldContainer.getChildAt(0);
            scrollTo(0, firstChildL.getHeight());
            pendingScroll = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = this.foldContainer.getChildCount();
        if (childCount == 0) {
            return;
        }
        View firstChild = this.foldContainer.getChildAt(0);
        int firstChildHeight = firstChild.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Available height is the ScrollView's measured height minus its own padding and, when its
        // params carry margins, minus those margins too.
        int foldContainerHeight = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            foldContainerHeight -= marginLayoutParams.topMargin;
            foldContainerHeight -= marginLayoutParams.bottomMargin;
        }
        // A first child at least as tall as the viewport is capped 50 dp shorter, so part of the
        // second child stays visible while unfolded. For example, 1000 px available at density 2
        // gives 900 px, and the container is then measured again.
        if (foldContainerHeight <= firstChildHeight) {
            ViewGroup.LayoutParams firstLp = this.foldContainer.getChildAt(0).getLayoutParams();
            firstLp.height = (int) (foldContainerHeight - dp(50));
            this.measureChild(this.foldContainer, widthMeasureSpec, heightMeasureSpec);
        }
        // Only the two-child arrangement goes on past this point.
        if (childCount != 2) {
            return;
        }
        View secondChild = this.foldContainer.getChildAt(1);
        // The second child's measured height is compared with the available height. Whenever they
        // differ, the second child is resized to the full available height and moved to the top of
        // the drawing order.
        if (foldContainerHeight != secondChild.getMeasuredHeight()) {
            // With a height equal to the viewport, the second child fills the screen exactly once
            // scrolled by the first child's height.
            ViewGroup.LayoutParams lp = secondChild.getLayoutParams();
            lp.height = foldContainerHeight;
            this.measureChild(this.foldContainer, widthMeasureSpec, heightMeasureSpec);
            secondChild.bringToFront();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.getRealChildCount() != 2) {
            return;
        }
        View firstChild = this.foldContainer.getChildAt(0);
        // Re-laying the first child with its top at scroll offset t pins it to the top of the
        // viewport while the second child scrolls over it, and it makes getTop return t.
        firstChild.layout(l, t, l + firstChild.getWidth(), t + firstChild.getHeight());
        // foldFraction is therefore the scroll offset over the first child's height: t = 150 with
        // height 600 gives 0.25. A value of 0 is fully open and 1 is fully folded.
        this.foldFraction = 1.0F * (float) firstChild.getTop() / (float) firstChild.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action values 1, 3 and 4 are ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE. On these, the
        // ScrollView handles the event, settleFold snaps the panel, and super is called again to
        // produce the return value.
        if (action == 1 || action == 3 || action == 4) {
            super.onTouchEvent(event);
            this.settleFold();
        }
        return super.onTouchEvent(event);
    }

    public final float dp(int value) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp(50) is 50 times the display density, for
        // example 150 px at density 3.
        return TypedValue.applyDimension(1, value,
                this.getResources().getDisplayMetrics());
    }

    public static int argb(int alpha, int red, int green,
                            int blue) {
        // Packs four 0..255 channels into one ARGB int; values outside that range spill into the
        // neighbouring channels.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public final TextPaint createPaint() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        return paint;
    }

    public LinearLayout createContainer(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        // Starts from the ScrollView's default params and forces a wrap_content height, so the
        // container grows with its children and can be taller than the viewport, which is what
        // makes scrolling possible.
        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(0, 0, 0, 0);
        return linearLayout;
    }

    public final void settleFold() {

        if (this.getRealChildCount() != 2) {
            return;
        }
        // A zero height means no layout has happened yet, so there is nothing to settle.
        int height = this.getHeight();
        if (height == 0) {
            return;
        }
        View firstChild = this.foldContainer.getChildAt(0);
        float currentFraction = 1.0F * (float) firstChild.getTop() / (float) firstChild.getHeight();
        // When more than half folded, the fold is completed by scrolling to the first child's
        // height; otherwise the view scrolls back to 0 to open it. With height 600, a top of 320
        // gives 0.53 and folds, while 280 gives 0.47 and opens.
        if (currentFraction > 0.5F) {
            this.smoothScrollTo(0, firstChild.getHeight());
        } else {
            this.smoothScrollTo(0, 0);
        }
    }
}
