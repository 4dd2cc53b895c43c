/*
 * Holds a fixed EventTracker and an event name that a chaining setter fills in; the setter returns
 * the same builder.
 */
package app.track;

import androidx.annotation.NonNull;

import app.report.EventTracker;

public class EventBuilder {
    public final EventTracker tracker;
    public String eventName;

    public EventBuilder(@NonNull EventTracker tracker) {
        this.tracker = tracker;
    }

    public EventBuilder setEventName(@NonNull String eventName) {
        this.eventName = eventName;
        return this;
    }

}
