// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog, bdinstall).
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;
    private int uriConfig;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() { return appId; }
    public String getChannel() { return channel; }
    /**
     * Only stored here and never read, while the SDK applies these settings.
     */
    public void setUriConfig(int config) { uriConfig = config; }
    public void setAbEnable(boolean enable) { abEnable = enable; }
    public void setAutoStart(boolean start) { autoStart = start; }
    public boolean isAutoStart() { return autoStart; }
}
