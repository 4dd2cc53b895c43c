package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.StandIn;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.base.AdConfig;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.report2.AdManagerImpl;
import app.ads.banner.AdInfo;
import app.ads.banner.RewardVideoAdWrapper;

/**
 * The rules the ads rest on, run through the union manager, its caches and the network
 * stand-ins, on an ad config like the one the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStackTest {
    static final long SLOT = 4842100;
    static final long BID_SLOT = 4842104;
    static final String CONFIG = "{\"code\":1,\"data\":{\"as\":{\"uid\":\"u1\",\"wfe\":%s,"
            + "\"aids\":[{\"id\":\"tt\",\"aid\":\"t1\"},{\"id\":\"gdt\",\"aid\":\"g1\"},{\"id\":\"ks\",\"aid\":\"k1\"}],"
            + "\"bsid\":" + BID_SLOT + ",\"lcn\":2,\"lrqc\":10,\"backup\":{\"tt\":[\"__sdk__tt\",\"__sdk__gdt\"]},"
            + "\"brc\":{\"sid\":" + BID_SLOT + ",\"brt\":30},"
            + "\"sl\":[{\"sid\":" + SLOT + ",\"wrc\":1,\"src\":[{\"id\":\"tt\",\"si\":\"901\",\"vat\":\"rw\",\"cpm\":\"20\"},"
            + "{\"id\":\"gdt\",\"si\":\"902\",\"w\":0}],"
            + "\"wf\":{\"so\":[{\"id\":\"tt\",\"si\":\"901\",\"cpm\":\"20\",\"pos\":\"0\"},{\"id\":\"gdt\",\"si\":\"902\",\"cpm\":\"15\",\"pos\":\"1\"},"
            + "{\"id\":\"ks\",\"si\":\"903\",\"cpm\":\"10\",\"pos\":\"2\"},{\"id\":\"tt\",\"si\":\"904\",\"cpm\":\"5\",\"pos\":\"3\"}]}}]}}}";

    Activity activity;

    @Before
    public void setUp() {
        AdTool.getAdTool().init(RuntimeEnvironment.getApplication(), false, "test", "device-1");
        config(false);
        UnionActivityUtils.getInstance().register(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCacheHolder.rewardAdCache.clear();
        AdCacheHolder.rewardBiddingCache.clear();
        AdCacheHolder.lcnTemp = 0;
        AdCacheHolder.getInstance().adRequestPending = false;
        StandIn.fill = true;
        StandIn.notices.clear();
        GDTAdSdk.notices.clear();
        KsAdSDK.notices.clear();
        AdCacheHolder.pendingRewardAds.clear();
        ad.bidding.loss.TtAdLoader.initSdk(activity, "t1", false, new com.lannevel.adx.sdk.UnionCustomController());
        ad.bidding.loss.GdtAdLoader.init(activity, "g1");
        ShadowLooper.idleMainLooper();
    }

    static void config(boolean waterfall) {
        AdManagerImpl.getInstance().adConfig = AdConfig.instance(String.format(CONFIG, waterfall));
    }

    static RewardVideoAdWrapper cached(String source, String price, String wfSort, long validMs) {
        AdInfo info = new AdInfo(SLOT, "u-" + source);
        info.source = source;
        info.platform = source;
        info.cpm = price;
        info.price = price;
        info.wfSort = wfSort;
        info.validTime = validMs;
        RewardVideoAdWrapper ad;
        if ("tt".equals(source)) {
            ad = new RewardVideoAdWrapper(new TTRewardVideoAd(), info);
        } else if ("ks".equals(source)) {
            ad = new RewardVideoAdWrapper(new KsRewardVideoAd(new KsScene.Builder(903).build()), info);
        } else {
            ad = new RewardVideoAdWrapper(source);
            ad.setAdInfo(info);
        }
        return ad;
    }

    static List<UnionRewardVideoAd> list(UnionRewardVideoAd... ads) {
        return new ArrayList<>(Arrays.asList(ads));
    }

    @Test
    public void waterfallIsTrimmedToTheCachedHeadAndToCheapLayersAfterManyLoads() {
        List<com.lannevel.adx.sdk.entity.AdSetting.Data.As.Wf.So> layers = AdTool.getAdTool().getAdxManager().getWfSoList(SLOT);
        assertEquals(4, WaterfallSorter.buildWfList(SLOT, layers).size());
        AdCacheHolder.rewardAdCache.put(SLOT, list(cached("tt", "15", "1", 0)));
        assertEquals(2, WaterfallSorter.buildWfList(SLOT, layers).size());
        AdCacheHolder.rewardAdCache.get(SLOT).add(cached("gdt", "12", "2", 0));
        assertEquals(1, WaterfallSorter.buildWfList(SLOT, layers).size());
        AdCacheHolder.rewardAdCache.clear();
        AdCacheHolder.lcnTemp = 2;
        List<com.lannevel.adx.sdk.entity.AdSetting.Data.As.Wf.So> cheap = WaterfallSorter.buildWfList(SLOT, layers);
        assertEquals(Arrays.asList("10", "5"), Arrays.asList(cheap.get(0).getCpm(), cheap.get(1).getCpm()));
    }

    @Test
    public void expiredCacheEntriesAreDroppedAndTheBestPricedCacheIsPicked() throws InterruptedException {
        RewardVideoAdWrapper expired = cached("tt", "30", "0", 1);
        RewardVideoAdWrapper fresh = cached("tt", "8", "1", 0);
        AdCacheHolder.rewardAdCache.put(SLOT, list(expired, fresh));
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MILLISECONDS);
        Thread.sleep(5); // an ad's age is read off the real clock
        assertTrue(AdCacheChecker.hasRewardAdCache(SLOT));
        assertEquals(list(fresh), AdCacheHolder.rewardAdCache.get(SLOT));
        RewardVideoAdWrapper bidding = cached("ks", "12", "0", 0);
        bidding.getAdInfo("u1").slotId = BID_SLOT;
        AdCacheHolder.rewardAdCache.put(BID_SLOT, list(bidding));
        assertSame(bidding, RewardAdPicker.pickBestRewardVideo(SLOT));
        assertTrue(bidding.getAdInfo("u1").isBidding);
    }

    @Test
    public void biddingRoundEndSendsLossNoticesToTheLosers() {
        RewardVideoAdWrapper winner = cached("tt", "9", "0", 0);
        RewardVideoAdWrapper gdt = cached("gdt", "7", "0", 0);
        gdt.gdtAd = new RewardVideoAD(activity, "902", null);
        RewardVideoAdWrapper ks = cached("ks", "5", "0", 0);
        AdCacheHolder.rewardAdCache.put(BID_SLOT, list(winner));
        AdCacheHolder.rewardBiddingCache.put(BID_SLOT, list(gdt, ks));
        AdCacheHolder.getInstance().biddingTimerCallback.onFinish();
        assertEquals(1, GDTAdSdk.notices.size());
        assertTrue(GDTAdSdk.notices.get(0).startsWith("loss"));
        assertEquals(1, KsAdSDK.notices.size());
        assertTrue(KsAdSDK.notices.get(0).startsWith("loss"));
        assertTrue(StandIn.notices.isEmpty());
    }

    @Test
    public void aFailedNetworkFallsBackToTheNextOneAndAPendingRequestGetsNoAnswer() {
        StandIn.fill = false;
        List<String> answers = new ArrayList<>();
        UnionRewardVideoAd.UnionRewardVideoAdListener listener = answersTo(answers);
        UnionFullScreenVideoAd.UnionFullScreenVideoAdListener none = null;
        AdUnionTool.getAdTool().getAdManager().loadUnionVideoAd(new UnionAdSlot.Builder().setSlotId(SLOT).build(), listener, none);
        AdUnionTool.getAdTool().getAdManager().loadUnionVideoAd(new UnionAdSlot.Builder().setSlotId(SLOT).build(), listener, none);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("gdt"), answers);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        StandIn.fill = true;
        AdUnionTool.getAdTool().getAdManager().loadUnionVideoAd(new UnionAdSlot.Builder().setSlotId(SLOT).build(), listener, none);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("gdt", "tt"), answers);
    }

    @Test
    public void aNetworkWhoseSdkIsNotStartedHandsTheRequestOnToTheNextOne() {
        AdManagerImpl.getInstance().adConfig = AdConfig.instance(String.format(CONFIG, false)
                .replace("\"backup\":{", "\"backup\":{\"ssp\":[\"__sdk__tt\"],")
                .replace("\"src\":[", "\"src\":[{\"id\":\"ssp\",\"si\":\"905\"},")
                .replace("\"cpm\":\"20\"},", "\"cpm\":\"20\",\"w\":0},"));
        boolean started = ad.bidding.loss.BaiduSspAdHelper.sdkInitialized;
        ad.bidding.loss.BaiduSspAdHelper.sdkInitialized = false;
        try {
            List<String> answers = new ArrayList<>();
            AdUnionTool.getAdTool().getAdManager().loadUnionVideoAd(new UnionAdSlot.Builder().setSlotId(SLOT).build(),
                    answersTo(answers), (UnionFullScreenVideoAd.UnionFullScreenVideoAdListener) null);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(Arrays.asList("tt"), answers);
        } finally {
            ad.bidding.loss.BaiduSspAdHelper.sdkInitialized = started;
        }
    }

    @Test
    public void theHighestCachedCpmOfAnAdxAdIsItsAdxPrice() {
        AdManagerImpl.getInstance().adConfig = AdConfig.instance(String.format(CONFIG, false).replace("\"uid\"", "\"hcr\":true,\"scpm\":true,\"uid\""));
        RewardVideoAdWrapper adx = cached("adx", "20", "0", 0);
        adx.getAdInfo("u1").adxPrice = "35";
        AdCacheHolder.rewardAdCache.put(SLOT, list(adx));
        assertEquals(35.0, AdUnionTool.getAdTool().getAdManager().getHCpmFromCacheReward(SLOT), 0);
    }

    /** A reward listener that records each answer: "error <code>", or the loaded ad's platform. */
    private static UnionRewardVideoAd.UnionRewardVideoAdListener answersTo(List<String> answers) {
        return new UnionRewardVideoAd.UnionRewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                answers.add("error " + code);
            }

            @Override
            public void onLoad(UnionRewardVideoAd ad) {
                answers.add(ad.getAdInfo("u1").platform);
            }
        };
    }
}
