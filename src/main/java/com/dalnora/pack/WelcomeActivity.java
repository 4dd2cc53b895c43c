/*
 * Runs the launch screen. On a first launch it shows a blocking dialog, and only after the dialog
 * is accepted does it start tracking, cookies, SDK setup and crash reporting; on later launches it
 * loads config and goes straight to the splash-ad step. Two timed races drive progress: isNext
 * gives BaseApplication.initSdk 5 seconds before next runs anyway, and initData gives the splash
 * ad 5 seconds through mAdHandler before moving on. The forward paths converge on
 * startHomeActivity, which checks ban, network and login, and uses canJump with onPause and
 * onResume so HomeActivity opens only while this screen is in the foreground. LoginEvents from
 * EventBus re-enter that method once a login succeeds.
 */
package com.dalnora.pack;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zentalor.zsjc.databinding.SplashActivityBinding;
import com.melneza.baseutils.AppTaskManager;
import com.melneza.retrofithttp.CookieUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.lannevel.adx.sdk.AdTool;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.AdHelper;
import app.ads.WeakHandler;
import config.AppConfig;
import app.net.DeviceInfo;
import app.dialog.DialogHelper;
import event.LoginEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.login.UserManager;
import jalrovel.NetworkChecker;
import app.report.EventTracker;
import app.util3.ActivityHolder;
import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.PriorityThreadFactory;

/**
 * 欢迎页，可以显示全屏开屏广告，之后进入HomeActivity
 */
public class WelcomeActivity extends AppBaseActivity implements WeakHandler.MessageListener {
    /**
     * The what value of the delayed message posted to mAdHandler in initData; handleMsg reacts
     * only to this value.
     */
    private static final int MSG_GO_MAIN = 1;
    private static final String TAG = "WelcomeActivityTag";
    private SplashActivityBinding binding;
    private BaseDialog infoProtectedDialog;
    /**
     * Set when the splash ad shows, errors or fails to load; while it is false, the 5-second
     * MSG_GO_MAIN timeout in handleMsg still sends the user on.
     */
    private boolean isLoadAdFinish = false;
    /**
     * Delivers delayed messages to handleMsg. It carries only the splash-ad timeout, so clearing
     * it in onPause, onDestroy and the ad callbacks cancels that timeout.
     */
    private final WeakHandler mAdHandler = new WeakHandler(this);
    /**
     * True while the screen is resumed. startHomeActivity opens HomeActivity only when this is
     * true, and otherwise sets it so the next onResume makes the jump.
     */
    public boolean canJump = false;
    /**
     * Main-thread handler for the timed steps: oaidRunnable, fanzuobiRunnable, the ad delay and
     * the delayed home starts. onDestroy clears all of them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the task queued from oaidRunnable; once true, the startTask callback in
     * handleUserAgreement skips its own isNext call.
     */
    private boolean isInit = false;//延迟初始化任务是否已执行

    @Override
    public String getPageId() {
        return "p_splash";
    }

