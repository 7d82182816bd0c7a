/*
 * Callback interface with a single no-argument onDestroyed method.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface DestroyListener {
    void onDestroyed();
}
