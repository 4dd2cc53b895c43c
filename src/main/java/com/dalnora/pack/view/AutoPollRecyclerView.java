/*
 * Scrolls the list by 2 pixels on each axis about every 16 ms. A self-posting Runnable does this
 * and re-posts itself only while running is true. stop() clears the flag and removes any post
 * already queued.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself a few pixels every frame between start() and stop(), for the
 * endless barrage lists.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * 16 ms is about one frame at 60 Hz.
     */
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (running) {
            // Stopping first removes the queued post, so there is never more than one task
            // running.
            stop();
        }
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }
}
