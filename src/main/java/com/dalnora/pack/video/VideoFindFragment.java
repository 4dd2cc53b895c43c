/*
 * Runs a vertically paged feed of short videos and the reward flow tied to watching them. getData
 * fetches one page of the feed and appends it to tempVideoAdList, loadVideoData hands that list to
 * the adapter, and playVideo starts the player inside the item view a short time later. Page
 * changes from the pager listener and completion messages from the player, which arrive over
 * EventBus, move currentPosition. They also decide whether to claim a reward through getRed, which
 * can lead on to a dialog, lookAd or getRedOnly, or simply to play the next item. currentPosition,
 * videoView, tempVideoAdList and the reward flags are shared by all these callbacks, and binding
 * must exist before any of them run.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.FragmentVideoFindBinding;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdState;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.adapter.TVVideoFindAdapter;
import com.dalnora.pack.video.entity.FindData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.video.viewpager.OnViewPagerListener;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import app.report.EventTracker;

import app.signin.SignInManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.AppConfig;

import popup.helper.PopupHelper;

import app.ads.AdHelper;
import app.dialog.DialogHelper;
import app.login.UserManager;
import app.util3.ActivityHolder;
import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import app.util3.ToastUtil;
import jalrovel.NetworkChecker;
import player.MusicPlayer;

public class VideoFindFragment extends BaseFragment implements UserManager.AccountListener {
    private static final String TAG = "PlayVideoActivityTAG VideoFindFragment";
    /**
     * Pager-style layout manager built in initVideoView; addListener attaches the page listener to
     * it, so initVideoView has to run first.
     */
    private ViewPagerLayoutManager mLayoutManager;

    private TVVideoFindAdapter mVideoAdapter;

    private OnViewPagerListener onViewPagerListener;
    /**
     * Player view of the item most recently started by playVideo. It stays null until the first
     * delayed start finds an item view, and the reward checks read redFinished, redStage and the
     * durations from it.
     */
    VideoPlayerFind videoView;
    /**
     * Page number sent to the feed request. It starts at 0 and the scroll listener increments it
     * before each further fetch.
     */
    private int page = 0;
    /**
     * Page count from the latest feed response, compared against page to decide whether another
     * fetch is made.
     */
    private int totalPage = 0;
    /**
     * Latest red_count returned by getCurrentVideo; the same value is also copied onto the item it
     * was fetched for.
     */
    private int red_count = 0;
    /**
     * Feed items in adapter order, so every index used in this class is also an adapter position.
     * Pages are appended to it, and it is replaced with an empty list each time the view is
     * created.
     */
    List<VideoPlayData> tempVideoAdList = new ArrayList<>();
    /**
     * Main-thread handler, so the delayed start in playVideo runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the item treated as playing. It is updated by page selection and completion
     * messages and reset to 0 by pull-to-refresh, and it must stay below tempVideoAdList.size()
     * wherever it is used for a lookup.
     */
    int currentPosition = 0;
    /**
     * Time at which playVideo last started a video; play_time in the end report is now minus this
     * value.
     */
    private long lastPlayVideoTime = 0;
    /**
     * Set to 1 by a completion message and back to 0 by each new start; the end report sends it as
     * isPlayCompletion.
     */
    private int isPlayCompletion = 0;
    /**
     * Set by a CLICK_NEXT message and consumed once in onResume, which rebuilds and restarts the
     * current player.
     */
    private boolean isClickNext = false;
    /**
     * Set by a CAN_REWARD_FIND message. It makes the next page change or completion claim a
     * reward, and getRed clears it as soon as a claim starts.
     */
    private boolean isCanGetRed = false;
    /**
     * Direction of the last page release. onPageSelected uses it to pick which neighbour the
     * reward is claimed for.
     */
    private boolean mIsNext = false;
    FragmentVideoFindBinding binding;

    /**
     * True until the first time the fragment becomes visible with a usable binding; that first
     * visible call triggers the initial getData.
     */
    private boolean mIsFirstEnter = true;
    /**
     * Set when the second-to-last item is released while it is current, and reset to 0 whenever a
     * reward claim starts.
     */
    int mLastPosition = 0;
    /**
     * Popup returned by PopupHelper in popLucky, kept so that both popup buttons can dismiss it.
     */
    private BasePopupView popLuck;
    /**
     * Context captured in onAttach, used by the cash animation popups in the LottieRedMessageEvent
     * handler.
     */
    private Context mContext;

    /**
     * Wires the retry button, the list touch listener and the page listener. It relies on
     * initVideoView having already created mLayoutManager and the adapter.
     */
    private void addListener() {
        binding.networkErrorLayout.setRefreshListener(new NoNetFrameLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry only re-binds the list already held and restarts currentPosition; it does
                // not fetch anything from the network.
                loadVideoData(currentPosition);
            }
        });
        binding.videoList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the RecyclerView's own scrolling and
                // paging.
                return false;
            }
        });
        onViewPagerListener = new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                DebugLog.logInfo(TAG, " onInitComplete:");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Stored here because the release callback runs before onPageSelected, which reads
                // the direction.
                mIsNext = isNext;
                DebugLog.logInfo(TAG, currentPosition + " 释放位置:" + position + " 下一页:" + isNext);
                // Guards the lookups below, since a release can be reported before any feed data
                // has arrived or for an index past the end of the list.
                if (tempVideoAdList == null || tempVideoAdList.size() == 0) {
                    return;
                }
                if (position >= tempVideoAdList.size()) {
                    return;
                }

                if (videoView != null) {
                    // Keeps the duration of the video being left on its item.
                    tempVideoAdList.get(position).setVideoDuration(videoView.getDuration());
                }
                // Example: with 10 items, releasing index 8 while currentPosition is 8 records
                // mLastPosition = 8.
                if (position == tempVideoAdList.size() - 2) {
                    if (currentPosition == position) {
                        mLastPosition = position;
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                DebugLog.logInfo(TAG, currentPosition + mLastPosition + " 选中位置:" + position + "  是否是滑动到底部:" + bottom);
                // currentPosition still points at the page being left here, so this end report
                // describes that video; it is only moved to the new position further down.
                HashMap<String, String> params = new HashMap<>();
                params.put("video_id", "" + tempVideoAdList.get(currentPosition).getTv_id());
                params.put("video_name", tempVideoAdList.get(currentPosition).getTitle());
                params.put("play_count", "" + tempVideoAdList.get(currentPosition).getPlay_count());
                params.put("isPlayCompletion", "" + isPlayCompletion);
                // Example: a start at 10,000 ms and a selection at 25,000 ms reports a play_time
                // of 15000.
                params.put("play_time", "" + (System.currentTimeMillis() - lastPlayVideoTime));
                params.put("page_id", getPageId());
                EventTracker.reportEventOrCache("b_play_end_report", params);
                HashMap<String, String> param3 = new HashMap<>();
                param3.put("video_id", "" + tempVideoAdList.get(position).getTv_id());
                EventTracker.reportEventOrCache("b_play_end_report_find", param3);
                // Refreshes the unlock status of the newly selected item and redraws it through an
                // adapter payload.
                getCurrentVideo(tempVideoAdList.get(position).getTv_id(), position, true);
                currentPosition = position;
                // Review mode 1 skips every reward branch and just plays the selected item.
                if (AppConfig.reviewMode == 1) {
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(position);
                } else {
                    // A pending reward is claimed for the page just left. Swiping forward from 3
                    // to 4 claims for 4 - 1 = 3, and swiping back from 4 to 3 claims for 3 + 1 =
                    // 4.
                    if (videoView != null && (isCanGetRed || videoView.redFinished)) {
                        isCanGetRed = false;
                        mLastPosition = 0;
                        getRed(mIsNext ? position - 1 : position + 1, true);
                    } else {
                        // On the last item, more than 75% watched counts as enough to claim.
                        // Example: 80 watched out of 100 gives 80 * 100 / 100 = 80, which is above
                        // 75, so the player pauses and the claim goes ahead for this item.
                        if (position == tempVideoAdList.size() - 1
                                && videoView != null && videoView.getPlayDuration() * 100 / videoView.getDuration() > 75) {
                            videoView.togglePlayPause();
                            getRed(position, true);
                        } else {
                            try {
                                if (position != 0) {
                                    DebugLog.logDebug(TAG, "loadData bbb= ");
                                    // Shows a hint when moving forward past an item whose status
                                    // is still 0.
                                    if (tempVideoAdList.get(position - 1).getStatus() == 0 && mIsNext) {
                                        DialogHelper.showCenterToast("", "完整观看一集\n可领取大额奖励", 0);
                                    }
                                }
                                // Normal path: shows the gold bubble and restarts the selected
                                // item from the beginning.
                                binding.titleViewTop.showGoldBubble();
                                Jzvd.SAVE_PROGRESS = false;
                                playVideo(position);
                            } catch (Exception e) {
                                DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
                            }
                        }
                    }
                }
                // currentPosition equals position at this point, so the play report and the server
                // play record both describe the new item.
                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), currentPosition, 0);
            }
        };
        mLayoutManager.setOnViewPagerListener(onViewPagerListener);
    }

    /**
     * Claims the lucky-bag reward with an empty parameter map. On code 1 it refreshes the user and
     * posts a code 12 LottieRedMessageEvent, which the handler at the bottom of this class turns
     * into a cash animation. Parse errors are ignored.
     */
    private void checkLuckyOnly() {
        HashMap<String, Object> params = new HashMap<>();
        String bean = "";
        // Every request in this class wraps its parameters the same way: Gson JSON, encrypted when
        // AppConfig.encryptEnabled is on, then sent as the business_data field.
        if (AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(params);
            bean = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            bean = gson.toJson(params);
        }

        RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward")
                .params("business_data", bean)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        DebugLog.logDebug(TAG, "checkLuckyOnly onSuccess= " + s);
                        try {
                            JSONObject response = new JSONObject(s);
                            int code = response.optInt("code");
                            JSONObject resData = response.optJSONObject("data");
                            if (code == 1) {
                                // only_bag_reward is the amount the cash animation shows; the
                                // balance read on the next line is not used further here.
                                double onlyBagMoney = resData.optDouble("only_bag_reward");
                                String leftCash = resData.optString("cash_balance");
                                UserManager.getInstance().updateUserInfo(null);
                                LottieRedMessageEvent event = new LottieRedMessageEvent(12, onlyBagMoney);
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "checkLuckyOnly onError= " + e.getMessage());
                    }
                });
    }

    /**
     * Fetches the feed page numbered by page. It returns at once when offline, and nothing retries
     * that skipped fetch later.
     */
    private void getData() {
        if (!NetworkChecker.isNetworkAvailable(BaseApplication.getAppContext())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        String bean = "";
        if (AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(params);
            bean = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            bean = gson.toJson(params);
        }

        RetrofitHttpManager.post("http://api.example/video/discover")
                .params("business_data", bean)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject response = new JSONObject(s);
                            int code = response.optInt("code");
                            if (code == 1) {
                                DebugLog.logDebug(TAG, "loadData >>= currentPosition " + currentPosition);
                                FindData findData = GsonUtils.getGson().fromJson(s, FindData.class);
                                // Stored for the load-more check in the scroll listener.
                                totalPage = findData.getData().getTotal_page();
                                // Each item's status starts as its is_in value. Later, status 0 on
                                // a previous item triggers the hint in onPageSelected, and
                                // getCurrentVideo or getRed can change it.
                                for (int i = 0; i < findData.getData().getRes_data().size(); i++) {
                                    VideoPlayData unlock = findData.getData().getRes_data().get(i);
                                    findData.getData().getRes_data().get(i).setStatus(unlock.getIs_in());
                                }
                                // Appending keeps the indices of items already shown unchanged, so
                                // currentPosition stays valid.
                                tempVideoAdList.addAll(findData.getData().getRes_data());
                                // Re-binds the whole list and restarts the player on
                                // currentPosition, including after a load-more fetch.
                                loadVideoData(currentPosition);
                                // If the list is still empty, this lookup throws; the exception is
                                // caught and only logged below.
                                reportPlayVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, 0);
                            }
                        } catch (Exception ignored) {
                            DebugLog.logDebug(TAG, "rException = " + ignored);

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
                    }
                });
    }

    /**
     * Turns off Jzvd's saved-progress resume so the item starts from zero. Any exception from the
     * start is logged and swallowed.
     */
    private void handleDataList(int position) {
        try {
            Jzvd.SAVE_PROGRESS = false;
            playVideo(position);
        } catch (Exception e) {
            DebugLog.logInfo(TAG, "handleDataList error:" + e.getMessage());
        }
    }

    /**
     * Tags the lucky view with its source key and opens the lucky popup when it is tapped.
     */
    private void initLucky() {
        binding.luckyview.setFrom("KEY_LUKCY_FIND");
        binding.luckyview.setOnClickListenerL(view -> popLucky());
    }

    private void initVideoView() {
        // The top title bar is hidden only when review mode is 1 and the channel differs from the
        // single value checked; otherwise it is shown.
        if (AppConfig.reviewMode == 1 && !ChannelUtil.getChannel(AppContext.getContext()).equals("vivo")) {
            binding.titleViewTop.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }

        binding.titleViewTop.setFromPage("b_click_find");
        binding.titleViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar asks the home screen, through EventBus, to switch to the
                // withdraw tab.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
            }
        });
        mLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        binding.videoList.setLayoutManager(mLayoutManager);
        mVideoAdapter = new TVVideoFindAdapter(getContext());
        binding.videoList.setAdapter(mVideoAdapter);
        // Starts the pager at the first item with no offset.
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        //设置下拉刷新监听器
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh refetches nothing. It resets currentPosition to 0, stops the
                // spinner at once and shows a toast.
                currentPosition = 0;
                Toast.makeText(getContext(), "已经到顶部了哦", Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);
                if (tempVideoAdList != null && tempVideoAdList.size() > 0) {
                    // The guard keeps the lookups inside reportPlayVideo from running on an empty
                    // list.
                    reportPlayVideo(tempVideoAdList.get(0).getTv_id(), 1, 0);
                }
            }
        });

        //条目滑动到底部 加载下一页数据
        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount(); // 获取总条目数
                // Load-more fires only when the last adapter item is visible and scrolling has
                // come to rest, so one fling triggers at most one fetch.
                if (lastVisibleItemPosition == totalItemCount - 1) {
                    // 滑动到最后一个条目了
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        DebugLog.logDebug(TAG, page + "loadData  " + totalPage);
                        // Example: with totalPage 3, fetches go out for page values 1, 2, 3 and 4,
                        // and after that only the end-of-list toast is shown.
                        if (page < totalPage + 1) {
                            page = page + 1;
                            getData();
                        } else {
                            Toast.makeText(getContext(), "已滑动至底部了，我们会持续更新", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Gives the adapter the shared list itself and then starts the item at position1.
     */
    private void loadVideoData(int position1) {
        mVideoAdapter.setData(tempVideoAdList);
        handleDataList(position1);
    }


    /**
     * Waits 100 ms so the RecyclerView can lay out the item after setData or a scroll. If the item
     * view is still not attached at that point, nothing plays and videoView keeps its previous
     * value.
     */
    final void playVideo(int position) {
        DebugLog.logInfo(TAG, "playVideo:" + isVisible());
        binding.layoutNetEmpty.setVisibility(View.GONE);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // position is captured when the call is made, so a later change to currentPosition
                // does not move this start.
                View itemView = binding.videoList.getLayoutManager().findViewByPosition(position);
                if (itemView == null) {
                    return;
                }
                // Only items whose video_layout is a VideoPlayerFind can play, so other item
                // layouts are skipped.
                FrameLayout jz = itemView.findViewById(R.id.video_layout);
                if (jz != null && jz instanceof VideoPlayerFind) {
                    videoView = (VideoPlayerFind) jz;
                    isPlayCompletion = 0;
                    lastPlayVideoTime = System.currentTimeMillis();
                    // Releases every player before starting this one, so only one video is ever
                    // playing.
                    videoView.releaseAll();
                    videoView.startVideo();
                }
            }
        };
        handler.postDelayed(runnable, 100);
    }


    /**
     * Pauses playback and shows the lucky popup. Go-look starts a normal reward ad of type
     * bag_reward that resumes the same video afterwards; receive claims the bag directly. Both
     * buttons then call dismissPop.
     */
    private void popLucky() {
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception ignored) {

        }
        HashMap<String, String> popParams = new HashMap<>();
        EventTracker.reportEventOrCache("b_lucky_settle_show_find", popParams);
        // Effectively-final copy so that the anonymous listener can capture the map.
        HashMap<String, String> finalPopParams = popParams;
        popLuck = PopupHelper.showLuckyPopup(getActivity(), new PopLuckyView.LuckyViewListener() {
            @Override
            public void onGoLook() {
                lookAd("bag_reward", false, false);
                dismissPop();
                EventTracker.reportEventOrCache("b_lucky_settle_go_video_find", finalPopParams);
            }

            @Override
            public void onReceive() {
                checkLuckyOnly();
                dismissPop();
                EventTracker.reportEventOrCache("b_lucky_settle_only_find", finalPopParams);
            }

            // Restarts the lucky view animation, resumes the paused video and closes the popup. It
            // relies on popLuck having been assigned by the show call above.
            public void dismissPop() {
                binding.luckyview.start();
                try {
                    Jzvd.goOnPlayOnResume();
                } catch (Exception ignored) {

                }
                popLuck.dismiss();
            }
        });
    }

    private void registerNetworkStatus() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    /**
     * Records a play on the server for the item at position; position must be a valid index in
     * tempVideoAdList. isRecord 0 (a start) also sends the b_play_report event, 1 follows a reward
     * claim and 2 is sent from onDestroy. A tab_msg in a code 1 reply is broadcast as a POP_MOENY
     * message.
     */
    final void reportPlayVideo(String skitID, int position, int isRecord) {
        if (isRecord == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("video_id", "" + tempVideoAdList.get(position).getTv_id());
            params.put("video_name", "" + tempVideoAdList.get(position).getTitle());
            params.put("play_count", "" + tempVideoAdList.get(position).getPlay_count());
            params.put("page_id", getPageId());
            EventTracker.reportEventOrCache("b_play_report", params);
        }
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("skit_id", "" + skitID);
        params2.put("count", tempVideoAdList.get(position).getPlay_count());
        // is_home_page is always sent as true from this screen.
        params2.put("is_home_page", true);
        params2.put("is_record", isRecord);
        String bean = "";
        if (AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(params2);
            bean = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            bean = gson.toJson(params2);
        }

        RetrofitHttpManager.post("http://api.example/video/play_video")
                .params("business_data", bean)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        DebugLog.logDebug(TAG, "loadData onSuccess= " + s);
                        String tabMsg = "";
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // getInt and getString throw when a field is missing; the
                                // JSONException is caught and the reply is ignored.
                                if (jsonObject.getInt("code") == 1) {
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    tabMsg = dataObj.getString("tab_msg");
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, tabMsg));
                                }
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "loadData onError= " + e.getMessage());
                    }
                });
    }

    /**
     * Fetches details for one video and stores red_count and unlock_list on the item at position.
     * isRefresh controls whether the adapter redraws that row. Nothing is sent while offline, and
     * errors are ignored.
     */
    public void getCurrentVideo(String video_id, int position, boolean isRefresh) {
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("skit_id", video_id);
        String bean = "";
        if (AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(params);
            bean = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            bean = gson.toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", bean)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            JSONObject data = jsonObject.optJSONObject("data");
                            // data and res_data are read before code is checked, so a missing
                            // block throws inside the try and is only logged.
                            JSONObject res_data = data.optJSONObject("res_data");
                            if (code == 1) {
                                red_count = res_data.optInt("red_count");
                                VideoPlayDataCur beanInfo = GsonUtils.getGson().fromJson(s, VideoPlayDataCur.class);
                                tempVideoAdList.get(position).setRed_count(red_count);
                                tempVideoAdList.get(position).setUnlock_list(beanInfo.getData().getRes_data().getUnlock_list());
                                // status becomes 1 if the item's play_count appears in
                                // unlock_list, otherwise 0. Example: play_count 3 with list [1, 3]
                                // sets 0 at i=0, then 1 at i=1 and stops. An empty list leaves
                                // status unchanged.
                                for (int i = 0; i < beanInfo.getData().getRes_data().getUnlock_list().size(); i++) {
                                    if (tempVideoAdList.get(position).getPlay_count() == beanInfo.getData().getRes_data().getUnlock_list().get(i)) {
                                        tempVideoAdList.get(position).setStatus(1);
                                        break;
                                    } else {
                                        tempVideoAdList.get(position).setStatus(0);
                                    }
                                }
                                // The payload lets the adapter update the row in part instead of
                                // rebinding it fully.
                                if (isRefresh)
                                    mVideoAdapter.notifyItemChanged(position, "payload");
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug(TAG, ">>>>>Exception " + e.toString());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Claims the watch reward for the item at position. On code 1 it marks the item and player as
     * claimed, refreshes the item and pauses playback. It then shows the big-reward dialog when
     * the reply carries level cash, or else restarts currentPosition. autoPlay is carried through
     * to the follow-up calls.
     */
    public void getRed(int position, boolean autoPlay) {
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            return;
        }
        // Cleared before the request goes out, so another CAN_REWARD_FIND must arrive before
        // onPageSelected claims again.
        isCanGetRed = false;
        HashMap<String, Object> params = new HashMap<>();
        params.put("skit_id", "" + tempVideoAdList.get(position).getTv_id());
        params.put("count", tempVideoAdList.get(position).getPlay_count());
        String bean = "";
        if (AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(params);
            bean = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            bean = gson.toJson(params);
        }

        RetrofitHttpManager.post("http://api.example/video/win_reward")
                .params("business_data", bean)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        DebugLog.logDebug("task", "task rewardCoin=" + s);
                        try {
                            JSONObject response = new JSONObject(s);
                            int code = response.optInt("code");
                            if (code == 1) {
                                UserManager.getInstance().updateUserInfo(null);
                                RedData bean = GsonUtils.getGson().fromJson(s, RedData.class);
                                tempVideoAdList.get(position).setStatus(1);
                                if (videoView != null) {
                                    videoView.setRedStatus(1);
                                }
                                // autoPlay doubles as the redraw flag for the refreshed item.
                                getCurrentVideo(tempVideoAdList.get(position).getTv_id(), position, autoPlay);
                                // Pauses before the dialog opens so the video does not keep
                                // playing underneath it.
                                Jzvd.goOnPlayOnPause();
                                if (bean != null && bean.getData().getShow_big_red_info() != null && bean.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                                    reportPlayVideo(tempVideoAdList.get(position).getTv_id(), currentPosition, 1);
                                    // The dialog ratio defaults to 100 when no player exists and
                                    // otherwise takes the player's redStage.
                                    int ratio = 100;
                                    if (videoView != null) {
                                        ratio = videoView.redStage;
                                    }
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("video_id", "" + tempVideoAdList.get(position).getTv_id());
                                    params.put("video_name", tempVideoAdList.get(position).getTitle());
                                    params.put("play_count", "" + 1);
                                    params.put("page_id", getPageId());
                                    EventTracker.reportEventOrCache("b_play_red_report", params);
                                    DialogHelper.showWatchVideoRewardDialog(getContext(), bean, ratio, new DialogHelper.RewardCallback() {
                                        @Override
                                        public void onWatchAd() {
                                            // When the reply asks for a forced video, the
                                            // full-screen ad of type force_round is shown;
                                            // otherwise the reward is submitted directly through
                                            // getRedOnly.
                                            if (bean != null && bean.getData().isShow_force_video()) {
                                                lookAd("force_round", autoPlay, true);
                                            } else {
                                                HashMap<String, String> params = new HashMap<>();
                                                params.put("page_id", getPageId());
                                                EventTracker.reportEventOrCache("b_play_only_to_get_red", params);

                                                getRedOnly(bean, autoPlay);
                                            }
                                        }

                                        @Override
                                        public void onSkip() {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("page_id", getPageId());
                                            EventTracker.reportEventOrCache("b_play_ad_to_get_red", params);
                                            // Skipping the direct claim leads to a normal reward
                                            // ad of type big_red.
                                            lookAd("big_red", autoPlay, false);
                                        }
                                    });
                                } else {
                                    // No big-reward info in the reply means the current item
                                    // simply restarts from zero.
                                    if (tempVideoAdList.size() > 0) {
                                        DebugLog.logDebug(TAG, "onPageSelected playVideo currentPosition " + currentPosition);
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(currentPosition);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * @param autoPlay 传true自动播放下一集，false继续播放该集
     */
    public void getRedOnly(RedData bean, boolean autoPlay) {
        // Submits the claim with no parameters. On code 1 it refreshes the user and may post
        // GUIDE. It then either hands over to a forced full-screen ad, or resumes or restarts
        // playback and posts a code 66 cash-and-gold animation.
        RetrofitHttpManager.post("http://api.example/video/win_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        DebugLog.logDebug(TAG, "task rewardCoin=" + s);
                        try {
                            JSONObject response = new JSONObject(s);
                            int code = response.optInt("code");
                            JSONObject resData = response.optJSONObject("data");

                            if (code == 1) {
                                boolean guide = resData.optBoolean("guide");
                                double leftCash = resData.optDouble("cash_balance");
                                double redMoney = resData.optDouble("cash_reward");
                                double red_gold = resData.optDouble("gold_reward");
                                // 更新用户信息
                                UserManager.getInstance().updateUserInfo(null);

                                // 更新UI
                                if (guide) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.GUIDE));
                                }
                                // The forced-video branch leaves playback and the animation to
                                // lookAd's reward handling.
                                if (bean != null && bean.getData().isShow_force_video()) {
                                    lookAd("force_round", autoPlay, true);
                                } else {
                                    if (autoPlay) {
                                        if (tempVideoAdList.size() > 0) {
                                            DebugLog.logDebug(TAG, "onPageSelected playVideo currentPosition " + currentPosition);
                                            Jzvd.SAVE_PROGRESS = false;
                                            playVideo(currentPosition);
                                        }
                                    } else {
                                        // When not auto-playing, the claim is marked on
                                        // currentPosition and on the player before the paused
                                        // video resumes.
                                        tempVideoAdList.get(currentPosition).setStatus(1);
                                        if (videoView != null) {
                                            videoView.setRedStatus(1);
                                        }
                                        // Jzvd's stored pause state is set before resuming;
                                        // goOnPlayOnResume reads it from the library.
                                        Jzvd.ON_PLAY_PAUSE_TMP_STATE = 5;
                                        Jzvd.goOnPlayOnResume();
                                    }
                                    EventBus.getDefault().post(new LottieRedMessageEvent(66, redMoney, red_gold));
                                    binding.titleViewTop.showGoldBubble();
                                }
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Loads and shows a reward ad: the full-screen slot when isFullVideo is true, the normal slot
     * otherwise. When the ad is verified, the result goes to the server, the balances are updated,
     * a cash animation is posted and playback either restarts or resumes, depending on autoPlay.
     */
    public void lookAd(String type, boolean autoPlay, boolean isFullVideo) {
        //展示激励视频广告
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {
            @Override
            public void onVideoComplete(String hSlot) {

            }

            @Override
            public void onAdShow(String hSlot) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", type);
                EventTracker.reportEventOrCache("b_ad_show", params);
                MusicPlayer.getInstance().playRaw(getContext(), R.raw.video_loading);
                DialogHelper.showWatchAdToast();
            }

            @Override
            public void onRewardVerify(String tSlot, boolean isValid, String errorCode, String errorMsg, String extra, boolean full, boolean playError) {
                HashMap<String, Object> params = AdFlagConstants.buildAdParams(errorCode, playError, errorMsg, extra, full, true);
                // no_end is 0 for a valid reward and 1 otherwise. It goes to the server and to the
                // b_ad_reward event.
                int noEnd = isValid ? 0 : 1;
                params.put("video_type", type);
                params.put("no_end", noEnd);
                HashMap<String, String> paramsAll = new HashMap<>();
                paramsAll.put("ad_type", type);
                paramsAll.put("no_end", String.valueOf(noEnd));
                EventTracker.reportEventOrCache("b_ad_reward", paramsAll);
                AdFlagConstants.postVideoReward(params, new AdFlagConstants.RewardCallback() {
                    @Override
                    public void onSuccess(String responseBody) {
                        try {
                            JSONObject response = new JSONObject(responseBody);
                            int code = response.optInt("code");
                            if (code == 1) {
                                JSONObject resData = response.getJSONObject("data");
                                double leftCash = resData.optDouble("cash_balance");
                                double rewardCashMoney = resData.optDouble("cash_reward"); //视频激励提升的红利
                                double gold_reward = resData.optDouble("gold_reward");
                                UserManager.getInstance().setCashBalance(leftCash);
                                UserManager.getInstance().updateUserInfo(null);
                                String bubbleBalance = resData.optString("bubble_balance", "");
                                AdState.setBubbleBalance(bubbleBalance);
                                // bag_reward posts a cash-only animation (code 12). Every other
                                // type posts cash plus gold (code 66), but only bag_reward and
                                // big_red send the done event, so force_round sends none.
                                if (type.equals("bag_reward")) {
                                    EventBus.getDefault().post(new LottieRedMessageEvent(12, rewardCashMoney));
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("page_id", getPageId());
                                    params.put("type", "bag_reward");
                                    EventTracker.reportEventOrCache("b_play_ad_to_get_red_done", params);
                                } else {
                                    //大额红包
                                    EventBus.getDefault().post(new LottieRedMessageEvent(66, rewardCashMoney, gold_reward));
                                    if (type.equals("big_red")) {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("page_id", getPageId());
                                        params.put("type", "big_red");
                                        EventTracker.reportEventOrCache("b_play_ad_to_get_red_done", params);
                                    }
                                }
                                // With items loaded, autoPlay restarts currentPosition from zero,
                                // and otherwise the paused video resumes.
                                if (tempVideoAdList.size() > 0) {
                                    DebugLog.logDebug(TAG, autoPlay + "onPageSelected playVideo currentPosition " + currentPosition);
                                    if (autoPlay) {
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(currentPosition);
                                    } else {
                                        Jzvd.goOnPlayOnResume();
                                    }
                                }
                                binding.titleViewTop.showGoldBubble();
                            } else {
                                String message = response.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.showCentered(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception ex) {
                            DebugLog.logDebug(TAG, "Exception " + ex.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });

            }

            @Override
            public void onError(String errCode) {

            }
        }, isFullVideo ? AdHelper.getFullSlotId() : AdHelper.getNormalSlotId(), isFullVideo, null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DebugLog.logDebug(TAG, ">>>>onCreateView" + getUserVisibleHint());

        binding = FragmentVideoFindBinding.inflate(getLayoutInflater());
        // The view can be created again while the fragment instance lives on, and the guard
        // prevents registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A fresh list drops any feed held from an earlier view; page is not reset here.
        tempVideoAdList = new ArrayList<>();
        initVideoView();
        addListener();
        UserManager.getInstance().addAccountListener(this);
        updateAccountInfo();
        // Pushes the title bar and the sign-in view below the status bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.signView);
        initLucky();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tempVideoAdList != null && tempVideoAdList.size() > 0) {
            reportPlayVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, 2);
        }
        EventBus.getDefault().unregister(this);
        binding.luckyview.release();
    }

    /**
     * 用户信息刷新
     */
    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void accountStateChange() {

    }

    @Override
    public void addMoneyListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case MessageEvent.EVENT_VIDEP_STATE:
                String value = messageEvent.value;
                if (!TextUtils.isEmpty(value)) {
                    switch (value) {
                        case MessageEvent.VIDEO_PLAYING:
                            // The sign-in countdown runs only while a video plays and is cancelled
                            // on pause or error.
                            binding.signView.startSignTime();
                            break;
                        case MessageEvent.VIDEO_ON_PASUE:
                        case MessageEvent.VIDEO_ERROR:
                            SignInManager.cancelCountdown();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case MessageEvent.MEDIAPLAYER_ONCOMPLETION_FIND:
                // Both parameters are parsed as int and widened to long, so a value outside int
                // range throws NumberFormatException.
                long startTime = Integer.parseInt(messageEvent.param1);
                long endTime = Integer.parseInt(messageEvent.param2);
                if (videoView != null && currentPosition < tempVideoAdList.size()) {
                    long duration = endTime - startTime;
                    // A gap under 300 counts as a real completion. Example: 1000 and 1200 give
                    // 200, which is under 300, so the item is marked complete and the player moves
                    // on.
                    if (duration < 300) {
                        isPlayCompletion = 1;
                        tempVideoAdList.get(currentPosition).setVideoDuration(videoView.getDuration());
                        // On the last item there is no next page. It claims the pending reward if
                        // one is ready, and otherwise restarts the same item.
                        if (currentPosition == tempVideoAdList.size() - 1) {
                            if (videoView != null && (videoView.redFinished || isCanGetRed)) {
                                mLastPosition = 0;
                                getRed(currentPosition, true);
                            } else {
                                Jzvd.SAVE_PROGRESS = false;
                                playVideo(currentPosition);
                            }
                        } else {
                            currentPosition = currentPosition + 1;
                        }
                        if (currentPosition < tempVideoAdList.size()) {
                            // For the last item currentPosition has not changed, so this scrolls
                            // to the page already shown.
                            binding.videoList.smoothScrollToPosition(currentPosition);
                        }
                    }
                }
                break;
            case MessageEvent.RED_DIALOG_SHOW_FIND:
                // The dialog request claims for the current item with autoPlay false, so playback
                // resumes the same video rather than restarting it.
                getRed(currentPosition, false);
                break;
            case MessageEvent.CLICK_NEXT:
                isClickNext = true;
                break;
            case MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR_FIND:
                //视频播放完毕了
                isPlayCompletion = 1;
                // Same handling as the timed completion above, but without the 300 check.
                if (currentPosition == tempVideoAdList.size() - 1) {
                    //播放最后一个视频，记录值应为tempVideoAdList.size()-1
                    if (videoView != null && (videoView.redFinished || isCanGetRed)) {
                        //播放完毕后，获取红包激励
                        mLastPosition = 0;
                        getRed(currentPosition, true);
                    } else {
                        //开始播放
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(currentPosition);
                    }
                } else {
                    //播放下一个视频
                    currentPosition = currentPosition + 1;
                }
                if (currentPosition < tempVideoAdList.size()) {
                    binding.videoList.smoothScrollToPosition(currentPosition);
                }
                break;
            case MessageEvent.CAN_REWARD_FIND:
                isCanGetRed = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.logDebug(TAG, "onPause currentPosition " + getUserVisibleHint());

        if (getUserVisibleHint())
            Jzvd.goOnPlayOnPause();
        SignInManager.cancelCountdown();
        binding.luckyview.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint tells whether this is the tab currently shown inside the parent
        // pager.
        DebugLog.logDebug(TAG, "" + getUserVisibleHint() + isClickNext + "onResume " + ActivityHolder.getInstance().getActivity());

        initImmersionBar();
        // After a CLICK_NEXT, the current item's player is rebuilt from its url_prefix and started
        // again; otherwise the visible tab just resumes. This needs tempVideoAdList to hold
        // currentPosition.
        if (videoView != null && getUserVisibleHint() && isClickNext) {
            videoView.releaseAll();
            getCurrentVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, true);
            isClickNext = false;
            String url = tempVideoAdList.get(currentPosition).getUrl_prefix();
            //set title and url
            LinkedHashMap map = new LinkedHashMap();
            map.put("高清", url);
            JZDataSource jzDataSource = new JZDataSource(map, "");
            jzDataSource.looping = true;
            videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
            videoView.startVideo();
        } else if (getUserVisibleHint()){
            Jzvd.goOnPlayOnResume();
        }
        // Called on every resume.
        registerNetworkStatus();

        if (getUserVisibleHint())
            binding.luckyview.start();
    }


    @Override
    public String getPageId() {
        // Page id sent as page_id in every event reported from this screen.
        return "p_video_find";
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            DebugLog.logDebug(TAG, mIsFirstEnter + "setUserVisibleHint >>= " + isVisibleToUser);
            if (isVisibleToUser) {
                binding.signView.requestSign();
                // The first visible call fetches the feed and releases the lucky view.
                if (mIsFirstEnter) {
                    mIsFirstEnter = false;
                    getData();
                    binding.luckyview.release();
                } else {
                    // When HomeActivity.lastTabPos is 2, the paused video resumes. Any other value
                    // rebuilds and restarts the current item's player, which needs tempVideoAdList
                    // to hold currentPosition.
                    if (HomeActivity.lastTabPos == 2) {
                        Jzvd.goOnPlayOnResume();
                    } else {
                        if (videoView != null) {
                            videoView.releaseAll();
                            String url = tempVideoAdList.get(currentPosition).getUrl_prefix();
                            //set title and url
                            LinkedHashMap map = new LinkedHashMap();
                            map.put("高清", url);
                            JZDataSource jzDataSource = new JZDataSource(map, "");
                            jzDataSource.looping = true;
                            videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                            videoView.startVideo();
                        }
                    }
                }
                // Reset after each visible call, so the resume path applies only once.
                HomeActivity.lastTabPos = 0;

            } else {
                try {
                    // Leaving the tab pauses playback and cancels the sign-in countdown.
                    Jzvd.goOnPlayOnPause();
                } catch (Exception e) {

                }
                SignInManager.cancelCountdown();
            }
            if (isVisibleToUser) {
                binding.titleViewTop.showGoldBubble();
            } else {
                binding.titleViewTop.cancelBubbleTimer();
                // Hiding the tab stops the bubble timer and hides the gold bubble.
                binding.titleViewTop.binding.layoutBubbleGold.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        // Checked outside the try, so the lucky view still starts or stops when the code above has
        // thrown.
        if (binding != null && binding.luckyview != null) {
            if (isVisibleToUser) {
                binding.luckyview.start();
            } else {
                binding.luckyview.stop();
            }
        }
    }


    @Override
    public void updatePublicMsg() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent messageEvent) {
        if (AppConfig.reviewMode == 1) {
            return;
        }
        double cashMoney = messageEvent.cash;
        int messageCode = messageEvent.messageCode;
        switch (messageCode) {
            case 12:
                PopupHelper.showCashAniPopup(mContext, cashMoney, binding.titleViewTop, 1);
                break;
            case 66:
                PopupHelper.showCashGoldAniPopup(mContext, binding.titleViewTop, cashMoney, messageEvent.gold);
                break;
            default:
                break;
        }
    }

}
