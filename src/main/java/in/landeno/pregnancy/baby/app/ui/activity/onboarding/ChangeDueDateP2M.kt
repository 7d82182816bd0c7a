/*
 * Shows a due-date picker: onCreate loads the saved onboarding profile or builds one, reads mode
 * flags from the intent extras, logs analytics and puts the stored due date into the heading.
 * Calendar picks go to a BabyInfoDateChangeListener and taps on the continue card go to a
 * ChangeDueDateClickListener, both built with this activity. The public fields hold the screen
 * state. updateContinueButtonState recolours the card from the subtitle text and runs once in
 * onCreate before any date is picked.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.dispatch9.TaskDispatcher as SingletonInstances
import app.databinding.ActivityChangeDueDateP2mBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import app.callbacks2.ActivityCallback as InjectionContextListener
import app.onboarding.listeners.BabyInfoDateChangeListener
import app.onboarding.listeners.ChangeDueDateClickListener
import app.prefs.AppPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION")
class ChangeDueDateP2M : InjectingActivityBase(13) {
    /**
     * Registered in the constructor, so it fires inside the base onCreate, ahead of the code that
     * follows super.onCreate.
     */
    init {
        injected3 = false
        addOnContextAvailableListener(InjectionContextListener(this, 11))
    }

    lateinit var binding: ActivityChangeDueDateP2mBinding
    var isFromP2m = false
    /** Read and cleared by CallbackHandler after the profile save, which then marks the due date changed in the preferences. */
    var dueDateChanged = false
    var selectedDateText = ""
    val gradientColors = arrayListOf(
        "#dfc1f0",
        "#e8daf3",
        "#bbcceb",
        "#c4d6f6",
        "#ffffff"
    )
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Null until onCreate, which always leaves it non-null with a gender set.
     */
    var tempOnboardingData: TempOnboardingData? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_change_due_date_p2m
    }

    /**
     * Applies the back transition on every finish, including the one from the close view.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
    }

    lateinit var vibrateAnimation: Animation

    var isForStageChange = false

    var isForEditInfo = false
    /**
     * Picks the look from the subtitle length: more than 5 characters gives the primary colour and
     * a running shimmer, so an empty subtitle or one of exactly 5 characters stays grey. Only the
     * look changes; the card's click listener stays attached either way.
     */
    fun updateContinueButtonState() {
        val content = binding.tvFeaturedSub.text.toString()
        if (content.length > 5) {
            binding.cardView.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
            binding.layoutShimmer.startShimmer()
        } else {
            binding.cardView.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
            binding.layoutShimmer.stopShimmer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vibrateAnimation = AnimationUtils.loadAnimation(baseContext, R.anim.vibrate_linear)
        binding = getScreenLayout() as ActivityChangeDueDateP2mBinding
        firebaseConfig = SingletonInstances.getInstance().config as FirebaseConfig?
        tempOnboardingData = (preferenceManager as AppPreferences).getOnboardingProfile()

        // A missing profile becomes a new one, and a stored profile without a gender gets one,
        // both from SessionManager2's isMale.
        if (tempOnboardingData == null)
            tempOnboardingData = TempOnboardingData().apply {
                userGender =
                    if (SessionManager2.getInstance(context).isMale()) "male" else "female"
            }
        else if (tempOnboardingData!!.userGender == null)
            tempOnboardingData!!.userGender =
                if (SessionManager2.getInstance(context).isMale()) "male" else "female"

        val value = intent.extras
        if (value != null) {
            isForEditInfo = value.getBoolean("FOR_EDIT_INFO", false)
        }
        // The flag is read but not applied on this screen.
        firebaseConfig?.show_hand_animation_onb_calendar


        binding.parentLayout.background = HomeCardUtils.createBottomTopGradient(gradientColors)

        if (value != null) {
            isForStageChange = value.getBoolean("FOR_STAGE_CHANGE", false)
        }
        if (value != null) {
            isFromP2m = value.getBoolean("IS_FROM_P2M", false)
        }
        if (value != null) {
            value.getBoolean("IS_FROM_TRACKER", false)
        }
        // Only an entry that is not a stage change counts as a screen view and sets
        // onboardingStatus to "get_info".
        if (!isForStageChange) {
            (chatClient as AnalyticsTracker).trackViewScreenId("viewed_select_gender_screen")
            (preferenceManager as AppPreferences).onboardingStatus = "get_info"
        }
        val bundle = Bundle()
        bundle.putString("support_variable", "p2m_new")
        bundle.putString("screen_name", "onBackPressPopup")
        bundle.putString("parent", "P2M_nudge_section")
        (chatClient as AnalyticsTracker).logEvent("viewed_change_due_date", bundle)
        updateContinueButtonState()
        binding.cardView.setOnClickListener(ChangeDueDateClickListener(this, 0))

        binding.unionFeatured.setOnClickListener {
            finish()
        }
        val dueDate =
            SessionManager2.getInstance(context).getProfileField(AppConfigKeys.DUE_DATE)
        var dueDateText = dueDate
        try {
            // Rewrites the stored "yyyy-MM-dd" value as the full month name, day and year in the
            // device locale. If parsing fails, Crashlytics records the exception and the heading
            // shows the raw stored value.
            dueDateText = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dueDate))!!
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
        val headingText = getString(R.string.heading_back_p2m, "<b>$dueDateText</b>")
        // On API 24 and later, the date is wrapped in bold tags and rendered as HTML. Older
        // versions get the same string resource with the plain date and no tags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvFeatured.text = Html.fromHtml(headingText, 63)
        } else {
            val plainHeadingText = getString(R.string.heading_back_p2m, dueDateText)
            binding.tvFeatured.text = String.format(plainHeadingText)
        }

        // Starting at the current time keeps past days unselectable.
        binding.calendarView.minDate = System.currentTimeMillis()
        // Allow picking a date up to 280 days from now.
        binding.calendarView.maxDate = 280 * 86400000L + System.currentTimeMillis()
        binding.calendarView.setOnDateChangeListener(BabyInfoDateChangeListener(this, 0))

    }
}
