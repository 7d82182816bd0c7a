/*
 * Declares an interface with no methods; holders cast it to a concrete class.
 */
package app.dialog;

public interface BottomSheetCallback {
}
