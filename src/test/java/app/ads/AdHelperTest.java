/*
 * Runs AdHelper's start-up and show paths end to end under Robolectric. init loads the served
 * config, which moves the normal slot from 4842100 to 90001 and fills the waterfall, bidding and
 * high-price caches in the background. waitFor polls until that state is reached. The tests then
 * show a reward video and a splash and check which ad wins, which caches are emptied, which win
 * and loss notices go out, and in what order the callbacks arrive.
 */
package app.ads;

import static com.dalnora.pack.fragment.task.TaskTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnora.pack.BaseApplication;
import com.kwad.sdk.api.KsAdSDK;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.cache.AdCacheHolder;

/**
 * The ads as the screens ask for them through AdHelper, with the app's Application and the ad
 * config the backend replacement (stubs/server) hands out: its waterfall layers and bidding list
 * fill the caches at start-up, and the best-paying ad is the one shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AdHelperTest {

    @Before
    public void start() {
        AdCacheHolder.rewardAdCache.clear();
        AdCacheHolder.rewardCacheThird.clear();
        AdCacheHolder.highestRewardCache.clear();
        AdCacheHolder.splashAdCache.clear();
        AdCacheHolder.splashBidCache.clear();
        AdHelper.normalSlotId = 4842100;
        GDTAdSdk.ecpm = 800;
        GDTAdSdk.notices.clear();
        KsAdSDK.notices.clear();
        ReportHandler.recentEvents.clear();
    }

    private static int size(List<?> list) {
        // A missing cache entry counts as 0, so waitFor can poll before the key exists.
        return list == null ? 0 : list.size();
    }

    @Test
    public void aRewardedVideoIsTheBestOfTheWaterfallAndTheBidsAndRewardsOnClose() {
        GDTAdSdk.ecpm = 7000; // the GDT bid pays 70, more than the high-price slot's ad (60) and the waterfall's best layer (40)
        AdHelper.getInstance().init();
        // Start-up is complete once the slot is 90001, the high-price cache for 90005 holds one
        // ad, the waterfall cache one and the third-party bidding cache two.
        waitFor(() -> AdHelper.getNormalSlotId() == 90001 && size(AdCacheHolder.highestRewardCache.get(90005L)) == 1
                && size(AdCacheHolder.rewardAdCache.get(90001L)) == 1 && size(AdCacheHolder.rewardCacheThird.get(90001L)) == 2);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {
            public void onError(String tag) { events.add("error " + tag); }
            public void onAdShow(String tag) { events.add("show " + tag); }
            public void onVideoComplete(String tag) { events.add("complete " + tag); }
            public void onRewardVerify(String tag, boolean verify, String cpm, String id, String source, boolean isClose, boolean isApp) {
                events.add("reward " + tag + " " + verify);
            }
        }, AdHelper.getNormalSlotId(), false, "task");
        waitFor(() -> events.contains("complete task"));

        ViewGroup content = (ViewGroup) screen.getWindow().getDecorView();
        // The shown ad is the last child added to the window's decor view, a TextView naming the
        // platform.
        TextView ad = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("GDT reward video", ad.getText().toString());
        // the other bids are dropped; the waterfall's ad stays cached for the next request
        assertEquals(0, size(AdCacheHolder.rewardCacheThird.get(90001L)));
        assertEquals(1, size(AdCacheHolder.rewardAdCache.get(90001L)));
        // the winning bid is told it won against the runner-up (the high-price ad's 60), the losing bid the winner's price
        assertEquals(1, GDTAdSdk.notices.size());
        // 6000.0 is the runner-up's 60 in the same hundredths in which ecpm 7000 means 70.
        assertTrue(GDTAdSdk.notices.get(0), GDTAdSdk.notices.get(0).matches("win \\{.*highestLossPrice=6000.0.*}"));
        // The ks bid is told the winning 7000.
        assertEquals(Arrays.asList("loss 7000"), KsAdSDK.notices);
        assertTrue(ReportHandler.recentEvents.contains("third_bidding_loss"));
        // Only after the click does the reward callback, with verify true, arrive as the third
        // event.
        ad.performClick();
        waitFor(() -> events.size() == 3);
        assertEquals(Arrays.asList("show task", "complete task", "reward task true"), events);
    }

    @Test
    public void aSplashRendersTheBestOfTheSlotsWaterfallAndBidsIntoTheContainer() {
        AdHelper.getInstance().init();
        waitFor(() -> AdHelper.getNormalSlotId() == 90001);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(screen);
        screen.setContentView(container);
        List<String> events = new ArrayList<>();
        AdHelper.getInstance().showSplashAd(container, new AdHelper.SplashCallback() {
            public void onError() { events.add("error"); }
            public void onLoadFailed() { events.add("failed"); }
            public void onAdShow() { events.add("show"); }
            public void onAdSkip() { events.add("skip"); }
            public void onAdTimeOver() { events.add("over"); }
        });
        // Waits for the first callback; show must be the only one, with no error or load failure.
        waitFor(() -> !events.isEmpty());

        assertEquals(Arrays.asList("show"), events);
        // the Kuaishou layer (15) beats the Pangle layer (10) and the GDT bid (8)
        assertEquals(1, container.getChildCount());
        assertEquals("Kuaishou splash", ((TextView) container.getChildAt(0)).getText().toString());
    }
}
