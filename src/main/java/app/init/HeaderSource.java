/*
 * Supplies the custom header payload as a single string.
 */
package app.init;

/**
 * Gives the custom header that AppConfig sends.
 */
public interface HeaderSource {
    String toPayload();
}
