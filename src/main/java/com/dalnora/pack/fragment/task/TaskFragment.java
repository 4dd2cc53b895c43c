/*
 * Shows a task and check-in page. When the activity is created, and again whenever the page
 * becomes visible, it posts to the task-info endpoint and fills a four-column grid of timed reward
 * slots, a vertical list of daily tasks, the sign-in counters and a bottom progress bar. Tapping a
 * slot or task does one of three things: it switches the home tab through EventBus, opens a
 * lottery dialog, or shows a claim popup that leads to a reward video or a direct claim request.
 * Every successful claim sets the shared fuli label, plays startAni and calls requestSign again so
 * that item statuses refresh. Each request body is JSON sent as business_data, passed through
 * AesUtils.encrypt when AppConfig.encryptEnabled is set.
 */
package com.dalnora.pack.fragment.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.FragmentTaskBinding;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.adapter.TaskFuliAdapter;
import com.dalnora.pack.adapter.TaskSignAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.decoration.SpacesItemDecoration;
import com.dalnora.pack.lottery.LotteryViewDialog;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.TextGradientHelper;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.AdState;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;

import app.report.EventTracker;

import app.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import config.AppConfig;
import config.LotteryConfig;

import popup.helper.PopupHelper;

import app.ads.AdHelper;
import app.login.UserManager;
import app.util3.AppContext;
import app.util3.DebugLog;
import app.util3.ToastUtil;
import player.MusicPlayer;

public class TaskFragment extends BaseFragment {
    /**
     * FROM_HOME and FROM_VIDEO mark hosting by a standalone activity, which gets a back button and
     * the automatic 7-day popup; any other value, including the 0 left by the no-arg constructor,
     * is treated as an embedded tab.
     */
    public static final int FROM_HOME = 1;
    public static final int FROM_VIDEO = 2;

    private FragmentTaskBinding mBinding;

    /**
     * Final with a constant initializer, so it is a constant variable and can serve as a switch
     * case label in requestCheckIn; it marks the daily-task flow as opposed to the red-packet
     * flows in popGoGet and lookAd.
     */
    public final String DAY_TASK = "day_task";

    /**
     * Both lists are created once in init and handed to their adapters; requestSign clears and
     * refills these same instances, so they must not be reassigned or the adapters would show
     * stale data.
     */
    private List<SignBean.DataDTO.LimitRewardInfoDTO> mListSign;
    private List<SignBean.DataDTO.TaskListDTO> mListFuli;
    private TaskFuliAdapter taskFuliAdapter;
    private TaskSignAdapter taskSignAdapter;

    private BasePopupView pop7dayView;
    private BasePopupView popGoGetView;
    public int from;
    /**
     * Title prefix for the reward toast; every claim path assigns it immediately before calling
     * startAni, which reads it.
     */
    public String fuli = "";

    /**
     * Data from the last successful task-info response; it stays null until then, which is why
     * pop7day returns early and why the lottery and sign-in handlers depend on a prior refresh.
     */
    private SignBean.DataDTO mSignBean;
    private boolean isFirst = true;
    public TaskFragment() {
    }

    public TaskFragment(int from) {
        this.from = from;
    }

    @Override
    public String getPageId() {
        return "p_task";
    }

