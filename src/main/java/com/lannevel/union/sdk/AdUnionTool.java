/*
 * Holds the host app's settings in one static instance and runs the start sequence: set up the ADX
 * tool, upload the config, then start the networks whether the upload succeeded or failed, and
 * finally tell the host's controller and begin video preloads. Each network's app id comes from
 * the fresh config first and the saved one second, and a network with no id is skipped. The
 * getters read the same Config, so they return defaults until initialize runs.
 */
package com.lannevel.union.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.ConfigBackListener;
import com.lannevel.adx.sdk.UnionCustomController;
import com.lannevel.adx.sdk.base.AdConfig;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import java.util.Map;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.HwRewardHelper;
import ad.bidding.loss.NoahRewardHelper;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.cache.AdCacheHolder;

/**
 * Entry of the union ad SDK: started once with the app's settings, it fetches the ad config,
 * starts each ad network that the config gives an app id, and starts the video preloads.
 */
public class AdUnionTool {
    private static final AdUnionTool INSTANCE = new AdUnionTool();
    /**
     * Defaults from an empty Builder keep the getters working before initialize: null context,
     * empty base URL, debug off.
     */
    private Config config = new Builder().build();

    public static AdUnionTool getAdTool() {
        return INSTANCE;
    }

    public static void initialize(Config config, final UnionConfigBackListener listener) {
        INSTANCE.config = config;
        if (config.context instanceof Application) {
            UnionActivityUtils.getInstance().register((Application) config.context);
        }
        // The ADX tool must be set up before the upload, which runs through its manager.
        AdTool.getAdTool().init(config.context, config.debug, config.channel, config.deviceId);
        AdTool.getAdTool().getAdxManager().uploadConfig(new ConfigBackListener() {
            @Override
            public void onSuccess(long sidN, long sidF) {
                INSTANCE.start();
                if (listener != null) listener.onSuccess(sidN, sidF);
            }

            @Override
            public void onFailed() {
                // The networks start on the saved config, if there is one.
                INSTANCE.start();
                if (listener != null) listener.onFailed();
            }
        });
    }

    /** Starts the networks (once each; their init methods keep that state) and the preloads. */
    private void start() {
        Context context = config.context;
        String error = null;
        try {
            if (context != null) {
                // Assumes the application context is an Application; a failed cast is caught below
                // like any other start error.
                Application app = (Application) context.getApplicationContext();
                boolean debug = config.debug;
                // Networks start in this fixed order; an exception in one ends the try, so the
                // networks after it are not started and its message goes to onInitEnd.
                if (!TextUtils.isEmpty(getAppId("tt"))) TtAdLoader.initSdk(context, getAppId("tt"), debug, config.customController);
                if (!TextUtils.isEmpty(getAppId("gdt"))) GdtAdLoader.init(context, getAppId("gdt"));
                if (!TextUtils.isEmpty(getAppId("ks"))) KuaishouAdHelper.initSdk(context, getAppId("ks"), debug);
                if (!TextUtils.isEmpty(getAppId("ssp"))) BaiduSspAdHelper.initSdk(context, getAppId("ssp"));
                if (!TextUtils.isEmpty(getAppId("vv"))) VivoAdLoader.initSdk(app, getAppId("vv"), debug);
                if (!TextUtils.isEmpty(getAppId("hw"))) HwRewardHelper.initSdk(context, getAppId("hw"));
                if (!TextUtils.isEmpty(getAppId("op"))) RewardVideoAdBridge.initSdk(context, getAppId("op"), debug);
                if (!TextUtils.isEmpty(getAppId("pdd"))) PddRewardHelper.initSdk(context, getAppId("pdd"), debug);
                if (!TextUtils.isEmpty(getAppId("noah"))) NoahRewardHelper.initSdk(app, getAppId("noah"));
            }
        } catch (Exception e) {
            error = e.getMessage();
        }
        // onInitEnd runs after every start, with null when all network starts returned normally.
        if (config.customController != null) {
            config.customController.onInitEnd(error);
        }
        if (!config.preloadByManual) {
            // Without manual preloading, video preloads start at once: no delay, a null slot id
            // list, last flag false.
            getAdManager().preLoadWfVideoAd(0, null, false);
        }
    }

    public UnionAdManager getAdManager() {
        return AdCacheHolder.getInstance();
    }

    /** A network's app id, from the config ("aids"), else the last saved one. */
    public String getAppId(String source) {
        // Example: with config ids {tt=123}, source tt gives 123; source gdt has no entry, so the
        // saved media id is read, and if that is null too the result is the empty string.
        Map<String, String> ids = AdTool.getAdTool().getAdxManager().getAppIds();
        String id = ids != null ? ids.get(source) : null;
        if (TextUtils.isEmpty(id) && config.context != null) {
            id = AdConfig.getMediaId(config.context, source);
        }
        return id == null ? "" : id;
    }

    /** The app context the SDK was started with (the ADX tool's, before the start). */
    public Context getContext() {
        return config.context != null ? config.context : AdTool.getAdTool().getContext();
    }

    public String getBaseUrl() {
        return config.baseUrl;
    }

    public String getOaid() {
        // A non-empty oaid from the controller wins over the one set on the Builder; a null oaid
        // becomes the empty string.
        if (config.customController != null && !TextUtils.isEmpty(config.customController.getDevOaid())) {
            return config.customController.getDevOaid();
        }
        return config.oaid == null ? "" : config.oaid;
    }

    public boolean isPreloadByManual() {
        return config.preloadByManual;
    }

    /** The settings the app starts the SDK with. */
    public static class Config {
        Context context;
        String baseUrl = "";
        boolean debug;
        String channel;
        String deviceId;
        String oaid;
        boolean preloadByManual;
        UnionCustomController customController;
    }

    public static class Builder {
        /**
         * build hands out this same Config, so setters called after build still change it.
         */
        private final Config config = new Config();

        public Builder setContext(Context context) {
            // Keeps the application context when there is one; a null context stays null.
            config.context = context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
            return this;
        }

        public Builder setBaseUrl(String baseUrl) { config.baseUrl = baseUrl; return this; }
        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setChannel(String channel) { config.channel = channel; return this; }
        public Builder setDeviceId(String deviceId) { config.deviceId = deviceId; return this; }
        public Builder setOaid(String oaid) { config.oaid = oaid; return this; }
        public Builder setUnionCustomController(UnionCustomController controller) { config.customController = controller; return this; }

        public Config build() {
            return config;
        }
    }
}
