/*
 * Declares an empty final class with no members at all.
 */
package app.placeholder2;

public final class PlaceholderDelegate {
}
