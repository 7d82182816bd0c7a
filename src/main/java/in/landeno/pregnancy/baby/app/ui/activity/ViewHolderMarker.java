/*
 * Empty marker interface; implementing it adds a type that code can test for, but no methods.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface ViewHolderMarker {
}
