/*
 * Static state and helpers for the dev tool's requests. init() stores the app id and SDK version.
 * appendHeaders adds Accept and, after init, appId. encode and decode convert between UTF-8 and
 * Base64 without line breaks. sign adds a SHA-256 hex "sig" header over the URL followed by the
 * body.
 */
package com.kwad.devTools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * What the dev tool takes from the ad SDK it serves: the app id and SDK version the host set, the
 * request headers, and the encoding and signing of request bodies.
 */
public class SdkHelper {
    private static String appId;
    private static String sdkVersion;

    public static void init(String appId, String sdkVersion) {
        SdkHelper.appId = appId;
        SdkHelper.sdkVersion = sdkVersion;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void appendHeaders(Map<String, String> headers) {
        headers.put("Accept", "application/json");
        // Before init is called, appId is null and the header is left out.
        if (appId != null) {
            headers.put("appId", appId);
        }
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        // NO_WRAP matches encode, so decode(encode(s)) returns s.
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * Puts the SHA-256 of the URL and body into the "sig" header.
     */
    public static void sign(String url, Map<String, String> headers, String body) {
        try {
            // The hash covers the URL and the body joined with no separator; a null body joins as
            // the text "null".
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((url + body).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte give a 64-character signature.
                hex.append(String.format("%02x", b));
            }
            headers.put("sig", hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
