// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's settings and its plain ad screen. Loads answer on the main looper; a shown ad
 * is a view over the activity that completes at once and closes on a tap.
 */
public final class StandIn {
    /** Whether loads fill; when false they fail with code 20001. */
    public static boolean fill = true;
    /** The price, in cents, that ads report in their media extra "price". */
    public static int price = 1000;
    /** Loss and win notices the ads received, oldest first. */
    public static final java.util.List<String> notices = new java.util.ArrayList<>();

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    static Map<String, Object> extra() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("request_id", UUID.randomUUID().toString());
        return map;
    }

    static TextView view(android.content.Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /** Shows a plain ad screen on the activity; runs shown and completed, then closed on a tap. */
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
