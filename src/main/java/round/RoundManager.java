/*
 * Singleton registry of RoundListener objects. register skips a listener already in the list,
 * using equals, so none is held twice, and unregister removes it.
 */
package round;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the round reward timers that are on screen.
 */
public class RoundManager {

    private static final RoundManager INSTANCE = new RoundManager();

    private final List<RoundListener> listeners = new ArrayList<>();

    public static RoundManager getInstance() {
        return INSTANCE;
    }

    public void register(RoundListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(RoundListener listener) {
        listeners.remove(listener);
    }

    public interface RoundListener {
    }
}
