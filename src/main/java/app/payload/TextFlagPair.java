/*
 * Final enabled flag and text; the constructor takes the flag first and the text second.
 */
package app.payload;

public final class TextFlagPair {
    public final boolean enabled;
    public final String text;

    public TextFlagPair(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
    }
}
