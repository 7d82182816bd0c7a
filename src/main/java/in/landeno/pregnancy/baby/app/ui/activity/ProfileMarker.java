/*
 * Declares an empty interface, so implementing it adds a type and no methods.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface ProfileMarker  {
}
