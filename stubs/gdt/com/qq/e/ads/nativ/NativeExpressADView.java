// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.BiddingAd;

import java.util.Map;

import standin.AdScreen;

/**
 * A template ad view; render() lays out its plain content.
 */
public class NativeExpressADView extends FrameLayout {
    private final BiddingAd bidding = new BiddingAd() {
    };
    NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Always reports success at once here; the GDT SDK renders asynchronously and can report
     * onRenderFail.
     */
    public void render() {
        if (getChildCount() == 0) {
            addView(AdScreen.view(getContext(), "GDT ad"));
        }
        if (listener != null) {
            listener.onRenderSuccess(this);
        }
    }

    public int getECPM() { return GDTAdSdk.ecpm; }
    public String getECPMLevel() { return String.valueOf(GDTAdSdk.ecpm); }
    public Map<String, Object> getExtraInfo() { return bidding.getExtraInfo(); }
    public void sendWinNotification(int price) { bidding.sendWinNotification(price); }
    public void sendLossNotification(int price, int reason, String adnId) { bidding.sendLossNotification(price, reason, adnId); }
    public void destroy() { removeAllViews(); }
}
