/*
 * Declares no members, so it behaves exactly as NetworkUtil does.
 */
package app.flow;

public class ResultHolder extends NetworkUtil {

}
