/*
 * Declares an interface with no methods or constants, so implementing it adds no behavior.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface EmptyMarkerInterface {
}
