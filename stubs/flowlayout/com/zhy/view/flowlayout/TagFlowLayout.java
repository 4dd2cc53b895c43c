// Stands in for TagFlowLayout of the zhy flowlayout library (com.zhy:flowlayout-lib), as in the fork with a line limit.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.zentalor.zsjc.R;

/**
 * Shows one view per adapter item in lines. While limited (attribute is_limit), only the first
 * limit_line_count lines show.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private boolean limit;
    private final int limitLineCount;
    private OnTagClickListener onTagClickListener;
    private OnTagLongClickListener onTagLongClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        limitLineCount = a.getInt(R.styleable.TagFlowLayout_limit_line_count, 3);
        setLimit(a.getBoolean(R.styleable.TagFlowLayout_is_limit, false));
        a.recycle();
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.onDataChanged = this::addTags;
        addTags();
    }

    private void addTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> adapter, final int position) {
        View tag = adapter.getView(this, position, adapter.getItem(position));
        // A tap here only calls the click listener; the library's TagFlowLayout also toggles the
        // tag's checked state for selection, which this stub leaves out.
        tag.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(v, position, this);
            }
        });
        tag.setOnLongClickListener(v -> {
            if (onTagLongClickListener == null) {
                return false;
            }
            onTagLongClickListener.onTagLongClick(v, position);
            return true;
        });
        addView(tag);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnLongClickListener(OnTagLongClickListener listener) {
        onTagLongClickListener = listener;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        maxLines = limit ? limitLineCount : Integer.MAX_VALUE;
        requestLayout();
    }

    /** Whether the tags need more lines than the limit allows. */
    public boolean isOverFlow() {
        return lines.size() > limitLineCount;
    }

    public boolean isLimit() {
        return limit;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnTagLongClickListener {
        void onTagLongClick(View view, int position);
    }
}
