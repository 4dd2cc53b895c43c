// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK; holds the stand-in's settings (whether loads fill, the price in cents) and the
 * bidding notices received.
 */
public class VivoAdManager {
    public static boolean fill = true;
    public static int price = 500;
    public static final List<String> notices = new ArrayList<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        MAIN.post(() -> {
            if (config != null && config.mediaId != null && !config.mediaId.isEmpty()) callback.suceess();
            else callback.failed(new VivoAdError(402, "no media id"));
        });
    }

    public static TextView view(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    public static void show(Activity activity, String label, Runnable shown, Runnable completed, Runnable closed) {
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
