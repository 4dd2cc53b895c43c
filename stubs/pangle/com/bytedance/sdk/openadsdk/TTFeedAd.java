// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(Context context) {
        super(context);
    }

    /**
     * No cover image and a fixed 15-second duration, where the real ad reports its own creative's
     * values; the video listener is dropped, so no video callbacks ever arrive.
     */
    public TTImage getVideoCoverImage() { return null; }
    public double getVideoDuration() { return 15; }
    public void setVideoAdListener(VideoAdListener listener) { }
}
