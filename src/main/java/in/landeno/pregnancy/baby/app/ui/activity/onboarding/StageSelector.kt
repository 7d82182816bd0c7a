/*
 * Runs the onboarding step where the user picks a stage, and the later screen where an existing
 * user changes stage; the chosen stage is then saved and the next onboarding screen is opened.
 * initViews reads the saved onboarding profile and sets isStageChange, which decides analytics,
 * service calls and routing. It then shows the female or male card set, filters the cards by
 * remote config flags and attaches a StageCardClickListener to each card. Each select method
 * records selectedStage, marks the selection, highlights its card and starts shimmer.
 * onContinueClicked validates that state, saves the stage into the profile and launches the
 * matching follow-up activity.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.cart.BaseActivity
import app.dispatch9.TaskDispatcher
import app.onboarding.listeners.StageCardClickListener
import app.payload.ClearStripEvent
import app.prefs.AppPreferences
import app.suspend.CollectionUtils
import app.tracker.CacheStore
import app.util2.CommonUtils
import androidx.fragment.app.FragmentActivity
import app.databinding.ActivityStageSelectorNewBinding
import com.google.gson.Gson
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewLangData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.services.OnboardingFreebieService
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat
import preferences.PreferenceHelper
import androidx.core.view.WindowCompat

/**
 * Stage selection screen for the onboarding flow.
 * Allows users to select their current stage (TTC, Pregnant, or Mother)
 * and directs them to the appropriate next screen based on their selection.
 */
class StageSelector : BaseActivity(), ActivityCallbacks {

    /**
     * Assigned in both onCreate and initViews by casting screenLayout, and it must be set before
     * any select method or style update runs.
     */
    lateinit var binding: ActivityStageSelectorNewBinding
    /**
     * Holds the Gson form of the stage options config, rebuilt on every onResume, and is copied
     * into the save-stage events in onContinueClicked.
     */
    var stageOptionsJson: String = ""
    @JvmField
    var selectedStage: String? = null
    @JvmField
    var isStageChange = false
    /**
     * Filled only from the CURRENT_STAGE extra in the FOR_STAGE_CHANGE branch, where its card is
     * hidden so the user cannot re-pick the same stage.
     */
    var currentStage: String? = null
    @JvmField
    var isStageSelected = false
    /**
     * Loaded in onCreate and played on extraLayoutOne whenever Continue is pressed without a valid
     * selection.
     */
    lateinit var vibrateAnimation: Animation
    /**
     * Filled with config and deeplink fields in onResume and passed as the parameters of the
     * viewed-screen event logged in initViews.
     */
    val analyticsBundle = Bundle()

    /**
     * True whenever the selected language is not exactly "en"; the pregnant route in
     * onContinueClicked uses it to pick DoYouKnowDeliveryDateActivity.
     */
    var isVariantA = false
    var unusedFlagA = false
    var unusedFlagB = false
    var unusedFlagC = false
    var unusedFlagD = false
    var unusedFlagE = false
    var unusedFlagF = false

