/*
 * Callback reporting a changed row by its position and string id.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

public interface DataChangeListener {
    void notifyDataChange(int position, String id);
}
