/*
 * Shows a month calendar where the user marks or unmarks period days, then saves them through the
 * primary button. onCreate attaches the view model's loading, log and history LiveData to
 * PeriodHistoryHandler kinds 0, 1 and 2, and launches loadPeriodLogs. initViews reads the intent
 * extras, wires the steppers, the month-scroll handler and PeriodHistoryClickListener kinds 1 to 4
 * on the image buttons, and draws the first month. Each tap in onDateSelected toggles entries in
 * periodViewMap, redraws the calendar and compares the tap with currentMonthDate, which
 * updateMonthView keeps.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.BaseActivity
import app.databinding.ActivityGetPeriodInfoBinding
import callbacks.ActivityCallbacks
import com.landeno.dalnolor.calendar.model.Period
import com.landeno.dalnolor.calendar.model.PeriodView
import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView
import com.landeno.dalnolor.calendar.util.getInitialPeriodDateList
import app.util2.CommonUtils as EventLogger
import extensions.makeGone
import extensions.makeVisible
import com.landeno.dalnolor.calendar.util.formatBackend
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodCycleDate
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import app.selrotra.FunctionObserverAdapter
import app.analytics.AnalyticsTracker
import java.util.Calendar
import java.util.Date
import app.dates.CommonUtils

class PeriodCalendarHistoryActivity : BaseActivity(), ActivityCallbacks, PeriodCalendarView.OnDateSelectedListener {
    /**
     * When month and year came from the intent, updateMonthView adds its monthDiff only if this is
     * true; it starts false.
     */
    var addMonthOffset = false

    var hideCardsForToday = false
    var isPredictedCard = false
    lateinit var binding: ActivityGetPeriodInfoBinding
    var isOpenCalendarTracker = false
    var isMonthYearProvided = false
    /**
     * -1 means there was no month extra, and isMonthYearProvided is derived from it alone. The
     * value goes straight into Calendar.MONTH, so it is zero-based (0 is January).
     */
    var month = -1
    private var year = -1
    private var selectedList: ArrayList<Parcelable>? = null
    private var selectedDate: Date? = null
    var pendingSelection = DEFAULT_VALUE
    private val periodDetailsExtra = HashMap<String, Any?>()
    val calendarViewModel by viewModels<DalnoLorViewModel2>()
    /**
     * Calendar marks keyed by Date.toString(). onDateSelected adds or removes entries and passes
     * the whole map to setPeriodDetails after each tap.
     */
    val periodViewMap = HashMap<String, PeriodView>()
    private val selectedDates = ArrayList<String>()
    private var currentMonthDate = ""
    /**
     * Defaults that stay in use until onResume replaces both from the session profile;
     * onDateSelected passes them to Period when it lays out a new period.
     */
    var cycleLength = 5
    var periodLength = 28
    var previousScreen = ""

    override fun initViews() {
        binding = screenLayout as ActivityGetPeriodInfoBinding

        // Without extras, the -1 month and the false flags stand, so updateMonthView starts from
        // today.
        if (intent != null && intent.extras != null) {
            isOpenCalendarTracker =
                intent.extras?.getBoolean("ISOPEN_CALENDARTRACKER", false) == true
            previousScreen = intent.extras?.getString("previous_screen", "") ?: ""
            month = intent.extras?.getInt("month", -1) ?: -1
            year = intent.extras?.getInt("year", -1) ?: -1
            isMonthYearProvided = month != -1
            selectedList = intent.getParcelableArrayListExtra("selectedList")
            isPredictedCard = intent.getBooleanExtra("predicted_card", false)
        }

        binding.calendarView.setOnDateSelectedListener(this)
        if (isMonthYearProvided) {
            binding.calendarView.setMonthDateSelectorView(month, year)
        }
        binding.secondStepper.initialize()
        binding.counterStepper.initialize()
        binding.secondStepper.setListener(ApiCallbackDispatcher(this, 7))
        binding.counterStepper.setListener(ApiCallbackDispatcher(this, 7))
        binding.calendarView.setOnMonthScrolledListener(MonthScrollHandler(this))
        binding.imageOne?.setOnClickListener(PeriodHistoryClickListener(this, 1))
        binding.imageFour?.setOnClickListener(PeriodHistoryClickListener(this, 2))

        // With an intent month, the month itself is passed as monthDiff, but updateMonthView
        // applies it only when addMonthOffset is set; otherwise 0 shows the current month.
        if (isMonthYearProvided) {
            updateMonthView(month)
        } else {
            updateMonthView(0)
        }

        binding.imageThree?.setOnClickListener(PeriodHistoryClickListener(this, 3))
        binding.imageTwo?.setOnClickListener(PeriodHistoryClickListener(this, 4))
        EventLogger.sendBundleString(chatClient as AnalyticsTracker, "previous_screen", previousScreen, "viewed_log_period_screen")
    }

    override fun getStripData(): StripData = StripData()


    override fun getLayoutId(): Int {
        return R.layout.activity_get_period_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so BaseActivity's onCreate runs with them in place;
        // binding is read from screenLayout only afterwards.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityGetPeriodInfoBinding
        binding.dataHolder.progressCardView.makeVisible()
        calendarViewModel.contextWrapper = activityContext
        // Loading is reset to false before the kind 0 observer attaches, then set to true once
        // loadPeriodLogs is launched, so the handler sees the load begin.
        calendarViewModel.loadingLiveData?.value = false
        calendarViewModel.loadingLiveData?.observe(this, FunctionObserverAdapter(PeriodHistoryHandler(this, 0),16))
        val viewModel = calendarViewModel
        // Created here when absent, because the safe-call observe below would otherwise attach
        // nothing without any error.
        if (viewModel.logLiveData == null) {
            viewModel.logLiveData = MutableLiveData()
        }
        viewModel.viewModelScope.launch { viewModel.loadPeriodLogs() }
        viewModel.loadingLiveData?.value = true
        viewModel.logLiveData?.observe(this, FunctionObserverAdapter(PeriodHistoryHandler(this, 1), 16))
        if (calendarViewModel.historyLiveData == null) {
            calendarViewModel.historyLiveData = MutableLiveData()
        }
        calendarViewModel.historyLiveData?.observe(this, FunctionObserverAdapter(PeriodHistoryHandler(this, 2), 16))
        // Kind 0 is the save path; only a date tap or updateMonthView makes this button clickable.
        binding.primaryButton.setOnClickListener(PeriodHistoryClickListener(this, 0))
    }

    override fun onDateSelected(date: Date) {
        selectedDate = date
        binding.primaryButton.isEnabled = true
        binding.primaryButton.isClickable = true

        val bundle = Bundle()
        bundle.putString("selected_date", date.toString())
        // An unmarked date is added and a marked one removed, so a second tap on the same day
        // undoes the first.
        if (!periodViewMap.containsKey(selectedDate.toString())) {
            val lastEightDays: ArrayList<Date> = ArrayList()
            val cal = Calendar.getInstance()
            cal.time = selectedDate!!
            // Collects the 6 days before and the 8 days after the tap. Tapping the 10th checks the
            // 4th to the 9th and the 11th to the 18th, 14 dates in all.
            for (day in 0 until 6) {
                cal.add(Calendar.DAY_OF_MONTH, -1)
                val dateBefore = cal.time
                lastEightDays.add(dateBefore)
            }
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate!!
            for (i in 0 until 8) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val dateAfter = calendar.time
                lastEightDays.add(dateAfter)
            }
            // A logged day close by extends that period; otherwise a new period is laid out
            var foundNearby = false
            for (date1 in lastEightDays) {
                if (periodViewMap.containsKey(date1.toString())) {
                    // When the tap falls within that window of a marked day, only the tapped day
                    // is added.
                    periodViewMap[selectedDate.toString()] =
                        PeriodView(true, false, false, false, false, false, false, selectedDate, null)
                    foundNearby = true
                    break
                }
            }
            if (!foundNearby) {
                // Otherwise the tapped day starts a new period: each key returned by
                // getInitialPeriodDateList is marked, and each entry points back to the tapped
                // date.
                val dateString = selectedDate!!.formatBackend()
                val periodDateList = Period(dateString, periodLength, cycleLength).getInitialPeriodDateList()
                periodDateList.forEach {
                    periodViewMap[it] = PeriodView(true, false, false, false, false, false, false, selectedDate, null)
                }
            }
            binding.calendarView.setPeriodDetails(periodViewMap, periodDetailsExtra)
        } else {
            periodViewMap.remove(selectedDate.toString())
            binding.calendarView.setPeriodDetails(periodViewMap, periodDetailsExtra)
        }

        (chatClient as AnalyticsTracker).logEvent("lmp_date_selected", bundle)
        // Both sides go through CommonUtils format 9, so only what that format keeps is compared.
        // A tap after the shown month's value clicks imageTwo (PeriodHistoryClickListener kind 4),
        // a tap before it clicks imageThree (kind 3), and an equal value clicks neither.
        val currentDate = app.dates.CommonUtils.parseDate(9, currentMonthDate)
        val selectedDate = app.dates.CommonUtils.parseDate(9, CommonUtils.formatDate(9, date))
        if (selectedDate.compareTo(currentDate) > 0) {
            binding.imageTwo.callOnClick()
        } else if (selectedDate.compareTo(currentDate) < 0) {
            binding.imageThree.callOnClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // These are read on every resume, so profile changes made on other screens apply to the
        // next tap.
        cycleLength = SessionManager2.getInstance(activityContext).getProfileIntField(AppConfigKeys.MCYCLE)
        periodLength = SessionManager2.getInstance(activityContext)
            .getProfileIntField(AppConfigKeys.DAYS_LAST_PERIOD)
    }

    /**
     * Picks the month to show, then sets the header text, the card visibility and the button state
     * from it. It stores currentMonthDate last, for onDateSelected.
     */
    fun updateMonthView(monthDiff: Int) {
        val calendar: Calendar = Calendar.getInstance()

        // With an intent month, the calendar is set to day 1 of that month and year. Otherwise it
        // is today shifted by monthDiff; for example, -2 shows the month two months back, keeping
        // today's day and time.
        if (isMonthYearProvided) {
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.YEAR, year)
            if (addMonthOffset) {
                calendar.add(Calendar.MONTH, monthDiff)
            }
        } else {
            calendar.add(Calendar.MONTH, monthDiff)
        }

        val monthString = CommonUtils.formatDate(17, calendar.time)
        binding.textOne.text = monthString

        if (CommonUtils.formatDate(9, calendar.time) == CommonUtils.formatDate(9, Calendar.getInstance().time)) {
            binding.cardTwo.visibility = View.GONE
            if (hideCardsForToday) {
                binding.cardOne.visibility = View.GONE
                binding.webView.visibility = View.GONE
            } else {
                binding.cardOne.visibility = View.GONE
                binding.webView.visibility = View.GONE
            }
        } else {
            binding.cardTwo.visibility = View.GONE
            binding.cardOne.visibility = View.GONE
            binding.webView.visibility = View.GONE
        }

        // For a month shifted from today, an offset of 0 is not after the fresh getInstance()
        // time, but +1 is. Future months therefore disable the button and hide the select strip.
        if (calendar.time.after(Calendar.getInstance().time)) {
            binding.primaryButton.isClickable = false
            binding.primaryButton.isEnabled = false
            binding.selectStrip.makeGone()
        } else {
            binding.selectStrip.makeVisible()
            val selectedDate = selectedDate
            // The button is re-enabled only when a date was already picked; a past month with no
            // pick keeps whatever state the button had.
            if (selectedDate != null && selectedDate.toString().isNotEmpty()) {
                binding.primaryButton.isClickable = true
                binding.primaryButton.isEnabled = true
            }
        }
        currentMonthDate = CommonUtils.formatDate(9, calendar.time)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Dates logged on the server (Date.toString keys, as in periodViewMap), rebuilt by PeriodHistoryHandler
    // from each history response; PeriodHistoryClickListener sends only the difference from them.
    var loggedDates = ArrayList<String>()

    // Dates PeriodHistoryHandler appends to each history response's items (enabling save when there are any);
    // whether the last response asked for the calculation text; and the days-since-last-period value
    // PeriodHistoryClickListener sends with the selected dates when it is above 0.
    var extraDates: ArrayList<PeriodCycleDate>? = null
    var showCalculation = false
    var latestDaysLastPeriod = 0

    // The position both steppers report (ApiCallbackDispatcher kind 7 stores it in both fields).
    var tabSelected = 0
    /**
     * Kept in sync with tabSelected by the steppers' dispatcher.
     */
    var activeTabPosition = 0
}
