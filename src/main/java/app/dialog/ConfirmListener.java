/*
 * Declares an empty interface with no methods, so implementers owe no code.
 */
package app.dialog;

public interface ConfirmListener {
}
