package com.dalnora.pack.video;

import static com.dalnora.pack.video.PlayVideoActivityTest.post;
import static com.dalnora.pack.video.PlayVideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.lucky.LuckyView;
import com.zentalor.zsjc.host.PhoneHost;
import com.zentalor.zsjc.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.login.UserManager;
import cn.jzvd.Jzvd;

/** The discovery feed tab against the running stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoFindFragmentTest {

    /** A new guest's feed tab, shown. */
    private static VideoFindFragment openFeed() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        JSONObject login = post("http://api.example/login/tourists_submit", "{\"dev_token\":\"feed-" + System.nanoTime() + "\"}");
        UserManager.getInstance().setYid(login.getJSONObject("data").getString("yid"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFindFragment feed = new VideoFindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.setUserVisibleHint(true);
        return feed;
    }

    @Test
    public void feedPagesToTheNextDramaAndItsRedPacketOffersTheRewardDialog() throws Exception {
        VideoFindFragment feed = openFeed();
        waitFor(() -> feed.videoView != null && feed.videoView.state == Jzvd.STATE_PLAYING);
        VideoPlayerFind first = feed.videoView;
        String firstDrama = feed.tempVideoAdList.get(0).getTv_id();

        // The episode ends: the feed moves on to the next drama and plays it.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR_FIND));
        waitFor(() -> feed.currentPosition == 1 && feed.videoView != first && feed.videoView.state == Jzvd.STATE_PLAYING);
        assertNotEquals(firstDrama, feed.tempVideoAdList.get(1).getTv_id());

        // Its red packet, earned in the 89-91 % window after 20 s of play, shows ready and offers the reward dialog,
        // whose 只领取 pays the server's episode amount.
        feed.videoView.startTime -= 30_000;
        waitFor(() -> {
            feed.videoView.onProgress(90, 540_000, 600_000);
            return feed.videoView.redFinished;
        });
        waitFor(() -> feed.videoView.redLayout.getHeight() > 0);
        PhoneHost.tap(feed.videoView.redLayout);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv) != null);
        View only = ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv);
        waitFor(() -> only.isShown() && only.getHeight() > 0);
        PhoneHost.tap(only);
        waitFor(() -> cash() > 0);
        assertEquals(0.02, cash(), 0.001);
    }

    @Test
    public void aPauseCountsOnceWhenPlayResumesAndBuffersSoTheRedPacketIsStillEarned() throws Exception {
        VideoFindFragment feed = openFeed();
        waitFor(() -> feed.videoView != null && feed.videoView.state == Jzvd.STATE_PLAYING);
        VideoPlayerFind player = feed.videoView;

        // 25 s played, then a minute paused (as under the lucky bag's popup), then play resumes and buffers once.
        player.startTime -= 85_000;
        Jzvd.goOnPlayOnPause();
        player.pauseStartTime -= 60_000;
        Jzvd.goOnPlayOnResume();
        player.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        player.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        waitFor(() -> {
            player.onProgress(90, 540_000, 600_000);
            return player.redFinished;
        });
    }

    @Test
    public void swipingBackToTheFirstDramaAfterTheSecondsRedPacketOffersThatPacket() throws Exception {
        VideoFindFragment feed = openFeed();
        waitFor(() -> feed.videoView != null && feed.videoView.state == Jzvd.STATE_PLAYING);
        VideoPlayerFind first = feed.videoView;
        drag(feed.binding.videoList, -1);
        waitFor(() -> feed.currentPosition == 1 && feed.videoView != first && feed.videoView.state == Jzvd.STATE_PLAYING);
        feed.videoView.startTime -= 30_000;
        waitFor(() -> {
            feed.videoView.onProgress(90, 540_000, 600_000);
            return feed.videoView.redFinished;
        });

        // The user swipes back up to the first drama: the packet earned on the second is offered.
        drag(feed.binding.videoList, 1);
        waitFor(() -> feed.currentPosition == 0 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv) != null);
    }

    /**
     * A finger drags the list by most of a page (negative: up, to the next page); the gesture ends there without a
     * fling, so the list stops on the page that fills most of it.
     */
    private static void drag(View list, int pages) {
        float x = list.getWidth() / 2f;
        float y = pages < 0 ? list.getHeight() - 10 : 10;
        float dy = pages * (list.getHeight() - 20);
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            PhoneHost.runMain(16);
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_CANCEL, x, y + dy, 0));
    }

    @Test
    public void luckyBagShowsAtTheServersIntervalHidesAfterItsShowTimeAndAClaimPaysOnce() throws Exception {
        UserManager user = UserManager.getInstance();
        user.onlyBagReward = "";
        VideoFindFragment feed = openFeed();
        long counting = SystemClock.uptimeMillis();
        user.updateUserInfo(null);
        waitFor(() -> !user.onlyBagReward.isEmpty());
        LuckyView bag = feed.binding.luckyview;
        View window = feed.requireActivity().getWindow().getDecorView();

        idleUntil(window, counting + user.bagIntervalTime * 1000L - 500);
        assertEquals(View.GONE, bag.getVisibility());
        idleUntil(window, counting + user.bagIntervalTime * 1000L + 500);
        assertEquals(View.VISIBLE, bag.getVisibility());
        long shown = SystemClock.uptimeMillis();
        idleUntil(window, shown + user.bagShowTime * 1000L - 1000);
        assertEquals(View.VISIBLE, bag.getVisibility());
        idleUntil(window, shown + user.bagShowTime * 1000L + 2000);
        assertEquals(View.GONE, bag.getVisibility());

        // It comes back after the interval; its 只领取 pays the server's amount and puts the bag away.
        idleUntil(window, SystemClock.uptimeMillis() + user.bagIntervalTime * 1000L);
        assertEquals(View.VISIBLE, bag.getVisibility());
        PhoneHost.tap(bag);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_only) != null);
        View only = ShadowDialog.getLatestDialog().findViewById(R.id.button_only);
        waitFor(() -> only.getHeight() > 0);
        PhoneHost.tap(only);
        PhoneHost.runMain(0);
        assertEquals(View.GONE, bag.getVisibility());
        double reward = Double.parseDouble(user.onlyBagReward);
        waitFor(() -> cash() > 0);
        idleUntil(window, SystemClock.uptimeMillis() + user.bagShowTime * 1000L);
        assertEquals(View.GONE, bag.getVisibility());
        assertEquals(reward, cash(), 0.001);
    }

    @Test
    public void aBarrageTakenOffTheScreenSchedulesNoMoreItems() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new Dialog(host);
        BarrageView2 barrage = new BarrageView2(host);
        dialog.setContentView(barrage);
        dialog.show();
        PhoneHost.runMain(0);
        ScrollData.DataBeans.MoneyListBeans item = new ScrollData.DataBeans.MoneyListBeans();
        item.setName("张**");
        barrage.addItem(0, item);
        barrage.addItem(1, item);
        barrage.startScrolling();
        dialog.dismiss(); // the reward dialog holding it is gone
        assertFalse(barrage.scrollHandler.hasMessages(1));
    }

    /** The phone's clock runs on to the given time; its display draws the window every 50 ms, as while the feed plays. */
    private static void idleUntil(View window, long time) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        while (SystemClock.uptimeMillis() < time) {
            PhoneHost.runMain(Math.min(50, time - SystemClock.uptimeMillis()));
            PhoneHost.draw(window, canvas);
        }
    }

    private static double cash() throws Exception {
        return post("http://api.example/behaviors/info", "{}").getJSONObject("data").getDouble("cash_balance");
    }
}

