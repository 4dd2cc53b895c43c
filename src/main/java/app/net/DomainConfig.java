/*
 * Holds the report host name in a public, mutable static field.
 */
package app.net;

public class DomainConfig {

    public static String host = "report-host.example";
}
