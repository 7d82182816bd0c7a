/*
 * Lets a pregnant user pick which of nine months she is in, then turns that choice into an
 * estimated due date. Every tap on a month view goes through selectMonth. It highlights that view,
 * resets the other eight, shows a label, logs "saved_pregnancy_month", computes the due date and
 * overwrites the stored onboarding profile. The continue card starts disabled and the first
 * selection enables it. Pressing continue writes dueDate into the stored profile again and opens
 * SelectWeightActivity, which leaves this screen on the back stack. onResume logs a screen view on
 * every resume, and finish adds a back transition.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.databinding.ActivitySelectMonthPregnantHindiNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import app.prefs.AppPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class SelectMonthPregnantHindiActivity : BaseActivity(), ActivityCallbacks {
    lateinit var binding: ActivitySelectMonthPregnantHindiNewBinding

    /**
     * Holds a "yyyy-MM-dd" string. It stays null until selectMonth runs, and it keeps the latest
     * choice when the user taps another month.
     */
    var dueDate: String? = null
    lateinit var mSmsViewModel: SmsViewModel
    override fun getLayoutId(): Int = R.layout.activity_select_month_pregnant_hindi_new
    override fun getStripData(): StripData {
        val data = StripData().apply { screenName = "SelectMonthPregnantHindiActivity" }
        data.sharedPreferences = preferenceManager
        data.isFromlogin = false
        return data
    }

    /**
     * The transition is applied after every finish call, whoever calls it, so leaving this screen
     * always plays the back animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.enter_back_transition,
            R.anim.exit_back_transition
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        currentActivity = this
        screenLayoutEnabled = true
        // currentActivity and screenLayoutEnabled are set before super.onCreate, so the base class
        // sees them when it sets up the layout that initViews casts.
        super.onCreate(savedInstanceState)

    }

    override fun initViews() {
        binding = screenLayout as ActivitySelectMonthPregnantHindiNewBinding
        mSmsViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SmsViewModel::class.java]
        // Continue stays disabled until selectMonth enables it, so the click handler below runs
        // only after dueDate has been set.
        binding.cardContinue.isEnabled = false
        binding.tvMonth1.setOnClickListener { selectMonth(1) }
        binding.cardContinue.setOnClickListener {
            val intentResponse =
                Intent(this@SelectMonthPregnantHindiActivity, SelectWeightActivity::class.java)
            // selectMonth has already saved a profile by this point, so this normally reads that
            // profile back. The fallback covers a profile that is missing. The due date is then
            // written again, and the profile is saved before the next screen starts.
            var userProfile = (preferenceManager as AppPreferences).getOnboardingProfile()
            if (userProfile == null) {
                userProfile = TempOnboardingData()
            }

            userProfile.setDueDate(dueDate)

            (preferenceManager as AppPreferences).setOnboardingProfile(userProfile)
            // This activity is not finished, so pressing back from the weight screen returns here
            // with the last selection still shown.
            startActivity(intentResponse)
            overridePendingTransition(
                R.anim.fade_in,
                R.anim.enter_back_transition
            ) // in, out
        }
        // Each month view passes its own number from 1 to 9, and that number drives both the label
        // and the due date.
        binding.tvMonth2.setOnClickListener { selectMonth(2) }
        binding.tvMonth3.setOnClickListener { selectMonth(3) }
        binding.tvMonth4.setOnClickListener { selectMonth(4) }
        binding.tvMonth5.setOnClickListener { selectMonth(5) }
        binding.tvMonth6.setOnClickListener { selectMonth(6) }
        binding.tvMonth7.setOnClickListener { selectMonth(7) }
        binding.tvMonth8.setOnClickListener { selectMonth(8) }
        binding.tvMonth9.setOnClickListener { selectMonth(9) }
    }

    /**
     * This runs on every resume, including a return from SelectWeightActivity, so one visit can
     * log the view event more than once. "parent" receives the same entry source as
     * "entry_source".
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("entry_source", (preferenceManager as AppPreferences).exitDeeplinkEntrySource)
        bundle.putString("parent", (preferenceManager as AppPreferences).exitDeeplinkEntrySource)
        bundle.putInt("exit_deeplink_path", (preferenceManager as AppPreferences).exitDeeplinkPath)
        bundle.putString("exit_deeplink_value", (preferenceManager as AppPreferences).exitDeeplinkValue)
        (chatClient as AnalyticsTracker).logEvent("viewed_select_month_screen", bundle)
    }

    /**
     * Each of the nine blocks either highlights its own view or clears it, so for i from 1 to 9
     * exactly one month is highlighted. For any other i all nine are cleared and the label is left
     * as it was, but the event, due date and profile are still produced.
     */
    fun selectMonth(i: Int) {
        if (i == 1) {
            binding.tvMonth1.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth1.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            // The Hindi label is used only when the saved language equals "hi", ignoring case.
            // Every other language gets an English ordinal followed by the month_txt string
            // resource.
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "पहला महीना"
            } else {
                binding.tvSelectedMonth.text = "1st " + getString(R.string.month_txt)
            }
        } else {
            // Resource id 0 removes the background, which undoes any earlier highlight on this
            // view.
            binding.tvMonth1.setBackgroundResource(0)
            binding.tvMonth1.setTextColor(resources.getColor(R.color.black))
        }

        if (i == 2) {
            binding.tvMonth2.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth2.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "दूसरा महीना"
            } else {
                binding.tvSelectedMonth.text = "2nd " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth2.setBackgroundResource(0)
            binding.tvMonth2.setTextColor(resources.getColor(R.color.black))
        }


        if (i == 3) {
            binding.tvMonth3.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth3.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "तीसरा महीना"
            } else {
                binding.tvSelectedMonth.text = "3rd " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth3.setBackgroundResource(0)
            binding.tvMonth3.setTextColor(resources.getColor(R.color.black))
        }

        if (i == 4) {
            binding.tvMonth4.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth4.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "चौथा महीना"
            } else {
                binding.tvSelectedMonth.text = "4th " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth4.setBackgroundResource(0)
            binding.tvMonth4.setTextColor(resources.getColor(R.color.black))
        }

        if (i == 5) {
            binding.tvMonth5.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth5.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "पांचवा महीना"
            } else {
                binding.tvSelectedMonth.text = "5th " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth5.setBackgroundResource(0)
            binding.tvMonth5.setTextColor(resources.getColor(R.color.black))
        }

        if (i == 6) {
            binding.tvMonth6.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth6.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "छटा महीना"
            } else {
                binding.tvSelectedMonth.text = "6th " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth6.setBackgroundResource(0)
            binding.tvMonth6.setTextColor(resources.getColor(R.color.black))
        }

        if (i == 7) {
            binding.tvMonth7.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth7.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "सातवां महीना"
            } else {
                binding.tvSelectedMonth.text = "7th " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth7.setBackgroundResource(0)
            binding.tvMonth7.setTextColor(resources.getColor(R.color.black))
        }

        if (i == 8) {
            binding.tvMonth8.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth8.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "आठवां महीना"
            } else {
                binding.tvSelectedMonth.text = "8th " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth8.setBackgroundResource(0)
            binding.tvMonth8.setTextColor(resources.getColor(R.color.black))
        }
        if (i == 9) {
            binding.tvMonth9.setBackgroundResource(R.drawable.selector_month_selector_yellow)
            binding.tvMonth9.setTextColor(resources.getColor(R.color.white))
            binding.layoutSelectedMonth.visibility = View.VISIBLE
            if ((preferenceManager as AppPreferences).getSelectedLanguage()
                    .equals("hi", true)
            ) {
                binding.tvSelectedMonth.text = "नौंवा महीना"
            } else {
                binding.tvSelectedMonth.text = "9th " + getString(R.string.month_txt)
            }
        } else {
            binding.tvMonth9.setBackgroundResource(0)
            binding.tvMonth9.setTextColor(resources.getColor(R.color.black))
        }

        // The analytics bundle starts from the tracker's base bundle. The deeplink fields are read
        // from the tracker's appSession rather than from this activity's preferenceManager.
        val analyticsTracker = chatClient as AnalyticsTracker

