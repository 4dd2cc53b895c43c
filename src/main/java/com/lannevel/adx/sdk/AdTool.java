/*
 * A process-wide singleton holding the settings the app passed to init, plus accessors that hand
 * out the manager and impression-report singletons from ad.report2. Every getter returns null or
 * false until init runs. multiProcess is never assigned in this class, so supportMultiProcess
 * returns false.
 */
package com.lannevel.adx.sdk;

import android.content.Context;

import ad.report2.AdImpressReporter;
import ad.report2.AdManagerImpl;
import ad.report2.SlsReporter;
import com.lannevel.adx.sdk.tracker.ReportHandler;

/**
 * Entry of the own ADX ("Liquid") SDK: the settings the app started it with and its managers.
 */
public class AdTool {
    private static final AdTool INSTANCE = new AdTool();
    private Context context;
    private boolean debug;
    private String channel;
    private String deviceId;
    private boolean multiProcess;

    public static AdTool getAdTool() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug, String channel, String deviceId) {
        // Keeps the application context when there is one, so no Activity is held for the life of
        // the process; otherwise the given context is kept, and null stays null.
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.debug = debug;
        this.channel = channel;
        this.deviceId = deviceId;
    }

    public LiquidAdManager getAdxManager() {
        return AdManagerImpl.getInstance();
    }

    public LiquidAdReport getAdxRewardManager() {
        return AdImpressReporter.getInstance();
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean supportMultiProcess() {
        return multiProcess;
    }

    public void refreshSLSToken(Context context) {
        // Passes ReportHandler.applyToken to SlsReporter.requestSlsConfig as the callback for the
        // config it obtains.
        SlsReporter.requestSlsConfig(context, ReportHandler::applyToken);
    }
}
