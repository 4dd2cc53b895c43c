package com.dalnora.pack.video;

import static com.dalnora.pack.video.PlayVideoActivityTest.post;
import static com.dalnora.pack.video.PlayVideoActivityTest.waitFor;
import static org.junit.Assert.assertNotEquals;

import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.message.MessageEvent;
import com.zentalor.zsjc.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.login.UserManager;
import cn.jzvd.Jzvd;

/** The discovery feed tab against the running stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoFindFragmentTest {

    @Test
    public void feedPagesToTheNextDramaAndItsRedPacketOffersTheRewardDialog() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        JSONObject login = post("http://api.example/login/tourists_submit", "{\"dev_token\":\"feed-" + System.nanoTime() + "\"}");
        UserManager.getInstance().setYid(login.getJSONObject("data").getString("yid"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFindFragment feed = new VideoFindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.setUserVisibleHint(true);
        waitFor(() -> feed.videoView != null && feed.videoView.state == Jzvd.STATE_PLAYING);
        VideoPlayerFind first = feed.videoView;
        String firstDrama = feed.tempVideoAdList.get(0).getTv_id();

        // The episode ends: the feed moves on to the next drama and plays it.
        EventBus.getDefault().post(new MessageEvent(177));
        waitFor(() -> feed.currentPosition == 1 && feed.videoView != first && feed.videoView.state == Jzvd.STATE_PLAYING);
        assertNotEquals(firstDrama, feed.tempVideoAdList.get(1).getTv_id());

        // Its red packet, earned in the 89-91 % window after 20 s of play, offers the reward dialog.
        feed.videoView.startTime -= 30_000;
        waitFor(() -> {
            feed.videoView.onProgress(90, 540_000, 600_000);
            return feed.videoView.redFinished;
        });
        feed.videoView.redLayout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv) != null);
    }
}
