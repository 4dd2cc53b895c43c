// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.AdScreen;

/**
 * An express (template) ad: render() draws its plain view and tells it; the view tells its
 * show when attached and its click.
 */
public class TTNativeExpressAd extends BiddingAd {
    private final Context context;
    private TextView view;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay();
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete();
        void onClickRetry();
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Dropped here, so express video callbacks never fire, unlike the real SDK, which reports
     * load, play and completion of a video creative.
     */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void setCanInterruptVideoPlay(boolean interrupt) {
    }

    public View getExpressAdView() {
        if (view == null) {
            view = AdScreen.view(context, "Pangle ad");
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShow(v, getInteractionType());
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    /**
     * Renders synchronously and reports a size of 0 by 0, while the real SDK renders
     * asynchronously and reports the measured width and height of the template.
     */
    public void render() {
        View v = getExpressAdView();
        if (listener != null) listener.onRenderSuccess(v, 0, 0);
    }

    /** Shows the ad as an interstitial over the activity; a tap dismisses it. */
    public void showInteractionExpressAd(Activity activity) {
        AdScreen.show(activity, "Pangle interstitial", () -> {
            if (listener != null) listener.onAdShow(view, getInteractionType());
        }, () -> {
        }, () -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    public void destroy() {
        view = null;
    }
}
