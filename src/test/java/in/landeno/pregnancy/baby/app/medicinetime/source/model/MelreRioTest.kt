package `in`.landeno.pregnancy.baby.app.medicinetime.source.model

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The medicine alarm's own rules: the time as the medicine list shows it (MedicineAdapter), and
 * the natural order Pills.addAlarm keeps its alarms in.
 */
class MelreRioTest {

    private fun alarm(hour: Int, minute: Int) = MelreRio().apply {
        this.hour = hour
        this.minute = minute
    }

    @Test
    fun alarmTimeShowsOnATwelveHourClock() {
        assertEquals(
            listOf("12:00 am", "8:05 am", "12:30 pm", "11:59 pm"),
            listOf(alarm(0, 0), alarm(8, 5), alarm(12, 30), alarm(23, 59)).map { it.stringTime }
        )
    }

    @Test
    fun alarmsSortEarliestInTheDayFirst() {
        val sorted = listOf(alarm(21, 0), alarm(8, 30), alarm(8, 5), alarm(13, 0)).sorted()
        assertEquals(listOf(8 to 5, 8 to 30, 13 to 0, 21 to 0), sorted.map { it.hour to it.minute })
    }
}
