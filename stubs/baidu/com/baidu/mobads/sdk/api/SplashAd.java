// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.AdScreen;

/**
 * A splash: loaded first, then shown in a container; it presents at once and dismisses after
 * splashMillis, or on a tap.
 */
public class SplashAd extends BiddingAd {
    public static long splashMillis = 3000;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private boolean dismissed;

    /**
     * Context and params are ignored here.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters params, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        BDAdConfig.MAIN.post(() -> {
            if (!BDAdConfig.fill || adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onAdFailed("no fill");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onAdDismissed();
        }
    }

    public void show(ViewGroup container) {
        TextView view = AdScreen.view(container.getContext(), "Baidu splash");
        view.setOnClickListener(v -> {
            listener.onAdClick();
            dismiss();
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        // Ends only on a fixed timer of splashMillis or a tap, unlike the SDK, whose splash also
        // has its own skip button and countdown.
        BDAdConfig.MAIN.postDelayed(this::dismiss, splashMillis);
    }
}
