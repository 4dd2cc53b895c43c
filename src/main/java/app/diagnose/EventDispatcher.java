/*
 * Passes a command result to every registered listener, synchronously on the caller's thread.
 */
package app.diagnose;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands command results to the registered listeners.
 */
public class EventDispatcher {
    public interface Listener {
        void onEvent(Event event);
    }

    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void dispatch(Event event) {
        // The copy-on-write list lets listeners be added or removed during dispatch; an exception
        // from one listener stops delivery to the rest.
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
