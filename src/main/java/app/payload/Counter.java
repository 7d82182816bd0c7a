/*
 * Mutable int count holder whose field starts at zero.
 */
package app.payload;

public final class Counter {
    public int count;
}
