// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseImsi() { return true; }
    public boolean isCanUseApplist() { return true; }
    public String getImei() { return null; }
}
