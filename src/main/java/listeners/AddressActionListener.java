package listeners;

/**
 * What the address list's rows ask of the screen that shows them.
 */
public interface AddressActionListener {
    void onAddressSelected(int position);

    void onEditAddressClick(int position);

    void onAddNewAddressClick();

    /** A message for the screen to show (AddressListActivity overrides it). */
    void onMessage(String message);
}
