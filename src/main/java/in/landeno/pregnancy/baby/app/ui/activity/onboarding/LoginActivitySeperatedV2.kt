/*
 * Runs the login screen, which gets a 10-digit mobile number (typed, prefilled from preferences or
 * extras, or chosen from the phone-number hint) and sends an OTP by SMS, call or WhatsApp;
 * Truecaller and Google results are other ways in. The login paths meet in performLogin or
 * loginRepository.loginWithCode; the activity passes itself to LoginRepository and implements
 * LoginView, whose onLoginSuccess and onLoginFailure carry the flow on. After success,
 * onSignupComplete builds loginResponse and hands work to backgroundExecutor. proceedAfterNux and
 * navigateAfterLogin then choose the next screen from stored deeplinks and finish this activity.
 * State set in onCreate and onResume (isShopFirstUser, hasPrefilledMobile, isTruecallerUsable,
 * resumeCount and the shared analyticsBundle) steers every later callback.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import android.Manifest
import android.accounts.Account
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.databinding.ActivityLoginSeparatedNewBinding
import app.tracker.CacheStore
import callbacks.ActivityCallbacks
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.truecaller.android.sdk.common.models.TrueProfile
import com.truecaller.android.sdk.legacy.ITrueCallback
import com.truecaller.android.sdk.legacy.TrueError
import com.truecaller.android.sdk.legacy.TruecallerSDK
import com.truecaller.android.sdk.legacy.TruecallerSdkScope
import config.TimeZoneIds
import app.feed.reactions.LoginView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import database.DatabaseOpenHelper
import dispatch.CallbackHolder
import app.callbacks7.TaggedCallback
import helpers.CalendarViewModel
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginAnimationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayloadNew
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestMaps
import `in`.landeno.pregnancy.baby.app.data.models.request.TempMobileData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ScreenChangeObserver
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.InjectableActivity
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import app.util2.CommonUtils as JsonHelper
import alarms.CheckInClickListener
import listeners.LoggingFailureListener
import app.onboarding.listeners.LegalLinkSpan
import app.onboarding.listeners.LoginActivityRunnable
import app.onboarding.listeners.LoginFieldWatcher
import app.onboarding.listeners.OtpActionClickListener
import app.onboarding.listeners.PhoneHintCallback
import app.onboarding.listeners.SignInResultRunnable
import app.onboarding.listeners.TruecallerSignInClickListener
import app.core.Dispatcher
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.util3.AppHelpers
import app.dispatch9.TaskDispatcher
import repository.LoginRepository
import responses.ResponseCallback
import app.network.socket.MultiRoleHandler
import app.callbacks5.MultiTaskRunnable
import app.ui.general.TaskRunner
import app.analytics.params.HomeCardUtils
import app.suspend.CollectionUtils
import app.util.CommonUtils
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import androidx.core.view.WindowCompat

/**
 * Implements ActivityCallbacks, LoginView and ITrueCallback, so repository results and Truecaller
 * profile results come back as overridden methods on this same instance. Members used here but not
 * declared in this class come from InjectableActivity or those interfaces: preferenceManager,
 * chatClient, notificationRepository, screenLayout, activityContext, signInRequestCode and
 * dismissLoader.
 */
@AndroidEntryPoint
class LoginActivitySeperatedV2 : InjectableActivity(1), ActivityCallbacks, LoginView, ITrueCallback {

    /**
     * Assigned in initViews from screenLayout; because it is lateinit, any access before initViews
     * runs throws UninitializedPropertyAccessException, and that includes the static showOtpScreen
     * helper.
     */
    lateinit var binding: ActivityLoginSeparatedNewBinding
    /**
     * Never changes; it is forwarded as the notif_screen extra to SignUpTermsActivity and as
     * popup_data to the notification permission screen.
     */
    val notificationScreenData = ""
    /**
     * Serialized with Gson into the animationData extra when the shop-first flow opens
     * NotificationPermissionActivityNew.
     */
    var animationData = ResponseLoginAnimationData()

    @JvmField
    var timeoutHandler: Handler? = null
    @JvmField
    var otpTimerSeconds = 20

    /**
     * Makes the back press on the phone-number screen act in two steps: the first press sets this
     * and runs onGoogleSignInClicked, and any later press calls performLogin(null).
     */
    var popupShown = false

    /**
     * Filled from the Google account in handleSignInResult and sent as emailID in the
     * captured_google_email event.
     */
    @JvmField
    var userEmail: String? = null
    /**
     * Derived in handleSignInResult: the display name if it is not blank, otherwise the part of
     * the email before '@'.
     */
    @JvmField
    var userName: String? = null
    /**
     * Built in initViews with this activity as its callback target.
     */
    lateinit var loginRepository: LoginRepository

    /**
     * Loaded from preferences in onCreate; buildLoginParams adds language, gender and stage fields
     * only when this and its stage are both non-null.
     */
    var onboardingData: TempOnboardingData? = null
    /**
     * When true, a Google error with status 12501 goes straight to performLogin(null) once the
     * retry threshold in handleSignInResult is passed.
     */
    var guestOnly12501Error: Boolean = false
    /**
     * When true, a Google sign-in failure only hides progress, and a back press returns to
     * SelectLanguageActivity instead of walking back through the login views.
     */
    var mandateGmail: Boolean = false
    /**
     * One Bundle reused for several events. onCreate, onResume and handleSignInResult write into
     * this same object and never copy it, so keys pile up and every later event that logs it
     * carries all of them.
     */
    @JvmField
    val analyticsBundle = Bundle()
    /**
     * Incremented at the end of each onResume, so it counts resumes of the screen;
     * handleSignInResult compares it against 1 or 2 to decide when a Google error falls back to
     * guest login.
     */
    var resumeCount = 0
    /**
     * Allows one Google error to only hide progress; on the second error (value already 1) the
     * guest fallback performLogin(null) runs.
     */
    var googleRetryCount = 0
    /**
     * Set only in onSignupComplete. proceedAfterNux and navigateAfterLogin read
     * loginResponse.data, so they must not run before onSignupComplete.
     */
    lateinit var loginResponse: ResponseLogin
    var isOldUser = false
    /**
     * Holds the last successful login data so a back press on the name note screen can still call
     * skipName with it.
     */
    var pendingLoginData: ResponseLoginData? = null
    /**
     * Read from the deeplink extra; buildLoginParams compares it with "502" to decide whether
     * deeplinkValue overrides the stage.
     */
    var deeplink = ""
    var deeplinkValue: String? = null
    /**
     * Starts from the prefilled_number extra but is replaced by the number stored under
     * prefilled_mobile in preferences when that is present.
     */
    var prefilledNumber = ""
    /**
     * Read from the isShopFirstUser extra. When true, Truecaller setup in onCreate is skipped,
     * loading animations are suppressed, onLoginComplete finishes the activity, and
     * buildLoginParams sends type shop_first.
     */
    @JvmField
    var isShopFirstUser = false
    /**
     * Set when preferences hold a prefilled_mobile JSON; like isShopFirstUser it skips Truecaller
     * setup in onCreate and makes onCreate fill in the number and try to submit it on its own.
     */
    @JvmField
    var hasPrefilledMobile = false
    var isShopFirstFullUser = false
    /**
     * Read from the enabled flag of the cached shiprocket_s2s JSON. It switches sendOtp's default
     * channel to "SR" for the first attempts and sets login_type in the onResume event.
     */
    var isShiprocketEnabled = false
    /**
     * Sent as srId by buildLoginParams only when non-empty.
     */
    var srId = ""
    /**
     * Set by sendOtp from the phone field and cleared on the first back press. buildLoginParams
     * sends it with isMobileVerified only when it is non-empty and no Truecaller profile is given.
     */
    var phoneNumber: String? = null
    /**
     * Compared in sendOtp: while it is 3 or less the "SR" channel is used when
     * isShiprocketEnabled, and from 4 on plain "SMS" is used.
     */
    @JvmField
    var smsAttemptCount = 0
    val placeholder = ""
    lateinit var firebaseConfig: FirebaseConfig
    lateinit var smsViewModel: SmsViewModel
    /**
     * True only after TruecallerSDK.init succeeds and isUsable reports true. It decides whether
     * the Truecaller card shows, whether the phone hint picker is used instead, and what
     * isLoggedIn returns.
     */
    @JvmField
    var isTruecallerUsable = false
    /**
     * onActivityResult resets it to false after every result whose code is not signInRequestCode.
     * While it is true, the generic RESULT_OK branch does not forward the result to the Truecaller
     * SDK.
     */
    var truecallerResultHandled = false
    /** Set when the phone number hint picker returns a number (sa.CallbackDispatcher). */
    var hintSelected = false
    var loginAttempts = 0
    var requestStartTime: Long = 0
    /**
     * Main-looper handler paired with delayedTask; onDestroy removes delayedTask from it so the
     * task cannot run after the activity is gone.
     */
    val cleanupHandler = Handler(Looper.getMainLooper())
    var delayedTask: TaskRunner? = null
    var unusedCounter = 0


