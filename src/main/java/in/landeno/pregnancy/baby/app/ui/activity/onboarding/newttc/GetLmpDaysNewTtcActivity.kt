/*
 * Runs an onboarding screen about the menstrual cycle. For the "ttc" stage it shows two
 * number-stepper questions in turn: days since the last period, then cycle length. For "non_ttc"
 * it shows three option rows with radio buttons instead. Answers go into the TempOnboardingData
 * held in onboardingData, which is loaded from and written back to
 * AppPreferences.onboardingProfile. initViews must run first, because it sets binding, viewModel
 * and onboardingData, which later methods dereference with !!. After that, submitProfileUpdate
 * sends the answers through notificationRepository.editProfile, and requestNotificationPermission
 * either posts device and onboarding details through viewModel.fetchCart or opens login.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc

import app.analytics.params.HomeCardUtils
import android.graphics.drawable.ColorDrawable
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson

import app.cart.BaseActivity

import callbacks.ActivityCallbacks

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.prefs.AppPreferences

import app.databinding.ActivityGetLmpNewOnboardingBinding

import app.onboarding.LmpDialogClickListener
import app.onboarding.LmpNavigationClickListener
import app.onboarding.LmpNumberPickerListener

import app.analytics.AnalyticsTracker
import preferences.PreferenceHelper as StripDataUtils

import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Activity for the cycle questions; it passes itself as presenter to BaseActivity and to every
 * click, picker and dialog listener it creates, each tagged with a numeric code.
 */
