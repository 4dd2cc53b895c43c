/*
 * Drives InitWorkers on one looper. start queues message 1235 carrying the worker; the handler
 * runs doWork, counts the attempt and hands the worker to InitCheckTask, which decides what
 * happens next. Network-dependent listeners sit in a copy-on-write list, and onNetworkReady calls
 * them all. The static getters expose the core, the listener list and the handler to helpers such
 * as InitCheckTask.
 */
package app.init;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the init workers of one AppConfig on a looper: message 1235 runs a worker once, then
 * InitCheckTask schedules its next run; the network listeners wait for the network.
 */
public class ObserverHub {
    /**
     * The network listeners, and the change listeners ListenerNotifier calls.
     */
    public static class ListenerRegistry {
        public interface Listener2 {
            void onReady();
        }

        public interface ChangeListener {
            void onNotify();
        }

        /**
         * Held through weak references, so a change listener reachable only from here can be
         * garbage-collected; whoever registers it must keep a strong reference.
         */
        private final List<WeakReference<ChangeListener>> changeListeners = new CopyOnWriteArrayList<>();

        public void addChangeListener(ChangeListener listener) {
            changeListeners.add(new WeakReference<>(listener));
        }

        public static List<WeakReference<ChangeListener>> snapshot(ListenerRegistry registry) {
            // Returns the live list, not a copy; copy-on-write still keeps iteration safe while
            // the list changes.
            return registry.changeListeners;
        }
    }

    private final AppConfig core;
    private final List<ListenerRegistry.Listener2> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler;

    public ObserverHub(AppConfig core, Looper looper) {
        this.core = core;
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1235) {
                    InitWorker worker = (InitWorker) msg.obj;
                    // The result is ignored here; retryCount rises after every attempt.
                    worker.doWork();
                    worker.getState().retryCount++;
                    new InitCheckTask(ObserverHub.this, worker).run();
                }
            }
        };
    }

    public void start(InitWorker worker) {
        // The worker then runs on the looper's thread, not the caller's.
        handler.obtainMessage(1235, worker).sendToTarget();
    }

    /**
     * Tells the workers that wait for the network that it is there.
     */
    public void onNetworkReady() {
        // Runs on the caller's thread.
        for (ListenerRegistry.Listener2 listener : listeners) {
            listener.onReady();
        }
    }

    public static AppConfig getCore(ObserverHub hub) {
        return hub.core;
    }

    public static List<ListenerRegistry.Listener2> getListeners(ObserverHub hub) {
        return hub.listeners;
    }

    public static Handler getHandler(ObserverHub hub) {
        return hub.handler;
    }
}
