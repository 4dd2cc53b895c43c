package device.id;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.init.AppConfig;

/**
 * The build serial and SIM serial numbers, where the app may read them; null or empty otherwise.
 */
public class SerialUtils {
    public static String getSerialNumber(Context context, AppConfig config) {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String[] getSimSerialNumbers(Context context, AppConfig config) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String serial = tm == null ? null : tm.getSimSerialNumber();
            return TextUtils.isEmpty(serial) ? new String[0] : new String[] {serial};
        } catch (SecurityException e) {
            return new String[0];
        }
    }
}
