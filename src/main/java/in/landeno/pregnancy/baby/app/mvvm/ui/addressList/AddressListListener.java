/*
 * Declares an empty interface that has no methods at all.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addressList;

public interface AddressListListener {
}
