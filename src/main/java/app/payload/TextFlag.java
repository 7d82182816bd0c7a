/*
 * Final text and enabled flag; the constructor takes the text first and the flag second.
 */
package app.payload;

public final class TextFlag {
    public final boolean enabled;
    public final String text;

    public TextFlag(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
