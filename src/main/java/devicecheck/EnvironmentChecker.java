package devicecheck;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Checks of the device the app runs on: emulator, root, virtual-app container.
 */
public class EnvironmentChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su"};

    /** True when the build looks like an emulator's; the callback gets the marks found. */
    public static Boolean isEmulator(Context context, EmulatorCheckCallback callback) {
        StringBuilder marks = new StringBuilder();
        String[][] checks = {{"fingerprint", Build.FINGERPRINT}, {"model", Build.MODEL}, {"hardware", Build.HARDWARE}, {"product", Build.PRODUCT}};
        for (String[] check : checks) {
            String value = check[1] == null ? "" : check[1].toLowerCase();
            if (value.contains("generic") || value.contains("emulator") || value.contains("goldfish")
                    || value.contains("ranchu") || value.contains("sdk_gphone") || value.contains("vbox")) {
                marks.append(check[0]).append('=').append(check[1]).append(';');
            }
        }
        if (callback != null) {
            callback.onCheckResult(marks.toString());
        }
        return marks.length() > 0;
    }

    /** True when an su binary is on the device. */
    public static boolean checkRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Tells the callback when this process maps another app's installed code. */
    public static void checkVirtualApk(String packageName, VirtualApkCallback callback) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int at = line.indexOf("/data/app/");
                if (at >= 0 && !line.contains(packageName) && line.endsWith(".apk")) {
                    if (callback != null) {
                        callback.onDetected();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // no maps to read
        }
    }
}
