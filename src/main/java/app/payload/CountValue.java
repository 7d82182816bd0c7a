/*
 * Final wrapper for a single int count set by the constructor.
 */
package app.payload;

public final class CountValue {
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }
}