    /**
     * Claims a red packet of the given check_type. On code 1 with data it refreshes the user info,
     * picks the toast label and animates the reward; on code 1 it re-fetches the lists even if
     * data is null; any other code shows the server message.
     */
    private void requestCheckIn(String type) {
        Map<String, Object> request = new HashMap<>();
        request.put("check_type", type);
        String requestJson = new Gson().toJson(request);
        String postData = requestJson;
        if (AppConfig.encryptEnabled) {
            postData = AesUtils.encrypt(requestJson);
        }
        PostRequest request1 = RetrofitHttpManager.post("http://api-host.example/behaviors/check_in")
                .params("business_data", postData);
        request1.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DebugLog.logDebug("requestSign=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                DebugLog.logDebug("requestSign=onSuccess", response);
                if (response != null) {
                    CheckInBean resp = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                    }.getType());
                    int code = resp.getCode();
                    if (code == 1) {
                        if (resp.getData() != null) {
                            UserManager.getInstance().updateUserInfo(null);
                            // Default label, kept for any type that no case below matches; for
                            // example "lunch" becomes "午餐红包", while an unmatched slot id stays
                            // "签到红包".
                            fuli = "签到红包";
                            switch (type) {
                                case DAY_TASK:
                                    fuli = "每日福利";
                                    break;
                                case "sign":
                                    fuli = "签到红包";
                                    break;
                                case "breakfast":
                                    fuli = "早餐红包";
                                    break;
                                case "lunch":
                                    fuli = "午餐红包";
                                    break;
                                case "dinner":
                                    fuli = "晚餐红包";
                                    break;
                                case "sleep":
                                    fuli = "睡前红包";
                                    break;
                            }
                            startAni(resp.getData().getReward());
                        }
                        requestSign();
                    } else {
                        ToastUtil.showToast(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Guards against overlapping task-info requests, because visibility changes, claim successes
     * and dialog dismissals can all trigger requestSign close together.
     */
    public boolean isSignRequesting = false;

    private void requestSign() {
        // 检查是否正在请求中
        if(isSignRequesting) {
            ToastUtils.showShort("还在请求中，不可重复请求");
            return;
        }

        // 标记开始请求
        isSignRequesting = true;

        Map<String, Object> request = new HashMap<>();
        String requestJson = new Gson().toJson(request);
        String postData = requestJson;
        if (AppConfig.encryptEnabled) {
            postData = AesUtils.encrypt(requestJson);
        }
        PostRequest request1 = RetrofitHttpManager.post("http://api-host.example/behaviors/check_task_info")
                .params("business_data", postData);
        request1.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DebugLog.logDebug("requestSign=onError=", e.getMessage());
                // Cleared on failure too, otherwise every later refresh would be rejected.
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                DebugLog.logDebug("requestSign=onSuccess", response);
                // Cleared before parsing, so an exception thrown further down still leaves the
                // flag reset.
                isSignRequesting = false; // 请求完成，重置状态
                if (response != null) {
                    SignBean resp = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                    }.getType());
                    int code = resp.getCode();
                    if (code == 1) {
                        if (resp.getData() != null) {
                            mSignBean = resp.getData();
                            // Publishes the lottery list through a global config that other
                            // screens can read.
                            LotteryConfig.lotteryList = mSignBean.getLottery_list();
                            if (resp.getData().getLimit_reward_info() != null) {
                                mListSign.clear();
                                mListSign.addAll(resp.getData().getLimit_reward_info());
                                taskSignAdapter.notifyDataSetChanged();
                                // Scrolls to the first slot whose status is 2 or 3; for statuses
                                // [1, 1, 3, 0] the grid scrolls to index 2.
                                for (int i = 0; i < mListSign.size(); i++) {
                                    if (mListSign.get(i).getStatus() == 3 || (mListSign.get(i).getStatus() == 2)) {
                                        mBinding.recyclerSign.scrollToPosition(i);
                                        break;
                                    }
                                }
                            }
                            if (resp.getData().getTask_list() != null) {
                                mListFuli.clear();
                                mListFuli.addAll(resp.getData().getTask_list());
                                taskFuliAdapter.notifyDataSetChanged();
                            }
                            mBinding.viewSignIn2.setText(resp.getData().getAll_sign_in_count() + "");
                            // The server sends markup here, and Html.fromHtml renders it as styled
                            // text.
                            mBinding.viewSignIn4.setText(Html.fromHtml(resp.getData().getSign_point_text()));
                            TextGradientHelper.applyGradient(mBinding.btnCheck,Color.parseColor("#FF5233"),Color.parseColor("#FF2700"));

                            if (resp.getData().getBottom_info() != null) {
                                mBinding.textLevel.setText(resp.getData().getBottom_info().getLevel() + "级");
                                mBinding.textBottomTitle2.setText(Html.fromHtml(resp.getData().getBottom_info().getBottom_text()));

                                // 根据bottom_text的长度选择显示哪个TextView
                                if (resp.getData().getBottom_info().getBottom_text().length() >= 13) {
                                    mBinding.textBottomTitle4.setVisibility(View.VISIBLE);
                                    mBinding.textBottomTitle3.setVisibility(View.GONE);
                                } else {
                                    mBinding.textBottomTitle3.setVisibility(View.VISIBLE);
                                    mBinding.textBottomTitle4.setVisibility(View.GONE);
                                }

                                mBinding.textBottomTitle3.setText("(" + resp.getData().getBottom_info().getCurrent() + "/" + resp.getData().getBottom_info().getNeed() + ")");
                                mBinding.textBottomTitle4.setText("(" + resp.getData().getBottom_info().getCurrent() + "/" + resp.getData().getBottom_info().getNeed() + ")");

                                try {
                                    BigDecimal bd = new BigDecimal(resp.getData().getBottom_info().getProcess() * 100);
                                    double md = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    // process is treated as a fraction and truncated, not rounded,
                                    // to a percentage: 0.456 × 100 = 45.6 gives progress 45.
                                    mBinding.taskProgress.setProgress((int) (resp.getData().getBottom_info().getProcess() * 100));
                                } catch (Exception e) {
                                }

                                // Re-registered on every refresh, replacing the previous listener,
                                // so it always routes to the video page.
                                mBinding.btnBottomLinqu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jumpToHomeIndex("key_video_page");
                                    }
                                });
                            }
                            // Opens the 7-day popup only in activity modes and only while today is
                            // unsigned; since requestSign runs after each claim and on visibility,
                            // the popup keeps reappearing until is_sign_in comes back true.
                            if ((from == FROM_HOME || from == FROM_VIDEO) && !mSignBean.isIs_sign_in()) {
                                pop7day();
                            }
                            // Forwards tab_msg to other EventBus subscribers under the POP_MOENY
                            // code.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, resp.getData().getTab_msg()));
                        }
                    } else {
                        ToastUtil.showToast(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Claims a daily task without an ad. It follows the same code-1 handling as requestCheckIn,
     * but the label is always "每日福利".
     */
    private void requestTaskReward(String task_id) {
        Map<String, Object> request = new HashMap<>();
        request.put("task_id", task_id);
        String requestJson = new Gson().toJson(request);
        String postData = requestJson;
        if (AppConfig.encryptEnabled) {
            postData = AesUtils.encrypt(requestJson);
        }
        PostRequest request1 = RetrofitHttpManager.post("http://api-host.example/behaviors/task_reward")
                .params("business_data", postData);
        request1.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DebugLog.logDebug("requestTaskReward=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                DebugLog.logDebug("requestTaskReward=onSuccess", response);

                if (response != null) {
                    CheckInBean resp = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                    }.getType());
                    int code = resp.getCode();
                    if (code == 1) {
                        if (resp.getData() != null) {
                            UserManager.getInstance().updateUserInfo(null);
                            fuli = "每日福利";
                            startAni(resp.getData().getReward());
                        }
                        requestSign();
                    } else {
                        ToastUtil.showToast(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    private int topMinHeight, topMaxHeight;

    /**
     * Builds the adapters and click routing. It must run before the first requestSign, because the
     * response handler writes into mListSign, mListFuli and both adapters.
     */
    public void init() {
        if (from == FROM_HOME || FROM_VIDEO == from) {
            mBinding.titleView.setFromPage("b_task_activity");
            mBinding.back.setVisibility(View.VISIBLE);
            // In activity modes the back button finishes the hosting activity.
            mBinding.back.setOnClickListener(v -> getActivity().finish());
        } else {
            mBinding.titleView.setFromPage("b_task_fragment");
        }
        mListSign = new ArrayList<>();
        taskSignAdapter = new TaskSignAdapter(mListSign);
        // Four columns with 2dp spacing between slots.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mBinding.recyclerSign.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(2.0F)));
        mBinding.recyclerSign.setLayoutManager(gridLayoutManager);
        mBinding.recyclerSign.setAdapter(taskSignAdapter);

        taskSignAdapter.setOnClickListener(new TaskSignAdapter.TaskSignClickListener() {
            @Override
            public void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO dto) {
                // Status 3 opens the claim popup, with the slot id as ad_reward and an empty task
                // id; 1 means already claimed and 4 means expired. Any other status shows a
                // countdown to begin_time, and an empty countdown triggers a refetch to pick up
                // the changed status.
                if (dto.getStatus() == 3) {
                    popGoGet(dto.getId(), "", dto.getShow_reward(), dto.getOnly_reward());
                } else if (dto.getStatus() == 1) {
                    ToastUtils.showShort("奖励已领取 继续看剧领更多");
                } else if (dto.getStatus() == 4) {
                    ToastUtils.showShort("奖励已超时 继续看剧领更多");
                } else {
                    String timeCount = TimeUtils.formatCountdown(dto.getBegin_time());
                    if (TextUtils.isEmpty(timeCount)) {
                        requestSign();
                    } else {
                        ToastUtils.showShort("活动未开始" + timeCount + "后领取");
                    }
                }
            }
        });

        mListFuli = new ArrayList<>();
        taskFuliAdapter = new TaskFuliAdapter(mListFuli);
        mBinding.recyclerFuli.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerFuli.setAdapter(taskFuliAdapter);
        // Disabled so the list scrolls with its parent container instead of on its own.
        mBinding.recyclerFuli.setNestedScrollingEnabled(false);

        taskFuliAdapter.setOnClickListener(new TaskFuliAdapter.TaskFuliClickListener() {
            @Override
            public void onItemClick(SignBean.DataDTO.TaskListDTO dto) {
                // Status 0 (not done) sends the user to the withdraw tab if the description
                // mentions 提现, otherwise to the video tab. Status 1 opens the lottery if the
                // description mentions 抽奖, otherwise the claim popup under DAY_TASK. Other
                // statuses do nothing.
                switch (dto.getStatus()) {
                    case 0:
                        if (dto.getDesc().contains("提现")) {
                            jumpToHomeIndex("key_withdraw_page");
                        } else {
                            jumpToHomeIndex("key_video_page");
                        }
                        break;
                    case 1:
                        if (dto.getDesc().contains("抽奖")) {
                            LotteryViewDialog lottery = new LotteryViewDialog(getActivity(), dto.getId(), DAY_TASK, mSignBean.getLucky_probability(), mSignBean.getRemaining_shares());
                            // Closing the lottery refreshes the lists so the task's new status
                            // shows.
                            lottery.setOnDismissListener(d -> requestSign());
                            lottery.show();
                            break;
                        }
                        popGoGet(DAY_TASK, dto.getId(), String.valueOf(dto.getShow_reward()), String.valueOf(dto.getOnly_reward()));
                        break;
                }


            }
        });
    }

    /**
     * 跳转到主页面的指定页签
     */
    private void jumpToHomeIndex(String key) {
        // Inside HomeActivity only the tab change is posted. In a standalone activity, video mode
        // first posts ON_FINISH; then the tab change is posted and this activity finishes so the
        // home screen is revealed.
        if (getActivity() instanceof HomeActivity) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, key));
        } else {
            if (from == FROM_VIDEO) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ON_FINISH, ""));
            }
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, key));
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dark status-bar icons, with the title and content pushed down by the status-bar height
        // so they are not drawn under it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutContent);
        // Order matters: init creates the lists and adapters that requestSign's response fills.
        init();
        requestSign();
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTaskBinding.inflate(inflater);
        mBinding.setFragment(this);
        try {
            // Registration errors are swallowed so the view still inflates; onDestroyView pairs
            // this with unregister.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view is gone, because startAni and the handlers touch
        // mBinding.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 弹出签到的弹框
     */
    public void checkSignPop() {
        // Public entry point for opening the sign-in popup from outside; it simply delegates to
        // pop7day.
        pop7day();
    }

    /**
     * Shows the sign-in popup from the cached data. With sign_in_days of 6 or more, the sign
     * button reports an ad event and plays a reward video of type "sign"; with 5 or fewer it
     * checks in directly. The popup is dismissed either way, and failures to show it are ignored.
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        try {
            pop7dayView = PopupHelper.show7dayPopup(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.ViewInterface() {
                @Override
                public void onSignInClick() {
                    if (mSignBean.getSign_in_days() >= 6) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ad_type", "sign");
                        EventTracker.reportEventOrCache("b_ad_task_type", params);
                        lookAd("sign", "");
                    } else {
                        requestCheckIn("sign");
                    }
                    pop7dayView.dismiss();
                }

                @Override
                public void onDismiss() {

                }
            });
        } catch (Exception e) {
            
        }
    }

    /**
     * Offers two ways to claim: watch an ad, or take the smaller direct reward. ad_reward is
     * either DAY_TASK, paired with a real taskId, or a slot id whose taskId is empty.
     */
    public void popGoGet(final String ad_reward, final String taskId, String showReward, String onlyReward) {
        popGoGetView = PopupHelper.showGoGetPopup(getActivity(), ad_reward, showReward, onlyReward, new PopGoGetView.ViewInterface() {
            @Override
            public void onGetClick() {
                final HashMap<String, String> vars = new HashMap<>();
                vars.put("ad_type", ad_reward);
                // task_id is tracked only for daily tasks, since slot claims have none.
                if (DAY_TASK.equals(ad_reward)) {
                    vars.put("task_id", taskId);
                }
                EventTracker.reportEventOrCache("b_ad_task_type", vars);

                if (DAY_TASK.equals(ad_reward)) {
                    lookAd(ad_reward, taskId);
                } else {
                    lookAd(ad_reward, "");
                }
                popGoGetView.dismiss();
            }

            @Override
            public void onOnlyRewardClick() {
                // The direct claim uses requestTaskReward for daily tasks; for slots it calls
                // requestCheckIn, so the slot id becomes the check_type.
                if (DAY_TASK.equals(ad_reward)) {
                    // 直接记录b_task_draw日志
                    HashMap<String, String> vars = new HashMap<>();
                    vars.put("task", "task");
                    vars.put("task_id", taskId);
                    EventTracker.reportEventOrCache("b_task_draw", vars);
                    requestTaskReward(taskId);
                } else {
                    // 直接记录b_task_draw日志
                    HashMap<String, String> vars = new HashMap<>();
                    vars.put("task", "red");
                    EventTracker.reportEventOrCache("b_task_draw", vars);
                    requestCheckIn(ad_reward);
                }
                popGoGetView.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Plays a reward video. On show it tracks the event, plays a sound and shows a toast. On
     * verification it reports the view to the server, then updates balances, animates the reward
     * and refreshes the lists. Load errors, completion and server failures have no handling here.
     */
    public void lookAd(final String adType, final String taskId) {
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {
            @Override
            public void onAdShow(String adId) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", adType);
                EventTracker.reportEventOrCache("b_ad_show", params);
                MusicPlayer.getInstance().playRaw(getContext(), R.raw.sound);
                DialogHelper.showWatchAdToast();
            }

            @Override
            public void onRewardVerify(String adId, boolean rewardValid, String adtype, String sceneId, String transId, boolean isPlayEndScene, boolean isColdAd) {
                HashMap<String, Object> params = AdFlagConstants.buildAdParams(adtype, isColdAd, sceneId, transId, isPlayEndScene, true);
                // rewardValid true gives no_end 0 and false gives 1; it goes to the server as an
                // int and to the tracker as a string.
                int noEnd = rewardValid ? 0 : 1;
                // The red-packet label is the default; only DAY_TASK switches it and adds the task
                // id to the server parameters.
                fuli = "签到红包";
                if (DAY_TASK.equals(adType)) {
                    fuli = "每日福利";
                    params.put("task_id", taskId);
                }
                params.put("video_type", adType);
                params.put("no_end", noEnd);

                HashMap<String, String> trackParams = new HashMap<>();
                trackParams.put("ad_type", adType);
                trackParams.put("no_end", String.valueOf(noEnd));
                trackParams.put("page_id", "p_video_find");
                EventTracker.reportEventOrCache("b_ad_reward", trackParams);
                
                AdFlagConstants.postVideoReward(params, new AdFlagConstants.RewardCallback() {
                    @Override
                    public void onSuccess(String rawJson) {
                        try {
                            org.json.JSONObject root = new org.json.JSONObject(rawJson);
                            // optInt returns 0 when code is missing, so such a reply takes the
                            // failure branch; a missing cash_balance or cash_reward reads as NaN
                            // through optDouble.
                            if (root.optInt("code") == 1) {
                                org.json.JSONObject data = root.getJSONObject("data");
                                double cash = data.optDouble("cash_balance");
                                double reward = data.optDouble("cash_reward");
                                UserManager.getInstance().setCashBalance(cash);
                                UserManager.getInstance().updateUserInfo(null);
                                // A missing bubble_balance is stored as an empty string.
                                AdState.setBubbleBalance(data.optString("bubble_balance", ""));
                                // Only big_red ads send the extra completion event.
                                if ("big_red".equals(adType)) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("page_id", "p_video_find");
                                    EventTracker.reportEventOrCache("b_play_ad_to_get_red_done", map);
                                }
                                startAni(reward); // 展示金额
                                requestSign();
                            } else {
                                String msg = root.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showCentered(AppContext.getContext(), msg, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            // getJSONObject throws when data is absent; that exception and any
                            // other from this block are only logged, so no toast or refresh
                            // follows.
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
        }, AdHelper.getNormalSlotId(), false, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes the lists; the try block below absorbs failures when the
        // binding has not been inflated yet.
        if (isVisibleToUser) {
            requestSign();
        }
        try {
            if (isVisibleToUser) {
                mBinding.titleView.showGoldBubble();
            } else {
                // Hiding the page stops the bubble timer and hides the gold bubble so it does not
                // linger off-screen.
                mBinding.titleView.cancelBubbleTimer();
                mBinding.titleView.binding.layoutBubbleGold.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLottieRedMessageEvent(LottieRedMessageEvent messageEvent) {
        // Only LOTTIE_RED_TASK events are handled here; the label is set first because startAni
        // reads it.
        if (messageEvent.messageCode == LottieRedMessageEvent.LOTTIE_RED_TASK) {
            fuli = "每日福利";
            startAni(messageEvent.cash);
        }
    }

    /**
     * Shows the claim toast: it spawns one icon, titles the toast with fuli plus "领取成功", formats
     * the amount, reveals the container and animates from the toast toward the title bar's cash
     * icon. Callers must set fuli beforehand.
     */
    public void startAni(double originReward) {
        AdFlagConstants.spawnTypedIcons(getContext(), mBinding.rewardCashToast.ivCashIcon, mBinding.rlCashAnim, 1, true, 1);
        mBinding.rewardCashToast.rewardCashToastTitle.setText(fuli + "领取成功");
        mBinding.rewardCashToast.tvToastCash.setText(MoneyFormatter.formatAmount(originReward, true) + "");
        mBinding.rewardCashRl.setVisibility(View.VISIBLE);
        AdFlagConstants.showRewardAnimation(getContext(), mBinding.rlCashAnim, null, mBinding.titleView.binding.cashImg, null, mBinding.rewardCashToast.getRoot(), mBinding.titleView.binding.titleLeftRl, 1, originReward, true, null);
    }
}
