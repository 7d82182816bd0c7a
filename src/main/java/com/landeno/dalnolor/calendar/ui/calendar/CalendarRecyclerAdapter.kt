/*
 * Binds each Date in dateList to one calendar cell, in one of five cell styles that
 * onCreateViewHolder picks from the constructor flags rather than from the view type: a date
 * picker, a full-month or single-row period cell, or a full-month or single-row pregnancy cell.
 * Each bind looks up the day in dalnoLorEvents, pregnancyEvents and calendarIcons by the Date's
 * string form. It then layers a range-shaped band, an overlay image, a white top icon and up to
 * two dots, and draws the selection ring for userSelectedDate or the today marker. Clicks on
 * period and pregnancy cells report the date to OnDateListener and then to the PeriodCalendarView
 * listener. They move the ring by clearing the view held in previousSelectedDateView or
 * previousSelectedDateSmallView, fields that all holders of one adapter share. The context field
 * is written when a holder is created, so binding relies on creation coming first, as RecyclerView
 * does.
 */
package com.landeno.dalnolor.calendar.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landeno.dalnolor.R
import com.landeno.dalnolor.calendar.model.PeriodView
import com.landeno.dalnolor.calendar.model.PregnancyView
import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * dateList fixes the cell order, one cell per Date. dateSelection, pregnancyView and isSingleView
 * choose the cell style, and futureDate lets the picker offer days after today. formattedDate
 * names the month on show and is compared by year and month only. userSelectedDate is the day
 * drawn as selected on every bind and does not change when a cell is clicked. The two event maps
 * and calendarIcons are read by Date.toString() keys.
 */
