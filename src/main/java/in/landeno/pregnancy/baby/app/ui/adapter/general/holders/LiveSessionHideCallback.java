/*
 * Callback through which an implementer hides the live session at a position.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

public interface LiveSessionHideCallback {
    void hideLiveSession(int position);
}
