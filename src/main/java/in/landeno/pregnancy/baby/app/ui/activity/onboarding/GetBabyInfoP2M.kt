/*
 * Collects the baby detail that onboarding or a stage change needs, all on one activity whose
 * pageType picks the screen: a gender and birth date for the mother stage, a due date for the
 * Pregnancy stage, or a last-period date for the Ttc stage. onCreate builds the TempOnboardingData
 * draft from preferences and intent extras, loads localized P2M copy, and calls
 * setupScreenForPageType to lay out the chosen screen. onContinueClicked validates the entry and
 * writes the draft back to preferences. It then either hands off to the next activity or, for a
 * stage change, sends a profile edit through updateProfileAndNavigate. The DOB screen runs as
 * steps (gender cards, calendar, optional baby-name grid) tracked by view visibility and flags
 * that onBackPressed reads to step back one stage at a time. Click, date and timer callbacks are
 * helper objects built from this activity and an integer code.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.pip.AnimationEndCallback
import animators.AnimationEndListener
import app.databinding.ActivityGetBabyInfoP2mBinding
import app.tracker.CacheStore
import callbacks.LazyViewModel
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landeno.dalnolor.calendar.util.setMidNight
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util3.AppHelpers
import app.suspend.CollectionUtils.showToast
import app.onboarding.listeners.BabyInfoClickListener2
import app.onboarding.listeners.BabyInfoDateChangeListener
import app.onboarding.listeners.BabyInfoDialogClickListener
import app.onboarding.listeners.BabyInfoRunnable
import app.util2.CommonUtils
import preferences.PreferenceHelper
import app.analytics.params.HomeCardUtils
import app.analytics.AnalyticsTracker
import java.util.Calendar

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewLangData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.ShowHandAnimOnbCal
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.P2mPopupBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.PostedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.adapter.EmptyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.NickNameAdapter
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys

/**
 * Implements EmptyListener and passes itself as that listener when it builds NickNameAdapter on
 * the baby-name step.
 */
class GetBabyInfoP2M() : InjectingActivityBase(), EmptyListener {
    /**
     * Set once onContinueClicked reaches its save branch; onPause then stops writing its fallback
     * Ttc draft, so the saved choice is not overwritten.
     */
    var dataSaved = false
    /**
     * Read from the FOR_STAGE_CHANGE extra. When true, back presses outside the DOB step handling
     * go straight to the system with no exit dialog or tracking, saves go through
     * updateProfileAndNavigate, the hand hint is suppressed, and onDestroy clears the exit
     * deeplink.
     */
    var isStageChange = false
    /**
     * Read from the IS_FROM_P2M extra. It is copied into the edit request, and for the mother
     * stage it switches on the P2M animation and tooltip preferences.
     */
    var isFromP2M = false
    /**
     * Read from the IS_FROM_TRACKER extra; once past the gender step, a back press on the DOB
     * screen leaves immediately.
     */
    var isFromTracker = false
    /**
     * Set by the second back press before leaving, so onPause does not write the Ttc draft while
     * the activity is exiting.
     */
    var isNavigatingForward = false
    /**
     * Read from FOR_EDIT_INFO. It clears both due-date cards before saving and is forwarded to
     * GetLmpDaysActivity.
     */
    var isForEditInfo = false
    /**
     * The first back press on the DOB calendar shows the "DOB" bottom sheet and sets this flag;
     * the next press actually steps back. Continuing from the gender step resets it.
     */
    var dobBackShown = false
    var isSetupPosted = false
    /**
     * Same one-shot guard as dobBackShown, but for the baby-name step ("baby_name" sheet); both
     * are reset when that step is left.
     */
    var babyNameBackShown = false
    var vibrateAnimation: Animation? = null
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Draft profile. After onCreate it is non-null and has userGender filled, which the back
     * dialog, titles and save code dereference with !!.
     */
    var tempOnboardingData: TempOnboardingData? = null
    /**
     * Set when the screen is opened as "DOBNoGender"; back then leaves at once instead of walking
     * through the DOB steps.
     */
    var isNoGenderFlow = false
    /** Read and cleared by the save callback (sa.CallbackDispatcher), which then marks home as shown in the preferences. */
    var shouldSetHomeShown = false
    var isRetryRequired = false
    /**
     * Remote-config settings for the calendar hand hint. onCreate reads its delay and
     * showHandAnimation reads enable and repeating_count, all with !!, so a missing config throws.
     */
    var handAnimConfig: ShowHandAnimOnbCal? = null
    var isSkipAllowed = false
    /**
     * Set when continue moves from the gender cards to the calendar. A later back press uses it to
     * rebuild the gender step instead of leaving.
     */
    var isShimmerReset = false
    var isNameSelected = false
    var isNameEntered = false

    /**
     * Assigned in onCreate from getScreenLayout; every other method reads views through it, so
     * none may run before that assignment.
     */
    lateinit var binding: ActivityGetBabyInfoP2mBinding

    /**
     * Fallback background colors used when p2mData has no gradientList. With the bottom-to-top
     * orientation in createGradientDrawable, "#dfc1f0" sits at the bottom and "#ffffff" at the
     * top.
     */
    val gradientColors = arrayListOf(
        "#dfc1f0",
        "#e8daf3",
        "#bbcceb",
        "#c4d6f6",
        "#ffffff",
    )

    /**
     * Localized P2M copy (headings, gradient, baby names). It comes from the cached "p2m_data_new"
     * JSON when toFetchData is set, and a non-empty dataForP2M extra then replaces it.
     */
    var p2mData: P2MNewData? = null
    /**
     * Created only when the stage-change DOB flow opens the baby-name grid.
     */
    var nickNameAdapter: NickNameAdapter? = null
    /**
     * Selected baby gender; null means none chosen, which blocks continue on the DOB screen. The
     * no-gender flow fills it from the profile's BABY_GENDER field.
     */
    var gender: String? = null

