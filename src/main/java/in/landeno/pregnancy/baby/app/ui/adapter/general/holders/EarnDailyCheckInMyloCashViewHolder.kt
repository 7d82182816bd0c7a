/*
 * Shows a home-feed card for a seven-day cash check-in and sends the check-in request when its
 * button is tapped. bindDataView is the entry point: it shows the reward amount, wires the
 * check-in and rules clicks to companion helpers, and calls setViews. setViews sets the button
 * state, picks titles by language, adds one progress item per day and fills the progress bar. A
 * tap posts through dataManager with an AnimationHolder built from the prefs, this holder and the
 * data. apiCallInProgress blocks further requests while it is true, and this class only ever sets
 * it to true.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import app.component.SingletonComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewCheckinMyloCashTodayBinding
import app.dates.CommonUtils
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator as ComponentFinder
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.customviews.DailyCheckInMyloCashProgressView
import `in`.landeno.pregnancy.baby.app.utils.AnimationHolder
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class EarnDailyCheckInMyloCashViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var dataManager : ApiService
    var sharedPreferencesUtil: SharedPreferencesUtil
    var apiCallInProgress : Boolean = false
    /**
     * Index of the first day whose check-in entry is false, or -1 when none is found; it is
     * assigned only while still -1, so a later setViews call on the same holder keeps the earlier
     * index.
     */
    var checkInPos = -1
    private lateinit var binding: ViewCheckinMyloCashTodayBinding

    // Dependencies come from the app's component
    init {
        // The cast requires the located entry point to be a SingletonComponentImpl; any other type
        // makes construction fail with ClassCastException.
        val appEntryPoint = ComponentFinder.get(itemView.context, AppEntryPoint::class.java) as SingletonComponentImpl
        sharedPreferencesUtil = appEntryPoint.getSession()
        dataManager = appEntryPoint.getStore()
    }

    /**
     * The primary constructor alone leaves the lateinit binding unset, so setBinding must run
     * before bindDataView, or the first access to binding throws
     * UninitializedPropertyAccessException.
     */
    constructor(binding: ViewCheckinMyloCashTodayBinding) : this(binding.getRoot()) { this.binding = binding }

    fun setBinding(binding: ViewCheckinMyloCashTodayBinding) {
        this.binding = binding
    }

    /**
     * Done dims the button to 0.4 alpha with "Checked In"; not done restores full alpha, shakes
     * the button and may trigger an automatic click.
     */
    private fun checkInHandling(context: Context, isDone: Boolean) {
        if (isDone) {
            (binding.stateView.button as TextView).alpha = 0.4f
            (binding.stateView.button as TextView).text = "Checked In"
        } else {
            (binding.stateView.button as TextView).alpha = 1f
            (binding.stateView.button as TextView).text = "Check In"
            val animShake: Animation = AnimationUtils.loadAnimation(context, R.anim.shake_dailytip)
            (binding.stateView.button as TextView).startAnimation(animShake)
            // Pending check-in from the daily check-in notification: click once, then clear the flag
            if ((sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean("notif_daily_checkin",false)) {
                // The click is posted to the main looper 350 ms later rather than run inline, and
                // the flag is cleared at once, so one notification leads to at most one automatic
                // click.
                Handler(Looper.getMainLooper()).postDelayed(
                    { clickCheckInButton(this) },
                    350
                )
                (sharedPreferencesUtil as AppPreferences).setNotifDailyCheckin(false)
            }
        }
    }

    fun setViews(context: Context, responseGeneralData: ResponseGeneralData) {
        // Clearing first keeps a rebind from stacking a second row of day items.
        binding.contentLayout.removeAllViews()
        var count = 0
        val is_today_done = responseGeneralData.todayDone

        // todayDone may be null, so the saved check-in date is the fallback, and either source is
        // enough to show the done state.
        if (is_today_done == true || isUserCheckedIn()) checkInHandling(context, true)
        else checkInHandling(context, false)

        if (SessionManager2.getInstance(context).getLanguage() === Language.HINDI) {
            // heading goes to subtitleText and subHeading to titleText, and a missing value
            // becomes empty text; the same mapping holds in the else branch.
            binding.subtitleText.text =
                if (responseGeneralData.headingHi != null) responseGeneralData.headingHi else ""
            binding.titleText.text =
                if (responseGeneralData.subHeadingHi != null) responseGeneralData.subHeadingHi else ""
        } else {
            binding.subtitleText.text =
                if (responseGeneralData.heading != null) responseGeneralData.heading else ""
            binding.titleText.text =
                if (responseGeneralData.subHeading != null) responseGeneralData.subHeading else ""
        }

        // One progress item per day of the week
        while (count < 7) {
            // Items are built only when both mylo_cash and checkinData are present; otherwise the
            // loop still runs seven times but adds nothing, and the row stays empty.
            val myloCash = responseGeneralData.mylo_cash
            var customView: DailyCheckInMyloCashProgressView? = null
            if (myloCash != null) {
                val checkinDayListData = responseGeneralData.checkinData
                if (checkinDayListData != null) {
                    val myloCashText = responseGeneralData.mylo_cash.toString()
                    customView = DailyCheckInMyloCashProgressView(context)
                    val inflater1 = LayoutInflater.from(customView.context)
                    inflater1.inflate(R.layout.component_daily_check_in_progress, customView)
                    customView.icon = customView.findViewById(R.id.ivIcon)
                    customView.titleText = customView.findViewById(R.id.tvDay)
                    customView.subtitleText = customView.findViewById(R.id.hundredCoins)
                    // Every day shows the same amount, the whole mylo_cash value, padded with
                    // spaces.
                    customView.subtitleText!!.setText("    ₹" + myloCashText + "    ")
                    customView.titleText!!.setText(
                        customView.context.getString(R.string.day_check_in) + " " + (count + 1)
                    )
                    // The last day shows the cash reward card instead of a day label
                    if (count > 5) {
                        // count 6 is the seventh day; its day label is hidden and the amount is
                        // shown instead.
                        customView.icon!!.setImageResource(R.drawable.store_cash_card)
                        customView.icon!!.setPadding(0, 0, 0, 0)
                        customView.subtitleText!!.visibility = View.VISIBLE
                        customView.titleText!!.visibility = View.GONE
                    } else {
                        customView.icon!!.setImageResource(R.drawable.circularshape_checkin)
                    }
                    // A checked day overrides any icon set above, the day-seven cash card
                    // included; reading index count needs checkinData to hold at least seven
                    // entries.
                    if (checkinDayListData.get(count)!!) {
                        customView.icon!!.setImageResource(R.drawable.ic_checked_8)
                    }
                }
                if (customView != null) {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Every item gets the same weight, so the seven items share the row width
                    // evenly.
                    layoutParams.weight = 5f
                    customView!!.layoutParams = layoutParams
                    binding.contentLayout.addView(customView)

                    if (checkInPos == -1) {
                        // Example: entries true, true, false, ... give checkInPos 2 on the third
                        // pass; later false entries are ignored.
                        if (responseGeneralData.checkinData!!.get(count) == false) {
                            checkInPos = count
                        }
                    }
                }
            }
            count++
        }
        // Fill the bar up to the day before the first day not yet checked in
        if (checkInPos != 0) binding.loadingBar.setProgress((checkInPos - 1) * 100 / 6)
        // With all seven days checked in, no unchecked day is found and the bar is shown full.
        if (checkInPos == -1 && responseGeneralData.mylo_cash != null && responseGeneralData.checkinData != null) binding.loadingBar.setProgress(100)
        (binding.stateView.earnUptoTv as TextView).text = context.resources.getString(R.string.earntxt)
    }

    /**
     * Most parameters are not used for binding and only pass through to handleRulesClick; c is
     * also handed to the check-in request.
     */
    fun bindDataView(responseGeneralData: ResponseGeneralData, section_position: Int, screenName: String, sectionName: String, sectionId: String, week: Int, fromParCard: Boolean, eventsData: EventsData,
                     viewPagerListener: TabPositionListener,
                     parentKey: String, c: SharedPreferencesUtil?) {
        if (responseGeneralData.mylo_cash != null) {
            (binding.stateView.earnCoinTv as TextView).text = "₹"+responseGeneralData.mylo_cash
        }
        (binding.stateView.button as TextView).setOnClickListener { view -> handleCheckInClick(this, responseGeneralData, c, view) }
        setViews(itemView.context, responseGeneralData)
        // The rules link is shown only when rules exist, but its click listener is attached either
        // way.
        if (responseGeneralData.rules != null) {
            HomeCardUtils.makeVisible(binding.countText)
        } else {
            HomeCardUtils.makeGone(binding.countText)
        }
        (binding.countText).setOnClickListener { view -> handleRulesClick(this, responseGeneralData, section_position, screenName, sectionName, sectionId, week, fromParCard, eventsData, viewPagerListener, parentKey, c, view) }
    }

    /**
     * Both today and the saved userCheckInDate are parsed with the same dd-MM-yyyy pattern, so
     * only the calendar day counts. An empty saved value gives false.
     */
    private fun isUserCheckedIn(): Boolean {
        val userCheckIn = (sharedPreferencesUtil as AppPreferences).contextPrefs.getString("userCheckInDate", "")

        if (userCheckIn!!.isNotEmpty()) {
            val urCheckIn_date_formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val currentDate = CommonUtils.formatDate(3, Date())
            try {
                val reqSenderCurrent = urCheckIn_date_formatter.parse(currentDate)
                val userCheckInDate = urCheckIn_date_formatter.parse(userCheckIn)

                // Date equality compares millisecond values, so the match holds only when both
                // strings name the same day.
                if (userCheckInDate == reqSenderCurrent) {
                    return true
                }
            } catch (e: ParseException) {
                // A string that doesn't fit the pattern is reported to Crashlytics and treated as
                // not checked in.
                FirebaseCrashlytics.getInstance().recordException(e)
                return false
            }
        }
        return false
    }

    companion object {
        /**
         * performClick runs the listener set in bindDataView, so this only sends a request after
         * the holder has been bound.
         */
        private fun clickCheckInButton(holder: EarnDailyCheckInMyloCashViewHolder) {
            (holder.binding.stateView.button as TextView).performClick()
        }

        private fun handleRulesClick(
            holder: EarnDailyCheckInMyloCashViewHolder,
            responseGeneralData: ResponseGeneralData,
            section_position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            week: Int,
            fromParCard: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            c: SharedPreferencesUtil?,
            view: View?
        ) {
            try {
                // Missing rules fall back to deeplink 0 and empty strings; any exception from
                // opening is reported and swallowed, so the refresh check below still runs.
                openSectionCardDefaults(
                    holder.itemView.context,
                    responseGeneralData.rules?.deeplink ?: 0,
                    responseGeneralData.rules?.deeplinkValue ?: "",
                    responseGeneralData.rules?.queryParam ?: "",
                    responseGeneralData, section_position, screenName, sectionName, sectionId, week, fromParCard, eventsData, viewPagerListener, parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // When index 5, the sixth day, is checked, the rewards tab is flagged to refresh; c
            // must then be non-null or the !! throws.
            if (responseGeneralData.checkinData != null && responseGeneralData.checkinData?.get(5) == true) {
                (c!! as AppPreferences).setRefreshRewardsTab(true)
            }
        }

        private fun handleCheckInClick(
            holder: EarnDailyCheckInMyloCashViewHolder,
            responseGeneralData: ResponseGeneralData,
            c: SharedPreferencesUtil?,
            view: View?
        ) {
            (holder.binding.stateView.button as TextView).clearAnimation()
            // Only the response flag is checked here, not the saved date that setViews also
            // consults.
            if (responseGeneralData.todayDone != true) {
                if (!holder.apiCallInProgress) {
                    holder.apiCallInProgress = true
                    val jsonObject: HashMap<String, Any> = HashMap()
                    // The request body is an empty map; the reply is passed to the
                    // AnimationHolder, which holds the prefs, this holder and the data.
                    holder.dataManager.postMapC(AnimationHolder(c, holder, responseGeneralData), jsonObject)
                }
            } else {
                PdpUtils.showToastFromResource(
                    holder.itemView.context,
                    holder.itemView,
                    R.string.you_have_already_checked_in,
                    1
                )
            }
        }

        // The posted check-in click (as the twin EarnDailyCheckInViewHolder.callCheckInClick).
        fun runPostedUpdate(holder: EarnDailyCheckInMyloCashViewHolder) {
            // Gives code outside the holder a way to trigger the same click path as a tap on the
            // button.
            clickCheckInButton(holder)
        }
    }
}
