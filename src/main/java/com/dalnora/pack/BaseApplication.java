/*
 * Sets up the application process. onCreate installs a crash handler, loads a native library and
 * runs initComponents, which sets up key-value storage, the HTTP client, activity tracking, launch
 * events, a deferred start of the device and ad SDKs, the cached ad config and the
 * customer-service SDK. Only then does onCreate work out the process name and configure crash
 * reporting. Much of this is gated on the stored "is_first_enter" flag, which defaults to true;
 * while it reads true, the device SDK, ad init, returning-user events, crash reporting and
 * customer-service init are all skipped. The device SDK delivers the device id, the remote config
 * and the labels asynchronously into static fields, which the event reports and the upload then
 * read.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import c.l.o.AesUtils;
import com.melneza.baseutils.AppTaskManager;
import com.melneza.retrofithttp.ConfigInterface;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.interceptors.GzipRequestInterceptor;
import com.melneza.retrofithttp.interceptors.HttpHeaderInterceptor;
import com.melneza.retrofithttp.interceptors.UrlCommonParamsInterceptor;
import com.melneza.retrofithttp.model.HttpHeaders;
import com.melneza.retrofithttp.model.HttpParams;
import com.melneza.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.Utils;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.utils.AppConfig;
import com.dalnora.pack.utils.CrashHandler;
import com.google.gson.Gson;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import device.DeviceInfoSdk;

import app.report.EventTracker;
import app.report.LoginHelper;

import cache.CacheConfig;

import app.net.DeviceInfo;
import app.login.UserManager;
import app.ads.AdHelper;
import jalrovel.SecurityChecker;
import app.util3.ActivityHolder;
import app.util3.AssetReader;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.AppContext;
import app.util3.PriorityThreadFactory;

/**
 * 应用全局入口：负责组件初始化、设备与广告 SDK 初始化、崩溃上报、埋点初始化等。
 */
@SuppressWarnings("all")
public class BaseApplication extends Application {

    /**
     * Counts activities between onActivityStarted and onActivityStopped; a move up from zero is
     * what fires the hot-launch event.
     */
    public int startedActivityCount = 0;
    public static String configResult; // 远程配置拉取成功后的原始 JSON
    public static String smDeviceId = ""; // 数盟设备 ID
    public static boolean appReady;
    public long localUsedTime = 0; // 首次启动时间戳
    /**
     * Built lazily by getCacheConfig on first access and reused after that.
     */
    public CacheConfig cacheConfig;
    /**
     * Filled only by getAppContext, through reflection; onCreate does not assign it.
     */
    public static Context appContext;
    /**
     * Set in onCreate from getProcessName, so it may be null or the hard-coded main name when the
     * first-enter flag is still true.
     */
    public static String processName;
    public static String hsLabel = ""; // hs 标签数据
    /**
     * Wall-clock milliseconds taken in onCreate right after the crash handler is installed.
     */
    public static long startTime;

    /**
     * Gets the raw remote config JSON from initSdk, before the static configResult is updated and
     * before the JSON is parsed.
     */
    public interface ConfigCallback {
        void onConfigLoaded(String config);
    }

    /**
     * Resolves the Application through getAppContext and casts it; the first call stores the
     * result of buildCacheConfig on that object and later calls return the same instance.
     */
    public static CacheConfig getCacheConfig() {
        BaseApplication application = (BaseApplication) getAppContext().getApplicationContext();
        if (application.cacheConfig == null) {
            application.cacheConfig = application.buildCacheConfig();
        }
        return application.cacheConfig;
    }

