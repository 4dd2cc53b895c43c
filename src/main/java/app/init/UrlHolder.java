/*
 * Immutable holder of one URL string; the private constructor means instances come only from of,
 * which stores the string unchanged.
 */
package app.init;

/**
 * A service URL.
 */
public class UrlHolder {
    public final String url;

    private UrlHolder(String url) {
        this.url = url;
    }

    public static UrlHolder of(String url) {
        return new UrlHolder(url);
    }
}
