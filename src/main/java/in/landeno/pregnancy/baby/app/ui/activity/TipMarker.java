/*
 * Empty marker interface with no members for implementers to supply.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface TipMarker {
}
