package com.landeno.dalnolor.calendar.util

import android.app.Application
import com.landeno.dalnolor.calendar.model.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodCalendarTest {

    private fun day(month: Int, date: Int): String =
        Calendar.getInstance().apply { clear(); set(2024, month, date) }.time.toString()

    @Test
    fun calendarMarksPeriodFertileOvulationAndNextPeriodDays() {
        val data = getPeriodData(Period("2024-01-01", 5, 28))

        (1..5).forEach { assertTrue(data.getValue(day(Calendar.JANUARY, it)).period) }
        (10..14).forEach { assertTrue(data.getValue(day(Calendar.JANUARY, it)).fertile) }
        val ovulation = data.getValue(day(Calendar.JANUARY, 15))
        assertTrue(ovulation.ovulation && !ovulation.fertile)
        (29..31).forEach { assertTrue(data.getValue(day(Calendar.JANUARY, it)).periodExpected) }
        assertTrue(data.getValue(day(Calendar.FEBRUARY, 2)).periodExpected)
        assertEquals(5 + 6 + 5, data.size)
    }
}
