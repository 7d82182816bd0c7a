/*
 * Mutable pairing of an int order with a text string.
 */
package app.payload;

public final class OrderedText {
    public int order;
    public String text;
}
