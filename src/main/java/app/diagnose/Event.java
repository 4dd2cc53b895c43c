/*
 * The outcome of one cloud command, passed to EventDispatcher listeners. All fields are final, so
 * an Event cannot change after it is built.
 */
package app.diagnose;

/**
 * The result of a cloud command: when, whether it failed, the command id and any extra payload.
 */
public class Event {
    public final long time;
    public final boolean failed;
    public final String commandId;
    public final Object extra;

    public Event(long time, boolean failed, String commandId, Object extra) {
        this.time = time;
        this.failed = failed;
        this.commandId = commandId;
        this.extra = extra;
    }
}
