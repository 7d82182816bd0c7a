/*
 * Mutable holder for a single int value, zero by default.
 */
package app.payload;

public final class IntValue {
    public int value;
}
