package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import anim.AnimationEndListener
import app.cart.BaseActivity
import app.jobs.ResourceUtil
import app.tracker.CacheStore
import callbacks.ResultCallback
import coupon.ui.ClickRouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landeno.dalnolor.calendar.util.setMidNight
import androidx.core.content.ContextCompat
import app.dispatch9.TaskDispatcher
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityGetBabyInfoNewBinding
import app.pip.AnimationEndCallback as HandGuideListener
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.ShowHandAnimOnbCal
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.PostedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import app.onboarding.listeners.BabyInfoClickListener
import app.onboarding.listeners.BabyInfoDateChangeListener
import app.onboarding.listeners.DateDialogClickListener
import app.analytics.params.HomeCardUtils
import app.suspend.CollectionUtils
import androidx.core.view.WindowCompat

class GetBabyInfo : BaseActivity(), ActivityCallbacks {
    val calendar: Calendar = Calendar.getInstance()
    lateinit var binding : ActivityGetBabyInfoNewBinding
    lateinit var viewModel: SmsViewModel
    lateinit var shakeAnimation: Animation

    @JvmField
    var onboardingData: TempOnboardingData? = null
    @JvmField
    var pageType: String? = null
    @JvmField
    var gender: String? = null
    /**
     * Empty until a date is picked. It is saved as dob, dueDate or lmpDate according to the page
     * type.
     */
    var selectedDate = ""
    /**
     * 0 means no exit dialog yet, 1 means the dialog was shown, 2 means the skip was handled.
     */
    var dialogState = 0
    @JvmField
    var isDataSaved = false
    @JvmField
    var isForStageChange = false
    var isFromP2m = false
    var isFromTracker = false
    var isSkipRequested = false
    var isForEditInfo = false
    var isDobNoGender = false

    lateinit var firebaseConfig : FirebaseConfig
    lateinit var showHandAnimConfig: ShowHandAnimOnbCal
    var isLoadPending = false
    var showPregnancyMascot = false
    @JvmField
    var isReady = false
    @JvmField
    var isFirstLaunch = false


