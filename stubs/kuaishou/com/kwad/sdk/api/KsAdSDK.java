// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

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
 * Starts the SDK and hands out the load manager; holds the stand-in's settings (whether loads
 * fill, the ECPM in cents) and the bidding notices received.
 */
public class KsAdSDK {
    public static boolean fill = true;
    public static int ecpm = 600;
    public static final List<String> notices = new ArrayList<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig != null && sdkConfig.initCallback != null) {
            MAIN.post(sdkConfig.initCallback::onSuccess);
        }
    }

    public static KsLoadManager getLoadManager() {
        return config != null ? KsLoadManager.INSTANCE : null;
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
}
