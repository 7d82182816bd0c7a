/*
 * Callback contract reporting that the item at a position changed to a boolean state.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface OnItemStateListener {
   void onItemStateChanged(int position, boolean state);
}
