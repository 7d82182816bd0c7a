/*
 * Mutable visibility boolean, false until set.
 */
package app.payload;

public final class VisibilityHolder {
    public boolean visible;
}
