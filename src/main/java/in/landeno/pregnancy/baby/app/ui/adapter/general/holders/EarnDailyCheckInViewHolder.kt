/*
 * Renders a daily check-in card in a RecyclerView: a row of seven day markers with a progress bar,
 * a check-in button styled by whether today is already done, and a rules message that opens a
 * deeplink. bindDataView is the entry point. It wires the button and message clicks, then calls
 * setViews, which rebuilds the day row and styles the button through isUserCheckedIn and
 * checkInHandling. A button tap goes to onCheckInClick, which uses the holder's apiCallInProgress
 * flag to stop repeat requests before handing a CheckInClickListener to the ApiService.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.TabPositionListener
import app.component.SingletonComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewCheckinTodayBinding
import app.dates.CommonUtils
import app.launch.AppEntryPoint
import extensions.makeGone
import extensions.makeVisible
import app.helpers.ServiceLocator as ComponentFinder
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.customviews.DailyCheckInProgressView
import `in`.landeno.pregnancy.baby.app.utils.Language
import listeners.CheckInClickListener
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EarnDailyCheckInViewHolder : RecyclerView.ViewHolder {

    /**
     * lateinit and only set by the binding constructor or setBinding, so with the View constructor
     * setBinding must run before bindDataView or setViews touch any view.
     */
    private lateinit var binding: ViewCheckinTodayBinding
    var dataManager: ApiService
    var sharedPreferencesUtil: SharedPreferencesUtil


    /**
     * Both constructors resolve the same SingletonComponentImpl from the item view's context; the
     * cast throws ClassCastException if the lookup returns another type.
     */
    constructor(binding: ViewCheckinTodayBinding) : super(binding.root) {
        val context = itemView.context
        val component = ComponentFinder.get(
            context,
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        sharedPreferencesUtil = component.session()
        dataManager = component.store()
        this.binding = binding
    }

    /**
     * Leaves binding unassigned; callers must follow up with setBinding.
     */
    constructor(itemView: View) : super(itemView) {
        val context = itemView.context
        val percentComponent = ComponentFinder.get(
            context,
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        sharedPreferencesUtil = percentComponent.session()
        dataManager = percentComponent.store()
    }

    fun setBinding(binding: ViewCheckinTodayBinding) {
        this.binding = binding
    }

    /**
     * Done: the button is dimmed to 0.4 alpha and labelled Checked In. Not done: it is fully
     * opaque, labelled Check In and shaken to draw attention.
     */
    private fun checkInHandling(context: Context, todayDone: Boolean) {
        if (todayDone) {
            (binding.loader.button as TextView).alpha = 0.4.toFloat()
            (binding.loader.button as TextView).text = "Checked In"
        } else {
            (binding.loader.button as TextView).alpha = 1.0.toFloat()
            (binding.loader.button as TextView).text = "Check In"
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_dailytip)
            (binding.loader.button as TextView).startAnimation(shakeAnimation)
            // When the notif_daily_checkin flag is set, the button is clicked for the user after
            // 350 ms on the main thread and the flag is cleared at once, so a rebind within those
            // 350 ms does not post a second click.
            if ((sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean("notif_daily_checkin", false)) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    (binding.loader.button as TextView).performClick()
                }, 350)
                (sharedPreferencesUtil as AppPreferences).setNotifDailyCheckin(false)
            }
        }
    }

    /**
     * Reads the locally saved check-in date string; an empty value means no local record and
     * yields false without parsing.
     */
    private fun isUserCheckedIn(): Boolean {
        val lastShownDay =
            (sharedPreferencesUtil as AppPreferences).contextPrefs.getString("userCheckInDate", "")
        if (lastShownDay!!.isNotEmpty()) {
            // Today's string from CommonUtils.formatDate(3, Date()) is parsed with the same
            // pattern as the stored date, so both become midnight of their calendar day.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val currentDate = CommonUtils.formatDate(3, Date())
            try {
                val nowDate: Date? = sdf.parse(currentDate)
                val previousCheckInDate: Date? = sdf.parse(lastShownDay)
                // Date.equals compares exact milliseconds, which after parsing to midnight is true
                // only when both strings name the same day. A ParseException is recorded to
                // Crashlytics and the method falls through to false.
                val today = previousCheckInDate!!.equals(nowDate)
                if (today) {
                    return true
                }
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException((e))
            }
        }
        return false
    }

    /**
     * Set by onCheckInClick before fetchCheckIn; while true, further taps send no new request.
     */
    var apiCallInProgress = false

    /**
     * Index of the first day in checkinData that is false; -1 means none found. setViews assigns
     * it only while it is still -1.
     */
    var checkInPos = -1

    fun setViews(context: Context, data: ResponseGeneralData) {
        // Clears the previous day row so a rebind does not append a second set of seven views.
        binding.container.removeAllViews()

        // Either the server's todayDone or a matching local check-in date marks today as done.
        if (data.todayDone == true || isUserCheckedIn()) {
            checkInHandling(context, true)
        } else {
            checkInHandling(context, false)
        }
        // The heading goes into the subtitle view and the subheading into the title view, with
        // null fields shown as empty text.
        val appLanguage = SessionManager2.getInstance(context).language
        if (appLanguage == Language.HINDI) {
            binding.subtitle.text = data.headingHi ?: ""
            binding.title.text = data.subHeadingHi ?: ""
        } else {
            binding.subtitle.text = data.heading ?: ""
            binding.title.text = data.subHeading ?: ""
        }
        // Builds exactly seven day views, indices 0 to 6. When gullackPoints is null, no day view
        // is added and checkInPos keeps its old value.
        for (i in 0..6) {
            if (data.gullackPoints != null) {
                // checkinData needs a non-null Boolean at each of the seven indices. If
                // checkinData is null, progressView is null and the !! below throws.
                val progressView = data.checkinData?.let {
                    val points = data.gullackPoints.toString()
                    val dayView = DailyCheckInProgressView(context)
                    LayoutInflater.from(dayView.context)
                        .inflate(R.layout.component_daily_check_in_progress, dayView)
                    dayView.ivIcon = dayView.findViewById(R.id.ivIcon)
                    dayView.tvDay = dayView.findViewById(R.id.tvDay)
                    dayView.hundredCoins = dayView.findViewById(R.id.hundredCoins)
                    dayView.hundredCoins!!.text =
                        points + " " + dayView.context.getString(R.string.coins)
                    dayView.tvDay!!.text =
                        dayView.context.getString(R.string.day_check_in) + " " + (i + 1)
                    // The last day shows the coin reward instead of the day label
                    if (i > 5) {
                        dayView.ivIcon!!.setImageResource(R.drawable.ic_coins_new)
                        dayView.ivIcon!!.setPadding(0, 0, 0, 0)
                        dayView.hundredCoins!!.visibility = View.VISIBLE
                        dayView.tvDay!!.visibility = View.GONE
                    } else {
                        dayView.ivIcon!!.setImageResource(R.drawable.circularshape_checkin)
                    }
                    if (it[i]!!) {
                        dayView.ivIcon!!.setImageResource(R.drawable.ic_checked_8)
                    }
                    dayView
                }
                // Every day view gets the same weight, so the seven share the container width
                // equally.
                progressView!!.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 5.0.toFloat()
                }
                // Only the first unchecked day is recorded. With days 0 to 2 true and day 3 false,
                // checkInPos becomes 3.
                if (checkInPos == -1) {
                    if (!data.checkinData?.get(i)!!) {
                        checkInPos = i
                    }
                }
                binding.container.addView(progressView)
            }
        }
        if (checkInPos != 0) {
            // Integer division. For checkInPos 3: (3 - 1) * 100 / 6 = 200 / 6 = 33. A checkInPos
            // of 0 skips this line and leaves the bar at its previous value.
            binding.progress.progress = (checkInPos - 1) * 100 / 6
        }
        // With all seven days checked in, no unchecked day is found and the bar is shown full.
        if (checkInPos == -1 && data.gullackPoints != null) {
            binding.progress.progress = 100
        }
        (binding.loader.earnUptoTv as TextView).text = context.resources.getString(R.string.earntxt)
    }

    /**
     * Sets the reward text and the button listener first, then builds the rows in setViews, then
     * shows the rules message and wires its click.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        pos: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        size: Int,
        isSmartWnu: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        appPreferences: SharedPreferencesUtil?,
    ) {
        if (responseGeneralData.gullackPoints != null) {
            (binding.loader.earnCoinTv as TextView).text = responseGeneralData.gullackPoints.toString()
        }
        (binding.loader.button as TextView).setOnClickListener { view ->
            onCheckInClick(this, responseGeneralData, appPreferences, view)
        }
        setViews(itemView.context, responseGeneralData)
        // The message is visible only when rules exist, but its click listener is attached either
        // way.
        if (responseGeneralData.rules != null) {
            binding.message?.makeVisible()
        } else {
            binding.message?.makeGone()
        }
        binding.message.setOnClickListener {
            onDeeplinkClick(
                this,
                responseGeneralData,
                pos,
                screenName,
                sectionName,
                sectionId,
                size,
                isSmartWnu,
                eventsData,
                viewPagerListener,
                parentKey
            )
        }
    }

    companion object {

        /**
         * Clears the shake first. If the server says today is done, a toast is shown and no
         * request is made. This check uses data.todayDone only, not the locally saved date.
         */
        private fun onCheckInClick(
            holder: EarnDailyCheckInViewHolder,
            data: ResponseGeneralData,
            appPreferences: SharedPreferencesUtil?,
            view: View
        ) {
            (holder.binding.loader.button as TextView).clearAnimation()
            if (data.todayDone == true) {
                val str: Int = R.string.you_have_already_checked_in
                PdpUtils.showToastFromResource(holder.itemView.context, holder.itemView, str, 1)
            } else if (!holder.apiCallInProgress) {
                holder.apiCallInProgress = true
                // apiCallInProgress is already true when the request starts, so a second tap
                // during the call takes neither branch and does nothing.
                holder.dataManager.fetchCheckIn(
                    CheckInClickListener(
                        appPreferences,
                        holder,
                        data,
                        19
                    )
                )
            }
        }

        /**
         * The first parameter is the holder, used only for its item view's context. The remaining
         * values are passed through unchanged to openSectionCardDefaults.
         */
        private fun onDeeplinkClick(
            preferences: EarnDailyCheckInViewHolder,
            rd: ResponseGeneralData,
            t: Int,
            templateName: String,
            templateType: String,
            userSectionId: String,
            size: Int,
            isSmartWnu: Boolean,
            eventsData: EventsData,
            positionListener: TabPositionListener,
            parentKey: String
        ) {
            try {
                // Missing rules become deeplink 0 and empty deeplink value and query strings
                // rather than null.
                openSectionCardDefaults(
                    preferences.itemView.context, rd.rules?.deeplink ?: 0,
                    rd.rules?.deeplinkValue ?: "", rd.rules?.queryParam ?: "",
                    rd, t, templateName, templateType, userSectionId, size, isSmartWnu,
                    eventsData, positionListener, parentKey
                )
            } catch (e: java.lang.Exception) {
                // Any exception while opening the section is recorded instead of crashing the
                // click handler.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The delayed check-in click that checkInHandling posts for the notification's pending check-in.
        fun callCheckInClick(holder: EarnDailyCheckInViewHolder) {
            (holder.binding.loader.button as TextView).performClick()
        }

    }

}
