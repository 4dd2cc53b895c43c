package app.flow;

/**
 * Base type of ResultHolder; it adds no members.
 */
public class NetworkUtil {
}
