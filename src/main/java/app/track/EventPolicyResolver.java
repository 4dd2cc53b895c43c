/*
 * Contract for picking an applog EventPolicy from an event's type, name and JSON params, and for
 * supplying an event type.
 */
package app.track;

import androidx.annotation.NonNull;

import com.bytedance.applog.event.EventPolicy;

import org.json.JSONObject;

public interface EventPolicyResolver {
    EventPolicy resolvePolicy(int eventType, @NonNull String eventName, @NonNull JSONObject params);

    int getEventType();
}
