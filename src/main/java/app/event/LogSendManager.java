/*
 * Singleton with its own DelayedHandler thread that calls registered TimeListeners every
 * intervalMillis, using the same scheduling as AsyncEventManager but without its general post
 * methods. The holder class creates it on the first getInstance call, and addListener first
 * schedules the tick.
 */
package app.event;

import java.util.concurrent.CopyOnWriteArraySet;

// notifies registered listeners at a fixed interval
public class LogSendManager {

    public CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();
    public DelayedHandler handler;


    public volatile boolean enabled = true;

    public static long intervalMillis = 30 * 1000;

    public static final class LogSendManagerHolder {
        public static final LogSendManager INSTANCE = new LogSendManager();
    }

    public static LogSendManager getInstance() {
       return LogSendManagerHolder.INSTANCE;
    }

    public final Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The loop walks a snapshot of the listener set, so listeners added during a
                // dispatch are called from the next tick, and a RuntimeException from one listener
                // is skipped.
                for (TimeListener listener : listeners) {
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException ignored) {
                    }
                }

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
                // Removing and then posting restarts the countdown on every add, so the first tick
                // comes intervalMillis after the latest add.
                handler.removeCallbacks(dispatchTask);
                handler.postDelayed(dispatchTask, intervalMillis);
            }
        } catch (Throwable ignored) {
        }
    }

    public LogSendManager() {
        handler = new DelayedHandler("LogSendManager-Thread");
        handler.start();
    }
}
