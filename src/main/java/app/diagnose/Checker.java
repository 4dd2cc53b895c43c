/*
 * A single boolean test of one cloud message.
 */
package app.diagnose;

/**
 * A remote-command check that ElementScanner runs against each cloud message.
 */
public interface Checker {
    boolean check(CloudMessage message);
}
