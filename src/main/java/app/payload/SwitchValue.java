/*
 * Final wrapper for one boolean value fixed at construction.
 */
package app.payload;

public final class SwitchValue {
    public final boolean value;

    public SwitchValue(boolean value) {
        this.value = value;
    }
}
