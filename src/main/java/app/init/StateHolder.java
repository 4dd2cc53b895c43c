/*
 * Marker interface with no methods; its nested DefaultState adds no fields or behaviour.
 */
package app.init;

/**
 * State shared by the init code; DefaultState is the one AppConfig starts with.
 */
public interface StateHolder {
    class DefaultState implements StateHolder {
    }
}
