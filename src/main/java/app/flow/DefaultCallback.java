/*
 * Declares no members, so it behaves exactly as AdCacheHolder does.
 */
package app.flow;

public class DefaultCallback extends AdCacheHolder {

}
