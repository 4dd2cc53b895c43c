/*
 * Drama player that loads a drama by id, builds one placeholder entry per episode and pages
 * through them in a vertical RecyclerView. Selecting an episode, whether by swipe, the episode
 * list, an event or the end of the previous one, records the play, fetches the drama again for
 * that episode's URL prefix and rewards, and starts its player after a short delay. When an
 * episode ends with its red packet ready, win_reward decides which dialog to show, which leads to
 * win_submit or a reward ad, both ending in redTaken. Player and reward signals come over EventBus
 * between onCreate and onDestroy, and the network callbacks share episodes, currentPosition,
 * canGetRed and videoView.
 */
package com.dalnora.pack.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;

import cn.jzvd.Jzvd;

import c.l.o.AesUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.video.viewpager.OnViewPagerListener;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ActivityPlayVideoBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdHelper;
import app.dialog.DialogHelper;
import app.login.UserManager;
import app.signin.SignInManager;
import app.util3.DebugLog;
import config.AppConfig;
import popup.helper.PopupHelper;

/**
 * The drama player: one page per episode of the drama from the server, the stage coin rewards
 * and the red packet of each episode, and the episode list sheet.
 */
public class PlayVideoActivity extends AppBaseActivity {
    private static final String TAG = "PlayVideoActivityTAG";
    /**
     * Base of every endpoint this screen posts to.
     */
    private static final String API = "http://api.example";
    ActivityPlayVideoBinding binding;
    TVVideoAdapter adapter;
    ViewPagerLayoutManager layoutManager;
    /**
     * Rebuilt by loadDrama and handed to the adapter; index i holds episode number i + 1.
     */
    final List<VideoPlayData> episodes = new ArrayList<>();
    String tvId;
    String title = "";
    /**
     * Zero-based index of the selected episode; onPageSelected and the delayed playVideo compare
     * against it to drop work for pages no longer current.
     */
    int currentPosition = 0;
    /**
     * Set only by the CAN_REWARD event and cleared on every selection and before every red-packet
     * request, so readiness never carries over to another episode.
     */
    boolean canGetRed = false;
    /**
     * The player last started by playVideo; until the next one starts it can still belong to the
     * previous page.
     */
    VideoPlayer videoView;
    /**
     * Main-looper handler, so delayed playVideo runs on the UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void startAction(Context context, String tvId) {
        startAction(context, false, tvId);
    }

    public static void startAction(Context context, boolean isShowGuide, String tvId) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("video_id", tvId);
        intent.putExtra("isShowGuide", isShowGuide);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        VideoPlayData videoData = (VideoPlayData) getIntent().getSerializableExtra("videoData");
        // A "videoData" extra takes precedence over "video_id"; startAction never sets it, so its
        // callers always supply the id.
        tvId = videoData != null ? videoData.getTv_id() : getIntent().getStringExtra("video_id");
        binding.scrollGuideView.setVisibility(getIntent().getBooleanExtra("isShowGuide", false) ? View.VISIBLE : View.GONE);
        binding.titleViewTop.setFromPage("b_click_video");
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        binding.videoAnswerRecyclerview.setLayoutManager(layoutManager);
        adapter = new TVVideoAdapter(this);
        binding.videoAnswerRecyclerview.setAdapter(adapter);
        adapter.setOnRedClickListener(new TVVideoAdapter.OnRedClickListener() {
            @Override
            public void onRedPacketClick(VideoPlayData bean, int position) {
                // The reported position is taken as one greater than the episodes index, so 3
                // claims episodes.get(2); autoPlay false means playback resumes on the current
                // page rather than advancing.
                getRed(position - 1, false);
            }

            @Override
            public void onItemClick(VideoPlayData bean, int position) {
                showEpisodeList();
            }
        });
        binding.bottomView.setOnClickListener(v -> showEpisodeList());
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Code paths that scroll and then call selectEpisode have already set
                // currentPosition, so the page callback for that same page does nothing instead of
                // repeating the requests.
                if (position != currentPosition) {
                    selectEpisode(position);
                }
            }
        });
        // Pull-to-refresh only stops its spinner; nothing is reloaded.
        binding.swipeRefresh.setOnRefreshListener(() -> binding.swipeRefresh.setRefreshing(false));
        EventBus.getDefault().register(this);
        loadDrama();
    }

    /**
     * Request body shared by every call here: the params as JSON, AES-encrypted when
     * encryptEnabled is set.
     */
    static String body(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        return AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json;
    }

