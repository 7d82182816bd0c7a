/*
 * Single no-argument callback fired when an item is clicked.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

public interface PdpItemClickListener {
    void onItemClick();
}
