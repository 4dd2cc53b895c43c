package app.flow;

/**
 * Base type of DefaultCallback; it adds no members.
 */
public class AdCacheHolder {
}
