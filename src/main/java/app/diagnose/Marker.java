package app.diagnose;

/**
 * Empty marker interface.
 */
public interface Marker {
}
