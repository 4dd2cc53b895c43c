package device.id;

/**
 * Kept by app.init.AppConfig; none is set there.
 */
public interface Metrics {
}
