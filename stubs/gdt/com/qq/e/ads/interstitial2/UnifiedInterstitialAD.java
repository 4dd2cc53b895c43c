// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.BiddingAd;
import com.qq.e.comm.util.AdError;

import standin.AdScreen;

/**
 * An interstitial (half or full screen): shown as the plain ad screen, closed on a tap.
 */
public class UnifiedInterstitialAD extends BiddingAd {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The option is ignored here; the GDT SDK applies it to the ad's video.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        GDTAdSdk.MAIN.post(() -> {
            if (!GDTAdSdk.fill || posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no fill"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public int getAdPatternType() {
        return 2;
    }

    public void show() {
        show(activity);
    }

    public void show(Activity target) {
        shown = true;
        AdScreen.show(target, "GDT interstitial", () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, () -> {
        }, listener::onADClosed);
    }

    public void showAsPopupWindow() {
        show(activity);
    }

    public void showFullScreenAD(Activity target) {
        show(target);
    }

    /**
     * Empty here, so an open ad screen stays up; the GDT SDK closes the shown interstitial.
     */
    public void close() {
    }

    public void destroy() {
    }
}
