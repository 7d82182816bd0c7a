/*
 * Runs one list row of a feeding tracker. The row shows a grid of feeding techniques. Picking one
 * reveals either a bottle-quantity form, or a breast area with left and right stopwatches and a
 * manual duration form. Clicks from the nested adapters come back through the
 * FeedingActionListener callbacks. These set the shared fields mainFeedType, trackerType,
 * btlMilkType, brtMilkType and lastSideUsed, which the request builders read later. bindDataView
 * must run before any click handler, because it fills the lateinit data, eventsData and
 * sharedPreferencesUtil; openForEdit also keeps the record being edited, so Save sends an edit
 * request instead of a new entry. Timers tick once a second on main-looper Handlers and mirror
 * their state to TimerService through start, pause and stop intents; a successful save posts an
 * event on the default EventBus.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.text.isDigitsOnly
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FeedingOptions
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TrackerData
import `in`.landeno.pregnancy.baby.app.data.models.feedtracker.FeedDurationRequest
import `in`.landeno.pregnancy.baby.app.data.models.feedtracker.FeedQuantityRequest
import `in`.landeno.pregnancy.baby.app.data.models.feedtracker.FeedTimerServiceData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackInfo
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.timer.TimerService
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FeedTrackerNestedAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FeedingActionListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.databinding.ViewFeedTrackerBinding
import app.network2.ApiService
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.support.SupportUtils
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import payload.CloseGeneralActivityPayload
import app.tracker.CacheStore
import app.helpers3.CommonHelpers
import extensions.makeGone
import extensions.makeVisible

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Receives both the nested adapters' action callbacks and the date picker result, so every grid
 * and dialog this holder creates reports back to this same instance and its shared fields.
 */
