/*
 * Shows a date as weekday, two-digit day and month name, and lets the user pick a new one from a
 * DatePickerDialog. One Calendar holds the value: setDate and onDateSet write it, setData renders
 * it into the text views, and getSelectedDate and the dialog read it. After a pick, the
 * placeholder is hidden and the date row shown. When a listener is set, GetBabyInfoNewTtc receives
 * the date and an analytics event is logged.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import listeners.LmpDateListener
import util.resetTime
import util.toDateString

class CustomDatePicker(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), DatePickerDialog.OnDateSetListener {

    /**
     * Views are looked up lazily, so findViewById runs only after init has inflated the layout
     * into this view.
     */
    private val tvDayOfMonth by lazy { findViewById<TextView>(R.id.tvDayOfMonth) }
    private val tvDayOfWeek by lazy { findViewById<TextView>(R.id.tvDayOfWeek) }
    private val tvMonth by lazy { findViewById<TextView>(R.id.tvMonth) }
    private val tvPlaceHolder by lazy { findViewById<TextView>(R.id.tvPlaceHolder) }
    private val llMain by lazy { findViewById<LinearLayout>(R.id.llMain) }
    private val llSelectDate by lazy { findViewById<LinearLayout>(R.id.llSelectDate) }
    private val tvTapToEdit by lazy { findViewById<TextView>(R.id.tvTapToEdit) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first use with the current moment, so until setDate or a pick, the view shows and
     * returns that moment's date.
     */
    private val calendarInstance by lazy { Calendar.getInstance() }
    /**
     * These formats use the default locale, and dd pads single digits, so the fifth shows as 05.
     */
    private val monthFormat by lazy { SimpleDateFormat("MMMM") }
    private val weekFormat by lazy { SimpleDateFormat("EEEE") }
    private val dayFormat by lazy { SimpleDateFormat("dd") }
    /**
     * Despite its declared type, onDateSet casts this to LmpDateListener and its host to
     * GetBabyInfoNewTtc, so any other object throws ClassCastException on a pick.
     */
    var listener: `in`.landeno.pregnancy.baby.app.ui.customviews.CustomDatePicker.DateSelectionListener? = null

    init {

        View.inflate(context, R.layout.layout_get_lmp_date_picker, this)
    }

    private fun setData(date: Date) {

        tvDayOfWeek.text = weekFormat.format(date)
        tvDayOfMonth.text = dayFormat.format(date)
        tvMonth.text = monthFormat.format(date)
    }

    fun showDatePicker() {

        // The dialog opens on the date held in calendarInstance, and Calendar months run from 0
        // for January, as the dialog expects.
        val datePickerDialog = DatePickerDialog(
            this.context,
            this,
            calendarInstance.get(Calendar.YEAR),
            calendarInstance.get(Calendar.MONTH),
            calendarInstance.get(Calendar.DAY_OF_MONTH)
        )

        // Only today and the 35 days before it can be picked
        val newCalendar = Calendar.getInstance().apply {

            // maxDate comes from its own fresh Calendar, so moving the apply receiver back 35 days
            // changes only minDate.
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
            this.add(Calendar.DAY_OF_MONTH, -35)
            datePickerDialog.datePicker.minDate = this.timeInMillis
        }

        datePickerDialog.show()

    }

    fun getSelectedDate(): String {

        // resetTime runs on the shared instance before formatting, so this call also changes the
        // stored value.
        calendarInstance.resetTime()
        return calendarInstance.time.toDateString()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Renders whatever calendarInstance holds at the time the view joins a window.
        setData(calendarInstance.time)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // set changes only year, month and day and keeps the other fields, which resetTime then
        // handles; the month comes 0-based from the dialog, matching Calendar.
        calendarInstance.set(year, month, dayOfMonth)
        calendarInstance.resetTime()
        setData(calendarInstance.time)
        tvPlaceHolder.visibility = View.GONE
        llSelectDate.visibility = View.VISIBLE

        // With no listener, only this view changes.
        val currentListener = listener
        if (currentListener != null) {
            val selectedDate = calendarInstance.time.toDateString()
            // The listener is backed by the onboarding screen, which logs and stores the picked date
            val activity = (currentListener as LmpDateListener).host as GetBabyInfoNewTtc
            val bundle = Bundle()
            bundle.putString("entry_source", activity.prefs.getEntrySource())
            bundle.putString("parent", activity.prefs.getEntrySource())
            bundle.putInt("exit_deeplink_path", activity.prefs.getExitDeeplinkPath())
            bundle.putString("exit_deeplink_value", activity.prefs.getExitDeeplinkValue())
            activity.analytics.logEvent("entered_lmp_date", bundle)
            activity.lmpDate = selectedDate
            activity.tvSelectedDate.text = selectedDate
            // The screen's own label receives the text but stays hidden.
            activity.tvSelectedDate.visibility = View.GONE
            activity.onLmpDateSelected()
        }
    }

    interface DateSelectionListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Taps are wired here, which Android calls only when this view is inflated from XML; both
        // the edit label and the main row open the same dialog.
        tvTapToEdit.setOnClickListener { showDatePicker() }
        llMain.setOnClickListener { showDatePicker() }
    }

    fun setDate(date: Date) {

        // Unlike onDateSet, this neither hides the placeholder nor notifies the listener.
        calendarInstance.time = date
        calendarInstance.resetTime()

        setData(date)
    }
}
