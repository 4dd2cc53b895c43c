/*
 * Reports whether total and flag share any set bit, so 6 and 3 give true and any value with flag 0
 * gives false.
 */
package app.track;

public class FlagChecker {
    public static boolean hasFlag(int total, int flag) {
        return (total & flag) != 0;
    }
}
