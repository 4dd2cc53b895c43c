/*
 * Adds a fixed left, right and bottom inset to every item, whatever its position.
 */
package com.dalnora.pack.fragment.task.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same space on its left, right and bottom.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        // Top stays 0, so stacked items are separated only by the upper item's bottom inset, while
        // two items side by side are 2 × space apart.
        outRect.bottom = space;
    }
}
