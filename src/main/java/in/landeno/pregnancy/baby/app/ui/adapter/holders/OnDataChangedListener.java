/*
 * A callback announcing that the item at a given list position changed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

public interface OnDataChangedListener {
   void onDataChanged(int position);
}
