package app.diagnose;

/**
 * Receives a time value in milliseconds from periodic callbacks.
 */
public interface TimeCallback {
    void onTick(long millis);
}
