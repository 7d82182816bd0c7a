/*
 * Contains no declarations; classes can implement it only as a marker.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

public interface HomeTypeBMarkerK {
}
