/*
 * Tests whether value shares any set bit with flag; a zero flag always gives false.
 */
package app.track;

public class BitMask {
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }
}
