/*
 * Starts the fetch at most once per process and queues every callback until the result arrives.
 * Each callback is wrapped to run only once. The wrapper is both queued and scheduled on the main
 * looper after its timeout. An empty or failed result still counts as ready, so waiters are never
 * stuck, and oaid then stays empty.
 */
package com.melneza.baseutils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;

/**
 * Fetches the device's OAID once (through OAIDHelper) and runs the start-up steps that wait for it:
 * each step runs on the main thread when the OAID is known or when its timeout (in seconds) passes,
 * whichever comes first, and only once.
 */
public class AppTaskManager {
    private static final String TAG = "AppTaskManager";
    private static volatile AppTaskManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    /**
     * Stays empty unless the helper reports a non-empty id; volatile so other threads read the
     * latest value without the lock.
     */
    private volatile String oaid = "";
    /**
     * fetching blocks a second fetch while one is running, and ready blocks any new fetch after a
     * result, even an empty one.
     */
    private boolean fetching;
    private boolean ready;

    public interface DelayCallback {
        void onDelay();
    }

    public static AppTaskManager getInstance() {
        if (instance == null) {
            synchronized (AppTaskManager.class) {
                if (instance == null) {
                    instance = new AppTaskManager();
                }
            }
        }
        return instance;
    }

    public String getOaid() {
        return oaid;
    }

    public String getChannel() {
        return ChannelUtil.getChannel(AppContext.getContext());
    }

    /** Starts the OAID fetch; callback (may be null) runs when it is done or after timeoutSeconds. */
    public void startTask(boolean firstRun, Runnable callback, int timeoutSeconds) {
        DebugLog.logDebug(TAG, "startTask firstRun=" + firstRun);
        fetchOaid();
        if (callback != null) {
            whenReady(callback, timeoutSeconds);
        }
    }

    /** Like startTask, for the fallback path that gave up waiting for the first callback. */
    public void startTaskDelayed(Runnable callback, int timeoutSeconds) {
        fetchOaid();
        whenReady(callback, timeoutSeconds);
    }

    /** Runs callback once the OAID is known, or after timeoutSeconds. */
    public void postDelayed(DelayCallback callback, int timeoutSeconds) {
        whenReady(callback::onDelay, timeoutSeconds);
    }

    private synchronized void fetchOaid() {
        if (fetching || ready) {
            return;
        }
        fetching = true;
        try {
            // onOaid is handed to OAIDHelper as its result callback; if the call throws, the empty
            // result below still releases the waiters.
            new OAIDHelper(this::onOaid).getDeviceIds(AppContext.getContext());
        } catch (Throwable t) {
            DebugLog.logDebug(TAG, "oaid fetch failed " + t);
            onOaid("");
        }
    }

    private void onOaid(String id) {
        List<Runnable> run;
        synchronized (this) {
            // An empty id leaves oaid as it was.
            if (!TextUtils.isEmpty(id)) {
                oaid = id;
            }
            ready = true;
            fetching = false;
            // The queue is copied and cleared under the lock, then posted outside it, so no
            // callback runs while the lock is held.
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            handler.post(r);
        }
    }

    private void whenReady(Runnable callback, int timeoutSeconds) {
        // Every run happens on the main looper, so the one-element flag needs no lock; whichever
        // of the two scheduled runs comes second finds the flag set and returns.
        final boolean[] done = new boolean[1];
        final Runnable once = () -> {
            if (done[0]) {
                return;
            }
            done[0] = true;
            callback.run();
        };
        synchronized (this) {
            if (!ready) {
                waiting.add(once);
                // The timeout in seconds becomes milliseconds, so 3 gives 3000; if the OAID
                // arrives first, the queued copy runs and the delayed one later returns at once.
                handler.postDelayed(once, timeoutSeconds * 1000L);
                return;
            }
        }
        // Once ready, the callback is posted straight away, with no waiting.
        handler.post(once);
    }
}
