/*
 * Contract for a loaded native feed ad: text, up to three image URLs, a logo bitmap, and ids.
 * registerInteraction ties a container and a click view to an InteractionListener that receives
 * show and click events together with the ad. FeedAdListener delivers a batch of ads or an error.
 */
package com.lannevel.adx.sdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public interface LiquidFeedAd {
    String getDescreption();
    String getExtraInfo();
    int getImageScaleType();
    String getImageUrl();
    String getImageUrl3();
    Bitmap getLogo();
    int getMode();
    String getPayload();
    String getTitle();
    int getType();
    String getUuid();
    String getimageUrl2();
    void registerInteraction(ViewGroup container, View clickView, LiquidFeedAd.InteractionListener listener);
    void setDownloadListener(LiquidAdDownloadListener listener);
    public interface FeedAdListener {
        void onError(int code, String msg);
        void onLoad(List<LiquidFeedAd> ads);
    }
    public interface InteractionListener {
        void onAdShow(LiquidFeedAd ad);
        void onAdClick(View view, LiquidFeedAd ad);
    }
}
