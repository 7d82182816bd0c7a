/*
 * Final wrapper for one int count fixed at construction.
 */
package app.payload;

public final class CountHolder {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
