/*
 * Sends app events to Aliyun Log Service through its Android producer library. init creates a
 * singleton; initialize then validates the config, shares the context with other helpers, builds a
 * producer client with on-disk persistence, and loads cached credentials or requests new ones.
 * reportEvent and reportEventImmediate each turn an event name and a parameter map into one log
 * enriched with DeviceInfo fields, app fields and optional ReportIdentity data; they differ only
 * in how the log is queued. Reporting does nothing until initialize has created the producer
 * client, and an unauthorized send result triggers a credential refresh.
 */
package app.net;

import app.context.AppContext;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import c.l.o.AesUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

import app.prefs.InstallIdProvider;
import app.prefs.SpUtil;

public class ReportEngine {

    /**
     * The process-wide singleton stays null until init or ensureInstance runs, so getInstance can
     * return null.
     */
    public static ReportEngine instance;
    public static final String sdkName = "AppReportEngine";

    public static ReportEngine getInstance() {
        return instance;
    }

    /**
     * Creates the singleton under a class lock if it is missing, then always calls initialize. A
     * second init therefore re-runs setup on the existing instance and builds a new producer.
     */
    public static void init(Context context, ReportConfigBuilder cBuilder) {
        if (instance == null) {
            synchronized (ReportEngine.class) {
                if (instance == null) {
                    instance = new ReportEngine();
                }
            }
        }
        instance.initialize(context, cBuilder);
    }

    /**
     * Creates an instance without calling initialize; that instance has no producer, so report
     * calls on it return early.
     */
    public static ReportEngine ensureInstance() {
        if (instance == null) {
            instance = new ReportEngine();
        }
        return instance;
    }

    public static String getSdkName() {
        return sdkName;
    }

    public Context context;
    public ReportConfigBuilder config;

    public LogProducerConfig producerConfig;
    public LogProducerClient producerClient;

    /**
     * Validates inputs, shares the context, stores the config, creates the producer and only then
     * refreshes credentials. The order matters because applySecurityToken does nothing while
     * producerConfig is null.
     */
    public final void initialize(Context context, ReportConfigBuilder cBuilder) {
        if (context == null) {
            throw new RuntimeException("context is not null");
        }
        if (cBuilder == null) {
            throw new RuntimeException("cBuilder is not null");
        }

        // The context is pushed into AesUtils, AppContext, SpUtil and DeviceInfo before any
        // producer or config work, because later steps read those shared statics (restoreSlsConfig
        // reads SpUtil.context).
        AesUtils.getInstance().setAppContext(context);

        new StringBuilder().append("context :").append(context.hashCode());
        this.context = context;
        AppContext.setContext(this.context);

        new StringBuilder().append("mContext :").append(this.context.hashCode());
        SpUtil.context = this.context;
        if (SpUtil.context == null) {
            new StringBuilder().append("SPUtil.context=").append(SpUtil.context);
            SpUtil.context = AppContext.getContext();
            new StringBuilder().append("SPUtil.context2=").append(SpUtil.context.hashCode());
        }
        DeviceInfo.setContext(context);

        this.config = cBuilder;

        TextUtils.isEmpty(config.channel);

        // Project and log store are mandatory; an empty value aborts setup before any producer is
        // created.
        if (TextUtils.isEmpty(ReportConfigBuilder.getProject(cBuilder))) {
            throw new RuntimeException("project is not null");
        }

        if (TextUtils.isEmpty(ReportConfigBuilder.getLogStore(cBuilder))) {
            throw new RuntimeException("logStoreName is not null");
        }

        // create producer
        createProducer(context);
        //refresh token
        refreshSlsConfig();
    }

