/*
 * Lays out a WeekView at 1080 by 1920 and reads the weekday label of each rvWeeks row. It reads
 * them first with no list set and then after setWeekList.
 */
package com.landeno.dalnolor.calendar.ui.week

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekViewTest {

    /**
     * Idles, measures and lays out again on every call, so rows made after setWeekList are in
     * place before childCount is read.
     */
    private fun WeekView.labels(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val grid = findViewById<RecyclerView>(R.id.rvWeeks)
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvWeekName).text.toString() }
    }

    @Test
    fun calendarHeaderShowsSundayFirstWeekdaysUntilTheScreenGivesItsOwn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val week = WeekView(activity)
        activity.setContentView(week)
        // With nothing set, the view falls back to seven English weekday names, starting on
        // Sunday.
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), week.labels())

        // Repeated labels, such as the two T's and two S's, are shown as given and replace the
        // default list entirely.
        week.setWeekList(arrayListOf("M", "T", "W", "T", "F", "S", "S"))
        assertEquals(listOf("M", "T", "W", "T", "F", "S", "S"), week.labels())
    }
}
