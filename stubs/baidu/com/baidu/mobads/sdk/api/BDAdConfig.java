// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start, and the stand-in's settings: whether loads fill, the ECPM level (cents) ads
 * report, the bidding notices received.
 */
public class BDAdConfig {
    public static boolean fill = true;
    public static int ecpm = 700;
    public static final List<String> notices = new ArrayList<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static boolean initialized;
    private String appsid;
    private String appName;

    public void init() {
        initialized = appsid != null && !appsid.isEmpty();
    }

    static TextView view(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    static void show(Activity activity, String label, Runnable shown, Runnable completed, Runnable closed) {
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        TextView view = view(activity, label);
        view.setOnClickListener(v -> {
            root.removeView(view);
            closed.run();
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown.run();
        MAIN.post(completed);
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppName(String appName) { config.appName = appName; return this; }
        public Builder setAppsid(String appsid) { config.appsid = appsid; return this; }
        public Builder setDialogParams(BDDialogParams params) { return this; }
        public BDAdConfig build(Context context) { return config; }
        public BDAdConfig build() { return config; }
    }
}
