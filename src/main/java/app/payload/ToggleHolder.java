/*
 * Mutable on/off boolean holder, false until set.
 */
package app.payload;

public final class ToggleHolder {
    public boolean on;
}
