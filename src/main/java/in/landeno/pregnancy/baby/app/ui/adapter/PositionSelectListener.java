/*
 * Callback interface whose single method receives the selected position.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface PositionSelectListener {
    void onPositionSelected(int position);
}
