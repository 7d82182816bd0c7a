/*
 * Hosts a month calendar as a pager whose pages come from CalendarPagerAdapter, set up once from
 * three XML boolean attributes. Callers supply data through setPeriod, setPeriodDetails or
 * setPregnancyData. setPeriod merges a cycle's period, predicted, ovulation and fertile dates into
 * one DayStatus per date string. The other two pass ready-made maps straight to the adapter. Each
 * data or flag setter stores its value in the adapter and then calls notifyDataSetChanged, so the
 * visible pages redraw. nextMonth and previousMonth move the pager by one page. A page change
 * listener, built with this view, is registered during construction.
 */
package com.garrivan.periodcalendarview.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.garrivan.periodcalendarview.R
import com.garrivan.periodcalendarview.adapter.calendar.CalendarPagerAdapter
import com.garrivan.periodcalendarview.model.CycleInfo
import com.garrivan.periodcalendarview.model.DayStatus
import com.garrivan.periodcalendarview.model.PregnancyDayData
import com.garrivan.periodcalendarview.ui.custom.CalendarViewPager
import com.garrivan.periodcalendarview.utils.getFertileWindow
import com.garrivan.periodcalendarview.utils.getOvulationDay
import com.garrivan.periodcalendarview.utils.getPeriodDays
import com.garrivan.periodcalendarview.utils.getPredictedDays

import java.util.Date

class MyloCalendarView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(
        context,
        attrs
) {

    /**
     * Resolved on first use, which happens in init after inflate has added the layout that
     * contains vpCalendar.
     */
    private val vpCalendar: CalendarViewPager by lazy { findViewById<CalendarViewPager>(R.id.vpCalendar) }
    /**
     * The adapter captures weekView, dateSelection and pregnancyView when it is first built. init
     * reads the attributes before it first touches the adapter, so the adapter sees the configured
     * values.
     */
    private val calendarPagerAdapter: CalendarPagerAdapter by lazy {
        CalendarPagerAdapter(context, weekView, dateSelection, pregnancyView)
    }

    private var weekView: Boolean = false
    private var dateSelection: Boolean = false
    private var pregnancyView: Boolean = false

    init {
        inflate(context, R.layout.layout_calendar_view, this)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyloCalendarView)
        weekView = styledAttributes.getBoolean(R.styleable.MyloCalendarView_weekView, false)
        dateSelection = styledAttributes.getBoolean(R.styleable.MyloCalendarView_dateSelection, false)
        pregnancyView = styledAttributes.getBoolean(R.styleable.MyloCalendarView_isPregnancyView, false)
        styledAttributes.recycle()

        vpCalendar.adapter = calendarPagerAdapter
        // Starts on page 1200. previousMonth and nextMonth then step one page down or up from the
        // current page.
        vpCalendar.currentItem = 1200
        // Week mode turns off touch swiping, so page changes come only from code such as nextMonth
        // and previousMonth.
        vpCalendar.swipeEnabled = !weekView
        vpCalendar.addOnPageChangeListener(PageChangeListener(this))
    }

    var futureDate = false
        set(value) {
            field = value
            calendarPagerAdapter.futureDate = value
            calendarPagerAdapter.notifyDataSetChanged()
        }

    /**
     * Kept internal rather than private, so code in the module, such as the PageChangeListener
     * given this view, can read it.
     */
    internal var onMonthScrolledListener: OnMonthScrolledListener? = null


    fun nextMonth() {
        vpCalendar.currentItem = vpCalendar.currentItem + 1
    }

    fun previousMonth() {
        vpCalendar.currentItem = vpCalendar.currentItem - 1
    }

    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener) {
        calendarPagerAdapter.onDateSelectedListener = onDateSelectedListener
    }

    fun setOnMonthScrolledListener(onMonthScrolledListener: OnMonthScrolledListener) {
        this.onMonthScrolledListener = onMonthScrolledListener
    }

    /**
     * Builds one DayStatus per date string from all four sources. When a date already has an
     * entry, that entry is reused so flags accumulate. For example, a date in both the period days
     * and the fertile window ends with isPeriod and isFertile set on the same object. Dates match
     * by string equality, so the ovulation day's toString must use the same format as the list
     * entries.
     */
    fun setPeriod(period: CycleInfo) {
        val dalnoLorData = hashMapOf<String, DayStatus>()

        val periodDay: List<String> = period.getPeriodDays()
        val predictedDays: List<String> = period.getPredictedDays()
        val ovulationDay = period.getOvulationDay().toString()
        val fertilityWindow = period.getFertileWindow()

        for (date in periodDay) {
            if (dalnoLorData[date] != null) {
                dalnoLorData[date]!!.isPeriod = true
            } else {
                dalnoLorData.put(date, DayStatus(true))
            }
        }

        // A predicted date equal to the ovulation day is flagged isOvulation instead of
        // isPredicted. The ovulation day is therefore marked only when it appears among the
        // predicted days.
        for (date in predictedDays) {
            if (dalnoLorData[date] != null) {//date already present
                if (date == ovulationDay) {
                    dalnoLorData[date]!!.isOvulation = true
                } else {
                    dalnoLorData[date]!!.isPredicted = true
                }
            } else {//date not present
                if (date == ovulationDay) {
                    dalnoLorData.put(date, DayStatus(isOvulation = true))
                } else {
                    dalnoLorData.put(date, DayStatus(isPredicted = true))
                }
            }
        }

        // Fertile dates are processed last and only add isFertile, leaving flags set by the
        // earlier loops intact.
        for (date in fertilityWindow) {
            if (dalnoLorData[date] != null) {
                dalnoLorData[date]!!.isFertile = true
            } else {
                dalnoLorData.put(date, DayStatus(isFertile = true))
            }
        }
        setPeriodDetails(dalnoLorData)
    }

    /**
     * Replaces the adapter's whole map rather than merging into it, so any date absent from
     * dalnoLorEvents loses its status.
     */
    fun setPeriodDetails(dalnoLorEvents: Map<String, DayStatus>) {
        this.calendarPagerAdapter.dalnoLorEvents = dalnoLorEvents
        this.calendarPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Also replaces the adapter's map as a whole. Pregnancy data is stored separately from the
     * cycle statuses.
     */
    fun setPregnancyData(pregnancyViewEvents: Map<String, PregnancyDayData>) {
        calendarPagerAdapter.pregnancyViewEvents = pregnancyViewEvents
        calendarPagerAdapter.notifyDataSetChanged()
    }

    interface OnDateSelectedListener {
        /**
         * selectedDate is nullable, so implementations must handle a null date.
         */
        fun onDateSelected(selectedDate: Date?)
    }

    interface OnMonthScrolledListener {
        fun onMonthScrolled(position: Int)
    }
}
