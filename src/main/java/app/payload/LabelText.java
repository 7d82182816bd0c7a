/*
 * Final wrapper around one text string fixed at construction.
 */
package app.payload;

public final class LabelText {
    public final String text;

    public LabelText(String text) {
        this.text = text;
    }
}