class FeedTrackerViewHolder(val binding: ViewFeedTrackerBinding) :
    RecyclerView.ViewHolder(binding.root), FeedingActionListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Set true by openForEdit and false by resetToInitialState; the click paths take their edit
     * mode from the isEdit arguments they receive.
     */
    private var isForEdit = false
    /**
     * Index of the technique now shown, or -1 for none. The first click always builds its section,
     * and a repeat click on the same index does nothing.
     */
    private var feeingTechniquePosition = -1
    lateinit var data: ResponseGeneralData
    var dataManager : ApiService? = null
    /**
     * The record being edited, set by openForEdit and cleared by resetToInitialState. Its fields
     * pre-fill the forms and its id addresses both edit requests.
     */
    private var editFeedingData: ResponseGeneralData? = null
    /**
     * True once a feed type or side is tapped, or an edit form is filled. While it is false, both
     * validators refuse to save and show a toast.
     */
    private var isPositionItemSelected = false
    /**
     * Selection state written by the click callbacks and read by the request builders and
     * getTimerData; resetToInitialState sets each one back to an empty string.
     */
    private var mainFeedType = ""
    private var trackerType = ""
    private var btlMilkType = ""
    private var brtMilkType = ""
    private var lastSideUsed = ""

    lateinit var btSaveQuantity: Button
    lateinit var btSaveDuration: Button
    lateinit var etAmountDuration: EditText
    /**
     * A ViewStub can be inflated only once, so these flags keep each form from being inflated
     * again when the user switches between techniques.
     */
    private var isBottleViewInflated = false
    private var isManualViewInfalted = false

    /**
     * Views from whichever form was inflated last. The bottle and manual forms both assign them,
     * so the validators and request builders always read the form set up most recently.
     */
    lateinit var etDate : EditText
    lateinit var etTime : EditText
    var firebaseConfig : FirebaseConfig? = null
    /**
     * Date and time parts from the pickers. getFeedingStartTime and the today check read them, and
     * monthOfYear is zero-based, as Calendar uses it.
     */
    private var hour : Int = 0
    private var minute : Int = 0
    private var dayOfMonth = 0
    private var monthOfYear = 0
    private var year = 0
    private var isFromBottleMilkTime = false
    private var isFromBottleMilkDate = false
    lateinit var durationRv : RecyclerView

    /**
     * Timer state saved in preferences and loaded in bindDataView. When present, its left and
     * right seconds seed the counters and its start time is restored.
     */
    private var feedTimerData: FeedTimerServiceData?=null
    private var leftTimeService: TimerService? = null
    private var rightTimeService: TimerService? = null
    /**
     * Epoch millis of the first play in the current breast session. It is stamped only when both
     * side counters are still zero.
     */
    private var feedingStartTime :Long = 0
    private var timeInSeconds: Long = 0
    var leftOffset: Long = 0
    /**
     * Elapsed seconds for the left side, the right side and their combined total. Each
     * TimerTickRunnable adds one per tick while its running flag is set.
     */
    var leftInSeconds : Long = 0
    var rightOffset: Long = 0
    var rightInSeconds : Long = 0
    var totalOffset: Long = 0
    var combineInSeconds : Long = 0
    /**
     * Tick period in milliseconds, shared by all three runnables.
     */
    val mInterval : Long = 1000
    var mHandlerLeft : Handler? = null
    /**
     * One runnable per counter, told apart by type: 1 is left, 2 is right and 0 is combined. Each
     * reposts itself on its own Handler for as long as its running flag stays true.
     */
    private val mLeftRunnable = TimerTickRunnable(1)
    var mHandlerRight : Handler? = null
    private val mRightRunnable = TimerTickRunnable(2)
    var mHandlerCombine : Handler? = null
    private val mCombineRunnable = TimerTickRunnable(0)
    /**
     * Running flags read by the runnables on every tick. Clearing one lets the current tick finish
     * and stops that counter from rescheduling.
     */
    var isLeftRunning = false
    var isRightRunning = false
    var isCombineRunning = false
    /**
     * Host callback that receives every tick, the changeSrlEnabled calls and changeBannerItem. It
     * is set by setHolderListener, and while it is null those calls are skipped.
     */
    var listener: BannerItemListener? = null

    lateinit var eventsData : EventsData
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    var firebaseAnalyticsUtil : FirebaseAnalyticsUtil?=null

    /**
     * Shows data.items as a two-column technique grid, then restores any saved timer, which
     * selects the first technique in the new adapter.
     */
    private fun setUpFeedingTechniqueRecycler(){
        val itemLayoutManager = GridLayoutManager(itemView.context, 2)
        val feedingAdapter =
            FeedTrackerNestedAdapter(
                data.items,
                ArrayList(),
                ArrayList(),
                isFeedType = true,
                isDuration = false,
                isForEdit = false,
                feedingActionListener = this, firebaseAnalyticsUtil = firebaseAnalyticsUtil

            )
        binding.firstRecycler.layoutManager = itemLayoutManager
        binding.firstRecycler.adapter = feedingAdapter
        setFeedTimerData(feedingAdapter)
    }

    /**
     * Builds the same grid as setUpFeedingTechniqueRecycler, but instead of restoring the timer it
     * asks the adapter to mark the technique of the record being edited.
     */
    private fun setUpFeedingTechniqueRecyclerForEdit(responseGeneralData: ResponseGeneralData){
        val itemLayoutManager = GridLayoutManager(itemView.context, 2)
        val feedingAdapter =
            FeedTrackerNestedAdapter(
                data.items,
                ArrayList(),
                ArrayList(),
                isFeedType = true,
                isDuration = false,
                isForEdit = false,
                feedingActionListener = this, firebaseAnalyticsUtil = firebaseAnalyticsUtil

            )
        binding.firstRecycler.layoutManager = itemLayoutManager
        binding.firstRecycler.adapter = feedingAdapter
        feedingAdapter.setForTechniqueEditData(responseGeneralData)
    }

    /**
     * Builds the two-column grid of sides or bottle types in secondRecycler. isEdit goes to the
     * adapter, and after a short delay the saved play and pause state is handed over.
     */
    private fun setUpPositionRecycler(options: ArrayList<FeedingOptions>,isEdit:Boolean){
        val itemLayoutManager = GridLayoutManager(itemView.context, 2)

        val feedingAdapter =
            FeedTrackerNestedAdapter(
                ArrayList(),
                ArrayList(),
                options,
                isFeedType = false,
                isDuration = false,
                isForEdit = isEdit,
                feedingActionListener = this,firebaseAnalyticsUtil = firebaseAnalyticsUtil
            )
        binding.secondRecycler.layoutManager = itemLayoutManager
        binding.secondRecycler.adapter = feedingAdapter
        binding.secondRecycler.makeVisible()

        setFeedingSide(feedingAdapter)
    }

    /**
     * Edit variant of the side grid. The try only guards the posting; the delayed block runs 200
     * ms later outside it, so editFeedingData must still be set when it fires.
     */
    private fun setUpPositionRecyclerForEdit(options: ArrayList<FeedingOptions>,isEdit:Boolean){
        val itemLayoutManager = GridLayoutManager(itemView.context, 2)

        val feedingAdapter =
            FeedTrackerNestedAdapter(
                ArrayList(),
                ArrayList(),
                options,
                isFeedType = false,
                isDuration = false,
                isForEdit = isEdit,
                feedingActionListener = this,firebaseAnalyticsUtil = firebaseAnalyticsUtil
            )
        binding.secondRecycler.layoutManager = itemLayoutManager
        binding.secondRecycler.adapter = feedingAdapter
        binding.secondRecycler.makeVisible()
        try {
            Handler().postDelayed({
                feedingAdapter.setForPositionEditData(editFeedingData!!)
            },200)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Waits 100 ms so the new adapter is attached, then passes the saved played, left and right
     * flags to it. Nothing happens when no timer state was saved.
     */
    private fun setFeedingSide(adapter :FeedTrackerNestedAdapter){
        try {
            Handler().postDelayed({
                if(feedTimerData!=null){
                    adapter.changePauseStatus(feedTimerData!!.isPlayed,feedTimerData!!.isLeftTimerPlaying,feedTimerData!!.isRightTimerPlaying)
                }
            },100)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * When saved timer data exists, selects technique 0 and reloads the counters. For example, 90
     * left and 45 right seconds give a combined 135. Errors are recorded to Crashlytics.
     */
    private fun setFeedTimerData(adapter :FeedTrackerNestedAdapter){
        try {
            if(feedTimerData!=null){
                adapter.selectTechnique(0)
                leftInSeconds = feedTimerData!!.leftTimerSeconds
                rightInSeconds = feedTimerData!!.rightTimerSeconds
                combineInSeconds = leftInSeconds+rightInSeconds
            }
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Horizontal row of preset chips from remote config. A chip tap arrives in
     * onDurationItemClick, which writes the chip's number into etAmountDuration.
     */
    private fun setUpDurationList(durationList:ArrayList<TrackerData>){
        val itemLayoutManager = LinearLayoutManager(itemView.context)
        itemLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val timerAdapter =
            FeedTrackerNestedAdapter(
                ArrayList(),
                durationList,
                ArrayList(),
                isFeedType = false,
                isDuration = true,
                isForEdit = false,
                feedingActionListener = this,firebaseAnalyticsUtil = firebaseAnalyticsUtil)
        durationRv.layoutManager = itemLayoutManager
        durationRv.adapter = timerAdapter
        durationRv.makeVisible()
    }

    /**
     * Hides the soft keyboard for this row's window token; any exception is recorded to
     * Crashlytics instead of being thrown.
     */
    fun hideKeyboard(){
        try {
            val imm: InputMethodManager =  itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Runs on every bind. It stores the collaborators the click handlers depend on, reloads saved
     * timer data, requests the top and bottom ad slots when enabled, and builds the technique grid
     * last.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        dataManager: ApiService?,
        sharedPreferencesUtil: SharedPreferencesUtil?,
                     eventsData:EventsData) {
        binding.secondLinear.makeVisible()
        this.firebaseConfig = firebaseConfig
        data = responseGeneralData
        this.dataManager = dataManager
        // A null preferences object throws here. The cast below also requires it to be an
        // AppPreferences instance.
        this.sharedPreferencesUtil = sharedPreferencesUtil!!
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        val sharedPreferences = sharedPreferencesUtil as AppPreferences
        // When nothing is saved, feedTimerData keeps whatever value it already held, since it is
        // assigned only on a non-null read.
        if(sharedPreferences.getFeedTimerData()!=null){
            feedTimerData = sharedPreferences.getFeedTimerData()
        }
        // Each slot is checked here and again inside setDynamicAd. The frame is shown before any
        // ad arrives, and AdEventListener hides it if loading fails.
        if(SupportUtils.isTrackedAdSlot("/AD_NETWORK_CODE/android_feedtracker_top",sharedPreferencesUtil)) {
            setDynamicAd(
                itemView.context,
                binding.secondFrame,
                "/AD_NETWORK_CODE/android_feedtracker_top",
                firebaseAnalyticsUtil!!,
                sharedPreferencesUtil,
                binding.secondCardView
            )
            binding.secondFrame.visibility = View.VISIBLE
        }
        if(SupportUtils.isTrackedAdSlot("/AD_NETWORK_CODE/android_feedtracker_bottom",sharedPreferencesUtil)) {
            setDynamicAd(
                itemView.context,
                binding.firstFrame,
                "/AD_NETWORK_CODE/android_feedtracker_bottom",
                firebaseAnalyticsUtil!!,
                sharedPreferencesUtil,
                binding.cardView
            )
            binding.firstFrame.visibility = View.VISIBLE
        }

        // Comes after feedTimerData is loaded, so setFeedTimerData in the grid setup sees the
        // restored values.
        setUpFeedingTechniqueRecycler()
    }

    /**
     * Wires the inflated bottle form. It finds its views, sets the date to the today text, fills
     * the amount presets, and attaches the Save handler and input checks; isEdit picks the edit
     * request over the new-entry request.
     */
    private fun setUpQuantityManualView(isEdit:Boolean,viewStub: ViewStub?, inflated: View){

        durationRv = inflated.findViewById(R.id.rvAmount)
        etDate = inflated.findViewById<EditText>(R.id.etDateFeeding)
        etTime = inflated.findViewById<EditText>(R.id.etTime)
        etAmountDuration = inflated.findViewById<EditText>(R.id.etAmount)
        btSaveQuantity = inflated.findViewById<Button>(R.id.vft_button_save_bottle)

        etDate.setText(itemView.context.getString(R.string.text_today))
        etDate.setOnClickListener { openCalendarDialog(true) }
        etTime.setOnClickListener {  openTimeDialog(etTime,true)}

        // Presets appear only when remote config has an amount list with at least one entry;
        // otherwise the row is hidden. firebaseConfig is dereferenced with !! here, so the bind
        // must have supplied it.
        if(firebaseConfig!!.feedingTrackerInputList!=null){
            if(firebaseConfig!!.feedingTrackerInputList.amount_list.size>0){
                setUpDurationList(firebaseConfig!!.feedingTrackerInputList.amount_list)
            }else{
                durationRv.makeGone()
            }
        }else{
            durationRv.makeGone()
        }

        // Save runs only after validation passes. The cache entry is cleared and the click logged
        // right after the request is sent, without waiting for its result.
        btSaveQuantity.setOnClickListener {

            if(checkForValidationQuantity()){
                if(isEdit)
                    callApiForQuantityEdit()
                else
                checkAndCallQuantityApi()

                clearCacheData()
                firebaseAnalyticsUtil!!.trackCtaClick("bottle_milk",
                    "Save",
                    eventsData.screenName,
                    eventsData.subTabKey,"primary")

            }
        }

        etAmountDuration.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after each edit of the amount field, so a too-large number is cleared at once,
            // before Save is pressed.
            override fun afterTextChanged(s: Editable?) {
                // Bottle amounts up to 250 ml are valid here; only larger values are cleared.
                if(s!!.isNotEmpty()&&s.isDigitsOnly()&&s.trim().toString().toInt()<=250) return
                // Reached only when the text is empty, not all digits, or above 250, so the clear
                // applies to values over 250. For example, 300 is cleared while 120 and 75 stay.
                if(s!!.isNotEmpty()&&s.isDigitsOnly()&&s.trim().toString().toInt()>60){
                    s.clear()
                    etAmountDuration.error = "Invalid Value for Time Duration"
                }
            }

        })

    }

    /**
     * Accepts only when a type is chosen, all three fields are filled, and the amount is 1 to 250:
     * "0" and 300 each get an error. When fields are empty, only the first one gets an error,
     * checked in the order date, time, amount.
     */
    private fun checkForValidationQuantity():Boolean{
        if(isPositionItemSelected){
            if(etDate.text.toString().isNotEmpty()&& etTime.text.toString().isNotEmpty()&&etAmountDuration.text.toString().isNotEmpty()){
                val amount = etAmountDuration.text.toString()
                if(amount=="0"){
                    etAmountDuration.error = "Please add information"
                    return false
                }
                if(!amount.isNullOrEmpty()){
                    if(amount.toInt()>250){
                        etAmountDuration.error = "Please input correct data"
                        return false
                    }
                }
                return true
            }else{
                if(etDate.text.toString().isEmpty()){
                    etDate.error = "Please add information"
                }else if(etTime.text.toString().isEmpty()){
                    etTime.error = "Please add information"
                }else if(etAmountDuration.text.toString().isEmpty()){
                    etAmountDuration.error = "Please add information"
                }
            }


        }else{
               PdpUtils.showToastFromResource(itemView.context,itemView,R.string.text_feeding_message,Toast.LENGTH_SHORT)
        }
        return false
    }

    /**
     * Same checks and order as the quantity validator, but the duration must be 1 to 60 minutes
     * and a different toast resource is shown when no side was chosen.
     */
    private fun checkForValidationDuration():Boolean{
        if(isPositionItemSelected){
            if(etDate.text.toString().isNotEmpty()&& etTime.text.toString().isNotEmpty()&&etAmountDuration.text.toString().isNotEmpty()){
                val amount = etAmountDuration.text.toString()
                if(amount=="0"){
                    etAmountDuration.error = "Please add a value greater than 0"
                    return false
                }
                if(!amount.isNullOrEmpty()){
                    if(amount.toInt()>60){
                        etAmountDuration.error = "Invalid Value for Time Duration"
                        return false
                    }
                }
                return true
            }else{
                if(etDate.text.toString().isEmpty()){
                    etDate.error = "Please add information"
                }else if(etTime.text.toString().isEmpty()){
                    etTime.error = "Please add information"
                }else if(etAmountDuration.text.toString().isEmpty()){
                    etAmountDuration.error = "Please add information"
                }
            }


        }else{
            PdpUtils.showToastFromResource(itemView.context,itemView,R.string.text_feeding_message1,Toast.LENGTH_SHORT)
        }
        return false
    }

    /**
     * Wires the inflated manual breast form the same way as setUpQuantityManualView, with the
     * duration presets and the duration requests. Here a null firebaseConfig only hides the preset
     * row.
     */
    private fun setUpDurationManualView(isEdit:Boolean,viewStub: ViewStub?, inflated: View){

        durationRv = inflated.findViewById(R.id.rvDuration)
        etDate = inflated.findViewById<EditText>(R.id.etDateFeeding)
        etTime = inflated.findViewById<EditText>(R.id.etTime)
        etAmountDuration = inflated.findViewById<EditText>(R.id.etDuration)
        btSaveDuration= inflated.findViewById<Button>(R.id.vft_button_save_manual)

        etDate.setText(etDate.context.getString(R.string.text_today))
        etDate.setOnClickListener { openCalendarDialog(false) }
        etTime.setOnClickListener {  openTimeDialog(etTime,false)}

        if(firebaseConfig?.feedingTrackerInputList!=null){
            val list = firebaseConfig?.feedingTrackerInputList!!
            if(list.duration_list.isNotEmpty()){
                setUpDurationList(firebaseConfig!!.feedingTrackerInputList.duration_list)
            }else{
                durationRv.makeGone()
            }
        }else{
            durationRv.makeGone()
        }

        // After a valid Save, an existing edit record sends the edit request; otherwise the
        // new-entry builder decides between timer seconds and typed minutes.
        btSaveDuration.setOnClickListener {
            if(checkForValidationDuration()){
                if(isEdit){
                    callApiForDurationEdit()
                }else {
                    checkAndCallDurationApi()
                }
                clearCacheData()
                firebaseAnalyticsUtil?.trackCtaClick("breast_milk",
                    "Save",
                    eventsData.screenName,
                    eventsData.subTabKey,"primary")
            }
        }

        etAmountDuration.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any all-digit entry above 60 is wiped as soon as it is typed. Typing 61 clears the
            // field and flags it, while 45 stays.
            override fun afterTextChanged(s: Editable?) {
                if(s!!.isNotEmpty()&&s.isDigitsOnly()&&s.trim().toString().toInt()>60){
                    s.clear()
                    etAmountDuration.error = "Invalid Value for Time Duration"
                }
            }

        })
    }

    /**
     * Accepts a bare number or text such as "120 ml", keeping the part before the first space, so
     * "120 ml" gives 120. Text that is not a number makes toInt throw NumberFormatException.
     */
    private fun getQuantity(): Int?{
        val value = etAmountDuration.text.toString().trim()
        val amountValue :String
        if(value.contains("ml")){
            amountValue = value.split(" ")[0]
            return amountValue.toInt()
        }else{
            return value.toInt()
        }
    }

    /**
     * Turns minutes into milliseconds and drops any plus sign: "15+ min" becomes "15+", then 15,
     * then 15 × 60000 = 900000. Any parse failure returns -1, which the new-entry path treats as
     * not positive.
     */
    private fun getDuration(): Int?{
        try {
            val value = etAmountDuration.text.toString()
            var amountValue :String
            var duration = 0
            if(value.contains("min")){
                amountValue = value.split(" ")[0]
                amountValue = amountValue.replace("+","")
                duration = amountValue.toInt()
                duration *=(60*1000)
            }else{
                amountValue = value.replace("+","")
                duration = amountValue.toInt()*(60*1000)
            }
            return duration
        }catch (e:Exception){
            return -1
        }

    }


    /**
     * Gives one side's milliseconds for an edit whose side is neither left nor right alone. For
     * BOTH_BREAST with a stored left value, "left" returns the minutes now typed, so 12 gives
     * 720000. Every other case falls through to the stored right value if there is one, and
     * returns 0 only when that is missing too or no record is being edited.
     */
    private fun getDurationForBothBreast(breastSide:String): Int{
        if(editFeedingData!=null){
            if(editFeedingData!!.breastUsed=="BOTH_BREAST"){
                if(breastSide=="left") {
                    if (editFeedingData!!.leftBreastTimeInMs != null) {
                        return etAmountDuration.text.toString().toInt() * (60 * 1000)
                    }
                }
                if(editFeedingData!!.rightBreastTimeInMs!=null){
                    return editFeedingData!!.rightBreastTimeInMs!!
                }
            }else{
                if(breastSide=="left") {
                    if (editFeedingData!!.leftBreastTimeInMs != null) {
                        return editFeedingData!!.leftBreastTimeInMs!!
                    }
                }
                if(editFeedingData!!.rightBreastTimeInMs!=null){
                    return editFeedingData!!.rightBreastTimeInMs!!
                }
            }

        }
        return 0
    }

    /**
     * Posts a CloseGeneralActivityPayload on the default EventBus. Every successful save callback
     * calls this, and the subscriber decides what closing does.
     */
    fun closeGeneralActivity(){
        val closeGeneralActivityPayload = CloseGeneralActivityPayload()
        EventBus.getDefault().post(closeGeneralActivityPayload)
    }

    /**
     * Builds a new breast-milk entry. With no timer seconds on either side, it uses the typed
     * minutes for the side last picked and the start time from the form. Otherwise it reports each
     * side above zero: left 300 s and right 0 s gives LEFT_BREAST with 300000 ms, with the start
     * taken from feedingStartTime.
     */
    private fun checkAndCallDurationApi(){
        val request = FeedDurationRequest()
        request.milkType = mainFeedType
        request.feedingTrackerType = trackerType
        request.lastFeedTypeUsed = lastSideUsed
        if(leftInSeconds<=0&&rightInSeconds<=0){
            // getDuration is read once per field. A result of -1 or 0 skips the side, breastUsed
            // and start time, as does a lastSideUsed that is neither side.
            if(getDuration()!!>0){
                if(lastSideUsed=="LEFT_BREAST"){
                    request.breastUsed = "LEFT_BREAST"
                    request.leftBreastTimeInMs = getDuration()
                }else if(lastSideUsed=="RIGHT_BREAST"){
                    request.breastUsed = "RIGHT_BREAST"
                    request.rightBreastTimeInMs = getDuration()
                }
                request.feedingStartTime = getFeedingStartTime(true)
            }
        }else{
            // Both sides above zero report BOTH_BREAST with each side's seconds × 1000; for
            // example, 120 and 90 seconds give 120000 and 90000 ms.
            if(leftInSeconds>0&&rightInSeconds>0){
                request.breastUsed = "BOTH_BREAST"
                request.leftBreastTimeInMs = (leftInSeconds*1000).toInt()
                request.rightBreastTimeInMs = (rightInSeconds*1000).toInt()
            }else if(leftInSeconds>0){
                request.breastUsed = "LEFT_BREAST"
                request.leftBreastTimeInMs = (leftInSeconds*1000).toInt()
            }else if(rightInSeconds>0){
                request.breastUsed = "RIGHT_BREAST"
                request.rightBreastTimeInMs = (rightInSeconds*1000).toInt()
            }
            request.feedingStartTime = getFeedingStartTime(false)
        }

      // Only the submit callback is overridden. On it, the close event is posted, and any
      // exception from posting is dropped.
      dataManager!!.submitFeedDurationB(object : DueDateListenerAdapter() {
                override fun onSubmitFeedDuration(
                    any: Any,
                    responseInfo: `in`.landeno.pregnancy.baby.app.data.models.Response?
                ) {
                    try {
                        closeGeneralActivity()
                    }catch (e:Exception){}
                }
            }, request)
    }

    /**
     * Builds a new bottle entry. milkType is fixed to BOTTLE_MILK, the bottle type tapped in the
     * grid doubles as lastFeedTypeUsed, and the start comes from the form's date and time.
     */
    private fun checkAndCallQuantityApi(){
        val request = FeedQuantityRequest()
        request.bottledMilkType = btlMilkType
        request.feedingTrackerType = trackerType
        request.milkType = "BOTTLE_MILK"
        request.lastFeedTypeUsed = btlMilkType
        request.feedingStartTime = getFeedingStartTime(true)
        request.quantityInMl = getQuantity()

        dataManager!!.submitFeedQuantity(object : MultiCallback() {
                override fun onSubmitFeedQuantity(
                    any: Any,
                    responseInfo: `in`.landeno.pregnancy.baby.app.data.models.Response?
                ) {
                   try {
                       closeGeneralActivity()
                   }catch (e:Exception){}
                }

                override fun onFailureServer(messageInfo: String?) {

                }
            }, request)

    }


    /**
     * Builds the start time as CommonUtils.formatDate(14, ...) text. In manual mode, the date
     * parts are reset to today only when etDate holds the literal "Today"; otherwise the picker's
     * stored values are used, and hour and minute come from the time picker. Timer mode always
     * uses today's date and derives the time of day from feedingStartTime.
     */
    private fun getFeedingStartTime(isManual:Boolean):String{
        try{
            if(isManual){
                if(etDate.text.toString()=="Today"){
                    val cal = Calendar.getInstance()
                    cal.time = Date()
                    year = cal.get(Calendar.YEAR)
                    monthOfYear = cal.get(Calendar.MONTH)
                    dayOfMonth = cal.get(Calendar.DATE)
                }
            }else{
                val cal = Calendar.getInstance()
                cal.time = Date()
                year = cal.get(Calendar.YEAR)
                monthOfYear = cal.get(Calendar.MONTH)
                dayOfMonth = cal.get(Calendar.DATE)

                // Hour and minute come from feedingStartTime modulo one day, then shift by 5 hours
                // and 30 minutes. For example, 3,600,000 ms gives minute 0 + 30 = 30 and hour 1 +
                // 5 = 6. GregorianCalendar is lenient by default, so minute 75 rolls into the next
                // hour.
                minute = ((feedingStartTime/(60*1000))%60).toInt()
                minute+=(30)
                hour = ((feedingStartTime/(60*60*1000))%24).toInt()
                hour+=5
            }

            // Any exception while building or formatting the date is recorded, and an empty string
            // is returned.
            val dateStr = CommonUtils.formatDate(14, GregorianCalendar(year,monthOfYear,dayOfMonth,hour,minute).time)
            return dateStr
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        }

    }

    /**
     * Parses a timestamp first with milliseconds and a literal Z, then without them, and returns
     * epoch millis. Null, empty or unparsable input returns 0. Because the Z is matched as plain
     * text, both patterns read the value in the device time zone.
     */
    private fun getFeedingStartTimeInMillis(utcTime:String?):Long{

        if (utcTime==null||utcTime.isEmpty()) return 0
        return try {
            var time: Long
            try {
                time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.ENGLISH).parse(utcTime)?.time?:0
            }catch (e:Exception){
                try {
                    time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH).parse(utcTime)?.time?:0
                }catch (e:Exception){
                    time = 0
                }
            }

            time
        } catch (e: Exception) {
            0
        }

    }


    /**
     * Merges the date field ("Today" in any letter case, or "dd MMMM yyyy" text) with the "hh:mm
     * a" time field into one instant with zero seconds. Today with "7:05 PM" gives today at
     * 19:05:00. If either field fails to parse, the error is recorded and an empty string is
     * returned.
     */
    private fun getFeedingStartTimeForEdit():String{

        try{
            val cal = Calendar.getInstance()
            if(etDate.text.toString().equals("Today", true)){
                cal.time = Date()
            }else{
                val date = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).parse(etDate.text.toString())
                cal.time = date!!
            }

            // Only the hour and minute of the parsed time are copied, so the date part of the time
            // parse does not matter.
            val time = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(
                etTime.text.toString())
            val calTime = Calendar.getInstance()
            calTime.time = time!!
            cal.set(Calendar.HOUR_OF_DAY,calTime.get(Calendar.HOUR_OF_DAY))
            cal.set(Calendar.MINUTE,calTime.get(Calendar.MINUTE))
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val dateStr = CommonUtils.formatDate(14, cal.time)
            return dateStr
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        }

    }

    /**
     * Removes the "milk_tracker" entry from CacheStore. It runs after every save attempt that
     * passes validation.
     */
    private fun clearCacheData(){
        val cacheStore = CacheStore.getInstance(itemView.context)
        cacheStore.remove("milk_tracker")
    }

    /**
     * Sends the current bottle type, the start time rebuilt from the form and the amount, keyed by
     * the edited record's id, or an empty id when none is kept. Only the success callback closes
     * the screen.
     */
    private fun callApiForQuantityEdit(){
        val request = FeedQuantityRequest()
        request.bottledMilkType = btlMilkType
        request.feedingStartTime = getFeedingStartTimeForEdit()
        request.quantityInMl = getQuantity()

       dataManager!!.submitFeedQuantityB(object : CallbackDispatcher() {
                override fun onApiSuccessForOrder(responseInfo: ApiCallbackInfo) {
                    try {
                        closeGeneralActivity()
                    }catch (e:Exception){}
                }

                override fun onApiError(responseInfo: ApiCallbackInfo?) {
                }

                override fun onFailureServer(responseInfo: ApiCallbackInfo?) {

                }

            }, editFeedingData?.id?:"", request)

    }

    /**
     * For a single side, the typed minutes go to that side and the other side is zeroed. Any other
     * stored side takes both values from getDurationForBothBreast and sends their sum as
     * totalTimeInMs. BOTH_BREAST with 12 typed minutes and 300000 stored on the right gives 720000
     * + 300000 = 1020000.
     */
    private fun callApiForDurationEdit(){
        val request = FeedDurationRequest()
        request.breastUsed = brtMilkType
        if(brtMilkType=="LEFT_BREAST"){
            request.leftBreastTimeInMs = getDuration()!!
            request.rightBreastTimeInMs = 0
        }else if(brtMilkType=="RIGHT_BREAST"){
            request.rightBreastTimeInMs = getDuration()!!
            request.leftBreastTimeInMs = 0
        }else{
           request.leftBreastTimeInMs = getDurationForBothBreast("left")
            request.rightBreastTimeInMs = getDurationForBothBreast("right")
            val total = request.leftBreastTimeInMs +
                    request.rightBreastTimeInMs
            request.totalTimeInMs = total
        }
        val subString = getFeedingStartTimeForEdit()
        if(subString.isNotEmpty()){
            request.feedingStartTime = subString
        }
        request.feedingStartTime = getFeedingStartTimeForEdit()

        // Same callback shape as the quantity edit: success posts the close event, and the error
        // and server-failure callbacks do nothing.
        dataManager!!.submitFeedDuration(object : CallbackDispatcher() {
                override fun onApiSuccessForOrder(responseInfo: ApiCallbackInfo) {
                    try {
                        closeGeneralActivity()
                    }catch (e:Exception){}
                }

                override fun onApiError(responseInfo: ApiCallbackInfo?) {
                }

                override fun onFailureServer(responseInfo: ApiCallbackInfo?) {

                }

            }, editFeedingData?.id?:"", request)
    }

    /**
     * Sends a stop action to TimerService with API_CALL false and IS_FROM_ADAPTER true. It runs
     * when the bottle technique is chosen and after Save and Finish.
     */
    private fun setExitNotification(){
        val intent = Intent(itemView.context, TimerService::class.java)
        intent.action = "stop"
        intent.putExtra("API_CALL",false)
        intent.putExtra("IS_FROM_ADAPTER",true)
        itemView.context.startService(intent)
    }

    /**
     * Acts only when a different technique is picked. It hides the shown sections, clears timers
     * and form text, then builds the section for the new technique. QUANTITY shows the bottle form
     * at once; every other type takes the timer path, where tapping firstLinear opens the manual
     * form.
     */
    override fun onFeedingTechniqueClicked(
        technique: ResponseGeneralData,
        pos: Int,
        isEdit: Boolean
    ){

        if(feeingTechniquePosition==-1||feeingTechniquePosition!=pos){
            // changeSrlEnabled(true) reverses the false that onFeedingTimerClicked sends when a
            // timer starts.
            listener?.changeSrlEnabled(true)
            binding.secondLinear.makeGone()
            resetTimerData()
            resetTextData()
            feeingTechniquePosition = pos
            if("QUANTITY"==technique.feedingTrackerType?:""){
                setExitNotification()
                trackerType = "QUANTITY"
                if(technique.feedingOptions!=null){
                    if(technique.feedingOptions!!.size>0){
                        if(isEdit){
                            setUpPositionRecyclerForEdit(technique.feedingOptions!!,false)
                        }else{
                            setUpPositionRecycler(technique.feedingOptions!!, false)
                        }
                    }
                }
                // The bottle stub inflates once, guarded by isBottleViewInflated. Its setup
                // callback is registered through binding.firstContent, and the stub itself is
                // found by id and given the bottle layout first.
                if(!isBottleViewInflated){
                    val viewStub = binding.root.findViewById<View>(R.id.llMainFeedingBottleVS) as ViewStub
                    viewStub.layoutResource = R.layout.item_feeding_bottle_manual_entry
                    binding.firstContent.setOnInflateListener { stub, inflated ->
                        setUpQuantityManualView(isEdit,stub,inflated)
                         }

                        viewStub.inflate()
                        isBottleViewInflated = true
                }
                binding.thirdRelativeLayout.visibility = View.VISIBLE
                binding.firstRelativeLayout.makeVisible()
                binding.secondRelativeLayout.makeGone()
                binding.firstLinear.makeGone()
                binding.thirdLinear.makeGone()
                // When editing, the form is filled from the saved record, and the type counts as
                // chosen, so validation passes without another tap.
                if(isEdit&&editFeedingData!=null){
                    isPositionItemSelected = true
                    val feedingDateTime = getInDateTimeFormat(editFeedingData!!.feedingStartTime?:"")
                    val dateStr = feedingDateTime.first
                    val timeStr = feedingDateTime.second
                        etDate.setText(dateStr)
                        etTime.setText(timeStr)
                        etAmountDuration.setText(editFeedingData!!.quantityInMl.toString())
                        btlMilkType = editFeedingData!!.bottledMilkType?:""
                }

            }else{
                // Every type other than QUANTITY is treated as a timer. In edit mode,
                // feedingOptions is dereferenced with !! and must be present.
                trackerType = "TIMER"
                if(isEdit){
                    setUpPositionRecyclerForEdit(technique.feedingOptions!!, false)
                }else{
                    if(technique.feedingOptions!=null){
                        if(technique.feedingOptions!!.size>0){
                            setUpPositionRecycler(technique.feedingOptions!!, true)
                        }
                    }
                }
                binding.firstLinear.makeVisible()
                binding.thirdRelativeLayout.makeGone()
                // Tapping firstLinear switches to the manual duration form. It rebuilds the side
                // grid, inflates the manual stub once, and swaps which sections are visible.
                binding.firstLinear.setOnClickListener {
                    if (technique.feedingOptions!=null){
                        if (technique.feedingOptions!!.size > 0) {
                            if(isEdit){
                                setUpPositionRecyclerForEdit(technique.feedingOptions!!, false)
                            }else{
                                setUpPositionRecycler(technique.feedingOptions!!, false)
                            }

                        }
                    }
                    if(!isManualViewInfalted){
                        try {
                            val viewStub = binding.root.findViewById<ViewStub>(R.id.llMainFeedingVs)
                            // Here the listener is set on the ViewStub itself before inflate(), so
                            // setUpDurationManualView receives the inflated view. If the stub is
                            // already gone, the error is only logged.
                            viewStub.setOnInflateListener { stub, inflated ->
                                setUpDurationManualView(isEdit,stub,inflated)
                            }
                            viewStub.inflate()
                            isManualViewInfalted = true
                        }catch (e:Exception){
                            Log.e("FeedingTracker","Error inflating ViewStub: ${e.message}")
                        }
                    }
                    binding.firstLinear.makeGone()
                    binding.thirdRelativeLayout.visibility = View.VISIBLE
                    binding.firstRelativeLayout.makeGone()
                    binding.secondRelativeLayout.makeVisible()
                }

                // Save and Finish accepts the timer result once either side has 60 seconds. It
                // sends the entry, stops TimerService and clears the cache; shorter sessions only
                // get a toast.
                binding.actionButton.setOnClickListener {
                    if(validateDuration()){
                        checkAndCallDurationApi()
                        setExitNotification()
                        clearCacheData()
                        firebaseAnalyticsUtil!!.trackCtaClick("breast_milk",
                            "Save and Finish",
                            eventsData.screenName,
                            eventsData.subTabKey,"primary")
                    }else{
                        Toast.makeText(itemView.context,"Timer data should be more than 1 min",Toast.LENGTH_SHORT).show()
                    }
                }
                // Edit mode opens the manual form at once by simulating the tap, then fills it.
                // The minutes shown are totalTimeInMs / 60000 truncated, so 1,020,000 ms shows 17.
                if(isEdit){
                    binding.firstLinear.performClick()
                    isPositionItemSelected = true
                    val feedingDateTime = getInDateTimeFormat(editFeedingData!!.feedingStartTime?:"")
                    val dateStr = feedingDateTime.first
                    val timeStr = feedingDateTime.second
                    etDate.setText(dateStr)
                    etTime.setText(timeStr)
                    etAmountDuration.setText((editFeedingData!!.totalTimeInMs?.div((60*1000))).toString())
                    brtMilkType = editFeedingData!!.breastUsed?:""

                }
            }
        }

    }

    /**
     * Splits a server timestamp into the two strings the edit form uses: "dd MMMM yyyy" for the
     * date and "hh:mm a" for the time, which getFeedingStartTimeForEdit parses back. Input that
     * neither pattern parses gives two empty strings.
     */
    private fun getInDateTimeFormat(dateTime:String):Pair<String,String>{

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.ENGLISH)
        var parsedDate: Date? = null
        try {
             parsedDate = sdf.parse(dateTime)
        } catch(e:Exception){
            try {
                parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH).parse(dateTime)
            }catch (e:Exception){
                parsedDate = null
            }
        }
        var date = ""
        if(parsedDate!=null){
            date = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(parsedDate)
            if(date==null){
                date = ""
            }
        }
        val sdf1 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        var time = ""
        if(parsedDate!=null){
            time = sdf1.format(parsedDate)
            if(time==null){
                time = ""
            }
        }
        return Pair(date,time)
    }

    /**
     * Records the tapped option. For BREAST_MILK, position 0 means left and any other position
     * means right. For other feed types, the feed type itself becomes the bottle type. Only
     * positions 0 and 1 are logged to analytics.
     */
    override fun onFeedingQuantityClicked(quantity: FeedingOptions, pos: Int) {
        isPositionItemSelected = true
        mainFeedType = quantity.feedType
        if(mainFeedType=="BREAST_MILK"){
            if(pos==0){
                brtMilkType ="LEFT_BREAST"
                lastSideUsed = "LEFT_BREAST"
            }else {
                brtMilkType ="RIGHT_BREAST"
                lastSideUsed = "RIGHT_BREAST"
            }
            if(pos==0){
                firebaseAnalyticsUtil!!.trackBreastMilkButtonClick("left",eventsData.screenName,eventsData.subTabKey)
            }else if(pos==1){
                firebaseAnalyticsUtil!!.trackBreastMilkButtonClick("right",eventsData.screenName,eventsData.subTabKey)
            }
        }else{
            btlMilkType = quantity.feedType
            if(pos==0){
                firebaseAnalyticsUtil!!.trackCtaClick("bottle_milk",
                    "formula_milk",
                    eventsData.screenName,
                    eventsData.subTabKey,"primary")
            }else if(pos==1){
                firebaseAnalyticsUtil!!.trackCtaClick("bottle_milk",
                    "breast_milk",
                    eventsData.screenName,
                    eventsData.subTabKey,"primary")
            }
        }
    }

    /**
     * Opens a date picker set to today, with later dates blocked. The flag remembers which form
     * asked, and the result arrives in onDateSet.
     */
    private fun openCalendarDialog(isFromBottleMilk:Boolean){
        isFromBottleMilkDate = isFromBottleMilk
        val c = Calendar.getInstance()
        val currentYear = c.get(Calendar.YEAR)
        val currentMonth = c.get(Calendar.MONTH)
        val currentDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(itemView.context,this, currentYear, currentMonth, currentDay)

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()

    }

    /**
     * Puts the form back to the today text with empty time and amount. Each field is guarded
     * because the forms may not be inflated yet. The type is marked as not chosen.
     */
    private fun resetTextData(){
        if(::etDate.isInitialized) {
            etDate.setText(itemView.context.getString(R.string.text_today))
            etDate.error = null
        }
        if(::etTime.isInitialized){
            etTime.setText("")
            etTime.error = null
        }

        if(::etAmountDuration.isInitialized){
            etAmountDuration.setText("")
            etAmountDuration.error = null
        }
        isPositionItemSelected = false
    }

    /**
     * Stops all three tickers and zeroes the counters, then reloads any saved seconds so a
     * restored session shows on the labels. Saved 120 left and 0 right shows 02:00 for left and
     * combined and leaves the right label empty.
     */
    private fun resetTimerData(){
        mHandlerLeft?.removeCallbacks(mLeftRunnable)

        mHandlerRight?.removeCallbacks(mRightRunnable)

        mHandlerCombine?.removeCallbacks(mCombineRunnable)

            leftInSeconds = 0
            rightInSeconds = 0
            combineInSeconds = 0

        binding.secondText.text = ""
            binding.thirdText.text = ""
            binding.titleText.text = ""
        isLeftRunning = false
        isRightRunning = false
        isCombineRunning = false
        if(feedTimerData!=null){
            leftInSeconds = feedTimerData!!.leftTimerSeconds
            rightInSeconds = feedTimerData!!.rightTimerSeconds
            combineInSeconds = rightInSeconds+leftInSeconds
            if(leftInSeconds>0){
                updateLeftTimer(leftInSeconds)
            }
            if(rightInSeconds>0){
                updateRightTimer(rightInSeconds)
            }
            if(combineInSeconds>0){
                updateCombineTimer(combineInSeconds)
            }
            feedingStartTime = feedTimerData!!.feedingStartTimeInMs
        }
    }

    /**
     * Shows a 12-hour picker preset to the current time. When the form date is today, a time later
     * than now is refused with a toast; otherwise the choice is stored in hour and minute and
     * written as "h:mm AM/PM".
     */
    private fun openTimeDialog(text: EditText?, isFromBottleMilk: Boolean){
        isFromBottleMilkTime = isFromBottleMilk
        val c = Calendar.getInstance()
        val hourOfTheDay = c.get(Calendar.HOUR_OF_DAY)
        val minuteOfTheHour = c.get(Calendar.MINUTE)
        // The date counts as today when the field shows the today text or when the stored year,
        // month and day are today.
        val timePickerDialog = TimePickerDialog(itemView.context, { view, pHour, pMinute ->
            if (etDate.text.toString().equals(itemView.context.getString(R.string.text_today),true)||DateUtils.isToday((GregorianCalendar(year,monthOfYear,dayOfMonth).timeInMillis))) {

                // The future check compares against the hour and minute captured when the dialog
                // was opened, not when the time is picked.
                if (pHour > hourOfTheDay || pHour == hourOfTheDay && pMinute > minuteOfTheHour) {
                    Toast.makeText(itemView.context,"Future time is not allowed",Toast.LENGTH_SHORT).show()
                } else {
                    val amPm: String
                    amPm = if (pHour < 12) {
                        "AM"
                    } else {
                        "PM"
                    }
                    // Converts to 12-hour form: hours 12 to 23 lose 12, and 0 becomes 12. So 0:05
                    // shows as 12:05 AM and 14:30 as 2:30 PM.
                    var h = pHour
                    if (pHour >= 12) h = pHour - 12

                    if (h == 0) h = 12
                    hour = pHour
                    minute = pMinute
                    val textMinute = if (pMinute < 10) "0" else ""
                    text?.error = null
                    text?.setText("$h:$textMinute$pMinute $amPm")
                    if(isFromBottleMilkTime)
                    {
                        firebaseAnalyticsUtil!!.trackFeedTrackerEntry(eventsData.screenName,
                            eventsData.subTabKey,"bottle_milk",
                            text!!.text.toString())
                    }else{
                        firebaseAnalyticsUtil!!.trackFeedTrackerEntry(eventsData.screenName,
                            eventsData.subTabKey,"breast_milk",
                            text!!.text.toString())
                    }
                }

            } else {
                // Earlier dates accept any time, with the same formatting, stored fields and
                // logging.
                val amPm: String
                amPm = if (pHour < 12) {
                    "AM"
                } else {
                    "PM"
                }
                var h = pHour
                if (pHour >= 12) h = pHour - 12

                if (h == 0) h = 12
                hour = pHour
                minute = pMinute
                val textMinute = if (pMinute < 10) "0" else ""
                text?.error = null
                text?.setText("$h:$textMinute$pMinute $amPm")

                if(isFromBottleMilkTime)
                {
                    firebaseAnalyticsUtil!!.trackFeedTrackerEntry(eventsData.screenName,
                        eventsData.subTabKey,"bottle_milk",
                        text!!.text.toString())
                }else{
                    firebaseAnalyticsUtil!!.trackFeedTrackerEntry(eventsData.screenName,
                        eventsData.subTabKey,"breast_milk",
                        text!!.text.toString())
                }

            }
        },
            hourOfTheDay,
            minuteOfTheHour,
            false
        )

        timePickerDialog.setTitle("Select Time")
        timePickerDialog.show()
    }


    /**
     * Puts a preset chip's number into the amount field, reading the Hindi or English label by app
     * language. " min" and "+" are stripped for durations and " ml" for amounts, so "15+ min"
     * becomes 15. A label with neither unit empties the field.
     */
    override fun onDurationItemClick(data: TrackerData) {
        etAmountDuration.error = null
        var valueStr = ""
        val language = CommonHelpers.getAppComponentFor(
            itemView,
            SessionManager2.cache
        )
        if(language== Language.HINDI){
            if(data.hi.contains("min")){
                firebaseAnalyticsUtil!!.trackCtaClick("breast_milk",
                    data.hi,
                    eventsData.screenName,
                    eventsData.subTabKey,"secondary")
                valueStr = data.hi.replace(" min", "").replace("+", "")
            }else if(data.hi.contains("ml")){
                firebaseAnalyticsUtil!!.trackCtaClick("bottle_milk",
                    data.hi,
                    eventsData.screenName,
                    eventsData.subTabKey,"secondary")
                valueStr = data.hi.replace(" ml", "")
            }
        }else{
            if(data.en.contains("min")){
                firebaseAnalyticsUtil!!.trackCtaClick("breast_milk",
                    data.en,
                    eventsData.screenName,
                    eventsData.subTabKey,"secondary")
                valueStr = data.en.replace(" min", "").replace("+", "")
            }else if(data.en.contains("ml")){
                firebaseAnalyticsUtil!!.trackCtaClick("bottle_milk",
                    data.en,
                    eventsData.screenName,
                    eventsData.subTabKey,"secondary")
                valueStr = data.en.replace(" ml", "")
            }
        }
        etAmountDuration.setText(valueStr)
    }

    /**
     * Handles play and pause for side 0 (left) or 1 (right). Playing one side stops the other's
     * ticker and starts its own at once; pausing stops it. notifyService decides whether
     * TimerService gets an intent, or, on pause, whether its saved seconds are adopted.
     * Afterwards, the combined ticker runs only while exactly one side runs.
     */
    override fun onFeedingTimerClicked(timer: FeedingOptions, isPlay: Boolean, side: Int, notifyService : Boolean) {

        binding.firstLinear.makeGone()
        binding.thirdLinear.makeVisible()
        mainFeedType = timer.feedType
        listener?.changeSrlEnabled(false)
        // The session start is stamped and changeBannerItem sent only when both counters are zero,
        // that is, on the first play of a new session.
        if(leftInSeconds.toInt()==0&&rightInSeconds.toInt()==0){
            feedingStartTime = System.currentTimeMillis()
            listener?.changeBannerItem()
        }

        when (side) {
            0 -> if (isPlay) {
                lastSideUsed = "LEFT_BREAST"
                if (isRightRunning) {
                    mHandlerRight?.let {
                        it.removeCallbacks(mRightRunnable)
                        isRightRunning = false
                    }
                }
                updateLeftTimer(leftInSeconds)
                mHandlerLeft = Handler(Looper.getMainLooper())
                isLeftRunning = true
                // Calling run directly shows the current count, adds one, and schedules the next
                // tick one second later.
                mLeftRunnable.run()
                leftTimeService = TimerService()
                if(notifyService) {
                        // The start intent carries a snapshot with isPlayed true, built before the
                        // counter changes on later ticks.
                        val pic: Intent = Intent(
                            itemView.context,
                            TimerService::class.java
                        )
                        pic.putExtra("HEADING", itemView.context.getString(R.string.text_leftbreast))
                        pic.putExtra(
                            "TIMER_DATA",
                            getTimerData(true, false, true)
                        )
                        pic.action = "start"
                        itemView.context.startService(pic)
                }
            } else {
                if (isLeftRunning) {
                    if(notifyService) {
                        val pic: Intent = Intent(
                            itemView.context,
                            TimerService::class.java
                        )
                        pic.putExtra("HEADING", itemView.context.getString(R.string.text_leftbreast))
                        pic.putExtra(
                            "TIMER_DATA",
                            getTimerData(true, false)
                        )
                        pic.action = "pause"
                        itemView.context.startService(pic)

                    }
                    // A pause without notifyService adopts TimerService's saved seconds whenever
                    // they are above zero.
                    if(TimerService.leftSavedSeconds>0L){
                        if(!notifyService){
                            leftInSeconds = TimerService.leftSavedSeconds
                        }
                    }
                    mHandlerLeft?.let {
                        it.removeCallbacks(mLeftRunnable)
                        isLeftRunning = false
                        updateLeftTimer(leftInSeconds)
                    }

                }
            }
            1 -> if (isPlay) {
                lastSideUsed = "RIGHT_BREAST"
                if (isLeftRunning) {
                    mHandlerLeft?.let {
                        it.removeCallbacks(mLeftRunnable)
                        isLeftRunning = false
                    }

                }
                // Mirrors the left branch: the left ticker stops, the right label is refreshed,
                // and a new main-looper Handler runs the right ticker.
                updateRightTimer(rightInSeconds)
                mHandlerRight = Handler(Looper.getMainLooper())
                isRightRunning = true
                mRightRunnable.run()
                if(notifyService){
                        val pic: Intent = Intent(
                            itemView.context,
                            TimerService::class.java
                        )
                        pic.putExtra("HEADING", itemView.context.getString(R.string.text_rightbreast))
                        pic.putExtra("TIMER_DATA", getTimerData(false, true,true))
                        pic.action = "start"
                    itemView.context.startService(pic)
                }
            } else {
                if (isRightRunning) {
                    if(notifyService){
                            val pic: Intent = Intent(
                                itemView.context,
                                TimerService::class.java
                            )
                            pic.putExtra("HEADING", itemView.context.getString(R.string.text_rightbreast))
                            pic.putExtra("TIMER_DATA", getTimerData(false, true))
                        pic.action = "pause"
                        itemView.context.startService(pic)
                    }
                    if(TimerService.rightSavedSeconds>0L){

                        if(!notifyService){
                            rightInSeconds = TimerService.rightSavedSeconds
                        }
                    }
                    mHandlerRight?.let {
                        it.removeCallbacks(mRightRunnable)
                        isRightRunning = false
                        updateRightTimer(rightInSeconds)
                    }
                }
            }
        }

        // Reads as !notifyService || (both sides > 0). In those cases the total is rebuilt from
        // the two sides; otherwise it keeps counting on its own.
        if(!notifyService||rightInSeconds>0&&leftInSeconds>0){
            combineInSeconds = rightInSeconds+leftInSeconds
        }

        // Exactly one running side keeps the combined ticker going. With none or both running, it
        // stops and shows the frozen total.
        if (isRightRunning && !isLeftRunning || !isRightRunning && isLeftRunning) {
            if (!isCombineRunning) {
                mHandlerCombine?.let {
                    it.removeCallbacks(mCombineRunnable)
                    updateCombineTimer(combineInSeconds)
                }
                mHandlerCombine = Handler(Looper.getMainLooper())
                isCombineRunning = true
                mCombineRunnable.run()
            }
            binding.firstLinear.makeGone()
        } else {
            mHandlerCombine?.let {
                it.removeCallbacks(mCombineRunnable)
                isCombineRunning = false
                updateCombineTimer(combineInSeconds)
                binding.firstLinear.makeGone()
            }
        }
        when (side) {
            0 -> firebaseAnalyticsUtil!!.trackBreastMilkButtonClick("left",eventsData.screenName,eventsData.subTabKey)
            1 ->  firebaseAnalyticsUtil!!.trackBreastMilkButtonClick("right",eventsData.screenName,eventsData.subTabKey)
        }
    }

    /**
     * Each tick shows the current count, forwards it to listener, then adds one second. It reposts
     * only while its flag is set, so the first run from 0 shows 00:00 and leaves the count at 1.
     */
    private inner class TimerTickRunnable : Runnable {
        private val type: Int

        constructor(type: Int) {
            this.type = type
        }

        override fun run() {

            when (type) {
                0 -> {
                    Log.d("TimerService", "TimerForCombine: $combineInSeconds")
                    updateCombineTimer(combineInSeconds)
                    listener?.updateCombineTimer(combineInSeconds)
                    combineInSeconds += 1
                    if (!isCombineRunning) {
                        mHandlerCombine?.removeCallbacks(mCombineRunnable)
                    } else {
                        mHandlerCombine?.postDelayed(
                            mCombineRunnable,
                            mInterval
                        )
                    }
                }
                1 -> {
                    Log.d("TimerService", "TimerForLeft: $leftInSeconds")
                    updateLeftTimer(leftInSeconds)
                    listener?.updateLeftTimer(leftInSeconds)
                    leftInSeconds += 1


                        if (!isLeftRunning) {
                            mHandlerLeft?.removeCallbacks(mLeftRunnable)
                        } else {
                            mHandlerLeft?.postDelayed(
                            mLeftRunnable,
                            mInterval
                        )
                    }
                }
                2 -> {
                    Log.d("TimerService", "TimerForRight: $rightInSeconds")
                    updateRightTimer(rightInSeconds)
                    listener?.updateRightTimer(rightInSeconds)
                    rightInSeconds += 1
                        if (!isRightRunning) {
                            mHandlerRight?.removeCallbacks(mRightRunnable)
                        } else {
                            mHandlerRight?.postDelayed(
                            mRightRunnable,
                            mInterval
                        )
                    }
                }
            }
        }
    }

    /**
     * Snapshot sent to TimerService: the three counters, which side is playing, the start as
     * formatted text and as epoch millis, and the selection fields. isPlayed defaults to false and
     * is true only on start intents.
     */
    private fun getTimerData(isLeftPlaying:Boolean,isRightPlaying:Boolean,isPlayed:Boolean=false):FeedTimerServiceData{
        val data = FeedTimerServiceData()
        data.leftTimerSeconds = leftInSeconds
        data.rightTimerSeconds = rightInSeconds
        data.totalTimerSeconds = combineInSeconds
        data.isLeftTimerPlaying = isLeftPlaying
        data.isRightTimerPlaying = isRightPlaying
        val dateStr = getFeedingStartTime(false)
        data.feedingStartTime = dateStr
        data.milkType =  mainFeedType
        data.feedingTrackerType =  trackerType
        data.lastFeedTypeUsed = lastSideUsed
        data.feedingStartTimeInMs =  feedingStartTime
        data.isPlayed = isPlayed
        return data
    }

    /**
     * True when at least one side has 60 seconds or more. Left 59 and right 61 passes, while 59
     * and 59 fails even though the total is 118.
     */
    private fun validateDuration():Boolean{
        if(leftInSeconds>=60&&rightInSeconds>=60){
            return true
        }else if(leftInSeconds>=60){
            return true
        }else if(rightInSeconds>=60){
            return true
        }
        return false
    }

    /**
     * The label updaters convert seconds to millis for getFormattedStopWatch, so 125 seconds shows
     * 02:05.
     */
    fun updateLeftTimer(seconds: Long) {
        val leftTime = getFormattedStopWatch(seconds*1000)
        binding.secondText.text = leftTime
    }

    fun updateRightTimer(seconds: Long) {
        val rightTime = getFormattedStopWatch(seconds*1000)
        binding.thirdText.text = rightTime
    }

    fun updateCombineTimer(seconds: Long) {
        val combineTime = getFormattedStopWatch(seconds*1000)
        binding.titleText.text = combineTime
    }

    /**
     * Formats mm:ss with zero padding and leaves hours out of the text. 3725000 ms is 1 h, 2 min
     * and 5 s, and shows as 02:05.
     */
    fun getFormattedStopWatch(ms: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val withoutHours = ms - TimeUnit.HOURS.toMillis(hours)
        val m = TimeUnit.MILLISECONDS.toMinutes(withoutHours)
        val sc = TimeUnit.MILLISECONDS.toSeconds(withoutHours - TimeUnit.MINUTES.toMillis(m))

        val textMinute = if (m < 10) "0" else ""
        val textSecond = if (sc < 10) "0" else ""
        val time = "$textMinute$m:$textSecond$sc"
        return time
    }

    /**
     * Stores the picked parts for the time check and the start time. It shows the today text for
     * today or a formatted date otherwise, and logs the pick; both branches make the same call.
     * Errors are recorded to Crashlytics.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        try {
            this.year = year
            this.monthOfYear = monthOfYear
            this.dayOfMonth = dayOfMonth
            val date = GregorianCalendar(year, monthOfYear, dayOfMonth)
            etDate.error = null
            if (DateUtils.isToday(date.timeInMillis)) {
                etDate.setText(itemView.context.getString(R.string.text_today))
            } else {
                val dateStr = CommonUtils.formatDate(13, date.time)
                etDate.setText(dateStr)
            }
            if(isFromBottleMilkDate)
            {
                firebaseAnalyticsUtil!!.trackDofFeedEntry(eventsData.screenName,
                    eventsData.subTabKey,CommonUtils.formatDate(13, date.time))
            }else{
                firebaseAnalyticsUtil!!.trackDofFeedEntry(eventsData.screenName,
                    eventsData.subTabKey,CommonUtils.formatDate(13, date.time))
            }
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Keeps the record and rebuilds the technique grid so the adapter can mark its technique.
     * onFeedingTechniqueClicked with isEdit later fills the forms from editFeedingData.
     */
    fun openForEdit(data:ResponseGeneralData){
        editFeedingData = data
        isForEdit = true
        setUpFeedingTechniqueRecyclerForEdit(data)

    }

    /**
     * Returns the holder to its unbound look for reuse. It clears selections and edit data, stops
     * the tickers and drops their Handlers, hides every section except secondLinear, empties the
     * inflated fields and both grids, and forgets saved timer data. The inflated flags stay set,
     * because a ViewStub cannot inflate a second time.
     */
    fun resetToInitialState() {
        isForEdit = false
        editFeedingData = null
        feeingTechniquePosition = -1
        isPositionItemSelected = false
        mainFeedType = ""
        trackerType = ""
        btlMilkType = ""
        brtMilkType = ""
        lastSideUsed = ""
        
        // Reset timer states
        mHandlerLeft?.removeCallbacks(mLeftRunnable)
        mHandlerRight?.removeCallbacks(mRightRunnable)
        mHandlerCombine?.removeCallbacks(mCombineRunnable)
        mHandlerLeft = null
        mHandlerRight = null
        mHandlerCombine = null
        
        leftInSeconds = 0
        rightInSeconds = 0
        combineInSeconds = 0
        isLeftRunning = false
        isRightRunning = false
        isCombineRunning = false
        feedingStartTime = 0L
        
        // Reset UI elements
        binding.secondText.text = ""
        binding.thirdText.text = ""
        binding.titleText.text = ""
        
        // Reset view visibility
        binding.secondLinear.makeVisible()
        binding.firstLinear.makeGone()
        binding.thirdRelativeLayout.makeGone()
        binding.thirdLinear.makeGone()
        binding.firstRelativeLayout.makeGone()
        binding.secondRelativeLayout.makeGone()
        
        // Reset edit texts
        if (::etDate.isInitialized) {
            etDate.setText(itemView.context.getString(R.string.text_today))
            etDate.error = null
        }
        if (::etTime.isInitialized) {
            etTime.setText("")
            etTime.error = null
        }
        if (::etAmountDuration.isInitialized) {
            etAmountDuration.setText("")
            etAmountDuration.error = null
        }
        
        // Clear any existing adapters
        binding.secondRecycler.adapter = null
        // With its adapter gone, the side grid is hidden until a technique click builds a new one.
        binding.secondRecycler.makeGone()
        binding.firstRecycler.adapter = null
        
        // Clear any stored data
        feedTimerData = null
    }

    /**
     * Logs ad_served, then asks one loader for either a native ad or a medium-rectangle Ad Manager
     * banner for the slot. Whichever loads fills the frame or the card, and a failure hides the
     * frame.
     */
    fun setDynamicAd(context:Context,flMain: FrameLayout, adUnitId: String,
                     firebaseAnalyticsUtil: FirebaseAnalyticsUtil,  sharedPreferencesUtil: SharedPreferencesUtil, cvMain: CardView){

        if(SupportUtils.isTrackedAdSlot(adUnitId,sharedPreferencesUtil)) {
            adEvent(AD_SERVED, adUnitId, "", firebaseAnalyticsUtil)
            val adLoader = AdLoader.Builder(context, adUnitId)
                .forNativeAd(NativeAdLoadedListener(context, flMain, cvMain))
                .forAdManagerAdView(AdViewLoadedListener(flMain), AdSize.MEDIUM_RECTANGLE)
                .withAdListener(AdEventListener(adUnitId, firebaseAnalyticsUtil, flMain))
                .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
                .build()

            // Start loading the ad.
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    /**
     * Passes play state to the side grid. A side grid adapter must be attached, because it is cast
     * without a null check.
     */
    fun setPausePosition(isPlayed: Boolean, isLeftRunning: Boolean, isRightRunning: Boolean) {
        val adapter = binding.secondRecycler.adapter as FeedTrackerNestedAdapter
        adapter.changePauseStatus(isPlayed, isLeftRunning, isRightRunning)
    }

    /**
     * The listener set here receives every tick and the changeSrlEnabled and changeBannerItem
     * calls.
     */
    fun setHolderListener(listener: BannerItemListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Event names passed to adEvent. AD_LOADED is sent when an ad is opened and AD_CLICKED
         * when it is closed.
         */
        private const val AD_CLICKED = "ad_clicked"
        private const val AD_FAILED = "ad_failed"
        private const val AD_IMPRESSION = "inapp_impression_ad"
        private const val AD_LOADED = "ad_loaded"
        private const val AD_SERVED = "ad_served"

        /**
         * An Ad Manager banner loaded into a tracker frame: it replaces what the frame held, with
         * the same pixel margins as the holder's own AdViewLoadedListener.
         */
        @JvmStatic
        fun onAdManagerAdLoaded(layout: FrameLayout, adView: AdManagerAdView) {
            layout.removeAllViews()
            layout.addView(adView)
            val params = adView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(8, 6, 6, 8)
            adView.layoutParams = params
        }
    }

    /**
     * Maps ad lifecycle callbacks to analytics events for one slot. A load failure also records
     * the error code and hides the frame.
     */
    private inner class AdEventListener internal constructor(
        private val adUnitId: String,
        private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        private val flMain: FrameLayout
    ) : AdListener() {


        override fun onAdImpression() {
            adEvent(AD_IMPRESSION, adUnitId, "", firebaseAnalyticsUtil)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            adEvent(AD_FAILED, adUnitId, "Error code : ${error.code}", firebaseAnalyticsUtil)
            flMain.visibility = View.GONE
        }

        override fun onAdOpened() {
            adEvent(AD_LOADED, adUnitId, "", firebaseAnalyticsUtil)
        }

        override fun onAdClosed() {
            adEvent(AD_CLICKED, adUnitId, "", firebaseAnalyticsUtil)
        }
    }

    /**
     * Replaces the frame's content with the loaded banner and sets margins of 8, 6, 6 and 8
     * pixels. The cast holds because FrameLayout supplies margin layout params after addView.
     */
    private inner class AdViewLoadedListener internal constructor(private val layout: FrameLayout) :
        OnAdManagerAdViewLoadedListener {
        override fun onAdManagerAdViewLoaded(adView: AdManagerAdView) {
            layout.removeAllViews()
            layout.addView(adView)
            val params = adView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(8, 6, 6, 8)
            adView.layoutParams = params
        }

    }

    /**
     * Every ad event is logged with the same source and card_id, and with the slot path minus its
     * prefix as parent. error_message is empty except on failures.
     */
    fun adEvent(
        event: String,
        adUnitId: String,
        error_message: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        val args = Bundle()
        args.putString("source", "google")
        args.putString("parent", adUnitId.replace("/AD_NETWORK_CODE/", ""))
        args.putString("card_id", "AD_NETWORK_CODE")
        args.putString("error_message", error_message)
        firebaseAnalyticsUtil.logEvent(event, args)
    }

    /**
     * Inflates the custom native layout, adds it to the card with margins, binds each asset, and
     * hides the optional ones the ad lacks. Headline and media are always set. Any exception is
     * recorded to Crashlytics.
     */
    private fun populateNativeAdView(context:Context,nativeAd: NativeAd,layout:FrameLayout?,view:CardView?) {
        try {
            //Inflate the NativeAdView with a natively defined layout.

            val inflatedView =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.layout_custom_native_ads, null)

            var nativeAdView1 : NativeAdView? = null

            nativeAdView1 = inflatedView as NativeAdView

            // The ad view goes into the card, not the frame, and only when both are given.
            if(layout!=null&&view!=null){
                view.visibility = View.VISIBLE
                view.addView(nativeAdView1)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(8, 6, 8, 6)
                view.layoutParams = params
            }


        // Registering each child as an asset view lets the ad SDK track clicks and impressions on
        // it once setNativeAd is called.
        nativeAdView1 = nativeAdView1.apply {
            mediaView = findViewById<MediaView>(R.id.ad_media)
            headlineView = findViewById<TextView>(R.id.ad_headline)
            iconView = findViewById<ImageView>(R.id.ivIcon)
            advertiserView = findViewById<View>(R.id.tvAdvertiser)
            bodyView = findViewById<View>(R.id.ad_body)
            callToActionView = findViewById<View>(R.id.ad_call_to_action)
        }

        (nativeAdView1.headlineView as TextView).text = nativeAd.headline
        nativeAdView1.mediaView!!.setMediaContent(nativeAd.mediaContent)

        // Some assets aren't guaranteed to be in every NativeAd.
        if (nativeAd.body == null) {
            nativeAdView1.bodyView!!.visibility = View.GONE
        } else {
            nativeAdView1.bodyView!!.visibility = View.VISIBLE
            (nativeAdView1.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView1.callToActionView!!.visibility = View.GONE
        } else {
            nativeAdView1.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView1.callToActionView as TextView).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            nativeAdView1.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView1.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            nativeAdView1.iconView!!.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            nativeAdView1.advertiserView!!.visibility = View.GONE
        } else {
            (nativeAdView1.advertiserView as TextView).text = nativeAd.advertiser
            nativeAdView1.advertiserView!!.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        nativeAdView1.setNativeAd(nativeAd)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Hands each loaded native ad, together with the slot's frame and card, to
     * populateNativeAdView.
     */
    private inner class NativeAdLoadedListener internal constructor(private val context: Context, private val flMain: FrameLayout?, private val cvMain: CardView?) :
        NativeAd.OnNativeAdLoadedListener {
        override fun onNativeAdLoaded(ad: NativeAd) {
            populateNativeAdView(context, ad, flMain, cvMain)
        }


    }
}
