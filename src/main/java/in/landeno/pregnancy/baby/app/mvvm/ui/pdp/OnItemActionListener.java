/*
 * Callback reporting an action string for the item at a position.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

public interface OnItemActionListener {
    void onItemAction(int position, String action);
}
