/*
 * A loaded feed ad that exposes the matching network SDK object (NativeExpressADView, KsFeedAd,
 * NativeResponse or TTNativeExpressAd) next to its price, source and waterfall data.
 */
package com.lannevel.union.sdk;

import app.ads.banner.AdInfo;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import java.util.List;

public interface UnionFeedAd {
    AdInfo getAdInfo();
    String getCacheTime();
    String getCpm();
    NativeExpressADView getGdtExpressFeedAd();
    KsFeedAd getKsFeedAd();
    String getSource();
    NativeResponse getSspFeedAd();
    TTNativeExpressAd getTtNativeExpressAd();
    String getWfSort();
    boolean isValid();
    public interface UnionFeedAdListener {
        void onError(int code, String msg);
        void onLoad(List<UnionFeedAd> ads);
    }
}
