package in.landeno.pregnancy.baby.app.ui.adapter.general;

/**
 * Asks the general tab's list to scroll a card into view; TabScrollCallback implements it for
 * GeneralTabFragment.
 */
public interface GeneralCardMarker {
    void scrollToPosition(int position);
}
