/*
 * Runs a theater home page: a header with a banner carousel and a recently watched row, a
 * horizontal channel bar, and a three-column grid of dramas loaded page by page for the selected
 * channel. Most requests serialize a params map with Gson, AES-encrypt it when
 * AppConfig.encryptEnabled is set, post it as business_data, and treat a parsed code of 1 as
 * success. onCreateView inflates the binding, onActivityCreated wires the views through initView,
 * and visibility changes or onResume refresh the history and, for a logged-in user, the sign-in
 * info that can open the seven-day popup. EventBus events start the newcomer guide over the banner
 * and refresh red counts on single items. Boolean flags keep the grid, history and sign-in
 * requests to one at a time each.
 */
package com.dalnora.pack.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.FragmentTheaterBinding;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.adapter.ChannelAdapter;
import com.dalnora.pack.adapter.SimpleAdapter;
import com.dalnora.pack.adapter.TheaterAdapter;
import com.dalnora.pack.adapter.TheaterHistoryAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.BannerRecommendBean;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.NotifyData;
import com.dalnora.pack.fragment.task.decoration.TheaterSpacesItemDecoration;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AbstractBaseUtil;
import com.dalnora.pack.utils.AdState;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.search.SearchActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import app.login.UserManager;

import feature.SwitchConfig;

import app.dialog.DialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.ToastUtil;
import app.util3.ClickFilter;
import app.util3.AppContext;

import app.util2.UiUtils;

import app.ads.AdHelper;

import player.MusicPlayer;

import app.report.EventTracker;

import popup.helper.PopupHelper;

import guide.GuideListener;

import sdk.countdown.CountdownFactory;

import config.AppConfig;


import refresh.RefreshLoadMoreListener;

import widget.RefreshLayout;

/**
 * State is shared between network callbacks and UI listeners on this fragment. The channel bar,
 * the grid and the paging counters must stay consistent with channelType, so any new entry point
 * that loads the grid should go through requestData.
 */
public class TheaterFragment extends BaseFragment {

    /**
     * Tag passed to DebugLog for this fragment's lifecycle and detail-request logs.
     */
    public static String TAG = "TheaterFragmentTAG";

    // 创建布局控件实例
    private FragmentTheaterBinding mBinding;

    /**
     * Guard for requestSign. It is set before the post and cleared in both callbacks, so a second
     * call made while one is running returns at once.
     */
    public boolean isSignRequesting;
    /**
     * Set to true when a sign-in info response with data arrives. Nothing in this class sets it
     * back to false, so onResume and setUserVisibleHint stop calling requestSign after that for
     * this instance.
     */
    public boolean isPoped;

    // 这里可以存放一些业务相关的成员变量，如 ViewModel、Adapter 等
    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList = new ArrayList<>();
    /**
     * Built in initTop around mHistoryList. requestHistory refills that same list in place with
     * clear and addAll rather than assigning a new one, which is what keeps this adapter showing
     * current data.
     */
    private TheaterHistoryAdapter historyAdapter;
    /**
     * Last parsed history response. showNewerReward and the box click listener it installs read
     * this field at click time, so a later history load changes what an earlier listener sees.
     */
    private TheaterTopHistoryBean historyBean;
    /**
     * Grid adapter over mList, created in initRecycler.
     */
    private TheaterAdapter theaterAdapter;
    /**
     * First and last visible grid positions. The scroll listener captures them on each
     * scroll-state change and reportGridExposures reads them.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    // 自定义定时器
    private AbstractBaseUtil timer;
    /**
     * Handle returned by PopupHelper.show7dayPopup. The popup's own sign-in callback uses it to
     * dismiss the popup.
     */
    private BasePopupView pop7dayView;
    /**
     * Data from the last successful sign-in info response. pop7day does nothing while this is
     * null.
     */
    private SignBean.DataDTO mSignBean;
    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;

    /**
     * Set to true in the guide's onShow callback and read by showNewerDialog, which resets it to
     * false. The newcomer animation therefore plays at most once per guide display.
     */
    private boolean isNewerGuide = false;

    /**
     * Claim dialog opened automatically by showNewerDialog or showNewerReward. onPause drops this
     * reference.
     */
    private Dialog newerDialog;
    /**
     * Controller of the banner guide overlay. While it is non-null, showGuide does not schedule
     * the guide again. Tapping the highlight removes the overlay through it.
     */
    private Controller guideController;
    /**
     * Initial value of channelType. It is also the name that the history refreshes and the banner
     * auto-advance in onResume compare against.
     */
    private final String FIRST_CHANNEL_TYPE = "推荐";
    private boolean isFirst = true;

    /**
     * Carousel items. requestBanner refills this list in place, and requestTheaterId with type "2"
     * updates red counts on entries by index.
     */
    public List<BannerRecommendBean.DataDTO.RecommendSkitsDTO> bannerList = new ArrayList<>();

    private ChannelAdapter channelAdapter;

    /**
     * One entry per channel name from the server. The click handler and requestChannel keep
     * exactly one entry selected at a time.
     */
    private List<ChannelBean.DataDTO.DataChannel> listChannel = new ArrayList<>();
    /**
     * Grid data, created in initRecycler. requestData clears and appends to it, and
     * requestTheaterId edits entries by index.
     */
    private List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList;
    /**
     * Name of the channel on screen. When a grid response arrives, requestData compares it with
     * the channel the request was made for, to detect a switch made in the meantime.
     */
    public String channelType = FIRST_CHANNEL_TYPE;
    /**
     * Index of the next grid page to ask for. It is reset to 0 by a refresh request and goes up by
     * one after each response that carries a choice_skits list.
     */
    private int pageNum = 0;
    /**
     * Single-flight flag for requestData. Any call made while it is true is dropped.
     */
    private boolean isRequesting = false;
    /**
     * When this is false, reaching the bottom of the grid while idle shows a toast instead of
     * nothing.
     */
    private boolean isHaveMore = false;

    /**
     * Every drama tap in this class (banner, recent history and grid) ends here. The player opens
     * only while SwitchConfig.isEnabled() returns true; otherwise the tap only produces the
     * tracking event its caller already sent.
     */
    private void openDrama(String tvId, String channelCode, String innerDataStr, String category) {
        if (SwitchConfig.isEnabled()) {
            PlayVideoActivity.startAction(getActivity(), tvId);
        }
    }

