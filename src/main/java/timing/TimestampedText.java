/*
 * Pairs a string with the wall-clock milliseconds at which create built it.
 */
package timing;

public class TimestampedText {
    public long createTime;
    public String text;

    public static TimestampedText create(String text) {
        TimestampedText timestampedText = new TimestampedText();
        timestampedText.text = text;
        timestampedText.createTime = System.currentTimeMillis();
        return timestampedText;
    }
}
