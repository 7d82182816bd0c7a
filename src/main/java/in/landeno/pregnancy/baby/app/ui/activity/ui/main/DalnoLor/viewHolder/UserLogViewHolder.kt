/*
 * Binds one calendar-day card in a RecyclerView list from a UserCalendarData: it reformats the
 * predicted period, ovulation and due dates, shows or hides the prediction strip, due-date strip
 * and tip card, and styles the log-period button by comparing the selected day with today.
 * bindView records in the mutable toShowToast field whether a tap on that button should only show
 * a toast, and the companion's onLogPeriodClick reads that field at click time, so a click follows
 * the holder's most recent bind. Taps on the due-date strip go to onEditDueDateClick, which logs
 * an analytics event and opens a DatePickerDialog on the fragment behind the listener. Taps on the
 * tip card go to openTipDeeplink, which turns the tip's deeplink fields into an intent.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.calendar.UserCalendarData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorDataListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.databinding.ItemEstimatedPeriodDataBinding

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker

import app.analytics.params.HomeCardUtils

import app.dates.CommonUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class UserLogViewHolder(binding: ItemEstimatedPeriodDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in init and left public so the companion's click handler can reach logPeriod
     * through the holder passed to it.
     */
    val binding: ItemEstimatedPeriodDataBinding
    /**
     * True means a log-period tap shows the sorry_log toast instead of opening the history screen;
     * init sets it false and every bind sets it again.
     */
    var toShowToast: Boolean
    /**
     * Each view's visibility and text is set on every bind, because recycled holders keep whatever
     * the previous item left; context supplies resources and the pregnancy flag, and activity is
     * only checked for isFinishing before the shake animation.
     */
    fun bindView(
        userCalendarData: UserCalendarData,
        previousscreen: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        activity: Activity,
        expectedDueDateListener: DalnoLorDataListener,
        tabkey: String,
        context: Context
    ) {
        val cal: Calendar

        // Holds the current time, used only to build today's string for the "today" label
        // comparison.
        cal = Calendar.getInstance()
        val toolbarUserName: TextView

        toolbarUserName = binding.reviewText
        // The text set here is replaced by the shorter dd MMM form in the try block below whenever
        // that block gets that far.
        if (userCalendarData.predictedPeriodData !=null && !userCalendarData.predictedPeriodData?.latestPeriodDate.isNullOrEmpty()) {

            val inputdate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val endDate = inputdate.parse(userCalendarData.predictedPeriodData?.latestPeriodDate)
            val desireddate: SimpleDateFormat = SimpleDateFormat("MMM, dd MMM yyyy", Locale.ENGLISH)
            toolbarUserName.text = desireddate.format(endDate)
            val predictedPeriodCl = binding.predictedPeriodCl
            predictedPeriodCl?.let { HomeCardUtils.makeVisible(it) }
        }else{
            val predictedPeriodCl = binding.predictedPeriodCl
            predictedPeriodCl?.let { HomeCardUtils.makeGone(it) }
        }
        binding.noteText.text = userCalendarData.selectedDate

        // 18 selects the "MMM, dd MMM yyyy" pattern
        if (userCalendarData.selectedDate == CommonUtils.formatDate(
                18,
                cal.time
            )
        ) {
            binding.countText.text =
                binding.countText.context.getString(R.string.text_todays)
        } else {
            binding.countText.text =
                binding.countText.context.getString(R.string.text_selected)
        }
        // A default dot icon; it is replaced by the strip icon when periodStripData has prediction
        // text.
        binding.ivChance.setImageDrawable(binding.ivChance.resources.getDrawable(R.drawable.ic_new_logged_dot))

        // Parse errors, and the null pointer thrown by !! when a date field is null, are recorded
        // to Crashlytics instead of crashing the bind; views already updated before the failure
        // keep their new state.
        try {
            if (userCalendarData.predictedPeriodData != null && userCalendarData.predictedPeriodData?.latestPeriodDate?.isNotEmpty()!!) {

                val inputdate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val endDate = inputdate.parse(userCalendarData.predictedPeriodData?.latestPeriodDate)
                val desireddate: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                binding.reviewText.text = desireddate.format(endDate)
                HomeCardUtils.makeVisible(binding.predictedPeriodCl)
            } else {
                HomeCardUtils.makeGone(binding.predictedPeriodCl)
            }
            // Ovulation is handled the same way as the period date, filling ratingText and
            // toggling leftLayout.
            if (userCalendarData.predictedPeriodData != null && userCalendarData.predictedPeriodData?.latestOvulationDate?.isNotEmpty()!!) {

                val inputdate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val endDate =
                    inputdate.parse(userCalendarData.predictedPeriodData?.latestOvulationDate)
                val desireddate: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                binding.ratingText.text = desireddate.format(endDate)
                binding.leftLayout?.let { HomeCardUtils.makeVisible(it) }
            } else {
                binding.leftLayout?.let { HomeCardUtils.makeGone(it) }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }


        // A non-null periodStripData needs non-null pridictionText and isPeriodInfo, because the
        // !! calls throw otherwise and this part is not inside a try.
        if (userCalendarData.periodStripData != null &&
            userCalendarData.periodStripData?.pridictionText?.isNotEmpty()!!) {
            binding.footerText.text = userCalendarData.periodStripData?.pridictionText
            HomeCardUtils.makeVisible(binding.chanceCl)
            HomeCardUtils.loadImageAny(binding.ivChance,userCalendarData.periodStripData?.icon)
            if(userCalendarData.periodStripData?.isPeriodInfo!!){
                binding.chanceCl.background = context.getDrawable(R.drawable.ic_chance_of_period_bg)
            }else{
                binding.chanceCl.background = context.getDrawable(R.drawable.ic_chance_of_conceive_bg)
            }
            // Runs after the isPeriodInfo choice, so for a pregnant user this background and the
            // green text colour win.
            if(SessionManager2.getInstance(context).isPregnant()){
                binding.chanceCl.background = context.getDrawable(R.drawable.ic_pregnanct_chance_bg)
                binding.footerText.setTextColor(context.resources.getColor(R.color.paleocean_green))
            }
        }else{
            HomeCardUtils.makeGone(binding.chanceCl)
        }

        val sdf1: SimpleDateFormat
        sdf1 = SimpleDateFormat("MMM, dd MMM yyyy", Locale.ENGLISH)
        // Today is formatted and then parsed again with the same pattern, which drops the time of
        // day, so after, before and equals below compare whole days.
        val selectedDate = sdf1.parse(userCalendarData.selectedDate)
        val currectDate1 = CommonUtils.formatDate(
            18,
            Calendar.getInstance().time
        )
        val currectDate = sdf1.parse(currectDate1)
        // A pregnant user gets the button hidden, but its styling below still runs so its state is
        // consistent if it is shown again.
        if (!SessionManager2.getInstance(context).isPregnant()) {
            binding.logPeriod.text = context.getString(R.string.text_start_period)
            HomeCardUtils.makeVisible(binding.logPeriod)
        } else {
            HomeCardUtils.makeGone(binding.logPeriod)
        }
        // Future day: grey disabled look and toast on tap; today or earlier: pink button that
        // opens the history screen.
        if (selectedDate!!.after(currectDate)) {
            toShowToast = true
            binding.logPeriod.setTextColor(context.getColor(R.color.white))
            binding.logPeriod.background =
                context.getDrawable(R.drawable.ic_rectangle_disable_grey_button)
            binding.logPeriod.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_new_period_white,
                0,
                0,
                0
            )
        } else {
            toShowToast = false
            binding.logPeriod.setTextColor(context.getColor(R.color.white))
            binding.logPeriod.background =
                context.getDrawable(R.drawable.rectangle_round_pink_button)
            binding.logPeriod.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_new_period_white,
                0,
                0,
                0
            )
        }

        // periodData is keyed by dateSelected's string form; a day marked as period or expected
        // period relabels the button as edit period.
        val periodView = userCalendarData.periodData.get(userCalendarData.dateSelected.toString())
        // Every branch below sets this to true, so the tip card's visibility depends only on the
        // tip fields.
        var startEndLayout = true
        if (periodView != null) {
            // On or before today the edit button is enabled with a vermilion outline; after today
            // it keeps the grey look and the toast.
            if ((periodView.period || periodView.periodExpected) && (selectedDate.before(
                    currectDate
                ) || selectedDate == currectDate)
            ) {

                startEndLayout = true
                binding.logPeriod.text = context.getString(R.string.text_edit_period)
                toShowToast = false
                binding.logPeriod.setTextColor(context.getColor(R.color.vermilion))
                binding.logPeriod.background =
                    context.getDrawable(R.drawable.ic_rect_border_pink_white)
                binding.logPeriod.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_new_bg_period_small,
                    0,
                    0,
                    0
                )
            } else if ((periodView.period || periodView.periodExpected) && selectedDate.after(currectDate)) {
                binding.logPeriod.text = context.getString(R.string.text_edit_period)
                toShowToast = true
                binding.logPeriod.setTextColor(context.getColor(R.color.white))
                binding.logPeriod.background =
                    context.getDrawable(R.drawable.ic_rectangle_disable_grey_button)
                binding.logPeriod.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_new_period_white,
                    0,
                    0,
                    0
                )
            } else {
                startEndLayout = true
            }
        }



        // Padding is in pixels and is set after the backgrounds because setting a background
        // drawable can replace a view's padding.
        binding.logPeriod.setPadding(20, 20, 20, 20)
        // The listener reads toShowToast when tapped, not when bound.
        binding.logPeriod.setOnClickListener {
            onLogPeriodClick(
                this,
                context,
                previousscreen,
                userCalendarData,
                it
            )
        }

        // As with the prediction strip, a non-null pregnancyStripAdditionalData needs non-null
        // leftDaysText, otherwise the !! throws.
        if (userCalendarData.pregnancyStripAdditionalData != null &&
            userCalendarData.pregnancyStripAdditionalData?.leftDaysText?.isNotEmpty()!!) {
            binding.bottomLayout?.let { HomeCardUtils.makeVisible(it) }
            binding.titleText.text = userCalendarData.pregnancyStripAdditionalData?.leftDaysText
            binding.actionText.text = userCalendarData.pregnancyStripAdditionalData?.topText
            // dueDate comes as yyyy-MM-dd and is shown in the dd, MMMM yyyy form after bottomText
            // and a single space.
            val inputdate1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val endDate1 =
                inputdate1.parse(userCalendarData.pregnancyStripAdditionalData!!.dueDate)
            val desireddate1: SimpleDateFormat = SimpleDateFormat("dd, MMMM yyyy", Locale.ENGLISH)
            binding.subtitleText.text =
                userCalendarData.pregnancyStripAdditionalData?.bottomText + " " + desireddate1.format(
                    endDate1!!
                )

            // The click handler is attached only while the strip has data, so onEditDueDateClick
            // can rely on pregnancyStripAdditionalData being non-null.
            binding.bottomLayout?.let {
                it.setOnClickListener { view ->
                    onEditDueDateClick(
                        firebaseAnalyticsUtil,
                        previousscreen,
                        tabkey,
                        expectedDueDateListener,
                        userCalendarData,
                        view
                    )
                }
            }
        }else{
            binding.bottomLayout?.let { HomeCardUtils.makeGone(it) }
        }

        // todayCl is made visible on every bind, whatever the data.
        HomeCardUtils.makeVisible(binding.todayCl)

        // The tip card needs both a title and a body; its heading is the localized tip label, a
        // space and the title.
        if (userCalendarData.periodTipData != null && userCalendarData.periodTipData?.title?.isNotEmpty()!! &&
            userCalendarData.periodTipData?.body?.isNotEmpty()!! && startEndLayout) {



            binding.statusText.text =
                context.resources.getString(R.string.text_tip)+" "+ userCalendarData.periodTipData?.title
            binding.timeText.text = userCalendarData.periodTipData?.body
            binding.cardRoot.setOnClickListener {
                openTipDeeplink(
                    userCalendarData,
                    context,
                    it
                )
            }
            binding.cardRoot?.let { HomeCardUtils.makeVisible(it) }
            // For a pregnant user the card gets the conceive background instead of its default
            // one.
            if(SessionManager2.getInstance(context).isPregnant()){
                binding.cardRoot.background = context.getDrawable(R.drawable.ic_chance_of_conceive_bg)
            }
        }else{
            binding.cardRoot?.let { HomeCardUtils.makeGone(it) }
        }
        // The shake is skipped while the activity is finishing; onLogPeriodClick clears it on the
        // first tap.
        if (!activity.isFinishing && userCalendarData.shakeButton) {
            val shake: Animation = AnimationUtils.loadAnimation(context, R.anim.shake_dailytip)
            binding.logPeriod.startAnimation(shake)
        }
    }


    /**
     * Runs once per holder, before any bind.
     */
    init {
        this.binding = binding
        toShowToast = false
    }
    companion object {
        /**
         * Copies the tip's deeplink fields into a banner-details object so DeeplinkHandler can
         * build the intent; a null deeplink becomes the text "null" through toString, and any
         * failure, including a missing target activity, is sent to Crashlytics.
         */
        fun openTipDeeplink(data: UserCalendarData, context: Context, view: View) {
            try {
                val details = ResponseListHomeBannerCardsDetails()
                details.deeplink = data.periodTipData?.deeplink.toString()
                details.deeplink_value = data.periodTipData?.deeplinkValue

                val deeplinkHandler = DeeplinkHandler(context)

                val intent = deeplinkHandler.getIntent(details)
                context.startActivity(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        /**
         * Sends the clicked_edit_due_date event first, then opens a date picker preset to the
         * current due date, whose result goes to the fragment's dateSetListener.
         */
        fun onEditDueDateClick(mFirebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                               previousScreen:String,
                               tabKey:String,
                               expectedDueDateListener: DalnoLorDataListener,
                               userCalendarData: UserCalendarData,v : View
        ) {

            // The utility must implement AnalyticsTracker, or this cast throws ClassCastException
            // before any event is sent.
            val analyticsTracker = mFirebaseAnalyticsUtil as AnalyticsTracker
            val bundle = Bundle()
            bundle.putString("section_name", "User pregnancy  data")
            bundle.putString("section_id", "")
            bundle.putString("previous_screen", previousScreen)
            bundle.putString("screen_name", "Period Tracker")
            bundle.putString("subtab_screen_name", tabKey)
            analyticsTracker.sendEvent(bundle, "clicked_edit_due_date")

            // The !! requires the due-date strip data; bindView wires this handler only when that
            // data is present.
            val toExpectedDueDate = userCalendarData.pregnancyStripAdditionalData!!.dueDate
            // The listener must be a DueDateListenerAdapter whose target is a
            // DalnoLorFragment. Otherwise this cast throws.
            val fragment =
                (expectedDueDateListener as DueDateListenerAdapter).target as DalnoLorFragment

            val date = Calendar.getInstance()
            // due date is expected as yyyy-MM-dd
            val dateAsStr = toExpectedDueDate.split("-").toTypedArray()
            if (dateAsStr.size > 2) {
                val integer = dateAsStr[0].toInt()
                val month = dateAsStr[1].toInt() - 1
                val day = dateAsStr[2].toInt()
                date[integer, month] = day
                val dpdlg = DatePickerDialog(
                    fragment.requireContext(), fragment.dateSetListener,
                    integer,
                    month,
                    day
                )
                // For a pregnant user the picker only allows dates from now up to forty weeks
                // ahead.
                if(SessionManager2.getInstance(fragment.requireContext()).isPregnant()){
                    dpdlg.datePicker.minDate = System.currentTimeMillis();
                    // 40 * 7 * 24 * 60 * 60 is 24,192,000 and fits in Int; the trailing 1000L
                    // makes the last multiplication Long, giving 24,192,000,000 ms, which would
                    // overflow Int.
                    dpdlg.datePicker.maxDate = System.currentTimeMillis() + 40 * 7 * 24 * 60 * 60 * 1000L;
                }
                dpdlg.show()
            } else {
                // A due date with fewer than three dash-separated parts shows a generic error
                // toast instead of the picker.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.error_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
        /**
         * Stops the shake animation, then either shows the toast or opens
         * PeriodCalendarHistoryActivity with the selected month and year, previous_screen and
         * ISOPEN_CALENDARTRACKER set to false.
         */
        private fun onLogPeriodClick(viewHolder: UserLogViewHolder, context: Context, previousscreen: String, userCalendarData: UserCalendarData, v:View) {
                viewHolder.binding.logPeriod.clearAnimation()

                if (viewHolder.toShowToast) {
                    Toast.makeText(context,context.resources.getString(R.string.sorry_log),Toast.LENGTH_SHORT).show()
                } else {
                    val mMonth: Int = userCalendarData.month
                    val mYear: Int = userCalendarData.year
                    val intent = Intent(
                        context,
                        PeriodCalendarHistoryActivity::class.java
                    )
                    intent.putExtra(
                        "ISOPEN_CALENDARTRACKER",
                        false
                    )
                    intent.putExtra("previous_screen", previousscreen)
                    intent.putExtra("month", mMonth)
                    intent.putExtra("year", mYear)
                    context.startActivity(intent)
                }
        }
    }
}
