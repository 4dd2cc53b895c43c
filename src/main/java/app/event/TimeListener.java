/*
 * Receives System.currentTimeMillis() from a manager's handler thread on each tick.
 */
package app.event;

public interface TimeListener {
    void onTimeEvent(long current);
}
