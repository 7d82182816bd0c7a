/*
 * Pairs a fixed index with a selected flag that starts false.
 */
package flags;

public final class IndexedFlag {

    public final int index;
    public boolean selected;

    public IndexedFlag(int index) {
        this.index = index;
    }
}
