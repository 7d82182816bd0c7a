package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

/**
 * Callback that asks its implementer to scroll to the given integer position.
 */
public interface PdpScrollListener {
    void scrollToPosition(int position);
}
