/*
 * Drives a weight-tracking screen. initViews binds the layout, wires three tap targets to
 * WeightTrackerClickListener2 modes and starts loadWeights, whose answer arrives in
 * WeightTrackerCallback mode 4. Both private dialog builders store their new Dialog in the shared
 * dialog field before returning it, so the newest dialog is the one the callbacks see. The goal,
 * starting-weight and height saves show the emptyState loader, fill an EditUserReport and hand it
 * to notificationRepository.submitUserReport with WeightTrackerCallback mode 2, while weight
 * entries go through WeightSaveClickListener. The companion holds the helpers that grey or enable
 * save controls and pad the graph's weight range.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ActivityWeightTrackerBindingImpl
import callbacks.ActivityCallbacks
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.EditUserReport
import `in`.landeno.pregnancy.baby.app.data.models.userTools.GraphPlot
import `in`.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerData
import `in`.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerPrevious
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.WeightTrackerPreviousAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.PregnancyStatus
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The weight tracker screen. It loads the user's weight data (WeightTrackerCallback mode 4 shows
 * it: the form when nothing is recorded yet, else the cards, the graph, the previous entries and
 * the general items), and opens the dialogs that save a weight, the pre-pregnancy, starting or
 * goal weight, the height, or show the BMI. The save requests answer in WeightTrackerCallback
 * (1 pre-pregnancy weight, 2 goal/starting weight or height, 3 a weight entry), which reloads.
 */
class WeightTracker : BaseInjectedActivity(SCREEN_ID), ActivityCallbacks, GeoPopupLoader, TabPositionListener {

