/*
 * Mutable boolean flag holder whose field defaults to false.
 */
package app.payload;

public final class FlagHolder {
    public boolean flag;
}
