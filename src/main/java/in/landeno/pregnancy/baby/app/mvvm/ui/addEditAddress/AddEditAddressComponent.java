package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

/**
 * Marker for the generated component of the add/edit address screen.
 */
public interface AddEditAddressComponent {
}
