package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.UUID;

import app.util3.AppContext;

/**
 * Device facts that app/net/DeviceInfo reports, read once from the context it was given.
 */
public class DeviceStateHolder {

    public static Context context;
    private static DeviceStateHolder instance;

    public String aid;
    public String simOperator;
    public String versionName;
    public String displayMetrics;
    public UUID deviceId;
    public String imei;
    public boolean imeiRequested;
    public String cpuInfo;
    public String totalRam;
    public String cpuCoreNum;

    public static synchronized DeviceStateHolder getInstance() {
        if (instance == null) {
            if (context == null) {
                context = AppContext.getContext();
            }
            instance = new DeviceStateHolder();
            instance.load();
        }
        return instance;
    }

    private void load() {
        aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        simOperator = telephony == null ? null : telephony.getSimOperator();
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        displayMetrics = metrics.widthPixels + "*" + metrics.heightPixels;
        SharedPreferences prefs = context.getSharedPreferences("device_state", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        deviceId = UUID.fromString(id);
        cpuInfo = Build.HARDWARE;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        totalRam = String.valueOf(memory.totalMem);
        cpuCoreNum = String.valueOf(Runtime.getRuntime().availableProcessors());
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
