/*
 * Process-wide singleton that owns one background DelayedHandler thread, runs posted tasks on it,
 * and calls each registered TimeListener every intervalMillis. The holder class creates the
 * instance on the first getInstance call, and the constructor starts the thread. The repeating
 * tick is first scheduled by addListener and then reschedules itself.
 */
package app.event;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {

    public CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();
    public DelayedHandler handler;


    public volatile boolean enabled = true;

    public static long intervalMillis = 30 * 1000;

    public static final class AsyncEventManagerHolder {
        public static final AsyncEventManager INSTANCE = new AsyncEventManager();
    }

    public static AsyncEventManager getInstance() {
       return AsyncEventManagerHolder.INSTANCE;
    }

    public final Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeListener listener : listeners) {
                    // Each listener is guarded on its own, so a RuntimeException from one does not
                    // stop the rest or the rescheduling.
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException ignored) {
                    }
                }

                // Clearing enabled stops rescheduling after the current run.
                if (enabled) {
                    handler.postDelayed(this, getIntervalMillis());
                }
            } catch (OutOfMemoryError ignored) {
            }
        }
    };

    private static long getIntervalMillis() {
        return intervalMillis;
    }

    public void addListener(TimeListener listener) {
        if (listener == null) {
            return;
        }

        try {
            listeners.add(listener);

            if (enabled) {
                // Removing before posting keeps a single scheduled dispatch, and each add restarts
                // the wait, so the next tick comes intervalMillis (30000 ms by default) after the
                // latest add.
                handler.removeCallbacks(dispatchTask);
                handler.postDelayed(dispatchTask, intervalMillis);
            }
        } catch (Throwable ignored) {
        }
    }

    public AsyncEventManager() {
        handler = new DelayedHandler("AsyncEventManager-Thread");
        handler.start();
    }

    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }

        handler.postDelayed(runnable, delayMillis);
    }
}
