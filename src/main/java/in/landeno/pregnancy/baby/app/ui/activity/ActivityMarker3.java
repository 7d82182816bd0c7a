/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface ActivityMarker3 {
}