    /**
     * Loaded from the saved onboarding profile and never null once initViews finishes; its stage
     * drives preselection and its userGender decides which card set is shown.
     */
    var onboardingData: TempOnboardingData? = null
    /**
     * Read by casting the TaskDispatcher target; its stageOptionsOnboarding flags decide which
     * stage cards are visible.
     */
    lateinit var firebaseConfig: FirebaseConfig

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun startClearTop(context: Context) {
            // CLEAR_TASK together with NEW_TASK makes this screen the only activity in a fresh
            // task, and NEW_TASK also allows a non-activity context to start it.
            val intent = Intent(context, StageSelector::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForStageChange(context: Context, currentStage: String) {
            val intent = Intent(context, StageSelector::class.java)
            // initViews reads these two extras to enter stage-change mode and to hide the card of
            // the stage the user is already in.
            intent.putExtra("FOR_STAGE_CHANGE", true)
            intent.putExtra("CURRENT_STAGE", currentStage)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromProfile(activity: FragmentActivity, currentStage: String) {
            val intent = Intent(activity, StageSelector::class.java)
            intent.putExtra("FOR_STAGE_CHANGE", true)
            intent.putExtra("CURRENT_STAGE", currentStage)
            // IS_FROM_PROFILE stops initViews from automatically re-applying the stored stage when
            // the screen opens.
            intent.putExtra("IS_FROM_PROFILE", true)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startDefault(context: Context) {
            val intent = Intent(context, StageSelector::class.java)
            // Without extras, initViews takes the first-time onboarding branch unless the session
            // shows a shop-first or web login.
            context.startActivity(intent)
        }

        //        To make a bounce effect
        @JvmStatic
        fun animateBounce(view: ImageView) {
            // The view must sit in a ConstraintLayout, or this cast throws. A value of 0 is
            // ConstraintLayout.LayoutParams.PARENT_ID, so the view is pinned to the parent's top,
            // start and end.
            val params = view.layoutParams as LayoutParams
            params.topToTop = 0
            params.startToStart = 0
            params.endToEnd = 0
            view.layoutParams = params

            // With a single value the animator runs from the current translationY to -5 px. A
            // second call on an already raised view therefore produces no movement, because
            // nothing accumulates.
            val bounceAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -5f)

            val bounceAnimatorSet = AnimatorSet()
            bounceAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
            bounceAnimatorSet.playTogether(bounceAnimator)
            bounceAnimatorSet.duration = 300
            bounceAnimatorSet.start()
        }


        @JvmStatic
        fun animateSlideOut(view: ImageView) {
            // Same ConstraintLayout cast as animateBounce; here only start and end are pinned to
            // the parent.
            val params = view.layoutParams as LayoutParams
            params.startToStart = 0
            params.endToEnd = 0
            view.layoutParams = params
            view.pivotX = 0f
            view.pivotY = 0f

            // Moves the view from its current translationY up to -50 px over 300 ms.
            val yTranslation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -50f)

            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.duration = 300
            animatorSet.playTogether( yTranslation)
            animatorSet.start()
        }

        @JvmStatic
        fun createClearTopIntent(context: Context): Intent {
            val intent = Intent(context, StageSelector::class.java)
            // Builds the same clear-task intent as startClearTop, adds NO_ANIMATION, and returns
            // it so the caller decides when to start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }

        @JvmStatic
        fun createStageChangeIntent(context: Context, currentStage: String): Intent {
            // Carries the same extras as startForStageChange but returns the intent instead of
            // starting it.
            val intent = Intent(context, StageSelector::class.java)
            intent.putExtra("FOR_STAGE_CHANGE", true)
            intent.putExtra("CURRENT_STAGE", currentStage)
            return intent
        }
    }

    /**
     * Updates stage card styles based on selected stage
     */
    fun updateStageCardStyles() {
        // The female set maps pregnant, mother and ttc to footer, header and right; the male set
        // maps father, father_ttc and father_pregnant to body, banner and left. The chosen layout
        // gets the border drawable at full alpha, its two siblings lose their background (resource
        // 0) and drop to 0.3. Null or any other value, such as "non_ttc", changes nothing.
        when (selectedStage) {
            "pregnant" -> {
                binding.footerLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                binding.footerLayout.alpha = 1f
                binding.headerLayout.alpha = 0.3f
                binding.rightLayout.alpha = 0.3f
                binding.headerLayout.setBackgroundResource(0)
                binding.rightLayout.setBackgroundResource(0)
            }

            "mother" -> {
                binding.headerLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                binding.footerLayout.alpha = 0.3f
                binding.headerLayout.alpha = 1f
                binding.rightLayout.alpha = 0.3f
                binding.footerLayout.setBackgroundResource(0)
                binding.rightLayout.setBackgroundResource(0)
            }

            "ttc" -> {
                binding.rightLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                binding.rightLayout.alpha = 1f
                binding.headerLayout.alpha = 0.3f
                binding.footerLayout.alpha = 0.3f
                binding.footerLayout.setBackgroundResource(0)
                binding.headerLayout.setBackgroundResource(0)
            }

            "father" -> {
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                binding.bannerLayout.setBackgroundResource(0)
                binding.leftLayout.setBackgroundResource(0)
                binding.bodyLayout.alpha = 1f
                binding.leftLayout.alpha = 0.3f
                binding.bannerLayout.alpha = 0.3f
            }

            "father_ttc" -> {
                binding.bannerLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                binding.bodyLayout.setBackgroundResource(0)
                binding.leftLayout.setBackgroundResource(0)
                binding.bodyLayout.alpha = 0.3f
                binding.leftLayout.alpha = 0.3f
                binding.bannerLayout.alpha = 1f
            }

            "father_pregnant" -> {
                binding.leftLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                binding.bannerLayout.setBackgroundResource(0)
                binding.bodyLayout.setBackgroundResource(0)
                binding.leftLayout.alpha = 1f
                binding.bannerLayout.alpha = 0.3f
                binding.bodyLayout.alpha = 0.3f
            }
        }
    }

    override fun initViews() {
        binding = screenLayout as ActivityStageSelectorNewBinding
        firebaseConfig = TaskDispatcher.getInstance()
            .target as FirebaseConfig

        val prefs = preferenceManager as AppPreferences
        // Records in preferences that onboarding has reached the stage step.
        prefs.setOnboardingStatus("stage")
        onboardingData = prefs.onboardingProfile
        // A profile with a missing or empty gender gets "female", and a missing profile is
        // replaced by a new female one. After this onboardingData is non-null, which the !! below
        // relies on.
        if (onboardingData != null && onboardingData?.userGender.isNullOrEmpty()) {
            onboardingData?.userGender = "female"
        } else if (onboardingData == null) {
            onboardingData = TempOnboardingData().apply {
                userGender = "female"
            }
        }

        val tracker = chatClient as AnalyticsTracker

        val selectedLanguage = prefs.selectedLanguage

        // The language string decides the tracked variant: "en" logs control and stores false, and
        // any other value logs variantA and stores true.
        if (selectedLanguage == "en") {
            tracker.trackSimpleEvent("control")
            prefs.setShowVariantA(false)
            isVariantA = false
        } else {
            tracker.trackSimpleEvent("variantA")
            prefs.setShowVariantA(true)
            isVariantA = true
        }


        binding.labelOne.text = getString(R.string.stage_screen_title)

        binding.titleView.text = getString(R.string.stage_screen_cta)

        // Only "female" shows bottomLayout with the mother-side labels. Every other gender, "male"
        // included, shows middleLayout with the father labels and the male artwork.
        if (onboardingData!!.userGender == "female") {
            HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)

            binding.bottomLayout.visibility = View.VISIBLE
            binding.middleLayout.visibility = View.GONE
            binding.labelSix.text = getString(R.string.stage_screen_ttc_text)
            binding.labelFour.text = getString(R.string.stage_screen_pregnant_text)
            binding.labelTwo.text = getString(R.string.stage_screen_mother_text)

            binding.extraLayoutTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.mother_stage))
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.curve_stage_screen_female) )
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.female_bg_svg) )
        } else {
            HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)

            binding.middleLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE

            binding.extraLayoutTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.father_stage))
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.curve_stage_screen_male) )
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.male_bg_svg_top) )

            binding.labelSeven.text = getString(R.string.stage_screen_father_ttc_text)
            binding.labelFive.text = getString(R.string.stage_screen_father_pregnant_text)
            binding.labelThree.text = getString(R.string.stage_screen_father_text)
        }


        val instance = SessionManager2.cache
        // The branches are checked in order: shop-first login with a guid, then the
        // FOR_STAGE_CHANGE extra, then web login, then first-time onboarding. Only the
        // FOR_STAGE_CHANGE and first-time branches filter the cards by config; the other two leave
        // card visibility as the layout defines it.
        if (SessionManager2.getInstance(this).hasGuid() && SessionManager2.getInstance(this).loginTypeEnum == LoginType.SHOP_FIRST) {
            isStageChange = true
        } else if (intent.getBooleanExtra("FOR_STAGE_CHANGE", false)) {
            isStageChange = true
            currentStage = intent.getStringExtra("CURRENT_STAGE")

            // thirdCard starts in the disabled colour, and each select method repaints it with
            // colorPrimary.
            binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
            isStageSelected = false

            // All three cards are hidden first and then re-shown per flag. For example, with only
            // ttc_changeStage on and currentStage "ttc", sixthCard is shown and then hidden again,
            // so no female card stays visible.
            binding.fourthCard.visibility = View.GONE
            binding.firstCard.visibility = View.GONE
            binding.sixthCard.visibility = View.GONE

            if (firebaseConfig.stageOptionsOnboarding.ttc_changeStage) {
                binding.sixthCard.visibility = View.VISIBLE
            }
            if (firebaseConfig.stageOptionsOnboarding.pregnant_changeStage) {
                binding.fourthCard.visibility = View.VISIBLE
            }
            if (firebaseConfig.stageOptionsOnboarding.mother_changeStage) {
                binding.firstCard.visibility = View.VISIBLE
            }

            when (currentStage) {
                "pregnant" -> binding.fourthCard.visibility = View.GONE
                "mother" -> binding.firstCard.visibility = View.GONE
                "ttc" -> binding.sixthCard.visibility = View.GONE
            }
        } else if (SessionManager2.getInstance(this).isWebUserLoggedIn()) {
            isStageChange = true
        } else {
            // First-time onboarding applies the same hide-then-show pattern, but with the plain
            // stage flags instead of the change-stage ones.
            binding.fourthCard.visibility = View.GONE
            binding.firstCard.visibility = View.GONE
            binding.sixthCard.visibility = View.GONE

            if (firebaseConfig.stageOptionsOnboarding.ttc) {
                binding.sixthCard.visibility = View.VISIBLE
            }
            if (firebaseConfig.stageOptionsOnboarding.pregnant) {
                binding.fourthCard.visibility = View.VISIBLE
            }
            if (firebaseConfig.stageOptionsOnboarding.mother) {
                binding.firstCard.visibility = View.VISIBLE
            }
        }

        // Writes an empty dx_recorded value; apply() saves it asynchronously.
        prefs.contextEditor.putString("dx_recorded", "")
        prefs.contextEditor.apply()

        // Unless the screen was opened from the profile, a stage already stored in onboardingData
        // is re-selected. This highlights its card, sets isStageSelected and, in onboarding mode,
        // starts the service.
        if (!intent.getBooleanExtra("IS_FROM_PROFILE", false)) {
            navigateFromStage()
        }

        if (!isStageChange) {
            if (onboardingData != null && !onboardingData?.stage.isNullOrEmpty()) {
                navigateFromStage()
            }
        }

        val bundle = analyticsBundle

        // The viewed event name tells first-time onboarding apart from a stage change.
        if (!isStageChange) {
            tracker.logEvent("viewed_stage_screen", bundle)
        } else {
            tracker.logEvent("viewed_change_stage_screen", bundle)
        }

        // Seven views share one listener class and differ only by the index passed in; the
        // titleView gets index 2.
        binding.secondCard.setOnClickListener(StageCardClickListener(this, 0))
        binding.seventhCard.setOnClickListener(StageCardClickListener(this, 1))
        binding.titleView.setOnClickListener(StageCardClickListener(this, 2))
        binding.fourthCard.setOnClickListener(StageCardClickListener(this, 3))
        binding.firstCard.setOnClickListener(StageCardClickListener(this, 4))
        binding.fifthCard.setOnClickListener(StageCardClickListener(this, 5))
        binding.sixthCard.setOnClickListener(StageCardClickListener(this, 6))
    }

    /**
     * Tags strip data with this screen's name and the preferences, and marks it as not coming from
     * login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "StageSelector" }
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    /**
     * Every finish, including the one triggered by back, plays the backward transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
    }

    /**
     * The back press is logged first. In first-time onboarding the gender selector is then
     * reopened after this screen closes.
     */
    override fun onBackPressed() {
        (chatClient as AnalyticsTracker).trackBackButton("stage_select_screen","")
        super.onBackPressed()

        if (!isStageChange) {
            ParentGenderSelectorActivity.startGenderSelector(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drawing behind the system bars, with the bar backgrounds enabled and the translucent
        // status cleared, lets the status bar colour set in initViews show through.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // Both fields are set before super.onCreate, which is followed by the binding cast, so the
        // base class is expected to have inflated screenLayout by then.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)

        binding = screenLayout as ActivityStageSelectorNewBinding
        vibrateAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.vibrate_linear)
    }

    /**
     * Runs on every resume, re-serializing the current stage options and overwriting the same keys
     * in analyticsBundle.
     */
    override fun onResume() {
        super.onResume()

        val config =
            TaskDispatcher.getInstance().target as FirebaseConfig
        val stageOptionsOnboarding = config.stageOptionsOnboarding

        val gson = Gson()

        // Convert object to JSON string
        val json = gson.toJson(stageOptionsOnboarding)

        stageOptionsJson = json

        analyticsBundle.putString("stage_options_in_onboarding", stageOptionsJson)
        analyticsBundle.putString("screen_name", "stage_selector")
        analyticsBundle.putString("entry_source", (preferenceManager as AppPreferences).exitDeeplinkEntrySource)
        analyticsBundle.putString("parent", (preferenceManager as AppPreferences).exitDeeplinkEntrySource)
        analyticsBundle.putInt("exit_deeplink_path", (preferenceManager as AppPreferences).exitDeeplinkPath)
        analyticsBundle.putString("exit_deeplink_value", (preferenceManager as AppPreferences).exitDeeplinkValue)

    }

    /**
     * Called when user selects Pregnant stage
     */
    fun selectPregnant() {
        // Every select method follows the same sequence: track the click, set selectedStage,
        // notify the service, mark the selection, enable thirdCard, start the shimmer and restyle
        // the cards. Only the onboarding analytics call is conditional, because sendStageToService
        // already does nothing in stage-change mode.
        val tracker = chatClient as AnalyticsTracker
        tracker.trackStagePregnantClick()

        selectedStage = "pregnant"

        if (!isStageChange) {
            tracker.trackOverallStage("clicked_stage", "pregnant")
            sendStageToService(selectedStage)
        } else {
            sendStageToService(selectedStage)
        }

        isStageSelected = true

        binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))

        val shimmerView = binding.shimmerView
        shimmerView.startShimmer()

        updateStageCardStyles()
    }

    /**
     * Called when user selects Father pregnant stage
     */
    fun selectFatherPregnant() {
        // Uses the same click tracker call as the pregnant card; the stored value
        // "father_pregnant" highlights leftLayout in the male set.
        val tracker = chatClient as AnalyticsTracker
        tracker.trackStagePregnantClick()

        selectedStage = "father_pregnant"

        if (!isStageChange) {
            tracker.trackOverallStage("clicked_stage", "father_pregnant")
            sendStageToService(selectedStage)
        } else {
            sendStageToService(selectedStage)
        }

        isStageSelected = true

        binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))

        val shimmerView = binding.shimmerView
        shimmerView.startShimmer()

        updateStageCardStyles()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stage_selector_new
    }

    /**
     * Maps the stored stage and gender to a select method. For example, stage "mother" with gender
     * "male" calls selectFather, which sets "father" and highlights bodyLayout. "ttc" always calls
     * selectTtc whatever the gender, and any other stage, or a null one, does nothing.
     */
    fun navigateFromStage() {
        if (onboardingData == null) return
        if (onboardingData!!.stage == null) return

        when (onboardingData!!.stage) {
            "pregnant" -> {
                if (onboardingData!!.userGender == "male") {
                    selectFatherPregnant()
                } else {
                    selectPregnant()
                }
            }

            "mother" -> {
                if (onboardingData!!.userGender == "male") {
                    selectFather()
                } else {
                    selectMother()
                }

            }

            "ttc" -> selectTtc()
        }
    }

    /**
     * Called when user selects Mother stage
     */
    fun selectMother() {
        // Same sequence as selectPregnant, with the mother click event, and highlights
        // headerLayout.
        val tracker = chatClient as AnalyticsTracker
        tracker.trackStageMotherClick()

        selectedStage = "mother"

        if (!isStageChange) {
            tracker.trackOverallStage("clicked_stage", "mother")
            sendStageToService(selectedStage)
        } else {
            sendStageToService(selectedStage)
        }

        isStageSelected = true

        binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))

        val shimmerView = binding.shimmerView
        shimmerView.startShimmer()

        updateStageCardStyles()
    }

    /**
     * Called when user selects Father stage
     */
    fun selectFather() {
        // Same sequence with the mother click event, but stores "father", which highlights
        // bodyLayout.
        val tracker = chatClient as AnalyticsTracker
        tracker.trackStageMotherClick()

        selectedStage = "father"

        if (!isStageChange) {
            tracker.trackOverallStage("clicked_stage", "father")
            sendStageToService(selectedStage)
        } else {
            sendStageToService(selectedStage)
        }

        isStageSelected = true

        binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))

        val shimmerView = binding.shimmerView
        shimmerView.startShimmer()

        updateStageCardStyles()
    }

    /**
     * Called when user selects TTC stage
     */
    fun selectTtc() {
        // Builds its own event bundle from the tracker's base bundle, reading the deeplink fields
        // through tracker.appSession rather than preferenceManager.
        val tracker = chatClient as AnalyticsTracker
        val bundle = tracker.buildBaseBundle()
        bundle.putString("entry_source", (tracker.appSession as AppPreferences).exitDeeplinkEntrySource)
        bundle.putInt("exit_deeplink_path", (tracker.appSession as AppPreferences).exitDeeplinkPath)
        bundle.putString("exit_deeplink_value", (tracker.appSession as AppPreferences).exitDeeplinkValue)
        bundle.putString("screen_name", "stage_selector")
        tracker.sendEvent(bundle, "clicked_stage_ttc")
        selectedStage = "ttc"

        if (!isStageChange) {
            tracker.trackOverallStage("clicked_stage", "ttc")
            sendStageToService(selectedStage)
        } else {
            sendStageToService(selectedStage)
        }

        isStageSelected = true

        binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))

        val shimmerView = binding.shimmerView
        shimmerView.startShimmer()

        updateStageCardStyles()
    }

    /**
     * Sends stage data to onboarding service
     */
    fun sendStageToService(stage: String?) {
        // Only first-time onboarding sets the overall_stage user property and starts
        // OnboardingFreebieService with the stage and the language. Each selection starts the
        // service once, so switching cards starts it again.
        if (!isStageChange) {
            (chatClient as AnalyticsTracker).setUserProperty("overall_stage", stage)
            val serviceIntent = Intent(applicationContext, OnboardingFreebieService::class.java)
            serviceIntent.putExtra("stage", stage)
            serviceIntent.putExtra("language", (preferenceManager as AppPreferences).selectedLanguage)
            startService(serviceIntent)
        }
    }

    /**
     * Called when Continue button is clicked
     * Handles data preparation and navigation to next screen
     */
    fun onContinueClicked() {
        // Nothing can be saved without a stage, so the continue area shakes and an error message
        // is shown.
        if (selectedStage == null) {
            binding.extraLayoutOne.startAnimation(vibrateAnimation)
            CollectionUtils.showMessage(this, getString(R.string.error_stage_selector))
            return
        }

        // When entering through FOR_STAGE_CHANGE, a stage must also have been picked on this
        // visit, since initViews cleared isStageSelected.
        if (!isStageSelected && intent.getBooleanExtra("FOR_STAGE_CHANGE", false)) {
            binding.extraLayoutOne.startAnimation(vibrateAnimation)
            CollectionUtils.showMessage(this, getString(R.string.error_stage_selector))
            return
        }

        if (onboardingData == null) onboardingData = TempOnboardingData()

        val prefs = preferenceManager as AppPreferences
        // Carries the config snapshot and deeplink fields for the save_stage event of whichever
        // route runs below.
        val bundle = Bundle()
        bundle.putString("stage_options_in_onboarding", stageOptionsJson)
        bundle.putString("entry_source", prefs.exitDeeplinkEntrySource)
        bundle.putString("parent", prefs.exitDeeplinkEntrySource)
        bundle.putInt("exit_deeplink_path", prefs.exitDeeplinkPath)
        bundle.putString("exit_deeplink_value", prefs.exitDeeplinkValue)

        val tracker = chatClient as AnalyticsTracker

        if (!isStageChange) {
            tracker.trackOverallStage("saved_stage", selectedStage)
        }

        // Stages are collapsed before saving: pregnant and father_pregnant become "pregnant",
        // father and mother become "mother", and ttc and father_ttc become "ttc". The gender stays
        // in userGender. Values outside these cases save nothing and open no screen.
        when (selectedStage) {
            "pregnant", "father_pregnant" -> {
                tracker.logEvent("save_stage_pregnant", bundle)

                val eventBundle = Bundle()
                eventBundle.putString("cta", "continue")
                eventBundle.putString("screen_name", "stage_selector")
                eventBundle.putString("option", selectedStage)
                eventBundle.putString("screen_name", "stage_selector")
                tracker.logEvent("clicked_cta", eventBundle)

                onboardingData?.stage = "pregnant"
                prefs.setOnboardingProfile(onboardingData)
                // Only this route clears the new-user flag.
                prefs.setNewUser(false)

                // A non-English language during first-time onboarding goes through isVariantA to
                // DoYouKnowDeliveryDateActivity. Every other case opens GetBabyInfo with page type
                // Pregnancy.
                if (!prefs.selectedLanguage.equals("en", ignoreCase = true) && !isStageChange) {
                    if (isVariantA) {
                        val intent = Intent(this, DoYouKnowDeliveryDateActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                    } else {
                        GetBabyInfo.startWithPageType(this, "Pregnancy", isStageChange)
                        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                    }
                } else {
                    GetBabyInfo.startWithPageType(this, "Pregnancy", isStageChange)
                    overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                }
            }

            "father", "mother" -> {
                tracker.logEvent("save_stage_mother", bundle)

                val eventBundle = Bundle()
                eventBundle.putString("cta", "continue")
                eventBundle.putString("screen_name", "stage_selector")
                eventBundle.putString("option", selectedStage)
                eventBundle.putString("screen_name", "stage_selector")
                tracker.logEvent("clicked_cta", eventBundle)

                onboardingData?.stage = "mother"
                prefs.setOnboardingProfile(onboardingData)

                // In stage-change mode the profile is read back after saving, and its gender field
                // is blanked and saved again.
                if (isStageChange) {
                    val fetchedData = prefs.onboardingProfile
                    fetchedData.gender = ""
                    prefs.setOnboardingProfile(fetchedData)
                }

                if (isStageChange) {
                    // After the session reset, the cached p2m_data_new JSON is parsed and its
                    // English part is sent to GetBabyInfoP2M in a new task. If the cache is empty,
                    // this branch opens no screen.
                    sessionTracker.resetSession()

                    val dataForP2M = CacheStore.getString("p2m_data_new")
                    if (dataForP2M.isNotEmpty()) {
                        val langData = CommonUtils.fromJson(P2MNewLangData::class.java, dataForP2M) as P2MNewLangData
                        val p2MData = langData.en
                        val dataToSend = Gson().toJson(p2MData)
                        val args = Bundle()
                        args.putString("pageType", "DOB")
                        args.putBoolean("FOR_STAGE_CHANGE", isStageChange)
                        args.putBoolean("IS_FROM_P2M", true)
                        args.putString("dataForP2M", dataToSend)
                        args.putString("SCREEN_NAME", "change_Stage")

                        val p2mIntent = Intent(this, GetBabyInfoP2M::class.java)
                        p2mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        p2mIntent.putExtras(args)
                        startActivity(p2mIntent)
                    }

                    // When the parenting-tab flag is set, a second flag is stored marking a direct
                    // switch to mother.
                    if (prefs.contextPrefs.getBoolean("IsFromParentingTab", false)) {
                        PreferenceHelper.setBoolean(prefs, "IsFromParentingTabAndDirectMother", true)
                    }
                } else {
                    GetBabyInfo.startWithPageType(this, "DOB", isStageChange)
                }

                // The forward transition is applied here whichever activity, if any, was just
                // started.
                overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
            }

            "father_ttc", "ttc" -> {
                tracker.logEvent("save_stage_ttc", bundle)

                val eventBundle = Bundle()
                eventBundle.putString("cta", "next")
                eventBundle.putString("screen_name", "stage_selector")
                eventBundle.putString("option", selectedStage)
                eventBundle.putString("screen_name", "stage_selector")
                tracker.logEvent("clicked_cta", eventBundle)

                // Both ttc variants are saved as "ttc" and routed to GetBabyInfoNewTtc, with
                // "next" as the CTA label.
                onboardingData?.stage = "ttc"
                prefs.setOnboardingProfile(onboardingData)

                GetBabyInfoNewTtc.startWithPageType(this, "Ttc", isStageChange)
                overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
            }

            "non_ttc" -> {
                tracker.logEvent("save_stage_non_ttc", bundle)

                val eventBundle = Bundle()
                eventBundle.putString("cta", "next")
                eventBundle.putString("screen_name", "stage_selector")
                eventBundle.putString("option", selectedStage)
                eventBundle.putString("screen_name", "stage_selector")
                tracker.logEvent("clicked_cta", eventBundle)

                // non_ttc is saved as itself and uses the same TTC screen with page type non_ttc.
                onboardingData?.stage = "non_ttc"
                prefs.setOnboardingProfile(onboardingData)

                GetBabyInfoNewTtc.startWithPageType(this, "non_ttc", isStageChange)
                overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
            }
        }

        // Runs after the next screen has been launched. In first-time onboarding, if the stored
        // nux stage list is non-empty and lacks the chosen stage, the strip data is cleared and
        // the session is reset. For example, a list of ["pregnant"] with "ttc" chosen resets,
        // while "pregnant" chosen does not.
        if (!isStageChange && prefs.getNuxStageData() != null && prefs.getNuxStageData().size > 0 && !prefs.getNuxStageData().contains(selectedStage)) {
            clearStripData(ClearStripEvent())
            resetUserSession()
        }
    }
}
