/*
 * Returns the stored device ID Base64-encoded from UTF-8 on a single line, the raw ID if encoding
 * throws, or an empty string when none is stored.
 */
package app.prefs;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.net.DeviceInfo;

public class InstallIdProvider {

    public static String getInstallId() {
        String deviceId = DeviceInfo.loadDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        try {
            deviceId = Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return deviceId;
    }
}