    /**
     * 初始化设备信息 SDK，并处理设备 ID、标签与远程配置回调。
     *
     * @param configCallback 远程配置下发回调
     */
    public static void initSdk(ConfigCallback configCallback) {
        DebugLog.logDebug("MainActivity", ChannelUtil.getChannel(AppContext.getContext()));
        // Besides the builder config, the SDK takes one callback object for labels, the device id
        // and the config, and a second one for the device-info report map.
        DeviceInfoSdk.init(new DeviceInfoSdk.SdkConfigBuilder()
                .setAppId(AppConfig.getRsaPublicKey())
                .setAppKey(AppConfig.getProjectId())
                .setSecret(AppConfig.getEncryptedConfig())
                .setUserId(SecurityChecker.buildStatusJson(AppContext.getContext()))
                .setAppName(ChannelUtil.getChannel(AppContext.getContext()))
                .setContext(AppContext.getContext())
                .setDeviceKey(DeviceInfo.getDeviceId())
                .setChannel(AppTaskManager.getInstance().getChannel())
                .setBaseUrl("sample.example/")
                .setDebug(false)
                .build(), new DeviceInfoSdk.IdCallback() {
            @Override
            public void onLabel(String labelData) {
                try {
                    // A label is reported only once ads are marked initialised; otherwise it is
                    // dropped, and any exception thrown while reporting is swallowed.
                    if (HomeActivity.isAdInit) {
                        DebugLog.logDebug("smDeviceLabelCallback 2=", labelData + "   HomeActivity.isAdInit=" + HomeActivity.isAdInit + "  did=" + smDeviceId);
                        HashMap<String, String> eventParams = new HashMap<>();
                        eventParams.put("sm_label", labelData);
                        // smDeviceId still holds its initial value if onQueryId has not run yet.
                        eventParams.put("sm_id", smDeviceId);
                        EventTracker.reportEvent("u_get_sm_label", eventParams);
                        AdUnionTool.getAdTool().getAdManager().reportEventBySDK("u_get_sm_label", eventParams);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onQueryId(String deviceId) {
                // The id has to be stored before reportSmId runs, because that method reads this
                // static field for both the event and the upload body.
                smDeviceId = deviceId;
                EventTracker.setUserId(deviceId);
                reportSmId();
                DebugLog.logDebug("MainActivity APP_KEY", deviceId + "  ");
            }

            @Override
            public void onConfig(String configJson) {
                DebugLog.logDebug("MainActivity configResult", configJson + "  ");
                // A null check is needed because recordFirstEnterTime calls initSdk(null); a
                // non-null callback gets the JSON even when it is empty, while the parsing below
                // is skipped for empty strings.
                if (configCallback != null) {
                    configCallback.onConfigLoaded(configJson);
                }
                configResult = configJson;
                if (!TextUtils.isEmpty(configResult)) {
                    Gson gson = new Gson();
                    // Flags are saved so the next launch has them before new config arrives.
                    // forbid_screen is stored as key_ad_status, and forbid_red_envelope becomes 1
                    // or 0 for both key_reviewing and the in-memory reviewMode. For example, true
                    // gives key_reviewing 1, and initComponents reloads that 1 into reviewMode on
                    // the next start.
                    ConfigBean configBean = gson.fromJson(configResult, ConfigBean.class);
                    KvStore.putBoolean("key_ad_status", configBean.forbid_screen);
                    KvStore.putInt("key_reviewing", configBean.forbid_red_envelope ? 1 : 0);
                    config.AppConfig.reviewMode = configBean.forbid_red_envelope ? 1 : 0;

                    // hs_flag 开启时获取 hs 标签
                    if (configBean.hs_flag) {
                        // hsLabel is filled only when hs_flag is set, and then only when this
                        // asynchronous callback fires; until then it keeps its earlier value.
                        DeviceInfoSdk.whenUserIdReady(new DeviceInfoSdk.StringCallback() {
                            @Override
                            public void onResult(String data) {
                                hsLabel = data;
                            }
                        });
                    }
                }
            }
        }, new DeviceInfoSdk.ReportCallback() {
            @Override
            public void onResult(Map<String, String> result) {
                DebugLog.logDebug("MainActivity APP_KEY", result + "  ");
                // The SDK's device-info map is forwarded unchanged as the event parameters.
                EventTracker.reportEvent("b_device_info_report", result);
            }
        });
    }

    /**
     * 获取指定 pid 的进程名，首次进入时直接返回主进程名。
     */
    public static String getProcessName(Context context, int pid) {
        // While the first-enter flag is true, the hard-coded main process name is returned without
        // asking the system, so onCreate treats every process as the main one.
        boolean isFirstEnter = KvStore.getBoolean("is_first_enter", true);
        if (isFirstEnter) {
            return "com.zentalor.zsjc";
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == manager) {
            return null;
        }

        // Returns the name of the running process whose pid matches; a missing service, an empty
        // or null list, or no match all give null, and onCreate then treats the process as
        // non-main.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (null != processes && !processes.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }

        return null;
    }


    /**
     * Each call can emit up to two u_get_sm_id events: "get" right away, then "error" or "success"
     * once the upload finishes. onQueryId calls it each time the device SDK delivers an id.
     */
    public static void reportSmId() {
        Map<String, String> params = new HashMap<>();
        params.put("sm_id", smDeviceId);
        params.put("status", "get");
        EventTracker.reportEvent("u_get_sm_id", params);

        Map<String, String> smIdMap = new HashMap<>();
        smIdMap.put("did", BaseApplication.smDeviceId);

        // The body is AES-encrypted only when config.AppConfig.encryptEnabled is set; otherwise the plain
        // JSON {"did": id} is sent.
        String smIdWorkData = "";
        // 按开关决定是否加密上传
        if (config.AppConfig.encryptEnabled) {
            smIdWorkData = AesUtils.encrypt(new Gson().toJson(smIdMap));
        } else {
            smIdWorkData = new Gson().toJson(smIdMap);
        }

        // Posts to an absolute URL, with the JSON built above (plain or encrypted) sent as the
        // business_data parameter.
        PostRequest post = RetrofitHttpManager.post("https://api.sample.example/shumeng_report")
                .params("business_data", smIdWorkData);

        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DebugLog.logDebug("shuzilm", e.getMessage());

                Map<String, String> params = new HashMap<>();
                params.put("sm_id", smDeviceId);
                params.put("status", "error");
                EventTracker.reportEvent("u_get_sm_id", params);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                DebugLog.logDebug("shuzilm", response);

                Map<String, String> params = new HashMap<>();
                params.put("status", "success");
                params.put("sm_id", smDeviceId);
                EventTracker.reportEvent("u_get_sm_id", params);
            }
        });
    }

