/*
 * Sorts union ads of the seven known kinds by price, highest first. cpm reads each ad's AdInfo and
 * its own reported cpm, prefers the AdInfo value when that is non-empty, and parses the result as
 * a double. compare then swaps its arguments to get descending order. Any other object scores 0,
 * so it sorts after every ad with a positive price.
 */
package com.lannevel.union.sdk.utils;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;

import java.util.Comparator;

import app.ads.banner.AdInfo;

/**
 * Orders cached union ads best first: the higher cpm first; a cpm that doesn't parse counts as 0.
 */
@SuppressWarnings("rawtypes")
public class ComparatorSort implements Comparator {

    /** The ad's price as the waterfall knows it (its AdInfo cpm), else what the ad reports. */
    static double cpm(Object ad) {
        AdInfo info = null;
        String cpm = null;
        if (ad instanceof UnionRewardVideoAd) {
            // The reward ad alone needs the union id from AdTool to pick its AdInfo.
            info = ((UnionRewardVideoAd) ad).getAdInfo(AdTool.getAdTool().getAdxManager().getAdUnionId());
            cpm = ((UnionRewardVideoAd) ad).getCpm();
        } else if (ad instanceof UnionFullScreenVideoAd) {
            info = ((UnionFullScreenVideoAd) ad).getAdInfo();
            cpm = ((UnionFullScreenVideoAd) ad).getCpm();
        } else if (ad instanceof UnionInteractionAd) {
            info = ((UnionInteractionAd) ad).getAdInfo();
            cpm = ((UnionInteractionAd) ad).getCpm();
        } else if (ad instanceof UnionFeedAd) {
            info = ((UnionFeedAd) ad).getAdInfo();
            cpm = ((UnionFeedAd) ad).getCpm();
        } else if (ad instanceof UnionBannerAd) {
            info = ((UnionBannerAd) ad).getAdInfo();
            cpm = ((UnionBannerAd) ad).getCpm();
        } else if (ad instanceof UnionSplashAd) {
            info = ((UnionSplashAd) ad).getAdInfo();
            cpm = ((UnionSplashAd) ad).getCpm();
        } else if (ad instanceof UnionDrawVideoAd) {
            info = ((UnionDrawVideoAd) ad).getAdInfo();
            cpm = ((UnionDrawVideoAd) ad).getCpm();
        }
        // An empty AdInfo cpm falls back to the ad's own value; a non-empty one replaces it.
        if (info != null && !TextUtils.isEmpty(info.cpm)) {
            cpm = info.cpm;
        }
        try {
            // Text such as abc throws and scores 0, but the text NaN parses, and Double.compare
            // ranks NaN above every number, so such an ad sorts first.
            return TextUtils.isEmpty(cpm) ? 0 : Double.parseDouble(cpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        // The arguments are reversed for descending order: with a at 12.5 and b at 8,
        // Double.compare(8, 12.5) is negative, so a comes first.
        return Double.compare(cpm(b), cpm(a));
    }
}
