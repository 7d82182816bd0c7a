/*
 * Callback contract that passes a single new position index to its implementer.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface OnPositionChangedListener {
   void onPositionChanged(int position);
}
