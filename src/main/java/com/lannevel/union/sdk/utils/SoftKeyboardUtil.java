/*
 * A singleton that, between start and stop, listens to layout passes of the current activity's
 * window and treats a large hidden strip at the bottom as an open keyboard. It counts changes from
 * closed to open and keeps the height hidden at the latest opening. start first removes any
 * earlier listener and resets the counts, so it may be called again.
 */
package com.lannevel.union.sdk.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * While an ad shows, counts how often a soft keyboard opens over it and keeps its last height.
 */
public class SoftKeyboardUtil {
    private static final SoftKeyboardUtil INSTANCE = new SoftKeyboardUtil();
    private int showKeyboardNum;
    private int showKeyboardHeight;
    private boolean open;
    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static SoftKeyboardUtil getInstance() {
        return INSTANCE;
    }

    public int getShowKeyboardNum() {
        return showKeyboardNum;
    }

    public int getShowKeyboardHeight() {
        return showKeyboardHeight;
    }

    /**
     * Needs UnionActivityUtils to be registered; with no current activity nothing is watched, and
     * the counts from the previous run stay.
     */
    public void startCheckKeyboardStatus() {
        stopCheckKeyboardStatus();
        Activity activity = UnionActivityUtils.getInstance().getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        showKeyboardNum = 0;
        showKeyboardHeight = 0;
        open = false;
        root = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // The hidden height is the part of the root below the visible frame: a root of 2000 px
            // with a visible bottom of 1200 gives 800.
            int hidden = root.getHeight() - visible.bottom;
            // More than 15% of the root height counts as open: 800 is greater than 300, so the
            // keyboard is taken as open.
            boolean nowOpen = hidden > root.getHeight() * 0.15;
            // Counting only the change from closed to open keeps repeated layouts of one open
            // keyboard from counting again.
            if (nowOpen && !open) {
                showKeyboardNum++;
                showKeyboardHeight = hidden;
            }
            open = nowOpen;
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopCheckKeyboardStatus() {
        if (root != null && layoutListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        root = null;
        layoutListener = null;
    }
}
