/*
 * Holds one reward video bid, a backup list set through public fields, and the interaction and
 * download listeners that callers attach. showRewardVideoAd starts the playback activity through
 * AdxHelper, passing the bid's orientation and this ad's uuid. The getters read the bid and fall
 * back to fixed defaults when it is null or fails AdClickHandler's checks. The construction time
 * is kept so getCacheTime can report the ad's age in seconds.
 */
package com.lannevel.adx.sdk.adapter;

import android.app.Activity;

import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.LiquidRewardVideoAd;
import com.lannevel.adx.sdk.entity.AdItem;

import java.io.Serializable;
import java.util.List;

import adx.AdxHelper;
import adx.AdClickHandler;

public final class RewardVideoAdImpl implements LiquidRewardVideoAd, Serializable {
    /**
     * Assigned directly after construction rather than through the constructor.
     */
    public AdItem.Bid bid;
    public List<String> backupList;
    private LiquidRewardVideoAd.InteractionListener interactionListener;
    private LiquidAdDownloadListener downloadListener = null;
    /**
     * Set once in the constructor from the wall clock and read only by getCacheTime.
     */
    private long createTime = 0;

    public RewardVideoAdImpl() {
        this.createTime = System.currentTimeMillis();
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final void setInteractionListener(LiquidRewardVideoAd.InteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final void setDownloadListener(LiquidAdDownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final void showRewardVideoAd(Activity context, boolean useFullScreen) {
        // Without a bid the orientation passed is 1; the uuid comes from getUuid and may be null.
        AdxHelper.startRewardVideoActivity(context, this.bid == null ? 1 : this.bid.getOrientation(), getUuid(), useFullScreen);
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String source() {
        return "adx";
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String getUuid() {
        // Accepts a bid that passes either check, unlike FeedAdImpl.getUuid, which requires
        // isValid.
        if (AdClickHandler.isValid(this.bid) || AdClickHandler.hasAssets(this.bid)) {
            return this.bid.getUuid();
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String getId() {
        if (this.bid == null || !AdClickHandler.hasAssets(this.bid)) {
            return "";
        }
        // The native ad id is turned into text with String.valueOf; an empty string means there is
        // no usable bid.
        return String.valueOf(this.bid.getAdmnative().getAdId());
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String getExtraInfo() {
        if (AdClickHandler.isValid(this.bid)) {
            return this.bid.getExtraInfo();
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String getPayload() {
        if (AdClickHandler.isValid(this.bid)) {
            return this.bid.getAdSystem();
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final List<String> getAdxBackupList() {
        return this.backupList;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final int getType() {
        if (this.bid == null || !AdClickHandler.hasAssets(this.bid)) {
            return 0;
        }
        return this.bid.getAction();
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final boolean isApp() {
        // Treats a missing bid as an app ad; otherwise returns true only for action 5.
        return this.bid == null || this.bid.getAction() == 5;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String getCpm() {
        // The cpm string is returned as stored, with "0" used when there is no bid.
        return this.bid != null ? this.bid.getCpm() : "0";
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final LiquidRewardVideoAd.InteractionListener getInteractionListener() {
        return this.interactionListener;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final LiquidAdDownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    @Override // com.lannevel.adx.sdk.LiquidRewardVideoAd
    public final String getCacheTime() {
        // Whole seconds since construction, truncated by integer division, so an ad 2500 ms old
        // gives "2".
        return "" + ((System.currentTimeMillis() - this.createTime) / 1000);
    }
}
