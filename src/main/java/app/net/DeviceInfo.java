/*
 * Static accessors that gather device, app, storage and user-agent values for event reports. Most
 * values come from fields of the DeviceStateHolder singleton or from android.os.Build. Three
 * identifiers return fixed placeholders instead of real readings. setContext must run before
 * getPackageName, loadDeviceId and anything else that dereferences the shared static
 * DeviceStateHolder.context. Storage figures add the internal data partition to external storage
 * when DeviceStateHolder reports it available, then format the total for display.
 */
package app.net;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.WebSettings;

import java.io.File;
import java.util.UUID;

import device.DeviceStateHolder;

public class DeviceInfo {

    /**
     * Returns the holder's aid field as stored, which may be null; ReportEngine Base64-encodes it
     * before sending.
     */
    public static String getAid() {
        return DeviceStateHolder.getInstance().aid;
    }

    /**
     * 厂商
     *
     * @return String
     */
    public static String getManufacturer() {
        DeviceStateHolder.getInstance();
        return Build.MANUFACTURER;
    }

    /**
     * 运营商
     * yd：移动  lt：联通  dx：电信
     *
     * @return String
     */
    public static String getNetworkOperator() {
        DeviceStateHolder holder = DeviceStateHolder.getInstance();
        // An empty string is the result for a null operator code or for any code none of the
        // prefixes below match, e.g. "46011" yields "".
        String operator = "";
        if (holder.simOperator != null) {
            // Matching is by prefix, so a longer code such as "4600012" still maps to "yd".
            if (holder.simOperator.startsWith("46000") || holder.simOperator.startsWith("46002")
                    || holder.simOperator.startsWith("46007")) {
                operator = "yd";
            } else if (holder.simOperator.startsWith("46001") || holder.simOperator.startsWith("46006")) {
                operator = "lt";
            } else if (holder.simOperator.startsWith("46003")) {
                operator = "dx";
            }
        }
        return operator;
    }

    /**
     * 手机型号
     *
     * @return String
     */
    public static String getPhoneModel() {
        DeviceStateHolder.getInstance();
        return Build.MODEL;
    }

    /**
     * uuid
     *
     * @return String
     */
    public static String generateId() {
        DeviceStateHolder.getInstance();
        // A random version-4 UUID with its dashes removed gives a 32-character lowercase hex
        // string, and each call returns a new value.
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }

    /**
     * 返回packageName
     *
     * @return String
     */
    public static String getPackageName() {
        DeviceStateHolder.getInstance();
        // Throws NullPointerException if setContext has not yet supplied a context.
        return DeviceStateHolder.context.getPackageName();
    }

    /**
     * 版本名
     *
     * @return String
     */
    public static String getVersionName() {
        return DeviceStateHolder.getInstance().versionName;
    }

    /**
     * 返回 displayMetrics
     *
     * @return String
     */
    public static String getDisplayMetrics() {
        return DeviceStateHolder.getInstance().displayMetrics;
    }

    /**
     * 获取设备ID, 未初始化时返回 device_id_not_init
     *
     * @return String
     */
    public static String getDeviceId() {
        DeviceStateHolder holder = DeviceStateHolder.getInstance();
        // When holder.deviceId is null, toString throws and the catch leaves this default in
        // place.
        String deviceId = "device_id_not_init";
        try {
            deviceId = holder.deviceId.toString();
        } catch (Exception e) {
        }
        return deviceId;
    }

