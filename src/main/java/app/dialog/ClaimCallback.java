/*
 * Declares an empty interface; implementers have no methods to provide.
 */
package app.dialog;

public interface ClaimCallback {
}
