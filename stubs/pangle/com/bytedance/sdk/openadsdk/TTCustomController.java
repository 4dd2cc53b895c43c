// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseWifiState() { return true; }
    public boolean alist() { return true; }
    public String getDevImei() { return null; }
    public String getMacAddress() { return null; }
    public String getDevOaid() { return null; }
    public String getAndroidId() { return null; }
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUsePermissionRecordAudio() { return true; }
}
