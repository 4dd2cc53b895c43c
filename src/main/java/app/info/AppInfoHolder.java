/*
 * Holds one shared device-info object, built eagerly, and returns it as the app info whatever
 * index is passed.
 */
package app.info;

public class AppInfoHolder {
    public static final AppInfoHolder INSTANCE = new AppInfoHolder();
    public final network.DeviceInfo info;

    public AppInfoHolder() {
        info = new network.DeviceInfo();
    }

    public static AppInfoHolder getInstance() {
        return INSTANCE;
    }

    public AppInfo getInfo(int i) {
        return info;
    }


}
