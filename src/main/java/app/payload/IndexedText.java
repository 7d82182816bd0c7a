/*
 * Final pairing of an int index with a text string.
 */
package app.payload;

public final class IndexedText {
    public final int index;
    public final String text;

    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
