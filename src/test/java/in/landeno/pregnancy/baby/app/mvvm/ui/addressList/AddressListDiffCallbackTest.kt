/*
 * Checks when AddressListDiffCallback treats two addresses as one row, when that row has changed,
 * and what payload the change carries.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressListDiffCallbackTest {

    private val diff = AddressListDiffCallback()
    /**
     * Id 7 and itemType "address" together identify the row, and the other fields are its
     * contents.
     */
    private val home = AddressList("12 Lake Road", city = "Pune", name = "Asha", id = 7, is_default = 0, itemType = "address")

    @Test
    fun choosingADefaultAddressRebindsTheSameRowWithASelectionPayload() {
        // Only is_default changes, from 0 to 1, so the row stays and gets the "selection_changed"
        // payload.
        val chosen = home.copy(is_default = 1)
        assertTrue(diff.areItemsTheSame(home, chosen))
        assertFalse(diff.areContentsTheSame(home, chosen))
        assertEquals("selection_changed", diff.getChangePayload(home, chosen))

        val edited = home.copy(city = "Mumbai")
        assertTrue(diff.areItemsTheSame(home, edited))
        // Any other change gives no payload, so the row is rebound in full.
        assertNull(diff.getChangePayload(home, edited))

        // A different itemType or id makes another row, even with equal contents.
        assertFalse(diff.areItemsTheSame(home, home.copy(itemType = "add_new")))
        assertFalse(diff.areItemsTheSame(home, home.copy(id = 8)))
        assertTrue(diff.areContentsTheSame(home, home.copy()))
    }
}
