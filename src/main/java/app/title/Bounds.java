/*
 * Mutable holder for four integer edges, with no behavior.
 */
package app.title;

public final class Bounds {
    public int top;
    public int right;
    public int bottom;
    public int left;
}
