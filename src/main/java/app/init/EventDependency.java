package app.init;

/**
 * Handed in through InstallConfigBuilder and kept by AppConfig.
 */
public interface EventDependency {
}
