/*
 * Puts a LegendDetailView in an activity and hands it two legends. It then idles the main looper
 * and lays out the rvLegend list at 1080 by 1920 so its rows exist. It reads each row's title and
 * description, and then the visibility of four strip controls.
 */
package com.landeno.dalnolor.calendar.ui.legenddetail

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.LegendDetailsView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The legend screen (LegendDetailActivity) hands its view the legends it was opened with; each is
 * listed with its title and what it means, and the legend strip's own arrow, label and lines are
 * put away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegendDetailViewTest {

    @Test
    fun everyLegendIsListedWithItsMeaningWithoutTheStripControls() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LegendDetailView(activity)
        activity.setContentView(view)

        // The second legend has an empty image string; it must still be listed just like the
        // first.
        view.setLengendDetailsList(arrayListOf(
            LegendDetailsView(0, "Period", "Days you had your period", "https://cdn.landeno.in/legend/period.png", "en"),
            LegendDetailsView(0, "Fertile window", "Days you are most likely to conceive", "", "en"),
        ))
        // Idling lets the adapter updates that were posted run before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = view.findViewById<RecyclerView>(R.id.rvLegend)
        // A RecyclerView creates its child rows only during layout, so the list is measured and
        // laid out here before childCount is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)

        // Expects one row per legend, in the order given, with each title joined to its
        // description by a colon.
        assertEquals(
            listOf("Period: Days you had your period", "Fertile window: Days you are most likely to conceive"),
            (0 until rows.childCount).map { rows.getChildAt(it) }.map {
                "${it.findViewById<TextView>(R.id.tvTitle).text}: ${it.findViewById<TextView>(R.id.tvDesc).text}"
            },
        )
        // The controls must be GONE, not just INVISIBLE, so they take up no space in the list.
        assertEquals(List(4) { View.GONE }, listOf(R.id.arrow, R.id.tvShow, R.id.line, R.id.line2).map {
            view.findViewById<View>(it).visibility
        })
    }
}
