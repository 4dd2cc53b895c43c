/*
 * Final class with no members, so it holds no state and offers no behavior.
 */
package app.placeholder3;

public final class EmptyHolder {
}
