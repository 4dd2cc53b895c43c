// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdScreen;

/**
 * A splash: its view starts the show when attached and ends after splashMillis; a tap skips.
 */
public class KsSplashScreenAd extends KsBiddingAd {
    public static long splashMillis = 3000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String extra);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = AdScreen.view(context, "Kuaishou splash");
        boolean[] ended = {false};
        view.setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                listener.onSkippedAd();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                KsAdSDK.MAIN.postDelayed(() -> {
                    if (!ended[0]) {
                        ended[0] = true;
                        listener.onAdShowEnd();
                    }
                }, splashMillis);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
