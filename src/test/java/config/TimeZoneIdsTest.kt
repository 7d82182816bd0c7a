package config

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

/**
 * The login screen (LoginActivitySeperatedV2) looks the device's short time-zone name up in this list:
 * a listed zone skips ahead to onLoginComplete for a new user and never gets the phone-number picker.
 */
class TimeZoneIdsTest {

    private fun listedAsTheLoginReadsIt(zone: String): Boolean {
        val before = TimeZone.getDefault()
        return try {
            TimeZone.setDefault(TimeZone.getTimeZone(zone))
            TimeZoneIds.timeZoneIds.contains(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
        } finally {
            TimeZone.setDefault(before)
        }
    }

    @Test
    fun devicesAbroadAreListedWhileAnIndianDeviceIsNot() {
        assertEquals(
            listOf(true, true, true, false),
            listOf("America/New_York", "Europe/London", "GMT-10:00", "Asia/Kolkata").map(::listedAsTheLoginReadsIt),
        )
    }
}
