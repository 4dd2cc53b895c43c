// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdScreen;

/**
 * A self-rendered (feed) ad.
 */
public class NativeResponse extends BiddingAd {
    NativeResponse() {
        loaded = true;
    }

    /**
     * Fixed text and empty URLs, unlike the SDK, whose responses carry the ad's own content.
     */
    public String getTitle() { return "Baidu ad"; }
    public String getDesc() { return "Baidu ad"; }
    public String getIconUrl() { return ""; }
    public String getImageUrl() { return ""; }

    public View getExpressView(Context context) {
        return AdScreen.view(context, getTitle());
    }
}
