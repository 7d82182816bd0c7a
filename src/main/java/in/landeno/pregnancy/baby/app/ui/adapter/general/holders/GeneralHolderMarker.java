/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

public interface GeneralHolderMarker {}
