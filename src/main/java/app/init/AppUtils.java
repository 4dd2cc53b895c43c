/*
 * Static helpers for app startup: deciding whether the running process is the main one, checking
 * identifier strings for placeholder or hex form, merging and filling JSON objects, removing
 * preference keys, and appending serial and OAID fields to JSON text. isMainProcess keeps its
 * answer in mainProcessCache and the resolved name in processName, both static and shared by every
 * thread. setMainProcess can preset the cached answer so that the name lookup is skipped. The
 * identifier checks are independent functions on plain strings.
 */
package app.init;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.bdinstall.oaid.NetworkUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import device.id.SerialUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    /**
     * Null until the first isMainProcess or setMainProcess call; once set, isMainProcess returns
     * it without touching the context again. Volatile so that a value written on one thread is
     * seen by others.
     */
    public static volatile Boolean mainProcessCache;
    /**
     * Last resolved process name, reused by isMainProcess before any platform lookup; it can end
     * up null when every lookup fails.
     */
    public static String processName;

    public AppUtils() {
    }

    // Compares the current process name with the package name; the result is cached.
    public static boolean isMainProcess(Context ctx) {
        // Not synchronized, so two threads making a first call together may both resolve the name,
        // and the later write to the cache wins.
        if (mainProcessCache == null) {
            String cn;
            if (ctx != null) {
                cn = processName;
                // The sources are tried in order: the stored processName,
                // Application.getProcessName on API 28 and above,
                // ActivityThread.currentProcessName through reflection, then the running-process
                // list and /proc/<pid>/cmdline.
                if (TextUtils.isEmpty(cn)) {
                    Object result;
                    if (Build.VERSION.SDK_INT >= 28) {
                        cn = Application.getProcessName();
                        if (!TextUtils.isEmpty(cn)) {
                            processName = cn;
                        }
                    }

                    if (TextUtils.isEmpty(cn)) {
                        try {
                            // Any reflection failure, including a missing class or method, is
                            // caught below and treated as no name.
                            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName");
                            method.setAccessible(true);
                            result = method.invoke(null);
                            if (result instanceof String) {
                                cn = (String)result;
                            } else {
                                cn = null;
                            }
                        } catch (Throwable e) {
                            cn = null;
                        }

                        if (TextUtils.isEmpty(cn)) {
                            try {
                                int pid = android.os.Process.myPid();
                                // Matches our pid against the running app processes and stores the
                                // first match in processName; any exception, such as from a null
                                // list, is printed and the lookup goes on.
                                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager)ctx.getSystemService("activity")).getRunningAppProcesses();
                                Iterator<ActivityManager.RunningAppProcessInfo> process = processes.iterator();

                                while (process.hasNext()) {
                                    ActivityManager.RunningAppProcessInfo info = process.next();
                                    if (info.pid == pid) {
                                        processName = info.processName;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The name read from /proc/<pid>/cmdline replaces the one found above.
                            String cmdline = null;
                            BufferedReader bfr = null;

                            try {
                                // cmdline holds the process name followed by NUL bytes. ISO-8859-1
                                // maps each byte to one char, and the loop stops at the first NUL
                                // (read returns 0) or at end of file (-1). For a process named
                                // com.app:push it collects those 12 characters and stops at the
                                // trailing NUL.
                                bfr = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
                                StringBuilder builder = new StringBuilder();

                                while(true) {
                                    int read = bfr.read();
                                    if (read <= 0) {
                                        break;
                                    }

                                    builder.append((char)read);
                                }

                                cmdline = builder.toString();
                            } catch (Throwable e) {
                                // ignored, the name stays null
                            } finally {
                                if (bfr != null) {
                                    try {
                                        bfr.close();
                                    } catch (Exception e) {
                                        // ignored
                                    }
                                }

                            }

                            // If the read failed, cmdline is null, so processName and cn become
                            // null and the comparison below yields false.
                            processName = cmdline;
                            if (Logger.enabled) {
                                Logger.log("getProcessName, " + processName);
                            }

                            cn = processName;
                        } else {
                            // A name found through reflection is saved for later calls.
                            processName = cn;
                        }
                    }
                }
            } else {
                // Only a first call with a null context throws; once a result is cached, the
                // context is never read.
                throw new NullPointerException("context is null");
            }

            // The main process is named exactly after the package, so a secondary process such as
            // package:remote compares unequal and caches false.
            mainProcessCache = Boolean.valueOf(TextUtils.equals(cn, ctx.getPackageName()));
        }

        return mainProcessCache.booleanValue();
    }

    public static boolean isEqualOrBothEmpty(String str1, String str2) {
        // Null and the empty string count as equal to each other; otherwise this is a
        // case-sensitive equals, so (null, "a") and ("a", null) are both false.
        return TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)?true:str1 != null && str1.equals(str2);
    }

    /**
     * Removes each listed key present in sp through one editor and applies only if at least one
     * key existed, so a call that matches nothing writes nothing. A null array throws on its
     * length.
     */
    public static void removeKeys(SharedPreferences sp, String[] allKeys) {
        SharedPreferences.Editor edit = sp.edit();
        int removed = 0;
        String[] keys = allKeys;
        int length = allKeys.length;

        for(int index = 0; index < length; ++index) {
            String key = keys[index];
            if (sp.contains(key)) {
                edit.remove(key);
                removed = 1;
            }
        }

        if (removed != 0) {
            edit.apply();
        }

    }

    /**
     * True for null, empty, "unknown" or "None" in any case, or a string made only of '0'
     * characters; "000" gives true and "0a0" false.
     */
    public static boolean isPlaceholder(String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        } else if (id.equalsIgnoreCase("unknown")) {
            return true;
        } else if (id.equalsIgnoreCase("None")) {
            return true;
        } else {
            boolean allZero = true;

            int i;
            for(i = 0; i < id.length(); ++i) {
                if (id.charAt(i) != 48) {
                    allZero = false;
                    break;
                }
            }

            return allZero;

        }
    }

    /**
     * False for empty, "unknown" or "null" in any case; otherwise true once the scan meets any
     * character other than '0', digit or not. For "0012" the loop stops at i = 2 of 4 and returns
     * true; for "000" i reaches 3 and it returns false.
     */
    public static boolean hasNonZeroDigit(String id) {
        if (!TextUtils.isEmpty(id) && !"unknown".equalsIgnoreCase(id) && !"Null".equalsIgnoreCase(id)) {
            int i = 0;

            while(true) {
                if (i < id.length()) {
                    if (id.charAt(i) == 48) {
                        ++i;
                        continue;
                    }
                }

                return i != id.length();
            }
        } else {
            return false;
        }
    }

    /**
     * Accepts 13 to 128 characters, each a hex digit in either case or '-', so a 36-character UUID
     * string passes while a 12-character hex value fails on length. Null counts as length 0 and
     * returns false.
     */
    public static boolean isHexId(String id) {
        int len = id != null?id.length():0;
        int i;
        if (len >= 13 && len <= 128) {
            for(i = 0; i < len; ++i) {
                char ch = id.charAt(i);
                if ((ch < 48 || ch > 57) && (ch < 97 || ch > 102) && (ch < 65 || ch > 70) && ch != 45) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies each top-level key of src into dst, overwriting keys dst already has. Null src is
     * ignored; a JSONException from put is logged and ends the copy at that key.
     */
    public static void mergeJson(JSONObject dst, JSONObject src) {
        if (src == null) {
            return;
        }
        try {
            Iterator<String> keys = src.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                dst.put(key, src.opt(key));
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }

    }

    /**
     * build_serial, and with isEncrypt() also sim_serial_number, are appended only while
     * config.isInitialized() is false; oaid is appended whenever it is non-empty.
     */
    public static void appendSerialInfo(Context context, AppConfig config, StringBuilder stringBuilder) {
        if (!config.isInitialized()) {
            String buildSerial = SerialUtils.getSerialNumber(context, config);
            JsonUtils.appendField(stringBuilder, "build_serial", buildSerial);
            if (config.isEncrypt()) {
                String[] li = SerialUtils.getSimSerialNumbers(context, config);
                // Serials a, b and c become "a,b,c"; an empty array adds no field.
                if (li.length > 0) {
                    String str = li[0];

                    for(int i = 1; i < li.length; ++i) {
                        str = str + "," + li[i];
                    }

                    JsonUtils.appendField(stringBuilder, "sim_serial_number", str);
                }
            }
        }

        String oaid = NetworkUtil.getInstance(context).getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            JsonUtils.appendField(stringBuilder, "oaid", oaid);
        }

    }

    /**
     * Presets the cached answer, so later isMainProcess calls return it without resolving the
     * process name.
     */
    public static void setMainProcess(boolean cache) {
        mainProcessCache = Boolean.valueOf(cache);
    }

    /**
     * Skips null and empty values, leaving any value already under key untouched.
     */
    public static void putIfNotEmpty(JSONObject holder, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            holder.put(key, value);
        }

    }
}
