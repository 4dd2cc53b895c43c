/*
 * A single-method handler for cloud messages.
 */
package app.diagnose;

/**
 * Handles one cloud message; true when it was consumed.
 */
public interface Handler2 {
    boolean handle(CloudMessage message);
}