class GetLmpDaysNewTtcActivity : BaseActivity(), ActivityCallbacks {
    lateinit var viewModel: SmsViewModel
    lateinit var binding: ActivityGetLmpNewOnboardingBinding
    lateinit var vibrateAnimation: Animation
    @JvmField
    var onboardingData: TempOnboardingData? = null
    @JvmField
    var isNonTtc = false
    /**
     * Holds a raw 16 pixels until the non_ttc branch of initViews converts 16dp to pixels, e.g. a
     * density of 2.0 gives 32. In the ttc flow the selectOption methods therefore pad with 16
     * pixels.
     */
    var paddingPx = 16
    @JvmField
    var forStageChange = false
    /**
     * Set as the first step of onBackPressed and never cleared in this class, so after any back
     * press onPause stops overwriting the saved profile.
     */
    var backPressed = false
    @JvmField
    var skipSave = false
    @JvmField
    var isSecondQuestion = false
    /**
     * Builds a RequestEditProfile from the given answers and sends it. The stage held in
     * SessionManager2 picks a date: the due date for "pregnant", the date of birth for "mother",
     * and an empty string otherwise. That date, the old stage and the data go to AppTaskHandler
     * with code 11, which handles the reply. The progress bar is shown here but not hidden in this
     * method.
     */
    fun submitProfileUpdate(
        data: TempOnboardingData
    ) {
        val manager = SessionManager2.Companion
        val existingStage = SessionManager2.getInstance(this).stage
        var dob = ""
        when (existingStage) {
            "pregnant" -> {
                dob = SessionManager2.getInstance(this)
                    .getProfileField(AppConfigKeys.DUE_DATE)
            }

            "mother" -> {
                dob = SessionManager2.getInstance(this)
                    .getProfileField(AppConfigKeys.DATE_OF_BIRTH)
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        val editProfileData = RequestEditProfile()
        editProfileData.stage = data.stage
        editProfileData.lmp_date = data.lmpDate
        editProfileData.days_last_period = data.days_last_period
        editProfileData.mcycle = data.mcycle
        editProfileData.nonTtcQuestion = data.nonTtcStageOption
        // Only shop-first logins get a login_type; for all others the field keeps whatever
        // RequestEditProfile defaults to.
        if (SessionManager2.getInstance(this).loginTypeEnum == LoginType.SHOP_FIRST) {
            editProfileData.login_type = "shop_first_full"
        }
        notificationRepository.editProfile(
            editProfileData,
            AppTaskHandler(this, existingStage, data, dob, 11)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_get_lmp_new_onboarding

    /**
     * Wires the views and decides between the two flows from the stored stage.
     */
    override fun initViews() {
        binding = screenLayout as ActivityGetLmpNewOnboardingBinding
        vibrateAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.vibrate_linear)
        val bundle = intent.extras
        if (bundle != null) {
            // The FOR_EDIT_INFO extra hides vectorText. That view is also the click target with
            // code 2 and the source of option two's answer text.
            if (bundle.getBoolean("FOR_EDIT_INFO", false)) {
                binding.vectorText.visibility = View.GONE
            }
        }
        // Each clickable view gets an LmpNavigationClickListener with its own code: 1 for the
        // card, 2 for vectorText, 3 to 5 for the three radios, 6, 7 and 0 for the three option
        // rows.
        binding.cardContainer.setOnClickListener(
            LmpNavigationClickListener(
                this,
                1
            )
        )
        binding.vectorText.setOnClickListener(
            LmpNavigationClickListener(
                this,
                2
            )
        )
        binding.radioThree.setOnClickListener(LmpNavigationClickListener(this, 3))
        binding.radioTwo.setOnClickListener(LmpNavigationClickListener(this, 4))
        binding.radioOne.setOnClickListener(LmpNavigationClickListener(this, 5))
        binding.rootLayout.setOnClickListener(LmpNavigationClickListener(this, 6))
        binding.footerLayout.setOnClickListener(LmpNavigationClickListener(this, 7))
        binding.optionLayout.setOnClickListener(LmpNavigationClickListener(this, 0))
        // A fresh profile with stage "ttc" is stored back at once, so later reads of
        // onboardingProfile (onPause, the counters, startHomeDataService) never find it missing.
        onboardingData = (preferenceManager as AppPreferences).onboardingProfile
        if (onboardingData == null) {
            onboardingData = TempOnboardingData()
            onboardingData!!.stage = "ttc"
            (preferenceManager as AppPreferences).onboardingProfile = onboardingData
        }
        val provider = androidx.lifecycle.ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
        val viewModelClass = SmsViewModel::class
        // Kotlin reflection returns a null qualifiedName for local and anonymous classes, so this
        // check fails before the provider is asked.
        val qualifiedName = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key the default ViewModelProvider lookup uses
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            viewModelClass.java
        ) as SmsViewModel
        // The comparison ignores case, so a stored "NON_TTC" also takes this branch; any other
        // stage, including "pregnant" or "mother", takes the stepper flow.
        if (onboardingData!!.stage
                .equals("non_ttc", ignoreCase = true)
        ) {
            isNonTtc = true
            paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f, resources.displayMetrics
            ).toInt()
            isNonTtc = true
            binding.buttonLayout.visibility = View.VISIBLE
            binding.textOne.setText(resources.getString(R.string.is_your_menstrual_cycle))
            binding.textFour.setText(resources.getString(R.string.is_your_menstrual_cycle_sub))
            // The card stays in the disabled colour with shimmer stopped until a selectOption
            // method switches it to colorPrimary.
            binding.cardContainer.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
            binding.shimmerLayout.stopShimmer()
            // Carries the same four exit-deeplink fields as onResume, with the entry source sent
            // under both entry_source and parent.
            val analyticsBundle = Bundle()
            analyticsBundle.putString(
                "entry_source",
                (preferenceManager as AppPreferences).exitDeeplinkEntrySource
            )
            analyticsBundle.putString(
                "parent",
                (preferenceManager as AppPreferences).exitDeeplinkEntrySource
            )
            analyticsBundle.putInt(
                "exit_deeplink_path",
                (preferenceManager as AppPreferences).exitDeeplinkPath
            )
            analyticsBundle.putString(
                "exit_deeplink_value",
                (preferenceManager as AppPreferences).exitDeeplinkValue
            )
            (this.chatClient as AnalyticsTracker)
                .logEvent(
                    "viewed_mcycle_period_screen",
                    analyticsBundle
                )
        } else {
            // Stepper flow: hides the option buttons, shows the first question and attaches both
            // counters, which also saves their starting values.
            binding.buttonLayout.visibility = View.GONE
            showCycleFirstPage()
            setupDaysCounter()
            setupCycleCounter()
        }
        forStageChange = intent.getBooleanExtra("FOR_STAGE_CHANGE", false)
        // onboardingStatus is set to "get_info" only on the normal onboarding path, not when the
        // screen is reached for a stage change.
        if (!forStageChange) {
            (preferenceManager as AppPreferences).onboardingStatus = "get_info"
        }
        HomeCardUtils.setStatusBarColorCompat(R.color.ttc_life, this)
    }

    /**
     * Identifies this screen to the base class by name, with the shared preferences attached and
     * isFromlogin false.
     */
    override fun getStripData(): StripData {
        val stripData = StripDataUtils.createStripData("GetLmpDaysNewTtcActivity")
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    /**
     * Every finish, including the one from super.onBackPressed, plays the backward transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.enter_back_transition,
            R.anim.exit_back_transition
        )
    }

    /**
     * Back has three outcomes. On the second question it returns to the first. In the stage-change
     * flow it leaves. Otherwise it shows a full-width exit dialog and logs a popup view for
     * "lmp_date_screen".
     */
    override fun onBackPressed() {
        backPressed = true
        if (isSecondQuestion) {
            showCycleFirstPage()
        } else if (forStageChange) {
            super.onBackPressed()
        } else {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.back_dialog_get_baby_info_new)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            // Below N and from N up to R the size comes from WindowManager.defaultDisplay. From R
            // it comes from the context's display, which may be null.
            val display: Display?
            display = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                (activityContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activityContext.display
            } else {
                (activityContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
            }
            val size = Point()
            val root = dialog.findViewById<ConstraintLayout>(R.id.mainParentCl)
            // With a display, the dialog root is stretched to the screen width (size.x); with
            // none, the layout's own width is kept.
            if (display != null) {
                display.getSize(size)
                val params = root.layoutParams
                params.width = size.x
                root.layoutParams = params
            }
            val btnExplore = dialog.findViewById<TextView>(R.id.tvExplore)
            val btnGoBack = dialog.findViewById<TextView>(R.id.tvGoBack)
            btnGoBack.setText(R.string.text_go_bakc)
            (this.chatClient as AnalyticsTracker)
                .trackPopupViewed(
                    "lmp_date_screen"
                )
            // Both buttons get an LmpDialogClickListener holding this activity and the dialog:
            // code 0 for tvGoBack and 1 for tvExplore.
            btnGoBack.setOnClickListener(
                LmpDialogClickListener(
                    this, dialog,
                    0
                )
            )
            btnExplore.setOnClickListener(
                LmpDialogClickListener(
                    this, dialog,
                    1
                )
            )
            dialog.show()
        }
    }

    /**
     * presenter and screenLayoutEnabled are assigned before super.onCreate, so they are already in
     * place while the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The exit-deeplink values are cleared only in the stage-change flow, and only if
        // preferenceManager is still set.
        if (forStageChange) {
            val pManager = preferenceManager
            if (pManager != null) {
                (pManager as AppPreferences).clearExitDeeplink()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Outside the stage-change flow, and unless back was pressed or saving was skipped, the
        // stored profile is replaced with a new one at stage "ttc" and screen 2. Only userGender
        // is carried over; other stored fields such as days_last_period, mcycle, lmpDate or
        // nonTtcStageOption take the defaults of a new TempOnboardingData, even in the non_ttc
        // flow.
        if (!skipSave && !forStageChange && !backPressed) {
            val data = TempOnboardingData()
            data.stage = "ttc"
            data.screen = 2
            data.userGender = (preferenceManager as AppPreferences).onboardingProfile
                .userGender
            (preferenceManager as AppPreferences).onboardingProfile = data
        }
        super.onPause()
    }

    override fun onResume() {
        // Logs viewed_mcycle_period_screen_new on every resume, with the same exit-deeplink fields
        // as initViews.
        super.onResume()
        val bundle = Bundle()
        bundle.putString("entry_source", (preferenceManager as AppPreferences).exitDeeplinkEntrySource)
        bundle.putString("parent", (preferenceManager as AppPreferences).exitDeeplinkEntrySource)
        bundle.putInt("exit_deeplink_path", (preferenceManager as AppPreferences).exitDeeplinkPath)
        bundle.putString(
            "exit_deeplink_value",
            (preferenceManager as AppPreferences).exitDeeplinkValue
        )
        (this.chatClient as AnalyticsTracker)
            .logEvent(
                "viewed_mcycle_period_screen_new",
                bundle
            )
    }

    // While notification permission is still missing, sends the onboarding details first;
    // otherwise goes straight to login.
    fun requestNotificationPermission() {
        // Three checks must all pass before any data is sent: API 33 or later, the notification
        // popup not yet shown, and POST_NOTIFICATIONS not granted. Failing any one of them
        // launches login with source "GetBabyInfo" and the forward transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!(preferenceManager as AppPreferences).isNotifPopupShown) {
                if (Objects.requireNonNull(currentActivity).checkSelfPermission(
                        Manifest.permission.POST_NOTIFICATIONS
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    (preferenceManager as AppPreferences).notifPermissionPopupAvailable = false
                    // The map starts with the ANDROID_ID device id, a fixed app version string,
                    // and the phone's manufacturer and model.
                    val cartMap: HashMap<String, Any?> = HashMap()
                    cartMap["device_id"] = Settings.Secure.getString(
                        activityContext
                            .contentResolver, Settings.Secure.ANDROID_ID
                    )
                    cartMap["appversion"] = "10757"
                    cartMap["phn_manufacturer"] =
                        android.os.Build.MANUFACTURER
                    cartMap["phn_model"] = android.os.Build.MODEL
                    val freeGift = (preferenceManager as AppPreferences).onboardingFreebieProduct
                    // term_id is added only when a freebie product and its offerData are both
                    // stored.
                    if (freeGift != null && freeGift.offerData != null) {
                        cartMap["term_id"] = freeGift.offerData.term_id.toString()
                    }
                    // Language, gender, nux and stage fields are added only when onboardingData
                    // and its stage are non-null; otherwise only the device fields and term_id are
                    // sent.
                    if (onboardingData != null && onboardingData!!.stage != null) {
                        // The stored language code is lowercased with the default locale. hi, bn,
                        // te, ta, kn and ml map to "2" through "7"; anything else, including an
                        // unknown code, maps to "1" and the english user property.
                        when ((preferenceManager as AppPreferences).selectedLanguage.lowercase(
                            Locale.getDefault()
                        )) {
                            "hi" -> {
                                cartMap["user_language"] = "2"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "hindi")
                            }

                            "bn" -> {
                                cartMap["user_language"] = "3"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "bangla")
                            }

                            "te" -> {
                                cartMap["user_language"] = "4"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "telugu")
                            }

                            "ta" -> {
                                cartMap["user_language"] = "5"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "tamil")
                            }

                            "kn" -> {
                                cartMap["user_language"] = "6"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "kannada")
                            }

                            "ml" -> {
                                cartMap["user_language"] = "7"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "malayalam")
                            }

                            else -> {
                                cartMap["user_language"] = "1"
                                (chatClient as AnalyticsTracker).setUserProperty("language", "english")
                            }
                        }
                        cartMap["user_gender"] = onboardingData!!.userGender
                        // offerOrderId holds JSON that Gson parses as RequestNuxBody. Malformed
                        // JSON makes Gson throw, and nothing here catches it. nux_extra_value is
                        // sent only when extra_values is non-empty.
                        if ((preferenceManager as AppPreferences).offerOrderId != null &&
                            !(preferenceManager as AppPreferences).offerOrderId.isEmpty()
                        ) {
                            val gson = Gson()
                            val nuxBody = gson.fromJson(
                                (preferenceManager as AppPreferences)
                                    .offerOrderId,
                                RequestNuxBody::class.java
                            ) as RequestNuxBody
                            if (nuxBody.extra_values != null && !nuxBody
                                    .extra_values.isEmpty()
                            ) {
                                cartMap["nux_extra_value"] = nuxBody.extra_values
                            }
                        }
                        // Stage-specific fields: pregnant sends due_date; mother sends
                        // date_of_birth and baby_gender; non_ttc and any other stage send the
                        // optional lmp_date and both counters as strings, and non_ttc also sends
                        // nonTtcQuestion. An unrecognised stage is reported as "ttc".
                        when (onboardingData!!.stage) {
                            "pregnant" -> {
                                cartMap["stage"] = "pregnant"
                                cartMap["due_date"] = onboardingData!!.dueDate
                            }

                            "mother" -> {
                                cartMap["stage"] = "mother"
                                cartMap["date_of_birth"] = onboardingData!!.dob
                                cartMap["baby_gender"] = onboardingData!!.gender
                            }

                            "non_ttc" -> {
                                cartMap["stage"] = "non_ttc"
                                if (onboardingData!!.lmpDate != null) {
                                    cartMap["lmp_date"] = onboardingData!!.lmpDate
                                }
                                cartMap["days_last_period"] =
                                    onboardingData!!.days_last_period.toString()
                                cartMap["mcycle"] = onboardingData!!.mcycle.toString()
                                cartMap["nonTtcQuestion"] =
                                    onboardingData!!.nonTtcStageOption
                            }

                            else -> {
                                cartMap["stage"] = "ttc"
                                if (onboardingData!!.lmpDate != null) {
                                    cartMap["lmp_date"] = onboardingData!!.lmpDate
                                }
                                cartMap["days_last_period"] =
                                    onboardingData!!.days_last_period.toString()
                                cartMap["mcycle"] = onboardingData!!.mcycle.toString()
                            }
                        }
                    }
                    // The returned LiveData is observed for this activity's lifecycle by a
                    // ScreenChangeObserver with code 8, which receives the reply.
                    viewModel.fetchCart(cartMap).observe(
                        this,
                        ScreenChangeObserver(
                            this,
                            8
                        )
                    )
                } else {
                    LoginActivitySeperatedV2.launch(activityContext, "GetBabyInfo", false)
                    overridePendingTransition(
                        R.anim.enter_foward_transiton,
                        R.anim.exit_foward_transition
                    )
                }
            } else {
                LoginActivitySeperatedV2.launch(activityContext, "GetBabyInfo", false)
                overridePendingTransition(
                    R.anim.enter_foward_transiton,
                    R.anim.exit_foward_transition
                )
            }
        } else {
            LoginActivitySeperatedV2.launch(activityContext, "GetBabyInfo", false)
            overridePendingTransition(
                R.anim.enter_foward_transiton,
                R.anim.exit_foward_transition
            )
        }
    }

    /**
     * Selects the first option: radioOne is checked and rootLayout gets the selected border.
     * Setting a background drawable can replace a view's padding with the drawable's own, so all
     * three rows are padded again afterwards. The answer stored is textTwo's text.
     */
    fun selectOptionOne() {
        binding.radioOne.isChecked = true
        binding.radioTwo.isChecked = false
        binding.radioThree.isChecked = false
        binding.rootLayout.background =
            getDrawable(R.drawable.rect_round_border_selected)
        binding.footerLayout.background =
            getDrawable(R.drawable.rect_rounded_border_unselected)
        binding.optionLayout.background =
            getDrawable(R.drawable.rect_rounded_border_unselected)
        binding.cardContainer.setCardBackgroundColor(
            resources.getColor(
                R.color
                    .colorPrimary
            )
        )
        binding.shimmerLayout.startShimmer()
        binding.footerLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        binding.optionLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        binding.rootLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        onboardingData!!.nonTtcStageOption = binding.textTwo.text.toString()
    }

    /**
     * Selects the second option: radioTwo is checked, optionLayout gets the selected border, and
     * the answer stored is vectorText's text. It follows the same steps as selectOptionOne.
     */
    fun selectOptionTwo() {
        binding.radioOne.isChecked = false
        binding.radioTwo.isChecked = true
        binding.radioThree.isChecked = false
        binding.optionLayout.background =
            getDrawable(R.drawable.rect_round_border_selected)
        binding.footerLayout.background =
            getDrawable(R.drawable.rect_rounded_border_unselected)
        binding.rootLayout.background =
            getDrawable(R.drawable.rect_rounded_border_unselected)
        binding.cardContainer.setCardBackgroundColor(
            resources.getColor(
                R.color
                    .colorPrimary
            )
        )
        binding.shimmerLayout.startShimmer()
        binding.footerLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        binding.optionLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        binding.rootLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        onboardingData!!.nonTtcStageOption = binding.vectorText.text.toString()
    }

    /**
     * Selects the third option: radioThree is checked, footerLayout gets the selected border, and
     * the answer stored is textThree's text.
     */
    fun selectOptionThree() {
        binding.radioOne.isChecked = false
        binding.radioTwo.isChecked = false
        binding.radioThree.isChecked = true
        binding.footerLayout.background =
            getDrawable(R.drawable.rect_round_border_selected)
        binding.optionLayout.background =
            getDrawable(R.drawable.rect_rounded_border_unselected)
        binding.rootLayout.background =
            getDrawable(R.drawable.rect_rounded_border_unselected)
        binding.cardContainer.setCardBackgroundColor(
            resources.getColor(
                R.color
                    .colorPrimary
            )
        )
        binding.shimmerLayout.startShimmer()
        binding.footerLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        binding.optionLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        binding.rootLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        onboardingData!!.nonTtcStageOption = binding.textThree.text.toString()
    }

    /**
     * Shows only stepperOne and its label. The female wording is chosen only for an exact,
     * case-sensitive "female"; any other value gets the father wording.
     */
    fun showCycleFirstPage() {
        isSecondQuestion = false
        if (onboardingData!!.userGender.equals("female")) {
            binding.textOne.setText(R.string.text_how_long_is_your_menstrual_cycle)
        } else {
            binding.textOne.setText(R.string.text_how_long_is_your_menstrual_cycle_father)
        }
        binding.textFour.setText(R.string.text_how_long_is_your_menstrual_cycle_sub_new)
        binding.stepperOne.setVisibility(View.VISIBLE)
        binding.labelOne.setVisibility(View.VISIBLE)
        binding.stepperTwo.setVisibility(View.GONE)
        binding.labelTwo.setVisibility(View.GONE)
        binding.shimmerLayout.startShimmer()
    }

    /**
     * Shows only stepperTwo and its label, with the same gender rule as the first page;
     * isSecondQuestion lets back return to the first page.
     */
    fun showCycleSecondPage() {
        isSecondQuestion = true
        if (onboardingData!!.userGender.equals("female")) {
            binding.textOne.setText(R.string.text_how_long_is_your_menstrual_cycle2)
        } else {
            binding.textOne.setText(R.string.text_how_long_is_your_menstrual_cycle2_father)
        }
        binding.textFour.setText(R.string.text_how_long_is_your_menstrual_cycle2_sub_new)
        binding.stepperOne.setVisibility(View.GONE)
        binding.labelOne.setVisibility(View.GONE)
        binding.stepperTwo.setVisibility(View.VISIBLE)
        binding.labelTwo.setVisibility(View.VISIBLE)
        binding.shimmerLayout.startShimmer()
    }

    /**
     * Attaches the days picker listener with index DEFAULT_INDEX (0). The stepper's current value
     * is stored as days_last_period and saved right away, so a default is kept even if the user
     * never touches it.
     */
    fun setupDaysCounter() {
        binding.stepperOne
            .setListener(LmpNumberPickerListener(this, DEFAULT_INDEX))
        onboardingData!!.days_last_period = binding.stepperOne.counterValue
        (preferenceManager as AppPreferences).onboardingProfile = onboardingData
    }

    /**
     * Same as setupDaysCounter, but with picker index 1, and the value is stored in mcycle.
     */
    fun setupCycleCounter() {
        binding.stepperTwo
            .setListener(LmpNumberPickerListener(this, 1))
        onboardingData!!.mcycle = binding.stepperTwo.counterValue
        (preferenceManager as AppPreferences).onboardingProfile = onboardingData
    }

    /**
     * Passes the profile as read back from preferences, not the onboardingData field, so unsaved
     * changes to the field are not included.
     */
    fun startHomeDataService() {
        val homeDataLoadService = Intent(this, HomeDataLoadService::class.java)
        homeDataLoadService.putExtra(
            "onboardingData",
            (preferenceManager as AppPreferences).onboardingProfile
        )
        startService(homeDataLoadService)
    }

    companion object {
        /**
         * Picker index of the days stepper; the cycle stepper uses 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The ButterKnife binding's click names for the three cycle options. The data binding holds
     * llRegular, llIrRegular and llDontKonw as footerLayout, optionLayout and rootLayout, and
     * rbRegular, rbIrRegular and rbDontKnow as radioThree, radioTwo and radioOne; their
     * LmpNavigationClickListener arms select option three, two and one.
     */
    fun regular() = selectOptionThree()

    fun irRegular() = selectOptionTwo()

    fun dontKnow() = selectOptionOne()

    /**
     * The radio variants map exactly like the row variants, so tapping a row or its radio gives
     * the same selection.
     */
    fun radioRegular() = selectOptionThree()

    fun radioIrRegular() = selectOptionTwo()

    fun radioDontKnow() = selectOptionOne()
}
