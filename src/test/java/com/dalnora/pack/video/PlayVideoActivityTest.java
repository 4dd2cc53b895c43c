/*
 * Tests the drama player. Setup makes every media source report 600,000 ms of length, logs in a
 * new guest, opens drama 1001 and waits until the player is playing; teardown takes the activity
 * through pause, stop and destroy. The static helpers are shared with the other video tests. post
 * sends one business_data request and blocks until its callback runs, waitFor pumps the main
 * thread and video output in 20 ms steps, and layout gives a view a 1080×1920 size. Tests reach
 * reward windows by calling onProgress directly with chosen percent, position and duration, rather
 * than waiting for playback.
 */
package com.dalnora.pack.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.BaseApplication;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.Callable;

import app.login.UserManager;
import cn.jzvd.Jzvd;

/**
 * The drama player against the running stand-in backend (stubs/server): a new guest opens drama
 * 1001 as the lists do; the host's media player plays the episode files the server serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PlayVideoActivityTest {
    /**
     * Base URL of the episode files; the tests expect episode n at ep{n}.mp4.
     */
    static final String MEDIA = "http://video-api.example/media/";
    ActivityController<PlayVideoActivity> controller;
    PlayVideoActivity activity;

    @Before
    public void openDrama() throws Exception {
        // Every source reports a 600,000 ms duration and no preparation delay, matching the
        // durations passed to onProgress below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        JSONObject login = post("http://api.example/login/tourists_submit", "{\"dev_token\":\"play-" + System.nanoTime() + "\"}");
        UserManager.getInstance().setYid(login.getJSONObject("data").getString("yid"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("video_id", "1001");
        controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        activity = controller.get();
        // Both checks are needed because the player view may not exist yet when setup returns.
        waitFor(() -> activity.videoView != null && activity.videoView.state == Jzvd.STATE_PLAYING);
    }

    @After
    public void closeDrama() {
        // Runs after every test, so the player is released before the next test's setup.
        controller.pause().stop().destroy();
    }

    @Test
    public void firstEpisodePlaysAndItsCoinRewardIsCounted() throws Exception {
        assertEquals("第1集", activity.binding.tvNum.getText().toString());
        assertEquals(MEDIA + "ep1.mp4", activity.videoView.jzDataSource.getCurrentUrl().toString());
        // Read before the reward fires, so the wait compares against this baseline.
        long gold = gold();
        // The first reward window (6-9 % of the episode).
        activity.videoView.onProgress(7, 42_000, 600_000);
        // The balance must grow by exactly 100; any other change keeps polling until timeout.
        waitFor(() -> gold() == gold + 100);
    }

    @Test
    public void pickingAnEpisodeInTheSheetPlaysIt() throws Exception {
        // Tapping the bottom strip must open the episode sheet as a dialog.
        PhoneHost.tap(activity.binding.bottomView);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rcv_tv_detail);
        // Row 1 must be laid out before the tap can hit it.
        waitFor(() -> list.getChildCount() > 1 && list.getChildAt(1).getHeight() > 0);
        PhoneHost.tap(list.getChildAt(1));
        // currentPosition counts from 0, so 1 is the second episode, which must be playing from
        // ep2.mp4.
        waitFor(() -> activity.currentPosition == 1 && activity.videoView != null
                && activity.videoView.state == Jzvd.STATE_PLAYING
                && (MEDIA + "ep2.mp4").equals(activity.videoView.jzDataSource.getCurrentUrl().toString()));
        assertEquals("第2集", activity.binding.tvNum.getText().toString());
    }

    @Test
    public void anEpisodeStaysLockedUntilItsRedPacketIsTaken() throws Exception {
        // Status 0 is taken as locked; this episode must start that way.
        assertEquals(0, activity.episodes.get(0).getStatus());
        // Not yet earned: tapping the red packet only says how to earn it.
        activity.videoView.redPanel3.performClick();
        assertEquals(0, activity.episodes.get(0).getStatus());
        // Passes if no dialog was shown at all, or if the last one is already closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // The red packet window (89-91 % of the episode, after 20 s of play) opens it.
        activity.videoView.startTime -= 30_000;
        // 540,000 of 600,000 ms is 90 %.
        activity.videoView.onProgress(90, 540_000, 600_000);
        waitFor(() -> activity.videoView.redFinished);
        activity.videoView.redPanel3.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Claims the reward through the dialog's rewared_only_tv button.
        ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv).performClick();
        waitFor(() -> activity.episodes.get(0).getStatus() == 1);
        // Asks the server directly, so the unlock must be stored there and not only in the
        // screen's list.
        JSONObject video = post("http://api.example/video/video", "{\"skit_id\":\"1001\"}");
        assertEquals(1, video.getJSONObject("data").getJSONObject("res_data").getJSONArray("unlock_list").getInt(0));
    }

    /**
     * Exact specs force the size whatever the view's layout params say.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    long gold() throws Exception {
        // Throws if the reply lacks data, which is what post returns after an error.
        return post("http://api.example/behaviors/info", "{}").getJSONObject("data").getLong("gold_balance");
    }

    static JSONObject post(String url, String body) throws Exception {
        // Stays null until a callback runs; the wait below polls for that.
        String[] out = new String[1];
        RetrofitHttpManager.post(url).params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                out[0] = s;
            }

            @Override
            public void onError(ApiException e) {
                // On error the caller gets an empty object instead of an exception here; reading
                // fields from it throws later.
                out[0] = "{}";
            }
        });
        // waitFor pumps the main thread, which lets the callback run.
        waitFor(() -> out[0] != null);
        return new JSONObject(out[0]);
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 1500 rounds with a 20 ms sleep each, so at least 30 s pass before the timeout
        // error.
        for (int i = 0; i < 1500; i++) {
            PhoneHost.runMain(20);
            // Runs the main thread and showVideo before each check, so the condition sees their
            // effects.
            PhoneHost.showVideo();
            // Returns at the first true result; exceptions thrown by the condition propagate at
            // once.
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
