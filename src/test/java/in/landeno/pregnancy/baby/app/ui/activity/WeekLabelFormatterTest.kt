package `in`.landeno.pregnancy.baby.app.ui.activity

import org.junit.Assert.assertEquals
import org.junit.Test

/** The pregnancy weight chart's labels, as WeightTrackerCallback hands out kinds 2, 3 and 4. */
class WeekLabelFormatterTest {

    @Test
    fun pregnancyChartCountsDaysInWholeWeeksAndHidesTheExpectedBandValues() {
        // The x axis runs over days 0..280: days 13 and 139 are still weeks 1 and 19.
        val axis = WeekLabelFormatter(2)
        assertEquals(listOf("0", "1", "19", "40"), listOf(0f, 13f, 139f, 280f).map(axis::getFormattedValue))

        // The upper (3) and lower (4) band series show no value at their points.
        assertEquals(listOf("", ""), listOf(3, 4).map { WeekLabelFormatter(it).getFormattedValue(72.5f) })
    }
}
