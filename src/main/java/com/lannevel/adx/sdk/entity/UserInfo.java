/*
 * Wraps the app user as a JSON object parsed from text. Text that doesn't parse leaves the empty
 * object, so the wrapper always holds an object, and toString gives back the JSON text.
 */
package com.lannevel.adx.sdk.entity;

import org.json.JSONObject;

/**
 * The app user that the ad requests carry.
 */
public class UserInfo {
    public JSONObject json = new JSONObject();

    public static UserInfo fromJson(String text) {
        UserInfo info = new UserInfo();
        try {
            // A parse failure leaves json as the empty object created at declaration.
            info.json = new JSONObject(text);
        } catch (Exception e) {
            // keeps the empty user
        }
        return info;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
