/*
 * Keeps one snapshot of the running services per load. loadServices asks the activity manager for
 * at most 100 of them and stores the class name of each, followed by ';', together with how many
 * came back. The getters return that snapshot until the next load, so they must be read after
 * loadServices has run.
 */
package jalrovel;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The services running on the device, as the environment report gives them.
 */
public class ServiceInspector {
    private static final ServiceInspector INSTANCE = new ServiceInspector();
    private String serviceInfo = "";
    private int serviceCount;

    public static ServiceInspector getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public void loadServices(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager == null ? null : manager.getRunningServices(100);
        StringBuilder info = new StringBuilder();
        if (services != null) {
            for (ActivityManager.RunningServiceInfo service : services) {
                // With two services A and B the text becomes "A;B;" and the count is 2.
                info.append(service.service.getClassName()).append(';');
            }
        }
        serviceInfo = info.toString();
        // A missing manager or list gives a count of 0, and the text stays empty to match it.
        serviceCount = services == null ? 0 : services.size();
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public int getServiceCount() {
        return serviceCount;
    }
}
