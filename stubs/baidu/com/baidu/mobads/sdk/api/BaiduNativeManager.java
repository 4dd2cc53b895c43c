// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final String adPlaceId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNativeFail(int code, String message);
        void onNoAd(int code, String message);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        BDAdConfig.MAIN.post(() -> {
            if (!BDAdConfig.fill || adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onNoAd(3040, "no fill");
                return;
            }
            // Always exactly one ad and never onNativeFail, while the SDK may return several ads
            // or fail.
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new NativeResponse());
            listener.onNativeLoad(ads);
        });
    }
}
