package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

/**
 * Single-method callback that asks its implementer to scroll to a given integer position.
 */
public interface ScrollPositionCallback {
    void scrollToPosition(int position);
}