class CalendarRecyclerAdapter(
    private val dateList: List<Date>,
    private val dalnoLorEvents: Map<String, PeriodView>,
    private val onDateSelectedListener: PeriodCalendarView.OnDateSelectedListener?,
    private val dateSelection: Boolean,
    private val futureDate: Boolean,
    private val pregnancyView: Boolean,
    private val pregnancyEvents: Map<String, PregnancyView>,
    private val month: Int,
    var isSingleView: Boolean,
    var formattedDate: Date,
    private val onRadioButtonSelectedListener: RadioButtonSelectedListener?,
    private val calendarIcons: Map<String, ArrayList<String>>?,
    private val userSelectedDate: Date,
    private val dateListener: OnDateListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Written from the parent on every onCreateViewHolder call and read by every bindView for
     * colors and drawables. Reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Read once, on first use, and kept for the adapter's life. It holds the current time of day
     * to the millisecond, not midnight. Each date == todayDate check is exact Date equality, so it
     * holds only for a Date with that same instant, while date.after(todayDate) is true for any
     * later instant. Example: if it is first read at 14:00, a cell at 00:00 of the next day is
     * after it, and a cell at 00:00 of the same day is before it.
     */
    private val todayDate by lazy {
        todayCalendar.time
    }
    /**
     * Shared by all holders of this adapter. DalnoLorViewHolder and PregnancyViewHolder store
     * their ring view here when they bind the selected day and when clicked, and
     * PregnancySmallViewHolder stores it on bind. The next click in the first two clears this
     * view's background before ringing the clicked cell.
     */
    var previousSelectedDateView: View? = null
    /**
     * Written only by the click handlers of DalnoLorSmallViewHolder and PregnancySmallViewHolder.
     * Each handler clears the stored view's background before ringing the clicked cell, so the
     * ring moves from cell to cell across clicks.
     */
    var previousSelectedDateSmallView: View? = null
    var selectedDate: SquareRelativeLayout? = null

    fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * One cell per Date, with no header or spacer items, so positions map one to one onto dateList
     * indexes.
     */
    override fun getItemCount(): Int {
        return dateList.count()
    }

    /**
     * Current instant in the default time zone, created on first use. Locale.ENGLISH only sets
     * calendar rules such as the first day of the week, not the zone. Besides seeding todayDate,
     * its time is read by the logged-period branches to tell the current month from earlier
     * months.
     */
    private val todayCalendar by lazy {
        Calendar.getInstance(Locale.ENGLISH)
    }

    /**
     * Looks up the Date by holder.adapterPosition instead of the position argument and hands it to
     * the holder's own bindView. DateSelectorViewHolder reads the adapter's formattedDate field
     * directly; the other four receive it as a parameter that shadows the field. Both paths see
     * the value held at bind time, so assigning formattedDate only changes cells once they are
     * rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val date = dateList[holder.adapterPosition]
        date?.let {
            if (holder is DalnoLorViewHolder) {
                holder.bindView(it, formattedDate)
            } else if (holder is DateSelectorViewHolder) {
                holder.bindView(it)
            } else if (holder is PregnancyViewHolder) {
                holder.bindView(it, formattedDate)
            } else if (holder is PregnancySmallViewHolder) {
                holder.bindView(it, formattedDate)
            } else if (holder is DalnoLorSmallViewHolder) {
                holder.bindView(it, formattedDate)
            }
        }
    }

    /**
     * The cell style comes from the constructor flags and isSingleView, not from viewType, and the
     * first matching case wins. dateSelection beats all others, so dateSelection and pregnancyView
     * both true still give a date picker. getItemViewType is not overridden, so every holder has
     * the same view type, and RecyclerView may rebind a holder of the earlier class after
     * isSingleView changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when {
            dateSelection -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_date_selector, parent, false)
                DateSelectorViewHolder(view)
            }

            // Must stay ahead of the plain pregnancyView case, or single-row pregnancy rows would
            // get the full-month holder. Both cases inflate the same layout and differ only in the
            // holder's binding rules.
            isSingleView && pregnancyView -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_pregnancy_date, parent, false)
                PregnancySmallViewHolder(view)
            }

            pregnancyView -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_pregnancy_date, parent, false)
                PregnancyViewHolder(view)
            }

            // Single-row and full-month period cells share item_view_date. DalnoLorSmallViewHolder
            // and DalnoLorViewHolder differ in text color and in also matching the selection by
            // day of month.
            isSingleView -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_date, parent, false)
                DalnoLorSmallViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_date, parent, false)
                DalnoLorViewHolder(view)
            }
        }
    }

    /**
     * Callback taking a RadioButton and the Date it stands for; the adapter receives one as
     * onRadioButtonSelectedListener.
     */
    interface RadioButtonSelectedListener {
        fun onRadioButtonSelected(radioButton: RadioButton, date: Date)
    }

    /**
     * Date-picker cell. It shows the day number and a round marker that the period lookup can turn
     * into a tick, and it routes clicks only to onDateSelectedListener, never to dateListener.
     */
    inner class DateSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(date: Date) {

            // Day of month in the default time zone, e.g. 7 for the seventh; it is the only text
            // this cell sets.
            val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.time = date
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            itemView.findViewById<TextView>(R.id.tvDays).text = day.toString()
            // With futureDate set, every marker shows. Otherwise a day strictly after todayDate
            // hides its marker with INVISIBLE, which keeps its space in the layout, and any other
            // day shows it.
            if (futureDate) {
                itemView.findViewById<AppCompatImageView>(R.id.rbSelectedDate).visibility =
                    View.VISIBLE

            } else {
                if (date.after(todayDate)) {
                    itemView.findViewById<AppCompatImageView>(R.id.rbSelectedDate).visibility =
                        View.INVISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.rbSelectedDate).visibility =
                        View.VISIBLE
                }
            }


            // A day belongs to the shown month only when both its year and month equal those of
            // formattedDate. Comparing the month alone would let the same month of another year
            // pass. Leading and trailing days of neighbouring months fall to the else branches.
            val calendarView = Calendar.getInstance(Locale.ENGLISH)
            val calendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
            calendarView.time = date
            calendarFormattedDate.time = formattedDate

            // In-month days become clickable and focusable with the ripple foreground. Days of a
            // neighbouring month get black_13 text and are marked not clickable and not focusable.
            if (calendarView.get(Calendar.YEAR) == calendarFormattedDate.get(Calendar.YEAR)) {
                if (calendarView.get(Calendar.MONTH) == calendarFormattedDate.get(Calendar.MONTH)) {
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).isClickable = true
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).isFocusable = true
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).foreground =
                        context.getDrawable(R.drawable.selector_ripple)
                } else {
                    itemView.findViewById<TextView>(R.id.tvDays)
                        .setTextColor(ContextCompat.getColor(context, R.color.black_13))
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).isClickable = false
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).isFocusable = false
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvDays)
                    .setTextColor(ContextCompat.getColor(context, R.color.black_13))
                itemView.findViewById<LinearLayout>(R.id.llDayCTA).isClickable = false
                itemView.findViewById<LinearLayout>(R.id.llDayCTA).isFocusable = false

            }

            // The test equals !date.after(todayDate). Any day up to the instant of todayDate, or
            // every day when futureDate is set, gets a listener on both itemView and llDayCTA that
            // reports the date to onDateSelectedListener. View.setOnClickListener also marks its
            // view clickable, so for a past day of a neighbouring month this undoes the
            // isClickable = false set just above.
            if (date.before(todayDate) || date == todayDate || futureDate) {
                itemView.setOnClickListener { onDateSelectedListener?.onDateSelected(date) }

                itemView.findViewById<LinearLayout>(R.id.llDayCTA)
                    .setOnClickListener { onDateSelectedListener?.onDateSelected(date) }
            }

            // Resets the marker to the empty round image before the lookup, so a reused holder
            // does not keep a tick drawn for an earlier day.
            itemView.findViewById<AppCompatImageView>(R.id.rbSelectedDate)
                .setImageResource(R.drawable.ic_round_inselect)

            // Day lookups key on Date.toString(), which prints weekday, month, day, time to the
            // second, zone and year in the default time zone. An entry matches only if its key was
            // built from a Date with the same second, rendered in the same zone.
            // dalnoLorEvents, pregnancyEvents and calendarIcons are all read this way.
            dalnoLorEvents[date.toString()]?.let { periodView ->
                if (periodView.period) {
                    // A logged period day shows the tick and is made visible and clickable, even
                    // when it lies after today and its marker was hidden above.
                    itemView.findViewById<AppCompatImageView>(R.id.rbSelectedDate)
                        .setImageResource(R.drawable.ic_correct)
                    itemView.findViewById<AppCompatImageView>(R.id.rbSelectedDate).visibility =
                        View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).isClickable = true
                    itemView.findViewById<LinearLayout>(R.id.llDayCTA).isFocusable = true

                } else if (periodView.ovulation) {
                    // ovulation days keep their background
                } else {
                    // An entry with neither period nor ovulation set clears any background left on
                    // the day text.
                    itemView.findViewById<TextView>(R.id.tvDays).setBackgroundResource(0)
                }

                // Every day with an entry gets both listeners, including future days that the
                // earlier test skipped, so such days are selectable.
                itemView.setOnClickListener {
                    onDateSelectedListener?.onDateSelected(date)
                }

                itemView.findViewById<LinearLayout>(R.id.llDayCTA).setOnClickListener {
                    onDateSelectedListener?.onDateSelected(date)
                }
            }

        }
    }

    /**
     * Full-month period cell. bindView draws, in order, the day number and its month color, the
     * white top icon and logged-event dots, the selection ring or today marker, and then the band
     * and overlay from the day's PeriodView. Later steps can therefore override colors and images
     * set by earlier ones.
     */
    inner class DalnoLorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SuspiciousIndentation")
        fun bindView(date: Date, formattedDate: Date) {


            // Makes the card visible and sets the day number, taken in the default time zone.
            itemView.findViewById<RelativeLayout>(R.id.mainCard).visibility = View.VISIBLE
            val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.time = date
            itemView.findViewById<AppCompatTextView>(R.id.tvDay).text =
                calendar.get(Calendar.DAY_OF_MONTH).toString()

            // Same year and month as formattedDate gives color_date. A day of a neighbouring
            // month, or of another year, gets color_date_prev_next.
            val calendarView = Calendar.getInstance(Locale.ENGLISH)
            val calendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
            calendarView.time = date
            calendarFormattedDate.time = formattedDate
            if (calendarView.get(Calendar.YEAR) == calendarFormattedDate.get(Calendar.YEAR)) {
                if (calendarView.get(Calendar.MONTH) == calendarFormattedDate.get(Calendar.MONTH)) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDay).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_date
                        )
                    )
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDay).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_date_prev_next
                        )
                    )
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvDay).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_date_prev_next
                    )
                )
            }

            // Only the exactly selected day gets the white top icon. The PeriodView flags are
            // tested in a fixed order, and the first matching branch wins: period or expected
            // period with ovulation, then with fertile, then with fertileExpected, then fertile
            // window alone, then period alone, then ovulation alone. A day with no entry leaves
            // iconImage as it was.
            if (date == userSelectedDate) {
                val periodView = dalnoLorEvents[date.toString()]

                periodView?.let {
                    // Example: a day with period and ovulation set matches this first branch even
                    // if fertile is also set, and shows the white fertile-period icon.
                    if ((it.period || it.periodExpected) && it.ovulation) {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                            .setImageResource(R.drawable.ic_white_fertile_period)
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.VISIBLE
                    } else if ((it.period || it.periodExpected) && it.fertile) {
                        // Period with a fertile day makes iconImage visible without setting an
                        // image, so it shows whatever image the view already holds.
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.VISIBLE

                    } else if ((it.period || it.periodExpected) && it.fertileExpected) {
                        // Expected fertility over a period, and in the next branch a fertile
                        // window without a period, hide the top icon.
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.GONE
                    } else if (it.fertile || it.fertileExpected) {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.GONE

                    } else if (it.period || it.periodExpected) {

                        // A logged period compares year and month with today, not with
                        // formattedDate. A day in the current month gets ic_white_bg_period; a day
                        // of an earlier month or another year gets ic_past_period_new.
                        if (it.period) {
                            val periodCalendarView = Calendar.getInstance(Locale.ENGLISH)
                            val periodCalendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
                            periodCalendarView.time = date
                            periodCalendarFormattedDate.time = todayCalendar.time
                            if (periodCalendarView.get(Calendar.YEAR) == periodCalendarFormattedDate.get(
                                    Calendar.YEAR
                                )
                            ) {
                                if (periodCalendarView.get(Calendar.MONTH) == periodCalendarFormattedDate.get(
                                        Calendar.MONTH
                                    )
                                ) {
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                        .setImageResource(R.drawable.ic_white_bg_period)
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.VISIBLE

                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                        .setImageResource(R.drawable.ic_past_period_new)
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.VISIBLE
                                }
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                    .setImageResource(R.drawable.ic_past_period_new)
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                    View.VISIBLE
                            }
                        } else {
                            // Only periodExpected is set here, so the day is predicted and gets
                            // the predicted-period icon.
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                .setImageResource(R.drawable.ic_white_period_predicted)
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.VISIBLE
                        }


                    } else if (it.ovulation || it.ovulationExpected) {
                        // ovulationExpected alone sets nothing, leaving iconImage as it was.
                        if (it.ovulation) {
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                .setImageResource(R.drawable.ic_white_ovulation)
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.VISIBLE
                        }
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.GONE
                    }
                }
                // The dots depend on whether the chain above left iconImage visible. With the icon
                // showing, one or more logged events give exactly one dot beside it. Without it,
                // one event gives one dot and two or more give two dots. Example: three events on
                // a selected logged-period day of this month show the period icon plus one dot. A
                // day without a calendarIcons entry keeps its current dots.
                if (calendarIcons != null) {
                    calendarIcons[date.toString()]?.let { eventList ->
                        if (itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility == View.VISIBLE) {
                            if (eventList.size >= 1) {
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon1)
                                    .setImageResource(R.drawable.ic_white_logged_dot)
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            }
                        } else {
                            // With no top icon, the dot count follows the list size and iconImage
                            // is hidden; an empty list hides both dots and the icon.
                            if (eventList.size >= 1) {
                                if (eventList.size == 1) {
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1)
                                        .setImageResource(R.drawable.ic_white_logged_dot)
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                        View.GONE
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.GONE
                                } else if (eventList.size > 1) {
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2)
                                        .setImageResource(R.drawable.ic_white_logged_dot)
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1)
                                        .setImageResource(R.drawable.ic_white_logged_dot)
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.GONE
                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                        View.GONE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                        View.GONE
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.GONE
                                }
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                    View.GONE
                            }
                        }

                    }
                }

            } else {
                // Unselected days with an entry never keep a top icon. One event shows icon1, two
                // or more show icon1 and icon2, and iconImage is hidden. No drawable is set here,
                // so the dots show the image the views already hold.
                if (calendarIcons != null) {
                    calendarIcons[date.toString()]?.let { eventList ->
                        if (eventList.size >= 1) {
                            if (eventList.size == 1) {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            } else if (eventList.size > 1) {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.VISIBLE
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            }
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.GONE
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                View.GONE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                View.GONE
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.GONE
                        }
                    }
                }
            }

            // Clears the ring first, so a reused holder does not keep the highlight of a day it
            // showed before.
            itemView.findViewById<RelativeLayout>(R.id.selectedDate).setBackgroundResource(0)


            // Uses exact Date equality with userSelectedDate, which is fixed at construction, so
            // every rebind draws the ring on that date again, not on the last clicked cell. The
            // ring view is stored for the next click to clear, and the text turns white. Any other
            // day shows the today marker srlDay only when it equals todayDate to the millisecond.
            if (date == userSelectedDate) {
                itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                previousSelectedDateView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                if (date == todayDate) {

                    itemView.findViewById<RelativeLayout>(R.id.srlDay).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.srlDay).visibility = View.GONE
                }
            }


            dalnoLorEvents.keys.forEach {
                val periodView = dalnoLorEvents[it]
            }
            // Band and overlay follow the same flag order as the top icon. ivDateBg holds the
            // overlay image and rlBackGround holds the band, whose start, end or middle drawable
            // lets consecutive days join into one range. Days with no entry skip this block and
            // keep the band and overlay they had.
            dalnoLorEvents[date.toString()]?.let {
                // Period with ovulation: the overlay uses the pink drawable when the day is
                // selected, and the band uses the end-window drawable when cycleEnd is set.
                if (((it.period || it.periodExpected) && it.ovulation)) {
                    if (it.ovulation && date == userSelectedDate) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_new_fertile_period_pink)
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_new_fertile_period)
                    }

                    if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile_end_window)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile)
                    }


                } else if (((it.period || it.periodExpected) && it.fertile)) {
                    // Period with a fertile day: the band uses the start-window drawable when
                    // cycleStart is set; no overlay is set here.
                    if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile_start_window)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile)
                    }


                } else if (((it.period || it.periodExpected) && it.fertileExpected)) {
                    // Period with expected fertility always uses the plain est-fertile band.
                    itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                        .setBackgroundResource(R.drawable.ic_period_est_fertile)


                } else if (it.fertile || it.fertileExpected) {
                    // Fertile window without a period: the band shape comes from cycleStart, then
                    // cycleEnd, else middle, so a day flagged both gets the start shape.
                    if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_start)
                    } else if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_end)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_middle)
                    }


                } else if (it.period || it.periodExpected) {
                    // Logged period, compared with today's year and month. In the current month,
                    // the selected day hides the overlay because the white top icon drawn above
                    // stands in for it, while other days show the ongoing-period overlay. Both
                    // turn the text white, replacing the month color set earlier.
                    if (it.period) {

                        val periodCalendarView = Calendar.getInstance(Locale.ENGLISH)
                        val periodCalendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
                        periodCalendarView.time = date
                        periodCalendarFormattedDate.time = todayCalendar.time
                        if (periodCalendarView.get(Calendar.YEAR) == periodCalendarFormattedDate.get(
                                Calendar.YEAR
                            )
                        ) {
                            if (periodCalendarView.get(Calendar.MONTH) == periodCalendarFormattedDate.get(
                                    Calendar.MONTH
                                )
                            ) {
                                if (date == userSelectedDate) {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .visibility = View.GONE
                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_ongoing_period)
                                }
                                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                                    .setTextColor(ContextCompat.getColor(context, R.color.white))

                            } else {
                                // An earlier month, or another year, draws the previously logged
                                // overlay, with its own variant for the selected day.
                                if (date == userSelectedDate) {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_previously_logged_period_date_selected)
                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_previously_logged_period)
                                }
                            }
                        } else {
                            if (date == userSelectedDate) {
                                itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                    .setImageResource(R.drawable.ic_previously_logged_period_date_selected)
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                    .setImageResource(R.drawable.ic_previously_logged_period)
                            }
                        }


                    } else {
                        // Predicted period: predicted overlay, with a separate variant for the
                        // selected day.
                        if (date == userSelectedDate) {
                            itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                .setImageResource(R.drawable.ic_new_period_predicted_date_selected)
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                .setImageResource(R.drawable.ic_new_period_predicted)
                        }
                    }

                    // Period band shape. A day flagged both start and end is a one-day period and
                    // gets the single drawable. Example for a three-day period: the first day gets
                    // start, the second middle and the third end.
                    if (it.cycleStart && it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_single)
                    } else if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_start)
                    } else if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_end)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_middle)
                    }

                } else if (it.ovulation || it.ovulationExpected) {
                    // Ovulation overlay, vermilion when selected. With only ovulationExpected set,
                    // no overlay is set, but the band below is still drawn.
                    if (it.ovulation && date == userSelectedDate) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_ovulation_vermilion)
                    } else if (it.ovulation) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_ovulation_newone)
                    }


                    if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_start)
                    } else if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_end)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_middle)
                    }
                } else {

                    // An entry with none of the tested flags clears the overlay and restores the
                    // default band.
                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                        .setImageResource(0)
                    itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                        .setBackgroundResource(R.drawable.ic_bg_default)
                }

            }
            // On click, the date goes to dateListener first and onDateSelectedListener second,
            // then the ring moves. The stored view loses its background, this cell's ring view is
            // drawn and stored, and the day text turns black. userSelectedDate is not changed, so
            // the moved ring lasts only until the cell is rebound.
            itemView.setOnClickListener {
                dateListener.onDate(date)
                onDateSelectedListener?.onDateSelected(date)
                previousSelectedDateView?.setBackgroundResource(0)
                itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                previousSelectedDateView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
            }

        }

    }

    /**
     * Single-row period cell. It follows the drawing rules of DalnoLorViewHolder, except that
     * the day text is black by default and the selection also matches any day sharing
     * userSelectedDate's day of month.
     */
    inner class DalnoLorSmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun getTodayDate(): Date {
            val cal = Calendar.getInstance(Locale.ENGLISH)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal.time
        }

        @SuppressLint("SuspiciousIndentation")
        fun bindView(date: Date, formattedDate: Date) {


            itemView.findViewById<RelativeLayout>(R.id.mainCard).visibility = View.VISIBLE
            val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.time = date
            itemView.findViewById<AppCompatTextView>(R.id.tvDay).text =
                calendar.get(Calendar.DAY_OF_MONTH).toString()

            // All three branches give black, so the day number here does not change color with the
            // month. Selection and logged periods of this month turn it white below.
            val calendarView = Calendar.getInstance(Locale.ENGLISH)
            val calendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
            calendarView.time = date
            calendarFormattedDate.time = formattedDate
            if (calendarView.get(Calendar.YEAR) == calendarFormattedDate.get(Calendar.YEAR)) {
                if (calendarView.get(Calendar.MONTH) == calendarFormattedDate.get(Calendar.MONTH)) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDay).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDay).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
            }


            // Exact match only: this white text and the top-icon chain, the same as in
            // DalnoLorViewHolder, apply just to userSelectedDate itself. A day that matches only
            // by day of month gets the ring and white text further down, but not the icon.
            if (date == userSelectedDate) {
                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                val periodView = dalnoLorEvents[date.toString()]

                periodView?.let {
                    if ((it.period || it.periodExpected) && it.ovulation) {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                            .setImageResource(R.drawable.ic_white_fertile_period)
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.VISIBLE
                    } else if ((it.period || it.periodExpected) && it.fertile) {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.VISIBLE
                    } else if ((it.period || it.periodExpected) && it.fertileExpected) {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.GONE

                    } else if (it.fertile || it.fertileExpected) {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.GONE
                    } else if (it.period || it.periodExpected) {

                        // Logged versus predicted period icon, chosen against today's year and
                        // month as in the full-month cell.
                        if (it.period) {
                            val periodCalendarView = Calendar.getInstance(Locale.ENGLISH)
                            val periodCalendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
                            periodCalendarView.time = date
                            periodCalendarFormattedDate.time = todayCalendar.time
                            if (periodCalendarView.get(Calendar.YEAR) == periodCalendarFormattedDate.get(
                                    Calendar.YEAR
                                )
                            ) {
                                if (periodCalendarView.get(Calendar.MONTH) == periodCalendarFormattedDate.get(
                                        Calendar.MONTH
                                    )
                                ) {
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                        .setImageResource(R.drawable.ic_white_bg_period)
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.VISIBLE
                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                        .setImageResource(R.drawable.ic_past_period_new)
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.VISIBLE
                                }
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                    .setImageResource(R.drawable.ic_past_period_new)
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                    View.VISIBLE
                            }
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                .setImageResource(R.drawable.ic_white_period_predicted)
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.VISIBLE
                        }
                    } else if (it.ovulation || it.ovulationExpected) {
                        if (it.ovulation) {
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage)
                                .setImageResource(R.drawable.ic_white_ovulation)
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.VISIBLE
                        }
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                            View.GONE
                    }
                }
                // Dots follow the same rules as the full-month cell, depending on whether
                // iconImage was left visible.
                if (calendarIcons != null) {
                    calendarIcons[date.toString()]?.let { eventList ->
                        if (itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility == View.VISIBLE) {
                            if (eventList.size >= 1) {
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon1)
                                    .setImageResource(R.drawable.ic_white_logged_dot)
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            }
                        } else {
                            if (eventList.size >= 1) {
                                if (eventList.size == 1) {
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1)
                                        .setImageResource(R.drawable.ic_white_logged_dot)
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                        View.GONE
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.GONE
                                } else if (eventList.size > 1) {

                                    itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2)
                                        .setImageResource(R.drawable.ic_white_logged_dot)
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1)
                                        .setImageResource(R.drawable.ic_white_logged_dot)
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.GONE

                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                        View.GONE
                                    itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                        View.GONE
                                    itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                        View.GONE
                                }
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                    View.GONE
                            }
                        }

                    }
                }
            } else {
                // Unselected days with an entry get one or two dots by count and no top icon.
                if (calendarIcons != null) {
                    calendarIcons[date.toString()]?.let { eventList ->
                        if (eventList.size >= 1) {
                            if (eventList.size == 1) {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            } else if (eventList.size > 1) {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.VISIBLE
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                    View.GONE
                            }
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.GONE
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1).visibility =
                                View.GONE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2).visibility =
                                View.GONE
                            itemView.findViewById<AppCompatImageView>(R.id.iconImage).visibility =
                                View.GONE
                        }
                    }
                }
            }

            // Clears the ring left from an earlier day on a reused holder.
            itemView.findViewById<RelativeLayout>(R.id.selectedDate).setBackgroundResource(0)


            // in the single-row view a day matches the selection by its day of month
            val dd = SimpleDateFormat("dd")
            // Both sides are formatted as two-digit day numbers in the default time zone, for
            // example "05" for the fifth. Any cell whose day number equals the selected day's
            // therefore counts as selected, whatever its month.
            val primaryDate = dd.format(userSelectedDate)
            val currentDate = dd.format(date)

            // Rings and whitens exact or day-of-month matches. The ring drawn on bind is not
            // stored in previousSelectedDateSmallView; only the click handler writes that field.
            // Non-matching days show srlDay only when equal to todayDate.
            if (date == userSelectedDate || currentDate == primaryDate) {
                itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                    .setBackgroundResource(R.drawable.bg_selected_date)

                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                if (date == todayDate) {

                    itemView.findViewById<RelativeLayout>(R.id.srlDay).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.srlDay).visibility = View.GONE
                }
            }


            dalnoLorEvents.keys.forEach {
                val periodView = dalnoLorEvents[it]
            }
            dalnoLorEvents[date.toString()]?.let {
                if (((it.period || it.periodExpected) && it.ovulation)) {
                    // The overlay variants for fertile-period and ovulation days use the
                    // day-of-month match as well; the period branches below use exact equality
                    // only.
                    if (it.ovulation && (date == userSelectedDate || currentDate == primaryDate)) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_new_fertile_period_pink)
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_new_fertile_period)
                    }

                    if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile_end_window)

                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile)
                    }


                } else if (((it.period || it.periodExpected) && it.fertile)) {
                    if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile_start_window)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_est_fertile)
                    }


                } else if (((it.period || it.periodExpected) && it.fertileExpected)) {
                    itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                        .setBackgroundResource(R.drawable.ic_period_est_fertile)


                } else if (it.fertile || it.fertileExpected) {
                    if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_start)
                    } else if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_end)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_middle)
                    }


                } else if (it.period || it.periodExpected) {
                    if (it.period) {
                        val periodCalendarView = Calendar.getInstance(Locale.ENGLISH)
                        val periodCalendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
                        periodCalendarView.time = date
                        periodCalendarFormattedDate.time = todayCalendar.time
                        if (periodCalendarView.get(Calendar.YEAR) == periodCalendarFormattedDate.get(
                                Calendar.YEAR
                            )
                        ) {
                            if (periodCalendarView.get(Calendar.MONTH) == periodCalendarFormattedDate.get(
                                    Calendar.MONTH
                                )
                            ) {
                                // On a selected ongoing-period day, the image is set and then the
                                // overlay is hidden, so the top icon carries the mark. Other days
                                // show the ongoing overlay, and both cases get white text.
                                if (date == userSelectedDate) {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_new_bg_period)
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg).visibility =
                                        View.GONE
                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_ongoing_period)
                                }
                                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                                    .setTextColor(ContextCompat.getColor(context, R.color.white))

                            } else {
                                if (date == userSelectedDate) {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_previously_logged_period_date_selected)
                                } else {
                                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                        .setImageResource(R.drawable.ic_previously_logged_period)
                                }
                            }
                        } else {
                            if (date == userSelectedDate) {
                                itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                    .setImageResource(R.drawable.ic_previously_logged_period_date_selected)
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                    .setImageResource(R.drawable.ic_previously_logged_period)
                            }
                        }

                    } else {
                        if (date == userSelectedDate) {
                            itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                .setImageResource(R.drawable.ic_new_period_predicted_date_selected)
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                                .setImageResource(R.drawable.ic_new_period_predicted)
                        }
                    }

                    // Band shapes as in the full-month cell: single, start, end or middle.
                    if (it.cycleStart && it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_single)
                    } else if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_start)
                    } else if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_end)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_period_middle)
                    }

                } else if (it.ovulation || it.ovulationExpected) {
                    // Vermilion overlay on an ovulation day that matches the selection exactly or
                    // by day of month.
                    if (it.ovulation && (date == userSelectedDate || currentDate == primaryDate)) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_ovulation_vermilion)
                    } else if (it.ovulation) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                            .setImageResource(R.drawable.ic_ovulation_newone)
                    }


                    if (it.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_start)
                    } else if (it.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_end)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                            .setBackgroundResource(R.drawable.ic_ovulation_middle)
                    }
                } else {

                    // An entry with no tested flag gets no overlay and the default band.
                    itemView.findViewById<AppCompatImageView>(R.id.ivDateBg)
                        .setImageResource(0)
                    itemView.findViewById<RelativeLayout>(R.id.rlBackGround)
                        .setBackgroundResource(R.drawable.ic_bg_default)
                }

            }
            // Same click order as the full-month cell, but the ring moves through
            // previousSelectedDateSmallView, which is shared with PregnancySmallViewHolder.
            itemView.setOnClickListener {
                dateListener.onDate(date)
                onDateSelectedListener?.onDateSelected(date)
                previousSelectedDateSmallView?.setBackgroundResource(0)
                itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                previousSelectedDateSmallView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDate)
                itemView.findViewById<AppCompatTextView>(R.id.tvDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
            }

        }

    }


    /**
     * Full-month pregnancy cell. bindView sets the day number and month colors, the selection ring
     * or today marker, and up to two logged-event dots, then the week label and trimester band
     * from the day's PregnancyView.
     */
    inner class PregnancyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(date: Date, formattedDate: Date) {
            // The day number is taken in the default time zone; the week label is written only by
            // the pregnancy lookup further down.
            val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.time = date
            itemView.findViewById<AppCompatTextView>(R.id.tvDayP).text =
                calendar.get(Calendar.DAY_OF_MONTH).toString()


            // Clears the ring so a reused holder does not carry another day's highlight.
            itemView.findViewById<RelativeLayout>(R.id.selectedDateP).setBackgroundResource(0)

            val calendarView = Calendar.getInstance(Locale.ENGLISH)
            val calendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
            calendarView.time = date
            calendarFormattedDate.time = formattedDate
            // Same year and month as formattedDate gives color_date day text and a vermilion week
            // label. Same year but another month gives color_date_prev_next and
            // colorPeriodOnGoingDisabled. A day of another year sets neither color here.
            if (calendarView.get(Calendar.YEAR) == calendarFormattedDate.get(Calendar.YEAR)) {
                if (calendarView.get(Calendar.MONTH) == calendarFormattedDate.get(Calendar.MONTH)) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDayP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_date
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.vermilion
                        )
                    )
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDayP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_date_prev_next
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPeriodOnGoingDisabled
                        )
                    )
                }
            }

            // The selected day, by exact equality, gets the ring, the default band, a stored ring
            // view, white dot images, white text and a vermilion week label. Other days show
            // srlDayPreg only when equal to todayDate.
            if (date == userSelectedDate) {
                itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                    .setBackgroundResource(R.drawable.ic_defailt_trimester_bg)
                previousSelectedDateView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDateP)

                itemView.findViewById<AppCompatImageView>(R.id.icon2P)
                    .setImageResource(R.drawable.ic_white_logged_dot)
                itemView.findViewById<AppCompatImageView>(R.id.icon1P)
                    .setImageResource(R.drawable.ic_white_logged_dot)
                itemView.findViewById<AppCompatTextView>(R.id.tvDayP)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                itemView.findViewById<TextView>(R.id.tvWeekNumP).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.vermilion
                    )
                )
            } else {
                if (date == todayDate) {
                    itemView.findViewById<RelativeLayout>(R.id.srlDayPreg).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.srlDayPreg).visibility = View.GONE
                }
            }

            // Dot visibility follows the event count, one or two. The white dot images are set
            // only for the selected day above, so other days show the images the views already
            // hold.
            if (calendarIcons != null) {
                calendarIcons[date.toString()]?.let { eventList ->
                    if (eventList.size >= 1) {
                        if (eventList.size == 1) {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                                View.VISIBLE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                                View.GONE
                        } else if (eventList.size > 1) {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                                View.VISIBLE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                                View.VISIBLE
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                                View.GONE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                                View.GONE
                        }
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                            View.GONE
                        itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                            View.GONE
                    }
                    date == userSelectedDate
                }
            }

            // Resets the band to the default before the lookup, so a reused holder, or a day
            // without an entry, does not keep a trimester band from another day.
            itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                .setBackgroundResource(R.drawable.ic_defailt_trimester_bg)

            // The week label shows only when showWeek is set and week is not -1; e.g. week 12
            // reads "12W". Otherwise the text is emptied and the label is removed from the layout
            // with GONE.
            pregnancyEvents[date.toString()]?.let { pregnancyView ->

                if (pregnancyView.showWeek && pregnancyView.week != -1) {
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).text =
                        pregnancyView.week.toString() + "W"
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).text = ""
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).visibility = View.GONE
                }

                // Band priority runs trimester1, trimester2, trimester3, then currentWeek. Within
                // each, cycleEnd is tested before cycleStart, so a day flagged both gets the end
                // shape, unlike the period band, which has a separate single-day drawable.
                if (pregnancyView.trimester1) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_one_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_one_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_one_mid)
                    }
                } else if (pregnancyView.trimester2) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_2_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_2_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_2_mid)
                    }
                } else if (pregnancyView.trimester3) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_3_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_3_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_3_mid)
                    }
                } else if (pregnancyView.currentWeek) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_current_week_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_current_week_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_current_week_bg)
                    }
                } else {
                    // With no trimester or current-week flag, clears any background on the day
                    // text and keeps the default band.
                    itemView.findViewById<AppCompatTextView>(R.id.tvDayP).setBackgroundResource(0)
                    itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                        .setBackgroundResource(R.drawable.ic_defailt_trimester_bg)
                }

            }
            // A click reports to dateListener, then onDateSelectedListener. It moves the ring
            // through previousSelectedDateView, whitens the text and sets the default band on this
            // cell, which replaces any trimester band it showed until the next bind.
            itemView.setOnClickListener {
                dateListener.onDate(date)
                onDateSelectedListener?.onDateSelected(date)
                previousSelectedDateView?.setBackgroundResource(0)
                itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                previousSelectedDateView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                itemView.findViewById<AppCompatTextView>(R.id.tvDayP)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                    .setBackgroundResource(R.drawable.ic_defailt_trimester_bg)
            }

        }
    }

    /**
     * Single-row pregnancy cell. It uses the pregnancy layout and the rules of
     * PregnancyViewHolder, with two differences in bind: the colors do not depend on the month,
     * and a day counts as selected when it matches userSelectedDate exactly or by day of month.
     * Its click handler moves the ring through previousSelectedDateSmallView.
     */
    inner class PregnancySmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(date: Date, formattedDate: Date) {
            val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.time = date
            itemView.findViewById<AppCompatTextView>(R.id.tvDayP).text =
                calendar.get(Calendar.DAY_OF_MONTH).toString()


            itemView.findViewById<RelativeLayout>(R.id.selectedDateP).setBackgroundResource(0)

            // in the single-row view a day matches the selection by its day of month
            val dd = SimpleDateFormat("dd")
            // Two-digit day numbers in the default time zone; "05" matches "05" in any month.
            val primaryDate = dd.format(userSelectedDate)
            val currentDate = dd.format(date)


            val calendarView = Calendar.getInstance(Locale.ENGLISH)
            val calendarFormattedDate = Calendar.getInstance(Locale.ENGLISH)
            calendarView.time = date
            calendarFormattedDate.time = formattedDate
            // Both month branches set color_date and vermilion, so within the same year the month
            // makes no difference; a day of another year sets no color here.
            if (calendarView.get(Calendar.YEAR) == calendarFormattedDate.get(Calendar.YEAR)) {
                if (calendarView.get(Calendar.MONTH) == calendarFormattedDate.get(Calendar.MONTH)) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDayP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_date
                        )
                    )

                    itemView.findViewById<TextView>(R.id.tvWeekNumP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.vermilion
                        )
                    )
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDayP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_date
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.vermilion
                        )
                    )
                }
            }

            // Exact or day-of-month match, as in DalnoLorSmallViewHolder.
            if (date == userSelectedDate || currentDate == primaryDate) {
                // A matching day gets the ring, white dot images, a vermilion week label and white
                // text. Other days show srlDayPreg only when equal to todayDate.
                itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                previousSelectedDateView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                itemView.findViewById<AppCompatImageView>(R.id.icon2P)
                    .setImageResource(R.drawable.ic_white_logged_dot)
                itemView.findViewById<AppCompatImageView>(R.id.icon1P)
                    .setImageResource(R.drawable.ic_white_logged_dot)
                itemView.findViewById<TextView>(R.id.tvWeekNumP).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.vermilion
                    )
                )
                itemView.findViewById<AppCompatTextView>(R.id.tvDayP)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                if (date == todayDate) {
                    itemView.findViewById<RelativeLayout>(R.id.srlDayPreg).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.srlDayPreg).visibility = View.GONE
                }
            }
            // Dot visibility by event count, as in PregnancyViewHolder.
            if (calendarIcons != null) {
                calendarIcons[date.toString()]?.let { eventList ->
                    if (eventList.size >= 1) {
                        if (eventList.size == 1) {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                                View.VISIBLE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                                View.GONE
                        } else if (eventList.size > 1) {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                                View.VISIBLE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                                View.VISIBLE
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                                View.GONE
                            itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                                View.GONE
                        }
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.icon1P).visibility =
                            View.GONE
                        itemView.findViewById<AppCompatImageView>(R.id.icon2P).visibility =
                            View.GONE
                    }
                }
            }

            // The week label and trimester band follow PregnancyViewHolder's rules. Here the
            // no-flag branch only clears the day text background and sets no band.
            pregnancyEvents[date.toString()]?.let { pregnancyView ->

                if (pregnancyView.showWeek && pregnancyView.week != -1) {
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).text =
                        pregnancyView.week.toString() + "W"
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).text = ""
                    itemView.findViewById<TextView>(R.id.tvWeekNumP).visibility = View.GONE
                }

                if (pregnancyView.trimester1) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_one_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_one_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_one_mid)
                    }
                } else if (pregnancyView.trimester2) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_2_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_2_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_2_mid)
                    }
                } else if (pregnancyView.trimester3) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_3_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_3_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_trimester_3_mid)
                    }
                } else if (pregnancyView.currentWeek) {
                    if (pregnancyView.cycleEnd) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_current_week_end)
                    } else if (pregnancyView.cycleStart) {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_current_week_start)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlBackGroundP)
                            .setBackgroundResource(R.drawable.ic_current_week_bg)
                    }
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvDayP).setBackgroundResource(0)
                }

            }
            // Same click order as the other cells. The ring moves through
            // previousSelectedDateSmallView and the day text turns white.
            itemView.setOnClickListener {
                dateListener.onDate(date)
                onDateSelectedListener?.onDateSelected(date)
                previousSelectedDateSmallView?.setBackgroundResource(0)
                itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                    .setBackgroundResource(R.drawable.bg_selected_date)
                previousSelectedDateSmallView =
                    itemView.findViewById<RelativeLayout>(R.id.selectedDateP)
                itemView.findViewById<AppCompatTextView>(R.id.tvDayP)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
            }

        }
    }


    /**
     * Receives the clicked date first from each period and pregnancy cell's click handler, before
     * onDateSelectedListener; the date picker does not call it.
     */
    interface OnDateListener {
        fun onDate(date: Date)
    }
}
