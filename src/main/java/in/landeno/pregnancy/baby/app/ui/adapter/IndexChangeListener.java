/*
 * Callback interface whose single method receives the new index.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}
