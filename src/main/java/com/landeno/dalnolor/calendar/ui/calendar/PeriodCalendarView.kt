package com.landeno.dalnolor.calendar.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.PeriodView
import com.landeno.dalnolor.calendar.util.setMidNight
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month calendar of the period tracker: a CalendarViewPager whose pages are month grids drawn by
 * CalendarRecyclerAdapter. Page START_PAGE is the current month; each page further is one month
 * later. The dateSelection attribute switches the cells to the date-selector layout.
 */
class PeriodCalendarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val vpCalendar: CalendarViewPager by lazy { findViewById<CalendarViewPager>(R.id.vpCalendar) }
    private val monthPagerAdapter = MonthPagerAdapter()

    private var dateSelection: Boolean = false
    private var periodEvents: Map<String, PeriodView> = emptyMap()
    private var calendarIcons: Map<String, ArrayList<String>>? = null
    private var onDateSelectedListener: OnDateSelectedListener? = null
    private var onMonthScrolledListener: OnMonthScrolledListener? = null

    /**
     * The day last tapped, at midnight; today until a day is tapped.
     */
    private var selectedDate: Date = Calendar.getInstance(Locale.ENGLISH).setMidNight().time

    /**
     * When true, days after today can be selected too.
     */
    var futureDate = false
        set(value) {
            field = value
            monthPagerAdapter.notifyDataSetChanged()
        }

    init {
        inflate(context, R.layout.layout_period_calendar_view, this)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PeriodCalendarView)
        dateSelection = styledAttributes.getBoolean(R.styleable.PeriodCalendarView_dateSelection, false)
        styledAttributes.recycle()

        vpCalendar.adapter = monthPagerAdapter
        vpCalendar.currentItem = START_PAGE
        vpCalendar.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onMonthScrolledListener?.onMonthScrolled(
                    position - START_PAGE,
                    position,
                    monthStart(position)
                )
            }
        })
    }

    fun moveToNextMonth() {
        vpCalendar.currentItem = vpCalendar.currentItem + 1
    }

    fun moveToPreviousMonth() {
        vpCalendar.currentItem = vpCalendar.currentItem - 1
    }

    /**
     * Opens the calendar on the given month (0-based, as Calendar.MONTH) of the given year.
     */
    fun setMonthDateSelectorView(month: Int, year: Int) {
        val today = Calendar.getInstance(Locale.ENGLISH)
        val offset = (year - today.get(Calendar.YEAR)) * 12 + (month - today.get(Calendar.MONTH))
        vpCalendar.currentItem = START_PAGE + offset
    }

    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener
        monthPagerAdapter.notifyDataSetChanged()
    }

    fun setOnMonthScrolledListener(onMonthScrolledListener: OnMonthScrolledListener) {
        this.onMonthScrolledListener = onMonthScrolledListener
    }

    /**
     * Replaces the day states, keyed by Date.toString() of the day at midnight, and redraws the
     * pages. Of the extra map, the entries holding lists of logged items become the day dots.
     */
    fun setPeriodDetails(periodEvents: Map<String, PeriodView>, extra: Map<String, *>?) {
        this.periodEvents = periodEvents
        @Suppress("UNCHECKED_CAST")
        this.calendarIcons = extra?.filterValues { it is ArrayList<*> } as Map<String, ArrayList<String>>?
        monthPagerAdapter.notifyDataSetChanged()
    }

    /**
     * First day of the month shown on the given page, at midnight.
     */
    private fun monthStart(position: Int): Date {
        val calendar = Calendar.getInstance(Locale.ENGLISH).setMidNight()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, position - START_PAGE)
        return calendar.time
    }

    /**
     * The six weeks, Sunday first, that hold the month starting at monthStart.
     */
    private fun monthDays(monthStart: Date): List<Date> {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.time = monthStart
        calendar.add(Calendar.DATE, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        val days = ArrayList<Date>(DAYS_SHOWN)
        for (i in 0 until DAYS_SHOWN) {
            days.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }
        return days
    }

    private inner class MonthPagerAdapter : PagerAdapter() {

        override fun getCount(): Int = PAGE_COUNT

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * Pages are rebuilt on every notifyDataSetChanged so they show the latest day states.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val monthStart = monthStart(position)
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.time = monthStart
            val recyclerView = RecyclerView(container.context)
            recyclerView.layoutManager = GridLayoutManager(container.context, 7)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = CalendarRecyclerAdapter(
                monthDays(monthStart),
                periodEvents,
                onDateSelectedListener,
                dateSelection,
                futureDate,
                false,
                emptyMap(),
                calendar.get(Calendar.MONTH),
                false,
                monthStart,
                null,
                calendarIcons,
                selectedDate,
                object : CalendarRecyclerAdapter.OnDateListener {
                    override fun onDate(date: Date) {
                        selectedDate = date
                    }
                }
            )
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    /**
     * monthsFromNow counts pages from the current month (negative for earlier months), position
     * is the pager page (START_PAGE for the current month) and monthStart the first day of the
     * month now shown.
     */
    interface OnMonthScrolledListener {
        fun onMonthScrolled(monthsFromNow: Int, position: Int, monthStart: Date)
    }

    companion object {
        private const val START_PAGE = 1200
        private const val PAGE_COUNT = 2400
        private const val DAYS_SHOWN = 42
    }
}