    /** The drama's episodes: total, the episode the user is on, and those whose red packet is taken. */
    private void loadDrama() {
        // Episode numbers run from 1 to total, and play_count is set to the same number; a total
        // of 0 leaves the list empty.
        fetchVideo(res -> {
            title = res.getTitle();
            episodes.clear();
            for (int i = 1; i <= res.getTotal(); i++) {
                VideoPlayData e = new VideoPlayData();
                e.setTv_id(res.getTv_id());
                e.setTitle(res.getTitle());
                e.setCover_image(res.getCover_image());
                e.setTv_type(res.getTv_type());
                e.setTotal(res.getTotal());
                e.setPosition(i);
                e.setPlay_count(i);
                // Known once the episode is selected; empty keeps its player unset until then.
                e.setUrl_prefix("");
                episodes.add(e);
            }
            // Runs before setData, so unlock statuses are already present when the pages are first
            // bound.
            applyState(res);
            adapter.setData(episodes);
            // The server's play_count is clamped to a valid index: 5 of 20 starts at index 4, 0
            // gives 0, and 30 gives 19. With no episodes the index is 0, and selectEpisode's
            // bounds check ignores it.
            int start = Math.max(0, Math.min(episodes.size() - 1, res.getPlay_count() - 1));
            layoutManager.scrollToPositionWithOffset(start, 0);
            selectEpisode(start);
        });
    }

    interface VideoResult {
        void onVideo(VideoPlayDataCur.DataBeans.ResDataBeans res);
    }

