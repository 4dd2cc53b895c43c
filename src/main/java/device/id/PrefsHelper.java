package device.id;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences the device-id code keeps ("cdid", app language, region, track, user agent).
 */
public class PrefsHelper {
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("device_id_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return getSharedPreferences(context);
    }
}
