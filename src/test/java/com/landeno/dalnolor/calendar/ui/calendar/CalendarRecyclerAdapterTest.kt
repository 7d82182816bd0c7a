/*
 * Builds a CalendarRecyclerAdapter over the 31 days of March 2025 and binds single day cells
 * through holders it creates, then reads what each cell draws: the drawable behind its band and
 * which of its two dot icons are visible. Each test passes its own day-state map or icon map. Both
 * maps are keyed by strings from the same date helper, so the keys match the dates the adapter
 * binds.
 */
package com.landeno.dalnolor.calendar.ui.calendar

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.landeno.dalnolor.calendar.model.PeriodView
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The period calendar's month grid, fed as PeriodCalendarView feeds it: day states keyed by
 * Date.toString() of the day at midnight, logged-event lists keyed the same way. A past month is
 * shown so that today's month plays no part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarRecyclerAdapterTest {

    /**
     * Calling clear() before set leaves no hour, minute or millisecond behind, so every call for a
     * day gives an equal Date and the same toString() key.
     */
    private fun march2025(day: Int): Date = Calendar.getInstance(Locale.ENGLISH).apply {
        clear()
        set(2025, Calendar.MARCH, day)
    }.time

    /**
     * Only the day states and the logged-event lists change between tests; every other constructor
     * argument stays fixed, and the date listener does nothing.
     */
    private fun adapter(events: Map<String, PeriodView>, icons: Map<String, ArrayList<String>>?) =
        CalendarRecyclerAdapter(
            (1..31).map { march2025(it) }, events, null, false, false, false, emptyMap(),
            Calendar.MARCH, false, march2025(1), null, icons, march2025(31),
            object : CalendarRecyclerAdapter.OnDateListener {
                override fun onDate(date: Date) {}
            }
        )

    /**
     * Creates a holder with view type 0 on a FrameLayout that is not attached, and binds it
     * directly. No RecyclerView or layout pass is involved, and only the bound itemView is
     * returned.
     */
    private fun bound(adapter: CalendarRecyclerAdapter, day: Int): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            as CalendarRecyclerAdapter.DalnoLorViewHolder
        holder.bindView(march2025(day), march2025(1))
        return holder.itemView
    }

    /**
     * createdFromResId gives the drawable resource that the rlBackGround background was inflated
     * from.
     */
    private fun band(cell: View) = shadowOf(cell.findViewById<View>(R.id.rlBackGround).background).createdFromResId

    @Test
    fun fertileWindowDrawsStartMiddleAndEndBands() {
        // Day 10 is fertile and starts the cycle, day 11 is fertile, and day 12 is only expected
        // fertile and ends the cycle; each should get a different band.
        val grid = adapter(
            mapOf(
                march2025(10).toString() to PeriodView(fertile = true, cycleStart = true),
                march2025(11).toString() to PeriodView(fertile = true),
                march2025(12).toString() to PeriodView(fertileExpected = true, cycleEnd = true),
            ),
            null
        )
        assertEquals(
            listOf(R.drawable.ic_ovulation_start, R.drawable.ic_ovulation_middle, R.drawable.ic_ovulation_end),
            (10..12).map { band(bound(grid, it)) }
        )
    }

    @Test
    fun loggedDaysShowOneDotForOneEntryAndTwoForMore() {
        val grid = adapter(
            emptyMap(),
            mapOf(
                march2025(5).toString() to arrayListOf("mood"),
                march2025(6).toString() to arrayListOf("mood", "flow"),
            )
        )
        // For each day, reads the visibility of icon1 and icon2: one logged entry shows only the
        // first dot, and two entries show both.
        val dots = listOf(5, 6).map { day ->
            val cell = bound(grid, day)
            listOf(R.id.icon1, R.id.icon2).map { cell.findViewById<View>(it).visibility }
        }
        assertEquals(listOf(listOf(View.VISIBLE, View.GONE), listOf(View.VISIBLE, View.VISIBLE)), dots)
    }
}
