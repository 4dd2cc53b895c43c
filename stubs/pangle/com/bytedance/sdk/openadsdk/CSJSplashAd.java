// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.widget.TextView;

import standin.AdScreen;

/**
 * A splash: its view tells its show when attached; a tap skips it, else it ends after
 * StandIn-style countdown (splashMillis).
 */
public class CSJSplashAd extends BiddingAd {
    public static long splashMillis = 3000;
    private final android.content.Context context;
    private SplashAdListener listener;
    private View view;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(android.content.Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    private void close(int type) {
        if (!closed) {
            closed = true;
            if (listener != null) listener.onSplashAdClose(this, type);
        }
    }

    public View getSplashView() {
        if (view == null) {
            TextView text = AdScreen.view(context, "Pangle splash");
            // A tap closes the splash with type 1 and never calls onSplashAdClick, while in the
            // real SDK a tap on the splash is reported as a click.
            text.setOnClickListener(v -> close(1));
            text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    StandIn.MAIN.postDelayed(() -> close(2), splashMillis);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view = text;
        }
        return view;
    }
}
