/*
 * BaseHost subclass; TOBLOG is created at class load and also stored in defaultHost, a public
 * field that other code can reassign.
 */
package app.init;

public class ServiceHost extends BaseHost {
    public static ServiceHost defaultHost;
    public static final ServiceHost TOBLOG = ServiceHost.defaultHost = new ServiceHost(UrlHolder.of("https://log.example"), false, false);

    public ServiceHost(UrlHolder urlHolder, boolean async, boolean filter) {
        super(urlHolder, async, filter, false);
    }
}