    /**
     * Called from requestBanner each time a non-empty banner list arrives, so a new SimpleAdapter
     * and a full style setup are applied on every banner load. A banner click reports
     * b_banner_click with tv_id and title, then opens the drama.
     */
    private void initBanner() {

        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), new SimpleAdapter.BannerClickListener() {
            @Override
            public void onBannerClick(BannerRecommendBean.DataDTO.RecommendSkitsDTO model) {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", model.getTv_id());
                map.put("title", model.getTitle());
                EventTracker.reportEventOrCache("b_banner_click", map);

                openDrama(model.getTv_id(), "tt", "", channelType);
            }
        });
        mBinding.includeTop.bannerView.setLifecycleRegistry(getLifecycle())
                .setAdapter(simpleAdapter);
        mBinding.includeTop.bannerView.setVisibility(View.VISIBLE);
        // The list is handed to the banner before the style chain and create() run below.
        mBinding.includeTop.bannerView.refreshData(bannerList);
        // Sizes are given in dp and converted to pixels through UiUtils.dpToPx. create() is called
        // last, after all the style calls.
        mBinding.includeTop.bannerView
                .setPageStyle(8, 0.9f)
                .setPageMargin(UiUtils.dpToPx(10.0F))
                .setRevealWidth(UiUtils.dpToPx(46.0F), UiUtils.dpToPx(54.0F))
                .disallowParentInterceptDownEvent(true)
                .setIndicatorSlideMode(2)
                .setIndicatorHeight(UiUtils.dpToPx(6.0F))
                .setIndicatorStyle(4)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSliderRadius(10, 10)
                .setIndicatorSliderWidth(UiUtils.dpToPx(6.0F), UiUtils.dpToPx(16.0F))
                .setIndicatorGravity(0)
                .setIndicatorSliderGap(UiUtils.dpToPx(4.0F))
                .setIndicatorSliderColor(0xFFD9D9D9, 0xFFFF602F)
                .setIndicatorMargin(0, 0, 0, 0)
                .create();

        // key_is_first stays true until showGuide stores false. After that, the carousel loops
        // normally.
        if (!KvStore.getBoolean("key_is_first", true)) {
            mBinding.includeTop.bannerView.startLoop();

        } else {
                      // On a first launch the loop is stopped 500 ms after setup. This keeps the
                      // carousel still so the card that the guide highlights stays in place.
                      mBinding.includeTop.bannerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.includeTop.bannerView.stopLoop();
                }
            },500);

        }

    }

    /**
     * 初始化数据
     */

    private void initTop() {
        // 初始化轮播图
        requestBanner();
        // 初始化历史
        mHistoryList = new ArrayList<>();
        // The adapter takes the list created just above. requestHistory depends on this list
        // instance staying the same.
        historyAdapter = new TheaterHistoryAdapter(mHistoryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The snap helper settles the horizontal history row on the item nearest the center after
        // a fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.includeTop.recyclerHistory);

        // 设置布局管理器
        mBinding.includeTop.recyclerHistory.setLayoutManager(layoutManager);
        mBinding.includeTop.recyclerHistory.setAdapter(historyAdapter);
        // The header's more button opens HistoryActivity from the thrater package. The adapter's
        // onMoreClick below opens the HistoryActivity in the video package, a different class.
        mBinding.includeTop.buttonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryActivity.startAction(getActivity());
            }
        });

        // A recent-history tap reports b_click_recent_watch with tv_id and title, then opens the
        // drama with its own channel data.
        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.TheaterHistoryClickListener() {
            @Override
            public void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO data) {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", data.getTv_id());
                map.put("title", data.getTitle());
                EventTracker.reportEventOrCache("b_click_recent_watch", map);
                openDrama(data.getTv_id(), data.getChannel_type(), data.getInnerDataStr(), channelType);
            }

            @Override
            public void onMoreClick() {
                startActivity(new Intent(getActivity(), com.dalnora.pack.video.HistoryActivity.class));
            }

        });

        // Channel bar as a horizontal list backed by listChannel.
        channelAdapter = new ChannelAdapter(listChannel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerChannel.setLayoutManager(linearLayoutManager);
        mBinding.recyclerChannel.setAdapter(channelAdapter);
        // The tap handler clears every selection, marks the tapped entry, updates channelType and
        // redraws the bar before the grid is reloaded for that name.
        channelAdapter.setOnClickListenerL(new ChannelAdapter.ChannelClickListener() {
            @Override
            public void onClick(int position) {
                for (int i = 0; i < listChannel.size(); i++) {
                    listChannel.get(i).setSelect(false);
                }
                listChannel.get(position).setSelect(true);
                channelType = listChannel.get(position).getName();
                channelAdapter.notifyDataSetChanged();
                // If a grid request is still running, requestData drops this one; that request
                // loads this channel's grid when it ends.
                requestData(true, channelType);
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("channelType", channelType);
                    EventTracker.reportEventOrCache("b_theater_channel", map);
                } catch (Exception e) {
                }
                // The header with the banner and history shows only for the channel at position 0
                // and is hidden for all others.
                if (position == 0) {
                    mBinding.includeTop.getRoot().setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeTop.getRoot().setVisibility(View.GONE);
                }

            }
        });
        // The grid is first loaded from the channel response callback. Until channels arrive, the
        // grid stays empty.
        requestChannel();
    }

    /**
     * Called once from onActivityCreated, after onCreateView has set mBinding.
     */
    private void initView() {
        // When appStyle is 1 the title view is hidden; for any other value it is shown.
        if(AppConfig.appStyle==1){
            mBinding.titleView.setVisibility(View.GONE);
        }else{
            mBinding.titleView.setVisibility(View.VISIBLE);
        }
        // Adds a top margin equal to the status bar height to the title layout and the channel
        // bar, so both start below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.recyclerChannel);

        // requestData fills mList and notifies theaterAdapter, which initRecycler creates. The
        // channel request that initTop starts reaches requestData only from its response callback.
        initTop();
        initRecycler();

        mBinding.titleView.setFromPage("b_click_theater");

    }

    /**
     * The params map is empty, so only an empty JSON object, encrypted or plain, is sent. Errors
     * are only logged, and a non-1 code shows the server message as a toast. On success with a
     * video_types list, the channel bar is rebuilt. For example, names A, B and C give three
     * entries with A selected, channelType set to A, and a first-page grid request for A.
     */
    private void requestChannel() {

        Map<String, Object> params = new HashMap<>();
        String bodyData = "";
        if (AppConfig.encryptEnabled) {
            bodyData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyData = new Gson().toJson(params);
        }
        RetrofitHttpManager
                .post("http://api.example/video/video_types")
                .params("business_data", bodyData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DebugLog.logDebug("requestChannel=onError=", e.getMessage());

                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DebugLog.logDebug("requestChannel=onSuccess", t);

                        if (t != null) {

                            ChannelBean bean = GsonUtils.fromJson(t, new TypeToken<ChannelBean>() {
                            }.getType());
                            if (bean.getCode() == 1) {
                                if (bean.getData() != null) {

                                    if (bean.getData().getVideo_types() != null) {

                                        // The list is cleared before rebuilding, so a repeated
                                        // response replaces the channels instead of appending to
                                        // them.
                                        listChannel.clear();
                                        for (int i = 0; i < bean.getData().getVideo_types().size(); i++) {
                                            ChannelBean.DataDTO.DataChannel channel = new ChannelBean.DataDTO.DataChannel();
                                            channel.setName(bean.getData().getVideo_types().get(i));
                                            if (i == 0) {
                                                channel.setSelect(true);
                                            }
                                            listChannel.add(channel);
                                        }
                                        channelAdapter.notifyDataSetChanged();
                                        // channelType takes the server's first name, which can
                                        // differ from FIRST_CHANNEL_TYPE. The history refresh
                                        // checks compare against that constant.
                                        channelType = listChannel.get(0).getName();
                                        requestData(true,channelType);

                                    }

                                }


                            } else {
                                ToastUtil.showToast(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }

                });

    }

    // 签到
    private void requestCheckIn(String typeData) {

        // typeData becomes check_type; pop7day passes "sign". On code 1 with data, the user info
        // is refreshed and the reward from the response plays through startAni. Errors are only
        // logged.
        Map<String, Object> params = new HashMap<>();
        params.put("check_type", typeData);
        String bodyData = "";
        if (AppConfig.encryptEnabled) {
            bodyData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://api.example/behaviors/check_in")
                .params("business_data", bodyData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DebugLog.logDebug("requestSign=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DebugLog.logDebug("requestSign=onSuccess", t);

                        if (t != null) {

                            CheckInBean bean = GsonUtils.fromJson(t, new TypeToken<CheckInBean>() {
                            }.getType());
                            if (bean.getCode() == 1) {
                                if (bean.getData() != null) {

                                    UserManager.getInstance().updateUserInfo(null);

                                    // 现金奖励
                                    startAni(bean.getData().getReward());
                                }
                            } else {
                                ToastUtil.showToast(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);

                            }
                        }
                    }

                });

    }

    /**
     * Loads one page of the grid for a channel. true restarts at page 0 and clears the list on
     * success; false appends the next page. A call made while one is in flight is dropped; when
     * the channel changed meanwhile, the finished request loads the new channel's first page
     * instead of showing its own.
     */
    private void requestData(boolean pageNUmBoolean, String sType) {
        // A dropped call is not queued. The running request's callbacks reload only when
        // channelType differs from the channel that request was made for.
        if (isRequesting) {
            return;
        }
        // The flag is set before the post and cleared first in each callback. It must be cleared
        // before the reload call below, or the guard above would drop that reload.
        isRequesting = true;
        // A refresh starts over at page 0 and resets the no-more-data state, so load-more works
        // again after the previous channel reached its end.
        if (pageNUmBoolean) {
            pageNum = 0;
            mBinding.layoutSmart.resetNoMoreData();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("s_type", sType);
        String bodyData = "";
        if (AppConfig.encryptEnabled) {
            bodyData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://api.example/video/choice_skits")
                .params("business_data", bodyData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DebugLog.logDebug("requestChoiceSkits=onError=", e.getMessage());
                        isRequesting = false;
                        // The flag is already false here, so this reload gets through the guard.
                        // The old channel's error is not shown, and the indicators are left for
                        // the new request to close.
                        if (!sType.equals(channelType)) {
                            requestData(true, channelType);
                            return;
                        }
                        // These indicators are closed only when the failed request belongs to the
                        // channel still on screen.
                        mBinding.layoutSmart.finishRefresh();
                        mBinding.layoutSmart.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DebugLog.logDebug("requestChoiceSkits=onSuccess", t);
                        isRequesting = false;
                        // Example: while page 0 of channel A is loading, the user taps B, and
                        // requestData(true, "B") is dropped. When A's response arrives, "A" does
                        // not equal "B", so it is discarded and page 0 of B is requested.
                        if (!sType.equals(channelType)) {
                            requestData(true, channelType);
                            return;
                        }
                        if (t != null) {

                            TheaterBean bean = GsonUtils.fromJson(t, new TypeToken<TheaterBean>() {
                            }.getType());
                            if (bean.getCode() == 1) {
                                // A refresh response scrolls the grid to the top and clears the
                                // old items before appending, so two channels' items never mix.
                                if (pageNUmBoolean) {
                                    try {
                                        mBinding.recyclerMain.scrollToPosition(0);

                                    } catch (Exception e) {

                                    }
                                    mList.clear();
                                }

                                if (bean.getData() != null) {

                                    // pageNum advances only when choice_skits is present. A
                                    // response without the list asks for the same page again next
                                    // time.
                                    if (bean.getData().getChoice_skits() != null) {
                                        mList.addAll(bean.getData().getChoice_skits());
                                        pageNum++;
                                        isHaveMore = true;
                                    }
                                    // The third argument becomes true only once total_page <
                                    // pageNum - 1. For example, with total_page 2, after the page
                                    // at index 3 loads, pageNum is 4 and 2 < 3 holds.
                                    mBinding.layoutSmart.finishLoadMore(100, true
                                            , bean.getData().getTotal_page() < pageNum - 1);
                                }
                                // isHaveMore turns false once total_page < pageNum. For example,
                                // with total_page 2, after the page at index 2 loads, pageNum is 3
                                // and the bottom-of-grid toast can appear.
                                if (bean.getData().getTotal_page() < pageNum) {
                                    isHaveMore = false;
                                }

                                theaterAdapter.notifyDataSetChanged();

                            }else {
                                ToastUtil.showToast(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);

                            }
                            // Both refresh and load-more indicators are closed on any parsed
                            // response, including a non-1 code, so the spinner never stays stuck;
                            // onError closes them as well.
                            mBinding.layoutSmart.finishRefresh();
                            mBinding.layoutSmart.finishLoadMore();

                        }
                    }

                });
    }

    /**
     * Guard for requestHistory. onStop also clears it, so a request that is still running when the
     * page stops does not block the next call.
     */
    public boolean isHistoryRequesting = false;

    /**
     * Always asks for page 0 with page_num 2. Called on resume, when the page becomes visible, and
     * on refresh, but only while channelType equals FIRST_CHANNEL_TYPE.
     */
    private void requestHistory() {
        if (isHistoryRequesting) {
            DebugLog.logMessage("还在请求中，不可重复请求");
            return;
        }
        isHistoryRequesting = true;
        int pageCount = 2;
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("page_num", pageCount);
        String bodyData = "";
        if (AppConfig.encryptEnabled) {
            bodyData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyData = new Gson().toJson(params);
        }
        RetrofitHttpManager
                .post("http://api.example/video/history_skits")
                .params("business_data", bodyData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DebugLog.logDebug("requestHistory=onError=", e.getMessage());
                        isHistoryRequesting = false;
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DebugLog.logDebug("requestHistory=onSuccess", t);
                        isHistoryRequesting = false;
                        if (t != null) {

                            // historyBean is replaced before the code check, so a response with a
                            // non-1 code also becomes the bean that an existing box click listener
                            // reads.
                            historyBean = GsonUtils.fromJson(t, new TypeToken<TheaterTopHistoryBean>() {
                            }.getType());
                            if (historyBean.getCode() == 1) {
                                if (historyBean.getData() != null) {

                                    if (historyBean.getData().getHistory_skits() != null) {
                                        // The list is refilled in place so historyAdapter, which
                                        // holds this same list, sees the new items.
                                        mHistoryList.clear();
                                        mHistoryList.addAll(historyBean.getData().getHistory_skits());
                                        try {
                                            // The history layout is only ever made visible here.
                                            // An empty response leaves its current visibility
                                            // unchanged.
                                            if (mHistoryList.size() > 0) {
                                                mBinding.includeTop.layoutHistory.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            DebugLog.logMessage("有异常吗" + e.getMessage());
                                        }
                                        historyAdapter.notifyDataSetChanged();
                                    }

                                    // Runs whenever data is present, even when history_skits is
                                    // null, so the newcomer box follows the latest novice_info.
                                    showNewerReward();

                                }

                            } else {
                                ToastUtil.showToast(getContext(), historyBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });

    }

    /**
     * The request body is an empty JSON object. Errors are only logged and clear the guard.
     */
    private void requestSign() {
        if (isSignRequesting) {
            DebugLog.logMessage("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;

        Map<String, Object> params = new HashMap<>();

        String bodyData = "";
        if (AppConfig.encryptEnabled) {
            bodyData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://api.example/behaviors/check_task_info")
                .params("business_data", bodyData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DebugLog.logDebug("requestSign=onError=", e.getMessage());
                        isSignRequesting = false;
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DebugLog.logDebug("requestSign=onSuccess", t);
                        isSignRequesting = false;
                        if (t != null) {

                            SignBean bean = GsonUtils.fromJson(t, new TypeToken<SignBean>() {
                            }.getType());
                            if (bean.getCode() == 1) {
                                if (bean.getData() != null) {
                                    mSignBean = bean.getData();
                                    // isPoped is set from any successful response with data,
                                    // whether or not the popup opens, which stops further sign-in
                                    // info requests.
                                    isPoped = true;
                                    // The seven-day popup opens only when is_sign_in is false.
                                    if (!mSignBean.isIs_sign_in()) {
                                        pop7day();
                                    }
                                }
                            } else {
                                ToastUtil.showToast(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }

                });
    }

    /**
     * Fetches one drama's details by skit_id and copies its red count into a list entry. Type "1"
     * updates mList at position, along with the play count, and redraws the grid. Type "2" updates
     * bannerList at position and redraws the banner. Any other type changes nothing. Any exception
     * while parsing or updating is swallowed and leaves the entry as it was.
     */
    private void requestTheaterId(int position, String mTheaterId, String s) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("skit_id", mTheaterId);
            String bodyData = "";
            if (AppConfig.encryptEnabled) {
                bodyData = AesUtils.encrypt(new Gson().toJson(params));
            } else {
                bodyData = new Gson().toJson(params);
            }

            RetrofitHttpManager
                    .post("http://api.example/video/video")
                    .params("business_data", bodyData)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            DebugLog.logDebug(TAG, "requestTheaterId=onError=" + e.getMessage());
                        }

                        @Override
                        public void onSuccess(String t) {

                            super.onSuccess(t);
                            DebugLog.logMessage("requestTheaterId=onSuccess=" + t);
                            if (t != null) {
                                try {
                                    DPTheaterDetailsBean bean = GsonUtils.fromJson(t, new TypeToken<DPTheaterDetailsBean>() {
                                                }
                                            .getType());

                                    if (bean.getCode() == 1) {
                                        if (bean.getData() != null && bean.getData().getRes_data() != null) {

                                            // red_count arrives as an int and is stored as a
                                            // String on the list beans.
                                            int redCount = bean.getData().getRes_data().getRed_count();

                                            if ("1".equals(s)) {

                                                mList.get(position).setRed_count(String.valueOf(redCount));
                                                mList.get(position).setPlay_count(bean.getData().getRes_data().getPlay_count());
                                                theaterAdapter.notifyDataSetChanged();
                                            } else if ("2".equals(s)) {
                                                bannerList.get(position).setRed_count(String.valueOf(redCount));
                                                mBinding.includeTop.bannerView.getAdapter().notifyDataSetChanged();
                                            }


                                        }

                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    });

        } catch (Exception e) {

        }
    }


    /**
     * Called from onResume. It acts only while the fragment is visible, isNewerGuide is set by the
     * guide's onShow, and the novice flag equals "s1". isNewerGuide is cleared right away, so the
     * animation listener is attached once per guide display.
     */
    private void showNewerDialog() {
        if (getUserVisibleHint() && isNewerGuide
                && UserManager.getInstance().getNoviceFlag().equals("s1")) {

            isNewerGuide = false;
            mBinding.gradeNewerLottie.setVisibility(View.VISIBLE);
            mBinding.gradeNewerLottieBg.setVisibility(View.VISIBLE);
            EventTracker.reportEventOrCache("b_newer_guide_s",null);

            mBinding.gradeNewerLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // When the animation ends, a request is posted without params. The first newcomer
                // dialog then opens and the animation views are hidden, without waiting for that
                // request's response.
                @Override
                public void onAnimationEnd(Animator animation) {
                    RetrofitHttpManager
                            .post("http://api.example/video/start_video")
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    DebugLog.logDebug("requestChoiceSkits=onError=", e.getMessage());
                                }

                                @Override
                                public void onSuccess(String t) {
                                    super.onSuccess(t);
                                    try {
                                        NotifyData notifyData = GsonUtils.getGson().fromJson(t, NotifyData.class);
                                        // The red box shows only when the response carries
                                        // novice_info with need above 0. In every other parsed
                                        // case it is hidden.
                                        if (notifyData != null && notifyData.getData() != null && notifyData.getData().getNovice_info() != null && notifyData.getData().getNovice_info().getNeed() > 0) {

                                            mBinding.boxRedRl.setVisibility(View.VISIBLE);
                                            mBinding.boxRedRl.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    EventTracker.reportEventOrCache("b_newer_box_click", null);
                                                    // At click time, a goal that has been reached opens
                                                    // the claim dialog. Otherwise a toast gives need
                                                    // minus current, unless
                                                    // ClickFilter.isRepeatedDefault() returns true. For
                                                    // example, need 5 and current 3 give 2 in the
                                                    // message.
                                                    if (notifyData != null && notifyData.getData() != null && notifyData.getData().getNovice_info() != null
                                                            && notifyData.getData().getNovice_info().getCurrent() >= notifyData.getData().getNovice_info().getNeed()) {
                                                        // This reads video_type from the start_video
                                                        // response checked above.
                                                        DialogHelper.showNewerDialog2(getContext(), notifyData.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdCallback() {
                                                            @Override
                                                            public void onAdClick() {
                                                                mBinding.boxRedRl.setVisibility(View.GONE);
                                                            }
                                                        });
                                                    } else if (!ClickFilter.isRepeatedDefault()) {
                                                        Toast.makeText(getContext(), "再看" + (notifyData.getData().getNovice_info().getNeed() - notifyData.getData().getNovice_info().getCurrent()) + "集可领取", Toast.LENGTH_LONG).show();
                                                    }


                                                }
                                            });
                                            // Progress is shown as current/need, for example 3/5.
                                            mBinding.countProgressNum.setText(notifyData.getData().getNovice_info().getCurrent() + "/" + notifyData.getData().getNovice_info().getNeed());
                                            // When the goal is reached, the plain box button is
                                            // swapped for the red box animation.
                                            if (notifyData.getData().getNovice_info().getCurrent() >= notifyData.getData().getNovice_info().getNeed()) {
                                                mBinding.boxBtn.setVisibility(View.GONE);
                                                mBinding.redBoxLottie.setVisibility(View.VISIBLE);
                                                // As in showNewerReward: the claim dialog pops by
                                                // itself only the first time the goal is reached.
                                                if (KvStore.getBoolean("key_is_first_newer", true)) {

                                                    KvStore.putBoolean("key_is_first_newer", false);
                                                    newerDialog = DialogHelper.showNewerDialog2(getContext(), notifyData.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdCallback() {
                                                        @Override
                                                        public void onAdClick() {
                                                            mBinding.boxRedRl.setVisibility(View.GONE);
                                                        }
                                                    });
                                                }
                                            } else {

                                                mBinding.boxBtn.setVisibility(View.VISIBLE);
                                                mBinding.redBoxLottie.setVisibility(View.GONE);
                                            }
                                        } else {
                                            mBinding.boxRedRl.setVisibility(View.GONE);

                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });

                    // The dismiss listener attached to this dialog does nothing.
                    DialogHelper
                            .showNewerDialog1(getContext())
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });
                    mBinding.gradeNewerLottie.setVisibility(View.GONE);
                    mBinding.gradeNewerLottieBg.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });


        }
    }

    /**
     * Drives the same red box as showNewerDialog, but from the novice_info in historyBean. Each
     * call installs a new click listener on boxRedRl, so whichever of the two methods ran last
     * decides what a tap reads. Without novice_info, or with need 0 or below, the box is hidden.
     */
    private void showNewerReward() {

        if (historyBean != null && historyBean.getData() != null && historyBean.getData().getNovice_info() != null && historyBean.getData().getNovice_info().getNeed() > 0) {
            mBinding.boxRedRl.setVisibility(View.VISIBLE);
            mBinding.boxRedRl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    EventTracker.reportEventOrCache("b_newer_box_click", null);
                    // The conditions are checked again at click time against the current
                    // historyBean, which a later history load may have replaced.
                    if (historyBean != null && historyBean.getData() != null && historyBean.getData().getNovice_info() != null
                            && historyBean.getData().getNovice_info().getCurrent() >= historyBean.getData().getNovice_info().getNeed()) {
                        DialogHelper.showNewerDialog2(getContext(), historyBean.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdCallback() {
                            @Override
                            public void onAdClick() {
                                mBinding.boxRedRl.setVisibility(View.GONE);
                            }
                        });
                    } else if (!ClickFilter.isRepeatedDefault()) {
                        // Example: need 10 and current 4 put 6 into the toast text.
                        Toast.makeText(getContext(), "再看" + (historyBean.getData().getNovice_info().getNeed() - historyBean.getData().getNovice_info().getCurrent()) + "集可领取", Toast.LENGTH_LONG).show();
                    }


                }
            });
            mBinding.countProgressNum.setText(historyBean.getData().getNovice_info().getCurrent() + "/" + historyBean.getData().getNovice_info().getNeed());
            if (historyBean != null && historyBean.getData() != null && historyBean.getData().getNovice_info() != null && historyBean.getData().getNovice_info().getCurrent() >= historyBean.getData().getNovice_info().getNeed()) {
                mBinding.boxBtn.setVisibility(View.GONE);
                mBinding.redBoxLottie.setVisibility(View.VISIBLE);
                // The same key_is_first_newer flag is read and written in showNewerDialog. Once
                // either method opens the claim dialog automatically, the other will not.
                if (KvStore.getBoolean("key_is_first_newer", true)) {

                    KvStore.putBoolean("key_is_first_newer", false);
                    newerDialog = DialogHelper.showNewerDialog2(getContext(), historyBean.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdCallback() {
                        @Override
                        public void onAdClick() {
                            mBinding.boxRedRl.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                mBinding.boxBtn.setVisibility(View.VISIBLE);
                mBinding.redBoxLottie.setVisibility(View.GONE);
            }
        } else {
            mBinding.boxRedRl.setVisibility(View.GONE);

        }


    }


    /**
     * Reports b_threater_exposure with tv_id and tv_name for each position from first to last
     * visible, both inclusive. For example, first 3 and last 8 give six events. It returns without
     * reporting when first is not below last, and any exception, such as a position of -1, is
     * swallowed. The scroll listener calls it on every scroll-state change, so the visible items
     * are reported each time.
     */
    public void reportGridExposures() {
        try {
            if (firstVisibleItemPosition >= lastVisibleItemPosition) return;
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", mList.get(i).getTv_id());
                map.put("tv_name", mList.get(i).getTitle());
                EventTracker.reportEventOrCache("b_threater_exposure", map);
            }
        } catch (Exception e) {
        }


    }


    /**
     * Reports b_click_theater_page_search with an empty map, then starts SearchActivity from the
     * fragment's context.
     */
    public void checkSearch() {
        HashMap<String, String> map = new HashMap<>();
        EventTracker.reportEventOrCache("b_click_theater_page_search", map);
        Intent intent = new Intent(getContext(), SearchActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Called once from initView. It builds the grid, its scroll and paging listeners, and the item
     * click handler on a fresh mList.
     */
    public void initRecycler() {

        mList = new ArrayList<>();
        // Three columns per row, with a 5 dp gap applied by TheaterSpacesItemDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.recyclerMain.setLayoutManager(layoutManager);
        theaterAdapter = new TheaterAdapter(mList);
        mBinding.recyclerMain.setAdapter(theaterAdapter);
        mBinding.recyclerMain.addItemDecoration(new TheaterSpacesItemDecoration(SizeUtils.dp2px(5.0F)));
        mBinding.recyclerMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                try {
                    // Positions are captured only when the scroll state changes, not on every
                    // onScrolled call.
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int v = lastVisibleItemPosition - firstVisibleItemPosition;
                    reportGridExposures();
                } catch (Exception e) {
                }

                // 判断是否滑到最底部

                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (!isHaveMore) {
                        ToastUtils.showShort("已滑动至底部了，我们会持续更新");
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads page 0 and, on FIRST_CHANNEL_TYPE, also reloads the history
                // row.
                requestData(true, channelType);
                if (FIRST_CHANNEL_TYPE.equals(channelType)) {
                    requestHistory();
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for pageNum. If a request is already running, this call is
                // dropped and the running request's callbacks close the indicator.
                requestData(false, channelType);
            }
        });
        // Pull-to-refresh is turned off here. Load-more stays active and drives paging through
        // onLoadMore.
        mBinding.layoutSmart.setEnableRefresh(false);
        // 点击事件
        theaterAdapter.setOnClickListener(new TheaterAdapter.TheaterClickListener() {
            @Override
            public void onItemClick(TheaterBean.DataDTO.ChoiceSkitsDTO data) {
                openDrama(data.getTv_id(), data.getChannel_type(), data.getInnerDataStr(), channelType);
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("channelType", channelType);
                    map.put("tv_id", data.getTv_id());
                    map.put("tv_name", data.getTitle());
                    EventTracker.reportEventOrCache("b_theater_click", map);
                } catch (Exception e) {
                }

            }
        });

    }

    /**
     * Shows the seven-day popup from mSignBean. Its sign-in button starts either a reward video or
     * a direct check-in, then dismisses the popup at once, without waiting for either result.
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        pop7dayView = PopupHelper.show7dayPopup(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.ViewInterface() {
            @Override
            public void onSignInClick() {
                // The branch depends on sign_in_days. For example, 6 or more leads to
                // lookAd("sign"), and 5 leads to requestCheckIn("sign").
                if (mSignBean.getSign_in_days() >= 6) {
                    // 观看广告
                    lookAd("sign");
                } else {
                    requestCheckIn("sign");
                }


                pop7dayView.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * Loads a reward video from the normal slot. The show callback reports b_ad_show, plays a raw
     * sound and shows a toast. The verify callback posts the reward. The error and completion
     * callbacks do nothing, and a failed reward post is ignored.
     */
    public void lookAd(String adType) {
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {
                    @Override
                    public void onAdShow(String adId) {
                        // 1. 广告展示上报
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_type", adType);
                        EventTracker.reportEventOrCache("b_ad_show", map);
                        MusicPlayer.getInstance().playRaw(getContext(), R.raw.ad_before);
                        DialogHelper.showWatchAdToast();
                    }

                    @Override
                    public void onRewardVerify(String adId,
                                               boolean isComplete,
                                               String txId,
                                               String userId,
                                               String sign,
                                               boolean isInstallApp,
                                               boolean isLoopReward) {

                        // 2. 构建奖励参数
                        HashMap<String, Object> requestMap = AdFlagConstants.buildAdParams(txId, isLoopReward, userId, sign, isInstallApp, true);
                        // no_end is 0 for a completed video and 1 otherwise, for example 1 when
                        // the video was skipped.
                        int noEnd = isComplete ? 0 : 1;
                        requestMap.put("video_type", adType);
                        requestMap.put("no_end", noEnd);

                        // 3. 上报奖励事件
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_type", adType);// 标识广告类型
                        map.put("no_end", String.valueOf(noEnd));
                        map.put("page_id", "p_video_find");
                        EventTracker.reportEventOrCache("b_ad_reward", map);

                        // 4. 发送奖励请求
                        AdFlagConstants.postVideoReward(requestMap, new AdFlagConstants.RewardCallback() {
                            @Override
                            public void onSuccess(String msg) {
                                try {
                                    JSONObject jSONObject = new JSONObject(msg);
                                    if (jSONObject.optInt("code") == 1) {
                                        JSONObject dataObj = jSONObject.getJSONObject("data");
                                        // optDouble returns NaN when the key is missing, so a
                                        // response without these fields stores and animates NaN.
                                        double cash_balance = dataObj.optDouble("cash_balance");//余额
                                        double cash_reward = dataObj.optDouble("cash_reward");//奖励
                                        UserManager.getInstance().setCashBalance(cash_balance);
                                        UserManager.getInstance().updateUserInfo(null);
                                        // bubble_balance falls back to an empty string when
                                        // absent.
                                        String bubbleBalance = dataObj.optString("bubble_balance", "");
                                        AdState.setBubbleBalance(bubbleBalance);
                                        // This fragment's own subscriber also receives this event,
                                        // but acts only when messageCode equals
                                        // LOTTIE_NEW_USER_GUIDE_MONEY.
                                        EventBus.getDefault().post(new LottieRedMessageEvent(6, cash_reward));
                                        // big_red rewards send one extra completion event. Every
                                        // successful reward still ends in startAni.
                                        if ("big_red".equals(adType)) {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("page_id", "p_video_find");
                                            EventTracker.reportEventOrCache("b_play_ad_to_get_red_done", params);
                                        }
                                        startAni(cash_reward);
                                    } else {
                                        String message = jSONObject.optString("message");
                                        if (!TextUtils.isEmpty(message)) {
                                            // A non-1 code shows the server message centered, and
                                            // only when the message is non-empty.
                                            ToastUtil.showCentered(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                                        }
                                    }
                                } catch (Exception e) {
                                    DebugLog.logDebug("taskfragment广告", "Exception " + e.getMessage());
                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onVideoComplete(String adId) {
                    }
                },
                AdHelper.getNormalSlotId(),
                false, null);

    }


    /**
     * initView needs the binding from onCreateView. After it runs, ImmersionBar switches the
     * status bar to dark icons.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 初始化控件或逻辑的地方
        initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();


    }

    /**
     * The binding's fragment variable is set so layout expressions can call this fragment's public
     * methods. The isRegistered check prevents a second EventBus registration when the view is
     * recreated for the same instance, since only onDestroy unregisters.
     */
    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 创建视图的地方
        // 获取布局文件的控件 API
        mBinding = FragmentTheaterBinding.inflate(inflater);
        // 设置 DataBinding 的事件参数
        mBinding.setFragment(this);

        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }

    /**
     * Unregisters from EventBus, matching the registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    /**
     * On the guide-money event, showGuide is tried (it returns early unless key_is_first is still
     * true and banners are loaded). The cash animation then plays anchored on the title view, with
     * mode 2 where startAni uses 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent messageEvent) {
        if (messageEvent.messageCode == LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY) {

            showGuide();

            // 修改和创建奖励动画
            PopupHelper.showCashAniPopup(getActivity(), messageEvent.cash, mBinding.titleView, 2);

        }
    }

    /**
     * param1 holds a tv_id. The first matching grid entry and the first matching banner entry each
     * get a detail request. The grid loop only breaks, so a drama present in both lists is
     * requested twice. An empty param1 is ignored, and any exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRedEvent(MessageEvent messageEvent) {
        try {
            if (messageEvent.messageCode == MessageEvent.EVENT_UPDATE_RED) {


                if (TextUtils.isEmpty(messageEvent.param1)) {
                    return;
                }
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (messageEvent.param1.equals(mList.get(i).getTv_id())) {
                            requestTheaterId(i, mList.get(i).getTv_id(), "1");
                            break;
                        }
                    }
                }

                if (bannerList != null) {
                    for (int i = 0; i < bannerList.size(); i++) {
                        if (messageEvent.param1.equals(bannerList.get(i).getTv_id())) {
                            requestTheaterId(i, bannerList.get(i).getTv_id(), "2");

                            return;
                        }
                    }

                }


            }
        } catch (Exception e) {

        }

    }

    /**
     * On becoming visible, it reloads history on FIRST_CHANNEL_TYPE and asks for sign-in info if
     * the user is logged in and isPoped is still false. On becoming hidden, it flushes pending
     * exposures.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DebugLog.logDebug(TAG, "isVisibleToUser " + isVisibleToUser);


        if (isVisibleToUser) {

            DebugLog.logDebug(TAG, "isVisibleToUser ");

            if (FIRST_CHANNEL_TYPE.equals(channelType)) {
                requestHistory();

            }

            if (!isPoped) {
                if (UserManager.getInstance().isUserLogin()) {
                    requestSign();
                }
            }

        } else {
            // 页面不可见时立即上报
            ExposureReporter.flushExposures();
        }


        // The hint can arrive before onCreateView sets mBinding, so the bubble calls are wrapped
        // to swallow that case.
        try {
            if (isVisibleToUser) {

                mBinding.titleView.showGoldBubble();
            } else {
                mBinding.titleView.cancelBubbleTimer();
            }
        } catch (Exception e) {
        }


    }


    /**
     * Repeats the history and sign-in refresh from setUserVisibleHint, then tries the newcomer
     * animation and restarts the gold bubble.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logDebug(TAG, "onResume " + null);
        if (FIRST_CHANNEL_TYPE.equals(channelType)) {
            requestHistory();

        }

        if (!isPoped) {
            if (UserManager.getInstance().isUserLogin()) {
                requestSign();
            }
        }

        showNewerDialog();

        if (mBinding.titleView != null) {
            mBinding.titleView.showGoldBubble();

        }

        try {
            // Once the guide has been seen and the first channel is showing, the banner moves one
            // page forward. For example, with 4 banners and current item 3, (3 + 1) % 4 gives 0,
            // which wraps to the first page.
            if (!KvStore.getBoolean("key_is_first", true) && FIRST_CHANNEL_TYPE.equals(channelType)) {
                // 已经 滑动过的话，就默认自动滑动
                if (bannerList != null && bannerList.size() > 0) {
                    if (mBinding.includeTop.bannerView != null) {
                        int nextIndex = (mBinding.includeTop.bannerView.getCurrentItem() + 1) % bannerList.size();
                        mBinding.includeTop.bannerView.setCurrentItem(nextIndex);
                    }

                }
            }
        } catch (Exception e) {
        }


    }

    /**
     * Only the newerDialog reference is dropped here; the dialog itself is not dismissed. Pending
     * exposures are flushed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newerDialog != null) {
            newerDialog = null;
        }


        ExposureReporter.flushExposures();
    }

    @Override
    public String getPageId() {
        // Page identifier returned to the base fragment.
        return "p_theater";
    }

    /**
     * Plays the cash animation for a reward, anchored on the title view. Check-in and reward-video
     * results call it.
     */
    public void startAni(double reward) {
        // 修改和创建奖励动画
        PopupHelper.showCashAniPopup(getActivity(), reward, mBinding.titleView, 1);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the history guard so the next resume can request again, even if the earlier
        // request has not answered yet.
        isHistoryRequesting = false;
    }

    /**
     * The request body is an empty JSON object. On code 1 with a recommend_skits list, bannerList
     * is cleared. A non-empty list then refills it and rebuilds the banner through initBanner,
     * while an empty list hides the banner. Errors, other codes and parse exceptions leave the
     * banner as it was.
     */
    public void requestBanner() {

        Map<String, Object> params = new HashMap<>();
        String bodyData = "";
        if (AppConfig.encryptEnabled) {
            bodyData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://api.example/video/show_banners"
                )
                .params("business_data", bodyData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DebugLog.logDebug("requestBanner=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DebugLog.logDebug("requestBanner=onSuccess", t);

                        if (t != null) {

                            try {
                                BannerRecommendBean bean = GsonUtils.fromJson(t, new TypeToken<BannerRecommendBean>() {
                                }.getType());
                                if (bean.getCode() == 1) {
                                    if (bean.getData() != null && bean.getData().getRecommend_skits() != null) {
                                        bannerList.clear();
                                        if (bean.getData().getRecommend_skits().size() > 0) {
                                            bannerList.addAll(bean.getData().getRecommend_skits());
                                            initBanner();
                                        } else {
                                            mBinding.includeTop.bannerView.setVisibility(View.GONE);

                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }


    // 在轮播图上显示新手引导
    private Runnable showGuide = new Runnable() {
        @Override
        public void run() {

            // Runs 500 ms after showGuide posts it. It highlights the card returned by the banner
            // adapter with a rounded rectangle and places the guide layout at that card's vertical
            // screen position.
            int[] location = new int[2];
            HighlightOptions options = new HighlightOptions.Builder()
                    .setOnClickListener(view -> {
                        if (guideController != null) {
                            guideController.remove();
                        }
                    })
                    .build();
            // If the adapter has no card view yet, the guide is not shown.
            View firstChild = (CardView) ((SimpleAdapter) mBinding.includeTop.bannerView.getAdapter()).getView();
            if (firstChild == null) {
                return;
            }
            firstChild.getLocationOnScreen(location);

            GuidePage guide = GuidePage.newInstance()
                    .addHighLightWithOptions(firstChild, HighLight.Shape.ROUND_RECTANGLE, ScreenUtils.dpToPx(getActivity(), 8.0F), 0, options);

            // A tap anywhere closes the guide. A tap on the highlight also removes it through
            // guideController.
            guide.setEverywhereCancelable(true);
            guide.setLayoutRes(R.layout.lottie_guid_2);
            guide.setOnLayoutInflatedListener((view, controller) -> {
                ImageView animView = view.findViewById(R.id.guideAnimContainer);
                // The inflated guide layout is moved to the card's top edge, read into location
                // just above. The hand animation then pulses.
                view.setY(location[1]);
                ViewAnimUtil.pulseView(animView, false);
            });

            // Builds and shows the overlay under the guide id grid_view_guide_2, and keeps the
            // controller so showGuide will not schedule it again.
            guideController = CountdownFactory.create(getActivity())
                    .setGuideId("grid_view_guide_2")
                    .setOverlay(true)
                    .addGuide(guide)
                    .setListener(new GuideListener() {
                        @Override
                        public void onShow(Controller controller) {

                            // Marks the guide as shown so the next showNewerDialog, run from
                            // onResume, can play the newcomer animation.
                            isNewerGuide = true;
                            if (bannerList != null && bannerList.size() > 1) {
                                // With at least two banners, the first banner's drama opens right
                                // away in the player. The carousel loop stopped by showGuide then
                                // restarts.
                                PlayVideoActivity.startAction(getActivity(), true, bannerList.get(0).getTv_id());
                            }
                            mBinding.includeTop.bannerView.startLoop();
                        }

                        @Override
                        public void onDismiss(Controller controller) {
                        }
                    })
                    .show();


        }
    };

    /**
     * Runs at most once across launches that share the key. It returns when key_is_first is
     * already false, when there are no banners, or when there is no binding. The flag is stored as
     * false before the guide is scheduled, so the guide is not tried again even if the delayed
     * runnable finds no card.
     */
    public void showGuide() {

        boolean isFirst = KvStore.getBoolean("key_is_first", true);

        if (!isFirst) {
            return;
        }
        if (bannerList == null || bannerList.size() == 0) return;
        if (mBinding != null) {
            if (mBinding.includeTop.bannerView != null) {
                // The loop is stopped so the highlighted card stays under the overlay. The guide's
                // onShow restarts it.
                mBinding.includeTop.bannerView.stopLoop();
                KvStore.putBoolean("key_is_first", false);
                if (guideController == null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "3");
                    // The guide-shown event is sent with index 3 just before the delayed runnable
                    // is posted.
                    EventTracker.reportEventOrCache("u_show_new_guid", map);
                    mBinding.includeTop.bannerView.postDelayed(showGuide, 500);
                }

            }

        }

    }
}
