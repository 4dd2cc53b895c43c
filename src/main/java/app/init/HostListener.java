/*
 * Callback told which ServiceHost was resolved for a given name.
 */
package app.init;

public interface HostListener {
    void onHostResolved(String name, ServiceHost host);
}
