/*
 * Keeps at most one tip label, laid over the top centre of the current activity's window, with its
 * text from the config. addClickViewTips adds the label only for an ad whose source the config
 * lists, addRewardViewTips adds it with no source check, and removeClickViewTips takes it off.
 */
package com.lannevel.union.sdk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannevel.adx.sdk.AdTool;

import app.ads.banner.AdInfo;

/**
 * The tip the config asks to lay over an ad screen ("tc"), for the networks it names ("sts").
 */
public class ViewUtils {
    /**
     * Static, so a new tip replaces the previous one, and the label holds its activity until it is
     * removed.
     */
    private static TextView tipView;

    public static void addClickViewTips(AdInfo adInfo) {
        // A null source list or an unlisted source shows nothing.
        if (adInfo != null && AdTool.getAdTool().getAdxManager().getShowTipSource() != null
                && AdTool.getAdTool().getAdxManager().getShowTipSource().contains(adInfo.source)) {
            addRewardViewTips();
        }
    }

    public static void addRewardViewTips() {
        Activity activity = UnionActivityUtils.getInstance().getCurrentActivity();
        String tips = AdTool.getAdTool().getAdxManager().getTipsContent();
        // With no current activity or empty tip text, any existing tip stays in place.
        if (activity == null || TextUtils.isEmpty(tips)) {
            return;
        }
        // Removing the old label first keeps two tips from stacking.
        removeClickViewTips();
        tipView = new TextView(activity);
        tipView.setText(tips);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x99000000);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, params);
    }

    public static void removeClickViewTips() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }
}
