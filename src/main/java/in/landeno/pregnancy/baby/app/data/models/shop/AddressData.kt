/*
 * Holds an optional list of addresses and an optional call-to-action; both default to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

import java.util.ArrayList

data class AddressData(var addresses: ArrayList<AddressList>?=null,var bottomPopUpCtaDeeplink:CtaData?=null) {
    override fun toString(): String {
        return "AddressData(addresses=$addresses, bottomPopUpCtaDeeplink=$bottomPopUpCtaDeeplink)"
    }
}
