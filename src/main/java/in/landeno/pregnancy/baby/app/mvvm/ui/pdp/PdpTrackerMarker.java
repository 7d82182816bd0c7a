/*
 * An empty public interface; implementing it requires no method bodies at all.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

public interface PdpTrackerMarker {
}
