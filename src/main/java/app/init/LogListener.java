/*
 * Forwards each device id reported through EventStore.Listener to DeviceIdManager.setDeviceId.
 */
package app.init;

public final class LogListener
implements EventStore.Listener {
    @Override
    public void onEvent(String deviceId) {
        DeviceIdManager.setDeviceId(deviceId);
    }
}
