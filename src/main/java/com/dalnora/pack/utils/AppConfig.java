/*
 * Derives every SDK id and key from one base name by adding a suffix, reads the install channel,
 * and chooses each agreement page URL between a built-in page and a remotely supplied one. The
 * remote URLs come from the static fields of config.AppConfig, which has to be written fully
 * qualified because it shares this class's simple name.
 */
package com.dalnora.pack.utils;

import android.text.TextUtils;

import app.util3.AppContext;
import app.util3.ChannelUtil;

/**
 * The app's keys for the SDKs it starts and the URLs of its agreement pages.
 */
public class AppConfig {

    private static final String APP_NAME = "zsjc";
    private static final String PAGES = "https://api.example/h5/";

    /** App id, key and secret of the device-ID SDK. */
    public static String getRsaPublicKey() {
        return APP_NAME + "-device";
    }

    public static String getProjectId() {
        return APP_NAME;
    }

    public static String getEncryptedConfig() {
        return APP_NAME + "-secret";
    }

    /** The crash-report (Bugly) app id. */
    public static String getDeviceSecret() {
        return APP_NAME + "-crash";
    }

    /** The customer-service chat (Meiqia) key. */
    public static String getMapKey() {
        return APP_NAME + "-chat";
    }

    public static String getWechatAppId() {
        return "wx" + APP_NAME;
    }

    /** The log project and store of the event reports. */
    public static String getAppName() {
        return APP_NAME;
    }

    public static String getChannelName() {
        // Looks up the channel again on every call, through the application context.
        return ChannelUtil.getChannel(AppContext.getContext());
    }

    /** The privacy page: the built-in one, or the profile's url_conf page once it came. */
    public static String buildUrl(boolean builtIn) {
        return pick(builtIn, config.AppConfig.privacyAgreementUrl, "privacy.html");
    }

    /** The user agreement page. */
    public static String buildBackupUrl(boolean builtIn) {
        return pick(builtIn, config.AppConfig.userAgreementUrl, "agreement.html");
    }

    /** The account write-off page. */
    public static String getPlatformId() {
        // Always passes false, so a non-empty remote write-off URL is always preferred.
        return pick(false, config.AppConfig.cancelUrl, "cancel.html");
    }

    /**
     * The built-in page is used when asked for or when the remote URL is null or empty; for
     * example, buildUrl(false) before privacyAgreementUrl has been set gives the built-in privacy
     * page.
     */
    private static String pick(boolean builtIn, String remote, String page) {
        return builtIn || TextUtils.isEmpty(remote) ? PAGES + page : remote;
    }
}
