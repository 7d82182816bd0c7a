/*
 * Declares no members, so implementing it adds no methods or constants.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface MarkerInterface {

}
