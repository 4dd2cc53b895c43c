/*
 * Gathers device-environment signals and either reports them through ReportHandler as a
 * "cheating_user_status" event or returns them as a compact JSON string. The signals are root,
 * emulator, virtual-app container, Xposed or Substrate hooking, USB debugging, HTTP proxy, VPN
 * interface and developer settings. Most probes catch their own exceptions, send an "isError"
 * event prefixed with the probe's name, and return false, so a failing probe reads as not detected
 * and does not abort the report. reportUserStatus also caches the results in public static fields.
 * checkVirtualApp starts an asynchronous container check once, and its callback sets
 * virtualAppFlag, which isRunningInVirtualApk reads later.
 */
package jalrovel;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;

import devicecheck.EmulatorCheckCallback;
import devicecheck.EnvironmentChecker;
import devicecheck.VirtualApkCallback;
import devicecheck.XposedChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityChecker {
    /**
     * Paths probed by hasSuBinary; the existence of any one of them counts toward root.
     */
    public static final String[] suBinaryPaths = new String[]{"/su", "/su/bin/su", "/sbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/system/xbin/su",
            "/system/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/system/bin/cufsdosck",
            "/system/xbin/cufsdosck", "/system/bin/cufsmgr", "/system/xbin/cufsmgr", "/system/bin/cufaevdd",
            "/system/xbin/cufaevdd", "/system/bin/conbb", "/system/xbin/conbb"};

    public static boolean isHook;
    public static boolean isRoot;
    public static boolean isEmulator;
    public static boolean isRunningInVirtualApk;

    public static boolean isXposedPresent;
    public static int serviceCount;
    public static boolean isUsbDebug;
    public static boolean emulatorCheckEnabled = true;

    /**
     * When false, isXposedInstalled returns false without reading the package list.
     */
    public static boolean xposedCheckEnabled = true;

    /**
     * Set only through setVirtualAppFlag, from the checkVirtualApp callback. Once it is true,
     * isRunningInVirtualApk returns true without scanning.
     */
    public static boolean virtualAppFlag;
    /**
     * Each name is searched for as a substring of every /proc/self/maps line by
     * scanVirtualAppMaps.
     */
    public static List<String> virtualAppPackages = new ArrayList<>();

    static {
        virtualAppPackages.add("com.droi.adocker.pro");
        virtualAppPackages.add("com.bly.dkplat");
    }

    /**
     * Matched case-insensitively against installed package names by findAppStoreMarkets.
     */
    public static List<String> appStorePackages = new ArrayList<>();

    static {
        appStorePackages.add("com.tencent.android.qqdownloader");
        appStorePackages.add("com.xiaomi.market");
        appStorePackages.add("com.oppo.market");
        appStorePackages.add("com.bbk.appstore");
        appStorePackages.add("com.huawei.appmarket");
    }

    /**
     * Lets checkVirtualApp do its work at most once per process. It is set before that work
     * starts, so an attempt that throws is not retried.
     */
    public static boolean virtualCheckStarted = false;

    public static boolean developmentSettingsOn;
    public static boolean isWifiProxy;
    public static boolean isVpn;
    /**
     * Runs every probe, caches each result in the static fields, and sends them as "true"/"false"
     * strings in one event. The probes swallow their own errors, so the outer catch mainly covers
     * the ServiceInspector calls and the reporting itself. In that case it sends one event
     * carrying only the exception message.
     */
    public static void reportUserStatus(final Context context) {
        try {
            isRoot = isRooted();
            // isEmulator returns a Boolean, unboxed here; buildStatusJson unboxes the same result
            // in its condition.
            isEmulator = isEmulator(context).booleanValue();
            isRunningInVirtualApk = isRunningInVirtualApk(context);
            isXposedPresent = isXposedActive();
            isHook = isHooked(context);
            isUsbDebug = isUsbDebugEnabled(context);
            isWifiProxy = isWifiProxySet(context);
            isVpn = isVpnActive();
            developmentSettingsOn = isDevelopmentSettingsEnabled(context);
            HashMap<String, String> params = new HashMap<>();
            params.put("isRoot", isRoot + "");
            params.put("isEmulator", isEmulator + "");
            params.put("isRunningInVirtualApk", isRunningInVirtualApk + "");
            params.put("isXposedExistAndDisableIt", isXposedPresent + "");
            params.put("isHook", isHook + "");
            params.put("serviceInfo", ServiceInspector.getInstance().getServiceInfo());
            serviceCount = ServiceInspector.getInstance().getServiceCount();
            params.put("serviceCounts", serviceCount + "");
            params.put("isUserUsbDebug", isUsbDebug + "");
            params.put("isWifiProxy", isWifiProxy + "");
            params.put("isVPN", isVpn + "");
            params.put("isOpenDevelopmentSetting",developmentSettingsOn + "");
            BLogger.d("userstatus", "isRoot=" + isRoot + " isEmulator" + isEmulator + " isRunningInVirtualApk="
                    + isRunningInVirtualApk + " isXposedExistAndDisableIt=" +
                    isXposedPresent + " isHook=" + isHook + "isUserUsbDebug=" + isUsbDebug + "serviceCounts=" + serviceCount);
            ReportHandler.onEvent("cheating_user_status", params);
        } catch (Exception ex) {
            HashMap<String, String> failParams = new HashMap<>();
            failParams.put("isError", ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", failParams);
        }

    }

    /**
     * Reads the adb_enabled setting with a default of 0, so a missing setting reads as disabled.
     */
    public static boolean isUsbDebugEnabled(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0;
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isOpenedUSBDebug_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
            return false;
        }
    }

    public static Boolean isEmulator(Context context) {
        try {
            // Messages passed to the callback are discarded; only the returned value is used.
            return EnvironmentChecker.isEmulator(context, new EmulatorCheckCallback() {
                @Override
                public void onCheckResult(String msg) {
                }
            });
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isEmulator_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
            return false;
        }
    }

    /**
     * Encodes the same probes as "1"/"0" under short keys. It does not update the static fields or
     * send a summary event, though each probe may still send its own error event. If put throws,
     * the keys not yet added are missing from the returned JSON.
     */
    public static String buildStatusJson(Context context) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ir", isRooted() ? "1" : "0");
            jsonObject.put("ie", isEmulator(context) ? "1" : "0");
            jsonObject.put("irv", isRunningInVirtualApk(context) ? "1" : "0");
            jsonObject.put("ix", isXposedActive() ? "1" : "0");
            jsonObject.put("ih", isHooked(context) ? "1" : "0");
            jsonObject.put("io", isUsbDebugEnabled(context) ? "1" : "0");
            jsonObject.put("iw", isWifiProxySet(context) ? "1" : "0");
            jsonObject.put("id", isVpnActive() ? "1" : "0");
            jsonObject.put("ids", isDevelopmentSettingsEnabled(context) ? "1" : "0");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return jsonObject.toString();
    }

    public static boolean isHooked(Context context) {
        try {
            // Equivalent to an OR of the three checks, evaluated left to right and stopping at the
            // first true. The checks are an Xposed or Substrate package installed, a hook library
            // mapped into the process, or a hook frame on the current stack.
            return !isXposedInstalled(context) && !isSubstrateLoaded() && !findHookFramework() ? false : true;
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isHook_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
            return false;
        }
    }

    /**
     * Returns true on the Xposed installer package (checked in the body) or the Substrate package
     * (which ends the loop). Running out of packages returns false.
     */
    public static boolean isXposedInstalled(Context mContext) {
        if (xposedCheckEnabled) {
            List<String> pkgs = AdSwitchHelper.getInstance().getInstalledPackages(mContext);
            Iterator ite = pkgs.iterator();

            String pkg;
            do {
                if (!ite.hasNext()) {
                    return false;
                }

                pkg = (String)ite.next();
                if (pkg.equals("de.robv.android.xposed.installer")) {
                    return true;
                }
            } while(!pkg.equals("com.saurik.substrate"));

            return true;
        } else {
            return false;
        }
    }

    /**
     * For each installed package, adds every listed store whose name matches ignoring case, so the
     * results follow installed-package order. Any exception returns the partial list gathered so
     * far.
     */
    public static List<String> findAppStoreMarkets(Context context) {
        List<String> result = new ArrayList<>();
        try {
            List<String> pakcges = AdSwitchHelper.getInstance().getInstalledPackages(context);
            for (int i = 0; i < pakcges.size(); i++) {
                for (int j = 0; j < appStorePackages.size(); j++) {
                    if (pakcges.get(i).equalsIgnoreCase(appStorePackages.get(j))) {
                        result.add(appStorePackages.get(j));
                    }
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Returns true on the first network interface named tun0 or ppp0. These names belong to tunnel
     * and point-to-point links, which VPN clients commonly create.
     */
    public static boolean isVpnActive() {
        try {
            Iterator interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

            NetworkInterface intf;
            String iName;
            do {
                if (!interfaces.hasNext()) {
                    return false;
                }

                intf = (NetworkInterface)interfaces.next();
                iName = intf.getName();
            } while(!iName.equals("tun0") && !iName.equals("ppp0"));

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            HashMap e = new HashMap();
            e.put("isError", "isDeviceInVPN_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", e);
            return false;
        }
    }

    public static void checkVirtualApp(final Context context) {
        try {
            if (virtualCheckStarted) {
                return;
            }

            virtualCheckStarted = true;

            // The callback may fire later, after this method returns. Until then virtualAppFlag
            // stays false, so a report made earlier depends only on the maps scan.
            EnvironmentChecker.checkVirtualApk(context.getPackageName(), new VirtualApkCallback() {
                @Override
                public void onDetected() {
                    setVirtualAppFlag(true);
                    BLogger.d("checkIsRunningInVirtualApk", getVirtualAppFlag() + "");
                }
            });
            // Services are loaded here, and reportUserStatus reads them back through
            // getServiceInfo and getServiceCount.
            ServiceInspector.getInstance().loadServices(context);
        } catch (Exception ex) {
            ;
        }
    }

    /**
     * Any nonzero development_settings_enabled value counts as on; a missing setting defaults to
     * 0.
     */
    public static boolean isDevelopmentSettingsEnabled(Context mContext) {
        try {
            return Settings.Secure.getInt(mContext.getContentResolver(), "development_settings_enabled", 0) != 0;
        } catch (Exception ex) {
            HashMap e = new HashMap();
            e.put("isError", "isOpenDevelopmentSetting_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", e);
            return false;
        }
    }

    // Looks for hooking framework libraries mapped into this process.
    public static boolean isSubstrateLoaded() {
        try {
            // Each /proc maps line ends with the mapped file's path. The last space-separated
            // token of lines ending in .so or .jar is collected, and the set drops duplicates,
            // since one file is usually mapped in several regions.
            Set e = new HashSet();
            String pid = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader reader = new BufferedReader(new FileReader(pid));

            String line;
            while((line = reader.readLine()) != null) {
                if(line.endsWith(".so") || line.endsWith(".jar")) {
                    int n = line.lastIndexOf(" ") + 1;
                    e.add(line.substring(n));
                }
            }

            reader.close();
            Iterator iterator = e.iterator();

            while(iterator.hasNext()) {
                String str = (String)iterator.next();
                // These are substring matches, so any mapped path containing either name counts.
                if(str.contains("com.saurik.substrate")) {
                    return true;
                }

                if(str.contains("XposedBridge.jar")) {
                    return true;
                }
            }

            return false;
        } catch (Exception ex) {
            // Any read failure, including a missing maps file, reads as not detected and, unlike
            // most probes here, sends no error event.
            return false;
        }
    }

    public static boolean isRunningInVirtualApk(Context context) {
        try {
            // Checks the cheapest source first: the cached flag, then the maps scan, then
            // isVirtualHost.
            return virtualAppFlag || scanVirtualAppMaps() || isVirtualHost(context);
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isRunningInVirtualApk_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
            return false;
        }
    }

    public static boolean isXposedActive() {
        try {
            return XposedChecker.getInstance().isXposedExistAndDisabled();
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isXposedExistAndDisableIt_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
            return false;
        }
    }


    public static boolean isRooted() {
        try {
            // Either the external root check or hasSuBinary is enough to count as rooted.
            return EnvironmentChecker.checkRoot() || hasSuBinary();
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isRoot_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
            return false;
        }
    }

    public static boolean hasSuBinary() {
        String[] paths = suBinaryPaths;

        boolean found = false;
        for (String path : paths) {
            File suBinary = new File(path);
            if (suBinary.exists()) {
                found = true;
                break;
            }
        }

        // A build tagged test-keys counts as rooted even when no su path exists. For example, TAGS
        // "test-keys" with found false still returns true.
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        } else {
            return found;
        }
    }

    public static boolean isWifiProxySet(Context context) {
        String proxyAddress = "";
        int proxyPort = -1;
        try {
            // Reads JVM system properties, not Android settings. getProperty returns null when
            // unset, and TextUtils.isEmpty treats null as empty.
            proxyAddress = System.getProperty("http.proxyHost");


            String portStr = System.getProperty("http.proxyPort");
            // An unset port becomes -1. A non-numeric port throws NumberFormatException, is
            // reported, and leaves proxyPort at -1, giving false. A host with port 8888 gives
            // true; a host without a port gives false.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } catch (Exception ex) {
            HashMap params = new HashMap();
            params.put("isError", "isWifiProxy_" + ex.getMessage());
            ReportHandler.onEvent("cheating_user_status", params);
        }
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    // Scans this process's memory maps for known virtual app container packages.
    public static boolean scanVirtualAppMaps() {
        boolean ret = false;
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(
                    new FileReader("/proc/self/maps"));

            String line;
            // For each line, the inner loop tries every package. If none matches, it continues
            // with the next line. A match breaks out, sets ret, and stops reading.
            OUTER:
            while ((line = reader.readLine()) != null) {
                Iterator iterator = virtualAppPackages.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        continue OUTER;
                    }

                    String vpackage = (String) iterator.next();
                    if (line.contains(vpackage)) {
                        break;
                    }
                }

                ret = true;
                break;
            }
        } catch (Exception ex) {
            // An unreadable maps file leaves ret false; the reader is still closed in finally.
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeEx) {
                    ;
                }
            }

        }

        return ret;
    }

    public static boolean setVirtualAppFlag(boolean virtualAppFlag) {
        // Assigns the static field and returns the new value.
        return SecurityChecker.virtualAppFlag = virtualAppFlag;
    }

    public static boolean getVirtualAppFlag() {
        return virtualAppFlag;
    }


    // Inspects the current call stack for frames injected by hooking frameworks.
    public static boolean findHookFramework() {
        boolean isHooked = false;
        try {
            // Throwing and catching a local exception captures the current call stack, which the
            // catch block then inspects.
            throw new Exception("findhook");
        } catch (Exception ex) {
            StackTraceElement[] e = ex.getStackTrace();
            int initPointCount = 0;
            StackTraceElement[] elements = e;
            int count = e.length;

            for(int index = 0; index < count; ++index) {
                StackTraceElement element = elements[index];
                // Two ZygoteInit frames on one stack count as hooked. The flag is only ever set to
                // true, and the loop still visits every frame after a hit.
                if(element.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    ++initPointCount;
                    if(initPointCount == 2) {
                        isHooked = true;
                    }
                }

                if(element.getClassName().equals("com.saurik.substrate.MS$2") && element.getMethodName().equals("invoked")) {
                    isHooked = true;
                }

                // XposedBridge.main or handleHookedMethod on the stack means the call came through
                // Xposed's entry point or one of its method hooks.
                if(element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("main")) {
                    isHooked = true;
                }

                if(element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("handleHookedMethod")) {
                    isHooked = true;
                }
            }

            return isHooked;
        }
    }

    public static boolean isVirtualHost(Context context) {
        return false;
    }


}
