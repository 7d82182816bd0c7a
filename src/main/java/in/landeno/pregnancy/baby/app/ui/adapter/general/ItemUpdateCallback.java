/*
 * Callback through which an implementer refreshes the item at a position.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general;

public interface ItemUpdateCallback {
    void updateData(int position);
}
