/*
 * Collects the onboarding date detail for the user's stage on one calendar screen: a baby's birth
 * date and gender, a due date, or a last-period date. initViews wires the click and date
 * listeners, which receive this activity. It then calls setupScreenForStage, which picks pageType
 * from the stored onboarding profile and sets the texts, calendar bounds and visibility. Gender
 * taps update the continue card through updateContinueButton. Back presses advance backPressStage:
 * a confirmation dialog first, then either signup continuation (TTC) or closing the task. onPause
 * stores a TTC resume point unless skipPauseSave, forStageChange or exitRequested is set.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.analytics.FirebaseAnalyticsUtil

import app.cart.BaseActivity

import app.databinding.ActivityGetBabyInfoTtcNewOnboardingBinding

import callbacks.ActivityCallbacks

import com.google.gson.Gson

import com.google.firebase.crashlytics.FirebaseCrashlytics


import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.onboarding.listeners.BabyInfoDateChangeListener

import app.onboarding.BabyInfoDialogClickListener
import app.onboarding.BabyInfoNextClickListener

import app.prefs.AppPreferences


import app.analytics.params.HomeCardUtils

import app.jobs.ResourceUtil

import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class GetBabyInfoNewTtc : BaseActivity(), ActivityCallbacks {

    /**
     * Created in initViews. continueWithSignup uses it to submit the collected map, so that method
     * must not run before initViews.
     */
    lateinit var viewModel22: SmsViewModel

    /**
     * Assigned from screenLayout at the start of initViews. Being lateinit, any view access before
     * that throws.
     */
    lateinit var binding: ActivityGetBabyInfoTtcNewOnboardingBinding
    /**
     * Captured once when the activity is built, so every min/max/default calendar date is measured
     * from that instant, not from when the screen is shown.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Holds "DOB", "Pregnancy", "non_ttc" or "Ttc", or whatever the "pageType" extra carries in
     * the fallback path. Most checks compare case-sensitively. Only onBackPressed's "ttc" check
     * ignores case, so "Ttc" matches there.
     */
    @JvmField
    var pageType: String? = null
    var selectedDate = ""
    /**
     * Null until a gender radio is tapped, then "male" or "female". In the DOB variant the
     * continue card stays disabled while it is null.
     */
    @JvmField
    var selectedGender: String? = null
    /**
     * When true, onPause skips writing the TTC resume point.
     */
    @JvmField
    var skipPauseSave = false
    /**
     * Read from the FOR_STAGE_CHANGE extra. When true, back press falls through to the default
     * behaviour, and neither onboarding status nor the resume point is written.
     */
    @JvmField
    var forStageChange = false
    // Set when leaving through the back-press flow so onPause skips saving
    var exitRequested = false
    /**
     * Read from FOR_EDIT_INFO before setupScreenForStage runs, because the TTC branch uses it to
     * hide vectorTextView.
     */
    @JvmField
    var forEditInfo = false
    /**
     * Back-press state: 0 shows the exit dialog, 1 leaves the flow, and any other value closes the
     * task.
     */
    var backPressStage = 0
    lateinit var vibrateAnimation: Animation
    @JvmField
    var onboardingData: TempOnboardingData? = null

    /**
     * Order matters here: forEditInfo and onboardingData must be set before setupScreenForStage,
     * because its TTC branch reads both. forStageChange is read only after the screen is
     * configured.
     */
    override fun initViews() {
        binding = screenLayout as ActivityGetBabyInfoTtcNewOnboardingBinding
        vibrateAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.vibrate_linear)
        HomeCardUtils.setStatusBarColorCompat(R.color.ttc_life, this)
        if (intent.extras != null && intent.extras!!.getBoolean("FOR_EDIT_INFO", false)) {
            forEditInfo = true
        }
        // Each view gets the same listener type with a distinct index. The listener calls back
        // into this activity with that index.
        binding.linearTwo.setOnClickListener(BabyInfoNextClickListener(this, 0))
        binding.linearThree.setOnClickListener(BabyInfoNextClickListener(this, 1))
        binding.radioFirst.setOnClickListener(BabyInfoNextClickListener(this, 2))
        binding.radioSecond.setOnClickListener(BabyInfoNextClickListener(this, 3))
        binding.cardRoot.setOnClickListener(BabyInfoNextClickListener(this, 4))
        binding.vectorTextView.setOnClickListener(BabyInfoNextClickListener(this, 5))

        // Loaded before setupScreenForStage so the last-period heading can switch on the stored
        // userGender.
        onboardingData = (preferenceManager as AppPreferences).onboardingProfile
        setupScreenForStage()

        if (intent.extras != null && intent.extras!!.getBoolean("FOR_STAGE_CHANGE", false)) {
            forStageChange = true
        }

        // Marks onboarding as being at this step, unless the screen was opened to change stage.
        if (!forStageChange) {
            (preferenceManager as AppPreferences).setOnboardingStatus("get_info")
        }

        viewModel22 = ViewModelProvider(this)[SmsViewModel::class.java]
        binding.calendarView.setOnDateChangeListener(
            BabyInfoDateChangeListener(
                this,
                3
            )
        )
    }

    /**
     * Describes this screen to the base activity under the fixed name "GetBabyInfoNewTtc", not
     * flagged as coming from login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "GetBabyInfoNewTtc" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_get_baby_info_ttc_new_onboarding
    }

    /**
     * Handles back in layers. A DOB screen showing the date step returns to the gender picker. A
     * stage-change launch uses default back. Every other case logs a back event and then advances
     * through backPressStage.
     */
    override fun onBackPressed() {
        // In DOB mode, linearFour is the gender picker. If it is hidden, the user is on the date
        // step, so this restores the picker, clears the date text and re-enables the card without
        // counting a back stage.
        if ((pageType == "DOB") && !binding.linearFour.isShown) {
            binding.linearFour.visibility = View.VISIBLE
            binding.textOne.visibility = View.GONE
            binding.textThree.visibility = View.GONE
            binding.frameContainer.visibility = View.GONE
            binding.textTwo.text = ""
            binding.constraintRoot.visibility = View.GONE
            binding.vectorTextView.visibility = View.VISIBLE
            binding.cardRoot.isEnabled = true
            return
        } else if (forStageChange) {
            super.onBackPressed()

            return
        }
        // The screen name logged depends on pageType. Both "Ttc" and "non_ttc" fall to the
        // last-period name.
        if ((pageType == "DOB")) {
            (chatClient as FirebaseAnalyticsUtil).trackBackButton("dob_gender_screen", "")
        } else if (pageType == "Pregnancy") {
            (chatClient as FirebaseAnalyticsUtil).trackBackButton("due_date_screen", "")

        } else {
            (chatClient as FirebaseAnalyticsUtil).trackBackButton("lmp_date_screen", "")
        }
        // The first eligible back press only shows the dialog and moves to stage 1. The second
        // press actually leaves.
        if (backPressStage == 0) {
            val existDialog = Dialog(this)
            existDialog.setContentView(R.layout.back_dialog_get_baby_info_new)
            ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, existDialog.window)
            // Below API 30 the display comes from WindowManager.defaultDisplay. On API 30+ it
            // comes from Context.display. The two pre-30 branches are identical.
            val display: Display?
            display = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val wm = this.baseContext
                    .getSystemService(WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.baseContext.display
            } else {
                val wm = this.baseContext
                    .getSystemService(WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay
            }
            val point = Point()
            existDialog.setCanceledOnTouchOutside(false)
            val dialogMainContainer: View =
                existDialog.findViewById<ConstraintLayout>(R.id.mainParentCl)
            // Stretches the dialog's root container to the full display width. If no display is
            // found, the layout width is left unchanged.
            if (display != null) {
                display.getSize(point)
                val params = dialogMainContainer.layoutParams
                params.width = point.x
                dialogMainContainer.layoutParams = params
            }
            val tvHeading =
                existDialog.findViewById<TextView>(R.id.tv_Heading)
            val tvSubHeading =
                existDialog.findViewById<TextView>(R.id.tv_SubHeading)
            val tvExplore1 =
                existDialog.findViewById<TextView>(R.id.tvExplore)
            val tvGoBack =
                existDialog.findViewById<TextView>(R.id.tvGoBack)
            // Dialog texts and analytics vary per pageType. The last-period variant only relabels
            // the go-back button and keeps the layout's default heading texts.
            if ((pageType == "DOB")) {
                (chatClient as FirebaseAnalyticsUtil).trackPopupViewed("dob_gender_screen")
                (chatClient as FirebaseAnalyticsUtil).trackOnboardingPopupViewed("babydob_selection", "enter_details_mother", onboardingData?.userGender)
                tvHeading.setText(R.string.text_dialog_title_mother)
                tvSubHeading.setText(R.string.text_dialog_body_mother)
                tvExplore1.setText(R.string.text_dialog_yes_option_mother)
            } else if (pageType == "Pregnancy") {
                (chatClient as FirebaseAnalyticsUtil).trackPopupViewed("due_date_screen")
                (chatClient as FirebaseAnalyticsUtil).trackOnboardingPopupViewed("duedate_selection", "select_week_pregnant", onboardingData?.userGender)
                tvHeading.setText(R.string.text_dialog_title_pregnant)

                // Hindi users in the A variant get inline texts. Everyone else gets string
                // resources.
                if ((preferenceManager as AppPreferences).selectedLanguage.equals(
                        "hi",
                        ignoreCase = true
                    ) && (preferenceManager as AppPreferences).isShowVariantA
                ) {
                    tvSubHeading.text = "अपने गर्भावस्था महीने का चयन करें"
                    tvExplore1.text = "महीना चुनिए"
                } else {
                    tvSubHeading.setText(R.string.text_dialog_body_pregnant)
                    tvExplore1.setText(R.string.text_dialog_yes_option_pregnant)
                }
            } else {
                tvGoBack.setText(R.string.text_go_bakc)
                (chatClient as FirebaseAnalyticsUtil).trackPopupViewed("lmp_date_screen")
            }
            // Both dialog buttons share one listener type, told apart by index 0 (go back) and 1
            // (explore), and given the dialog so it can be dismissed.
            tvGoBack.setOnClickListener(
                BabyInfoDialogClickListener(
                    this,
                    existDialog,
                    0
                )
            )
            tvExplore1.setOnClickListener(
                BabyInfoDialogClickListener(
                    this,
                    existDialog,
                    1
                )
            )

            existDialog.show()
            // Set after show(), so the next back press takes the stage 1 branch.
            backPressStage = 1
            return
        } else if (backPressStage == 1) {
            backPressStage = 2
            // Set before leaving so onPause does not overwrite the saved profile with the TTC
            // resume point.
            exitRequested = true
            // Only the TTC path continues into signup, with a spinner and a background home-data
            // load. Other stages close every activity in the task.
            if (pageType.equals("ttc", true)){

                binding.progressSpinner.visibility = View.VISIBLE
                startHomeDataService()
                continueWithSignup()
            } else {
                finishAffinity()
            }
        } else {
            finishAffinity()
        }
    }

    /**
     * Passes the current stored onboarding profile, not the onboardingData snapshot, to
     * HomeDataLoadService as the "onboardingData" extra.
     */
    fun startHomeDataService() {
        val intent = Intent(this, HomeDataLoadService::class.java)
        intent.putExtra("onboardingData", (preferenceManager as AppPreferences).onboardingProfile)
        startService(intent)
    }

    /**
     * Assigned before super.onCreate, so both already hold these values while the base class runs
     * its creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Checks the boy radio and unchecks the other, records the gender, refreshes the continue
     * card, then switches from the gender picker to the date step.
     */
    fun onBoyClicked() {
        (chatClient as FirebaseAnalyticsUtil).trackSimpleEvent("select_gender_boy")
        binding.radioFirst.isChecked = true
        binding.radioSecond.isChecked = false
        selectedGender = "male"
        updateContinueButton()
        showDateInputView()
    }

    /**
     * Enables the continue card once textTwo holds more than five characters. DOB also needs a
     * selected gender: for example, gender "male" with an empty date stays disabled. The card's
     * colour and shimmer then follow its enabled state.
     */
    fun updateContinueButton() {
        if (pageType.equals("DOB")) {
            binding.cardRoot.isEnabled =
                selectedGender != null && binding.textTwo.text.toString().length > 5

        } else if (pageType.equals("Pregnancy")) {
            binding.cardRoot.isEnabled = binding.textTwo.text.toString().length > 5
        } else {
            binding.cardRoot.isEnabled = binding.textTwo.text.toString().length > 5
        }
        if (binding.cardRoot.isEnabled) {
            binding.cardRoot.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
            binding.shimmerLoader.startShimmer()
        } else {
            binding.cardRoot.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
            binding.shimmerLoader.stopShimmer()
        }
    }

    /**
     * Mirror of onBoyClicked for the girl radio, storing "female".
     */
    fun onGirlClicked() {
        (chatClient as FirebaseAnalyticsUtil).trackSimpleEvent("select_gender_girl")
        binding.radioSecond.isChecked = true
        binding.radioFirst.isChecked = false
        selectedGender = "female"
        updateContinueButton()
        showDateInputView()
    }

    /**
     * On API 33+, if the notification popup was not yet shown and POST_NOTIFICATIONS is not
     * granted, this builds a profile map, submits it through viewModel22 and returns. The observer
     * then handles the result. In every other case it opens the login screen directly.
     */
    fun continueWithSignup() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !(preferenceManager as AppPreferences).isNotifPopupShown) {
            if (currentActivity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(false)
                val hashMap: HashMap<String, Any> = HashMap()
                hashMap["device_id"] =
                    Settings.Secure.getString(baseContext.contentResolver, Settings.Secure.ANDROID_ID)
                hashMap["appversion"] = "10757"
                hashMap["phn_manufacturer"] = android.os.Build.MANUFACTURER
                hashMap["phn_model"] = android.os.Build.MODEL

                // term_id is added only when the stored freebie product and its offerData both
                // exist.
                if ((preferenceManager as AppPreferences).onboardingFreebieProduct != null && (preferenceManager as AppPreferences).onboardingFreebieProduct.offerData != null) {
                    hashMap["term_id"] =
                        (preferenceManager as AppPreferences).onboardingFreebieProduct.offerData.term_id.toString()
                }

                val data = onboardingData
                // Without a stored stage, the map carries only device fields and possibly term_id:
                // no language, gender or stage data.
                if (data != null && data.stage != null) {
                    val currentLanguage = (preferenceManager as AppPreferences).selectedLanguage
                    // Maps the selected language to a numeric user_language code and also sets the
                    // analytics "language" property. Any unlisted language, English included, maps
                    // to "1".
                    when (currentLanguage.lowercase(Locale.getDefault())) {
                        "hi" -> {
                            hashMap["user_language"] = "2"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "hindi")
                        }

                        "kn" -> {
                            hashMap["user_language"] = "6"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "kannada")
                        }

                        "ml" -> {
                            hashMap["user_language"] = "7"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "malayalam")
                        }

                        "ta" -> {
                            hashMap["user_language"] = "5"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "tamil")
                        }

                        "te" -> {
                            hashMap["user_language"] = "4"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "telugu")
                        }

                        "bn" -> {
                            hashMap["user_language"] = "3"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "bangla")
                        }

                        else -> {

                            hashMap["user_language"] = "1"
                            (chatClient as FirebaseAnalyticsUtil).setUserProperty("language", "english")
                        }
                    }
                    hashMap["user_gender"] = data.userGender

                    // The offer order id is stored as JSON of RequestNuxBody. Its extra_values are
                    // forwarded only when non-empty. Malformed JSON would make Gson throw here.
                    if ((preferenceManager as AppPreferences).getOfferOrderId() != null && (preferenceManager as AppPreferences).getOfferOrderId().isNotEmpty()) {
                        val nuxBody =
                            Gson().fromJson(
                                (preferenceManager as AppPreferences).getOfferOrderId(),
                                RequestNuxBody::class.java
                            ) as RequestNuxBody
                        if (nuxBody.extra_values != null && nuxBody.extra_values.isNotEmpty()) {
                            hashMap["nux_extra_value"] = nuxBody.extra_values
                        }
                    }
                    // Any stage other than pregnant, mother or non_ttc is sent as "ttc". lmp_date
                    // is included only when set. Cycle values are sent as strings, so a missing
                    // int-like value goes out as its default text.
                    when (data.stage) {
                        "pregnant" -> {
                            hashMap["stage"] = "pregnant"
                            hashMap["due_date"] = data.dueDate
                        }

                        "mother" -> {
                            hashMap["stage"] = "mother"
                            hashMap["date_of_birth"] = data.dob
                            hashMap["baby_gender"] = data.gender
                        }

                        "non_ttc" -> {
                            hashMap["stage"] = "non_ttc"
                            if (data.lmpDate != null) {
                                hashMap["lmp_date"] = data.lmpDate
                            }
                            hashMap["days_last_period"] = data.days_last_period.toString()
                            hashMap["mcycle"] = data.mcycle.toString()
                            hashMap["nonTtcQuestion"] = data.nonTtcStageOption
                        }

                        else -> {
                            hashMap["stage"] = "ttc"
                            if (data.lmpDate != null) {
                                hashMap["lmp_date"] = data.lmpDate
                            }
                            hashMap["days_last_period"] = data.days_last_period.toString()
                            hashMap["mcycle"] = data.mcycle.toString()
                        }
                    }
                }

                // The observer, given index 7, receives the response. This method does not
                // navigate on this path.
                viewModel22.fetchCart(hashMap).observe(this, ScreenChangeObserver(this, 7))

                return
            }
        }

        // Launched with baseContext and origin "GetBabyInfo". The transition override applies the
        // forward enter/exit animations.
        LoginActivitySeperatedV2.launch(baseContext, "GetBabyInfo", false)
        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
    }

    /**
     * Configures the screen for pageType. When pageType is null, it first derives it from the
     * stored profile stage (mother→DOB, pregnant→Pregnancy, non_ttc→non_ttc, anything else→Ttc)
     * and then calls itself again.
     */
    fun setupScreenForStage() {
        if (pageType != null) {
            if ((pageType == "DOB")) {
                binding.textOne.setText(R.string.text_when_was_your_baby_born)
                binding.vectorTextView.visibility = View.GONE
                binding.linearFour.visibility = View.VISIBLE
                // DOB dates cannot be in the future. The default shown date is 1296000000 ms (15
                // days) before now.
                binding.calendarView.maxDate = calendar.timeInMillis
                binding.calendarView.setDate(calendar.timeInMillis - 1296000000L, true, true)
            } else if (pageType == "Pregnancy") {
                binding.textOne.setText(R.string.text_When_are_you_expecting)
                binding.textThree.setText(R.string.text_When_are_you_expecting_sub)
                binding.vectorTextView.visibility = View.VISIBLE
                val minDateMillis = calendar.timeInMillis
                binding.calendarView.minDate = minDateMillis
                binding.calendarView.setDate(
                    calendar.timeInMillis + 15552000000L,
                    true, true
                )

                showDateInputView()

            } else {
                // Covers both "Ttc" and "non_ttc". The heading switches to its father wording only
                // when the stored userGender is exactly "male".
                val data = onboardingData
                binding.textOne.setText(
                    if (data != null && data.userGender != null && data.userGender == "male")
                        R.string.text_When_did_your_last_period_start_father
                    else
                        R.string.text_When_did_your_last_period_start
                )
                binding.textThree.setText(R.string.text_When_did_your_last_period_start_sub_heading_new)
                if (forEditInfo) {
                    binding.vectorTextView.visibility = View.GONE
                } else {
                    binding.vectorTextView.visibility = View.VISIBLE
                }
                binding.vectorTextView.setText(R.string.text_i_dont_know)
                // Last-period dates are capped at today and default to today.
                binding.calendarView.maxDate = calendar.timeInMillis
                binding.calendarView.setDate(calendar.timeInMillis, true, true)
                showDateInputView()
                // The card is left enabled but given the disabled colour and no shimmer, so
                // tapping works before it looks active.
                binding.cardRoot.isEnabled = true
                binding.cardRoot.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.shimmerLoader.stopShimmer()
            }
        } else {
            // Reading the stored profile's stage can throw. That case is reported to Crashlytics,
            // and pageType falls back to the "pageType" intent extra. This is the only place the
            // extra is read.
            try {
                if ((preferenceManager as AppPreferences).onboardingProfile.stage.equals("mother")) {
                    pageType = "DOB"
                } else if ((preferenceManager as AppPreferences).onboardingProfile.stage.equals("pregnant")) {
                    pageType = "Pregnancy"
                } else if ((preferenceManager as AppPreferences).onboardingProfile.stage.equals("non_ttc", true)) {
                    pageType = "non_ttc"
                } else {
                    pageType = "Ttc"
                }
            } catch (throwable: Exception) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                pageType = if (intent.extras != null) {
                    intent.extras!!.getString("pageType")
                } else {
                    null
                }
            } finally {

                // Runs after either branch, re-entering with the resolved pageType to apply the
                // screen setup.
                setupScreenForStage()
            }
        }
    }

    /**
     * Builds an edit-profile request and hands it, with an EditorBuilder carrying this activity,
     * stage, data and screenName, to notificationRepository. The spinner is shown first. This
     * method does not hide it.
     */
    fun saveProfile(data: TempOnboardingData) {
        var screenName = ""
        val stage = SessionManager2.getInstance(this).stage
        // screenName holds the stored due date for pregnant users or the birth date for mothers.
        // It stays empty for every other stage.
        when (stage) {
            "pregnant" -> screenName =
                SessionManager2.getInstance(this).getProfileField(AppConfigKeys.DUE_DATE)
            "mother" -> screenName =
                SessionManager2.getInstance(this).getProfileField(AppConfigKeys.DATE_OF_BIRTH)
            else -> {}
        }
        binding.progressSpinner.visibility = View.VISIBLE
        val profile = RequestEditProfile()
        // Language is set only for logged-in web users. Here only hi, bn and te get their own
        // codes (2, 3, 4), and every other language gets 1.
        if (SessionManager2.getInstance(baseContext).isWebUserLoggedIn()) {
            if ((preferenceManager as AppPreferences).selectedLanguage
                    .equals("hi", ignoreCase = true)
            ) profile.setUser_language(
                2
            ) else if ((preferenceManager as AppPreferences).selectedLanguage
                    .equals("bn", ignoreCase = true)
            ) profile.setUser_language(3) else if ((preferenceManager as AppPreferences)
                    .selectedLanguage.equals("te", ignoreCase = true)
            ) profile.setUser_language(
                4
            ) else profile.setUser_language(1)
        }
        // Shop-first logins are tagged "shop_first_full". Other login types leave login_type
        // unset.
        if (SessionManager2.getInstance(this).loginTypeEnum == LoginType.SHOP_FIRST) {
            profile.setLogin_type("shop_first_full")
        }
        val editorBuilder = EditorBuilder()
        editorBuilder.activity = this
        editorBuilder.stage = stage
        editorBuilder.onboardingData = data
        editorBuilder.screenName = screenName
        notificationRepository.editProfile(
            profile,
            editorBuilder
        )
    }

    /**
     * The toolbar up button hides any open soft keyboard first, then follows the same path as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val view = currentFocus
                if (view != null) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The pageType check is case-sensitive "Ttc", so non_ttc and other variants never write the
     * resume point. The write replaces the whole stored profile with stage "ttc", screen 1 and the
     * previous userGender only.
     */
    override fun onPause() {
        // Remember the TTC step unless the screen is left through the flow itself
        if (!skipPauseSave && !forStageChange && !exitRequested && pageType == "Ttc") {
            val data = TempOnboardingData()
            data.stage = "ttc"
            data.screen = 1
            data.userGender = (preferenceManager as AppPreferences).onboardingProfile.userGender
            (preferenceManager as AppPreferences).onboardingProfile = data
        }

        super.onPause()
    }

    /**
     * Logs a view event on every resume, including returns from other screens. entry_source and
     * parent carry the same stored value. Nothing is logged when pageType is null or empty.
     */
    override fun onResume() {
        super.onResume()
        val map = Bundle()
        map.putString(
            "entry_source",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        map.putString(
            "parent",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        map.putInt(
            "exit_deeplink_path",
            (preferenceManager as AppPreferences).exitDeeplinkPath
        )
        map.putString(
            "exit_deeplink_value",
            (preferenceManager as AppPreferences).exitDeeplinkValue
        )
        map.putString("screen_name", "baby_info")
        if (pageType != null && !pageType!!.isEmpty()) {
            // "Ttc" and "non_ttc" both log the last-period view event.
            if (pageType == "DOB")
                (chatClient as FirebaseAnalyticsUtil).logEvent("viewed_baby_dob", map)
            else if (pageType == "Pregnancy")
                (chatClient as FirebaseAnalyticsUtil).logEvent("viewed_due_date_screen", map)
            else
                (chatClient as FirebaseAnalyticsUtil).logEvent("viewed_lmp_date_screen_new", map)

        }

    }

    /**
     * Hides the gender picker and shows the heading, subheading and date container. It clears
     * textTwo, so updateContinueButton sees an empty date until one is picked.
     */
    fun showDateInputView(){
        binding.linearFour.visibility = View.GONE
        binding.textOne.visibility = View.VISIBLE
        binding.textThree.visibility = View.VISIBLE
        binding.frameContainer.visibility = View.VISIBLE
        binding.textTwo.text = ""
        binding.constraintRoot.visibility = View.GONE
        binding.vectorTextView.visibility = View.VISIBLE
    }
    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // Opens the TTC variant as a fresh task. CLEAR_TASK removes any activities already in
            // the task, so back from here cannot return to them.
            val bundle = ResourceUtil.bundleStringBool("pageType", "Ttc", "FOR_STAGE_CHANGE", false)
            val intent = Intent(context, GetBabyInfoNewTtc::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            intent.putExtras(bundle)
            return intent
        }
        @JvmStatic
        fun startWithPageType(context: Context,pageType:String,forStageChange : Boolean ) {
            val bundle = ResourceUtil.bundleStringBool("pageType", pageType, "FOR_STAGE_CHANGE", forStageChange)
            val intent = Intent(context, GetBabyInfoNewTtc::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
