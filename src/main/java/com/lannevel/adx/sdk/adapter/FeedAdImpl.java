/*
 * Wraps one ad bid as a feed ad and reads its display fields from the first asset of the bid's
 * native content. Each getter checks the bid through AdClickHandler.isValid or hasAssets and
 * returns a fixed default (empty string, null, 0, -1 or 2) when the check fails.
 * registerInteraction fires the show callback and show and impression tracking. It then wires the
 * click view so each click goes to AdClickHandler.handleClick with the current download listener
 * before the listener is notified.
 */
package com.lannevel.adx.sdk.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.LiquidFeedAd;
import com.zentalor.zsjc.R;
import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

import java.io.Serializable;

import adx.AdClickHandler;

public final class FeedAdImpl implements LiquidFeedAd, Serializable {
    /**
     * Source of nearly every returned value; several getters check it for null before use.
     */
    private AdItem.Bid bid;
    /**
     * Read at click time, so a listener set after registerInteraction still reaches
     * AdClickHandler.
     */
    private LiquidAdDownloadListener downloadListener;

    public FeedAdImpl(AdItem.Bid bid) {
        this.bid = bid;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final void registerInteraction(ViewGroup container, final View clickView, final LiquidFeedAd.InteractionListener interactionListener) {
        // Both views are required, but a null interaction listener is allowed and only skips the
        // callbacks.
        if (container == null) {
            throw new IllegalArgumentException("container不能为null");
        }
        if (clickView == null) {
            throw new IllegalArgumentException("clickViews不能为null");
        }
        if (interactionListener != null) {
            interactionListener.onAdShow(this);
        }
        // Tracking runs only when a bid exists, and it runs on every registerInteraction call, so
        // registering the same ad twice reports show and impression twice.
        AdItem.Bid bid = this.bid;
        if (bid != null) {
            LiquidAdTracker.show(bid);
            LiquidAdTracker.impress(this.bid);
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // The bid and download listener are read from this ad when the click happens, not
                // captured at registration.
                AdClickHandler.handleClick(clickView, FeedAdImpl.this.bid, 0, FeedAdImpl.this.downloadListener);
                if (interactionListener != null) {
                    interactionListener.onAdClick(clickView, FeedAdImpl.this);
                }
            }
        });
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getUuid() {
        // Returns null rather than an empty string when the bid fails the validity check.
        if (AdClickHandler.isValid(this.bid)) {
            return this.bid.getUuid();
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final int getType() {
        AdItem.Bid bid = this.bid;
        // Returns 0 when there is no usable bid; otherwise the bid's action value is returned as
        // is.
        if (bid == null || !AdClickHandler.hasAssets(bid)) {
            return 0;
        }
        return this.bid.getAction();
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getTitle() {
        AdItem.Bid bid = this.bid;
        if (bid == null || !AdClickHandler.hasAssets(bid)) {
            return "";
        }
        String title = this.bid.getAdmnative().getAssets().get(0).getTitle();
        // In debug mode the ad system name is appended, so a title "Sale" from system "x" becomes
        // "Sale(x)".
        if (AdTool.getAdTool().isDebug()) {
            return title + "(" + this.bid.getAdSystem() + ")";
        }
        return title;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getDescreption() {
        AdItem.Bid bid = this.bid;
        if (bid != null && AdClickHandler.hasAssets(bid)) {
            return this.bid.getAdmnative().getAssets().get(0).getData();
        }
        return "";
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getImageUrl() {
        // Falls back from img to img2 when the first is absent or has an empty URL; if neither has
        // a URL, the result is an empty string.
        if (AdClickHandler.hasAssets(this.bid)) {
            AdItem.Bid.Admnative.Assets.Img img = this.bid.getAdmnative().getAssets().get(0).getImg();
            if (img == null || TextUtils.isEmpty(img.getUrl())) {
                img = this.bid.getAdmnative().getAssets().get(0).getImg2();
            }
            if (img != null && !TextUtils.isEmpty(img.getUrl())) {
                return img.getUrl();
            }
        }
        return "";
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getImageUrl3() {
        AdItem.Bid.Admnative.Assets.Img img;
        // Reads only img4 with no fallback and returns its URL only when it is non-empty,
        // otherwise an empty string.
        return (!AdClickHandler.hasAssets(this.bid) || (img = this.bid.getAdmnative().getAssets().get(0).getImg4()) == null || TextUtils.isEmpty(img.getUrl())) ? "" : img.getUrl();
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getimageUrl2() {
        AdItem.Bid.Admnative.Assets.Img img;
        // Same rule as getImageUrl3 but reads img3.
        return (!AdClickHandler.hasAssets(this.bid) || (img = this.bid.getAdmnative().getAssets().get(0).getImg3()) == null || TextUtils.isEmpty(img.getUrl())) ? "" : img.getUrl();
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final int getMode() {
        AdItem.Bid bid = this.bid;
        if (bid == null || !AdClickHandler.hasAssets(bid)) {
            // Returns -1 when the bid is null or has no assets; otherwise it returns the asset's
            // creative type.
            return -1;
        }
        return this.bid.getAdmnative().getAssets().get(0).getCreativeType();
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final int getImageScaleType() {
        if (AdClickHandler.hasAssets(this.bid)) {
            return this.bid.getAdmnative().getAssets().get(0).getPicLocOpt();
        }
        // Defaults to 2 when the bid has no assets.
        return 2;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getExtraInfo() {
        if (AdClickHandler.isValid(this.bid)) {
            return this.bid.getExtraInfo();
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final String getPayload() {
        if (AdClickHandler.isValid(this.bid)) {
            // The payload is the bid's ad system name, the same value getTitle appends in debug
            // mode and getLogo compares.
            return this.bid.getAdSystem();
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final Bitmap getLogo() {
        if (AdTool.getAdTool().getContext() != null) {
            // Picks ad_logo_hz when the ad system equals "huzhong" ignoring case, and ad_logo_jg
            // for any other value. A new Bitmap is decoded on each call, and null is returned when
            // AdTool has no context.
            return BitmapFactory.decodeResource(AdTool.getAdTool().getContext().getResources(), "huzhong".equalsIgnoreCase(this.bid.getAdSystem()) ? R.mipmap.ad_logo_hz : R.mipmap.ad_logo_jg);
        }
        return null;
    }

    @Override // com.lannevel.adx.sdk.LiquidFeedAd
    public final void setDownloadListener(LiquidAdDownloadListener listener) {
        this.downloadListener = listener;
    }
}
