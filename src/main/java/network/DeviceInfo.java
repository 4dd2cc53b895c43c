/*
 * Supplies app and device identifiers through the context held by DeviceInfoSdk, and one shared
 * instance is reached through DeviceInfoHolder. getDeviceId reads a UUID saved under device_id in
 * the anti_file preferences, or derives a new one from getImei when none is saved, and writes it
 * back. It returns the SDK secret instead of that UUID whenever the secret is non-empty.
 * getVersionName caches the version name in a field after its first lookup, while getVersionCode
 * asks the package manager on every call.
 */
package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.info.AppInfo;
import device.DeviceInfoSdk;

import java.util.UUID;

public class DeviceInfo implements AppInfo<DeviceInfo> {
    /**
     * Random UUID with its hyphens removed, 32 hex characters, set once when the class is
     * initialized and sent unchanged as session_id on every request.
     */
    public static String sessionId = UUID.randomUUID().toString().trim().replaceAll("-", "");


    /**
     * INSTANCE is built the first time DeviceInfoHolder is touched, and HttpClient reads every
     * identifier through it.
     */
    public static class DeviceInfoHolder {
        public static DeviceInfo INSTANCE = new DeviceInfo();
    }

    /**
     * The saved id is tried first, a new one is derived only when nothing is saved, and the result
     * is written back on each call, even when it was just read from storage.
     */
    public String getDeviceId() {
        UUID uuid = null;
        try {
            final SharedPreferences sharedPreferences = DeviceInfoSdk.instance().getContext().getSharedPreferences("anti_file", Context.MODE_PRIVATE);
            // Null means no id has been saved yet; a malformed saved string makes UUID.fromString
            // throw, which skips the write-back and leaves uuid null for the secret step below.
            final String id = sharedPreferences.getString("device_id", null);

            if (id != null) {
                // 使用以前保存的ID
                uuid = UUID.fromString(id);
            } else {
                try {
                    DeviceInfoSdk.instance().clearConfig();
                } catch (Exception e) {
                }
                try {
                    DeviceInfoSdk.instance().clearConfig();
                } catch (Exception e) {
                }
                // The id is hashed into a name-based UUID, so the same input always yields the
                // same UUID across calls and installs.
                final String deviceId = getImei();

                if ("000000000000000".equals("")) {
                    uuid = !"9774d56d682e549c".equals("") ? UUID.nameUUIDFromBytes(("" + deviceId).getBytes("utf8")) : UUID.randomUUID();
                } else {
                    uuid = UUID.nameUUIDFromBytes(("" + deviceId).getBytes("utf8"));
                    // These two derived values are discarded in favour of a random UUID, which is
                    // then saved like any other.
                    if ("4ba36d23-a78c-3393-b490-0ef38019d8ff".equals(uuid.toString())
                            || "a739e25e-1b02-3ac2-89d8-f5d10fbc8856".equals(uuid.toString())) {
                        uuid = UUID.randomUUID();
                    }
                }
            }

            if ("d41d8cd9-8f00-3204-a980-0998ecf8427e".equals(uuid.toString())) {
                uuid = UUID.randomUUID(); // name-based UUID of an empty string
            }

            // Write the value out to the id file
            final String deviceId = uuid.toString();
            // apply writes asynchronously, so a later call reads the id back from preferences
            // instead of deriving a new one.
            final SharedPreferences.Editor editor = DeviceInfoSdk.instance().getContext().getSharedPreferences("anti_file", Context.MODE_PRIVATE).edit();
            editor.putString("device_id", deviceId);
            editor.apply();
        } catch (Exception e) {
            // The fallback string is returned only if printing the trace itself throws; otherwise
            // execution continues to the secret lookup with uuid possibly still null.
            try {
                e.printStackTrace();
            } catch (Exception exception) {
                return "device_id_not_init";
            }
        }

        try {
            final String secret = DeviceInfoSdk.instance().getSecret();
            // A non-empty secret replaces the UUID entirely; with no secret and no UUID the result
            // is the empty string.
            String secretReturn = TextUtils.isEmpty(secret) ? (uuid == null ? "" : uuid.toString()) : secret;
            return secretReturn;
        } catch (Exception e) {
            return "device_id_not_init";
        }


    }

    /**
     * Starts at the "0" sentinel and is looked up only while it still equals "0"; if the package
     * has no version name the field becomes null and is returned as null from then on.
     */
    public String versionName = "0";

    public String getVersionName() {
        try {
            if ("0".equals(versionName)) {
                PackageInfo packageInfo = DeviceInfoSdk.instance().getContext().getPackageManager().getPackageInfo(
                        DeviceInfoSdk.instance().getContext().getPackageName(), 0);
                int version = packageInfo.versionCode;
                versionName = packageInfo.versionName;
            }

        } catch (Exception e) {
        }
        return versionName;
    }


    public String getPackageName() {
        return DeviceInfoSdk.instance().getContext().getPackageName();
    }

    /** "0" when the package can't be looked up, as for the version name. */
    public String getVersionCode() {
        try {
            Context context = DeviceInfoSdk.instance().getContext();
            // Looked up fresh on each call, unlike the cached version name.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            return "0";
        }
    }

    public String getAppId() {
        return DeviceInfoSdk.instance().getAppId();
    }

    /**
     * Returns the empty string in every case, after calling clearConfig.
     */
    public String getImei() {
        DeviceInfoSdk.instance().clearConfig();
        return "";
    }

    /**
     * Returns the empty string in every case, so the ii query parameter built from it is empty; a
     * failure in clearConfig is only logged.
     */
    public String prefetchIds() {
        try {
            DeviceInfoSdk.instance().clearConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
