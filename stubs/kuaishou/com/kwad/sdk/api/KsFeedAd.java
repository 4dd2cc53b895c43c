// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdScreen;

public class KsFeedAd extends KsBiddingAd {
    public View getFeedView(Context context) {
        return AdScreen.view(context, "Kuaishou feed ad");
    }
}