    companion object {

        /**
         * Static, so every instance of this activity shares one worker thread;
         * SignInResultRunnables submitted by onSignupComplete run one at a time in the order they
         * were submitted.
         */
        @JvmField
        val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
        /**
         * Static main-thread handler shared by all instances.
         */
        @JvmField
        val mainHandler: Handler = Handler(Looper.getMainLooper())
        @JvmField
        var maxAttempts = 5

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because the caller may be a non-Activity Context, and
         * Android rejects startActivity from such a context without it. onCreate reads IS_OLD_USER
         * back; last_screen is not read in this class.
         */
        @JvmStatic
        fun launch(activity: Context, lastScreen: String, isOldUser: Boolean) {
            val bundle = ResourceUtil.bundleStringBool(
                "last_screen", lastScreen,
                "IS_OLD_USER", isOldUser
            )
            val intent = Intent(activity, LoginActivitySeperatedV2::class.java).apply {
                putExtras(bundle)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun showOtpScreen(activity: LoginActivitySeperatedV2) {
            activity.binding.titleFive.setText("")
            activity.binding.titleFive.setVisibility(View.GONE)
            activity.startOtpTimer()
            activity.sendOtp("SMS")
            activity.binding.titleNine.setVisibility(View.GONE)
            activity.binding.actionLayout.setVisibility(View.GONE)
            activity.binding.titleThree.setText(R.string.onboarding_enter_otp)
            // Formats the sent-to message with the number still present in inputPhone, for example
            // "9876543210".
            activity.binding.titleSix.setText(
                String.format(
                    activity.getString(R.string.onboarding_sent_to),
                    activity.binding.inputPhone.text.toString()
                )
            )
            activity.binding.imageBanner.setVisibility(View.VISIBLE)
            // The banner shown on the OTP view gets OtpActionClickListener in mode 0; the main CTA
            // uses mode 4.
            activity.binding.imageBanner.setOnClickListener(
                OtpActionClickListener(activity, 0)
            )
            // Focus moves to the reused field and it is cleared, so a leftover value never counts
            // as an OTP.
            activity.binding.inputEmail.requestFocus()
            activity.binding.inputEmail.setText("")
            activity.binding.inputEmail.setHint(activity.getString(R.string.hint_for_enter_otp))
            activity.binding.detailLayout.setVisibility(View.VISIBLE)
        }

        /**
         * Creates an intent that opens the login screen for an old user.
         */
        @JvmStatic
        fun createOldUserIntent(context: Context): Intent {
            // Unlike launch, this only builds the intent and sets no last_screen extra;
            // NO_ANIMATION skips the opening transition.
            return Intent(context, LoginActivitySeperatedV2::class.java).apply {
                putExtra("IS_OLD_USER", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it reaches STARTED, as the Activity Result API requires. Results go to
     * CallbackHolder in mode 9.
     */
    val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), CallbackHolder(this, 9))


    override fun getLayoutId(): Int {
        // Sets the base class's insetsApplied flag as a side effect before handing back the layout
        // resource.
        super.insetsApplied = true
        return R.layout.activity_login_separated_new
    }

    /**
     * Binds the inflated layout and creates loginRepository. The onCreate code after
     * super.onCreate uses binding at once, so this has to have assigned it by then.
     */
    override fun initViews() {
        binding = screenLayout as ActivityLoginSeparatedNewBinding
        (preferenceManager as AppPreferences).setOnboardingStatus("login")
        loginRepository = LoginRepository(
            this, activityContext
        )
        // The two cards share one listener class in modes 0 and 1; onResume decides whether each
        // card is visible.
        binding.cardTop.setOnClickListener(TruecallerSignInClickListener(this, 0))
        binding.cardBottom.setOnClickListener(TruecallerSignInClickListener(this, 1))
    }

    /**
     * Sets up the window, reads routing flags from extras, preferences and cache, then either
     * starts Truecaller, falls back to the phone hint, or fills in a known number and submits it.
     * Last it attaches input watchers and builds the clickable terms text. The flags read here
     * drive most later methods, so the reads come before any of that work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // false asks for light status bar icons, which suit the dark color_language_screen bar
        // color set below.
        WindowCompat.getInsetsController(this.getWindow(), this.getWindow().decorView).isAppearanceLightStatusBars = false
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        currentActivity = this
        screenLayoutEnabled = true
        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this)
        super.onCreate(savedInstanceState)

        // CacheStore.getInstance is checked first; if it gives null the static getString is never
        // called, and isShiprocketEnabled stays false.
        val sr_json: String? =
            if (CacheStore.getInstance(this) != null) CacheStore.getString("shiprocket_s2s") else null
        if (sr_json != null && !sr_json.isEmpty()) {
            // The cached value must be a JSON object with a boolean enabled member; for example
            // {"enabled":true} sets isShiprocketEnabled to true.
            val jObject: JsonObject = JsonHelper.fromJson(
                JsonObject::class.java,
                sr_json
            ) as JsonObject
            isShiprocketEnabled = jObject.get("enabled").asBoolean
        }



        if ((preferenceManager as AppPreferences).contextPrefs.getBoolean("IsShopFirstFullUser", false)
        ) {
            isShopFirstFullUser = true
        }
        firebaseConfig =
            TaskDispatcher.getInstance().target as FirebaseConfig
        if (intent.getExtras() != null) {
            // Read from the extras, so the flag can be set by launch or createOldUserIntent; it
            // stays false when there are no extras.
            isOldUser = intent.getExtras()!!.getBoolean("IS_OLD_USER", false)
        }



        if (intent.getExtras() != null) {
            // Bundle.getString with a default gives "" when a key is missing, so these fields are
            // never null from this path except deeplinkValue's declared type.
            deeplink = intent.getExtras()!!.getString("deeplink", "")
            deeplinkValue = intent.getExtras()!!.getString("deeplink_value", "")
            prefilledNumber = intent.getExtras()!!.getString("prefilled_number", "")
            isShopFirstUser = intent.getExtras()!!.getBoolean("isShopFirstUser", false)
        }

        // A stored prefilled_mobile JSON is parsed into TempMobileData. Its mobileNumber replaces
        // any prefilled_number extra and marks hasPrefilledMobile.
        if (!(preferenceManager as AppPreferences).contextPrefs.getString("prefilled_mobile", "")!!.isEmpty()) {
            prefilledNumber =
                (JsonHelper.fromJson(
                    TempMobileData::class.java,
                    (preferenceManager as AppPreferences).contextPrefs.getString("prefilled_mobile", "")
                ) as TempMobileData).mobileNumber

            hasPrefilledMobile = true
        }

        // Truecaller is set up only for users who are neither shop-first nor prefilled. The other
        // two groups already have a number and get Truecaller later through initTruecaller on a
        // back press from the OTP view.
        if (!isShopFirstUser) {
            if (!hasPrefilledMobile) {
                try {
                    val builder =
                        TruecallerSdkScope.Builder(activityContext, this)
                            .consentMode(4)
                            .loginTextPrefix(0)
                            .loginTextSuffix(0)
                            .ctaTextPrefix(0)
                            .buttonShapeOptions(1024)
                            .privacyPolicyUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
                            .termsOfServiceUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
                            .footerType(64)
                            .consentTitleOption(0)
                            .sdkOptions(16)

                    TruecallerSDK.init(builder.build())
                    // isUsable is checked right after init; if Truecaller cannot run on this
                    // device the flag stays false and the hint picker path below is taken.
                    isTruecallerUsable = TruecallerSDK.getInstance().isUsable()
                } catch (e: Exception) {
                    // Any exception during SDK setup counts as unusable, so the user falls through
                    // to the phone picker instead of crashing.
                    isTruecallerUsable = false
                    android.util.Log.e("TruecallerDebug", "TC init failed", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                if (!isTruecallerUsable) {
                    // tryPhonePicker adds experiment and time-zone checks, so the picker may still
                    // not appear.
                    tryPhonePicker()
                }

            }
        }

        // Written only once: after the first run sessionRecord is true and this block is skipped.
        if (!(preferenceManager as AppPreferences).persistentPrefs.getBoolean("sessionRecord", false)) {
            val editorPersistentPrefs: SharedPreferences.Editor = (preferenceManager as AppPreferences).persistentPrefs.edit()
            editorPersistentPrefs.putBoolean("sessionRecord", true)
            editorPersistentPrefs.apply()
        }

        (chatClient as AnalyticsTracker).setCurrentScreen(this, "LoginActivity", null)

        onboardingData = (preferenceManager as AppPreferences).onboardingProfile

        // Builds the same key ViewModelProvider uses for get(Class), the DefaultKey prefix plus
        // the qualified name, so this resolves the standard SmsViewModel instance for this
        // activity.
        val viewModelClass = SmsViewModel::class
        val viewModelName = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        smsViewModel = androidx.lifecycle.ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelName, viewModelClass.java) as SmsViewModel


        // Prefill path: the number is cleaned, shown, checked and, when valid, submitted on its
        // own after a delay.
        if (isShopFirstUser || hasPrefilledMobile) {
            try {
                val pattern: Pattern

                pattern = Pattern.compile("[6-9]{1}[0-9]{9}")
                // substring(0, 1) needs at least one character; an empty prefilledNumber throws
                // here and the catch below records it and skips the rest of this block.
                val first_digit = prefilledNumber.substring(0, 1)
                // Three cases: "9876543210" matches whole and is used as is. "+919876543210" fails
                // the match, contains "+91" and becomes "9876543210" after dropping 3 chars.
                // "09876543210" starts with "0" and loses that digit. Any other form leaves the
                // field untouched.
                if (pattern.matcher(prefilledNumber).matches()) {


                    binding.inputPhone.setText(prefilledNumber)
                } else if (prefilledNumber.contains("+91")) {
                    prefilledNumber = prefilledNumber.substring(3)
                    binding.inputPhone.setText(prefilledNumber)
                } else if ("0" == first_digit) {
                    prefilledNumber = prefilledNumber.substring(1)
                    binding.inputPhone.setText(prefilledNumber)
                }
                val entered_data_bundle = Bundle()
                entered_data_bundle.putString("screen_name", "login_page")
                entered_data_bundle.putString("auto_fill", "1")
                // Logs the number after cleaning, even when none of the three rewrites applied.
                entered_data_bundle.putString("value", "$prefilledNumber")
                (chatClient as AnalyticsTracker).logEvent("entered_data", entered_data_bundle)

                // Reads the field back instead of using prefilledNumber, because the field keeps
                // its earlier content when no branch above set it.
                val enteredNumber = binding.inputPhone.getText().toString()
                if (enteredNumber.matches("[6-9][0-9]{9}".toRegex())) {
                    // Valid number: the CTA turns primary-colored, errors clear and the confirm
                    // icon zooms in.
                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(activityContext, R.color.colorPrimary))

                    clearPhoneError()
                    binding.iconPrimary.setVisibility(View.VISIBLE)
                    binding.iconPrimary.clearAnimation()
                    val zoomInAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.zoom_in)
                    binding.iconPrimary.startAnimation(zoomInAnimation)

                    val entered_mob_bndl = Bundle()
                    entered_mob_bndl.putString("screen_name", "login_page")
                    entered_mob_bndl.putString("phone", enteredNumber)
                    (chatClient as AnalyticsTracker).logEvent("entered_phone_number", entered_mob_bndl)
                } else {
                    // Invalid number: the CTA looks disabled but stays clickable. The error shows
                    // only at exactly 10 digits, so a number of 10 digits starting with 0–5 gets
                    // the error but a shorter one does not.
                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(activityContext, R.color.btnDisabled))
                    binding.cardView.setEnabled(true)
                    binding.cardView.setClickable(true)
                    if (enteredNumber.length == 10) {
                        showInvalidPhoneError()
                    } else {
                        clearPhoneError()
                    }
                    binding.iconPrimary.clearAnimation()
                    binding.iconPrimary.setVisibility(View.GONE)
                }

                // Auto-submit: the CTA is disabled so a tap cannot start a second request,
                // progress replaces the label, and LoginActivityRunnable mode 2 runs after 1500
                // ms.
                if (binding.inputPhone.getText().toString().length == 10 &&
                    enteredNumber.matches("[6-9][0-9]{9}".toRegex())) {
                    binding.cardView.setEnabled(false)
                    binding.cardView.setClickable(false)
                    val bundle = Bundle()
                    bundle.putString("cta", "get_otp")
                    bundle.putString("screen_name", "login_page")
                    bundle.putString("option", binding.inputPhone.getText().toString())
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                    binding.progressPrimary.setVisibility(View.VISIBLE)
                    binding.titleText.setVisibility(View.GONE)
                    Handler(Looper.getMainLooper()).postDelayed(
                        LoginActivityRunnable(this, 2),
                        1500
                    )
                } else {
                    // Unlike the branch above, this shows the invalid-number error for any failing
                    // number, whatever its length.
                    binding.cardView.setClickable(true)
                    binding.cardView.setEnabled(true)
                    showInvalidPhoneError()
                }
            }
            catch (e: Exception) {
                // Covers any parsing or view failure in the prefill path; the screen stays usable
                // for manual entry.
                FirebaseCrashlytics.getInstance().recordException(e)
            }



        }

        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this)
        binding.titleFive.setEnabled(false)
        binding.titleNine.setVisibility(View.GONE)
        // The same watcher class serves both fields: mode 0 watches the phone field and mode 1 the
        // OTP field.
        binding.inputPhone.addTextChangedListener(
            LoginFieldWatcher(
                this, 0
            )
        )
        // Caps OTP entry at 6 characters, matching the 6-digit pattern that onActivityResult pulls
        // from the SMS.
        binding.inputEmail.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
        binding.inputEmail.addTextChangedListener(
            LoginFieldWatcher(
                this, 1
            )
        )
        // Main CTA handling in mode 4.
        binding.cardView.setOnClickListener(
            OtpActionClickListener(
                this, 4
            )
        )

        // New users start a login path at once: if Truecaller is usable the profile request is
        // sent, and its result comes back through onSuccessProfileShared, onFailureProfileShared
        // or onVerificationRequired. Old users wait for their own action.
        if (!isOldUser) {
            if (isTruecallerUsable) {

                val entered_mob_bndl = Bundle()
                entered_mob_bndl.putString(
                    "entry_source",
                    (preferenceManager as AppPreferences).exitDeeplinkEntrySource
                )
                entered_mob_bndl.putString(
                    "parent",
                    (preferenceManager as AppPreferences).exitDeeplinkEntrySource
                )
                entered_mob_bndl.putInt(
                    "exit_deeplink_path",
                    (preferenceManager as AppPreferences).exitDeeplinkPath
                )
                entered_mob_bndl.putString(
                    "exit_deeplink_value",
                    (preferenceManager as AppPreferences).exitDeeplinkValue
                )
                (chatClient as AnalyticsTracker).logEvent("viewed_truecaller_login", entered_mob_bndl)

                TruecallerSDK.getInstance().getUserProfile(this)
            } else {
                // Uses the device zone's short standard-time name. When that name is in
                // TimeZoneIds the flow goes straight to onLoginComplete; tryPhonePicker shows the
                // picker only for names not in the list, so the two paths do not overlap.
                if (TimeZoneIds.timeZoneIds
                        .contains(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
                ) {
                    onLoginComplete()
                }
            }
        }




        // Copies the two config flags into fields and into analyticsBundle, so every event that
        // later logs that bundle carries them.
        val config: FirebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig
        guestOnly12501Error = config.isGuest_on_only_12501_error
        mandateGmail = config.isMandate_gmail

        analyticsBundle.putBoolean("guest_on_only_12501_error", guestOnly12501Error)
        analyticsBundle.putBoolean("mandate_gmail", mandateGmail)


        // Stores the 12501 flag in preferences so it outlives this activity.
        PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "GUEST_ON_ONLY_12501_ERROR", guestOnly12501Error)

        (preferenceManager as AppPreferences).contextEditor.putBoolean("MANDATE_GMAIL", mandateGmail)

        // The installed Play services version name goes into the shared bundle; if the package
        // lookup fails the value is "N/A" and the exception is recorded.
        try {
            analyticsBundle.putString(
                "play_services_version",
                packageManager.getPackageInfo("com.google.android.gms", 1).versionName
            )
        } catch (e: Exception) {
            analyticsBundle.putString("play_services_version", "N/A")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Both phrases must appear exactly, in lowercase, in every translation of onboarding_tnc.
        // indexOf gives -1 when a phrase is missing, and setSpan rejects a negative start.
        val fullText = getString(R.string.onboarding_tnc)
        val spannableString = SpannableString(fullText)


        val termsClickableSpan = LegalLinkSpan(this, 0)

        val privacyClickableSpan = LegalLinkSpan(this, 1)

        // Ranges are [start, start + length): if "terms of service" starts at index 30, the span
        // covers 30 to 46, and "privacy policy" covers 14 characters.
        val termsStart = fullText.indexOf("terms of service")
        val termsEnd = termsStart + "terms of service".length
        val privacyStart = fullText.indexOf("privacy policy")
        val privacyEnd = privacyStart + "privacy policy".length


        // Each range gets three spans on the same bounds: a clickable LegalLinkSpan (mode 0 terms,
        // mode 1 privacy), a color and an underline. EXCLUSIVE_EXCLUSIVE keeps them from
        // stretching over text inserted at the edges.
        spannableString.setSpan(
            termsClickableSpan,
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        spannableString.setSpan(
            privacyClickableSpan,
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activityContext, R.color.terms_color)),
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activityContext, R.color.terms_color)),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleSeven.setText(spannableString)
        // Without LinkMovementMethod a TextView does not pass taps to ClickableSpans, so the two
        // links would not open.
        binding.titleSeven.setMovementMethod(LinkMovementMethod.getInstance())
        // A white highlight hides the press highlight on the tapped link.
        binding.titleSeven.setHighlightColor(Color.WHITE)


    }

    /**
     * Removes the pending OTP-timer callbacks and delayedTask so they do not touch views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutHandler?.removeCallbacksAndMessages(null)
        val task = delayedTask
        if (task != null) {
            cleanupHandler.removeCallbacks(task)
        }
    }

    /**
     * Starts a repository login built from buildLoginParams. trueProfile null means a number or
     * guest login, while a non-null profile sends Truecaller payload and signature. The device id
     * goes both in the one-entry loginParams map and inside paras.
     */
    fun performLogin(trueProfile: TrueProfile?) {
        val device_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val loginParams = ResourceUtil.singletonMap("device_id", device_id)

        if (!isShopFirstUser) {
            // Shop-first users skip the loading screen, matching their handling in
            // onSignupComplete and navigateAfterLogin.
            showLoadingAnimation()
        }

        val paras: HashMap<String, Any?> = buildLoginParams(trueProfile)

        loginRepository.loginWithParams(device_id, loginParams, paras)
    }

    /**
     * Hides the phone error text and puts back the normal field border and divider color that
     * showInvalidPhoneError replaces.
     */
    fun clearPhoneError() {
        binding.titleOne.setVisibility(View.INVISIBLE)
        binding.footerLayout.setBackgroundResource(R.drawable.edit_text_rounded_corner)
        binding.dividerOne.setBackgroundColor(
            ContextCompat.getColor(
                activityContext,
                R.color.bg_color_mobile
            )
        )
    }

    /**
     * OTP counterpart of clearPhoneError for the titleTwo message and infoLayout border.
     */
    fun clearOtpError() {
        binding.titleTwo.setVisibility(View.INVISIBLE)
        binding.infoLayout.setBackgroundResource(R.drawable.edit_text_rounded_corner)
    }

    /**
     * Shows the auto-verify row and creates a new timeoutHandler. LoginActivityRunnable mode 1 is
     * posted after 3000 ms on a separate main-looper Handler, so clearing timeoutHandler does not
     * remove that runnable.
     */
    fun startOtpTimer() {
        binding.relativeContainer.setVisibility(View.VISIBLE)
        binding.iconSecondary.setVisibility(View.GONE)
        binding.titleEight.setVisibility(View.VISIBLE)
        // The no-arg Handler binds to the calling thread's looper, which is the main thread when
        // this is reached from UI callbacks.
        timeoutHandler = Handler()
        Handler(Looper.getMainLooper()).postDelayed(
            LoginActivityRunnable(this, 1),
            3000
        )
    }


    /**
     * Always resets calendar state and sets the tooltip preference. Only with a network connection
     * does it go on to onLoginComplete; offline it shows a snackbar and does nothing else.
     */
    fun onGoogleSignInClicked() {
        (preferenceManager as AppPreferences).setChangeState(true)
        val cacheStore: CacheStore? = CacheStore.getInstance(applicationContext)

        // Removes the cached period_tabs entry only when the CacheStore instance exists.
        if (cacheStore != null) CacheStore.remove("period_tabs")

        (preferenceManager as AppPreferences).setFirstVisitOfCal(false)
        val notif_bundle = Bundle()
        notif_bundle.putString("screen_name", "login_page")
        (chatClient as AnalyticsTracker).logEvent("clicked_google_sign_in", notif_bundle)
        (preferenceManager as AppPreferences).contextEditor.putBoolean("SHOW_QUES_IMAGE_TOOLTIP", true)
        (preferenceManager as AppPreferences).contextEditor.apply()

        if (!CommonUtils.isNetworkConnected(this)) {

            CollectionUtils.showSnackbar(R.string.noInternet, findViewById<View>(android.R.id.content))
        } else {
            onLoginComplete()

        }
    }

    /**
     * Asks the Identity API for a phone-number hint PendingIntent; success goes to
     * PhoneHintCallback mode 2 and failure to mode 3.
     */
    fun requestPhoneNumberHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(activityContext).getPhoneNumberHintIntent(request)
            .addOnSuccessListener(PhoneHintCallback(this, 2))
            .addOnFailureListener(PhoneHintCallback(this, 3))
    }

    /**
     * The finishing and destroyed check stops the hint request and the viewed_popup event when the
     * activity is already closing. Any exception is only logged, so the screen stays on manual
     * entry.
     */
    fun showPhonePicker() {
        try {
            if (!isFinishing && !isDestroyed) {
                val notif_bundle = Bundle()
                notif_bundle.putString("screen_name", "login_page")
                notif_bundle.putString("card_name", "auto_hint_popup")
                (chatClient as AnalyticsTracker).logEvent("viewed_popup", notif_bundle)
                requestPhoneNumberHint()
            }
        } catch (e: Exception) {
            android.util.Log.e("PhonePicker", "Exception in setPhonePicker", e)
        }
    }

    /**
     * Shows the picker only when all of these hold: onboardingLastDigit is not "na", experiment
     * data and show_brand_login_screen exist, that list contains the digit, and the time zone name
     * is not in TimeZoneIds. For example, digit "7" in the list and an unlisted zone shows the
     * picker.
     */
    fun tryPhonePicker() {
        if ((preferenceManager as AppPreferences).onboardingLastDigit != "na") {
            if ((preferenceManager as AppPreferences).onboardingExperimentData != null &&
                (preferenceManager as AppPreferences).onboardingExperimentData.show_brand_login_screen != null
            ) {

                if ((preferenceManager as AppPreferences).onboardingExperimentData.show_brand_login_screen.contains(
                        (preferenceManager as AppPreferences).onboardingLastDigit
                    )
                ) {

                    if (!TimeZoneIds.timeZoneIds.contains(
                            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                        )
                    ) {
                        showPhonePicker()
                    }
                }
            }
        }
    }

    /**
     * Returns from the OTP view to phone entry. It shows the CTA label, hides the OTP and extra
     * layouts, re-enables the CTA, cancels the OTP timer callbacks and resets the counter to 20.
     */
    fun resetToLoginView() {
        binding.titleText.setVisibility(View.VISIBLE)
        binding.progressPrimary.setVisibility(View.GONE)
        binding.titleThree.setText(R.string.onboarding_login)
        binding.titleSix.setText(R.string.text_mylo_is_only_for_verified_users)
        binding.actionLayout.setVisibility(View.VISIBLE)
        binding.detailLayout.setVisibility(View.GONE)
        binding.imageBanner.setVisibility(View.GONE)
        binding.headerLayout.setVisibility(View.GONE)
        binding.summaryLayout.setVisibility(View.GONE)
        binding.extraLayout.setVisibility(View.GONE)
        binding.cardView.setEnabled(true)
        binding.cardView.setClickable(true)
        // Needs startOtpTimer to have run, because timeoutHandler is null until then.
        timeoutHandler!!.removeCallbacksAndMessages(null)
        otpTimerSeconds = 20
        binding.relativeContainer.setVisibility(View.VISIBLE)
        binding.iconSecondary.setVisibility(View.GONE)
        binding.titleEight.setVisibility(View.VISIBLE)
        binding.titleEight.setText(R.string.onboarding_auto_verify)
    }

    /**
     * Shows the valid-number message with error border and primary-colored divider;
     * clearPhoneError reverts all three.
     */
    fun showInvalidPhoneError() {
        binding.titleOne.setText(R.string.onboarding_valid_mobile_no)
        binding.titleOne.setVisibility(View.VISIBLE)
        binding.footerLayout.setBackgroundResource(R.drawable.edit_text_rounded_corner_error)
        binding.dividerOne.setBackgroundColor(
            ContextCompat.getColor(
                activityContext,
                R.color.colorPrimary
            )
        )
    }

    /**
     * Shows the full-screen loading container and white status bar in two cases. One is experiment
     * data present, the digit not "na" and the digit not listed in show_loading_animation_screen.
     * The other is experiment data null. With digit "na" and data present nothing changes.
     */
    fun showLoadingAnimation() {
        if (((preferenceManager as AppPreferences).onboardingLastDigit != "na" && (preferenceManager as AppPreferences).onboardingExperimentData != null)) {
            if (!(preferenceManager as AppPreferences).onboardingExperimentData.show_loading_animation_screen
                    .contains((preferenceManager as AppPreferences).onboardingLastDigit)
            ) {
                HomeCardUtils.setStatusBarColorCompat(R.color.white, this)
                binding.includedBindingB.progressCardView.setVisibility(View.GONE)
                binding.linearContainer.setVisibility(View.VISIBLE)
            }
        } else if ((preferenceManager as AppPreferences).onboardingExperimentData == null) {
            HomeCardUtils.setStatusBarColorCompat(R.color.white, this)
            binding.includedBindingB.progressCardView.setVisibility(View.GONE)
            binding.linearContainer.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Hides both the body and the loading container; onLoginFailure and Google errors call this to
     * return to the login views.
     */
    override fun hideProgress() {
        binding.bodyLayout.setVisibility(View.GONE)
        binding.linearContainer.setVisibility(View.GONE)
    }

    /**
     * Answers with isTruecallerUsable.
     */
    override fun isLoggedIn(): Boolean {
        return isTruecallerUsable
    }

    override fun onBackPressed() {
        // Logs the shared analyticsBundle, so this event carries every key collected so far.
        val notif_bundle_clicked = analyticsBundle
        (chatClient as AnalyticsTracker).logEvent("back_button_login_screen", notif_bundle_clicked)
        (chatClient as AnalyticsTracker).trackBackButton("login_screen", "")

        // While the loading container is visible, back only shows a toast so an in-flight login is
        // not abandoned.
        if (!binding.linearContainer.isShown()) {
            // With mandateGmail, back restarts at language selection; CLEAR_TASK removes this
            // activity along with the rest of the task.
            if (mandateGmail) {
                val intent = Intent(this, SelectLanguageActivity::class.java).apply {
                    putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", false)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                startActivity(intent)
            } else {
                if (binding.detailLayout.visibility == View.VISIBLE) {
                    // Back from the OTP screen to the phone number screen
                    resetToLoginView()

                    // Prefilled and shop-first users skipped Truecaller in onCreate, so returning
                    // to phone entry offers Truecaller or the phone picker now.
                    if (isShopFirstUser || hasPrefilledMobile) {
                        initTruecaller()
                    }
                } else if (binding.actionLayout.visibility == View.VISIBLE) {
                    // Already on the phone number screen
                    if (!popupShown) {
                        // Clearing phoneNumber stops buildLoginParams from sending an unverified
                        // number when performLogin(null) runs later.
                        phoneNumber = null
                        popupShown = true
                        onGoogleSignInClicked()
                    } else {
                        performLogin(null)
                    }
                } else if (binding.noteLayout.visibility == View.VISIBLE && pendingLoginData != null) {
                    // On the name note screen, back skips the name step with the stored login data
                    // instead of leaving.
                    skipName(pendingLoginData!!)
                } else  {
                    super.onBackPressed()
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.text_backpress_login), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Builds the login request map. Later blocks overwrite earlier keys: type is "truecaller" for
     * a profile, replaced by "shop_first_full" if isShopFirstFullUser, then by "shop_first" if
     * isShopFirstUser. With both shop flags set, "shop_first" is sent.
     */
    fun buildLoginParams(trueProfile: TrueProfile?): HashMap<String, Any?> {
        val paras = HashMap<String, Any?>()

        paras["device_id"] =
            Settings.Secure.getString(
                activityContext.contentResolver, Settings.Secure.ANDROID_ID
            )
        // Fixed version string; sendOtp uses the same value at the start of its signing key.
        paras["appversion"] = "10757"
        paras["phn_manufacturer"] = Build.MANUFACTURER
        paras["phn_model"] = Build.MODEL
        val number = phoneNumber
        // A number typed for OTP is sent only for non-Truecaller logins; for example phoneNumber
        // "9876543210" and null profile adds phoneNumber and isMobileVerified "true".
        if (number != null && !number.isEmpty() && trueProfile == null) {
            paras["phoneNumber"] = phoneNumber!!
            paras["isMobileVerified"] = "true"
        }

        if (trueProfile != null) {
            paras["payload"] = trueProfile.payload
            paras["signature"] = trueProfile.signature
            paras["type"] = "truecaller"
        }
        if (!srId.isEmpty()) {
            paras["srId"] = srId
        }
        // term_id is sent only while a freebie product with offer data is stored; onSignupComplete
        // clears that product, so later logins do not send it.
        if ((preferenceManager as AppPreferences).onboardingFreebieProduct != null &&
            (preferenceManager as AppPreferences).onboardingFreebieProduct.offerData != null
        ) {
            paras["term_id"] = (preferenceManager as AppPreferences).onboardingFreebieProduct.offerData.term_id.toString()
        }
        if (onboardingData != null && onboardingData!!.stage != null) {
            // Language code to numeric id: "hi" 2, "bn" 3, "te" 4, "ta" 5, "kn" 6, "ml" 7,
            // anything else 1 and English. The code is lowercased first, so "TE" still maps to 4.
            when ((preferenceManager as AppPreferences).selectedLanguage.lowercase(Locale.getDefault())) {
                "hi" -> {
                    paras["user_language"] = "2"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "hindi")
                }
                "bn" -> {
                    paras["user_language"] = "3"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "bangla")
                }
                "te" -> {
                    paras["user_language"] = "4"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "telugu")
                }
                "ta" -> {
                    paras["user_language"] = "5"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "tamil")
                }
                "kn" -> {
                    paras["user_language"] = "6"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "kannada")
                }
                "ml" -> {
                    paras["user_language"] = "7"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "malayalam")
                }
                else -> {
                    paras["user_language"] = "1"
                    (chatClient as AnalyticsTracker).setUserProperty("language", "english")
                }
            }
            paras["user_gender"] = onboardingData!!.userGender

            // offerOrderId holds a RequestNuxBody JSON; only a non-empty extra_values is forwarded
            // as nux_extra_value. The shop-first block below repeats this for users without
            // onboarding data.
            val nux_order = (preferenceManager as AppPreferences).offerOrderId
            if (nux_order != null && !nux_order.isEmpty()) {
                val nuxRequest = Gson().fromJson(
                    (preferenceManager as AppPreferences).offerOrderId,
                    RequestNuxBody::class.java
                ) as RequestNuxBody
                if (nuxRequest.extra_values != null && !nuxRequest.extra_values.isEmpty()) paras["nux_extra_value"] =
                    nuxRequest.extra_values
            }
            // Stage picks the date fields: mother sends date_of_birth and baby_gender, pregnant
            // sends due_date, and non_ttc sends lmp_date, cycle fields and nonTtcQuestion. Any
            // other stage value is sent as "ttc" with lmp_date and cycle fields.
            when (onboardingData!!.stage) {
                "mother" -> {
                    paras["stage"] = "mother"
                    if (onboardingData!!.dob != null) {
                        paras["date_of_birth"] = onboardingData!!.dob
                    }
                    if (onboardingData!!.gender != null) {
                        paras["baby_gender"] = onboardingData!!.gender
                    }
                }
                "pregnant" -> {
                    paras["stage"] = "pregnant"
                    if (onboardingData!!.dueDate != null) {
                        paras["due_date"] = onboardingData!!.dueDate
                    }
                }
                "non_ttc" -> {
                    paras["stage"] = "non_ttc"
                    if (onboardingData!!.lmpDate != null) {
                        paras["lmp_date"] = onboardingData!!.lmpDate
                    }
                    paras["days_last_period"] = onboardingData!!.days_last_period.toString()
                    paras["mcycle"] = onboardingData!!.mcycle.toString()
                    paras["nonTtcQuestion"] = onboardingData!!.nonTtcStageOption
                }
                else -> {
                    paras["stage"] = "ttc"
                    if (onboardingData!!.lmpDate != null) {
                        paras["lmp_date"] = onboardingData!!.lmpDate
                    }
                    paras["days_last_period"] = onboardingData!!.days_last_period.toString()
                    paras["mcycle"] = onboardingData!!.mcycle.toString()
                }
            }
        }
        // Shop-first-full users with a Truecaller profile also send loginType and
        // isMobileVerified, because type no longer says "truecaller".
        if (isShopFirstFullUser) {
            paras["type"] = "shop_first_full"
            if (trueProfile != null) {
                paras["loginType"] = "truecaller"
                paras["isMobileVerified"] = "true"
            }
        }
        if (isShopFirstUser) {
            Settings.Secure.getString(
                contentResolver, Settings.Secure.ANDROID_ID
            )

            val nux_order = (preferenceManager as AppPreferences).offerOrderId
            if (nux_order != null && !nux_order.isEmpty()) {
                val nuxRequest = Gson().fromJson(
                    (preferenceManager as AppPreferences).offerOrderId,
                    RequestNuxBody::class.java
                ) as RequestNuxBody
                if (nuxRequest.extra_values != null && !nuxRequest.extra_values.isEmpty()) paras["nux_extra_value"] =
                    nuxRequest.extra_values
            }


            paras["type"] = "shop_first"
            if (trueProfile != null) {
                paras["loginType"] = "truecaller"
                paras["isMobileVerified"] = "true"
            }
            // Only when the deeplink extra equals "502" does deeplinkValue replace any stage set
            // above.
            if (Objects.equals(deeplink, "502")) {
                paras["stage"] = deeplinkValue
            }
        }


        return paras
    }

    /**
     * For shop-first users login completion just closes this screen; everyone else sees the
     * progress card and the base class's startLoginFlow.
     */
    override fun onLoginComplete() {
        if (!isShopFirstUser) {
            binding.includedBindingB.progressCardView.setVisibility(View.VISIBLE)
            startLoginFlow()
        } else {
            finish()
        }
    }

    /**
     * Turns a Google sign-in task into a backend login. Offline it only shows a toast. On
     * ApiException it logs the error and, once the screen has resumed often enough or the user is
     * old, either falls back to guest login or allows one retry.
     */
    override fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val googleBundle = analyticsBundle
        try {
            if (CommonUtils.isNetworkConnected(activityContext)) {
                // getResult throws ApiException for a failed or cancelled sign-in, which sends
                // control to the catch block below.
                val account = completedTask.getResult(
                    ApiException::class.java
                )
                showLoadingAnimation()
                val accountObj: Account?
                val personName = account.displayName
                val personEmail = account.email
                // A null email stores an account of null, which Gson writes as the JSON text null.
                accountObj = if (personEmail == null) null else Account(personEmail, "com.google")
                (preferenceManager as AppPreferences).contextEditor.putString(
                    "account", com.google.gson.Gson().toJson(
                        accountObj
                    )
                )
                (preferenceManager as AppPreferences).contextEditor.apply()
                userEmail = personEmail
                // Example: display name "  " and email "user42@mail" give userName "user42"; with
                // both blank or the email lacking '@', the display name is kept as is.
                userName = if (personName != null && personName.trim { it <= ' ' }.length > 0) {
                    personName
                } else if (personEmail != null && personEmail.trim({ it <= ' ' }).length > 0 && personEmail.contains("@")) {
                    personEmail.substring(0, personEmail.indexOf("@"))
                } else {
                    personName
                }
                val idToken = account.idToken

                val request: Map<String, String?>? =
                    RequestMaps.getLoginRequest(RequestMaps.RequestParam.REQUEST_LOGIN_GOOGLE, idToken)
                val device_id = Settings.Secure.getString(
                    activityContext.contentResolver, Settings.Secure.ANDROID_ID
                )
                (chatClient as AnalyticsTracker).setUserProperty("name", personName)
                (chatClient as AnalyticsTracker).setUserProperty("email", personEmail)
                val loginBundle = Bundle()
                loginBundle.putString("emailID", userEmail)
                loginBundle.putString("device_id", device_id)
                googleBundle.putString(
                    "entry_source",
                    (preferenceManager as AppPreferences).exitDeeplinkEntrySource
                )
                googleBundle.putString(
                    "parent",
                    (preferenceManager as AppPreferences).exitDeeplinkEntrySource
                )
                googleBundle.putInt(
                    "exit_deeplink_path",
                    (preferenceManager as AppPreferences).exitDeeplinkPath
                )
                googleBundle.putString(
                    "exit_deeplink_value",
                    (preferenceManager as AppPreferences).exitDeeplinkValue
                )
                loginBundle.putAll(googleBundle)
                (chatClient as AnalyticsTracker).logEvent("captured_google_email", loginBundle)

                // Start time for the total_response_time event logged in navigateAfterLogin.
                requestStartTime = Calendar.getInstance().getTimeInMillis()

                val paras: HashMap<String, Any?> = buildLoginParams(null)
                // If RequestMaps produced a non-null code entry, the code-based login is used;
                // otherwise performLogin(null) sends a login without Google credentials.
                if (request != null && request.containsKey("code") && request["code"] != null) {
                    loginRepository.loginWithCode(device_id, request, paras)
                } else {
                    performLogin(null)
                }
            } else {
                Toast.makeText(this, R.string.error_no_internet_access, Toast.LENGTH_SHORT).show()
            }
        } catch (e: ApiException) {
            // Every status except 16 is sent to Crashlytics.
            if (e.getStatusCode() != 16) FirebaseCrashlytics.getInstance().recordException(e)


            binding.includedBindingB.progressCardView.setVisibility(View.GONE)
            hideProgress()
            (chatClient as AnalyticsTracker).trackLoginError(
                "login_google",
                (if (e.getStatusCode() == 12501) "Sign in action cancelled" else if (e.getStatusCode() == 12500) "A non-recoverable sign in failure occurred" else if (e.getStatusCode() == 12502) "Sign-in in progress" else CommonStatusCodes.getStatusCodeString(
                    e.getStatusCode()
                )).toString() + " : " + e.getStatusCode()
            )
            // Fallback threshold: resumeCount must exceed 1 without Truecaller or 2 with it. For
            // example resumeCount 2 passes when Truecaller is unusable but not when it is usable.
            // Old users always pass.
            if (resumeCount > (if (!isTruecallerUsable) 1 else 2) || isOldUser) {

                if (mandateGmail) {
                    hideProgress()
                    return
                }

                if (e.getStatusCode() == 12501 && guestOnly12501Error) {
                    performLogin(null)

                } else {
                    // First qualifying error only hides progress and counts it; the second one
                    // logs guest_login_on_google_error and logs in without Google.
                    if (googleRetryCount < 1) {
                        hideProgress()
                        googleRetryCount++
                    } else {
                        (chatClient as AnalyticsTracker).logEvent("guest_login_on_google_error", googleBundle)
                        performLogin(null)
                    }
                }
            }
        }
    }

    /**
     * Starts SMS Retriever listening, picks a delivery channel, signs the payload and sends it
     * through SmsViewModel. Success of the retriever start goes to PhoneHintCallback mode 1.
     */
    fun sendOtp(type: String) {
        // Start listening for the OTP SMS
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task
            .addOnSuccessListener(PhoneHintCallback(this, 1))
            .addOnFailureListener(LoggingFailureListener(24))
        // Read from the field on every call, so the OTP always goes to the number currently shown.
        phoneNumber = binding.inputPhone.getText().toString()
        var smspn: SMSPayloadNew
        // "CALL" and "WHATSAPP" pass through. Any other type gives "SR" when isShiprocketEnabled
        // and smsAttemptCount is 0 to 3, and "SMS" otherwise; smsAttemptCount 4 gives "SMS".
        when (type) {
            "CALL" -> smspn = SMSPayloadNew(
                phoneNumber!!,
                false,
                this.packageName,
                "CALL"
            )
            "WHATSAPP" -> smspn = SMSPayloadNew(
                phoneNumber!!,
                false,
                this.packageName,
                "WHATSAPP"
            )
            else -> if (isShiprocketEnabled) {
                if (smsAttemptCount > 3) {
                    smspn = SMSPayloadNew(
                        phoneNumber!!,
                        false,
                        this.packageName,
                        "SMS"
                    )
                } else {
                    smspn = SMSPayloadNew(
                        phoneNumber!!,
                        false,
                        this.packageName,
                        "SR"
                    )
                }
            } else smspn = SMSPayloadNew(
                phoneNumber!!,
                false,
                this.packageName,
                "SMS"
            )
        }

        // The signing key joins the version prefix, the device's ANDROID_ID and the phone number,
        // so the same payload signs differently per device and number.
        var key = "10757_native_android_" + Settings.Secure.getString(
            MyloApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID
        ) + "_" + phoneNumber

        var signature = ""
        // HMAC-SHA256 over the JSON payload gives 32 bytes; Base64 without line wrapping turns
        // them into a 44-character signature. If signing throws, the exception is recorded and the
        // request is still sent with signature's initial value.
        val payload = Gson().toJson(smspn).toString()
        try {
            val mac = Mac.getInstance("HmacSHA256")
            val secretKeySpec =
                SecretKeySpec(key.toByteArray(), "HmacSHA256")
            mac.init(secretKeySpec)
            val digest = mac.doFinal(payload.toByteArray())
            signature = Base64.encodeToString(digest, Base64.NO_WRAP)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        Log.d(
            "MobileKey",
            "pay" + Gson().toJson(smspn).toString()
        )


        // The LiveData is observed with this activity as lifecycle owner, so ScreenChangeObserver
        // mode 5 stops getting updates once the activity is destroyed.
        smsViewModel.sendSmsPayload(smspn, signature).observe(
            this,
            ScreenChangeObserver(this, 5)
        )

        val loginBundle = Bundle()
        loginBundle.putString("screen_name", "login_page")
        loginBundle.putString("value", binding.inputPhone.getText().toString())
        (chatClient as AnalyticsTracker).logEvent("clicked_get_otp", loginBundle)
    }

    /**
     * Decides the next screen after login and finishes this activity on most branches. A null
     * result sends the user to language selection. Otherwise it updates cache per the registraion
     * flag, routes referral users, resolves a deeplink from three stored sources, schedules
     * reminders and opens Home, stacked under the deeplink screen and the notification permission
     * screen where they apply.
     */
    fun navigateAfterLogin(result: String?, activity: LoginActivitySeperatedV2) {
        val commonHelper = SessionManager2.cache
        logScreenStep("step13_goforlogin")

        // Elapsed milliseconds since requestStartTime; that field is set only in
        // handleSignInResult and keeps its initial value on other login paths.
        JsonHelper.sendBundleString(
            chatClient as AnalyticsTracker,
            "total_response_time",
            (Calendar.getInstance().getTimeInMillis() - requestStartTime).toString(),
            "login_successful_with_gif_end"
        )



        // A null result resets onboarding status and restarts at language selection with
        // HIDE_ALREADY_HAVE_AN_ACCOUNT true, clearing the task.
        if (result == null) {
            showToast("Please fill your details first")
            (preferenceManager as AppPreferences).setOnboardingStatus("")
            val showLanguageIntent = Intent(activity, SelectLanguageActivity::class.java)
            showLanguageIntent.putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", true)
            showLanguageIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            activity.startActivity(showLanguageIntent)
            logScreenStep("step14_resultnull")
            finish()
            return
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "device_id", Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )


        // Needs loginResponse.data, set by onSignupComplete. When registraion is not 1 the home
        // data service is stopped, the cache is cleared and the D0 cache flag reset; when it is 1
        // the overlay NUX is armed and the stored NUX screen list cleared.
        if (loginResponse.data!!.registraion != 1) {
            val intentService = Intent(activityContext, HomeDataLoadService::class.java)
            stopService(intentService)

            try {
                CacheStore.getInstance(activity).clear()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


            (preferenceManager as AppPreferences).setD0Cache(false)


        } else {
            PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "showOverlayNux", true)
            (preferenceManager as AppPreferences).setNuxJourneyScreensList(null)
        }



        // Guest logins get a toast before navigation goes on.
        if (result == "successGuest") {
            Toast.makeText(this, getString(R.string.text_logged_as_guest), Toast.LENGTH_SHORT)
                .show()
        }


        // Referral route: a stored REFERRAL_CODE with registraion 1 opens Home, plus the top-strip
        // deeplink screen when it resolves, then finishes.
        if ((preferenceManager as AppPreferences).contextPrefs.getString("REFERRAL_CODE", null) != null
            && loginResponse.data!!.registraion == 1
        ) {
            val nested_cards = ResponseListHomeBannerCardsDetails()

            if ((preferenceManager as AppPreferences).loginTopStripData != null) {
                val data = (preferenceManager as AppPreferences).loginTopStripData

                nested_cards.setDeeplink("" + data.deeplink)

                nested_cards.setDeeplink_value(data.deeplink_value)
                if (data.deeplink_extra_value != null && data.deeplink_extra_value.length > 0) {
                    nested_cards.setDeeplinkExtraValue(data.deeplink_extra_value)
                }

                val deeplinkIntent =
                    DeeplinkHandler(this).getDeeplinkIntent(nested_cards)
                if (deeplinkIntent != null) {
                    (preferenceManager as AppPreferences).setRedirectedFromReferralScreen(true)

                    // startActivities stacks the intents in order, so the deeplink screen shows on
                    // top and back returns to Home.
                    startActivities(
                        arrayOf<Intent>(
                            HomeActivity.createIntent(this),
                            deeplinkIntent
                        )
                    )


                } else {

                    HomeActivity.start(this)

                }
            } else {
                HomeActivity.start(this)

            }
            com.bumptech.glide.c_2.r(this)
            logScreenStep("step15_referralcode")
            finish()
            dismissLoader()

        } else {
            // Non-referral route; resultIntent stays null unless one of the three stored deeplink
            // sources resolves.
            logScreenStep("step16_nextIntent")
            var resultIntent: Intent? = null
            if (!isShopFirstUser) {
                showLoadingAnimation()
            }
            // Priority: postLoginDeeplink, then exitDeeplinkPath, then loginTopStripData. Each
            // source is cleared after use, so a stored deeplink drives only one navigation.
            if ((preferenceManager as AppPreferences).postLoginDeeplink != null &&
                (preferenceManager as AppPreferences).postLoginDeeplink.deeplink != null && !(preferenceManager as AppPreferences).postLoginDeeplink.deeplink.isEmpty()
            ) {
                resultIntent =
                    DeeplinkHandler(this).getDeeplinkIntent((preferenceManager as AppPreferences).postLoginDeeplink)
                (preferenceManager as AppPreferences).setPostLoginDeeplink(null)
            } else if ((preferenceManager as AppPreferences).exitDeeplinkPath > -1) {
                val nested_cards = ResponseListHomeBannerCardsDetails()
                nested_cards.setDeeplink((preferenceManager as AppPreferences).exitDeeplinkPath.toString())
                nested_cards.setDeeplink_value((preferenceManager as AppPreferences).exitDeeplinkValue)
                resultIntent = DeeplinkHandler(this).getDeeplinkIntent(nested_cards)
                (preferenceManager as AppPreferences).clearExitDeeplink()
            } else if ((preferenceManager as AppPreferences).loginTopStripData != null) {
                val data = (preferenceManager as AppPreferences).loginTopStripData

                val nested_cards = ResponseListHomeBannerCardsDetails()

                nested_cards.setDeeplink(data.deeplink)

                nested_cards.setDeeplink_value(data.deeplink_value)

                (preferenceManager as AppPreferences).setLandingFromNux(true)
                if (data.deeplink_extra_value != null && !data.deeplink_extra_value.isEmpty()) nested_cards.setDeeplinkExtraValue(
                    data.deeplink_extra_value
                )

                resultIntent = DeeplinkHandler(this).getDeeplinkIntent(nested_cards)

                (preferenceManager as AppPreferences).setLoginTopStripData(null)
            }
            try {
                // Reminder setup runs only for shop-eligible users whose login type is not
                // SHOP_FIRST; the later block cancels the daily reminder and schedules the
                // first-open one for every non-SHOP_FIRST user.
                if (SessionManager2.getInstance(activity).isShopEligible() &&
                    SessionManager2.getInstance(activity).loginTypeEnum != LoginType.SHOP_FIRST
                ) {
                    AppHelpers.scheduleAllReminders(activity)
                    AppHelpers.scheduleWeeklyReminder(activity)
                    AppHelpers.scheduleEveningReminders(activity)
                    AppHelpers.scheduleScanTestNotification(activity)
                    AppHelpers.scheduleWeeklyBirthdayReminder(activity)
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val appContext = contextHolder.context
                    // Lazily create the shared medicine database holders
                    if (CallbackHolder.instance == null) {
                        val holder = CallbackHolder(28, false)
                        holder.helper = DatabaseOpenHelper(appContext, "medicine.db", null, 1, 2)
                        CallbackHolder.instance = holder
                    }
                    val databaseHolder = CallbackHolder.instance
                    if (sa.CallbackDispatcher.instance == null) {
                        sa.CallbackDispatcher.instance = sa.CallbackDispatcher(databaseHolder, 26)
                    }
                    val medicineRepository = sa.CallbackDispatcher.instance
                    // Runs CheckInClickListener mode 5 through the shared dispatcher with the
                    // alarm manager it needs.
                    medicineRepository.execute(CheckInClickListener(activity, medicineRepository, alarmManager, 5))
                    AppHelpers.scheduleSnippetReminder(activity)
                }
                if (SessionManager2.getInstance(activity).loginTypeEnum != LoginType.SHOP_FIRST) {
                    AppHelpers.cancelDailyReminder(activity)
                    AppHelpers.scheduleFirstOpenReminder(activity)
                }
            } catch (e: Exception) {
                // A failure while scheduling reminders is recorded but does not block navigation.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (resultIntent != null) {
                logScreenStep("step17_nextIntentnotnull")
                if (SessionManager2.getInstance(activity).isShopEligible()) {
                    // When the stored week or mother-child date equals the literal compared here,
                    // fresh data is fetched and navigation continues from the Dispatcher or
                    // MultiRoleHandler callback carrying resultIntent. This method does not finish
                    // the activity on those two branches.
                    if (SessionManager2.getInstance(activity)
                            .isWeekOneDate() && (preferenceManager as AppPreferences).userWeekDay.date.equals(
                            "2020-12-31"
                        )
                    ) {
                        val fromResult = resultIntent
                        notificationRepository.fetchUserWeekData(Dispatcher(this, fromResult, activity, 11, false))
                    } else if (SessionManager2.getInstance(activity)
                            .isMotherDate() && (preferenceManager as AppPreferences).userMotherChildAge.date.equals(
                            "2020-12-31"
                        )
                    ) {
                        val fromResult = resultIntent
                        notificationRepository.fetchMotherChildAgeData(MultiRoleHandler(this, fromResult, activity, 11, false))
                    } else {
                        logScreenStep("step18_weekcatchelse3")
                        HomeActivity.start(this)
                        dismissLoader()
                        finish()
                    }
                } else {
                    if (!isShopFirstUser) {
                        logScreenStep("step20_nextHomeif")
                        startActivities(
                            arrayOf<Intent>(
                                HomeActivity.createIntent(
                                    this
                                ), resultIntent
                            )
                        )
                    } else {
                        // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU).
                        // First-open shop-first users without it who have not seen the popup get
                        // the permission screen stacked on top.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (preferenceManager as AppPreferences).isFirstOpen && !(preferenceManager as AppPreferences).isNotifPopupShown) {
                            if (this.activityContext!!
                                    .checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                            ) {
                                (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(
                                    false
                                )
                                val animationJson = Gson().toJson(animationData)
                                logScreenStep("step20_nextHomeif2")
                                val intent1 = HomeActivity.createIntent(this)
                                val intent2 = resultIntent
                                val isPopup = notificationScreenData
                                val bundle = Bundle()
                                bundle.putString("name", "")
                                bundle.putString("animationData", animationJson)
                                bundle.putString("popup_data", isPopup)
                                bundle.putBoolean("isShopFirstUser", true)

                                val intent3 =
                                    Intent(this, NotificationPermissionActivityNew::class.java)
                                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent3.putExtras(bundle)



                                // Home at the bottom, the deeplink screen next and the permission
                                // screen on top, so the permission request shows first.
                                startActivities(
                                    arrayOf<Intent>(intent1, intent2, intent3)
                                )
                                dismissLoader()
                                finish()
                                return
                            }
                        }
                        logScreenStep("step20_nextHomeelse")
                        startActivities(
                            arrayOf<Intent>(
                                HomeActivity.createIntent(this),
                                resultIntent
                            )
                        )
                    }
                    dismissLoader()
                    finish()
                }
            } else {
                if (!isShopFirstUser) {

                    if (resultIntent != null) {
                        logScreenStep("step21_Homeif")
                        startActivities(
                            arrayOf<Intent>(
                                HomeActivity.createIntent(this), resultIntent
                            )
                        )
                    } else {
                        logScreenStep("step21_Homeelse")
                        startActivity(HomeActivity.createIntent(this))
                    }
                } else {
                    // Same notification-permission check as the deeplink branch, but it stacks
                    // Home and the permission screen and passes empty animationData and
                    // popup_data.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (preferenceManager as AppPreferences).isFirstOpen && !(preferenceManager as AppPreferences).isNotifPopupShown) {
                        if (this.activityContext!!
                                .checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                        ) {
                            (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(
                                false
                            )
                            Gson().toJson(animationData)
                            if (resultIntent != null) {
                                logScreenStep("step22_Homeif")
                                val intent1 = HomeActivity.createIntent(this)
                                val intent2 = resultIntent


                                val bundle = ResourceUtil.bundleTwoStrings(
                                    "name",
                                    "",
                                    "animationData",
                                    ""
                                )
                                bundle.putString("popup_data", "")
                                bundle.putBoolean("isShopFirstUser", true)

                                val intent3 =
                                    Intent(this, NotificationPermissionActivityNew::class.java)
                                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent3.putExtras(bundle)

                                startActivities(
                                    arrayOf(
                                        intent1, intent2, intent3
                                    )
                                )
                            } else {
                                logScreenStep("step22_Homeelse")


                                val intent1 = HomeActivity.createIntent(this)



                                val bundle = ResourceUtil.bundleTwoStrings(
                                    "name",
                                    "",
                                    "animationData",
                                    ""
                                )
                                bundle.putString("popup_data", "")
                                bundle.putBoolean("isShopFirstUser", true)

                                val intent2 =
                                    Intent(this, NotificationPermissionActivityNew::class.java)
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent2.putExtras(bundle)



                                startActivities(arrayOf(intent1, intent2))

                            }
                        } else {
                            logScreenStep("step23_Homeelse")
                            HomeActivity.start(this)

                        }

                    } else {
                        logScreenStep("step23_Homeelse")
                        HomeActivity.start(this)


                    }



                }
                // Every sub-branch here ends by dismissing the loader and finishing this activity.
                dismissLoader()

                finish()
            }
        }
    }

    /**
     * If preferences mark the NUX API as "executing", a CalendarViewModel runnable carrying the
     * same result and activity is posted after 3000 ms. Otherwise the flow goes to sign-up terms
     * or straight to navigateAfterLogin.
     */
    fun proceedAfterNux(result: String?, activity: LoginActivitySeperatedV2) {
        logScreenStep("step9_onPostExecute")
        val handler = Handler(Looper.getMainLooper())

        val nuxExecuting =
            !(preferenceManager as AppPreferences).nuxApiProcess.isEmpty() && (preferenceManager as AppPreferences).nuxApiProcess == "executing"
        if (nuxExecuting) {
            logScreenStep("step10_nuxprocessif")
            val runnableCode: Runnable =
                CalendarViewModel(this, handler, result, activity, 10, false)
            handler.postDelayed(runnableCode, 3000)
        } else {
            logScreenStep("step11_nuxprocesselse")
            // The terms screen is shown only for non-shop-first users when the remote flag is on,
            // sign_up_terms_screen is not false (default true), and the profile's login_type is
            // present and not "mobileOTP".
            if (!isShopFirstUser && firebaseConfig.isShowSignUpTermView
                && (preferenceManager as AppPreferences).contextPrefs.getBoolean(
                    "sign_up_terms_screen",
                    true
                )
                && loginResponse.data != null && loginResponse.data!!.profile != null && loginResponse.data!!.profile.login_type != null && loginResponse.data!!.profile.login_type != "mobileOTP"
            ) {
                openSignUpTerms(result, activity)
            } else {
                navigateAfterLogin(result, activity)
            }
        }
    }

    /**
     * Hands the result string to SignUpTermsActivity and finishes, so navigation continues from
     * that screen.
     */
    fun openSignUpTerms(result: String?, activity: LoginActivitySeperatedV2) {
        logScreenStep("step12_signupterms")
        val intentAlign =
            Intent(activity, SignUpTermsActivity::class.java)
        intentAlign.putExtra("result_extra", result)
        intentAlign.putExtra("notif_screen", notificationScreenData)


        startActivity(intentAlign)

        finish()
    }

    /**
     * Logs the skip tap, hides the keyboard and completes sign-up with the given data.
     */
    fun skipName(data: ResponseLoginData) {
        val skipNameBundle = ResourceUtil.bundleTwoStrings("screen_name", "login_page", "cta", "skip")
        (chatClient as AnalyticsTracker).logEvent(
            "clicked_cta",
            skipNameBundle
        )

        CommonUtils.hideKeyboard(this)
        logScreenStep("step5_skipname")
        onSignupComplete(data)
    }

    /**
     * Shows shop-first or personalization progress. It then wraps the data in a new successful
     * ResponseLogin, which later navigation reads, stores the coupon, clears the freebie product
     * and queues SignInResultRunnable mode 0 on the shared single-thread executor.
     */
    fun onSignupComplete(data: ResponseLoginData) {
        if (isShopFirstUser) {
            binding.includedBindingB.progressCardView.setVisibility(View.GONE)
            logScreenStep("step7_normalprogress")

        } else {
            logScreenStep("step7_personalizationprogress")

            showLoadingAnimation()
        }
        // loginResponse is replaced on each call, so a later sign-up overwrites an earlier one.
        loginResponse = ResponseLogin()
        loginResponse.data = data
        loginResponse.success = true
        val couponCode = data.couponCode


        (preferenceManager as AppPreferences).setCoupon(
            couponCode
        )
        (preferenceManager as AppPreferences).setOnboardingFreebieProduct(null)
        logScreenStep("step7_signuptask")

        backgroundExecutor.execute(
            SignInResultRunnable(
                this,
                this,
                0
            )
        )
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile?) {
        (chatClient as AnalyticsTracker).trackSimpleEvent("captured_truecaller_login")
        // performLogin gets the profile in both branches; with null, buildLoginParams sends no
        // Truecaller fields and falls back to phoneNumber.
        if (trueProfile != null) {
            performLogin(trueProfile)
        }
        else{
            performLogin(trueProfile)
        }

    }

    /**
     * Logs the Truecaller error type with the exit-deeplink context. New users then go on through
     * onLoginComplete; old users stay on this screen.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        val loginBundle = Bundle()
        loginBundle.putInt("truecaller_error", trueError.getErrorType())
        loginBundle.putString(
            "entry_source",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        loginBundle.putString(
            "parent",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        loginBundle.putInt(
            "exit_deeplink_path",
            (preferenceManager as AppPreferences).exitDeeplinkPath
        )
        loginBundle.putString(
            "exit_deeplink_value",
            (preferenceManager as AppPreferences).exitDeeplinkValue
        )
        (chatClient as AnalyticsTracker).logEvent("truecaller_login_error", loginBundle)

        if (!isOldUser) {
            onLoginComplete()
        }

    }

    /**
     * Same handling as onFailureProfileShared; trueError must be non-null because of the !!.
     */
    override fun onVerificationRequired(trueError: TrueError?) {
        val loginBundle = Bundle()
        loginBundle.putInt("truecaller_error", trueError!!.errorType)
        loginBundle.putString(
            "entry_source",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        loginBundle.putString(
            "parent",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        loginBundle.putInt(
            "exit_deeplink_path",
            (preferenceManager as AppPreferences).exitDeeplinkPath
        )
        loginBundle.putString(
            "exit_deeplink_value",
            (preferenceManager as AppPreferences).exitDeeplinkValue
        )
        (chatClient as AnalyticsTracker).logEvent("truecaller_login_error", loginBundle)

        if (!isOldUser) {
            onLoginComplete()
        }
    }

    /**
     * Keeps the data for skipName, starts two authenticated fetches with "Bearer " plus the guid,
     * then continues sign-up. Newly registered mobileOTP non-shop-first users go through
     * MultiTaskRunnable mode 29 after 1500 ms; everyone else goes straight to onSignupComplete.
     */
    override fun onLoginSuccess(responseLoginData: ResponseLoginData) {
        pendingLoginData = responseLoginData
        val guid = responseLoginData.guid
        notificationRepository.fetchStringWithCallback(
            "Bearer " + guid, ResponseCallback(this, 11)
        )
        logScreenStep("step1_signupsuccess")


        val callback = TaggedCallback(this, 9)
        notificationRepository.fetchUserConfig(
            callback,
            "Bearer " + responseLoginData.guid
        )




        // Newly registered OTP users continue after a short delay
        if (responseLoginData.registraion == 1
            && responseLoginData.profile != null
            && responseLoginData.profile.login_type != null
            && responseLoginData.profile.login_type == "mobileOTP"
            && !isShopFirstUser) {
            Handler(Looper.getMainLooper()).postDelayed(
                MultiTaskRunnable(29, this, responseLoginData), 1500)
        } else {
            logScreenStep("step6_signupsuccess")
            onSignupComplete(responseLoginData)
        }
    }

    /**
     * "Fully registered user" is matched ignoring case and gets an extra toast. Every failure
     * hides progress, logs login_unsuccessful and an API error, then dismisses the loader.
     */
    override fun onLoginFailure(message: String) {
        if (message.equals("Fully registered user", ignoreCase = true)) {
            Toast.makeText(this, R.string.text_already_have_an_account, Toast.LENGTH_SHORT)
                .show()
        }
        hideProgress()
        val bundle = Bundle()
        bundle.putString("error", message)
        (chatClient as AnalyticsTracker).logEvent("login_unsuccessful", bundle)
        (chatClient as AnalyticsTracker).trackApiError("external", message, "LoginActivitySeperatedV2", "Something Went Wrong. Please try again.", "")
        dismissLoader()
    }

    /**
     * Strip data tagged with this screen's name and marked as coming from login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "LoginActivitySeperatedV2" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(true)

        return stripData
    }

    override fun showToast(message: String) {
        Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every finish from this activity, including those in the navigation methods, plays the
     * back-transition animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
    }

    /**
     * Results with signInRequestCode are left to the base class. Code 2 carries the SMS consent
     * result and code 100 goes to Truecaller. Any other RESULT_OK result goes to Truecaller unless
     * truecallerResultHandled is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != signInRequestCode) {
            if (requestCode == 2) {
                if (resultCode == RESULT_OK && data != null) {
                    val message =
                        data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null && !message.isEmpty()) {
                        // Takes the first run of six digits: "Code 482913 expires" gives "482913",
                        // and a seven-digit run gives its first six. The OTP field is filled and
                        // the cursor moved to its end.
                        val pattern = Pattern.compile("(\\d{6})")
                        val matcher = pattern.matcher(message)
                        if (matcher.find()) {
                            val otp = matcher.group(0).replace("#", "")
                            binding.inputEmail.setText(otp)
                            binding.inputEmail.setSelection(binding.inputEmail.text.length)
                        }
                    }
                } else {
                    // Denial details are put into a bundle that carries the failure status.
                    val consent_denied_bndl = ResourceUtil.bundleTwoStrings(
                        "support_variable",
                        "Consent denied",
                        "parent",
                        "login_popup"
                    )
                    consent_denied_bndl.putString("status", "fail")
                }
            } else if (requestCode == 100 ) {
                // The progress card is shown before forwarding, because the SDK's result comes
                // back through the ITrueCallback methods.
                binding.includedBindingB.progressCardView.setVisibility(View.VISIBLE)
                TruecallerSDK.getInstance().onActivityResultObtained(
                    this,
                    requestCode,
                    resultCode,
                    data
                )
            } else if (resultCode == RESULT_OK && !truecallerResultHandled) {
                binding.includedBindingB.progressCardView.setVisibility(View.VISIBLE)

                TruecallerSDK.getInstance().onActivityResultObtained(
                    this,
                    requestCode,
                    resultCode,
                    data
                )
            } else if (requestCode == 100 && resultCode != RESULT_OK) {
                Handler(Looper.getMainLooper()).post(
                    LoginActivityRunnable(this, 0))


            }
            // Reset after each non-sign-in result, so the guard blocks forwarding for one result
            // at most.
            truecallerResultHandled = false

        }
    }

    /**
     * Sets up Truecaller on demand with the same builder options as onCreate and asks for the
     * profile when usable. If it is not usable it calls showPhonePicker directly, skipping the
     * experiment and time-zone checks in tryPhonePicker.
     */
    fun initTruecaller(){
        try {
            val builder =
                TruecallerSdkScope.Builder(activityContext, this)
                    .consentMode(4)
                    .loginTextPrefix(0)
                    .loginTextSuffix(0)
                    .ctaTextPrefix(0)
                    .buttonShapeOptions(1024)
                    .privacyPolicyUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
                    .termsOfServiceUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
                    .footerType(64)
                    .consentTitleOption(0)
                    .sdkOptions(16)

            TruecallerSDK.init(builder.build())
            isTruecallerUsable = TruecallerSDK.getInstance().isUsable()

            if (isTruecallerUsable) {
                TruecallerSDK.getInstance().getUserProfile(this)
            }
        } catch (e: Exception) {
            isTruecallerUsable = false
            android.util.Log.e("TruecallerDebug", "TC init failed(2)", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        if (!isTruecallerUsable) {
            showPhonePicker()
        }

    }

    /**
     * Logs viewed_signedIn_screen through the shared analyticsBundle. It then sets card and
     * divider visibility from the shop-first and Truecaller flags and counts the resume last, so
     * the first resume logs before resumeCount becomes 1.
     */
    override fun onResume() {
        super.onResume()
        val viewed_SignInScreen = analyticsBundle

        viewed_SignInScreen.putString(
            "entry_source",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        viewed_SignInScreen.putString(
            "parent",
            (preferenceManager as AppPreferences).exitDeeplinkEntrySource
        )
        viewed_SignInScreen.putInt(
            "exit_deeplink_path",
            (preferenceManager as AppPreferences).exitDeeplinkPath
        )
        viewed_SignInScreen.putString(
            "exit_deeplink_value",
            (preferenceManager as AppPreferences).exitDeeplinkValue
        )
        viewed_SignInScreen.putString("screen_name", "login_page")
        if (isShiprocketEnabled)
            viewed_SignInScreen.putString("login_type", "SR")
        else
            viewed_SignInScreen.putString("login_type", "normal")

        (chatClient as AnalyticsTracker).logEvent("viewed_signedIn_screen", viewed_SignInScreen)

        // cardTop shows for everyone except shop-first users; cardBottom only becomes visible when
        // Truecaller is usable and is never hidden here.
        if (!isShopFirstUser) binding.cardTop.visibility = View.VISIBLE
        else binding.cardTop.visibility = View.GONE

        if (isTruecallerUsable) binding.cardBottom.setVisibility(View.VISIBLE)

        // Shop-first users without Truecaller have no other login option, so the separator row and
        // content layout are hidden.
        if (isShopFirstUser && !isTruecallerUsable) {
            binding.titleFour.setVisibility(View.GONE)
            binding.dividerTwo.setVisibility(View.GONE)
            binding.dividerThree.setVisibility(View.GONE)
            binding.contentLayout.setVisibility(View.GONE)
        } else {
            binding.titleFour.setVisibility(View.VISIBLE)
            binding.dividerTwo.setVisibility(View.VISIBLE)
            binding.dividerThree.setVisibility(View.VISIBLE)
            binding.contentLayout.setVisibility(View.VISIBLE)
        }
        resumeCount++

    }

    /**
     * Logs each named step as an error_code event with the step in error_message, so analytics can
     * follow how far a login got; the step labels run from step1 to step23.
     */
    fun logScreenStep(step: String) {
        val bundle = ResourceUtil.bundleTwoStrings("screen_name", "login_page", "error_message", step)
        (chatClient as AnalyticsTracker).logEvent("error_code", bundle)
    }

}
