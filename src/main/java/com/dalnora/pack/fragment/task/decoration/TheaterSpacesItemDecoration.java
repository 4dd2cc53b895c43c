/*
 * Adds fixed spacing around every RecyclerView item: the given space on the left and right, twice
 * that space below, and no top offset.
 */
package com.dalnora.pack.fragment.task.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TheaterSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public TheaterSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
        outRect.left = space;
        // With no top offset, the doubled bottom is the only vertical gap, so a space of 8 puts
        // items 16 apart while their sides stay at 8.
        outRect.bottom = space * 2;
    }
}
