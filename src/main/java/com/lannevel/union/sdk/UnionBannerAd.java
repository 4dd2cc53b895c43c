/*
 * A loaded banner with its price, source, waterfall position, cache time and validity; loads
 * report through UnionBannerAdListener with a list.
 */
package com.lannevel.union.sdk;

import app.ads.banner.AdInfo;

import java.util.List;

public interface UnionBannerAd {
    AdInfo getAdInfo();
    String getCacheTime();
    String getCpm();
    String getSource();
    String getWfSort();
    boolean isValid();
    public interface UnionBannerAdListener {
        void onError(int code, String msg);
        void onLoad(List<UnionBannerAd> ads);
    }
}
