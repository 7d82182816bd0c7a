package telemetry.dto

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Ad failures are kept as VdoAdError; equal errors must hash alike, so a hash set holds each one once.
 */
class VdoAdErrorTest {

    @Test
    fun errorsDifferingOnlyInTheMediatedMessageAreTwoEntriesOfAHashSetAndTheSameErrorIsOne() {
        val noFill = VdoAdError(3, "com.google.android.gms.ads", "No fill.", VdoAdError.FailureType.GOOGLE_AD_MANAGER)
        val sameAgain = VdoAdError(3, "com.google.android.gms.ads", "No fill.", VdoAdError.FailureType.GOOGLE_AD_MANAGER)
        val mediated = VdoAdError(3, "com.google.android.gms.ads", "No fill.", VdoAdError.FailureType.GOOGLE_AD_MANAGER)
        mediated.mediatedNetworkErrorMessage = "Network timeout"

        assertEquals(listOf(true, false), listOf(noFill == sameAgain, noFill == mediated))
        assertEquals(2, hashSetOf(noFill, sameAgain, mediated).size)
    }
}
