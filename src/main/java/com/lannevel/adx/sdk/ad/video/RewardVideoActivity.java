/*
 * Looks up a cached RewardVideoAdImpl by the key in its Intent and shows the first asset's title
 * as centred text, or "AD" when no title can be read. On the first onResume it fires the show and
 * complete trackers for the bid, then the listener's show, completion and reward callbacks in that
 * order; onDestroy sends onAdClose. A missing key or cache entry leaves ad and listener null, and
 * the screen still opens and closes, but without trackers or callbacks.
 */
package com.lannevel.adx.sdk.ad.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lannevel.adx.sdk.LiquidRewardVideoAd;
import com.lannevel.adx.sdk.adapter.RewardVideoAdImpl;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

import adx.AdxHelper;

/**
 * Plays an ADX reward video: the cached ad named by "ad_cache_index" is shown, completes and
 * rewards; a tap on the screen closes it.
 */
public class RewardVideoActivity extends Activity {
    private RewardVideoAdImpl ad;
    private LiquidRewardVideoAd.InteractionListener listener;
    /**
     * Limits the show sequence to one run per instance, since onResume runs again each time the
     * activity returns to the foreground.
     */
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String index = getIntent().getStringExtra("ad_cache_index");
        // The cache and the key may each be null; either case gives a null ad.
        ad = AdxHelper.rewardVideoCache != null && index != null ? AdxHelper.rewardVideoCache.get(index) : null;
        listener = ad != null ? ad.getInteractionListener() : null;
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        // Each link, from bid through admnative to its asset list, is checked before get(0), so an
        // ad without assets falls back to "AD".
        view.setText(ad != null && ad.bid != null && ad.bid.getAdmnative() != null
                && !ad.bid.getAdmnative().getAssets().isEmpty() ? ad.bid.getAdmnative().getAssets().get(0).getTitle() : "AD");
        // Any tap on the text finishes the activity, which leads to onDestroy and onAdClose.
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            // Set before the calls, so a later resume cannot repeat them.
            shown = true;
            if (ad != null) {
                LiquidAdTracker.show(ad.bid);
                LiquidAdTracker.complete(ad.bid);
            }
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            // Sent from onDestroy, so the listener hears it however this activity ends, whether by
            // a tap or by the system.
            listener.onAdClose();
        }
    }
}