    public void reportEvent(final String eventName, final Map<String, String> paramsMap) {
        try {
            // The refresh check runs before the null check, so it happens even when the event is
            // then dropped.
            SlsConfigManager.checkAndRefresh();

            // Events are dropped silently while no producer exists or while the name is null or
            // empty.
            if (producerClient == null || TextUtils.isEmpty(eventName)) {
                return;
            }

            Log log = new Log();
            log.putContent("event_name", eventName);
            if (paramsMap != null) {
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    // Concatenating with "" turns a null value into the text "null".
                    log.putContent(entry.getKey(), entry.getValue() + "");
                }
            }

            // report_id and event_id (set below) come from two separate random ids, so they differ
            // within one log.
            log.putContent("report_id", DeviceInfo.generateId());
            String macAddress = DeviceInfo.getMacAddress();
            try {
                // madr, aid and wmr are sent Base64-encoded (UTF-8, no line wrap). If encoding
                // throws, for example on a null value, the raw value is kept.
                macAddress = Base64.encodeToString(macAddress.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            log.putContent("madr", macAddress);
            log.putContent("ii", InstallIdProvider.getInstallId());
            String aid = DeviceInfo.getAid();
            try {
                aid = Base64.encodeToString(aid.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            log.putContent("aid", aid);
            log.putContent("device_id", DeviceInfo.getDeviceId());
            log.putContent("version_name", DeviceInfo.getVersionName());
            log.putContent("phone_model", DeviceInfo.getPhoneModel());
            log.putContent("phone_brand", DeviceInfo.getPhoneBrand());
            log.putContent("phone_manufacturer", DeviceInfo.getManufacturer());
            log.putContent("system_version", DeviceInfo.getSystemVersion());
            log.putContent("cpu_info", DeviceInfo.getCpuInfo());
            log.putContent("cpu_core_num", DeviceInfo.getCpuCoreNum());
            log.putContent("total_ram", DeviceInfo.getTotalRam());
            log.putContent("display_metrics", DeviceInfo.getDisplayMetrics());
            String wifiMac = DeviceInfo.getWifiMac();
            try {
                wifiMac = Base64.encodeToString(wifiMac.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            log.putContent("wmr", wifiMac);
            log.putContent("device_serial", DeviceInfo.getDeviceSerial());
            log.putContent("network_operator", DeviceInfo.getNetworkOperator());
            // These network and storage lookups run again for every event.
            log.putContent("network_type", NetworkUtil.getNetworkType(context));
            log.putContent("remain_capacity", DeviceInfo.getRemainStorage(context));
            log.putContent("total_capacity", DeviceInfo.getTotalStorage(context));
            log.putContent("channel_name", config.channel);
            log.putContent("package_name", context.getPackageName());
            log.putContent("sdk_version", config.sdkVersion);
            log.putContent("timestamp", "" + System.currentTimeMillis());
            log.putContent("event_id", DeviceInfo.generateId());
            // Identity fields are added only when a ReportIdentity was configured, and user fields
            // only when it returns a non-null UserInfo.
            if (ReportConfigBuilder.getIdentity(config) != null) {
                log.putContent("oaid", ReportConfigBuilder.getIdentity(config).getOaid());
                log.putContent("sm_id", ReportConfigBuilder.getIdentity(config).getSmId());
                if (ReportConfigBuilder.getIdentity(config).getUserInfo() != null) {
                    // A failure inside this block keeps the user fields already added and skips
                    // the rest, without dropping the event.
                    try {
                        log.putContent("user_id", ReportConfigBuilder.getIdentity(config).getUserInfo().getUserId());
                        log.putContent("gender", ReportConfigBuilder.getIdentity(config).getUserInfo().getGender());
                        log.putContent("create_time", ReportConfigBuilder.getIdentity(config).getUserInfo().getCreateTime());
                        log.putContent("yid", ReportConfigBuilder.getIdentity(config).getUserInfo().getYid());
                        log.putContent("is_travel", ReportConfigBuilder.getIdentity(config).getUserInfo().getIsTravel() + "");
                        log.putContent("age", ReportConfigBuilder.getIdentity(config).getUserInfo().getAge());
                    } catch (Exception e) {
                    }
                }
            }
            // Hard-coded report SDK version, separate from config.sdkVersion.
            log.putContent("report_sdk_ver", "1.1.3");
            // Queues the log in the producer, which batches and sends it according to the
            // createProducer settings.
            producerClient.addLog(log);
        } catch (Exception e) {
            // Any other failure drops this event after printing the stack trace.
            e.printStackTrace();
        }
    }

    /**
     * 上报事件, 并立即 flush
     */
    public void reportEventImmediate(String eventName, Map<String, String> paramsMap) {
        // Builds the same fields in the same order as reportEvent; keep the two methods in step
        // when adding or renaming fields.
        try {
            SlsConfigManager.checkAndRefresh();

            if (producerClient == null || TextUtils.isEmpty(eventName)) {
                return;
            }

            Log log = new Log();
            log.putContent("event_name", eventName);
            if (paramsMap != null) {
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    log.putContent(entry.getKey(), entry.getValue() + "");
                }
            }

            log.putContent("report_id", DeviceInfo.generateId());
            String macAddress = DeviceInfo.getMacAddress();
            try {
                macAddress = Base64.encodeToString(macAddress.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            log.putContent("madr", macAddress);
            log.putContent("ii", InstallIdProvider.getInstallId());
            String aid = DeviceInfo.getAid();
            try {
                aid = Base64.encodeToString(aid.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            log.putContent("aid", aid);
            log.putContent("device_id", DeviceInfo.getDeviceId());
            log.putContent("version_name", DeviceInfo.getVersionName());
            log.putContent("phone_model", DeviceInfo.getPhoneModel());
            log.putContent("phone_brand", DeviceInfo.getPhoneBrand());
            log.putContent("phone_manufacturer", DeviceInfo.getManufacturer());
            log.putContent("system_version", DeviceInfo.getSystemVersion());
            log.putContent("cpu_info", DeviceInfo.getCpuInfo());
            log.putContent("cpu_core_num", DeviceInfo.getCpuCoreNum());
            log.putContent("total_ram", DeviceInfo.getTotalRam());
            log.putContent("display_metrics", DeviceInfo.getDisplayMetrics());
            String wifiMac = DeviceInfo.getWifiMac();
            try {
                wifiMac = Base64.encodeToString(wifiMac.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            log.putContent("wmr", wifiMac);
            log.putContent("device_serial", DeviceInfo.getDeviceSerial());
            log.putContent("network_operator", DeviceInfo.getNetworkOperator());
            log.putContent("network_type", NetworkUtil.getNetworkType(context));
            log.putContent("remain_capacity", DeviceInfo.getRemainStorage(context));
            log.putContent("total_capacity", DeviceInfo.getTotalStorage(context));
            log.putContent("channel_name", config.channel);
            log.putContent("package_name", context.getPackageName());
            log.putContent("sdk_version", config.sdkVersion);
            log.putContent("timestamp", "" + System.currentTimeMillis());
            log.putContent("event_id", DeviceInfo.generateId());
            if (ReportConfigBuilder.getIdentity(config) != null) {
                log.putContent("oaid", ReportConfigBuilder.getIdentity(config).getOaid());
                log.putContent("sm_id", ReportConfigBuilder.getIdentity(config).getSmId());

                if (ReportConfigBuilder.getIdentity(config).getUserInfo() != null) {
                    try {
                        log.putContent("user_id", ReportConfigBuilder.getIdentity(config).getUserInfo().getUserId());
                        log.putContent("gender", ReportConfigBuilder.getIdentity(config).getUserInfo().getGender());
                        log.putContent("create_time", ReportConfigBuilder.getIdentity(config).getUserInfo().getCreateTime());
                        log.putContent("yid", ReportConfigBuilder.getIdentity(config).getUserInfo().getYid());
                        log.putContent("is_travel", ReportConfigBuilder.getIdentity(config).getUserInfo().getIsTravel() + "");
                        log.putContent("age", ReportConfigBuilder.getIdentity(config).getUserInfo().getAge());
                    } catch (Exception e) {

                    }
                }
            }
            log.putContent("report_sdk_ver", "1.1.3");

            // The extra argument 1 is the only difference from reportEvent's plain addLog.
            producerClient.addLog(log, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createProducer(Context context) {
        // Reads project and log store from config, so initialize must store config first.
        String project = ReportConfigBuilder.getProject(config);
        String logStore = ReportConfigBuilder.getLogStore(config);

        try {
            // Uses this.context, which initialize has already set to the same context passed in
            // here.
            producerConfig = new LogProducerConfig(this.context, "cn-beijing.log.aliyuncs.com", project, logStore);
            // A batch is sent at 1 MiB of logs, 1024 logs or 3000 ms, whichever comes first, and
            // up to 64 MiB may be buffered.
            producerConfig.setPacketLogBytes(1024 * 1024);
            producerConfig.setPacketLogCount(1024);
            producerConfig.setPacketTimeout(3000);
            producerConfig.setMaxBufferLimit(64 * 1024 * 1024);
            producerConfig.setSendThreadCount(1);
            producerConfig.setConnectTimeoutSec(10);
            producerConfig.setSendTimeoutSec(10);
            producerConfig.setDestroyFlusherWaitSec(2);
            producerConfig.setDestroySenderWaitSec(2);
            producerConfig.setCompressType(1);
            producerConfig.setNtpTimeOffset(3);
            // 7 * 24 * 3600 = 604800 seconds, a seven-day window.
            producerConfig.setMaxLogDelayTime(7 * 24 * 3600);
            // A value of 0 keeps logs rather than dropping them when they are delayed or rejected
            // as unauthorized.
            producerConfig.setDropDelayLog(0);
            producerConfig.setDropUnauthorizedLog(0);
            producerConfig.setCallbackFromSenderThread(true);
            // Pending logs are written to log_data.dat in the app's files directory, capped at 10
            // files of 1 MiB each and 65536 logs in total.
            producerConfig.setPersistent(1);
            producerConfig.setPersistentFilePath(context.getFilesDir() + String.format("%slog_data.dat", File.separator));
            producerConfig.setPersistentForceFlush(0);
            producerConfig.setPersistentMaxFileCount(10);
            producerConfig.setPersistentMaxFileSize(1024 * 1024);
            producerConfig.setPersistentMaxLogCount(64 * 1024);

            // Endpoint, project and log store are set again after construction, with the same
            // values.
            producerConfig.setEndpoint("cn-beijing.log.aliyuncs.com");
            producerConfig.setProject(project);
            producerConfig.setLogstore(logStore);
            producerClient = new LogProducerClient(producerConfig, new LogProducerCallback() {
                @Override
                public void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes) {
                    ReportEngine.getSdkName();
                    String logString = String.format("resultCode: %s, reqId: %s, errorMessage: %s, logBytes：%d, compressBytes: %d",
                            LogProducerResult.fromInt(resultCode),
                            reqId, errorMessage, logBytes, compressedBytes);
                    // An unauthorized send result asks SlsConfigManager to refresh credentials if
                    // they are stale; the callback takes no other action for other results.
                    if (LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED.equals(LogProducerResult.fromInt(resultCode))) {
                        SlsConfigManager.refreshIfStale();
                    }
                }
            });
        } catch (LogProducerException e) {
            // On failure producerClient keeps its earlier value, which is null on first setup, so
            // report calls then return early.
            e.printStackTrace();
        }
    }

    /**
     * 尝试读取缓存的上报配置信息, 如果存在就去刷新token
     *
     * @return 返回是否需要拉取 server token
     */
    public boolean restoreSlsConfig() {
        String accessKeyId;
        String accessKeySecret;
        String token;
        try {
            SpUtil.init();
            // Cached credentials are a JSON string stored under report_sdk_sls_config in the
            // private preferences file d_data; if it is absent, a fetch is needed.
            SharedPreferences spUtil = SpUtil.context.getSharedPreferences("d_data", 0);
            String slsConfig = spUtil.getString("report_sdk_sls_config", "");
            if (TextUtils.isEmpty(slsConfig)) {
                return true;
            }
            JSONObject slsConfigJSON = new JSONObject(slsConfig);
            accessKeyId = slsConfigJSON.optString("access_key_id");
            accessKeySecret = slsConfigJSON.optString("access_key_secret");
            token = slsConfigJSON.optString("token");
            // Server time and token lifetime are copied into SlsConfigManager's static fields even
            // when the cache later turns out unusable.
            SlsConfigManager.serverTime = slsConfigJSON.optLong("current_time");
            SlsConfigManager.tokenExpireTime = slsConfigJSON.optLong("token_expire_time");
            new StringBuilder().append("token_expire_time:").append(SlsConfigManager.tokenExpireTime).append(" current_time:").append(SlsConfigManager.serverTime);
            // Expiry is tested on the sum: current_time 1000 and token_expire_time 3600 give
            // isExpired(4600).
            if (SlsConfigManager.isExpired(SlsConfigManager.serverTime + SlsConfigManager.tokenExpireTime)) {
                return true;
            }
            // Key id, secret and token must all be non-empty for the cache to be used.
            if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret)) {
                return true;
            }

            if (TextUtils.isEmpty(token)) {
                return true;
            }
        } catch (Exception e) {
            // Malformed JSON or preference errors also return true, meaning a fresh fetch is
            // needed.
            return true;
        }

        try {
            // Applies the credentials to the singleton, which is not necessarily this object;
            // false is returned even when no singleton exists.
            ReportEngine engine = instance;
            if (engine != null) {
                engine.applySecurityToken(accessKeyId, accessKeySecret, token);
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void refreshSlsConfig() {
        // A usable cache avoids a network request; otherwise credentials are requested from the
        // server.
        if (!restoreSlsConfig()) {
            return;
        }

        requestSlsConfig();
    }

    /**
     * 请求server上报配置信息
     */
    public void requestSlsConfig() {
        SlsConfigManager.requestConfig(new SlsConfigManager.SlsConfigCallback() {
            @Override
            public void slsConfigCallback(String key_id, String key_secret, String token) {
                // Credentials go to whichever singleton exists when the callback runs, and are
                // discarded when there is none.
                if (getInstance() != null) {
                    getInstance().applySecurityToken(key_id, key_secret, token);
                }
            }
        });
    }

    public void applySecurityToken(String key_id, String key_secret, String token) {
        // Without a producer config the credentials are discarded.
        if (producerConfig != null) {
            producerConfig.setAccessKeyId(key_id);
            producerConfig.setAccessKeySecret(key_secret);
            producerConfig.resetSecurityToken(key_id, key_secret, token);
        }
    }

    /**
     * Plain mutable holder passed to init. sdkVersion has no setter and is set through its public
     * field.
     */
    public static class ReportConfigBuilder {
        public String channel;
        public ReportIdentity identity;
        public String logStore, project;
        public String sdkVersion;
        public boolean debug;

        public ReportConfigBuilder() {
            // provide a public builder constructor for build the object
        }

        /**
         * The static accessors dereference the builder directly, so a null builder throws
         * NullPointerException.
         */
        public static String getLogStore(ReportConfigBuilder builder) {
            return builder.logStore;
        }

        public static String getProject(ReportConfigBuilder builder) {
            return builder.project;
        }

        public static ReportIdentity getIdentity(ReportConfigBuilder builder) {
            return builder.identity;
        }

        public ReportConfigBuilder setLogStore(String logStore) {
            this.logStore = logStore;
            return this;
        }

        public ReportConfigBuilder setProject(String project) {
            this.project = project;
            return this;
        }

        public ReportConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ReportIdentity getIdentity() {
            return identity;
        }

        public ReportConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ReportConfigBuilder setIdentity(ReportIdentity identity) {
            this.identity = identity;
            return this;
        }
    }
}
