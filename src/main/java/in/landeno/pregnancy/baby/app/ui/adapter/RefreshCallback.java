/*
 * Callback interface with a single no-argument onRefresh method.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface RefreshCallback {
    void onRefresh();
}
