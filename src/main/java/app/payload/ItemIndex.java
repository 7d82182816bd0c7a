/*
 * Final wrapper for one int index given at construction.
 */
package app.payload;

public final class ItemIndex {
    public final int index;

    public ItemIndex(int index) {
        this.index = index;
    }
}
