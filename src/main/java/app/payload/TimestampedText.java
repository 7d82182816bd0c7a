/*
 * Mutable text with a long timestamp, defaulting to null and zero.
 */
package app.payload;

public final class TimestampedText {
    public String text;
    public long timestamp;
}
