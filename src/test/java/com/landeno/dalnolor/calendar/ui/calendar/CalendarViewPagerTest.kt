/*
 * Measures a CalendarViewPager at a fixed 1080 px width with an AT_MOST 2000 px height, first with
 * no children and then with three children of different minimum heights. Then it switches swipes
 * off and checks that a down event is neither intercepted nor handled.
 */
package com.landeno.dalnolor.calendar.ui.calendar

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarViewPagerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun monthPagerTakesTheHeightOfItsTallestMonthAndCanStopSwipes() {
        val pager = CalendarViewPager(context)
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        val offered = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        pager.measure(width, offered)
        // With no children the pager takes the whole height it is offered.
        assertEquals(2000, pager.measuredHeight)

        listOf(300, 420, 380).forEach { h -> pager.addView(View(context).apply { minimumHeight = h }) }
        pager.measure(width, offered)
        // Children of 300, 420 and 380 px give a height of 420, the tallest of them, not the 2000
        // px on offer.
        assertEquals(420, pager.measuredHeight)

        pager.setSwipeEnabled(false)
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // Once swipes are off, both calls return false, so the pager neither takes over the
        // gesture nor scrolls on it.
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))
    }
}
