/*
 * Logging entry points whose bodies are empty, so every call discards its message.
 */
package app.debug;

public class AppLog {
    public static void logTrace(String message) {
    }

    public static void logWarning(String message) {
    }

    public static void logVerbose(String message) {
    }
}