    companion object {
        const val DEFAULT_INT_CONSTANT = 0

        @JvmStatic
        fun startFromNotification(context: Context, pageType: String): Intent {
            val bundle = ResourceUtil.bundleStringBool("pageType", pageType, "IS_COMING_FROM_NOTIFICATION", true)
            val intent = Intent(context, GetBabyInfo::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtras(bundle)
            }
            context.startActivity(intent)
            return intent
        }

        @JvmStatic
        fun startForEditInfo(context: Context, pageType: String) {
            val bundle = ResourceUtil.bundleStringBool("pageType", pageType, "FOR_STAGE_CHANGE", true)
            bundle.putBoolean("FOR_EDIT_INFO", true)
            val intent = Intent(context, GetBabyInfo::class.java).apply {
                // NEW_TASK together with CLEAR_TASK makes this screen the root of a fresh task, so
                // nothing sits behind it on Back.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromTracker(context: Context) {
            val bundle = ResourceUtil.bundleStringBool("pageType", "DOB", "FOR_STAGE_CHANGE", true)
            bundle.putBoolean("IS_FROM_TRACKER", true)
            val intent = Intent(context, GetBabyInfo::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromP2m(context: Context) {
            val bundle = ResourceUtil.bundleStringBool("pageType", "DOB", "FOR_STAGE_CHANGE", true)
            bundle.putBoolean("IS_FROM_P2M", true)
            val intent = Intent(context, GetBabyInfo::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithPageType(context: Context, pageType: String, isForStageChange: Boolean) {
            val bundle = ResourceUtil.bundleStringBool("pageType", pageType, "FOR_STAGE_CHANGE", isForStageChange)
            val intent = Intent(context, GetBabyInfo::class.java).apply {
                // Only NEW_TASK is set here, so an existing task is kept rather than cleared.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun intentForP2mDob(context: Context): Intent {
            val bundle = ResourceUtil.bundleStringBool("pageType", "DOB", "FOR_STAGE_CHANGE", true)
            bundle.putBoolean("IS_FROM_P2M", true)
            return Intent(context, GetBabyInfo::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
        }

        @JvmStatic
        fun createPageIntent(context: Context, pageType: String?, isForStageChange: Boolean): Intent {
            val bundle = ResourceUtil.bundleStringBool("pageType", pageType, "FOR_STAGE_CHANGE", isForStageChange)
            return Intent(context, GetBabyInfo::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
        }

        @JvmStatic
        fun createTtcEditIntent(context: Context): Intent {
            val bundle = ResourceUtil.bundleStringBool("pageType", "Ttc", "FOR_STAGE_CHANGE", true)
            bundle.putBoolean("FOR_EDIT_INFO", true)
            return Intent(context, GetBabyInfo::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
        }

        /**
         * Plays with animatePulseOut. It scales from 1.15 back to 1 and moves to 5 px down over
         * 300 ms. The single translation value animates from the current translation, so after
         * animatePulseOut it travels from -50 to 5.
         */
        @JvmStatic
        fun animatePulseIn(editIcon: ImageView) {
            val params = editIcon.layoutParams as LayoutParams
            params.topToTop = 0
            params.startToStart = 0
            params.endToEnd = 0
            // Assigning layoutParams back is what makes the changed constraints take effect.
            editIcon.layoutParams = params

            val scaleX = ObjectAnimator.ofFloat(editIcon, View.SCALE_X, 1.15f, 1f)
            val scaleY = ObjectAnimator.ofFloat(editIcon, View.SCALE_Y, 1.15f, 1f)
            val translateY = ObjectAnimator.ofFloat(editIcon, View.TRANSLATION_Y, 5f)

            val animatorSet = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                playTogether(scaleX, scaleY, translateY)
                duration = 300
                start()
            }
        }

        @JvmStatic
        fun animatePulseOut(editIcon: ImageView) {
            val params = editIcon.layoutParams as LayoutParams
            params.startToStart = 0
            params.endToEnd = 0
            editIcon.layoutParams = params

            // With the pivot at the top-left corner, the 1.15 scale grows right and down, not
            // around the centre.
            editIcon.pivotX = 0f
            editIcon.pivotY = 0f

            val scaleX = ObjectAnimator.ofFloat(editIcon, View.SCALE_X, 1f, 1.15f)
            val scaleY = ObjectAnimator.ofFloat(editIcon, View.SCALE_Y, 1f, 1.15f)
            val translateY = ObjectAnimator.ofFloat(editIcon, View.TRANSLATION_Y, -50f)

            val animatorSet = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300
                playTogether(scaleX, scaleY, translateY)
                start()
            }
        }
    }

    override fun getStripData(): StripData {
        val strip = StripData().apply { screenName = "GetBabyInfo" }
        strip.sharedPreferences = preferenceManager
        strip.isFromlogin = false
        return strip
    }

    override fun finish() {
        // The back transition is applied after super.finish so it replaces the default exit
        // animation.
        super.finish()
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
    }

    override fun onBackPressed() {
        // While on the DOB date step (gender menu hidden), Back restores the gender step in place
        // instead of leaving. DOBNoGender and tracker launches have no gender step to return to,
        // so they fall through to the default Back.
        if (pageType == "DOB" && !binding.llPageChange.isShown) {
            if (isDobNoGender) {
                super.onBackPressed()
            } else {
                if (!isFromTracker) {
                    binding.llPageChange.visibility = View.VISIBLE
                    binding.flCalendar.visibility = View.GONE
                    binding.tvSelectedDate.text = ""
                    binding.clDateStrip.visibility = View.GONE
                    binding.btnDone.visibility = View.VISIBLE
                    binding.clPregnancyDays.visibility = View.GONE
                    binding.tvHeading.text = getString(R.string.get_baby_info_screen_title)
                    HomeCardUtils.setStatusBarColorCompat(R.color.mother_life, this)
                    binding.topCl.setBackgroundColor(ContextCompat.getColor(this, R.color.mother_life))
                    binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_mother_gender_screen))
                    binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.male_bg_svg_top))
                    binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                    binding.llSmartLiner.startShimmer()
                    binding.btnDone.alpha = 1f
                    return
                }
                super.onBackPressed()
            }
            return
        }
        // Stage-change and edit flows close on Back without the exit dialog or the back-button
        // analytics.
        if (isForStageChange) {
            super.onBackPressed()
            return
        }
        if (pageType == "DOB") {
            (chatClient).trackBackButton("dob_gender_screen", "")
        } else if (pageType == "Pregnancy") {
            (chatClient).trackBackButton("due_date_screen", "")
        } else {
            (chatClient).trackBackButton("lmp_date_screen", "")
        }
        // dialogState moves 0 → 1 → 2. The first Back shows the exit dialog. A second Back while
        // it is 1 counts as a skip. Any Back after that calls finishAffinity.
        if (dialogState == 0) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.back_dialog_get_baby_info_new)
            ResourceUtil.setWindowBackgroundColor(0, dialog.window)
            // Activity.display exists only from API 30 (R). Older versions use
            // WindowManager.defaultDisplay. The dialog root is stretched to the display width when
            // a display is available.
            val display: Display? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                (activityContext.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activityContext.display
            } else {
                (activityContext.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            }
            val size = Point()
            dialog.setCanceledOnTouchOutside(false)
            val tvHeading = dialog.findViewById<TextView>(R.id.tv_Heading)
            val tvSubHeading = dialog.findViewById<TextView>(R.id.tv_SubHeading)
            val tvExplore = dialog.findViewById<TextView>(R.id.tvExplore)
            val tvGoBack = dialog.findViewById<TextView>(R.id.tvGoBack)
            val mainParent = dialog.findViewById<ConstraintLayout>(R.id.mainParentCl)

            if (display != null) {
                display.getSize(size)
                val params = mainParent.layoutParams
                params.width = size.x
                mainParent.layoutParams = params
            }
            if (pageType == "DOB") {
                chatClient.trackPopupViewed("dob_gender_screen")
                chatClient.trackOnboardingPopupViewed("babydob_selection", "enter_details_mother", onboardingData!!.userGender)
                tvHeading.setText(if (onboardingData!!.userGender == "female") R.string.text_dialog_title_mother else R.string.text_dialog_title_father)
                tvSubHeading.setText(if (onboardingData!!.userGender == "female") R.string.text_dialog_body_mother else R.string.text_dialog_body_father)
                tvExplore.setText(R.string.text_dialog_yes_option_mother)
            } else if (pageType == "Pregnancy") {
                chatClient.trackPopupViewed("due_date_screen")
                chatClient.trackOnboardingPopupViewed("duedate_selection", "select_week_pregnant", onboardingData!!.userGender)
                tvHeading.setText(if (onboardingData!!.userGender == "female") R.string.text_dialog_title_pregnant else R.string.text_dialog_title_pregnant_father)
                // Hindi users in variant A see this fixed Hindi text in place of the string
                // resources, whatever the user gender.
                if (preferenceManager.selectedLanguage.equals("hi", ignoreCase = true) && preferenceManager.isShowVariantA) {
                    tvSubHeading.text = "अपने गर्भावस्था महीने का चयन करें"
                    tvExplore.text = "महीना चुनिए"
                } else {
                    tvSubHeading.setText(if (onboardingData!!.userGender == "female") R.string.text_dialog_body_pregnant else R.string.text_dialog_body_pregnant_father)
                    tvExplore.setText(R.string.text_dialog_yes_option_pregnant)
                }
            } else {
                tvGoBack.setText(R.string.text_go_bakc)
                chatClient.trackPopupViewed("lmp_date_screen")
                chatClient.trackOnboardingPopupViewed("period_date_selection", "explore_mylo_ttc", onboardingData!!.userGender)
            }
            tvGoBack.setOnClickListener(DateDialogClickListener(this, dialog, 0))
            tvExplore.setOnClickListener(DateDialogClickListener(this, dialog, 1))
            dialog.show()
            dialogState = 1
            return
        }
        // The second Back is treated as a skip. isSkipRequested stops onPause from replacing the
        // saved profile. TTC users go on to the data service and the notification or login flow,
        // and every other page type closes the app's task.
        if (dialogState == 1) {
            dialogState = 2
            isSkipRequested = true
            if (pageType.equals("ttc", ignoreCase = true)) {
                binding.pbStageChange.visibility = View.VISIBLE
                startDataLoadService(onboardingData)
                handleNotificationFlow()
                return
            }
            finishAffinity()
            return
        }
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window.setStatusBarColor works only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS clear. The per-stage status bar colours set later depend on
        // both.
        WindowCompat.getInsetsController(getWindow(), getWindow().decorView).isAppearanceLightStatusBars = false
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // These are set before super.onCreate. binding and shakeAnimation are read only after it
        // returns.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityGetBabyInfoNewBinding
        shakeAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.vibrate_linear)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // Hides the keyboard before acting as Back. Without a focused view there is no window
            // token and nothing to hide.
            val focusedView = currentFocus
            if (focusedView != null) {
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * This runs only when leaving the TTC page without saving, skipping or changing stage. The
     * stored profile is replaced with a fresh TTC one at screen 1, and the earlier dates are
     * dropped.
     */
    override fun onPause() {
        if (!isDataSaved && !isForStageChange && !isSkipRequested && pageType == "Ttc") {
            val data = TempOnboardingData()
            data.stage = "ttc"
            data.screen = 1
            // userGender is read from the old profile before the assignment below replaces it.
            data.userGender = (preferenceManager).onboardingProfile.userGender
            (preferenceManager).onboardingProfile = data
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("entry_source", (preferenceManager).exitDeeplinkEntrySource)
        bundle.putString("parent", (preferenceManager).exitDeeplinkEntrySource)
        bundle.putInt("exit_deeplink_path", (preferenceManager).exitDeeplinkPath)
        bundle.putString("exit_deeplink_value", (preferenceManager).exitDeeplinkValue)
        bundle.putString("screen_name", "baby_info")
        // The bundle is built first, but nothing is logged while pageType is null or empty. Any
        // type other than DOB or Pregnancy logs the LMP screen view.
        if (pageType == null || pageType!!.isEmpty()) {
            return
        }
        if (pageType == "DOB") {
            chatClient.logEvent("viewed_baby_dob", bundle)
        } else if (pageType == "Pregnancy") {
            chatClient.logEvent("viewed_due_date_screen", bundle)
        } else {
            chatClient.logEvent("viewed_lmp_date_screen", bundle)
        }
    }

    override fun onDestroy() {
        // The exit deeplink is cleared only for stage-change launches.
        if (isForStageChange && (preferenceManager) != null) {
            (preferenceManager).clearExitDeeplink()
        }
        super.onDestroy()
    }

    /**
     * Runs only when remote config enables it and the launch is not a stage change. The calendar
     * is dimmed to 20% alpha under the overlay, and the animation plays forward and back the
     * configured number of times.
     */
    fun startHandGuideAnimation() {
        if (showHandAnimConfig.enable && !isForStageChange) {
            binding.calendar.alpha = 0.2f
            binding.llAnim.visibility = View.VISIBLE
            binding.animationView.repeatMode = ValueAnimator.REVERSE
            binding.animationView.repeatCount = showHandAnimConfig.repeating_count
            // The due-date page uses the left-swipe animation. Every other page type uses the
            // general guide animation.
            if (pageType == "Pregnancy") {
                binding.animationView.setAnimation(R.raw.left_swipe)
            } else {
                binding.animationView.setAnimation(R.raw.guide_onboarding_animation_lottie)
            }
            binding.animationView.addLottieOnCompositionLoadedListener(HandGuideListener(this, 5));
            binding.animationView.addAnimatorListener(AnimationEndListener(this, 9));
            binding.llAnim.setOnClickListener(ClickRouter(this, 15))
        }
    }

    /**
     * Continue looks enabled only when timeText is longer than 5 characters. The DOB page also
     * needs a non-null gender. Otherwise the button shows the disabled colour and the shimmer
     * stops.
     */
    fun updateContinueButtonState() {
        if (pageType == "DOB") {
            if (gender != null && binding.tvSelectedDate.text.toString().length > 5) {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding.llSmartLiner.startShimmer()
            } else {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.llSmartLiner.stopShimmer()
            }
        } else if (pageType == "Pregnancy") {
            if (binding.tvSelectedDate.text.toString().length > 5) {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding.llSmartLiner.startShimmer()
            } else {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.llSmartLiner.stopShimmer()
            }
        } else {
            if (binding.tvSelectedDate.text.toString().length > 5) {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding.llSmartLiner.startShimmer()
            } else {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.llSmartLiner.stopShimmer()
            }
        }
    }

    /**
     * On API 33+, when the notification popup has not been shown, POST_NOTIFICATIONS is not
     * granted and the session is not TTC, the onboarding data is posted through the view model.
     * Every other case goes straight to the login screen.
     */
    fun handleNotificationFlow() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) once the permission is held.
        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), hence the version check first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !(preferenceManager).isNotifPopupShown
            && currentActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0
            && !SessionManager2.getInstance(this).isTtc()) {

            (preferenceManager).setNotifPermissionPopupAvailable(false)
            val hashMap: HashMap<String, String> = HashMap<String, String>()
            hashMap["device_id"] = Settings.Secure.getString(activityContext.contentResolver, Settings.Secure.ANDROID_ID)
            hashMap["appversion"] = "10757"
            hashMap["phn_manufacturer"] = android.os.Build.MANUFACTURER
            hashMap["phn_model"] = android.os.Build.MODEL

            val freebieOffer = (preferenceManager).onboardingFreebieProduct?.offerData
            freebieOffer?.let {
                hashMap["term_id"] = it.term_id.toString()
            }

            // Language, gender and stage fields are added only when onboardingData and its stage
            // are non-null. Otherwise the request carries just the device and freebie fields.
            onboardingData?.let { data ->
                data.stage?.let { stage ->
                    when ((preferenceManager).selectedLanguage.lowercase(Locale.getDefault())) {
                        "bn" -> {
                            hashMap["user_language"] = "3"
                            chatClient.setUserProperty("language", "bangla")
                        }
                        "hi" -> {
                            hashMap["user_language"] = "2"
                            chatClient.setUserProperty("language", "hindi")
                        }
                        "kn" -> {
                            hashMap["user_language"] = "6"
                            chatClient.setUserProperty("language", "kannada")
                        }
                        "ml" -> {
                            hashMap["user_language"] = "7"
                            chatClient.setUserProperty("language", "malayalam")
                        }
                        "ta" -> {
                            hashMap["user_language"] = "5"
                            chatClient.setUserProperty("language", "tamil")
                        }
                        "te" -> {
                            hashMap["user_language"] = "4"
                            chatClient.setUserProperty("language", "telugu")
                        }
                        else -> {
                            hashMap["user_language"] = "1"
                            chatClient.setUserProperty("language", "english")
                        }
                    }
                    hashMap["user_gender"] = data.userGender

                    val nuxExtraValueJson = (preferenceManager).offerOrderId
                    // A null or empty stored value adds no nux_extra_value field, and neither does
                    // a body whose extra_values is empty.
                    if (!nuxExtraValueJson.isNullOrEmpty()) {
                        val requestNuxBody = Gson().fromJson(nuxExtraValueJson, RequestNuxBody::class.java) as RequestNuxBody
                        if (!requestNuxBody.extra_values.isNullOrEmpty()) {
                            hashMap["nux_extra_value"] = requestNuxBody.extra_values
                        }
                    }

                    // "non_ttc" also sends the non-TTC answer. Any stage other than pregnant,
                    // mother or non_ttc is sent as "ttc". lmp_date is left out when the date is
                    // null.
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
                            data.lmpDate?.let {
                                hashMap["lmp_date"] = it
                            }
                            hashMap["days_last_period"] = data.days_last_period.toString()
                            hashMap["mcycle"] = data.mcycle.toString()
                            hashMap["nonTtcQuestion"] = data.nonTtcStageOption
                        }
                        else -> {
                            hashMap["stage"] = "ttc"
                            data.lmpDate?.let {
                                hashMap["lmp_date"] = it
                            }
                            hashMap["days_last_period"] = data.days_last_period.toString()
                            hashMap["mcycle"] = data.mcycle.toString()
                        }
                    }
                }
            }

