// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.comm.pi;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What every GDT ad has: its ECPM, extra info and bidding notices; and the plain ad screen.
 */
public abstract class BiddingAd {
    protected final Map<String, Object> extraInfo = new HashMap<>();
    protected boolean loaded;

    protected BiddingAd() {
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public int getECPM() { return loaded ? GDTAdSdk.ecpm : -1; }
    public String getECPMLevel() { return loaded ? String.valueOf(GDTAdSdk.ecpm) : ""; }
    public Map<String, Object> getExtraInfo() { return extraInfo; }
    public void sendWinNotification(int price) { GDTAdSdk.notices.add("win " + price); }
    public void sendWinNotification(Map<String, Object> map) { GDTAdSdk.notices.add("win " + map); }
    public void sendLossNotification(int price, int reason, String adnId) { GDTAdSdk.notices.add("loss " + price + " " + reason + " " + adnId); }
    public void sendLossNotification(Map<String, Object> map) { GDTAdSdk.notices.add("loss " + map); }

    public static TextView plainView(android.content.Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /** Shows a plain ad screen on the activity: shown and completed run, closed on a tap. */
    public static void show(Activity activity, String label, Runnable shown, Runnable completed, Runnable closed) {
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        TextView view = plainView(activity, label);
        view.setOnClickListener(v -> {
            root.removeView(view);
            closed.run();
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown.run();
        GDTAdSdk.MAIN.post(completed);
    }
}