    /**
     * Shared by loadDrama and selectEpisode. The result callback runs only for code 1; other codes
     * are ignored, parse failures are only logged, and a transport error shows the error layout
     * and calls nothing.
     */
    private void fetchVideo(VideoResult result) {
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", tvId);
        RetrofitHttpManager.post(API + "/video/video").params("business_data", body(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            VideoPlayDataCur cur = GsonUtils.getGson().fromJson(s, VideoPlayDataCur.class);
                            if (cur.getCode() == 1) {
                                binding.networkErrorLayout.setVisibility(View.GONE);
                                result.onVideo(cur.getData().getRes_data());
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug(TAG, "video error " + e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.networkErrorLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /** An episode is unlocked (status 1) once its red packet is taken. */
    private void applyState(VideoPlayDataCur.DataBeans.ResDataBeans res) {
        // A null unlock list counts as empty, so every episode gets status 0. contains boxes the
        // episode number and matches by value: a list [1, 3] unlocks episodes 1 and 3 only.
        List<Integer> unlocked = res.getUnlock_list() != null ? res.getUnlock_list() : new ArrayList<>();
        for (VideoPlayData e : episodes) {
            e.setStatus(unlocked.contains(e.getPosition()) ? 1 : 0);
            e.setUnlock_list(unlocked);
            e.setRed_count(res.getRed_count());
        }
    }

    /**
     * Counts episodes still at status 0: ten episodes with [1, 3] unlocked give 8.
     */
    int redResidue() {
        int n = 0;
        for (VideoPlayData e : episodes) {
            n += e.getStatus() == 0 ? 1 : 0;
        }
        return n;
    }

    private void showEpisodeList() {
        if (!episodes.isEmpty()) {
            // Playback pauses first; the sheet receives the one-based current episode number.
            Jzvd.goOnPlayOnPause();
            DialogHelper.showTvListBottomDialog(this, episodes, currentPosition + 1, redResidue(), title);
        }
    }

    /** Records the episode as watched, fetches its video and plays it. */
    void selectEpisode(int position) {
        // Out-of-range indexes, including any index on an empty list, are ignored and leave the
        // current episode as it is.
        if (position < 0 || position >= episodes.size()) {
            return;
        }
        currentPosition = position;
        canGetRed = false;
        VideoPlayData episode = episodes.get(position);
        binding.titleBottom.setText(title);
        binding.tvNum.setText("第" + episode.getPosition() + "集");
        binding.countNum.setText("共" + episodes.size() + "集");
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", tvId);
        params.put("count", episode.getPosition());
        params.put("is_home_page", false);
        params.put("is_record", 0);
        // is_record 0 and is_home_page false go with every selection from this screen.
        RetrofitHttpManager.post(API + "/video/play_video").params("business_data", body(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            if (json.optInt("code") == 1) {
                                // The tab message goes out only on code 1, but the episode is
                                // fetched and played whatever the code or a parse failure; on a
                                // transport error nothing plays.
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, json.getJSONObject("data").optString("tab_msg")));
                            }
                        } catch (Exception ignored) {
                        }
                        // The episode object is the one captured before the request, so its URL
                        // prefix and rewards are set even if the user has paged away; playVideo
                        // then skips the start because currentPosition no longer matches.
                        fetchVideo(res -> {
                            applyState(res);
                            episode.setUrl_prefix(res.getUrl_prefix());
                            episode.setGold_reward1(res.getGold_reward1());
                            episode.setGold_reward2(res.getGold_reward2());
                            adapter.notifyItemChanged(position);
                            playVideo(position);
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "play_video error " + e.getMessage());
                    }
                });
    }

    void playVideo(int position) {
        // The 100 ms delay lets the RecyclerView lay out the page after notifyItemChanged or a
        // scroll; if the view is still absent or another episode became current, nothing plays.
        handler.postDelayed(() -> {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null || position != currentPosition) {
                return;
            }
            videoView = itemView.findViewById(R.id.video_layout);
            // A player already preparing or playing is left alone, so repeated calls do not
            // restart it; SAVE_PROGRESS is a global Jzvd flag and is switched off for every
            // player.
            if (videoView != null && videoView.state != Jzvd.STATE_PREPARING && videoView.state != Jzvd.STATE_PLAYING) {
                Jzvd.SAVE_PROGRESS = false;
                videoView.startVideo();
            }
        }, 100);
    }

    /** Moves on to the next episode, or claims the red packet first when it is ready. */
    private void onEpisodeEnd() {
        // Claiming the red packet comes before advancing; getRed with autoPlay true leaves the
        // advance to redTaken. On the last episode, for example index 9 of 10 with no reward
        // ready, nothing happens.
        if (videoView != null && (canGetRed || videoView.redFinished)) {
            getRed(currentPosition, true);
        } else if (currentPosition < episodes.size() - 1) {
            binding.videoAnswerRecyclerview.smoothScrollToPosition(currentPosition + 1);
            selectEpisode(currentPosition + 1);
        }
    }

    void getRed(int position, boolean autoPlay) {
        // Cleared before the request so that another end event for this episode does not start a
        // second claim through canGetRed.
        canGetRed = false;
        VideoPlayData episode = episodes.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", tvId);
        // The server gets the one-based episode number, while position indexes episodes from zero.
        params.put("count", episode.getPosition());
        RetrofitHttpManager.post(API + "/video/win_reward").params("business_data", body(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        RedData bean;
                        try {
                            bean = GsonUtils.getGson().fromJson(s, RedData.class);
                        } catch (Exception e) {
                            return;
                        }
                        // On a parse failure, a code other than 1 or no big-red info, no dialog
                        // appears, the episode keeps its status, and no advance happens.
                        if (bean == null || bean.getCode() != 1 || bean.getData().getShow_big_red_info() == null) {
                            return;
                        }
                        Jzvd.goOnPlayOnPause();
                        DialogHelper.showWatchVideoRewardDialog(PlayVideoActivity.this, bean, 100, new DialogHelper.RewardCallback() {
                            @Override
                            public void onWatchAd() {
                                // With show_force_video set, watching means a full-screen
                                // "force_round" ad; otherwise the packet is claimed directly
                                // through win_submit.
                                if (bean.getData().isShow_force_video()) {
                                    lookAd("force_round", position, autoPlay, true);
                                } else {
                                    getRedOnly(position, autoPlay);
                                }
                            }

                            @Override
                            public void onSkip() {
                                // Skipping still routes through a normal-slot "big_red" reward ad.
                                lookAd("big_red", position, autoPlay, false);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    void getRedOnly(int position, boolean autoPlay) {
        // Posted without business_data; only a code 1 reply reaches redTaken, with a missing cash
        // or gold value read as NaN.
        RetrofitHttpManager.post(API + "/video/win_submit").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.optInt("code") == 1) {
                        JSONObject data = json.getJSONObject("data");
                        redTaken(position, autoPlay, data.optDouble("cash_reward"), data.optDouble("gold_reward"));
                    }
                } catch (Exception e) {
                    DebugLog.logDebug(TAG, "win_submit error " + e);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /** The red packet of the episode is taken: it is unlocked, and play goes on. */
    void redTaken(int position, boolean autoPlay, double cash, double gold) {
        // The status change is applied locally without fetching the drama again; the next
        // fetchVideo rewrites all statuses from the server's unlock list.
        UserManager.getInstance().updateUserInfo(null);
        episodes.get(position).setStatus(1);
        if (videoView != null) {
            videoView.setRedStatus(1);
        }
        // The cash and gold popup is skipped when reviewMode is 1.
        if (AppConfig.reviewMode != 1) {
            PopupHelper.showCashGoldAniPopup(this, binding.titleViewTop, cash, gold);
        }
        // Advances only when asked and a next episode exists; otherwise, including on the last
        // episode, the paused player resumes.
        if (autoPlay && position < episodes.size() - 1) {
            binding.videoAnswerRecyclerview.smoothScrollToPosition(position + 1);
            selectEpisode(position + 1);
        } else {
            Jzvd.goOnPlayOnResume();
        }
    }

    void lookAd(String type, int position, boolean autoPlay, boolean isFullVideo) {
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {
            @Override
            public void onError(String tag) {
                // If the ad fails, playback resumes and the packet stays unclaimed.
                Jzvd.goOnPlayOnResume();
            }

            @Override
            public void onAdShow(String tag) {
                DialogHelper.showWatchAdToast();
            }

            @Override
            public void onVideoComplete(String tag) {
            }

            @Override
            public void onRewardVerify(String tag, boolean rewardVerify, String cpm, String id, String source, boolean isClose, boolean isApp) {
                HashMap<String, Object> params = AdFlagConstants.buildAdParams(cpm, isApp, id, source, isClose, true);
                params.put("video_type", type);
                // no_end is 0 when the ad network verified the reward and 1 otherwise; the
                // server's reply alone decides whether redTaken follows.
                params.put("no_end", rewardVerify ? 0 : 1);
                AdFlagConstants.postVideoReward(params, new AdFlagConstants.RewardCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject data = new JSONObject(result).getJSONObject("data");
                            redTaken(position, autoPlay, data.optDouble("cash_reward"), data.optDouble("gold_reward"));
                        } catch (Exception e) {
                            DebugLog.logDebug(TAG, "ad reward error " + e);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed reward post resumes playback without unlocking the episode.
                        Jzvd.goOnPlayOnResume();
                    }
                });
            }
        }, isFullVideo ? AdHelper.getFullSlotId() : AdHelper.getNormalSlotId(), isFullVideo, null);
    }

    /** A stage coin reward of the episode playing: the server credits it. */
    void postCoinReward(String gold, String stage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_type", "coin");
        params.put("skit_id", tvId);
        // Sends the one-based number of the episode current when the event arrives; gold and stage
        // are passed through as the event's strings.
        params.put("count", currentPosition + 1);
        params.put("stage", stage);
        params.put("gold", gold);
        AdFlagConstants.postVideoReward(params, new AdFlagConstants.RewardCallback() {
            @Override
            public void onSuccess(String result) {
                UserManager.getInstance().updateUserInfo(null);
                binding.titleViewTop.showGoldBubble();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageCode) {
            case MessageEvent.JUMP_TV_NUM:
                // The value is a one-based episode number: "3" selects index 2, and anything
                // outside the list is ignored.
                int index = Integer.parseInt(event.value) - 1;
                if (index >= 0 && index < episodes.size()) {
                    // A locked episode only triggers the hint toast, which is skipped when
                    // reviewMode is 1; the jump happens either way.
                    if (episodes.get(index).getStatus() == 0 && AppConfig.reviewMode != 1) {
                        DialogHelper.showCenterToast("", "完整观看一集\n可领取大额奖励", 0);
                    }
                    layoutManager.scrollToPositionWithOffset(index, 0);
                    selectEpisode(index);
                }
                break;
            case MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR:
                onEpisodeEnd();
                break;
            case MessageEvent.MEDIAPLAYER_ONCOMPLETION:
                // A looping episode reports its wrap-around as buffering end near the duration.
                if (videoView != null && !TextUtils.isEmpty(event.value)
                        && videoView.getDuration() - Long.parseLong(event.value) < 300) {
                    onEpisodeEnd();
                }
                break;
            case MessageEvent.EVENT_VIDEP_STATE_2:
                if (MessageEvent.VIDEO_PLAYING.equals(event.value)) {
                    binding.ivPause.setVisibility(View.GONE);
                    // The sign timer runs only while a video plays; every other state cancels its
                    // countdown, and the pause icon shows only for the pause state.
                    binding.signView.startSignTime();
                } else {
                    binding.ivPause.setVisibility(MessageEvent.VIDEO_ON_PASUE.equals(event.value) ? View.VISIBLE : View.GONE);
                    SignInManager.cancelCountdown();
                }
                break;
            case MessageEvent.CAN_REWARD:
                // Only marks the packet as claimable; the claim itself starts at the episode's end
                // in onEpisodeEnd.
                canGetRed = true;
                break;
            case MessageEvent.CAN_COIN_REWARD:
                // param1 carries the gold amount and param2 the stage.
                postCoinReward(event.param1, event.param2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the sign view state before resuming the paused player.
        binding.signView.requestSign();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
        // Cancels the countdown so no sign timer runs while the screen is in the background.
        SignInManager.cancelCountdown();
    }

    @Override
    public void onBackPressed() {
        // Jzvd consumes the press itself when a player needs it, such as leaving fullscreen; only
        // otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending delayed playVideo so it cannot touch views after destruction, then
        // releases all players.
        handler.removeCallbacksAndMessages(null);
        Jzvd.releaseAllVideos();
    }

    @Override
    public String getPageId() {
        return "p_play_video";
    }
}