    /**
     * 需要用户手动确认,设备Id,IMEI
     *
     * @return String
     */
    public static String loadDeviceId() {
        DeviceStateHolder holder = DeviceStateHolder.getInstance();
        try {
            PackageManager packageManager = DeviceStateHolder.context.getPackageManager();
            Context context = DeviceStateHolder.context;
            PackageManager selfPackageManager = context.getPackageManager();
            String packageName;
            try {
                // Resolves this app's own package name through PackageManager; if the lookup fails
                // it falls back to "", and the permission check below is then made against an
                // empty name.
                packageName = selfPackageManager.getPackageInfo(context.getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageName = "";
            }
            // The IMEI is read at most once per holder, and only when READ_PHONE_STATE is granted,
            // no IMEI is cached yet and imeiRequested is still false.
            if (packageManager.checkPermission("android.permission.READ_PHONE_STATE", packageName) == PackageManager.PERMISSION_GRANTED
                    && TextUtils.isEmpty(holder.imei) && !holder.imeiRequested) {
                // The flag is set before the TelephonyManager call, so a call that throws or
                // returns null is not retried later.
                holder.imeiRequested = true;
                holder.imei = ((TelephonyManager) DeviceStateHolder.context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // May be null or empty when the permission is missing or the read failed.
        return holder.imei;
    }

    /**
     * 返回cpuInfo
     *
     * @return String
     */
    public static String getCpuInfo() {
        return DeviceStateHolder.getInstance().cpuInfo;
    }

    /**
     * 返回phoneBrand
     *
     * @return String
     */
    public static String getPhoneBrand() {
        DeviceStateHolder.getInstance();
        return Build.BRAND;
    }

    /**
     * 返回totalRam
     *
     * @return String
     */
    public static String getTotalRam() {
        return DeviceStateHolder.getInstance().totalRam;
    }

    /***
     * 获取系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        DeviceStateHolder.getInstance();
        return Build.VERSION.RELEASE;
    }

    /**
     * CPU核心数
     *
     * @return String
     */
    public static String getCpuCoreNum() {
        return DeviceStateHolder.getInstance().cpuCoreNum;
    }

    /**
     * 设备序列号, 固定返回 unknow
     *
     * @return String
     */
    public static String getDeviceSerial() {
        DeviceStateHolder.getInstance();
        return "unknow";
    }

    /**
     * 设置上下文
     */
    public static void setContext(Context context) {
        // This is the shared static context that every DeviceInfo method reaching
        // DeviceStateHolder.context uses; ReportEngine.initialize sets it.
        DeviceStateHolder.context = context;
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Each pair of input characters produces one output byte, so "1aFF" gives a 2-byte array.
        byte[] d = new byte[hexString.length() / 2];
        char[] hexChars = hexString.toCharArray();
        int[] nibbles = new int[2];
        int pos = 0;
        int i = 0;
        while (pos < hexChars.length) {
            for (int j = 0; j < 2; j++) {
                // Characters pos and pos+1 become the high and low nibble of the current byte.
                int c = hexChars[pos + j];
                if (c >= '0' && c <= '9') {
                    nibbles[j] = c - '0';
                } else if (c >= 'A' && c <= 'F') {
                    nibbles[j] = c - 'A' + 10;
                } else if (c >= 'a' && c <= 'f') {
                    nibbles[j] = c - 'a' + 10;
                }
                // other characters keep the previous nibble value
            }
            // Worked trace: for "1a" the nibbles 1 and 10 give (1<<4)|10 = 0x1a, and for "FF" the
            // nibbles 15 and 15 give 0xff, which is stored as byte -1.
            nibbles[0] = (nibbles[0] & 0xf) << 4;
            nibbles[1] &= 0xf;
            d[i] = (byte) (nibbles[0] | nibbles[1]);
            pos += 2;
            i++;
        }
        return d;
    }

    /**
     * mac地址(不采集, 返回空串)
     *
     * @return String
     */
    public static String getMacAddress() {
        DeviceStateHolder.getInstance();
        return "";
    }

    /***
     * Wifi的mac地址(不采集, 固定返回 unknow)
     *
     * @return String
     */

    public static String getWifiMac() {
        DeviceStateHolder.getInstance();
        return "unknow";
    }

    /**
     * 保证unicode字符串以\\uXXXX表示的原生格式
     *
     * @param context
     * @return converted result
     */
    public static String getEscapedUserAgent(Context context) {
        String userAgent = getUserAgentRefValue(context);
        try {
            StringBuffer unicode = new StringBuffer();
            for (int i = 0, len = userAgent.length(); i < len; i++) {
                char c = userAgent.charAt(i);
                if ((c > 0x1f) && (c < 0x7f)) {
                    unicode.append(c);
                } else {
                    unicode.append(String.format("\\u%04x", (int) c));
                }
            }
            // The escaped text replaces the original only when the whole loop completes; if an
            // exception occurs, the unescaped agent is returned.
            userAgent = unicode.toString();
        } catch (Exception e) {
        }
        return userAgent;
    }

    public static String getUserAgentRefValue(Context cx) {
        return getUserAgent(cx);
    }

    public static String getUserAgent(Context context) {
        try {
            // Any Exception from the platform lookup is replaced by the fixed desktop-browser
            // string below, so it never reaches the caller.
            return WebUserAgent.getDefaultUserAgent(context);
        } catch (Exception e) {
            return "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)";
        }
    }

    /**
     * The annotation tells lint that WebSettings.getDefaultUserAgent needs API 17 (Jelly Bean MR1)
     * or higher.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static class WebUserAgent {
        public static String getDefaultUserAgent(Context context) {
            return WebSettings.getDefaultUserAgent(context);
        }
    }

    /**
     * 剩余存储空间
     *
     * @param context
     * @return
     */
    public static String getRemainStorage(Context context) {
        long remainStorage;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Free bytes are available blocks times block size, e.g. 1000 free blocks of 4096
            // bytes give 4,096,000 bytes.
            long availableBlocks = stat.getAvailableBlocksLong();
            long blockSize = stat.getBlockSizeLong();
            long remainSdSize;
            // External free space is added only when external storage is reported available;
            // otherwise it counts as 0.
            if (DeviceStateHolder.isExternalStorageAvailable()) {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                remainSdSize = sf.getAvailableBlocksLong() * sf.getBlockSizeLong();
            } else {
                remainSdSize = 0L;
            }
            remainStorage = availableBlocks * blockSize + remainSdSize;
        } catch (Exception e) {
            // Any StatFs or storage failure yields an empty string rather than a partial figure.
            return "";
        }
        try {
            // Formatter turns the byte count into a human-readable, locale-aware size string; a
            // formatting failure also yields an empty string.
            return Formatter.formatFileSize(context, remainStorage);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 总存储空间
     *
     * @param context
     * @return
     */
    public static String getTotalStorage(Context context) {
        // Unlike getRemainStorage there is no try/catch here, so a StatFs failure throws to the
        // caller. In ReportEngine.reportEvent that lands in the outer catch and the event is not
        // queued.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        // The total is block count times block size for the data partition, plus the same product
        // for external storage when it is available.
        long total = stat.getBlockCountLong() * blockSize;
        long totalSdSize;
        if (DeviceStateHolder.isExternalStorageAvailable()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSizeSd = sf.getBlockSizeLong();
            totalSdSize = sf.getBlockCountLong() * blockSizeSd;
        } else {
            totalSdSize = 0L;
        }
        return Formatter.formatFileSize(context, total + totalSdSize);
    }
}
