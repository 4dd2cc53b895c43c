// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    public static boolean collectInstallStatus;
    public static final Map<String, Boolean> privacy = new HashMap<>();

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectInstallStatus = enable;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        privacy.putAll(info);
    }
}