    /**
     * Chooses the start-up path from is_first_enter, which defaults to true. A fresh install
     * therefore takes the dialog branch; once the dialog is accepted the flag is false, and
     * launches after that take the else branch.
     */
    private void handleUserAgreement() {
        if (KvStore.getBoolean("is_first_enter", true)) {
            // 第一次进入App
            EventTracker.reportEventOrCache("b_first_show_agreement", new HashMap<String, String>());
            // One-element array so the exit lambda can set a flag that the dismiss listener reads.
            // dismiss() inside the exit callback also fires the dismiss listener, and this flag
            // stops that listener from running the accept path.
            final boolean[] isExit = {false};
            infoProtectedDialog = DialogHelper.showOpenInfoProtectedDialog(this, () -> {
                isExit[0] = true;
                if (infoProtectedDialog != null) {
                    infoProtectedDialog.dismiss();
                }
                finish();
            });
            // Any dismissal other than through the exit button counts as acceptance: the flag is
            // cleared, tracking starts, cached events are replayed, and SDK setup is launched.
            infoProtectedDialog.setOnDismissListener(di -> {
                DebugLog.logDebug(TAG, "infoProtectedDialog onDismiss");
                if (isExit[0]) {
                    return;
                }
                DebugLog.logDebug(TAG, "infoProtectedDialog onDismiss1");
                KvStore.putBoolean("is_first_enter", false);
                EventTracker.initTracker();
                setTracker();
                CookieUtils.init();
                // The callback skips isNext if the oaidRunnable task has already set isInit.
                // Otherwise it removes the still-pending oaidRunnable before calling isNext.
                AppTaskManager.getInstance().startTask(true, () -> {
                    if(isInit){
                        return;
                    }
                    handler.removeCallbacks(oaidRunnable);
                    isNext();
                }, 2);
                handler.postDelayed(oaidRunnable, 1200);
                // Ad SDK and user profile setup run here only when HomeActivity has not already
                // initialised ads.
                if (!HomeActivity.isAdInit) {
                    AdHelper.getInstance().init();
                    UserManager.getInstance().reportUserProfile();
                }
            });
            // Consumes back key events with repeat count 0, so back cannot close the dialog, which
            // the dismiss listener would otherwise treat as acceptance.
            infoProtectedDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // 拦截返回键
                    return true;
                }
                return false;
            });

            EventTracker.reportEventOrCache("b_provicy_show", new HashMap<String, String>());

            infoProtectedDialog.show();
        } else {
            // Returning user: the watch-rule flag is read into appReady and then reset, so it
            // counts for this launch only.
            AppConfig.loadConfig();
            BaseApplication.appReady = KvStore.getBoolean("key_watch_rule", false);
            if (BaseApplication.appReady) {
                KvStore.putBoolean("key_watch_rule", false);
            }
            // No callback is passed here, so this path skips isNext and initData goes straight to
            // the splash ad.
            AppTaskManager.getInstance().startTask(false, null ,3);
            initData();
        }
    }

    /**
     * Queues a task through startTaskDelayed that marks isInit and calls isNext, so the startTask
     * callback no longer does.
     */
    private Runnable oaidRunnable = () -> {
        AppTaskManager.getInstance().startTaskDelayed(() -> {
            isInit = true;
            isNext();
        }, 12);
    };


    /**
     * Sets up crash reporting only after the first-launch dialog has been accepted, because
     * is_first_enter stays true until then.
     */
    private void initBugLy() {
        if (KvStore.getBoolean("is_first_enter", true)) {
            return;
        }
        DebugLog.logDebug("test_start", "appboxapplication initBugLy--------------start");
        // 实例化UserStrategy对象
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // The device id and channel lookups are each wrapped, so a failure leaves that field unset
        // instead of aborting setup.
        try {
            String did = DeviceInfo.getDeviceId();
            DebugLog.logDebug("initBugLy", did);
            strategy.setDeviceID(did);
        } catch (Exception e) {
            DebugLog.logMessage("initBugLy exception");
        }
        try {
            strategy.setAppChannel(ChannelUtil.getChannel(getApplicationContext()));
        } catch (Exception e) {
        }
        // 设置上报过程监听
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                // Extra data attached to each crash report: the component of the activity
                // ActivityHolder holds, if any, and the WebView crash message. A failure reading
                // the WebView message just leaves it out.
                Map<String, String> map = new LinkedHashMap<String, String>();
                if (ActivityHolder.getInstance().getActivity() != null) {
                    map.put("crash_activity", String.valueOf(ActivityHolder.getInstance()
                            .getActivity().getComponentName()));
                }
                try {
                    map.put("x5crashInfo", WebView.getCrashExtraMessage(AppContext.getContext()));
                } catch (Exception e) {
                }

                return map;
            }
        });
        strategy.setUploadProcess(true);
        // 初始化Bugly,第3个参数为是否开启debug模式
        CrashReport.initCrashReport(getApplicationContext(), com.dalnora.pack.utils.AppConfig.getDeviceSecret(), false, strategy);
        // 设置 bugly 用户信息
        try {
            // If the user id lookup throws, a fixed placeholder id is reported instead.
            CrashReport.setUserId(UserManager.getInstance().getUserIdValue());
        } catch (Exception e) {
            CrashReport.setUserId("UNKNOWN|UNKNOWN");
        }

        DebugLog.logDebug("test_start", "appboxapplication initBugLy--------------end");
    }

    /**
     * Splash-ad step. In skip mode it waits 1 second and goes home. Otherwise a 5-second timeout
     * is armed and the ad request starts 1200 ms later, so the ad has about 3800 ms to show before
     * handleMsg moves on.
     */
    private void initData() {
        DebugLog.logDebug(TAG, "initData");
        if (infoProtectedDialog != null) {
            infoProtectedDialog.dismiss();
        }
        if (AppConfig.shouldSkipAd()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomeActivity();
                }
            }, 1000);
            return;
        }

        // Time since BaseApplication.startTime, for example 800 ms. It is sent as both duration
        // and wait_time, and later serves as the base for the wait_time reported when the ad
        // shows.
        final long costTime = System.currentTimeMillis() - BaseApplication.startTime;

        HashMap<String, String> clickEvent = new HashMap<String, String>();
        clickEvent.put("duration", "" + costTime);
        clickEvent.put("wait_time", "" + costTime);
        EventTracker.reportEventOrCache("b_splash_ad_start", clickEvent);
        // 主动开屏广告超时
        mAdHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 5000);
        //倒计时
        handler.postDelayed(() -> {
            // With no ad tool, the ad step is reported as an error and skipped.
            if (AdTool.getAdTool() == null) {
                EventTracker.reportEventOrCache("b_splash_ad_error", null);
                startHomeActivity();
                return;
            }
            AdHelper.getInstance().showSplashAd(binding.rootView, new AdHelper.SplashCallback() {
                @Override
                public void onAdShow() {
                    // Here wait_time is the gap between the ad start event and the ad appearing: a
                    // duration of 2600 ms minus a costTime of 800 ms gives 1800 ms.
                    HashMap<String, String> clickEvent = new HashMap<String, String>();
                    clickEvent.put("duration", "" + (System.currentTimeMillis() - BaseApplication.startTime));
                    clickEvent.put("wait_time", "" + (System.currentTimeMillis() - BaseApplication.startTime - costTime));
                    EventTracker.reportEventOrCache("b_splash_ad_show", clickEvent);
                    // Once the ad is shown the timeout is cancelled, and the ad's own skip or
                    // time-over callback leads home.
                    mAdHandler.removeCallbacksAndMessages(null);
                    isLoadAdFinish = true;
                }

                @Override
                public void onAdSkip() {
                    DebugLog.logDebug(TAG, "onAdSkip");
                    startHomeActivity();
                }

                @Override
                public void onAdTimeOver() {
                    DebugLog.logDebug(TAG, "onAdTimeOver");
                    startHomeActivity();
                }

                @Override
                public void onError() {
                    DebugLog.logDebug(TAG, "onError");
                    mAdHandler.removeCallbacksAndMessages(null);
                    isLoadAdFinish = true;
                    startHomeActivity();
                }

                @Override
                public void onLoadFailed() {
                    DebugLog.logDebug(TAG, "onAdFinish");
                    mAdHandler.removeCallbacksAndMessages(null);
                    isLoadAdFinish = true;
                    startHomeActivity();
                }
            });
        }, 1200);
    }

    /**
     * Set by fanzuobiRunnable after 5 seconds; after that the initSdk callback returns early, so
     * the callback does not run next a second time.
     */
    boolean isTimeOut = false;

    /**
     * Starts SDK setup and races it against fanzuobiRunnable. A callback within 5 seconds reports
     * the load time and cancels the runnable; otherwise the runnable marks isTimeOut and calls
     * next itself.
     */
    private void isNext() {
        long costTime = System.currentTimeMillis();
        EventTracker.reportEventOrCache("b_start_load_fan", null);
        BaseApplication.initSdk((data) -> {
            if (isTimeOut) {
                return;
            }
            HashMap<String, String> clickEvent = new HashMap<String, String>();
            clickEvent.put("time", "" + (System.currentTimeMillis() - costTime));
            EventTracker.reportEventOrCache("b_load_fan_normal", clickEvent);
            handler.removeCallbacks(fanzuobiRunnable);
            next();
        });
        handler.postDelayed(fanzuobiRunnable, 5000);
    }

    /**
     * Final setup after SDK loading: config, crash reporting and MQConfig. The watch-rule flag is
     * then applied once and cleared, and home is attempted 1.5 seconds later.
     */
    private void next() {
        AppConfig.loadConfig();
        initBugLy();
        initMQ();
        BaseApplication.appReady = KvStore.getBoolean("key_watch_rule", false);
        if (BaseApplication.appReady) {
            AppConfig.applyWatchRule();
            KvStore.putBoolean("key_watch_rule", false);
        }
        handler.postDelayed(() -> startHomeActivity(), 1500);
    }

    private final Runnable fanzuobiRunnable = () -> {
        EventTracker.reportEventOrCache("b_load_fan_timeout", null);
        isTimeOut = true;
        next();
    };

    /**
     * Replays events cached in key_tracker_cache on a background thread, now that tracking is
     * initialised. The value is a JSON array whose items each hold event_name and params. params
     * is itself a JSON string parsed into a map, and a null result is replaced by an empty map.
     * The key is cleared afterwards, even when it was empty.
     */
    private void setTracker() {
        PriorityThreadFactory.create("tracker_cache", new Runnable() {
            @Override
            public void run() {
                String content = KvStore.getString("key_tracker_cache", "");
                if (!TextUtils.isEmpty(content)) {
                    JSONArray jsonArray = JSON.parseArray(content);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject obj = JSON.parseObject(jsonArray.getString(i));
                        if (obj != null) {
                            String name = obj.getString("event_name");
                            String value = obj.getString("params");
                            Map<String, String> params = JSON.parseObject(value, Map.class);
                            if (params == null) {
                                params = new HashMap<>();
                            }
                            DebugLog.logDebug("saveString", name + "  " + params.toString());
                            EventTracker.reportEventOrCache(name, params);
                        }
                    }
                }
                KvStore.putString("key_tracker_cache", "");
            }
        }).start();
    }

    // 满足条件进入app
    private void startHomeActivity() {
        // 封号
        if (AppConfig.banned) {
            // A banned account stops here, behind the ban dialog.
            DialogHelper.showBanDialog(this);
            return;
        }

        // 网络无效时弹出提示
        if (!NetworkChecker.isNetworkAvailable(this)) {
            // The dialog's callback restarts the whole flow through handleUserAgreement, so a
            // returning user goes through the splash-ad step again.
            DialogHelper.showNoNetDialog(this, (dialog) -> {
                handleUserAgreement();
            });
            return;
        }

        HashMap<String, String> clickEvent = new HashMap<String, String>();
        clickEvent.put("reviewing", String.valueOf(AppConfig.reviewMode));
        EventTracker.reportEventOrCache("b_come_in_show", clickEvent);
        DebugLog.logDebug(TAG, AppConfig.reviewMode + " >>>AccountUtils.instance().isUserLogin() " + UserManager.getInstance().isUserLogin());
        if (!UserManager.getInstance().isUserLogin()) {
            // With reviewMode 1 a guest login is used instead of the WeChat dialog. Either way,
            // the LoginEvent with code 1 calls this method again.
            if (AppConfig.reviewMode == 1) {
                UserManager.getInstance().touristLogin();
            } else {
                DialogHelper.showWxLoginFullDialog(this, false);
            }
        } else {
            DebugLog.logDebug(TAG, "canJump " + canJump);
            // Worked case: if this runs while the screen is paused, for example after an ad opened
            // another screen, canJump is false, so it is only set to true. The next onResume then
            // sees true and calls this method again, which now opens HomeActivity after 200 ms and
            // finishes this screen.
            if (canJump) {
                binding.getRoot().postDelayed(() -> {
                    startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                    finish();
                }, 200);
            } else {
                canJump = true;
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Splash-ad timeout: it moves on only if no ad callback has already marked the ad as
        // finished.
        if (msg.what == MSG_GO_MAIN) {
            DebugLog.logDebug(TAG, " isLoadAdFinish " + isLoadAdFinish);
            if (!isLoadAdFinish) {
                DebugLog.logDebug(TAG, "jump to plugin main activity");
                startHomeActivity();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logDebug(TAG, "onCreate");
        // When a launcher MAIN intent arrives in a task this screen does not root, the activity
        // finishes at once instead of starting the flow again above the existing screens.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Registered before the flow starts, so LoginEvents posted during it are received.
        EventBus.getDefault().register(this);

        HashMap<String, String> clickEvent = new HashMap<>();
        clickEvent.put("duration", "" + (System.currentTimeMillis() - BaseApplication.startTime));
        EventTracker.reportEventOrCache("b_welcome_oncreate", clickEvent);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLauncher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both handlers so delayed steps, such as the ad timeout or a posted
        // startHomeActivity, do not run after destruction.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        mAdHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Delivered on the main thread. Code 1 is a successful login and retries startHomeActivity;
     * code 2 reopens the login dialog if the user is still not logged in; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        switch (event.code) {
            case 1:
                EventTracker.reportEventOrCache("u_loading_login_success", null);
                startHomeActivity();
                break;
            case 2:
                if (!UserManager.getInstance().isUserLogin()) {
                    DialogHelper.showWxLoginFullDialog(WelcomeActivity.this, false);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as out of the foreground and cancels the ad timeout, so no jump is made
        // while paused.
        canJump = false;
        mAdHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // canJump is true on entry when startHomeActivity ran while the screen was paused, so the
        // deferred jump is made now; it is then set again for the resumed state.
        if (canJump) {
            startHomeActivity();
        }
        canJump = true;
    }

    private void initLauncher() {
        handleUserAgreement();
    }

    private void initMQ() {
        // Initialises MQConfig with a key from com.dalnora.pack.utils.AppConfig. Both result
        // callbacks are empty, so the outcome has no effect on navigation.
        MQConfig.init(BaseApplication.getAppContext(), com.dalnora.pack.utils.AppConfig.getMapKey(), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

            }
            @Override
            public void onFailure(int code, String message) {

            }

        });
    }
}