    companion object {
        /** The screen's component id (BaseInjectedActivity: 5 is WeightTracker). */
        const val SCREEN_ID = 5

        /** Logs an ad event of slot parent (without the network prefix) with its error text. */
        @JvmStatic
        fun logAdEvent(event: String, parent: String, error: String, tracker: FirebaseAnalyticsUtil?) {
            val params = com.google.protobuf.StaticHelpers.bundleWithString("source", "google")
            // replace removes every occurrence of the literal prefix, and a parent without it is
            // logged unchanged.
            params.putString("parent", parent.replace("/YOUR_AD_NETWORK_CODE/", ""))
            // card_id gets the same fixed text on every call, whatever the slot.
            params.putString("card_id", "YOUR_AD_NETWORK_CODE")
            params.putString("error_message", error)
            (tracker as AnalyticsTracker).logEvent(event, params)
        }

        /** A save card the user can press: enabled, in the primary colour. */
        @JvmStatic
        fun enableCard(tracker: WeightTracker, card: CardView) {
            // The flag and the colour change together, so the card's look matches whether it takes
            // taps; disableCard reverses both.
            card.isEnabled = true
            card.setCardBackgroundColor(ContextCompat.getColor(tracker, R.color.colorPrimary))
        }

        /** A save card that waits for valid input: disabled and greyed. */
        @JvmStatic
        fun disableCard(card: CardView) {
            card.isEnabled = false
            // Takes its colour from the card's own context, so unlike enableCard it needs no
            // activity.
            card.setCardBackgroundColor(ContextCompat.getColor(card.context, R.color.grey_light))
        }

        /**
         * enableCard for any View: enabled, with the primary colour set as its plain background.
         */
        @JvmStatic
        fun enableButton(tracker: WeightTracker, button: View) {
            button.isEnabled = true
            button.setBackgroundColor(ContextCompat.getColor(tracker, R.color.colorPrimary))
        }

        /**
         * Counterpart of enableButton: disabled and painted grey, using the view's own context.
         */
        @JvmStatic
        fun disableButton(button: View) {
            button.isEnabled = false
            button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.grey_light))
        }

        /** The graph's top: the highest weight plus 10 kg of room. */
        @JvmStatic
        fun maxYAxis(graph: List<GraphPlot>): Float {
            // Starts at 0, so with no readable points the result is 10, and negative weights never
            // raise the maximum.
            var max = 0f
            for (point in graph) {
                // Points whose y_axis is null or not a number are skipped, not fatal; for example
                // "62.5", "abc" and null give a max of 62.5 and a top of 72.5.
                val y = point.y_axis?.toFloatOrNull() ?: continue
                if (y > max) max = y
            }
            return max + 10f
        }

        /** The graph's bottom: the lowest weight less 10 kg, not below 0. */
        @JvmStatic
        fun minYAxis(graph: List<GraphPlot>): Float {
            // MAX_VALUE marks that no point has been read yet, so any real weight replaces it.
            var min = Float.MAX_VALUE
            for (point in graph) {
                val y = point.y_axis?.toFloatOrNull() ?: continue
                if (y < min) min = y
            }
            // With no readable points the bottom is 0 instead of a huge value.
            if (min == Float.MAX_VALUE) return 0f
            // For example a lowest weight of 62.5 gives 52.5, while a lowest of 6 gives 0 because
            // of the clamp.
            return maxOf(0f, min - 10f)
        }
    }

    /**
     * Assigned in initViews from screenLayout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWeightTrackerBindingImpl

    /** The dialog showing now (add weight, goal, height, BMI); the callbacks dismiss it. */
    lateinit var dialog: Dialog

    /** The date (yyyy-MM-dd) the next weight entry is saved for. */
    @JvmField var selectedDate: String = SimpleDateFormat("yyyy-MM-dd").format(Date())
    /**
     * Read from SessionManager2 in initViews; UNKNOWN until then.
     */
    @JvmField var userType: PregnancyStatus = PregnancyStatus.UNKNOWN
    /**
     * Filled from the "previous" intent extra in initViews and passed to the analytics calls and
     * the previous-entries adapter.
     */
    @JvmField var previousScreen: String = ""

    // The general items under the tracker (WeightTrackerCallback fills them)
    @JvmField var mainAdapter: GeneralMainAdapter? = null
    @JvmField var weightList: ArrayList<ResponseGeneralData>? = null
    @JvmField var eventsData: EventsData? = null
    @JvmField var isInitial = true

    // The views under their ids (the ButterKnife binding sets them too)
    @JvmField var toolbar: Toolbar? = null
    /**
     * These fields start null; the methods here work through binding, except noDataSave,
     * addWeightCV and clickInfo, which hand cvNoDataSave, cvAddWeight and tvWeightTrackerChart to
     * their listener as they stand.
     */
    @JvmField var progress_bar: LinearLayout? = null
    @JvmField var llNoData: LinearLayout? = null
    @JvmField var llData: LinearLayout? = null
    @JvmField var tvInputWeightTitle: TextView? = null
    @JvmField var tvInfographicTitle: TextView? = null
    @JvmField var tvInfographic: TextView? = null
    @JvmField var etInputWeight: EditText? = null
    @JvmField var etInputCurrentWeight: EditText? = null
    @JvmField var etInputHeightFt: EditText? = null
    @JvmField var etInputHeightIn: EditText? = null
    @JvmField var progressWheel: ProgressBar? = null
    @JvmField var tvCurrentWeightProgressWheel: TextView? = null
    @JvmField var tvCurrentWeightProgressWheelText: TextView? = null
    @JvmField var rvPrevioudsRecord: RecyclerView? = null
    @JvmField var cvAddWeight: CardView? = null
    @JvmField var tvCurrentWeightValue: TextView? = null
    @JvmField var tvFinalWeightValue: TextView? = null
    @JvmField var tvPreWeight: TextView? = null
    @JvmField var tvHeight: TextView? = null
    @JvmField var tvLastRecordedOn: TextView? = null
    @JvmField var cvNoDataSave: CardView? = null
    @JvmField var tvPregnancyGained: TextView? = null
    @JvmField var llTrackWeightGain: LinearLayout? = null
    @JvmField var cvInsight: CardView? = null
    @JvmField var tvInsight: TextView? = null
    @JvmField var ivEditCurrentWeight: AppCompatImageView? = null
    @JvmField var ivEditPrePregWeight: AppCompatImageView? = null
    @JvmField var tvHeightAddText: TextView? = null
    @JvmField var ivEditHeight: AppCompatImageView? = null
    @JvmField var cvKnowMore: CardView? = null
    @JvmField var fabAdd: FloatingActionButton? = null
    @JvmField var tvKnowMore: TextView? = null
    @JvmField var llPregCards: LinearLayout? = null
    @JvmField var tvInputCurrentWeightTitle: TextView? = null
    @JvmField var llTtcMotherCards: LinearLayout? = null
    @JvmField var tvStartWeight: TextView? = null
    @JvmField var ivEditStartWeight: AppCompatImageView? = null
    @JvmField var tvBmi: TextView? = null
    @JvmField var tvBmiHeightAddText: TextView? = null
    @JvmField var ivBmiEditHeight: AppCompatImageView? = null
    @JvmField var tvTtcCurrentWeightValue: TextView? = null
    @JvmField var ivTtcEditCurrentWeight: AppCompatImageView? = null
    @JvmField var tvGoalWeightValue: TextView? = null
    @JvmField var tvBmiGoalAddText: TextView? = null
    @JvmField var tvTtcLastRecordedOn: TextView? = null
    @JvmField var llTrackWeightGainLost: LinearLayout? = null
    @JvmField var tvWeightGainLoss: TextView? = null
    @JvmField var tvWeightGainLossToGo: TextView? = null
    @JvmField var llTrackerAwesome: LinearLayout? = null
    @JvmField var llNoGoal: LinearLayout? = null
    @JvmField var tvNoGoalWeight: TextView? = null
    @JvmField var tvNoGoalDate: TextView? = null
    @JvmField var tvNoGoalAddGoal: TextView? = null
    @JvmField var ivArrowTTC: AppCompatImageView? = null
    @JvmField var ivBmiInfo: AppCompatImageView? = null
    @JvmField var ivTtcEditGoalWeight: AppCompatImageView? = null
    @JvmField var tvInputHeightTitle: TextView? = null
    @JvmField var llPreviousRecords: LinearLayout? = null
    @JvmField var line: LineChart? = null
    @JvmField var cvGraph: CardView? = null
    @JvmField var tvWeekPregnancy: TextView? = null
    @JvmField var llPregnancyGraphLabel: LinearLayout? = null
    @JvmField var tvWeightTrackerChart: TextView? = null
    @JvmField var rvGeneralItem: RecyclerView? = null

    /**
     * The layout whose generated binding initViews casts screenLayout to.
     */
    override fun getLayoutId(): Int = R.layout.activity_weight_tracker

    /**
     * A fresh StripData per call: this screen's name, the preference manager and a non-login
     * origin.
     */
    override fun getStripData(): StripData {
        val stripData = StripData()
        stripData.setScreenName("WeightTracker")
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    /**
     * The presenter, the screen layout flag and currentActivity are all set before super.onCreate,
     * so anything the base class does there already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPresenter(this)
        enableScreenLayout()
        currentActivity = this
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // The cast throws ClassCastException if screenLayout holds another binding type.
        binding = screenLayout as ActivityWeightTrackerBindingImpl
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra leaves previousScreen empty.
        intent?.getStringExtra("previous")?.let { previousScreen = it }
        userType = SessionManager2.getInstance(this).getStageEnum()
        // Each tap target forwards to a method below, which routes through
        // WeightTrackerClickListener2 with its own mode.
        binding.noteCard.setOnClickListener { noDataSave() }
        binding.summaryCard.setOnClickListener { addWeightCV() }
        binding.footerText.setOnClickListener { clickInfo() }
        (chatClient as AnalyticsTracker).trackToolViewed("Weight Tracker", previousScreen)
        // The fetch starts last, after the listeners and the view event, so the screen is wired
        // before data can arrive.
        loadWeights()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like back; returning true stops further menu handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Shows the loader and fetches the weight data; WeightTrackerCallback mode 4 shows it. */
    fun loadWeights() {
        // The loader is only ever made visible in this class; hiding it is left to the callback.
        binding.emptyState.root.visibility = View.VISIBLE
        notificationRepository.fetchWeightTracker(WeightTrackerCallback(this, 4))
    }

    /** The no-data form's save: the first weight, pre-pregnancy or goal weight and height. */
    fun noDataSave() {
        // One listener class serves every tap by its mode number: 3 here, 4 and 5 below, 7 and 8
        // for the dialogs' close crosses.
        WeightTrackerClickListener2(this, 3).onClick(cvNoDataSave)
    }

    /** The add-weight card: logs the call to action and opens the add-weight dialog. */
    fun addWeightCV() {
        // The listener is invoked directly with the card rather than being attached to it.
        WeightTrackerClickListener2(this, 4).onClick(cvAddWeight)
    }

    /** The graph's info link: the weight tracker info dialog. */
    fun clickInfo() {
        WeightTrackerClickListener2(this, 5).onClick(tvWeightTrackerChart)
    }

    /** Lists the previous entries (hidden when there are none). */
    fun setupPreviousAdapter(records: ArrayList<WeightTrackerPrevious>?) {
        // Null and empty lists are treated alike: the row hides and no adapter is set.
        if (records == null || records.isEmpty()) {
            binding.moodRow.visibility = View.GONE
            return
        }
        binding.moodRow.visibility = View.VISIBLE
        // Each call sets a new layout manager and adapter, so a reload replaces the old list.
        binding.symptomList.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list moves with the outer page instead of scrolling on
        // its own.
        binding.symptomList.isNestedScrollingEnabled = false
        binding.symptomList.adapter = WeightTrackerPreviousAdapter(this, records, chatClient, previousScreen)
    }

    /** No graph to draw: the graph card goes. */
    fun hideGraphViews() {
        // Nothing in this class makes the card visible again.
        binding.trendCard.visibility = View.GONE
    }

    /** Builds the one-value dialog (title, value with unit, save card greyed until valid input). */
    private fun openValueDialog(title: String, unit: String): Dialog {
        // A new Dialog is built on each call; the field then points to it, so an older one still
        // showing is no longer reachable through the field.
        val dialog = Dialog(this)
        this.dialog = dialog
        dialog.setContentView(R.layout.custom_add_weight_dialog)
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        dialog.findViewById<TextView>(R.id.tvEditvalueUnit).text = unit
        // Shows today as full month name, two-digit day and four-digit year.
        dialog.findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("MMMM dd, yyyy").format(Date())
        // The save card starts greyed; the callers' text watchers are what can turn it on.
        disableCard(dialog.findViewById(R.id.cvSave))
        // Mode 7 closes this single-value layout; the height layout uses mode 8.
        dialog.findViewById<AppCompatImageView>(R.id.ivCross).setOnClickListener(WeightTrackerClickListener2(this, 7))
        return dialog
    }

    /** Adds a weight entry (isNew, for a date the user may pick) or edits the current weight. */
    fun showAddWeightDialog(weight: Double, isNew: Boolean) {
        // isNew changes only the title; both cases use kilograms.
        val dialog = openValueDialog(getString(if (isNew) R.string.text_current_weight else R.string.text_edit_weight), getString(R.string.text_kg))
        val dateView = dialog.findViewById<TextView>(R.id.tvDate)
        val weightInput = dialog.findViewById<EditText>(R.id.etEditValue)
        val saveCard = dialog.findViewById<CardView>(R.id.cvSave)
        // Reset to today on every open, so a date picked for an earlier entry does not carry over.
        selectedDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Only a new entry lets the user tap the date, through MultiClickListener mode 18.
        if (isNew) dateView.setOnClickListener(MultiClickListener(18, this, dateView))
        // 0.0 stands for no weight and leaves the field empty; 64.5 would prefill "64.5".
        if (weight != 0.0) weightInput.setText("" + weight)
        // Mode 1 here; the goal and starting dialog uses mode 2 of the same watcher.
        weightInput.addTextChangedListener(WeightInputWatcher(this, saveCard, weightInput, 1))
        saveCard.setOnClickListener(WeightSaveClickListener(this, weightInput, 1))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // and is as tall as its content.
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /** Sets the "goal" or the "starting" weight. */
    fun showStartGoalWeightDialog(type: String, weight: Double) {
        // Any type other than "goal" is treated as the starting weight.
        val isGoal = type == "goal"
        val dialog = openValueDialog(getString(if (isGoal) R.string.text_goal_weight else R.string.text_starting_weight), getString(R.string.text_kg))
        val weightInput = dialog.findViewById<EditText>(R.id.etEditValue)
        val saveCard = dialog.findViewById<CardView>(R.id.cvSave)
        if (weight != 0.0) weightInput.setText("" + weight)
        weightInput.addTextChangedListener(WeightInputWatcher(this, saveCard, weightInput, 2))
        saveCard.setOnClickListener {
            val report = EditUserReport()
            // The text goes into the report as typed, with no parsing here, and only the one field
            // for this dialog is set.
            if (isGoal) report.setGoal_weight(weightInput.text.toString()) else report.setStarting_weight(weightInput.text.toString())
            binding.emptyState.root.visibility = View.VISIBLE
            // Mode 2 is shared with the height save, so one callback path answers both.
            notificationRepository.submitUserReport(WeightTrackerCallback(this, 2), report)
            (chatClient as AnalyticsTracker).trackWeightSaved(previousScreen, if (isGoal) "goal_weight" else "starting_weight")
        }
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /** Builds the weight and height dialog; withWeight shows its weight field too. */
    private fun openHeightDialog(title: String, withWeight: Boolean): Dialog {
        val dialog = Dialog(this)
        this.dialog = dialog
        dialog.setContentView(R.layout.custom_weight_height_dialog)
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        // The height-only dialog hides the weight field and its unit; the BMI path keeps them.
        if (!withWeight) {
            dialog.findViewById<View>(R.id.etEditValue).visibility = View.GONE
            dialog.findViewById<View>(R.id.tvEditvalueUnit).visibility = View.GONE
        }
        // Mode 8 closes this layout, unlike mode 7 for the single-value dialog.
        dialog.findViewById<AppCompatImageView>(R.id.ivCross).setOnClickListener(WeightTrackerClickListener2(this, 8))
        return dialog
    }

    /** Sets the height (3 to 7 feet, under 12 inches). */
    fun showAddHeightDialog(feet: String?, inches: String?) {
        val dialog = openHeightDialog(getString(R.string.text_your_height), false)
        val feetInput = dialog.findViewById<EditText>(R.id.etInputHeightFt)
        val inchInput = dialog.findViewById<EditText>(R.id.etInputHeightIn)
        // A feet value of "0" counts as unset, so neither field is prefilled.
        if (!feet.isNullOrEmpty() && feet != "0") feetInput.setText(feet)
        // Inches are prefilled only alongside a real feet value.
        if (!inches.isNullOrEmpty() && !feet.isNullOrEmpty() && feet != "0") inchInput.setText(inches)
        dialog.findViewById<CardView>(R.id.cvSave).setOnClickListener {
            // Blank or non-numeric input becomes 0, which then fails the feet check.
            val ft = feetInput.text.toString().toIntOrNull() ?: 0
            val inch = inchInput.text.toString().toIntOrNull() ?: 0
            // For example 5 ft 11 in passes, while 8 ft, 2 ft or 5 ft 12 in show the toast and
            // send nothing.
            if (ft < 3 || ft > 7 || inch >= 12) {
                Toast.makeText(this, "Please input proper height", Toast.LENGTH_SHORT).show()
            } else {
                val report = EditUserReport()
                // Sent as feet, a dot, then inches: 5 ft 7 in becomes "5.7" and 5 ft 11 in becomes
                // "5.11", so the part after the dot counts inches, not a decimal fraction.
                report.setHeight("$ft.$inch")
                binding.emptyState.root.visibility = View.VISIBLE
                notificationRepository.submitUserReport(WeightTrackerCallback(this, 2), report)
            }
        }
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * The BMI card: its dialog when the BMI is known, else a popup for the current weight and the
     * height it needs (WeightTrackerClickListener3 saves them).
     */
    fun showBmiDialog(data: WeightTrackerData) {
        // Both bmi and bmi_string must be present; otherwise the user is asked for the inputs the
        // BMI needs.
        if (!data.bmi.isNullOrEmpty() && data.bmi_string != null) {
            // WeightTrackerClickListener mode 1 is invoked with footerText as the clicked view,
            // and it gets data for its dialog.
            WeightTrackerClickListener(this, data, 1).onClick(binding.footerText)
            return
        }
        // The weight field stays visible here, unlike the height-only dialog.
        val dialog = openHeightDialog(getString(R.string.text_current_weight), true)
        val weightInput = dialog.findViewById<EditText>(R.id.etEditValue)
        val feetInput = dialog.findViewById<EditText>(R.id.etInputHeightFt)
        val inchInput = dialog.findViewById<EditText>(R.id.etInputHeightIn)
        if (!data.current_weight.isNullOrEmpty()) weightInput.setText(data.current_weight)
        // Feet and inches are prefilled together, inches falling back to "0" when absent; a feet
        // value of "0" leaves both empty.
        if (!data.height_ft.isNullOrEmpty() && data.height_ft != "0") {
            feetInput.setText(data.height_ft)
            inchInput.setText(data.height_in ?: "0")
        }
        // WeightTrackerClickListener3 receives all three inputs, so no check is made here before
        // it runs.
        dialog.findViewById<CardView>(R.id.cvSave).setOnClickListener(WeightTrackerClickListener3(this, weightInput, feetInput, inchInput))
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    /**
     * Required by GeoPopupLoader; this screen does nothing with it.
     */
    override fun loadGeoPopUp(first: Int, second: Int, r_featureCategory: Boolean) {
    }

    /**
     * Required by TabPositionListener; a no-op on this screen.
     */
    override fun getTabPos(position: Int, tabType: String) {
    }
}
