package device.id;

/**
 * The device-id settings app.init.AppConfig keeps as its dispatcher.
 */
public interface Dispatcher {
}
