/*
 * Mutable position plus selected flag, defaulting to zero and false.
 */
package app.payload;

public final class PositionFlag {
    public int position;
    public boolean selected;
}
