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
    void registerInteraction(ViewGroup p0, View p1, LiquidFeedAd.InteractionListener p2);
    void setDownloadListener(LiquidAdDownloadListener p0);
    public interface FeedAdListener {
        void onError(int p0, String p1);
        void onLoad(List<LiquidFeedAd> p0);
    }
    public interface InteractionListener {
        void onAdShow(LiquidFeedAd ad);
        void onAdClick(View view, LiquidFeedAd ad);
    }
}
