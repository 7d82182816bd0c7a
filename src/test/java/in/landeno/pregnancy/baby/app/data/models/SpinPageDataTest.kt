/*
 * Parses a spin page reply with Gson, writes it through Java serialization and reads it back as a
 * Serializable extra would be, then requires an equal object. Every type the reply fills must
 * therefore be Serializable, or writeObject throws.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpinPageDataTest {

    /** The spin page as getSpinPage's reply reads it, written and read back as a Serializable extra is. */
    @Test
    fun spinPageWithItsOffersAndCouponSurvivesJavaSerialization() {
        // The same offer fills both alloffers and the coupon's offer list.
        val offer = """{"offer_id":5,"name":"Flat 10% off","value":10}"""
        val sent = Gson().fromJson(
            """{"spinner":{"spinLeft":1,"spinnerEnabled":true,"spinnerOffers":[5],"spinnerText":"Spin","winningOffer":5},
            "alloffers":[$offer],"coupon":[{"coupon_id":3,"browser_id":"b1","offer":[$offer]}],
            "landing":{"deeplink":36},"spinType":1,"afterPurchaseSpinData":{"title":"You won"},"autoSpin":{"value":true}}""",
            SpinPageData::class.java
        )
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(sent) } }.toByteArray()
        // readObject builds a new object, so this relies on SpinPageData's equals comparing
        // values.
        assertEquals(sent, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
