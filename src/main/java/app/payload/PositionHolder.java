/*
 * Final wrapper for one int position set at construction.
 */
package app.payload;

public final class PositionHolder {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
