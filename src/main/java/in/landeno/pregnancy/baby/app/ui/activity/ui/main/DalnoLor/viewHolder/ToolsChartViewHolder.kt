/*
 * Binds one period-tracker tool card, either weight or body temperature, into a RecyclerView row,
 * and picks which input block to show from toolType. setData runs on each bind and fills the field
 * from the server entry or from what the user already typed for the same date, which is kept in
 * the holder's fields. That memory is cleared when the selected date changes. Each edit is
 * debounced by a one-second Timer, and after the pause, valid text is parsed and passed on the UI
 * thread to the weight or temperature callback. Taps log analytics events and open the card's
 * deeplink, and the avatar icon hands titleDescProp to the option listener.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker

import app.databinding.ItemsViewToolChartBinding

import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.ui.logDetail.LogMultiView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.launch.AppEntryPoint

import extensions.makeGone
import extensions.makeVisible

import app.helpers.ServiceLocator
import app.component.SingletonComponentImpl

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorCallbacks
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorEventListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorStateListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * RecyclerView reuses holders, so these fields survive while the holder is bound again; setData
 * decides on each bind whether to keep or clear them.
 */
class ToolsChartViewHolder internal constructor(val binding: ItemsViewToolChartBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set once the list has been scrolled for a field's first focus on the current date, and
     * cleared when the date changes.
     */
    var tempScrollCalled = false
    var weightScrollCalled = false
    /**
     * -1.0 means unset: weightEntry is the server value copied in on the first bind for a date,
     * and weightTextChangeEntry is the last value sent after typing (or that seed).
     */
    var weightEntry: Double = -1.0
    var weightTextChangeEntry: Double = -1.0
    var temperatureEntry: Double = -1.0
    var temperatureTextChangeEntry: Double = -1.0
    /**
     * Hold selectedDate.toString() from the previous bind and decide whether typed values belong
     * to the current date.
     */
    var selectedTempDate: String = ""
    /**
     * Last server value parsed from enteryValue for each tool type; 0.0 means there was no entry.
     */
    var weightApiData: Double = -1.0
    var tempApiData: Double = -1.0
    var selectedTodaysDate: String = ""
    /**
     * The watcher added on the previous bind, kept so it can be removed before the field is
     * refilled.
     */
    private var weightWatcher: TextWatcher? = null
    private var temperatureWatcher: TextWatcher? = null
    /**
     * Today at 00:00:00.000, compared as text against selectedDate to spot the today case.
     */
    private val todayCalendar: Calendar by lazy {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar
    }
    /**
     * Resolved once per holder at construction; both casts throw ClassCastException if the located
     * objects have other types.
     */
    var firebaseAnalyticsUtil: AnalyticsTracker = (ServiceLocator.get(
        MyloApplication.getInstance(),
        AppEntryPoint::class.java
    ) as SingletonComponentImpl).cache as AnalyticsTracker

    fun setData(
        toolsData: LogView,
        activity: Activity,
        previousscreen: String,
        tabName: String,
        index: Int,
        temperatureBodyListener: DalnoLorStateListener,
        weightListener: DalnoLorCallbacks,
        onOptionSelectedListener: LogMultiView.onOptionSelectedListener,
        selectedDate: Date,
        movesmoothScroll: DalnoLorEventListener
    ) {

        val view = itemView
        binding.hintText.text = toolsData.heading
        if (toolsData.enteryValue == null) {
            toolsData.enteryValue = "0.0"
        }
        // Only the matching field is updated, so each keeps its last value while the holder binds
        // the other tool type.
        if (toolsData.toolType == "WEIGHT") {
            weightApiData = toolsData.enteryValue.toDouble()
        }
        if (toolsData.toolType == "TEMPERATURE") {
            tempApiData = toolsData.enteryValue.toDouble()
        }
        //clear local variable
        if (selectedTempDate.isNotEmpty() && selectedDate.toString() != selectedTempDate) {
            // The date differs from the previous bind, so typed values, seeds and scroll flags are
            // dropped. Example: 60.5 typed on one date, then the holder is rebound for another, so
            // weightTextChangeEntry returns to -1.0 and the new date's entry is shown. The first
            // bind skips this branch because selectedTempDate is still empty.
            weightEntry = -1.0
            weightTextChangeEntry = -1.0
            temperatureEntry = -1.0
            temperatureTextChangeEntry = -1.0
            weightScrollCalled = false
            tempScrollCalled = false
            selectedTempDate = selectedDate.toString()
            selectedTodaysDate = ""

        } else if (selectedTodaysDate.isEmpty() && selectedDate.toString() == todayCalendar.time.toString()) {
            // Nothing is stored for today yet and selectedDate prints the same as today's
            // midnight; because Date.toString includes the time, this matches only if selectedDate
            // is exactly 00:00:00 today.
            weightEntry = -1.0
            weightTextChangeEntry = -1.0
            temperatureEntry = -1.0
            temperatureTextChangeEntry = -1.0
            weightScrollCalled = false
            tempScrollCalled = false
            selectedTodaysDate = selectedDate.toString()
            selectedTempDate = selectedDate.toString()

        } else {

            // Same date as before, or a first bind on another day, so typed values are kept and
            // only the date is recorded.
            selectedTodaysDate = selectedDate.toString()
            selectedTempDate = selectedDate.toString()
        }

        if (toolsData.toolType == "WEIGHT") {
            binding.layoutBio?.makeGone()
            binding.layoutFooter?.makeVisible()
            // The old watcher is removed before setText, so clearing or seeding the field does not
            // start a send with the previous bind's toolsData, and watchers do not pile up on a
            // reused EditText.
            weightWatcher?.let { binding.inputEmail.removeTextChangedListener(it) }
            binding.inputEmail.hint = "--.-- "
            binding.inputEmail.setText("")
            if (toolsData.enteryValue != null && toolsData.enteryValue.isNotEmpty() && toolsData.enteryValue.toDouble() != 0.0) {

                // A value typed for this date takes priority over the server value. The cursor
                // goes to the end, and a setSelection failure is reported to Crashlytics instead
                // of crashing the bind.
                if (weightTextChangeEntry > -1.0) {
                    binding.inputEmail.setText("$weightTextChangeEntry")
                    try {
                        binding.inputEmail.setSelection("$weightTextChangeEntry".length)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    // First bind for this date with a server value: it is copied into both fields,
                    // so later rebinds take the branch above. Example: enteryValue "62.0" gives
                    // weightApiData 62.0 and the field shows 62.0.
                    if (weightEntry == -1.0 && toolsData.enteryValue.toDouble() != -1.0) {
                        weightEntry = weightApiData
                        weightTextChangeEntry = weightApiData
                        binding.inputEmail.setText("$weightEntry")
                        try {
                            binding.inputEmail.setSelection("$weightEntry".length)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        binding.inputEmail.hint = "--.-- "
                    }
                }
                binding.labelEmail.text = "kg"

            } else {
                // No server entry for this date, so the field shows what the user typed or else
                // the hint.
                if (weightApiData==0.0) {
                    if (weightTextChangeEntry > -1.0) {
                        binding.inputEmail.setText("$weightTextChangeEntry")
                    } else {
                        binding.inputEmail.hint = "--.-- "
                    }
                } else {
                    binding.inputEmail.setText(weightApiData.toString())
                }
                binding.labelEmail.text = "kg"

            }

            binding.layoutEmail.setOnClickListener {
                binding.inputEmail.requestFocus()
                val imm: InputMethodManager =
                    itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.inputEmail, InputMethodManager.SHOW_IMPLICIT)
            }
            // The weight field accepts digits and a decimal point only, with no sign.
            binding.inputEmail.keyListener =
                DigitsKeyListener.getInstance(false, true)
            binding.inputEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Scrolls the list 450 px once per date. The flag is reset only when the date
                    // changes. The cast throws unless movesmoothScroll is a DalnoLorFragment.
                    if (!weightScrollCalled) {

                        (movesmoothScroll as DalnoLorFragment).binding.recyclerView?.smoothScrollBy(
                            0,
                            450
                        )
                        weightScrollCalled = true
                    }
                    // Logged on every focus gain, not only the first.
                    firebaseAnalyticsUtil.trackPeriodToolCardClick(
                        previousscreen,
                        tabName,
                        "",
                        toolsData.heading,
                        "",
                        "weight_feild",
                        index.toString()
                    )

                }
            }

            // Debounces edits. Each keystroke swaps in a fresh Timer, and only a task whose Timer
            // is still current when it reaches the UI thread sends the value.
            binding.inputEmail.addTextChangedListener(object : TextWatcher {
                private var timerr = Timer()
                private val DELAY: Long = 1000 // milliseconds

                // Registers this watcher for removal on the next bind. The first Timer is
                // cancelled at once and is never used, because TextView calls beforeTextChanged,
                // which replaces it, before afterTextChanged.
                init {
                    weightWatcher = this
                    timerr.cancel()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // The row is disabled on each keystroke. Within this method it is re-enabled
                    // only in the two toast branches, and the same view is handed to
                    // onWeightDataChanges.
                    view.isClickable = false
                    view.isEnabled = false
                    // A cancelled java.util.Timer cannot schedule again, so a new one is created
                    // each time.
                    timerr.cancel()
                    timerr = Timer()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only positive numbers are scheduled, and empty or zero text cancels a
                    // pending send. Example: typing 5, 55 and 55.5 less than a second apart sends
                    // only 55.5, 1000 ms after the last keystroke.
                    if (s.toString().isNotEmpty() && s.toString().toDouble() > 0.0) {
                        val timer = timerr
                        timerr.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    // Ends this Timer's background thread after its single task.
                                    timer.cancel()
                                    activity.runOnUiThread {
                                    // If another keystroke replaced timerr after this task fired,
                                    // the stale value is dropped.
                                    if (timerr !== timer) return@runOnUiThread

                                    if (s.toString().isNotEmpty() && s.toString().toDouble() == 0.0) {
                                        activity.runOnUiThread {
                                            Toast.makeText(activity, "Value not less than 0", Toast.LENGTH_SHORT).show()
                                        }
                                        view.isClickable = true
                                        view.isEnabled = true
                                    } else if (s.toString().length > 5) {
                                        activity.runOnUiThread {
                                            Toast.makeText(activity, "Value should be 5 characters", Toast.LENGTH_SHORT).show()
                                        }
                                        view.isClickable = true
                                        view.isEnabled = true
                                    } else {
                                        // Reached for text of at most 5 characters, e.g. "72.5";
                                        // "100.25" gets the toast instead. The regex allows at
                                        // most one dot.
                                        if (Regex("[0-9]*\\.?[0-9]*").matches(s.toString())) {
                                            // Stored so rebinds for the same date show the typed
                                            // value instead of the server one.
                                            weightTextChangeEntry = s.toString().toDouble()
                                            weightListener.onWeightDataChanges(
                                                weightTextChangeEntry,
                                                toolsData,
                                                s.toString(),
                                                view
                                            )
                                        }
                                    }
                                    }
                                }
                            },
                            DELAY
                        )
                    }
                    else timerr.cancel()
                }
            })

            // Tapping the weight header logs weight_icon, then opens the card's deeplink through
            // DeeplinkHandler with previousScreen "Period Tracker".
            binding.layoutTop.setOnClickListener {
                firebaseAnalyticsUtil.trackPeriodToolCardClick(
                    previousscreen,
                    tabName,
                    "",
                    toolsData.heading,
                    "",
                    "weight_icon",
                    index.toString()
                )

                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = "" + toolsData.deeplink
                responseListHomeBannerCardsDetails.deeplink_value = toolsData.deeplink_value
                responseListHomeBannerCardsDetails.previousScreen = "Period Tracker"

                val deeplinkHandler = DeeplinkHandler(activity)
                val intent = deeplinkHandler.getIntent(responseListHomeBannerCardsDetails)
                activity.startActivity(intent)
            }
        } else if (toolsData.toolType == "TEMPERATURE") {

            binding.layoutBio?.makeVisible()
            binding.layoutFooter?.makeGone()
            // Same removal as for the weight field, for the same reasons.
            temperatureWatcher?.let { binding.inputName.removeTextChangedListener(it) }
            binding.inputName.hint = "--.-- "
            binding.inputName.setText("")

            // Same precedence as weight: typed value first, then a one-time seed from tempApiData.
            // There is no -1.0 check on the entry and no hint fallback.
            if (toolsData.enteryValue != null && toolsData.enteryValue.isNotEmpty() && toolsData.enteryValue.toDouble() != 0.0) {

                if (temperatureTextChangeEntry > -1.0) {
                    binding.inputName.setText("$temperatureTextChangeEntry")

                    try {
                        binding.inputName.setSelection("$temperatureTextChangeEntry".length)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    if (temperatureEntry == -1.0) {
                        temperatureEntry = tempApiData
                        temperatureTextChangeEntry = tempApiData
                        binding.inputName.setText("$temperatureEntry")
                        try {
                            binding.inputName.setSelection("$temperatureEntry".length)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                }
                // The Fahrenheit degree sign.
                binding.labelName.text = "\u2109"

            } else {
                if (tempApiData == 0.0) {

                    if (temperatureTextChangeEntry > -1.0) {
                        binding.inputName.setText("$temperatureTextChangeEntry")
                    } else {
                        binding.inputName.hint = "--.-- "
                    }
                } else {
                    binding.inputName.setText(tempApiData.toString())
                }
                binding.labelName.text = "\u2109"
            }


            binding.layoutPhone.setOnClickListener {
                binding.inputName.requestFocus()
                val imm: InputMethodManager =
                    itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.inputName, InputMethodManager.SHOW_IMPLICIT)
            }

            // Same one-second debounce as the weight watcher; the value goes to onDataChanges with
            // three empty strings and the row view.
            binding.inputName.addTextChangedListener(object : TextWatcher {
                private var timerr = Timer()
                private val DELAY: Long = 1000 // milliseconds

                init {
                    temperatureWatcher = this
                    timerr.cancel()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    view.isClickable = false
                    view.isEnabled = false
                    timerr.cancel()
                    timerr = Timer()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty() && s.toString().toDouble() > 0L) {
                        val timer = timerr
                        timerr.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    timer.cancel()
                                    activity.runOnUiThread {
                                    if (timerr !== timer) return@runOnUiThread

                                    if (s.toString().isNotEmpty() && s.toString().toDouble() == 0.0) {
                                        activity.runOnUiThread {
                                            Toast.makeText(activity, "Value not less than 0", Toast.LENGTH_SHORT).show()
                                        }
                                        view.isClickable = true
                                        view.isEnabled = true
                                    } else if (s.toString().length > 5) {
                                        activity.runOnUiThread {
                                            Toast.makeText(activity, "Value should be 4 characters", Toast.LENGTH_SHORT).show()
                                        }
                                        view.isClickable = true
                                        view.isEnabled = true
                                    } else {
                                        if (Regex("[0-9]*\\.?[0-9]*").matches(s.toString())) {
                                            // Kept so a rebind on the same date shows this value.
                                            temperatureTextChangeEntry =
                                                s.toString().toDouble()

                                            temperatureBodyListener.onDataChanges(
                                                temperatureTextChangeEntry,
                                                toolsData,
                                                s.toString(),
                                                "",
                                                "",
                                                "",
                                                view
                                            )
                                        }

                                    }
                                    }
                                }
                            },
                            DELAY
                        )
                    }
                    else timerr.cancel()
                }
            })

            // Same once-per-date 450 px scroll as the weight field, tracked by tempScrollCalled
            // and logged as temp_feild.
            binding.inputName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (!tempScrollCalled) {

                        (movesmoothScroll as DalnoLorFragment).binding.recyclerView?.smoothScrollBy(
                            0,
                            450
                        )
                        tempScrollCalled = true
                    }
                    firebaseAnalyticsUtil.trackPeriodToolCardClick(
                        previousscreen,
                        tabName,
                        "",
                        toolsData.heading,
                        "",
                        "temp_feild",
                        index.toString()
                    )
                }
            }

        }

        // Set for both tool types, so tapping layoutName on any card logs temp_icon and opens that
        // card's deeplink.
        binding.layoutName.setOnClickListener {
            firebaseAnalyticsUtil.trackPeriodToolCardClick(
                previousscreen,
                tabName,
                "",
                toolsData.heading,
                "",
                "temp_icon",
                index.toString()
            )

            val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
            responseListHomeBannerCardsDetails.deeplink = "" + toolsData.deeplink
            responseListHomeBannerCardsDetails.deeplink_value = toolsData.deeplink_value
            responseListHomeBannerCardsDetails.previousScreen = "Period Tracker"

            val deeplinkHandler = DeeplinkHandler(activity)
            val intent = deeplinkHandler.getIntent(responseListHomeBannerCardsDetails)
            activity.startActivity(intent)
        }


        // The avatar view may be absent, so null-safe calls skip it. A tap does nothing unless
        // titleDescProp has at least one item.
        binding.avatarImage?.setOnClickListener {
            if (toolsData.titleDescProp == null || toolsData.titleDescProp!!.size <= 0) {
                return@setOnClickListener
            }
            onOptionSelectedListener.onOptionSelected(toolsData.titleDescProp!!, toolsData.heading)
        }

        // The icon is shown only when there is something to open, so it never appears as a dead
        // button.
        if (toolsData.titleDescProp != null && toolsData.titleDescProp!!.isNotEmpty()) {
            binding.avatarImage?.makeVisible()
        } else {
            binding.avatarImage?.makeGone()
        }


    }
}