    /**
     * Taken from the SCREEN_NAME extra and sent as screen_name with the viewed_baby_name event.
     */
    var screenName = ""
    /**
     * One of "DOB", "Pregnancy" or "Ttc" once set; "DOBNoGender" is rewritten to "DOB". An empty
     * value makes setupScreenForPageType derive it, and makes onResume skip its view event.
     */
    var pageType: String = ""
    /**
     * Date string written into the draft as dob, dueDate or lmpDate on continue, and sent as the
     * DOB or due date in updateProfileAndNavigate.
     */
    var selectedDate: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_get_baby_info_p2m
    }

    // Back press shows a two-step exit dialog
    var backDialogStep = 0
    /**
     * Resolves a back press in order. On the DOB screen past the gender step, it walks back
     * through the name, calendar and gender steps with one-shot bottom sheets. A stage change goes
     * straight back. Everything else gets analytics and then a step-counted exit: a dialog first,
     * then leave or finish the task.
     */
    override fun onBackPressed() {
        if (pageType == "DOB") {
            // A hidden footerLayout (the gender cards) means the user is past the gender step;
            // while the cards still show, the press falls through to the generic exit handling
            // below.
            if (!binding.footerLayout.isShown) {
                if (isNoGenderFlow) {
                    super.onBackPressed()
                } else if (isFromTracker) {
                    super.onBackPressed()
                } else {
                    // A visible dayLayout means the baby-name step is open.
                    if (binding.dayLayout.visibility == View.VISIBLE) {
                        if (!babyNameBackShown) {
                            babyNameBackShown = true
                            showBackDialog("baby_name")
                            return
                        }

                        // Rebuilds the DOB calendar screen. isSetupPosted is already true here, so
                        // the delayed runnable is not posted again.
                        setupScreenForPageType()
                        HomeCardUtils.makeGone(binding.dayLayout)
                        babyNameBackShown = false
                        dobBackShown = false
                        currentActivity?.overridePendingTransition(
                            R.anim.enter_back_transition,
                            R.anim.exit_back_transition
                        )

                        return
                    }
                    // On the calendar step, the first press only shows the DOB bottom sheet.
                    if (!dobBackShown) {
                        dobBackShown = true
                        showBackDialog("DOB")
                        return
                    }
                    // Restores the gender step that onContinueClicked hid. It re-enables the
                    // continue card styling and shimmer, puts back the generic title, subheading
                    // and icon, shows the gender cards, and hides the calendar and name input.
                    if (isShimmerReset) {
                        isShimmerReset = false
                        raiseCardElevation()
                        binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                        binding.shimmerLayout.startShimmer()
                        binding.headerCard.alpha = 1f
                        binding.oldPriceText.text = getString(R.string.get_baby_info_screen_title)
                        binding.footerText.text = getString(R.string.subheading_baby_details_dob_screen)
                        binding.closeIcon.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.p2m_nudge_baby)
                        )
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.contentFrame.visibility = View.GONE
                        binding.discountText.text = ""
                        binding.clEnterName.visibility = View.GONE
                        binding.headerCard.visibility = View.VISIBLE
                        HomeCardUtils.makeGone(binding.dayLayout)
                        return
                    }
                    // The calendar was reached without passing the gender step (isShimmerReset
                    // false), so the press leaves the screen.
                    super.onBackPressed()
                    return
                }
                // Ends DOB handling so the tracking and exit dialog below run only while the
                // gender cards are visible or on other page types.
                return
            }
        }
        // Stage-change flows return to the caller without the exit dialog or back-button tracking.
        if (isStageChange) {
            super.onBackPressed()
            return
        }
        // The back-button event is labelled by screen: DOB → "dob_gender_screen", Pregnancy →
        // "due_date_screen", anything else → "lmp_date_screen".
        if (pageType == "DOB") {

            chatClient.trackBackButton("dob_gender_screen", "")
        } else if (pageType == "Pregnancy") {

            chatClient.trackBackButton("due_date_screen", "")
        } else {

            chatClient.trackBackButton("lmp_date_screen", "")
        }
        // backDialogStep counts presses: 0 shows the dialog and moves to 1, 1 moves to 2 and
        // leaves, and any later value finishes the task.
        if (backDialogStep == 0) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.back_dialog_get_baby_info_new)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            var display: Display? = null
            // Picks the display used for sizing: below N and from N up to Q through
            // WindowManager.defaultDisplay, from R on through context.display.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                display = (context.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = context.display
            } else {
                display = (context.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            }
            val size = Point()
            dialog.setCanceledOnTouchOutside(false)
            val title = dialog.findViewById<TextView>(R.id.tv_Heading)
            val subtitle = dialog.findViewById<TextView>(R.id.tv_SubHeading)
            val button1 = dialog.findViewById<TextView>(R.id.tvExplore)
            val cancelButton = dialog.findViewById<TextView>(R.id.tvGoBack)
            val mainLayout = dialog.findViewById<ConstraintLayout>(R.id.mainParentCl)
            // Stretches the dialog's root layout to the display width, since the transparent
            // window would otherwise wrap its content.
            if (display != null) {
                display.getSize(size)
                val params = mainLayout.layoutParams
                params.width = size.x
                mainLayout.layoutParams = params
            }

            // The dialog text follows pageType and userGender: "female" gets the mother or
            // pregnant wording, and any other value gets the father wording.
            if (pageType == "DOB") {

                chatClient.trackPopupViewed("dob_gender_screen")

                chatClient.trackOnboardingPopupViewed("babydob_selection","enter_details_mother",tempOnboardingData!!.userGender)
                title.setText(if (tempOnboardingData!!.userGender == "female") R.string.text_dialog_title_mother else R.string.text_dialog_title_father)
                subtitle.setText(if (tempOnboardingData!!.userGender == "female") R.string.text_dialog_body_mother else R.string.text_dialog_body_father)
                button1.setText(R.string.text_dialog_yes_option_mother)
            } else if (pageType == "Pregnancy") {

                chatClient.trackPopupViewed("due_date_screen")

                chatClient.trackOnboardingPopupViewed("duedate_selection","select_week_pregnant",tempOnboardingData!!.userGender)
                title.setText(if (tempOnboardingData!!.userGender == "female") R.string.text_dialog_title_pregnant else R.string.text_dialog_title_pregnant_father)
                // For Hindi with variant A, the subtitle and button use hard-coded Hindi strings
                // instead of string resources; every other case uses the gendered pregnant
                // resources.
                if (
                    preferenceManager.selectedLanguage
                        .equals("hi", ignoreCase = true)
                ) {
                    if (preferenceManager.isShowVariantA) {
                        subtitle.text = "अपने गर्भावस्था महीने का चयन करें"
                        button1.text = "महीना चुनिए"
                    } else {
                        subtitle.setText(if (tempOnboardingData!!.userGender == "female") R.string.text_dialog_body_pregnant else R.string.text_dialog_body_pregnant_father)
                        button1.setText(R.string.text_dialog_yes_option_pregnant)
                    }
                } else {
                    subtitle.setText(if (tempOnboardingData!!.userGender == "female") R.string.text_dialog_body_pregnant else R.string.text_dialog_body_pregnant_father)
                    button1.setText(R.string.text_dialog_yes_option_pregnant)
                }
            } else {
                // The Ttc dialog keeps the layout's own title and subtitle and relabels only the
                // cancel button.
                cancelButton.text = getString(R.string.text_go_bakc)

                chatClient.trackPopupViewed("lmp_date_screen")

                chatClient.trackOnboardingPopupViewed("period_date_selection","explore_mylo_ttc",tempOnboardingData!!.userGender)

            }

            // Both buttons share one listener class built with this activity, the button, the
            // dialog and a code, 0 for cancel and 1 for the main option.
            cancelButton.setOnClickListener(
                BabyInfoDialogClickListener(this@GetBabyInfoP2M,
                    cancelButton,
                    dialog,
                    0)
            )

            button1.setOnClickListener(BabyInfoDialogClickListener(
                this@GetBabyInfoP2M,
                button1,
                dialog, 1
            ))

            dialog.show()
            // Set after show(), so the next back press, whether from a dialog button or the
            // system, takes the step-1 branch.
            backDialogStep = 1
        } else if (backDialogStep == 1) {
            // Second press: it marks forward navigation first so onPause skips its Ttc draft
            // write, then either leaves to login or closes the task.
            backDialogStep = 2
            isNavigatingForward = true

            // Case-insensitive match, so the "Ttc" pageType takes this branch.
            if (pageType.equals("ttc", ignoreCase = true)) {
                binding.progressBar.visibility = View.VISIBLE
                // Starts loading home data with the current draft before opening the login screen.
                startHomeDataService(tempOnboardingData!!)
                LoginActivitySeperatedV2.launch(
                    this@GetBabyInfoP2M,
                    "GetBabyInfo",
                    false
                )
                overridePendingTransition(
                    R.anim.enter_foward_transiton,
                    R.anim.exit_foward_transition
                )
            } else {
                // DOB and Pregnancy pages close every activity in this task on the second press.
                finishAffinity()
            }
        } else {
            finishAffinity()
        }
    }

    /**
     * Initialization order matters. It loads the shake animation and binding, positions the header
     * row, chooses the P2M copy, and builds and normalizes the onboarding draft. It then sets the
     * static texts and runs setupScreenForPageType before reading the stage-change, P2M and
     * tracker flags, and finally wires the calendar, delayed hint and card listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shake animation played on the gender cards or calendar frame when continue is pressed
        // without a required choice.
        vibrateAnimation = AnimationUtils.loadAnimation(baseContext, R.anim.vibrate_linear)

        binding = getScreenLayout() as ActivityGetBabyInfoP2mBinding
        this.firebaseConfig = TaskDispatcher.getInstance().config

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val displayMetrics = DisplayMetrics()
        currentActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels


        var result = 0
        // Puts the second row a tenth of the screen below the top, minus the status bar. For
        // example, a 2400 px screen gives 240, and a 72 px status bar leaves a 168 px top margin;
        // without the status_bar_height resource the full 240 is used.
        val `val` = height / 10
        var resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        params.setMargins(0, `val` - result, 0, 0)

        binding.secondRow.layoutParams = params
        val fetchData = intent.getBooleanExtra("toFetchData", false)

        // A fetch request discards any stored onboarding draft and loads the cached P2M JSON for
        // every language.
        if (fetchData) {
            preferenceManager!!.setOnboardingProfile(null)
            val data = CacheStore.getInstance(context).getString("p2m_data_new")
            if (data.isNotEmpty()) {
                val p2mData: P2MNewLangData =
                    Gson().fromJson(data, P2MNewLangData::class.java)
                val lang =
                    SessionManager2.cache.getHelperInstance(currentActivity)
                        .langObj.language_code
                // Only hi, bn, te, tu, ta and en have copy; any other language code leaves p2mData
                // null, so default strings are used.
                when (lang) {
                    "hi" -> this.p2mData = p2mData.hi
                    "bn" -> this.p2mData = p2mData.bn
                    "te" -> this.p2mData = p2mData.te
                    "tu" -> this.p2mData = p2mData.tu
                    "ta" -> this.p2mData = p2mData.ta
                    "en" -> this.p2mData = p2mData.en
                    else -> this.p2mData = null
                }
            }
        }

        // A gender passed from a notification replaces the stored draft with a new mother-stage
        // draft. The gender is copied only when it is non-empty.
        val genderFromDeep = intent.extras?.getString("genderFromNotification")
        genderFromDeep?.let {
            val nudgeGender = intent.extras?.getString("genderFromNotification")
            val tempOnboardingData = TempOnboardingData()
            tempOnboardingData.stage = "mother"
            if (nudgeGender?.isNotEmpty()!!)
                tempOnboardingData.gender = nudgeGender
            preferenceManager.setOnboardingProfile(tempOnboardingData)
        }

        // The draft is read back from preferences; when absent, or when it lacks userGender,
        // userGender is filled from the session's isMale() as "male" or "female".
        tempOnboardingData = preferenceManager.onboardingProfile
        if (tempOnboardingData == null) {
            tempOnboardingData = TempOnboardingData()
            tempOnboardingData!!.userGender =
                if (SessionManager2.cache.getHelperInstance(context)
                        .isMale()
                ) "male" else "female"
        } else if (tempOnboardingData!!.userGender == null) {
            tempOnboardingData!!.userGender =
                if (SessionManager2.cache.getHelperInstance(context)
                        .isMale()
                ) "male" else "female"
        }
        // The continue card starts flat; updateContinueButtonState and raiseCardElevation lift it
        // once input is valid.
        resetCardElevation()



        // Data handed over in the intent wins over the cached copy chosen above.
        val dataForP2M = intent.extras?.getString("dataForP2M")
        if (dataForP2M != null && dataForP2M.isNotEmpty()) {
            p2mData = CommonUtils.fromJson(
                P2MNewData::class.java,
                dataForP2M
            )
        }

        binding.oldPriceText.text = getString(R.string.get_baby_info_screen_title)
        binding.closeIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.p2m_nudge_baby
            )
        )
        binding.captionText.text = getString(R.string.get_baby_info_screen_boy)
        binding.priceText.text = getString(R.string.get_baby_info_screen_girl)
        binding.headerCard.visibility = View.VISIBLE
        binding.titleText.text = getString(R.string.cta_continue)

        val extras = intent.extras
        // intent.extras is dereferenced with !!, so this screen must be started with at least one
        // extra.
        if (extras!!.getBoolean("FOR_EDIT_INFO", false)) {
            isForEditInfo = true
        }

        handAnimConfig = firebaseConfig!!.show_hand_animation_onb_calendar

        // Runs before the FOR_STAGE_CHANGE, IS_FROM_P2M and IS_FROM_TRACKER fields are set, so
        // during this first layout those fields are still false; the DOB branch reads IS_FROM_P2M
        // from the intent itself.
        setupScreenForPageType()

        val extras2 = intent.extras
        if (extras2!!.getBoolean("FOR_STAGE_CHANGE", false)) {
            isStageChange = true
        }

        val extras3 = intent.extras
        if (extras3!!.getBoolean("IS_FROM_P2M", false)) {
            isFromP2M = true
        }

        if (extras!!.getBoolean("IS_FROM_TRACKER", false)) {
            isFromTracker = true
        }

        if (intent.extras!!.getString("SCREEN_NAME") != null) {
            screenName = intent.extras!!.getString("SCREEN_NAME", "")
        }
        // Only regular onboarding records the gender-screen view and stores "get_info" as the
        // onboarding status.
        if (!isStageChange) {

            chatClient.trackViewScreenId("viewed_select_gender_screen")
            preferenceManager.setOnboardingStatus("get_info")
        }



        // Date changes on the calendar go to BabyInfoDateChangeListener with code 2.
        binding.calendar.setOnDateChangeListener(BabyInfoDateChangeListener(this, 2))
        // Posts PostedCallback (codes 1 and 13) after the remote-config delay in milliseconds; a
        // null config or delay throws here.
        Handler(Looper.getMainLooper()).postDelayed(
            PostedCallback(
                this,
                1,
                13), handAnimConfig?.delay!!.toLong()
        )

        // The two cards are registered with codes 2 and 3.
        binding.topCard.setOnClickListener(BabyInfoClickListener2(this, 2))
        binding.bottomCard.setOnClickListener(BabyInfoClickListener2(this, 3))

        // Replaces the code-5 header listener that setupScreenForPageType installed just before; a
        // later call to setupScreenForPageType puts code 5 back.
        binding.headerCard.setOnClickListener(
            BabyInfoClickListener2(
                this,
                4
            )
        )
    }

    /**
     * Starts HomeDataLoadService with the draft in the "onboardingData" extra; called before every
     * forward hand-off in the regular onboarding paths.
     */
    fun startHomeDataService(tempOnboardingData: TempOnboardingData) {
        val intent = Intent(
            this, HomeDataLoadService::class.java
        )
        intent.putExtra("onboardingData", tempOnboardingData)
        this.startService(intent)
    }

    /**
     * Sends the stage change as a profile edit. It records the session's current stage and its
     * stored date (DOB for mother, due date for pregnant) before building the request, shows the
     * progress bar, and passes old and new values along to editProfile.
     */
    fun updateProfileAndNavigate(tempOnboardingData1: TempOnboardingData) {
        var dueDate = ""
        // Read before the request is built, so these hold the stage being left, not the new one.
        val stage = SessionManager2.cache
            .getHelperInstance(this).stage
        var dateOf = ""
        if (stage == "mother") {
            dateOf = SessionManager2.cache.getHelperInstance(
                this
            ).getProfileField(
                AppConfigKeys.DATE_OF_BIRTH
            )
        } else if (stage == "pregnant") {
            dateOf = SessionManager2.cache.getHelperInstance(
                this
            ).getProfileField(
                AppConfigKeys.DUE_DATE
            )
        }

        binding.progressBar.visibility = View.VISIBLE

        val editProfileRequest: RequestEditProfile = RequestEditProfile()
        // For the mother stage, the request carries the selected date as DOB plus gender and the
        // P2M flag. A non-empty search input becomes baby_name, and dueDate is set to the chosen
        // DOB for the callback.
        if (tempOnboardingData1.stage == "mother") {
            editProfileRequest.stage = ("mother")
            editProfileRequest.setDOB(selectedDate)
            editProfileRequest.gender = gender
            editProfileRequest.isFromP2M = isFromP2M
            if (binding.searchInput.text != null) {
                if (binding.searchInput.text.toString().isNotEmpty()) {
                    editProfileRequest.baby_name = binding.searchInput.text.toString()
                }
            }
            dueDate = selectedDate
            // A P2M entry arms the post-save animation and tooltip flags, expands the kid detail
            // card, and starts tooltips at index 1.
            if (isFromP2M) {
                PreferenceHelper.putBoolean(
                    preferenceManager,
                    "animationForP2M",
                    true
                )
                PreferenceHelper.putBoolean(
                    preferenceManager,
                    "tooltipsForP2M",
                    true
                )
                preferenceManager.setKidDetailCollapsed(false)
                val tooltipIndex = 1
                preferenceManager.setTooltipP2m(tooltipIndex)
            }
        } else if (tempOnboardingData1.stage == "pregnant") {
            editProfileRequest.stage = ("pregnant")
            editProfileRequest.due_date = (tempOnboardingData1.dueDate)
            dueDate = tempOnboardingData1.dueDate
        }

        // Only for a web-logged-in user is a language code sent: hi → 2, bn → 3, te → 4, any other
        // language → 1.
        if (SessionManager2.cache.getHelperInstance(context)
                .isWebUserLoggedIn()
        ) {
            if (preferenceManager.selectedLanguage.equals("hi", true)) {
                editProfileRequest.user_language = 2
            } else if (preferenceManager.selectedLanguage.equals("bn", true)) {
                editProfileRequest.user_language = 3
            } else if (preferenceManager.selectedLanguage.equals("te", true)) {
                editProfileRequest.user_language = 4
            } else {
                editProfileRequest.user_language = 1
            }
        }

        // Shop-first logins are reported with the "shop_first_full" login type.
        if (SessionManager2.cache.getHelperInstance(
                this
            ).loginTypeEnum == LoginType.SHOP_FIRST
        ) {
            editProfileRequest.login_type = "shop_first_full"
        }

        // The LazyViewModel handed to editProfile carries this activity, the old stage, the draft,
        // the old date, the new date and code 24.
        notificationRepository.editProfile(
            editProfileRequest,
            LazyViewModel(
                this,
                stage, tempOnboardingData1, dateOf, dueDate, 24
            )
        )
    }

    /**
     * An interrupted Ttc visit (nothing saved, not a stage change, not leaving through the back
     * dialog) stores a fresh Ttc draft at screen 1 with the existing userGender. The stored
     * profile must exist because of the !!.
     */
    override fun onPause() {
        if (!dataSaved && !isStageChange && !isNavigatingForward) {
            // Exact, case-sensitive match on "Ttc", unlike the back handler's ignoreCase check.
            if (pageType == "Ttc") {
                val tempOnboardingData = TempOnboardingData()
                tempOnboardingData.stage = "ttc"
                tempOnboardingData.screen = 1
                tempOnboardingData.userGender =
                    preferenceManager.onboardingProfile!!.userGender
                preferenceManager.setOnboardingProfile(tempOnboardingData)
            }
        }
        super.onPause()
    }

    /**
     * Every finish, including the system's, plays the backward transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
    }

    /**
     * The toolbar home button hides the keyboard and then goes through onBackPressed, so it
     * follows the same dialog and step rules as the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Find the currently focused view, so we can grab the correct window token from it.
                val view = currentFocus
                if (view != null) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only stage-change runs clear the stored exit deeplink when destroyed.
     */
    override fun onDestroy() {
        if (isStageChange) preferenceManager?.clearExitDeeplink()
        super.onDestroy()
    }


    /**
     * Sends a view event with the stored exit-deeplink details; nothing is logged until pageType
     * is known.
     */
    override fun onResume() {
        super.onResume()

        val bundle = Bundle()
        bundle.putString(
            "entry_source", preferenceManager.
            exitDeeplinkEntrySource
        )
        bundle.putString(
            "parent",
            preferenceManager.exitDeeplinkEntrySource
        )
        bundle.putInt(
            "exit_deeplink_path",
            preferenceManager.exitDeeplinkPath
        )
        bundle.putString(
            "exit_deeplink_value", preferenceManager.
            exitDeeplinkValue
        )
        bundle.putString("screen_name", "baby_info")
        if (pageType.isEmpty()) return
        if (pageType == "DOB") {
            chatClient.logEvent("viewed_baby_dob", bundle)
        } else  if (pageType == "Pregnancy") {
            chatClient.logEvent("viewed_due_date_screen", bundle);
        } else {
            chatClient.logEvent("viewed_lmp_date_screen", bundle);
        }
    }

    fun resetCardElevation() {
        binding.headerCard.cardElevation = 0f
    }

    fun raiseCardElevation() {
        binding.headerCard.cardElevation = 5f
    }

    /**
     * Styles the continue card enabled (primary color, raised, shimmering) or disabled
     * (btnDisabled, flat, no shimmer). A date text longer than five characters counts as filled,
     * and DOB also needs a non-null gender.
     */
    fun updateContinueButtonState() {
        if (pageType == "DOB") {
            if (gender != null && binding.discountText.text.toString().length > 5) {
                binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                raiseCardElevation()
                binding.shimmerLayout.startShimmer()
            } else {
                resetCardElevation()
                binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.shimmerLayout.stopShimmer()
            }
        } else if (pageType == "Pregnancy") {
            if (binding.discountText.text.toString().length > 5) {
                binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                raiseCardElevation()
                binding.shimmerLayout.startShimmer()
            } else {
                resetCardElevation()
                binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.shimmerLayout.stopShimmer()
            }
        } else {
            if (binding.discountText.text.toString().length > 5) {
                raiseCardElevation()
                binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding.shimmerLayout.startShimmer()
            } else {
                resetCardElevation()
                binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.shimmerLayout.stopShimmer()
            }
        }
    }

    /**
     * Lays out the screen for pageType. When pageType is empty it first derives it and calls
     * itself once more. It resets the header and cover listeners (codes 5 and 6) on every call.
     */
    fun setupScreenForPageType() {
        binding.headerCard.setOnClickListener(
            BabyInfoClickListener2(
                this,
                5
            )
        )

        binding.coverImage.setOnClickListener(
            BabyInfoClickListener2(
                this,
                6
            )
        )
        var oldPrice = ""
        var priceText = ""
        // Derives pageType from the stored draft's stage: "mother" → DOB, "pregnant" → Pregnancy,
        // anything else → Ttc. A missing draft throws on !!, and the catch below falls back to the
        // "pageType" extra.
        if (pageType.isEmpty()) {
            try {
                if (preferenceManager.onboardingProfile!!.stage == "mother") {
                    pageType = "DOB"
                } else if (preferenceManager.onboardingProfile!!.stage == "pregnant") {
                    pageType = "Pregnancy"
                } else {
                    pageType = "Ttc"
                }
                // This recursive call is inside the try, so an exception thrown while laying out
                // also lands in the catch, where the now non-empty pageType makes it return.
                setupScreenForPageType()
            } catch (ex: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                if (pageType.isNotEmpty()) return
                // A missing extra turns into the text "null" through toString(), which the when
                // below treats as the else (Ttc) layout.
                pageType = intent.extras!!.getString("pageType").toString()
                setupScreenForPageType()
            }
            return

        }

        val loginSessionManager = SessionManager2.cache
        when (pageType) {
            "DOB" -> {

                // Uses the P2M gradient when it has at least one color; otherwise it falls back to
                // gradientColors.
                binding.rootLayout.background =
                    if (p2mData != null && p2mData!!.gradientList != null && (p2mData!!.gradientList?.size
                            ?: 0) > 0
                    ) createGradientDrawable(p2mData!!.gradientList!!)
                    else createGradientDrawable(gradientColors)
                // Posts BabyInfoRunnable (code 0) one time per activity with a 1 ms delay, even
                // though this branch reruns on back navigation.
                if (!isSetupPosted) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        BabyInfoRunnable(this, 0),
                        1
                    )
                    isSetupPosted = true
                }
                val storedGender = preferenceManager.onboardingProfile?.gender
                // A stored gender longer than three characters ("male" has 4, "female" has 6)
                // counts as already chosen, so the gender step is skipped and the calendar shown.
                // Shorter or null values show the gender cards.
                if (storedGender != null && storedGender.length > 3) {
                    gender = storedGender
                    var extras = intent.extras
                    // For P2M entries, the heading template gets "{{gender}}" replaced with Boy or
                    // Girl and "{{firstname}}" with the session's first name, and the icon follows
                    // the stored gender.
                    if (extras!!.getBoolean("IS_FROM_P2M", false)) {
                        if (storedGender=="male"){
                            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(
                                this,
                                 R.drawable.boy_p2m_baby_info))
                            if (p2mData?.dobScreen?.heading != null){
                                var heading = p2mData?.dobScreen?.heading
                                if (heading!!.contains("{{gender}}"))
                                    heading = heading.replace("{{gender}}","Boy")
                                if (heading.contains("{{firstname}}")) heading = heading.replace("{{firstname}}",
                                    SessionManager2.getInstance(context).firstName)
                                binding.oldPriceText.text = heading
                            }
                        }else if (storedGender=="female"){
                            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(
                                this,
                                R.drawable.girl_p2m_baby_info))

                            if (p2mData?.dobScreen?.heading != null){
                                var heading = p2mData?.dobScreen?.heading
                                if (heading!!.contains("{{gender}}"))
                                    heading = heading.replace("{{gender}}","Girl")
                                if (heading.contains("{{firstname}}")) heading = heading.replace("{{firstname}}", SessionManager2.getInstance(context).firstName)
                                binding.oldPriceText.text = heading
                            }
                        }

                    }else{
                        // Outside P2M, the profile's BABY_GENDER field, not the stored draft
                        // gender, picks the heading word and icon. Values other than "male" or
                        // "female" change neither.
                        val gender = SessionManager2.getInstance(this@GetBabyInfoP2M)
                            .getProfileField(
                                AppConfigKeys.BABY_GENDER
                            )
                        if (gender == "male") {
                            if (p2mData?.dobScreen?.heading != null){
                                var heading = p2mData?.dobScreen?.heading
                                if (heading!!.contains("{{gender}}"))
                                    heading = heading.replace("{{gender}}","Boy")
                                if (heading.contains("{{firstname}}")) heading = heading.replace("{{firstname}}", SessionManager2.getInstance(context).firstName)
                                binding.oldPriceText.text = heading
                            }
                            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(
                                this,
                                R.drawable.boy_p2m_baby_info))
                        }else if (gender == "female"){
                            if (p2mData?.dobScreen?.heading != null){
                                var heading = p2mData?.dobScreen?.heading
                                if (heading!!.contains("{{gender}}"))
                                    heading = heading.replace("{{gender}}","Girl")
                                if (heading.contains("{{firstname}}")) heading = heading.replace("{{firstname}}", SessionManager2.getInstance(context).firstName)
                                binding.oldPriceText.text = heading
                            }
                            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(
                                this,
                                R.drawable.girl_p2m_baby_info))
                        }
                    }

                    showContinueState()
                    // With P2M DOB copy present, only the subheading is taken from it (the heading
                    // was set above); otherwise both texts revert to the default DOB strings.
                    if (p2mData != null  && p2mData!!.dobScreen != null) {
                        this.binding.footerText.text = p2mData?.dobScreen?.subheading
                    } else {
                        binding.oldPriceText.text = getString(R.string.get_baby_info_dob_screen_title)
                        binding.footerText.text = getString(R.string.subheading_baby_details_dob_screen)
                    }
                }else{
                    // No gender yet: show the gender cards with the generic title and icon.
                    binding.footerLayout.visibility = View.VISIBLE

                    binding.oldPriceText.text = getString(R.string.get_baby_info_screen_title)
                    binding.closeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.p2m_nudge_baby
                        )
                    )
                }

                val today = Calendar.getInstance()

                // A birth date cannot be later than now.
                binding.calendar.maxDate = today.timeInMillis
            }
            "DOBNoGender" -> {
                // Rewritten to "DOB" so the rest of the class treats this as the DOB screen;
                // isNoGenderFlow keeps the difference.
                pageType = "DOB"
                gender = ""


                binding.oldPriceText.text = getString(R.string.get_baby_info_dob_screen_title)
                binding.footerText.text = getString(R.string.subheading_baby_details_dob_screen)

                isNoGenderFlow = true
                // Overwrites the empty gender set just above with the profile field. A "male" or
                // "female" value picks the stage color and artwork, and any other value keeps the
                // default artwork.
                gender = SessionManager2.getInstance(this).getProfileField(
                    AppConfigKeys.BABY_GENDER
                )
                if (gender == "male") {
                    HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)
                    binding.shareIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.curve_stage_screen_male
                        )
                    )
                    binding.closeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_mother_boy
                        )
                    )
                } else if (gender == "female") {
                    HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)
                    binding.shareIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.curve_stage_screen_female
                        )
                    )
                    binding.closeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_mother_girl
                        )
                    )
                }

                showContinueState()
            }
            "Pregnancy" -> {

                // Title and subtitle use the mother wording only when userGender is "female".
                oldPrice = getString(
                    if (tempOnboardingData!!.userGender == "female")
                        R.string.get_baby_info_due_date_screen_title
                    else
                        R.string.get_baby_info_due_date_screen_father_title
                )
                priceText = getString(
                    if (tempOnboardingData!!.userGender == "female")
                        R.string.get_baby_info_due_date_screen_subtitle
                    else
                        R.string.get_baby_info_due_date_screen_father_subtitle
                )

                binding.oldPriceText.text = oldPrice
                binding.footerText.text = priceText




                HomeCardUtils.setStatusBarColorCompat(R.color.pregnant_stage, this)
                binding.shareIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curve_pregnant_screen
                    )
                )
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.pregnant_bg_svg
                    )
                )


                // Parses the cached mascot flag; the result is not stored, and a malformed value
                // is only recorded to Crashlytics.
                try {
                    val data =
                        CacheStore.getInstance(context).getString("OnboardIngPregnancyMascot")
                    if (data.isNotEmpty()) {
                        val jsonObject: JsonObject =
                            Gson().fromJson(data, JsonObject::class.java)
                        if (jsonObject.has("showPregMascot")) jsonObject["showPregMascot"].asBoolean else false
                    }
                } catch (ex: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

                // Clearing the date text makes updateContinueButtonState render the card disabled
                // until a date is shown again.
                binding.discountText.text = ""
                binding.clEnterName.visibility = View.GONE
                updateContinueButtonState()
                binding.actionsRow.visibility = View.GONE

                // Latest due date is midnight today plus 280 days; for example, opened on a
                // Monday, the last selectable day is 40 weeks later, also a Monday.
                val maxDate = Calendar.getInstance()
                maxDate.setMidNight()
                maxDate.add(Calendar.DAY_OF_MONTH, 280)// 40 weeks from today
                binding.calendar.maxDate = maxDate.timeInMillis

                // Earliest due date is ten seconds before now, so today stays selectable while
                // past days are not.
                binding.calendar.minDate =
                    System.currentTimeMillis() - 10000

                showContinueState()
            }
            else -> {
                // The Ttc title uses the mother or father wording by userGender; the calendar
                // allows dates up to now.
                binding.oldPriceText.text= if (tempOnboardingData!!.userGender == "female")
                    getString(R.string.text_When_did_your_last_period_start)
                else getString(R.string.text_When_did_your_last_period_start_father)
                binding.footerText.text =
                   getString(R.string.text_When_did_your_last_period_start_sub_heading)

                val maxDate = Calendar.getInstance()
                binding.calendar.maxDate = maxDate.timeInMillis

                maxDate.add(Calendar.DAY_OF_MONTH, -5)
                showContinueState()
            }
        }
    }

    /**
     * Switches to the date step. It hides the gender cards and skip link, shows the titles,
     * calendar, frame and continue card, and clears the date text so continue stays invalid until
     * a date fills it again.
     */
    fun showContinueState() {
        binding.footerLayout.visibility = View.GONE
        binding.tvSkip.visibility = View.GONE
        binding.oldPriceText.visibility = View.VISIBLE
        binding.footerText.visibility = View.VISIBLE
        binding.discountText.text = ""
        binding.clEnterName.visibility = View.INVISIBLE
        binding.titleText.text = getString(R.string.cta_continue)
        binding.headerCard.visibility = View.VISIBLE
        binding.calendar.visibility = View.VISIBLE
        binding.contentFrame.visibility = View.VISIBLE

    }

    /**
     * Handles continue in stages. It rejects DOB without a gender, moves DOB from gender cards to
     * calendar, rejects a date text shorter than five characters, and then saves the draft and
     * navigates by pageType, ignoring taps while the progress bar shows.
     */
    fun onContinueClicked() {
        val loginManager = SessionManager2.cache
        // On DOB a null gender shakes the cards and stops; the no-gender flow passes because
        // gender was filled from the profile.
        if (pageType == "DOB" && gender == null) {
            binding.footerLayout.startAnimation(vibrateAnimation)
            showToast(this, getString(R.string.error_no_gender_selected))
            return
        }
        // A hidden calendar frame means this press confirms the gender, so the screen moves to the
        // calendar instead of saving.
        if (pageType == "DOB" && !binding.contentFrame.isShown) {
            // Flags the step change for onBackPressed and re-arms the DOB bottom sheet; the card
            // is disabled because showContinueState clears the date.
            isShimmerReset = true
            dobBackShown = false
            resetCardElevation()
            binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
            binding.shimmerLayout.stopShimmer()
            val bundle = Bundle()
            bundle.putString(
                "entry_source", preferenceManager.
                exitDeeplinkEntrySource
            )
            bundle.putString(
                "parent",
                preferenceManager.exitDeeplinkEntrySource
            )
            bundle.putInt(
                "exit_deeplink_path",
                preferenceManager.exitDeeplinkPath
            )
            bundle.putString(
                "exit_deeplink_value", preferenceManager.
                exitDeeplinkValue
            )
            bundle.putString("screen_name", "baby_info")
            chatClient.logEvent("viewed_select_dob_screen", bundle);

            val paramBundle = Bundle()
            paramBundle.putString("cta", "continue")
            paramBundle.putString("screen_name", "baby_gender")
            paramBundle.putString("option", gender)
            chatClient.logEvent("clicked_cta", paramBundle);

            if (p2mData != null  && p2mData!!.dobScreen != null) {
                this.binding.footerText.text = p2mData?.dobScreen?.subheading
            } else {
                binding.oldPriceText.text = getString(R.string.get_baby_info_dob_screen_title)
                binding.footerText.text = getString(R.string.subheading_baby_details_dob_screen)
            }

            if (gender == "male") {
                HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)

                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.boy_p2m_baby_info
                    )
                )

                if (p2mData?.dobScreen?.heading != null){
                    var heading = p2mData?.dobScreen?.heading
                    if (heading!!.contains("{{gender}}"))
                        heading = heading.replace("{{gender}}","Boy")
                    if (heading.contains("{{firstname}}")) heading = heading.replace("{{firstname}}", SessionManager2.getInstance(context).firstName)
                    binding.oldPriceText.text = heading
                }
            } else if (gender == "female") {
                HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)

                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.girl_p2m_baby_info
                    )
                )

                if (p2mData?.dobScreen?.heading != null){
                    var heading = p2mData?.dobScreen?.heading
                    if (heading!!.contains("{{gender}}"))
                        heading = heading.replace("{{gender}}","Girl")
                    if (heading.contains("{{firstname}}")) heading = heading.replace("{{firstname}}", SessionManager2.getInstance(context).firstName)
                    binding.oldPriceText.text = heading
                }
            }

            showContinueState()
            return
        }

        // Fewer than five characters of date text blocks saving. DOB and Pregnancy also replay the
        // hand hint; Ttc only shakes and shows a toast.
        if (binding.discountText.text.toString().length < 5) {
            if (pageType == "DOB") {
                binding.contentFrame.startAnimation(vibrateAnimation)
                showToast(
                    this, getString(R.string.error_baby_date_of_birth)
                )
                showHandAnimation()
            } else if (pageType == "Pregnancy") {
                binding.contentFrame.startAnimation(vibrateAnimation)
                showHandAnimation()
                showToast(this, getString(R.string.error_due_date))
            } else {
                binding.contentFrame.startAnimation(vibrateAnimation)
                showToast(this, getString(R.string.error_lmp_date))
            }
            return
        }

        // Editing existing info clears both due-date cards before the new date is saved.
        if (isForEditInfo) {
            preferenceManager.clearDueDateCard()
            preferenceManager.clearDueDateCardNew()
        }

        if (tempOnboardingData == null) {
            tempOnboardingData = TempOnboardingData()
        }
        val bundle = Bundle()
        bundle.putString(
            "entry_source", preferenceManager.
            exitDeeplinkEntrySource
        )
        bundle.putString(
            "parent",
            preferenceManager.exitDeeplinkEntrySource
        )
        bundle.putInt(
            "exit_deeplink_path",
            preferenceManager.exitDeeplinkPath
        )
        bundle.putString(
            "exit_deeplink_value", preferenceManager.
            exitDeeplinkValue
        )
        bundle.putString("screen_name", "baby_info")
        // The progress bar is shown by most save paths and by updateProfileAndNavigate, so taps
        // while it is visible do nothing.
        if (!binding.progressBar.isShown) {
            // Marked before any navigation so onPause leaves the saved draft alone.
            dataSaved = true
            if (pageType == "DOB") {
                tempOnboardingData!!.stage = "mother"
                tempOnboardingData!!.gender = gender
                tempOnboardingData!!.dob = (selectedDate)

                chatClient.logEvent("save_dob_gender", bundle)
                preferenceManager.setOnboardingProfile(tempOnboardingData)
                // A stage change to the mother stage either opens the baby-name step (when remote
                // config allows) or saves straight to the server; regular onboarding moves on to
                // the freebie or login screen.
                if (isStageChange) {
                    // Opens the baby-name step and returns without saving to the server. It swaps
                    // the calendar for dayLayout, caches p2mData under "p2m_new_data", shows skip,
                    // disables the card, and fills the name grid.
                    if (firebaseConfig!!.showP2MBabyNameScreen()) {
                        HomeCardUtils.makeVisible(binding.dayLayout)
                        HomeCardUtils.makeGone(binding.contentFrame)
                        val bundle = Bundle()
                        bundle.putString(
                            "support_variable",
                            "p2m_new"
                        )
                        bundle.putString("screen_name",screenName)
                        bundle.putString("parent","P2M_nudge_section")
                        chatClient.logEvent("viewed_baby_name",bundle)
                        if (p2mData != null){
                            val cacheStore = CacheStore.getInstance(
                                context
                            )
                            val prefString = Gson().toJson(p2mData)
                            cacheStore.putString("p2m_new_data", prefString)
                        }

                        HomeCardUtils.makeGone(binding.clEnterName)
                        HomeCardUtils.makeVisible(binding.tvSkip)
                        resetCardElevation()
                        binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                        binding.shimmerLayout.stopShimmer()
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)



                        val babynames = p2mData?.nameScreen?.babynames
                        // Boy names are used only when the babynames block exists and the stored
                        // gender is "male"; every other case takes the girl list.
                        val list = if (babynames != null && preferenceManager.onboardingProfile?.gender == "male") babynames.boy!!
                        else babynames?.girl!!


                        binding.oldPriceText.text = p2mData?.nameScreen?.heading
                        binding.footerText.text = p2mData?.nameScreen?.subheading
                        // Grid columns come from nameScreen.gridSize only when it is above 2; for
                        // example 4 gives 4 columns, while 2 or a missing value gives 3.
                        val gridSize = if (p2mData?.nameScreen?.gridSize != null && p2mData?.nameScreen?.gridSize!! > 2) p2mData?.nameScreen?.gridSize!!
                        else  3

                        binding.itemsList.setLayoutManager(GridLayoutManager(this, gridSize))
                        nickNameAdapter = NickNameAdapter(
                            this,
                            context, list,
                            chatClient,
                            preferenceManager,
                            "",
                            this
                        )
                        binding.itemsList.adapter = nickNameAdapter

                        // Name typing goes to MultiplexTextWatcher code 13; the header (code 7)
                        // and skip link (code 0) get their own listener codes for this step.
                        binding.searchInput.addTextChangedListener(
                            MultiplexTextWatcher(
                                this, 13
                            )
                        )

                        binding.headerCard.setOnClickListener(
                            BabyInfoClickListener2(
                                this,
                                7
                            )
                        )

                        binding.tvSkip.setOnClickListener(
                            BabyInfoClickListener2(
                                this,
                                0
                            )
                        )
                        return
                    }
                    tempOnboardingData!!.stage = "mother"
                    tempOnboardingData!!.gender = (gender)
                    tempOnboardingData!!.dob = (selectedDate)
                    preferenceManager.setOnboardingProfile(tempOnboardingData)
                    if (p2mData != null){
                        val cacheStore = CacheStore.getInstance(
                            context
                        )
                        val prefString = Gson().toJson(p2mData)
                        cacheStore.putString("p2m_new_data", prefString)
                    }
                    // Without the name step, the cached copy is stored and the profile edit is
                    // sent right away.
                    updateProfileAndNavigate(tempOnboardingData!!)
                } else {
                    binding.progressBar.visibility = View.VISIBLE

                    chatClient.logEvent("saved_baby_dob", bundle)
                    startHomeDataService(tempOnboardingData!!)

                    // New users with freebie products go to OnboardingFreebieActivity in a new
                    // task; otherwise login opens with the "GetBabyInfo" source.
                    if (AppHelpers.hasFreebieProducts(preferenceManager)) {
                        val intent = Intent(
                            this,
                            OnboardingFreebieActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        overridePendingTransition(
                            R.anim.enter_foward_transiton,
                            R.anim.exit_foward_transition
                        )
                    } else {
                        LoginActivitySeperatedV2.launch(
                            context,
                            "GetBabyInfo", false
                        )
                        overridePendingTransition(
                            R.anim.enter_foward_transiton,
                            R.anim.exit_foward_transition
                        )
                    }
                }
            } else if (pageType == "Pregnancy") {
                tempOnboardingData!!.stage = "pregnant"
                tempOnboardingData!!.dueDate = (selectedDate)

                chatClient.logEvent("save_due_date", bundle)
                preferenceManager.setOnboardingProfile(tempOnboardingData)
                // A stage change sends the due date as a profile edit; regular onboarding starts
                // the home data service and moves on the same way as DOB.
                if (isStageChange) {
                    updateProfileAndNavigate(tempOnboardingData!!)
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    startHomeDataService(tempOnboardingData!!)
                    if (AppHelpers.hasFreebieProducts(preferenceManager)) {
                        val intent = Intent(
                            this,
                            OnboardingFreebieActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        overridePendingTransition(
                            R.anim.enter_foward_transiton,
                            R.anim.exit_foward_transition
                        )
                    } else {
                        LoginActivitySeperatedV2.launch(
                            context,
                            "GetBabyInfo", false
                        )
                        overridePendingTransition(
                            R.anim.enter_foward_transiton,
                            R.anim.exit_foward_transition
                        )
                    }
                }
            } else {
                // Ttc saves the last-period date and always continues to GetLmpDaysActivity,
                // forwarding the stage-change and edit flags; it does not show the progress bar.
                tempOnboardingData!!.stage = "ttc"
                tempOnboardingData!!.lmpDate = (selectedDate)

                chatClient.logEvent("save_lmp_date", bundle)
                preferenceManager.setOnboardingProfile(tempOnboardingData)
                val isSTageChange = isStageChange
                val isForInfo = isForEditInfo
                val intent = Intent(this@GetBabyInfoP2M, GetLmpDaysActivity::class.java)
                intent.putExtra("FOR_STAGE_CHANGE", isSTageChange)
                intent.putExtra("FOR_EDIT_INFO", isForInfo)
                startActivity(intent)
                overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
            }
        }
    }

     /**
      * Shows the Lottie hint over a dimmed calendar when remote config enables it and this is not
      * a stage change. It plays in reverse repeat with the configured count, and Pregnancy gets
      * the left-swipe animation.
      */
     fun showHandAnimation() {
        if (handAnimConfig!!.enable && !isStageChange) {
            binding.calendar.alpha = 0.2f
            binding.labelGroup.visibility = View.VISIBLE
            binding.loadingAnim.repeatMode = LottieDrawable.REVERSE
            binding.loadingAnim.repeatCount = handAnimConfig!!.repeating_count
            if (pageType == "Pregnancy") {
                binding.loadingAnim.setAnimation(R.raw.left_swipe)
            } else {
                binding.loadingAnim.setAnimation(R.raw.guide_onboarding_animation_lottie)
            }
            // Old listeners are removed first, so repeated failed continues do not stack duplicate
            // callbacks (AnimationEndCallback code 6, AnimationEndListener code 10).
            binding.loadingAnim.removeAllLottieOnCompositionLoadedListeners()
            binding.loadingAnim.removeAllAnimatorListeners()
            binding.loadingAnim.addLottieOnCompositionLoadedListener(AnimationEndCallback(this, 6))
            binding.loadingAnim.addAnimatorListener(AnimationEndListener(this, 10))
            // Tapping the hint overlay goes to BabyInfoClickListener2 with code 1.
            binding.labelGroup.setOnClickListener(
                BabyInfoClickListener2(
                    this,
                    1
                )
            )
        }
    }

    /**
     * Opens P2mPopupBottomSheet with the window height, the P2M copy as JSON and the screen tag
     * ("DOB" or "baby_name"). chatClient must be an AnalyticsTracker, or the cast throws.
     */
    fun showBackDialog(screen: String) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightWindow = displayMetrics.heightPixels
        val gson = Gson()
        val dataP2M = gson.toJson(p2mData)
        val bottomSheet = P2mPopupBottomSheet()
        val bundle = Bundle()
        bundle.putInt("window_height", heightWindow)
        bundle.putString("data", dataP2M)
        bundle.putString("screen", screen)



        bottomSheet.arguments = bundle
        bottomSheet.analytics = chatClient as AnalyticsTracker
        bottomSheet.hostActivity = currentActivity
        bottomSheet.isCancelable = true
        bottomSheet.show(supportFragmentManager, "back_from_p2m")
    }

    /**
     * Builds a bottom-to-top gradient from hex strings in list order, so the first color is at the
     * bottom. Color.parseColor throws IllegalArgumentException on any malformed entry.
     */
    fun createGradientDrawable(gradientList: ArrayList<String>): GradientDrawable {
        var colors = intArrayOf()
        for (hexColor in gradientList) {
            colors = HomeCardUtils.appendColor(colors, Color.parseColor(hexColor))
        }
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
        return gradientDrawable
    }


    companion object {
        const val STATE_IDLE = 0

        /**
         * Pins the view to the parent's top, start and end, then over 300 ms shrinks it from 115%
         * to full size while moving it to a 5 px downward offset.
         */
        @JvmStatic
        fun animateBounceIn(view: ImageView) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            view.layoutParams = layoutParams

            val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.15f, 1f)
            val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.15f, 1f)
            // A single target value animates from the view's current translation, so the start
            // point depends on any earlier bounce-out.
            val translateY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 5f)

            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.playTogether(scaleX, scaleY, translateY)
            animatorSet.duration = 300
            animatorSet.start()
        }

        /**
         * The reverse of animateBounceIn: over 300 ms it grows the view to 115% and lifts it to a
         * 50 px upward offset.
         */
        @JvmStatic
        fun animateBounceOut(view: ImageView) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

            view.layoutParams = layoutParams

            // Pivot at the top-left corner, so the view grows toward the bottom-right instead of
            // around its center.
            view.setPivotX(0f)
            view.setPivotY(0f)

            val scaleUpX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.15f)
            val scaleUpY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.15f)
            val translateY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -50f)

            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.duration = 300
            animatorSet.playTogether(scaleUpX, scaleUpY, translateY) // Run both together
            animatorSet.start()
        }
    }

    /** Set while girl is the selected gender (the boy choice is isSkipAllowed); toggled by BabyInfoClickListener2. */
    var isPregnancyFlowActive = false
}
