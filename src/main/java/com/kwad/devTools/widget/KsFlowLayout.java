/*
 * A wrapping row layout: an Adapter gives the item count and builds and binds one ViewHolder per
 * position, and the item views are added in order. onMeasure and onLayout walk the visible
 * children with the same row-break rule, so the measured size matches where children are placed,
 * and GONE children take no space. Children must carry MarginLayoutParams; the
 * generateLayoutParams overrides convert any other params. A rebuild happens only when code
 * outside this class calls the listeners in the adapter's dataChangedListeners.
 */
package com.kwad.devTools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, starting a new row when the next child doesn't fit; the
 * children come from an Adapter and are made again when it reports a change.
 */
public class KsFlowLayout extends ViewGroup {
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter {
        public interface OnDataChangedListener {
            void onDataChanged();
        }

        /**
         * The Adapter has no method that calls these; the code that changes the data must invoke
         * each listener itself.
         */
        public final List<OnDataChangedListener> dataChangedListeners = new ArrayList<>();

        public abstract int getCount();

        public abstract ViewHolder createViewHolder(ViewGroup parent);

        public abstract void bindViewHolder(ViewHolder holder, int position);
    }

    private Adapter adapter;

    public KsFlowLayout(Context context) {
        super(context);
    }

    public KsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Registers fillViews on this adapter before the first fill; a null adapter throws
        // NullPointerException here.
        adapter.dataChangedListeners.add(this::fillViews);
        fillViews();
    }

    private void fillViews() {
        // Every child is dropped and created again on each rebuild; no holder is reused, so
        // createViewHolder runs getCount times per change.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewHolder holder = adapter.createViewHolder(this);
            adapter.bindViewHolder(holder, i);
            // An item view without params gets generateDefaultLayoutParams, which gives
            // WRAP_CONTENT MarginLayoutParams.
            addView(holder.itemView);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams, which keeps the MarginLayoutParams casts in onMeasure and onLayout
        // valid.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width excludes horizontal padding; UNSPECIFIED means no limit, so every child stays
        // on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec, not the space left in its row,
            // so its size does not depend on where it lands.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test keeps at least one child per row, so a child wider than the row sits
            // alone instead of leaving an empty row. With maxWidth 100 and widths 60 then 50, 60 +
            // 50 > 100, so the second child starts a new row at y = 60's row height.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            // Width tracks the widest row seen, including margins.
            width = Math.max(width, x);
        }
        // The last row's height is added here because y only counts finished rows; resolveSize
        // then caps the result under AT_MOST or takes the EXACTLY size.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content area in this view's own coordinates; rows break against the
        // same width onMeasure used when the final size equals the measured one.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same break rule as onMeasure, shifted by the left padding: the first child of a row
            // never wraps.
            if (x > getPaddingLeft() && x + w > maxWidth) {
                y += rowHeight;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            // The child's box is inset by its left and top margins; its right and bottom margins
            // only advance x and rowHeight.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
