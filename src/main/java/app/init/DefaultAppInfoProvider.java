package app.init;

/**
 * The AppInfoProvider AppConfig uses when the builder was given none.
 */
public class DefaultAppInfoProvider implements AppInfoProvider {
}
