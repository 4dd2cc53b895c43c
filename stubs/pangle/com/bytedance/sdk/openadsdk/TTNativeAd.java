// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.AdScreen;

/**
 * A self-rendered ad: the app lays out its texts and images and registers its views; a tap on
 * a click view tells the click, the registration tells the show.
 */
public class TTNativeAd extends BiddingAd {
    protected final Context context;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context) {
        this.context = context;
    }

    /**
     * Fixed texts with no icon or logo, where the real ad returns its creative's content; callers'
     * null checks for icon and logo are always taken here.
     */
    public String getTitle() { return "Pangle ad"; }
    public String getDescription() { return "Pangle ad"; }
    public String getButtonText() { return "Open"; }
    public TTImage getIcon() { return null; }
    public Bitmap getAdLogo() { return null; }
    public View getAdView() { return AdScreen.view(context, getTitle()); }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        }
        for (View v : creativeViews) {
            if (v != null) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        }
        listener.onAdShow(this);
    }

    public void destroy() {
    }
}
