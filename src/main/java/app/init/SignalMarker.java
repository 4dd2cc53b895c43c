/*
 * Marker interface with no methods.
 */
package app.init;

public interface SignalMarker {
}
