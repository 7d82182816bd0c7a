/*
 * Declares no methods, so implementing it only tags a type.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

public interface HomeAdapterMarker {
}
