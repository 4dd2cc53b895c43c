/*
 * Stores string values in the "applog_event_store" preferences and lets readers ask for a value
 * before it exists. get answers at once when the value is stored. Otherwise the listener is parked
 * under its key and called once, by put or onUriChanged, the first time the value is found. Parked
 * listeners stay until then, with no timeout.
 */
package app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values shared between the app's processes ("cdid"), kept in preferences; a reader that asks
 * before a value exists is told when it is put or when its URI changes.
 */
public class EventStore {
    public interface Listener {
        void onEvent(String value);
    }

    private static EventStore instance;
    private final SharedPreferences prefs;
    private final Map<String, List<Listener>> waiting = new HashMap<>();

    private EventStore(Context context) {
        prefs = context.getSharedPreferences("applog_event_store", Context.MODE_PRIVATE);
    }

    public static synchronized EventStore getInstance(Context context) {
        if (instance == null) {
            instance = new EventStore(context.getApplicationContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk later, so deliver
        // already sees the new value.
        prefs.edit().putString(key, value).apply();
        deliver(key);
    }

    public void get(String key, Listener listener) {
        String value = prefs.getString(key, null);
        if (value != null) {
            listener.onEvent(value);
            return;
        }
        // Checks again under the lock so a put landing between the first read and registration is
        // not missed: either this read sees the value or deliver finds the listener.
        synchronized (waiting) {
            value = prefs.getString(key, null);
            if (value == null) {
                List<Listener> list = waiting.get(key);
                if (list == null) {
                    waiting.put(key, list = new ArrayList<>());
                }
                list.add(listener);
                return;
            }
        }
        // Called outside the lock, like the early return above.
        listener.onEvent(value);
    }

    /**
     * The last path segment of the changed URI names the key.
     */
    public static void onUriChanged(EventStore store, Uri uri) {
        // If the value is still missing in this store, nothing is delivered and the waiters stay
        // parked.
        if (uri != null && uri.getLastPathSegment() != null) {
            store.deliver(uri.getLastPathSegment());
        }
    }

    private void deliver(String key) {
        String value = prefs.getString(key, null);
        List<Listener> list;
        synchronized (waiting) {
            // Removes the whole list so each waiting listener is called only once; the listeners
            // run outside the lock and may call get or put again.
            list = value == null ? null : waiting.remove(key);
        }
        if (list != null) {
            for (Listener listener : list) {
                listener.onEvent(value);
            }
        }
    }
}
