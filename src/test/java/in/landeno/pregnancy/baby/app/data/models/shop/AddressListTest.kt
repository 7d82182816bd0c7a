/*
 * Round-trips AddressList through a Parcel with every field set and with null ids, and checks that
 * its toString joins only filled fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressListTest {

    private fun roundTrip(address: AddressList): AddressList {
        val parcel = Parcel.obtain()
        address.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // AddressList itself serves as the creator; the parcel is recycled after the read.
        return AddressList.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun addressSurvivesTheParcelBetweenScreensWithAndWithoutIds() {
        val full = AddressList("12 Lake Road", "Flat 3", "Pune", "India", 7, 1, "9999999999", "Asha",
            "MH", "active", 42, "411001", "address", "Home", true)
        assertEquals(full, roundTrip(full))

        // Null id, default flag and user id must come back null, not as zero or false.
        val noIds = AddressList(name = "Asha", id = null, is_default = null, user_id = null)
        assertEquals(noIds, roundTrip(noIds))
    }

    @Test
    fun addressLineJoinsOnlyTheFilledFieldsInOrder() {
        // Empty strings and the null mobile are skipped, leaving name, first line, city and zip.
        val address = AddressList("12 Lake Road", "", "Pune", "", name = "Asha", mobile = null, zipcode = "411001")
        assertEquals("Asha, 12 Lake Road, Pune, 411001", address.toString())
    }
}
