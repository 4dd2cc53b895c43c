/*
 * Immutable settings for one log host: where its URL comes from, plus the async, filter and
 * encrypt flags, all fixed at construction.
 */
package app.init;

/**
 * A log service host: its URL and how requests to it are sent.
 */
public class BaseHost {
    public final UrlHolder urlHolder;
    public final boolean async;
    public final boolean filter;
    public final boolean encrypt;

    public BaseHost(UrlHolder urlHolder, boolean async, boolean filter, boolean encrypt) {
        this.urlHolder = urlHolder;
        this.async = async;
        this.filter = filter;
        this.encrypt = encrypt;
    }
}
