package device.id;

/**
 * Device-id settings of app.init.InstallConfigBuilder; Builder gives the defaults.
 */
public class DeviceIdConfig implements Dispatcher {
    public static class Builder extends DeviceIdConfig {
    }
}