            viewModel.fetchCart(hashMap).observe(this, ScreenChangeObserver(this, 4))
            return
        }
        // This is the fallback whenever the permission flow above does not apply.
        LoginActivitySeperatedV2.launch(activityContext, "GetBabyInfo", false)
        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
    }

    /**
     * Sets up the calendar screen for pageType. A null pageType is first resolved to a value, then
     * this runs again. "DOBNoGender" is rewritten to "DOB" here, so every later check only ever
     * sees "DOB", "Pregnancy" or some other value, which is treated as the TTC/LMP page.
     */
    fun setupScreenForPageType() {
        if (pageType == null) {
            // Derive the page type from the saved stage, falling back to the launch extra; then set up the screen again
            try {
                // A null stored stage makes the !! throw, so the catch block, not the else branch,
                // handles a missing stage and falls back to the "pageType" launch extra.
                if (preferenceManager.onboardingProfile.stage!! == "mother") {
                    pageType = "DOB"
                } else if (preferenceManager.onboardingProfile.stage!! == "pregnant") {
                    pageType = "Pregnancy"
                } else {
                    pageType = "Ttc"
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                val extras = intent.extras
                pageType = extras?.getString("pageType")
            } finally {
                // The finally block runs on both the try and the catch path, so the screen is
                // built once with whichever value was derived.
                setupScreenForPageType()
            }
            return
        }
        when (pageType) {
            "DOB" -> {
                binding.tvDontKnow.visibility = View.INVISIBLE
                val onboardingProfile = (preferenceManager).onboardingProfile
                val savedGender = onboardingProfile?.gender
                // A gender of more than three characters ("male" is 4, "female" is 6) means the
                // gender was already chosen. The gender menu is skipped and the screen opens
                // straight on the date step. Null or shorter values show the gender menu instead.
                if (savedGender != null && savedGender.length > 3) {
                    gender = savedGender
                    val extras = intent.extras
                    // P2M launches take the colour from the onboarding profile gender. Other
                    // launches take it from the stored baby gender. Any value other than "male" or
                    // "female" leaves the default colours in place.
                    if (extras != null && extras.getBoolean("IS_FROM_P2M", false)) {
                        val genderFromProfile = (preferenceManager).onboardingProfile.gender
                        if (genderFromProfile != null && genderFromProfile == "male") {
                            HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)
                            binding.topCl.setBackgroundColor(ContextCompat.getColor(this, R.color.father_stage))
                            binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_stage_screen_male))
                        } else if (genderFromProfile != null && genderFromProfile == "female") {
                            HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)
                            binding.topCl.setBackgroundColor(ContextCompat.getColor(this, R.color.mother_stage))
                            binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_stage_screen_female))
                        }
                    } else {
                        val babyGender = SessionManager2.getInstance(this).getProfileField(AppConfigKeys.BABY_GENDER)
                        if (babyGender == "male") {
                            HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)
                            binding.topCl.setBackgroundColor(ContextCompat.getColor(this, R.color.father_stage))
                            binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_stage_screen_male))
                        } else if (babyGender == "female") {
                            HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)
                            binding.topCl.setBackgroundColor(ContextCompat.getColor(this, R.color.mother_stage))
                            binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_stage_screen_female))
                        }
                    }
                    showContinueButton()
                    binding.tvHeading.text = getString(R.string.get_baby_info_dob_screen_title)
                    binding.tvSubHeading.text = getString(R.string.subheading_baby_details_dob_screen)
                } else {
                    binding.llPageChange.visibility = View.VISIBLE
                    binding.tvHeading.text = getString(R.string.get_baby_info_screen_title)
                    HomeCardUtils.setStatusBarColorCompat(R.color.mother_life, this)
                    binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.mother_life))
                    binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.curve_mother_gender_screen))
                    binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baby_gender_wave_pattern_v2))
                }
                val instance = Calendar.getInstance()
                // A date of birth can be today at the latest, never in the future.
                binding.calendar.maxDate = instance.timeInMillis
            }
            "Pregnancy" -> {
                binding.tvDontKnow.visibility = View.VISIBLE
                binding.tvHeading.text = if (onboardingData!!.userGender == "female") getString(R.string.get_baby_info_due_date_screen_title) else getString(R.string.get_baby_info_due_date_screen_father_title)
                binding.tvSubHeading.text = if (onboardingData!!.userGender == "female") getString(R.string.get_baby_info_due_date_screen_subtitle) else getString(R.string.get_baby_info_due_date_screen_father_subtitle)
                binding.tvDontKnow.text = getString(R.string.get_baby_info_screen_bottom_cta)
                HomeCardUtils.setStatusBarColorCompat(R.color.pregnant_stage, this)
                binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.pregnant_stage))
                binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.curve_pregnant_screen))
                binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.pregnant_bg_svg))
                
                try {
                    CacheStore.getInstance(activityContext)
                    val jsonString = CacheStore.getString("OnboardIngPregnancyMascot")
                    if (!jsonString.isEmpty()) {
                        val jsonObject = Gson().fromJson(jsonString, JsonObject::class.java) as JsonObject
                        if (jsonObject.has("showPregMascot")) {
                            showPregnancyMascot = jsonObject.get("showPregMascot").asBoolean
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                binding.tvSelectedDate.text = ""
                binding.clDateStrip.visibility = View.INVISIBLE
                updateContinueButtonState()
                binding.tvDontKnow.visibility = View.VISIBLE
                binding.llSelectDate.visibility = View.GONE
                
                // The due-date range runs from now up to midnight today plus 280 days. That is 40
                // weeks (280 / 7), so a due date more than 40 weeks ahead cannot be picked.
                val instance = Calendar.getInstance()
                instance.setMidNight()
                instance.add(Calendar.DAY_OF_MONTH, 280)
                binding.calendar.maxDate = instance.timeInMillis
                // The minimum is 10 seconds (10000 ms) before now, so today itself stays inside
                // the selectable range.
                binding.calendar.minDate = System.currentTimeMillis() - 10000L
                showContinueButton()
            }
            "DOBNoGender" -> {
                // From here on the page behaves as "DOB" in every check. isDobNoGender records the
                // difference, so Back leaves the screen instead of returning to a gender menu.
                pageType = "DOB"
                gender = ""
                binding.tvHeading.text = getString(R.string.get_baby_info_dob_screen_title)
                binding.tvSubHeading.text = getString(R.string.subheading_baby_details_dob_screen)
                binding.tvDontKnow.visibility = View.INVISIBLE
                isDobNoGender = true
                // This overwrites the empty string set above. If the profile holds no baby gender,
                // gender becomes null again, and onContinueClicked then refuses to continue with
                // the no-gender toast.
                gender = SessionManager2.getInstance(this).getProfileField(AppConfigKeys.BABY_GENDER)
                if (gender == "male") {
                    HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)
                    binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.father_stage))
                    binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.curve_stage_screen_male))
                    binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.ic_mother_boy))
                } else if (gender != null && gender == "female") {
                    HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)
                    binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.mother_stage))
                    binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.curve_stage_screen_female))
                    binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.ic_mother_girl))
                }
                showContinueButton()
            }
            else -> {
                binding.tvHeading.setText(if (onboardingData!!.userGender == "female") R.string.text_When_did_your_last_period_start else R.string.text_When_did_your_last_period_start_father)
                binding.tvSubHeading.setText(R.string.text_When_did_your_last_period_start_sub_heading)
                if (isForEditInfo) {
                    binding.tvDontKnow.visibility = View.INVISIBLE
                } else {
                    binding.tvDontKnow.visibility = View.VISIBLE
                }
                binding.tvDontKnow.setText(R.string.text_i_dont_know)
                val instance = Calendar.getInstance()
                // A last-period date cannot be in the future.
                binding.calendar.maxDate = instance.timeInMillis
                instance.add(Calendar.DAY_OF_MONTH, -5)
                showContinueButton()
            }
        }
    }

    fun showContinueButton() {
        binding.llPageChange.visibility = View.GONE
        binding.tvHeading.visibility = View.VISIBLE
        binding.tvSubHeading.visibility = View.VISIBLE
        binding.tvSelectedDate.text = ""
        binding.clDateStrip.visibility = View.INVISIBLE
        binding.btnPost.text = getString(R.string.cta_continue)
        binding.btnDone.visibility = View.VISIBLE
        binding.calendar.visibility = View.VISIBLE
        binding.flCalendar.visibility = View.VISIBLE
    }

    /**
     * For DOB this is a two-tap flow. The first tap (frame hidden) moves from the gender menu to
     * the date step. The second tap, with the date step shown, validates the date and saves.
     */
    fun onContinueClicked() {
        if (pageType == "DOB") {
            // Only null blocks here. An empty-string gender passes this check.
            if (gender == null) {
                binding.llPageChange.startAnimation(shakeAnimation)
                CollectionUtils.showToast(this, getString(R.string.error_no_gender_selected))
                return
            }
            if (!binding.flCalendar.isShown) {
                binding.btnDone.setCardBackgroundColor(resources.getColor(R.color.btnDisabled))
                binding.llSmartLiner.stopShimmer()
                val analyticsBundle = Bundle()
                analyticsBundle.putString("entry_source", (preferenceManager).exitDeeplinkEntrySource)
                analyticsBundle.putString("parent", (preferenceManager).exitDeeplinkEntrySource)
                analyticsBundle.putInt("exit_deeplink_path", (preferenceManager).exitDeeplinkPath)
                analyticsBundle.putString("exit_deeplink_value", (preferenceManager).exitDeeplinkValue)
                analyticsBundle.putString("screen_name", "baby_info")
                chatClient.logEvent("viewed_select_dob_screen", analyticsBundle)

                val ctaBundle = Bundle()
                ctaBundle.putString("cta", "continue")
                ctaBundle.putString("screen_name", "baby_gender")
                ctaBundle.putString("option", gender)
                chatClient.logEvent("clicked_cta", ctaBundle)

                binding.tvHeading.text = getString(R.string.get_baby_info_dob_screen_title)
                binding.tvSubHeading.text = getString(R.string.subheading_baby_details_dob_screen)
                if (gender != null && gender == "male") {
                    HomeCardUtils.setStatusBarColorCompat(R.color.father_stage, this)
                    binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.father_stage))
                    binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.curve_stage_screen_male))
                    binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.ic_mother_boy))
                } else if (gender != null && gender == "female") {
                    HomeCardUtils.setStatusBarColorCompat(R.color.mother_stage, this)
                    binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.mother_stage))
                    binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.curve_stage_screen_female))
                    binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.ic_mother_girl))
                }
                showContinueButton()
                return
            }
        }

        // Fewer than 5 characters in timeText counts as no date picked. updateContinueButtonState
        // enables the button only above 5, so a 5-character text is accepted here while the button
        // still looks disabled.
        if (binding.tvSelectedDate.text.toString().length < 5) {
            if (pageType == "DOB") {
                binding.flCalendar.startAnimation(shakeAnimation)
                CollectionUtils.showToast(this, getString(R.string.error_baby_date_of_birth))
                startHandGuideAnimation()
            } else if (pageType == "Pregnancy") {
                binding.flCalendar.startAnimation(shakeAnimation)
                startHandGuideAnimation()
                CollectionUtils.showToast(this, getString(R.string.error_due_date))
            } else {
                binding.flCalendar.startAnimation(shakeAnimation)
                CollectionUtils.showToast(this, getString(R.string.error_lmp_date))
            }
        } else {
            // An edit clears the cached due-date cards before the new date is stored.
            if (isForEditInfo) {
                (preferenceManager).clearDueDateCard()
                (preferenceManager).clearDueDateCardNew()
            }
            if (onboardingData == null) {
                onboardingData = TempOnboardingData()
            }
            val data = onboardingData!!
            val analyticsBundle = Bundle()
            analyticsBundle.putString("entry_source", (preferenceManager).exitDeeplinkEntrySource)
            analyticsBundle.putString("parent", (preferenceManager).exitDeeplinkEntrySource)
            analyticsBundle.putInt("exit_deeplink_path", (preferenceManager).exitDeeplinkPath)
            analyticsBundle.putString("exit_deeplink_value", (preferenceManager).exitDeeplinkValue)
            analyticsBundle.putString("screen_name", "baby_info")

            // A visible progress bar means a save is already running. Taps during that time are
            // ignored. isDataSaved keeps onPause from overwriting the profile just written.
            if (!binding.pbStageChange.isShown) {
                (preferenceManager).setProfileSave(true)
                isDataSaved = true

                if (pageType == "DOB") {
                    data.stage = "mother"
                    data.gender = gender
                    data.dob = selectedDate
                    chatClient.logEvent("save_dob_gender", analyticsBundle)
                    (preferenceManager).onboardingProfile = data
                    // Stage changes only update the server profile through
                    // updateProfileFromOnboarding. They skip the data-load service, the freebie
                    // screen and the notification flow.
                    if (isForStageChange) {
                        updateProfileFromOnboarding(data)
                        return
                    }
                    binding.pbStageChange.visibility = View.VISIBLE
                    chatClient.logEvent("saved_baby_dob", analyticsBundle)
                    startDataLoadService(data)
                    // With freebie products, the freebie screen opens after the data-load service
                    // has started, and handleNotificationFlow is not called from here.
                    if (AppHelpers.hasFreebieProducts(preferenceManager)) {
                        val freebieIntent = Intent(this, OnboardingFreebieActivity::class.java)
                        freebieIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(freebieIntent)
                        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                        return
                    }
                    handleNotificationFlow()
                } else if (pageType == "Pregnancy") {
                    data.stage = "pregnant"
                    data.dueDate = selectedDate
                    chatClient.logEvent("save_due_date", analyticsBundle)
                    (preferenceManager).onboardingProfile = data
                    if (isForStageChange) {
                        updateProfileFromOnboarding(data)
                        return
                    }
                    binding.pbStageChange.visibility = View.VISIBLE
                    startDataLoadService(data)
                    if (AppHelpers.hasFreebieProducts(preferenceManager)) {
                        val freebieIntent = Intent(this, OnboardingFreebieActivity::class.java)
                        freebieIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(freebieIntent)
                        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                        return
                    }
                    handleNotificationFlow()
                } else {
                    data.stage = "ttc"
                    data.lmpDate = selectedDate
                    chatClient.logEvent("save_lmp_date", analyticsBundle)
                    (preferenceManager).onboardingProfile = data
                    // The TTC path always continues to GetLmpDaysActivity, even for stage changes.
                    // The stage-change and edit flags are passed on to it.
                    val startIntent = Intent(this, GetLmpDaysActivity::class.java)
                    startIntent.putExtra("FOR_STAGE_CHANGE", isForStageChange)
                    startIntent.putExtra("FOR_EDIT_INFO", isForEditInfo)
                    startActivity(startIntent)
                    overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                }
            }
        }
    }

    /**
     * Sends the new stage and date to the server. stage and dateOfReference are read from the
     * session before the edit: the stored due date when pregnant, the stored DOB when mother,
     * otherwise "". They are handed to the callback together with newDate, so it gets both the old
     * and the new values.
     */
    fun updateProfileFromOnboarding(data: TempOnboardingData) {
        val commonUtil = SessionManager2.getInstance(this)
        val stage = commonUtil.stage
        val isPregnant = stage == "pregnant"
        var newDate: String? = ""
        val dateOfReference: String? = if (!isPregnant) {
            if (stage != "mother") "" else commonUtil.getProfileField(AppConfigKeys.DATE_OF_BIRTH)
        } else {
            commonUtil.getProfileField(AppConfigKeys.DUE_DATE)
        }
        binding.pbStageChange.visibility = View.VISIBLE
        val requestEditProfile = RequestEditProfile()
        val dataStage = data.stage
        // Only "mother" and "pregnant" fill stage and date. Any other stage sends a request with
        // at most the language and login type.
        if (dataStage != "pregnant") {
            if (dataStage == "mother") {
                requestEditProfile.stage = "mother"
                requestEditProfile.setDOB(selectedDate)
                requestEditProfile.gender = gender
                requestEditProfile.setIsFromP2M(isFromP2m)
                newDate = selectedDate
            }
        } else {
            requestEditProfile.stage = "pregnant"
            requestEditProfile.due_date = data.dueDate
            newDate = data.dueDate
        }

        // Only hi, bn and te get their own code here. Every other language, including the others
        // handled in handleNotificationFlow, is sent as 1.
        if (SessionManager2.getInstance(activityContext).isWebUserLoggedIn()) {
            if (preferenceManager.selectedLanguage.equals("hi", ignoreCase = true)) {
                requestEditProfile.user_language = 2
            } else if (preferenceManager.selectedLanguage.equals("bn", ignoreCase = true)) {
                requestEditProfile.user_language = 3
            } else if (preferenceManager.selectedLanguage.equals("te", ignoreCase = true)) {
                requestEditProfile.user_language = 4
            } else {
                requestEditProfile.user_language = 1
            }
        }

        if (SessionManager2.getInstance(this).loginTypeEnum == LoginType.SHOP_FIRST) {
            requestEditProfile.setLogin_type("shop_first_full")
        }
        notificationRepository.editProfile(requestEditProfile, ResultCallback(this, stage, data, dateOfReference, newDate, 23, false))
    }

    /**
     * The whole onboarding object goes to the service as an extra, so TempOnboardingData has to
     * stay storable in an Intent.
     */
    fun startDataLoadService(data: TempOnboardingData?) {
        val serviceIntent = Intent(this, HomeDataLoadService::class.java)
        serviceIntent.putExtra("onboardingData", data)
        startService(serviceIntent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_get_baby_info_new
    }

    /**
     * The order here matters. userGender is filled in before setupScreenForPageType runs, because
     * the Pregnancy and LMP branches read onboardingData!!.userGender. isForEditInfo is likewise
     * set before that call, because the LMP branch reads it.
     */
    override fun initViews() {
        binding = screenLayout as ActivityGetBabyInfoNewBinding
        firebaseConfig = TaskDispatcher.getInstance().config as FirebaseConfig
        onboardingData = (preferenceManager).onboardingProfile
        val viewModelProvider = androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = SmsViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the default key ViewModelProvider builds for a class. The instance is
        // therefore the same one a plain ViewModelProvider(...).get(SmsViewModel::class.java)
        // would return in this activity. Local and anonymous classes have no qualified name and
        // are rejected above.
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java) as SmsViewModel

        // A missing profile, and a profile without userGender, both get the gender from the
        // session's isMale flag. onboardingData is never null after this block.
        if (onboardingData == null) {
            onboardingData = TempOnboardingData()
            onboardingData!!.userGender = if (SessionManager2.getInstance(activityContext).isMale()) "male" else "female"
        } else if (onboardingData!!.userGender == null) {
            onboardingData!!.userGender = if (SessionManager2.getInstance(activityContext).isMale()) "male" else "female"
        }

        binding.tvHeading.text = getString(R.string.get_baby_info_screen_title)
        binding.topCl.setBackgroundColor(ContextCompat.getColor(this@GetBabyInfo, R.color.blessed_with))
        binding.ivCurve.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.curve_baby_gender_screen))
        binding.ivBgTop.setImageDrawable(ContextCompat.getDrawable(this@GetBabyInfo, R.drawable.male_bg_svg_top))
        binding.tvBoy.text = getString(R.string.get_baby_info_screen_boy)
        binding.tvGirl.text = getString(R.string.get_baby_info_screen_girl)
        binding.btnDone.visibility = View.VISIBLE
        binding.btnPost.text = getString(R.string.cta_continue)

        val extras = intent.extras
        if (extras != null && extras.getBoolean("FOR_EDIT_INFO", false)) {
            isForEditInfo = true
        }
        binding.cvBoy.setOnClickListener(BabyInfoClickListener(this, 0))
        binding.cvGirl.setOnClickListener(BabyInfoClickListener(this, 1))
        binding.btnDone.setOnClickListener(BabyInfoClickListener(this, 2))
        binding.tvDontKnow.setOnClickListener(BabyInfoClickListener(this, 3))

        showHandAnimConfig = firebaseConfig.show_hand_animation_onb_calendar
        if (pageType == null) pageType = extras?.getString("pageType")?.let { if (it == "pregnant") "Pregnancy" else it }
        setupScreenForPageType()
        // These flags are read only by later handlers (Back, continue, profile update), so setting
        // them after setupScreenForPageType does not change the first layout.
        if (extras != null && extras.getBoolean("FOR_STAGE_CHANGE", false)) {
            isForStageChange = true
        }
        if (extras != null && extras.getBoolean("IS_FROM_P2M", false)) {
            isFromP2m = true
        }
        if (extras != null && extras.getBoolean("IS_FROM_TRACKER", false)) {
            isFromTracker = true
        }
        // Stage-change launches neither log the gender-screen view nor reset the onboarding status
        // to "get_info".
        if (!isForStageChange) {
            chatClient.trackViewScreenId("viewed_select_gender_screen")
            (preferenceManager).setOnboardingStatus("get_info")
        }
        binding.calendar.setOnDateChangeListener(BabyInfoDateChangeListener(this, 1));
        // The delay comes from remote config and is applied even when the hand guide is disabled.
        val delayMillis = showHandAnimConfig.delay.toLong()
        Handler(Looper.getMainLooper()).postDelayed(PostedCallback(this, 1, 12), delayMillis)
    }

    /**
     * The ButterKnife binding's click names for btnDone and tvDontKnow, the views the data binding
     * holds under the same names (BabyInfoClickListener arms 2 and 3).
     */
    fun done() = onContinueClicked()

    fun dontKnow() = BabyInfoClickListener(this, 3).onClick(binding.tvDontKnow)
}
