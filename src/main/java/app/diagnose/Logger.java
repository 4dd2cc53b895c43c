package app.diagnose;

/**
 * The log sink Strings holds; it writes nothing unless a subclass does.
 */
public interface Logger {
}
