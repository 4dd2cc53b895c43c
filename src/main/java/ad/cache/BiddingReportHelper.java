/*
 * Builds the BiddingReportData that tells one network the price and network of another ad from the
 * same round. Every public method ends in of, which reads both ads' AdInfo under the ADX union id.
 * It returns the empty report (0 and "") whenever an AdInfo is missing, the slot's switch blocks
 * the report or the price does not parse. The loss forms pass (loser, winner) and the win forms
 * pass (winner, second), so the report always carries the other ad's values.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import app.ads.banner.AdInfo;

/**
 * What a bidding network is told in its notice: a loser hears the winner's price and network, a
 * winner hears the second price. Only where the config's bidding report switch ("bdr") is on for
 * the slot; otherwise the source is empty and the network's own values stay.
 */
public final class BiddingReportHelper {

    private static BiddingReportData of(String src, UnionRewardVideoAd self, UnionRewardVideoAd other) {
        String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        AdInfo selfInfo = self != null ? self.getAdInfo(unionId) : null;
        AdInfo otherInfo = other != null ? other.getAdInfo(unionId) : null;
        if (selfInfo == null || otherInfo == null) {
            return new BiddingReportData(0, "");
        }
        // The switch is looked up by the reporting ad's own slot id.
        AdSetting.Data.As.Bdr bdr = AdTool.getAdTool().getAdxManager().getBiddingDataReportSwitch(String.valueOf(selfInfo.slotId));
        // Passes only when "on" is 1 and the key named by src is absent or 1. So {on:1} and {on:1,
        // src:1} report, while {on:1, src:0} and a missing "on" give the empty report.
        if (bdr == null || bdr.json.optInt("on") != 1 || (bdr.json.has(src) && bdr.json.optInt(src) != 1)) {
            return new BiddingReportData(0, "");
        }
        double cpm;
        try {
            // cpm is text; null or anything Double.parseDouble rejects falls back to the empty
            // report.
            cpm = Double.parseDouble(otherInfo.cpm);
        } catch (Exception e) {
            return new BiddingReportData(0, "");
        }
        // platform is preferred over source as the network name.
        return new BiddingReportData(cpm, otherInfo.platform != null ? otherInfo.platform : otherInfo.source);
    }

    /** For the losing ad of network src: the winner's price and network. */
    public static BiddingReportData getLossReportData(String src, UnionRewardVideoAd winner, UnionRewardVideoAd loser) {
        return of(src, loser, winner);
    }

    /**
     * lossReportData, buildReportData and buildBiddingReport all return exactly what
     * getLossReportData does.
     */
    public static BiddingReportData lossReportData(String src, UnionRewardVideoAd winner, UnionRewardVideoAd loser) {
        return getLossReportData(src, winner, loser);
    }

    public static BiddingReportData buildReportData(String src, UnionRewardVideoAd winner, UnionRewardVideoAd loser) {
        return getLossReportData(src, winner, loser);
    }

    public static BiddingReportData buildBiddingReport(String src, UnionRewardVideoAd winner, UnionRewardVideoAd loser) {
        return getLossReportData(src, winner, loser);
    }

    /** For the winning ad of network src: the second price and its network. */
    public static BiddingReportData getWinReportData(String src, UnionRewardVideoAd winner, UnionRewardVideoAd second) {
        return of(src, winner, second);
    }

    /**
     * winReportData and buildBiddingReportForWin return exactly what getWinReportData does.
     */
    public static BiddingReportData winReportData(String src, UnionRewardVideoAd winner, UnionRewardVideoAd second) {
        return getWinReportData(src, winner, second);
    }

    public static BiddingReportData buildBiddingReportForWin(String src, UnionRewardVideoAd winner, UnionRewardVideoAd second) {
        return getWinReportData(src, winner, second);
    }
}