    // 获取Context
    public static synchronized Context getAppContext() {
        // First tries ActivityThread.currentApplication by reflection, then falls back to
        // AppGlobals.getInitialApplication. Each failure only prints a stack trace, so the result
        // can still be null; a non-null result is cached in appContext. The method is
        // synchronized, so concurrent first calls do the lookup one at a time.
        if (appContext == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentApplication").invoke(null);
                appContext = app;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (appContext == null) {
            try {
                Application app = (Application) Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication").invoke(null, (Object[]) null);
                if (app != null) {
                    appContext = app;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);
        startTime = System.currentTimeMillis();
        System.loadLibrary("msaoaidsec");
        AesUtils.getInstance().setAppContext(this);


        // initComponents runs before the process name is known, so all of its work happens in
        // every process of the app, not only the main one.
        initComponents();

        processName = getProcessName(getApplicationContext(), android.os.Process.myPid());
        // The result only controls whether crash reports are uploaded from this process.
        boolean mainProcess = TextUtils.equals(processName, "com.zentalor.zsjc");

        initCrashReport(mainProcess);
        Utils.init(this);
    }


    /**
     * 非首次进入时延迟初始化设备 SDK 与广告并上报 oaid 埋点；首次进入时记录本地使用时间。
     */
    public final void recordFirstEnterTime() {

        // This class reads is_first_enter but never writes it.
        boolean isFirstEnter = KvStore.getBoolean("is_first_enter", true);

        if (!isFirstEnter) {

            // The timestamp is taken when the task is scheduled, so the "time" value measures how
            // long the delayed task took to run; scheduled at 1000 and run at 1012, it reports
            // "12".
            long finalStartTime = System.currentTimeMillis();
            AppTaskManager.getInstance().postDelayed(new AppTaskManager.DelayCallback() {
                @Override
                public void onDelay() {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("time", (System.currentTimeMillis() - finalStartTime) + "");
                    hashMap.put("status", "second_load");
                    EventTracker.reportEvent("u_get_oaid_new", hashMap);
                    // With a null callback, the remote config is only stored and parsed through
                    // the static fields; ad init follows the device SDK start in the same task.
                    initSdk(null);
                    AdHelper.getInstance().init();
                }
            }, 10);
        }

        // A separate flag makes sure local_used_time is written once and then left alone, whatever
        // is_first_enter says.
        boolean isFirstEnterVivo = KvStore.getBoolean("is_first_enter_vivo", true);
        if (isFirstEnterVivo) {
            localUsedTime = System.currentTimeMillis();
            SharedPreferencesHelper.getInstance(this).putLong("local_used_time", localUsedTime);
            KvStore.putBoolean("is_first_enter_vivo", false);
        }
    }

    /**
     * 非首次进入时上报回访埋点。
     */
    public final void reportReturningUser() {
        // Returns with no reporting if no application object can be resolved.
        Context context = getAppContext();
        if (context == null) {
            return;
        }
        boolean isFirstEnter = KvStore.getBoolean("is_first_enter", true);
        if (!isFirstEnter) {
            // The tracker is initialised here only for returning users, just before the launch
            // report.
            EventTracker.initTracker();
            LoginHelper.reportAppLaunch();
        }
    }

    /**
     * 注册 Activity 生命周期，用于统计热启动与记录前台 Activity。
     */
    public final void registerLifecycleCallbacks() {
        DebugLog.logDebug("cccyy", "regiesterLifeStyle");
        // Registers the ad library's own activity tracking before this class adds its callbacks.
        UnionActivityUtils.getInstance().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DebugLog.logDebug("cccyy", "onActivityCreated activity " + activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of zero means no activity is currently started; onActivityStopped
                // decrements the count, so the event fires each time the app returns to the foreground.
                if (startedActivityCount == 0) {
                    EventTracker.reportEvent("app_hot_launch", null);
                }
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Keeps the most recently resumed activity so the crash callback can name it.
                ActivityHolder.getInstance().setActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Paired with the increment in onActivityStarted; once every started activity has
                // stopped the count is back at zero.
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The maximum size is computed as a long: 512 × 1024 × 1024 = 536,870,912 bytes, with a count
     * of 20.
     */
    public final CacheConfig buildCacheConfig() {
        CacheConfig config = new CacheConfig.Builder(this)
                .setMaxSize(512L * 1024 * 1024)
                .setCount(20)
                .build();
        return config;
    }

    /**
     * 初始化 Retrofit HTTP 组件，配置拦截器与基础地址。
     */
    public final void initHttp() {
        // init must come before getInstance, which the configuration chain below relies on.
        RetrofitHttpManager.init(this);
        RetrofitHttpManager.getInstance()
                .debug("RetrofitHttpManager", false)
                .setReadTimeOut(60000L)
                .setConnectTimeout(60000L)
                .setRetryCount(3)
                .setRetryIncreaseDelay(500)
                .setBaseUrl("https://api.sample.example/")
                .addCommonHeaders(new HttpHeaders())
                .addCommonParams(new HttpParams())
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new UrlCommonParamsInterceptor(new ConfigInterface() {
                    @Override
                    public String getUserId() {
                        return UserManager.getInstance().getUserIdValue();
                    }

                    @Override
                    public String getYId() {
                        return UserManager.getInstance().getYid();
                    }
                }, ""));
    }

    /**
     * 初始化腾讯 Bugly，区分主进程与子进程上报设置。
     *
     * @param isMain 是否为主进程
     */
    public final void initCrashReport(boolean isMain) {
        // On first enter crash reporting is not set up at all for this launch.
        boolean isFirstEnter = KvStore.getBoolean("is_first_enter", true);
        if (isFirstEnter) {
            return;
        }

        DebugLog.logDebug("test_start", "appboxapplication initBugLy--------------start");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this.getApplicationContext());

        // If the device id or channel lookup fails, setup still goes on and the strategy simply
        // lacks that value.
        try {
            String deviceId = DeviceInfo.getDeviceId();
            DebugLog.logDebug("initBugLy", deviceId);
            strategy.setDeviceID(deviceId);
        } catch (Exception e) {
            DebugLog.logMessage("initBugLy exception");
        }
        try {
            strategy.setAppChannel(ChannelUtil.getChannel(this));
        } catch (Exception ignored) {
        }

        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // Both extras are optional: the component of the last resumed activity if one is
                // held, and the web view's crash message unless that call throws, so the map may
                // come back empty.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                if (ActivityHolder.getInstance().getActivity() != null) {
                    map.put("crash_activity", String.valueOf(ActivityHolder.getInstance().getActivity().getComponentName()));
                }
                try {
                    map.put("x5crashInfo", WebView.getCrashExtraMessage(BaseApplication.getAppContext()));
                } catch (Exception e) {
                }
                return map;
            }

        });
        // Only the main process uploads crash reports; other processes still initialise the SDK
        // with the same app id.
        strategy.setUploadProcess(isMain);
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.getDeviceSecret(), false, strategy);
        DebugLog.logDebug("test_start", "appboxapplication initBugLy--------------end");
    }

    /**
     * 初始化主进程所需的各类组件与 SDK。
     */
    public final void initComponents() {
        // MMKV and AppContext are set up before the KvStore read on the next lines and before the
        // later steps that use KvStore.
        MMKV.initialize(this);
        AppContext.getInstance().init(this, false);
        // Restores the stored reviewing flag, falling back to the current reviewMode when nothing
        // is stored.
        config.AppConfig.reviewMode = KvStore.getInt("key_reviewing", config.AppConfig.reviewMode);
        initHttp();
        DebugLog.logDebug("cccyy", "initMainProcess");
        registerLifecycleCallbacks();
        // reportReturningUser runs before recordFirstEnterTime; both only act for returning users,
        // and the device SDK and ads start later on the delayed task.
        reportReturningUser();
        recordFirstEnterTime();
        cacheAdConfig();


        // Customer-service init runs on a separate thread, and only for returning users.
        PriorityThreadFactory.create("initApplicationCreate", new Runnable() {
            @Override
            public void run() {
                boolean isFirstEnter = KvStore.getBoolean("is_first_enter", true);
                if (!isFirstEnter) {
                    initMeiqia();
                }
            }
        }).start();
    }

    /**
     * 缓存广告配置，仅在 SP 不存在时写入一次。
     */
    public final void cacheAdConfig() {
        String str = SharedPreferencesHelper
                .getInstance(this).getString("liquid_ad_config");

        // The asset is copied only while the stored value is empty; if the asset read also gives
        // an empty string, the copy is tried again on the next start.
        if (TextUtils.isEmpty(str)) {
            String adConfig = AssetReader.readAsset(this, "ad_config.json");
            SharedPreferencesHelper
                    .getInstance(this)
                    .putString("liquid_ad_config", adConfig);
        }
    }

    public final void initMeiqia() {
        // Both callbacks are empty, so the init result is ignored.
        MQConfig.init(getAppContext(), AppConfig.getMapKey(), new OnInitCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

}
