package device;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Facade of the device-ID / anti-fraud SDK. Its service is a plain stand-in: the device id is kept
 * on this device, the remote config comes from the backend at the base URL, and touches and
 * sensors are handed on as they come.
 */
public class DeviceInfoSdk {

    private static final DeviceInfoSdk INSTANCE = new DeviceInfoSdk();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Activity, SensorCallback> SENSOR_LISTENERS = new WeakHashMap<>();

    private SdkConfig config;
    private String remoteConfig;

    public interface IdCallback {
        void onLabel(String labelData);

        void onQueryId(String deviceId);

        void onConfig(String configJson);
    }

    public interface ReportCallback {
        void onResult(Map<String, String> result);
    }

    public interface StringCallback {
        void onResult(String data);
    }

    public interface TouchCallback {
        void onTouchData(Map<String, String> data);
    }

    public interface SensorCallback {
        void onSensorData(Map<String, String> data);
    }

    public static class SdkConfig {
        String appId, appKey, secret, userId, appName, deviceKey, channel, baseUrl;
        Context context;
        boolean debug;
    }

    public static class SdkConfigBuilder {
        private final SdkConfig config = new SdkConfig();

        public SdkConfigBuilder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public SdkConfigBuilder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public SdkConfigBuilder setSecret(String secret) {
            config.secret = secret;
            return this;
        }

        public SdkConfigBuilder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public SdkConfigBuilder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public SdkConfigBuilder setContext(Context context) {
            config.context = context;
            return this;
        }

        public SdkConfigBuilder setDeviceKey(String deviceKey) {
            config.deviceKey = deviceKey;
            return this;
        }

        public SdkConfigBuilder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public SdkConfigBuilder setBaseUrl(String baseUrl) {
            config.baseUrl = baseUrl;
            return this;
        }

        public SdkConfigBuilder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }

    public static DeviceInfoSdk instance() {
        return INSTANCE;
    }

    /**
     * Hands out the device id, then fetches the remote config from the backend and reports the
     * device fields, each callback on the main thread.
     */
    public static void init(SdkConfig config, IdCallback idCallback, ReportCallback reportCallback) {
        INSTANCE.config = config;
        String deviceId = getDeviceToken();
        MAIN.post(() -> idCallback.onQueryId(deviceId));
        new Thread(() -> {
            String configJson = INSTANCE.fetchConfig();
            MAIN.post(() -> {
                if (configJson != null) {
                    INSTANCE.remoteConfig = configJson;
                    idCallback.onConfig(configJson);
                }
                reportCallback.onResult(deviceFields());
            });
        }, "device-sdk").start();
    }

    private String fetchConfig() {
        Request request = new Request.Builder()
                .url("https://" + config.baseUrl + "sdk/config?app_key=" + config.appKey + "&channel=" + config.channel)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            JSONObject data = body.optInt("code") == 1 ? body.optJSONObject("data") : null;
            return data == null ? null : data.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<String, String> deviceFields() {
        DeviceStateHolder holder = DeviceStateHolder.getInstance();
        Map<String, String> fields = new HashMap<>();
        fields.put("device_id", getDeviceToken());
        fields.put("aid", holder.aid);
        fields.put("version_name", holder.versionName);
        fields.put("display", holder.displayMetrics);
        fields.put("cpu_core_num", holder.cpuCoreNum);
        fields.put("total_ram", holder.totalRam);
        return fields;
    }

    public static void whenUserIdReady(StringCallback callback) {
        MAIN.post(() -> callback.onResult(getDeviceToken()));
    }

    public static void scheduleReport(ReportCallback callback) {
        MAIN.post(() -> callback.onResult(deviceFields()));
    }

    public static void registerListener(Activity activity, SensorCallback callback) {
        SENSOR_LISTENERS.put(activity, callback);
    }

    /** Called from onDestroy: the activity's sensor listener goes. */
    public static void enableFlag(Activity activity) {
        SENSOR_LISTENERS.remove(activity);
    }

    public static boolean isTouchEnabled() {
        return INSTANCE.config != null;
    }

    public static void recordTouch(MotionEvent event, TouchCallback callback) {
        if (!isTouchEnabled() || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("x", String.valueOf(event.getRawX()));
        data.put("y", String.valueOf(event.getRawY()));
        data.put("pressure", String.valueOf(event.getPressure()));
        data.put("duration", String.valueOf(event.getEventTime() - event.getDownTime()));
        callback.onTouchData(data);
    }

    /** The device fingerprint ("black box"): this device's id. */
    public static String getDeviceToken() {
        return DeviceStateHolder.getInstance().deviceId.toString();
    }

    public static String getDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Counts one more use on the given day and returns the day's count. */
    public static int incrementUsageCount(String date) {
        SharedPreferences prefs = INSTANCE.getContext().getSharedPreferences("device_usage", Context.MODE_PRIVATE);
        int count = prefs.getInt(date, 0) + 1;
        prefs.edit().putInt(date, count).apply();
        return count;
    }

    public boolean isDebug() {
        return config != null && config.debug;
    }

    public String getAppId() {
        return config == null ? null : config.appId;
    }

    public String getAppName() {
        return config == null ? null : config.appName;
    }

    public Context getContext() {
        DeviceStateHolder.getInstance();
        return config != null && config.context != null ? config.context : DeviceStateHolder.context;
    }

    public String getOaid() {
        return "";
    }

    public void clearConfig() {
        remoteConfig = null;
    }

    public String getSecret() {
        return config == null ? null : config.secret;
    }

    public String getSubscriberId() {
        return ((TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
    }
}
