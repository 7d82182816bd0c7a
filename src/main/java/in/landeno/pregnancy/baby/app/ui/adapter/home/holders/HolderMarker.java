/*
 * Declares an empty marker interface with no methods.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

public interface HolderMarker {}
