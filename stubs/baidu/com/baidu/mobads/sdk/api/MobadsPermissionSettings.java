// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static boolean storage, deviceId, location, appList, deviceInfo;

    public static void setPermissionStorage(boolean allow) { storage = allow; }
    public static void setPermissionReadDeviceID(boolean allow) { deviceId = allow; }
    public static void setPermissionLocation(boolean allow) { location = allow; }
    public static void setPermissionAppList(boolean allow) { appList = allow; }
    public static void setPermissionDeviceInfo(boolean allow) { deviceInfo = allow; }
}
