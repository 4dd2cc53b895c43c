/*
 * Runnable that calls onNotify on each ChangeListener of a registry that is still reachable
 * through its weak reference.
 */
package app.init;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class ListenerNotifier implements Runnable {
    public final ObserverHub.ListenerRegistry owner;

    public ListenerNotifier(ObserverHub.ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Iterates a copy of the snapshot so that listeners added or removed during onNotify do
        // not disturb the loop; collected referents are skipped.
        Iterator iterator = (new ArrayList(ObserverHub.ListenerRegistry.snapshot(this.owner))).iterator();

        while(iterator.hasNext()) {
            WeakReference<ObserverHub.ListenerRegistry.ChangeListener> reference = (WeakReference)iterator.next();
            ObserverHub.ListenerRegistry.ChangeListener listener = reference.get();
            if (listener != null) {
                listener.onNotify();
            }
        }

    }
}
