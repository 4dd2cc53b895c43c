// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.BiddingAd;
import com.qq.e.comm.util.AdError;

import standin.AdScreen;

/**
 * A banner view: loads its plain content, tells its exposure when attached, its click on a tap.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final BiddingAd bidding = new BiddingAd() {
    };

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
        addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onADExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Ignored in this stub, so the banner never refreshes; the GDT SDK rotates the banner at this
     * interval in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        GDTAdSdk.MAIN.post(() -> {
            if (!GDTAdSdk.fill || posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no fill"));
                return;
            }
            removeAllViews();
            addView(AdScreen.view(getContext(), "GDT banner"));
            listener.onADReceive();
        });
    }

    public int getECPM() { return GDTAdSdk.ecpm; }
    public String getECPMLevel() { return String.valueOf(GDTAdSdk.ecpm); }
    public void sendWinNotification(int price) { bidding.sendWinNotification(price); }
    public void sendLossNotification(int price, int reason, String adnId) { bidding.sendLossNotification(price, reason, adnId); }
    public void destroy() { removeAllViews(); }
}
