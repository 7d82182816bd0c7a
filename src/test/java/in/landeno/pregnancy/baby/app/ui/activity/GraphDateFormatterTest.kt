package `in`.landeno.pregnancy.baby.app.ui.activity

import `in`.landeno.pregnancy.baby.app.data.models.userTools.GraphPlot
import `in`.landeno.pregnancy.baby.app.data.models.userTools.UserToolresponse
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/**
 * The date labels under the temperature chart (from the response) and the mother's weight chart
 * (from the list). As their callbacks do, the blank leading point is inserted after the formatter
 * is made, and the axis asks for labels up to two past the readings.
 */
class GraphDateFormatterTest {

    private fun point(date: String) = GraphPlot().apply { x_axis = date; y_axis = "98.6" }

    private fun readings() = arrayListOf(point("2026-03-05"), point("2026-03-12"))

    private fun labels(formatter: GraphDateFormatter) = (0..4).map { formatter.getFormattedValue(it.toFloat()) }

    @Test
    fun temperatureChartLabelsEachReadingByItsDateInEnglish() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale("hi", "IN"))
        try {
            val response = UserToolresponse().apply { getGraphData = readings() }
            val formatter = GraphDateFormatter(response)
            response.getGraphData.add(0, point(""))

            assertEquals(listOf("", "05 Mar", "12 Mar", "", ""), labels(formatter))
            // A point between two readings takes the earlier one's date.
            assertEquals("05 Mar", formatter.getFormattedValue(1.7f))
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun weightChartLabelsEachWeighingByItsDate() {
        val graph = readings()
        val formatter = GraphDateFormatter(graph)
        graph.add(0, point(""))

        assertEquals(listOf("", "05 Mar", "12 Mar", "", ""), labels(formatter))
    }
}
