package jalrovel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed packages, and whether this app came from outside an app store.
 */
public class AdSwitchHelper {
    private static final AdSwitchHelper INSTANCE = new AdSwitchHelper();

    public static AdSwitchHelper getInstance() {
        return INSTANCE;
    }

    /** 1 when no installer is known for this app (installed outside a store), else 0. */
    public int getZbaFlag(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return TextUtils.isEmpty(installer) ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public List<String> getInstalledPackages(Context context) {
        List<String> names = new ArrayList<>();
        try {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                names.add(info.packageName);
            }
        } catch (Exception e) {
            // none readable
        }
        return names;
    }
}
