// Stands in for the QQ connect SDK's AuthAgent (com.tencent.connect, not served): plain stand-in that holds the activity a QQ sign-in starts from.
package com.tencent.connect.auth;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class AuthAgent {
    public static final String SECURE_LIB_FILE_NAME = "libqqsecure.so";
    public static final String SECURE_LIB_NAME = "qqsecure";

    private final WeakReference<Activity> activity;

    public AuthAgent(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    static WeakReference<Activity> e(AuthAgent agent) {
        return agent.activity;
    }
}
