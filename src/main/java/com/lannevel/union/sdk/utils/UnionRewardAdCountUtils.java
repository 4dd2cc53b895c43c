/*
 * Adds one to a count kept in shared preferences each time it is called.
 */
package com.lannevel.union.sdk.utils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;

/**
 * Counts the reward ads shown; the count goes with the config request ("ad_cache_count").
 */
public class UnionRewardAdCountUtils {
    public static void addRewardAdCount() {
        // Without a context from AdTool the call is skipped and nothing is counted.
        if (AdTool.getAdTool().getContext() == null) {
            return;
        }
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext());
        // The count starts from 0 when the key has never been written.
        prefs.putInteger("liquid_ad_count", prefs.getInteger("liquid_ad_count", 0) + 1);
    }
}
