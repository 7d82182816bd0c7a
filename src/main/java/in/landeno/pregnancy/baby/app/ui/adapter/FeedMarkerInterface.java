/*
 * Declares no methods, so implementing it tags a type without adding any behaviour.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface FeedMarkerInterface {
}
