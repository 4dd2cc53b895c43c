package com.dalnora.pack.view.lucky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The floating lucky bag: while started it counts watch time and shows itself once a bag is due;
 * a tap hands over to the listener.
 */
public class LuckyView extends AppCompatTextView {
    public static long intervalMs = 120_000L;
    private static final long TICK = 1000L;
    private String from = "";
    private long elapsed;
    private boolean running;
    private OnClickListener clickListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed += TICK;
            if (elapsed >= intervalMs) {
                running = false;
                setVisibility(VISIBLE);
            } else {
                postDelayed(this, TICK);
            }
        }
    };

    public LuckyView(Context context) {
        this(context, null);
    }

    public LuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("福袋");
        setVisibility(GONE);
        super.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOnClickListenerL(View.OnClickListener listener) {
        clickListener = listener;
    }

    /** Resumes counting; a bag already shown stays until taken. */
    public void start() {
        if (running || getVisibility() == VISIBLE) {
            return;
        }
        running = true;
        postDelayed(tick, TICK);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    /** Hides the bag and starts the count again from zero. */
    public void release() {
        stop();
        elapsed = 0;
        setVisibility(GONE);
    }
}
