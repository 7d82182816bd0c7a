/*
 * Mutable text with a boxed enabled flag that can be null.
 */
package app.payload;

public final class TextToggle {
    public Boolean enabled;
    public String text;
}
