/*
 * Declares an empty final class with no fields or methods.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addressList;

public final class AddressListHelper {
}
