/*
 * Mutable builder that collects app identity, listeners, providers and feature flags, then
 * validates them into an AppConfig in build(). Setters return this for chaining; fields without a
 * setter are public and set directly. build() can also write channel, so a builder reused after
 * build keeps that default.
 */
package app.init;

import android.content.Context;
import android.text.TextUtils;

import device.id.DeviceIdConfig;

public class InstallConfigBuilder {
    public Context context;
    public String appKey;
    public String channel;
    public int appId;
    public String appName;
    public ConfigListener configListener;
    public AppInfoProvider appInfoProvider;
    public OaidProvider oaidProvider;
    public EventDependency eventDependency;
    /**
     * Defaults: logging, auto-track, sync and network on; debug, crash collection, device-id cache
     * and proxy off; enableEncrypt starts false as a field default.
     */
    public boolean enableLog = true;
    public boolean enableDebug = false;
    public boolean enableAutoTrack = true;
    public boolean enableCrashCollect = false;
    public boolean enableSync = true;
    /**
     * Each builder starts with its own fresh DeviceIdConfig.Builder.
     */
    public DeviceIdConfig encryptConfig = new DeviceIdConfig.Builder();
    public boolean enableNetwork = true;
    public boolean enableDeviceIdCache = false;
    public boolean enableProxy = false;
    public boolean enableEncrypt;

    public InstallConfigBuilder() {
    }

    public AppConfig build() {
        // Needs a non-null context, an appId above zero and a non-empty appKey; otherwise the
        // message shows all three, e.g. "parameters error:true, 0, null" for an empty builder.
        if (this.context != null && this.appId > 0 && !TextUtils.isEmpty(this.appKey)) {
            if (TextUtils.isEmpty(this.appName)) {
                throw new IllegalArgumentException("appName is empty");
            } else if (!Logger.enabled && this.eventDependency == null) {
                throw new IllegalArgumentException("please set event depend");
            } else {
                // The channel defaults to the app key.
                if (TextUtils.isEmpty(this.channel)) {
                    this.channel = this.appKey;
                }

                return new AppConfig(this);
            }
        } else {
            throw new IllegalArgumentException("parameters error:" + (this.context == null) + ", " + this.appId + ", " + this.appKey);
        }
    }

    public InstallConfigBuilder setContext(Context ctx) {
        this.context = ctx;
        return this;
    }


    public InstallConfigBuilder setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public InstallConfigBuilder setEventDependency(EventDependency eventDependency) {
        this.eventDependency = eventDependency;
        return this;
    }

    public InstallConfigBuilder setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
        return this;
    }

    public InstallConfigBuilder setAppId(int appId) {
        this.appId = appId;
        return this;
    }

    public InstallConfigBuilder setOaidProvider(OaidProvider oaidProvider) {
        this.oaidProvider = oaidProvider;
        return this;
    }

    public InstallConfigBuilder setAppInfoProvider(AppInfoProvider appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
        return this;
    }

    public InstallConfigBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }
}
