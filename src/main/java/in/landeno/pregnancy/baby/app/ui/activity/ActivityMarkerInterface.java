/*
 * An empty interface with no methods, so implementing it adds no behavior.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface ActivityMarkerInterface {
}
