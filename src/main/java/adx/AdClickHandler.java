/*
 * Null and content checks on ADX bids, plus the click action that opens a bid's first asset link.
 * handleClick does nothing unless the bid has a native part with assets and the first asset has a
 * link. A link starting with "http" opens in X5WebViewActivity, and any other link goes to the
 * system as a VIEW intent.
 */
package adx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.ad.web.X5WebViewActivity;
import com.lannevel.adx.sdk.entity.AdItem;

/**
 * Checks on an ADX bid, and the click on one: its link opens in the web page (or the app it
 * names).
 */
public final class AdClickHandler {

    /**
     * isBidAvailable and isValidBid test only for null; isValid also needs the native part.
     */
    public static boolean isBidAvailable(AdItem.Bid bid) {
        return bid != null;
    }

    public static boolean isValidBid(AdItem.Bid bid) {
        return bid != null;
    }

    public static boolean isValid(AdItem.Bid bid) {
        return bid != null && bid.getAdmnative() != null;
    }

    /**
     * Callers that read get(0) of the assets rely on this check, because get on an empty list
     * throws.
     */
    public static boolean hasData(AdItem.Bid bid) {
        return isValid(bid) && !bid.getAdmnative().getAssets().isEmpty();
    }

    public static boolean hasAssets(AdItem.Bid bid) {
        return hasData(bid);
    }

    /** A stand-in bid that only names a network to load instead ("__sdk__tt"). */
    public static boolean isPlaceholder(AdItem.Bid bid) {
        // A bid with no ad system is never treated as a placeholder.
        return bid != null && bid.getAdSystem() != null && bid.getAdSystem().startsWith("__sdk__");
    }

    /** A reward bid is cached when it has a video to play. */
    public static boolean shouldCache(AdItem.Bid bid) {
        // Looks only at the first asset's video URL; a null or empty URL means the bid is not
        // cached.
        return hasData(bid) && !TextUtils.isEmpty(bid.getAdmnative().getAssets().get(0).getVideoUrl());
    }

    public static void handleClick(View view, AdItem.Bid bid, int area, LiquidAdDownloadListener listener) {
        if (view == null || !hasData(bid)) {
            return;
        }
        String url = bid.getAdmnative().getAssets().get(0).getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = view.getContext();
        Intent intent;
        // The prefix test also takes https links into the in-app page; other schemes are left to
        // whatever app claims them.
        if (url.startsWith("http")) {
            intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("url", url);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // NEW_TASK lets the start work when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // no app takes the link
        }
    }
}