// ✅ BUILD BUNDLE ONCE
        val bundle: Bundle = analyticsTracker.buildBaseBundle()
        // The month is sent as text, for example "4", not as an int.
        bundle.putString("month", i.toString())
        val trackerPreferences = analyticsTracker.appSession as AppPreferences
        bundle.putString("entry_source", trackerPreferences.exitDeeplinkEntrySource)
        bundle.putInt("exit_deeplink_path", trackerPreferences.exitDeeplinkPath)
        bundle.putString("exit_deeplink_value", trackerPreferences.exitDeeplinkValue)
        analyticsTracker.sendEvent(bundle, "saved_pregnancy_month")

        // Due date counted back from the selected month
        val dayToAdd = 295 - (30 * i)
        // The offset is 295 minus 30 days per month. Month 1 gives 295 - 30 = 265 days ahead;
        // month 4 gives 175; month 9 gives 25.
        val cal = Calendar.getInstance()
        // This sets today's date with hour, minute and second at 0. Milliseconds are left as they
        // are, but the format below drops the time anyway.
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] = 0
        // add rolls the month and year as needed, so 265 days from late in a year lands correctly
        // in the next year.
        cal.add(Calendar.DATE, dayToAdd)
        val fmt: SimpleDateFormat
        // The fixed English locale keeps the "yyyy-MM-dd" text independent of the device locale.
        fmt = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        dueDate = fmt.format(cal.time).toString()
        // The profile is rebuilt from scratch, so only stage, due date and the previous gender
        // carry over. The gender is read from the stored profile before the save below overwrites
        // it.
        val profile = TempOnboardingData()
        profile.setStage("pregnant")
        profile.setDueDate(dueDate)
        profile.setUserGender((preferenceManager as AppPreferences).getOnboardingProfile()?.getUserGender())
        (preferenceManager as AppPreferences).setOnboardingProfile(profile)

        binding.cardContinue.isEnabled = true
        binding.cardContinue.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.cardContinue.isEnabled = true
        binding.cardContinue.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    /**
     * The ButterKnife binding's click names for tvMonth1 to tvMonth9, the same views the data
     * binding holds under those names; their listeners in initViews select the month.
     */
    fun tvMonth1ClickClick() = selectMonth(1)

    /**
     * Each of these calls selectMonth with its own number. initViews sets the views' listeners
     * directly rather than through these methods.
     */
    fun tvMonth2Click() = selectMonth(2)

    fun tvMonth3Click() = selectMonth(3)

    fun tvMonth4Click() = selectMonth(4)

    fun tvMonth5Click() = selectMonth(5)

    fun tvMonth6Click() = selectMonth(6)

    fun tvMonth7Click() = selectMonth(7)

    fun tvMonth8Click() = selectMonth(8)

    fun tvMonth9Click() = selectMonth(9)
}
