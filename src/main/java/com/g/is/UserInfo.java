/*
 * Wraps the profile JSON and reads each field as a string; a missing field reads as an empty
 * string.
 */
package com.g.is;

import org.json.JSONObject;

/**
 * The user profile that UserManager.reportUserProfile hands to the tracker as JSON
 * ({user_id, gender, create_time}); a field the JSON lacks reads as "".
 */
public class UserInfo {
    public JSONObject json = new JSONObject();

    public static UserInfo fromJson(String text) {
        UserInfo info = new UserInfo();
        try {
            // A null or malformed text leaves the empty object, so every getter returns "".
            info.json = new JSONObject(text);
        } catch (Exception e) {
            // no profile yet: every field reads as ""
        }
        return info;
    }

    public String getUserId() {
        return json.optString("user_id");
    }

    public String getGender() {
        return json.optString("gender");
    }

    public String getCreateTime() {
        return json.optString("create_time");
    }

    public String getYid() {
        return json.optString("yid");
    }

    public String getIsTravel() {
        return json.optString("is_travel");
    }

    public String getAge() {
        return json.optString("age");
    }
}
