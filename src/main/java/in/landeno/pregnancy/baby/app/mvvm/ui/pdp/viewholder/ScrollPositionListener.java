package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

/**
 * Notifies its implementer of an integer position to scroll to, through one void method.
 */
public interface ScrollPositionListener {
    void scrollToPosition(int position);
}
