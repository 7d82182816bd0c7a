/*
 * Checks the period-calendar helpers: getPeriodData and its history and no-fertile variants map
 * day keys to period, fertile, ovulation and expected flags. Cycle-day counting runs from a period
 * some days back, and the date extensions parse and format backend strings.
 */
package com.landeno.dalnolor.calendar.util

import android.app.Application
import com.landeno.dalnolor.calendar.model.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodCalendarTest {

    /**
     * clear() zeroes the time, so the key is the Date.toString of local midnight, which is the
     * form the calendar's keys take.
     */
    private fun day(month: Int, date: Int): String =
        Calendar.getInstance().apply { clear(); set(2024, month, date) }.time.toString()

    @Test
    fun calendarMarksPeriodFertileOvulationAndNextPeriodDays() {
        val data = getPeriodData(Period("2024-01-01", 5, 28))

        (1..5).forEach { assertTrue(data.getValue(day(Calendar.JANUARY, it)).period) }
        (10..14).forEach { assertTrue(data.getValue(day(Calendar.JANUARY, it)).fertile) }
        // The next start is the 29th, and ovulation falls 14 days before it, outside fertile days
        // 10 to 14.
        val ovulation = data.getValue(day(Calendar.JANUARY, 15))
        assertTrue(ovulation.ovulation && !ovulation.fertile)
        (29..31).forEach { assertTrue(data.getValue(day(Calendar.JANUARY, it)).periodExpected) }
        assertTrue(data.getValue(day(Calendar.FEBRUARY, 2)).periodExpected)
        // The map holds 5 period days, 5 fertile days plus ovulation, and 5 expected days running
        // through February 2.
        assertEquals(5 + 6 + 5, data.size)
    }

    private fun daysAgo(days: Int): Period =
        Period(Calendar.getInstance().apply { add(Calendar.DATE, -days) }.time.formatBackend(), 5, 28)

    @Test
    fun pastPredictedDaysBecomePeriodDaysAndFutureOnesStayExpected() {
        // This period is long past, so with history its predicted days now read as period days.
        val past = getPeriodDataWithHistory(Period("2024-01-01", 5, 28))
        (29..31).map { past.getValue(day(Calendar.JANUARY, it)) }.forEach {
            assertTrue(it.period && !it.periodExpected)
        }
        assertTrue(past.getValue(day(Calendar.JANUARY, 15)).ovulation)

        val current = daysAgo(0)
        val upcoming = getPeriodDataWithHistory(current)
        val next = current.getNextPeriodStartDate().toString()
        assertTrue(upcoming.getValue(next).periodExpected && !upcoming.getValue(next).period)

        val withoutFertile = getPeriodDataWithoutFertile(Period("2024-01-01", 5, 28))
        // Only the 5 logged and 5 predicted days remain, and all of them are flagged period.
        assertEquals(10, withoutFertile.size)
        assertTrue(withoutFertile.values.all { it.period && !it.fertile && !it.ovulation })
    }

    @Test
    fun cycleDayCountsTheLmpAsDayOneAndStartsOverOnceACycleHasPassed() {
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is pinned here and restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals(1, daysAgo(0).getCurrentCycleDay())
            assertEquals(11, daysAgo(10).getCurrentCycleDay())
            assertEquals(28, daysAgo(27).getCurrentCycleDay())
            // The cycle day is elapsed days modulo 28, plus one: 28 days ago gives 1, and 30 days
            // ago gives 3.
            assertEquals(1, daysAgo(28).getCurrentCycleDay())
            assertEquals(3, daysAgo(30).getCurrentCycleDay())

            assertFalse(daysAgo(0).isPeriodEnded())
            assertFalse(daysAgo(30).isPeriodEnded())
            // 34 days ago is cycle day 7, past the 5 period days.
            assertTrue(daysAgo(34).isPeriodEnded())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun backendDatesParseAndFormatAndUnreadableTextFallsBackToTodayAtMidnight() {
        val date = "2024-03-05".parseDate()
        assertEquals("2024-03-05", date.formatBackend())
        assertEquals("March 05, 2024", date.toStringDate())
        assertEquals("05 Mar, 2024", date.toPregnancyDate())
        assertEquals("05 March", date.toOvulationDate())
        assertEquals(date, date.toString().toDate())

        val today = Calendar.getInstance().setMidNight().time
        // Slashed text is not the dashed backend form, so it falls back to today.
        assertEquals(today, "05/03/2024".parseDate())
        assertEquals(today, "not a date".toDate())
    }
}
