// Shared by the ad SDK stand-ins in stubs/ (pangle, kuaishou, baidu, gdt, vivo, noah, pdd); no SDK's own code.
package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The plain screen a stand-in ad shows as, laid over an activity, and the app's resumed activity, which the SDKs'
 * own screens go over.
 */
public final class AdScreen {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application followed;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private AdScreen() {
    }

    /** A plain ad view: its label in white on black. */
    public static TextView view(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /**
     * Shows a plain ad screen over the whole of the activity's window (as the SDK's own screen goes over all it shows,
     * a guide layer too): shown and completed run, closed on a tap.
     */
    public static void show(Activity activity, String label, Runnable shown, Runnable completed, Runnable closed) {
        if (activity == null || activity.findViewById(android.R.id.content) == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        TextView view = view(activity, label);
        // A tap anywhere closes the ad, and no click is ever reported.
        view.setOnClickListener(v -> {
            root.removeView(view);
            closed.run();
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown.run();
        // Completion runs on the next turn of the main loop, right after showing, so an ad here
        // ends at once rather than after its video plays as in an SDK.
        MAIN.post(completed);
    }

    /** From now on, follows the app's activities, so that {@link #resumed()} is the one resumed last. */
    public static void follow(Application app) {
        if (app == null || app == followed) {
            return;
        }
        followed = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed = new WeakReference<>(activity); }
            @Override public void onActivityDestroyed(Activity activity) { if (resumed.get() == activity) resumed.clear(); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
    }

    /** The activity resumed last and not destroyed since, or null. */
    public static Activity resumed() {
        return resumed.get();
    }
}
