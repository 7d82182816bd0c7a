/*
 * Mutable int index holder whose field defaults to zero.
 */
package app.payload;

public final class IndexHolder {
    public int index;
}
