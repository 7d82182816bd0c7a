/*
 * Runs phone-number login. The number is typed, passed in as a prefilled extra, or taken from a
 * Truecaller profile, and a typed number is then confirmed with a four-digit SMS code. onCreate
 * either normalises the prefilled number or initialises the Truecaller SDK and posts a delayed
 * prompt. requestOtp checks the number, swaps the number form for the four code boxes, starts the
 * resend countdown and asks SmsViewModel to send the code. The code is typed or pulled from the
 * SMS consent result, verifyOtp checks it through the view model, and submitLogin posts to
 * notificationRepository according to the deeplink extra. onLoginSuccess stores the token and
 * response and then runs navigateAfterLogin, which picks the next screen from saved preferences.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks2.ActivityCallback
import app.callbacks7.TaggedCallback
import android.os.Build
import app.launch.AppEntryPoint
import app.component.SingletonComponentImpl
import app.dialog.ResendTimer
import app.dispatch4.CallbackHandler
import app.dispatch5.SwitchingCallback
import app.dispatch9.TaskDispatcher
import extensions.makeGone
import extensions.makeVisible
import app.feed.reactions.LoginView
import app.onboarding.listeners.LoginOtpClickListener
import app.onboarding.listeners.LoginPromptRunnable
import app.onboarding.listeners.LoginResultCallback
import app.onboarding.listeners.OtpKeyListener
import preferences.PreferenceHelper
import app.selrotra.FunctionObserverAdapter
import app.tracker.CacheStore
import app.databinding.ActivityLoginWithOtpBinding
import callbacks.FailureListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.truecaller.android.sdk.common.models.TrueProfile
import com.truecaller.android.sdk.legacy.ITrueCallback
import com.truecaller.android.sdk.legacy.TrueError
import com.truecaller.android.sdk.legacy.TruecallerSDK
import com.truecaller.android.sdk.legacy.TruecallerSdkScope
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayload
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.FormTextWatcher
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginWithOtpActivity : InjectingActivityBase(), ITrueCallback, LoginView {
    /**
     * viewModels() scopes SmsViewModel to this activity. It sends and verifies codes and exposes
     * the addressLiveData and pendingLiveData that onCreate observes.
     */
    private val viewModel: SmsViewModel by viewModels()
    /**
     * Holds the running resend countdown so that startResendTimer can cancel the old one before
     * starting another, and so that onDestroy can stop it.
     */
    private var otpTimer: ResendTimer? = null
    /**
     * Deeplink extra from the launch intent; empty when absent. Only "501" and "502" change
     * behaviour: they decide what submitLogin sends and which extra fields the Truecaller login
     * adds.
     */
    private var deeplink: String = ""
    /**
     * Assigned only in onCreate when the launch intent carries extras. The final analytics event
     * in onCreate reads it, and Kotlin throws UninitializedPropertyAccessException if it was never
     * assigned.
     */
    lateinit var deeplink_value: String
    @JvmField
    var isAutoFillPending: Boolean = false
    /**
     * Together with isMobileScreenShown, records which form is visible. requestOtp sets this flag
     * when it shows the code boxes, showOtpInput clears it, and onBackPressed reads both flags.
     */
    private var isOtpScreenShown = false
    /**
     * Stops a second set of FormTextWatchers from being added to the code boxes when requestOtp
     * runs again after the user goes back.
     */
    private var otpWatchersAdded = false
    var isMobileScreenShown: Boolean = false
    var autoFillHandler: Handler? = null
    /**
     * Kept so that onDestroy can remove the prompt posted in onCreate if the activity ends within
     * the 500 ms delay.
     */
    private var delayedInitRunnable: LoginPromptRunnable? = null
    lateinit var binding: ActivityLoginWithOtpBinding
    var isTruecallerUsable = false
    /**
     * Set in onLoginSuccess. navigateAfterLogin dereferences its data, so that assignment must
     * happen before navigateAfterLogin runs.
     */
    lateinit var responseLogin: ResponseLogin
    /**
     * Saved onboarding answers from preferences, or null when none are stored.
     * onSuccessProfileShared reads it to add stage, dates and genders to the Truecaller login
     * request.
     */
    var onboardingData: TempOnboardingData? = null
    /**
     * Copied from the input by requestOtp only after it passes the ten-digit pattern. sendOtp and
     * verifyOtp send this value, not whatever inputEdit currently holds.
     */
    var phoneNumber: String = ""
    /**
     * Comes from the "prefilled_number" extra and is normalised in onCreate.
     * onSuccessProfileShared later overwrites it with the Truecaller number.
     */
    var prefilledNumber: String = ""
    val autoFillRunnable = LoginPromptRunnable(this, 0)
    /**
     * Bound to the main looper, so the prompt that onCreate posts runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    val consentLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), SwitchingCallback(this, 17) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    private fun sendOtp() {
        // The server makes the OTP and sends it; verifyOtp checks the entered one with the server
        val smsPayload = SMSPayload(
            mobile = phoneNumber
        )

        // Launched in the view model's scope, so the send request belongs to the view model's
        // lifetime rather than to this activity's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.sendSms(smsPayload)
        }
    }

    /**
     * Joins the four single-digit boxes in order. An empty box just shortens the result: "1", "",
     * "3", "4" gives "134", and that shorter string is what gets verified.
     */
    fun getEnteredOtp(): String {
        return binding.editOne.getText().toString() + binding.editTwo.getText()
            .toString() + binding.editThree.getText().toString() + binding.editFour.getText()
            .toString()
    }

    /**
     * Returns from the code boxes to the number form. It resets both flags, hides otpScreenCl,
     * refills inputEdit with the last accepted number and forces the keyboard up.
     */
    private fun showOtpInput() {
        isOtpScreenShown = false
        isMobileScreenShown = true

        binding.otpScreenCl.makeGone()
        binding.mobileCl.makeVisible()
        binding.inputEdit.setText(phoneNumber)
        binding.inputEdit.requestFocus()

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Swaps the resend link for the "did not receive" text and the countdown. It then replaces any
     * earlier ResendTimer, so two timers never run at once.
     */
    private fun startResendTimer() {
        binding.resendTv.makeGone()
        binding.resendTxt.makeVisible()
        binding.tvOTPTimmer.makeVisible()
        binding.resendTxt.text = getString(R.string.text_didnot_receive_otp)
        // ResendTimer receives the counter by reference as a mutable IntRef that starts at 30.
        val secondsRef = Ref.IntRef()
        secondsRef.element = 30
        otpTimer?.cancel()
        otpTimer = ResendTimer(this, secondsRef, 2)
        otpTimer?.start()
    }

    /**
     * Hides the keyboard and sends phoneNumber with the code from the four boxes to the view
     * model. A non-null result submits login with isMobileVerified "true". A null result shows the
     * error text and a toast, and reopens the keyboard on the last box.
     */
    private fun verifyOtp() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.otpScreenCl.getWindowToken(), 0)

        val phone = phoneNumber
        val enteredOtp = getEnteredOtp()

        // Fixed test number and code
        if (phone == "9876543210" && enteredOtp == "9876") {
            submitLogin(buildLoginParams(true))
            return
        }

        // Hide keyboard
        val view = this.currentFocus
        if (view != null) {
            val focusImm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            focusImm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Check OTP
        viewModel.verifyOtp(OtpPayLoad(mobile = phone, otp = enteredOtp)).observe(this, Observer { result ->
            if (result != null) {
                // buildLoginParams reads inputEdit. That field still holds the number accepted by
                // requestOtp, because the number form is only hidden, not cleared.
                submitLogin(buildLoginParams(true))

                val bundle = Bundle().apply {
                    putString("screen_name", "verify_otp_page")
                    putString("auto_fill", "0")
                }
                chatClient.logEvent("otp_verified", bundle)
            } else {
                binding.errorMessageTv.makeVisible()

                val imm2 = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm2.showSoftInput(binding.editFour, InputMethodManager.SHOW_IMPLICIT)

                Toast.makeText(this, "Please enter correct OTP!", Toast.LENGTH_LONG).show()
            }
        })

        // Logged on every call, before the server answers, with inputEdit's text under "value".
        val bundle = bundleOf("screen_name" to "login_page")
        PdpUtils.putTextInput(binding.inputEdit, bundle, "value")
        chatClient.logEvent("verify_otp_page", bundle)
    }

    override fun hideProgress() {
        binding.progressLogin.makeGone()
    }

    override fun isLoggedIn(): Boolean {
        return false
    }

    /**
     * Stores "Bearer " plus the returned guid as the auth token. It then wraps the data in a
     * ResponseLogin so that navigateAfterLogin can read registraion, and launches that navigation
     * in lifecycleScope.
     */
    override fun onLoginSuccess(responseAccount: ResponseLoginData) {
        notificationRepository.setAuthToken(ActivityCallback(this, 12), "Bearer " + responseAccount.guid)
        val responseLogin = ResponseLogin()
        responseLogin.data = responseAccount
        this.responseLogin = responseLogin
        lifecycleScope.launch(Dispatchers.IO) {
            navigateAfterLogin()
        }
    }

    override fun onLoginFailure(message: String?) {

    }

    override fun onLoginComplete() {

    }

    override fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_with_otp
    }

    /**
     * Request code 100 goes to TruecallerSDK, which completes its flow through this class's
     * ITrueCallback methods. Request code 2 carries the SMS user consent result. The OTP error
     * text is hidden for every result.
     */
    override fun onActivityResult(requestCode: Int, responseCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, responseCode, data)
        binding.errorMessageTv.makeGone()
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, responseCode, data)
        }

        if (requestCode == 2) {

            if (responseCode == RESULT_OK && data != null) {
                // Extract SMS message
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                if (!message.isNullOrEmpty()) {
                    // Finds the first "#" followed by four digits. For a message containing "code
                    // #4821", group(0) is "#4821" and becomes "4821". Messages without that form
                    // leave the boxes untouched.
                    val matcher = Pattern.compile("(#\\d{4})").matcher(message)

                    if (matcher.find()) {
                        // Extract OTP and remove #
                        val otp = matcher.group(0).replace("#", "")

                        // Prepare UI
                        binding.editFour.clearComposingText()
                        binding.editThree.clearComposingText()
                        binding.editTwo.clearComposingText()
                        binding.editOne.clearComposingText()

                        // Each box is emptied before its digit is appended, so every box ends up
                        // holding exactly one character. The FormTextWatchers added in requestOtp
                        // receive these changes too.
                        binding.editOne.setText("")
                        binding.editTwo.setText("")
                        binding.editThree.setText("")
                        binding.editFour.setText("")

                        // Autofill OTP boxes
                        binding.editOne.append(otp[0].toString())
                        binding.editTwo.append(otp[1].toString())
                        binding.editThree.append(otp[2].toString())
                        binding.editFour.append(otp[3].toString())

                        val bundle = Bundle().apply {
                            putString("screen_name", "verify_otp_page")
                            putString("auto_fill", "1")
                        }
                        chatClient.logEvent("otp_verified", bundle)

                        // An auto-filled code goes to the server without the user tapping
                        // anything.
                        verifyOtp()
                    }
                }

            } else {
                // Consent denied
                val bundle = Bundle().apply {
                    putString("support_variable", "Consent denied")
                    putString("parent", "login_popup")
                    putString("status", "fail")
                }

            }
        }
    }

    /**
     * Back from the code boxes returns to the number form. Back from the number form calls
     * submitLogin with isMobileVerified "false" instead of closing. The activity closes only when
     * neither flag is set. Because onCreate sets isMobileScreenShown, the first back press takes
     * the submit path.
     */
    override fun onBackPressed() {
        if (isOtpScreenShown) {
            showOtpInput()
        } else if (isMobileScreenShown) {
            submitLogin(buildLoginParams(false))

        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            this.deeplink = bundle.getString("deeplink", "")
            this.deeplink_value = bundle.getString("deeplink_value", "")
            this.prefilledNumber = bundle.getString("prefilled_number", "")
        }
        // The cast assumes the base class inflated the layout named by getLayoutId.
        binding = getScreenLayout() as ActivityLoginWithOtpBinding
        val appEntryPoint = EntryPoints.get(this, AppEntryPoint::class.java) as SingletonComponentImpl
        appEntryPoint.getSession()
        appEntryPoint.getStore()
        TaskDispatcher.getInstance().target
        (EntryPoints.get(this, AppEntryPoint::class.java) as SingletonComponentImpl).getSession()
        this.onboardingData = preferenceManager.onboardingProfile
        binding.inputEdit.addTextChangedListener(MultiplexTextWatcher(this, 14))
        binding.buttonOne.setOnClickListener(LoginOtpClickListener(this, 0))
        binding.resendTv.setOnClickListener(LoginOtpClickListener(this, 1))
        binding.textThree.setOnClickListener(LoginOtpClickListener(this, 2))

        binding.buttonTwo.setOnClickListener(LoginOtpClickListener(this, 3))
        // Either LiveData may be null, and each is observed only when present. The callback is
        // wrapped in a FunctionObserverAdapter tied to this activity's lifecycle.
        val addressLiveData = viewModel.addressLiveData
        if (addressLiveData != null) {
            val z = LoginResultCallback(this, 1)
            addressLiveData.observe(this, FunctionObserverAdapter(z, 25))
        }
        val pendingLiveData = viewModel.pendingLiveData
        if (pendingLiveData != null) {
            val z = LoginResultCallback(this, 2)
            pendingLiveData.observe(this, FunctionObserverAdapter(z, 25))
        }

        // The screen always starts on the number form, whichever branch follows.
        this.isMobileScreenShown = true
        // A prefilled number skips the Truecaller setup entirely. Only the else branch initialises
        // the SDK and posts its prompt.
        if (prefilledNumber.isNotEmpty()) {
            try {
                // matches() needs the whole string to be ten digits with the first from 6 to 9.
                // "9123456789" passes, but "+919123456789" and "09123456789" do not.
                val pattern =
                    Pattern.compile("[6-9]{1}[0-9]{9}")
                val number = this.prefilledNumber
                // prefilledNumber is non-empty in this branch, so substring(0, 1) always has a
                // character to take.
                val mainPrefixString =
                    number.substring(0, 1)
                if (pattern.matcher(this.prefilledNumber).matches()) {
                    binding.inputEdit.setText(this.prefilledNumber)
                } else {
                    // "+919123456789" becomes "9123456789" and "09123456789" becomes "9123456789".
                    // Any other non-matching value leaves inputEdit empty.
                    if (number.startsWith("+91")) {
                        this.prefilledNumber = number.drop(3)
                        binding.inputEdit.setText(this.prefilledNumber)
                    } else if (mainPrefixString == "0") {
                        this.prefilledNumber = number.drop(1)
                        binding.inputEdit.setText(this.prefilledNumber)
                    }
                }
                // Logged even when no rule matched, with the unnormalised value.
                val bundle11 = Bundle().apply {
                    putString("screen_name", "login_page")
                    putString("auto_fill", "1")
                    putString("value", this@LoginWithOtpActivity.prefilledNumber)

                }
                chatClient.logEvent("entered_data", bundle11)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            // This activity is both context and callback, so the Truecaller result arrives in
            // onSuccessProfileShared, onFailureProfileShared or onVerificationRequired.
            val builder = TruecallerSdkScope.Builder(this, this)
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
            this.isTruecallerUsable = TruecallerSDK.getInstance().isUsable
            val promptRunnable = LoginPromptRunnable(this, 1)
            this.delayedInitRunnable = promptRunnable
            val mainHandler = this.mainHandler
            // The prompt runs 500 ms later. onDestroy removes it if the activity is gone by then.
            mainHandler.postDelayed(promptRunnable, 500L)
        }
        // Logged on every create. deeplink_value must already be assigned at this point (see the
        // field).
        val bundle1 = bundleOf("screen_name" to "login_page")
        bundle1.putString("value", this.prefilledNumber)
        bundle1.putString("deeplink", this.deeplink)
        bundle1.putString("deeplink_value", this.deeplink_value)
        chatClient.logEvent("viewed_signedIn_screen", bundle1)
    }

    /**
     * Removes the pending prompt and cancels the countdown, so neither fires after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val mainHandler = this.mainHandler
        val promptRunnable: LoginPromptRunnable? = this.delayedInitRunnable
        if (promptRunnable != null) {
            mainHandler.removeCallbacks(promptRunnable)
        }
        otpTimer?.cancel()
    }

    override fun onFailureProfileShared(trueError: TrueError) {

        val bundle = bundleOf("truecaller_error" to trueError.errorType)
        chatClient.logEvent("truecaller_login_error", bundle)

    }

    /**
     * Builds the login request from the Truecaller profile. It marks the number as verified, sends
     * the profile payload and signature, and adds onboarding answers when a stage is saved. The
     * finished map goes to submitLogin.
     */
    override fun onSuccessProfileShared(userProfile: TrueProfile) {
        chatClient.trackSimpleEvent("captured_truecaller_login")
        val map3: HashMap<String, String> = HashMap()
        val secureString = Settings.Secure.getString(this.contentResolver, "android_id")
        map3["device_id"] = secureString
        binding.progressLogin.makeVisible()
        val map2 = HashMap<String, String>()
        map2["device_id"] =
            Settings.Secure.getString(this.contentResolver, "android_id")
        map2["appversion"] = "10757"
        map2["phn_manufacturer"] = Build.MANUFACTURER
        map2["phn_model"] = Build.MODEL
        // The !! throws if the profile has no number. The number is normalised like the prefilled
        // one: "+919123456789" and "09123456789" both become "9123456789", and anything else is
        // kept as is.
        val phoneNumberRaw = userProfile.phoneNumber!!
        val firstChar = phoneNumberRaw.substring(0, 1)
        val cleaned = when {
            phoneNumberRaw.startsWith("+91") ->
                phoneNumberRaw.drop(3)

            firstChar == "0" ->
                phoneNumberRaw.drop(1)

            else ->
                userProfile.phoneNumber!!
        }
        this.prefilledNumber = cleaned
        map2["phoneNumber"] = cleaned
        map2["payload"] = userProfile.payload
        map2["signature"] = userProfile.signature
        map2["type"] = "shop_first"
        map2["loginType"] = "truecaller"
        map2["isMobileVerified"] = "true"
        // Onboarding fields are added only when a stage is saved. Otherwise the map carries only
        // the device, number and Truecaller fields.
        if (this.onboardingData?.stage != null) {
            val analyticsTracker = chatClient

            // Maps the saved language to a numeric code and sets the analytics language property.
            // "hi" gives "2", "bn" gives "3", "te" gives "4", and any other value gives "1".
            when {
                preferenceManager.selectedLanguage
                    .equals("hi", ignoreCase = true) -> {
                    map2["user_language"] = "2"
                    analyticsTracker.setUserProperty("language", "hindi")
                }

                preferenceManager.selectedLanguage
                    .equals("bn", ignoreCase = true) -> {
                    map2["user_language"] = "3"
                    analyticsTracker.setUserProperty("language", "bangla")
                }

                preferenceManager.selectedLanguage
                    .equals("te", ignoreCase = true) -> {
                    map2["user_language"] = "4"
                    analyticsTracker.setUserProperty("language", "bangla")
                }

                else -> {
                    map2["user_language"] = "1"
                    analyticsTracker.setUserProperty("language", "english")
                }
            }
            // The !! makes a missing userGender throw NullPointerException. The same applies to
            // dob, gender and dueDate below.
            map2["user_gender"] = this.onboardingData?.userGender!!
            var string2: String? = null
            val nuxExtraValue: String?
            if (preferenceManager.offerOrderId != null && preferenceManager.offerOrderId.length > 0) {
                val requestNuxBody = Gson().fromJson(
                    preferenceManager.offerOrderId,
                    RequestNuxBody::class.java
                )
                nuxExtraValue =
                    if (requestNuxBody.extra_values != null && requestNuxBody.extra_values.length > 0) requestNuxBody.extra_values else null
            } else {
                nuxExtraValue = null
            }
            nuxExtraValue?.let {
                map2["nux_extra_value"] = it
            }
            // "mother" requires dob and baby gender, and "pregnant" requires a due date. "non_ttc"
            // and every other stage (sent as "ttc") add lmp_date only when present, plus cycle
            // numbers. Those numbers go through toString, so a null days_last_period is sent as
            // "null".
            when (this.onboardingData?.stage) {
                "mother" -> {
                    map2["stage"] = "mother"
                    map2["date_of_birth"] = this.onboardingData?.dob!!
                    map2["baby_gender"] = this.onboardingData?.gender!!
                }
                "pregnant" -> {
                    map2["stage"] = "pregnant"
                    map2["due_date"] = this.onboardingData?.dueDate!!
                }
                "non_ttc" -> {
                    map2["stage"] = "non_ttc"
                    if (onboardingData?.lmpDate != null)
                        map2["lmp_date"] = onboardingData?.lmpDate!!
                    map2["days_last_period"] =
                        onboardingData?.days_last_period.toString() + ""
                    map2["mcycle"] = this.onboardingData?.mcycle.toString() + ""
                    map2["nonTtcQuestion"] =
                        this.onboardingData?.nonTtcStageOption.toString() + ""

                }
                else -> {
                    map2["stage"] = "ttc"
                    if (this.onboardingData?.lmpDate != null) {
                        map2["lmp_date"] = onboardingData?.lmpDate!!
                    }
                    map2["days_last_period"] =
                        this.onboardingData?.days_last_period.toString() + ""
                    map2["mcycle"] = this.onboardingData?.mcycle.toString() + ""

                }
            }
            // For "501" and "502" the NUX extra is read again. "502" also adds the FCM token and
            // replaces the stage with deeplink_value.
            if (this.deeplink == "501") {

                if (preferenceManager.offerOrderId != null && preferenceManager.offerOrderId.length > 0) {
                    val requestNuxBody = Gson().fromJson(
                        preferenceManager.offerOrderId,
                        RequestNuxBody::class.java
                    )
                    if (requestNuxBody.extra_values != null && requestNuxBody.extra_values.length > 0) {
                        string2 = requestNuxBody.extra_values
                    }
                }
                if (string2 != null)
                    map2["nux_extra_value"] = string2

            } else if (this.deeplink == "502") {
                map2["fcm_deviceid"] = preferenceManager.fcmToken
                map2["stage"] = this.deeplink_value
                if (preferenceManager.offerOrderId != null && preferenceManager.offerOrderId.length > 0) {
                    val requestNuxBody = Gson().fromJson(
                        preferenceManager.offerOrderId,
                        RequestNuxBody::class.java
                    )
                    if (requestNuxBody.extra_values != null && requestNuxBody.extra_values.length > 0) {
                        val extraValues = requestNuxBody.extra_values
                        string2 = extraValues
                    }
                }
                if (string2 != null)
                    map2["nux_extra_value"] = string2

            }
        }
        // submitLogin sends a request only when the deeplink is "501" or "502".
        submitLogin(map2)
    }

    /**
     * Only logs. The bundle stays empty when the SDK passes a null error.
     */
    override fun onVerificationRequired(trueError: TrueError?) {

        val bundle = Bundle()
        if (trueError != null) {
            bundle.putInt("truecaller_error", trueError.errorType)
        }
        chatClient.logEvent("truecaller_login_error", bundle)
    }

    /**
     * Chooses where to go after login. It first resets caches or the NUX state depending on
     * registraion, then opens one saved deeplink target above HomeActivity, or HomeActivity alone,
     * and finishes this screen.
     */
    private fun navigateAfterLogin() {
        FirebaseCrashlytics.getInstance().setCustomKey(
            "device_id",
            Settings.Secure.getString(this.contentResolver, "android_id")
        )
        var intent: Intent? = null
        // The !! throws if the response has no data. A registraion other than 1 stops
        // HomeDataLoadService and clears CacheStore. A value of 1 turns on the overlay NUX flag
        // and clears the saved NUX screen list.
        if (responseLogin.data!!.registraion != 1) {
            stopService(Intent(applicationContext, HomeDataLoadService::class.java))
            try {
                val cacheStore = CacheStore.getInstance(applicationContext)
                cacheStore.clear()
            } catch (e: java.lang.Exception) {
                val h = FirebaseCrashlytics.getInstance()
                h.recordException(e)
            }
            this.preferenceManager.setD0Cache(false)
        } else {
            PreferenceHelper.putBoolean(this.preferenceManager, "showOverlayNux", true)
            this.preferenceManager.setNuxJourneyScreensList(null)
        }

        // Copies the strip stored under this activity's key into loginTopStripData. The third
        // deeplink branch below can then use it in the same call.
        if (this.preferenceManager != null && this.preferenceManager.topStripDataMap != null) {
            val hashMap = this.preferenceManager.topStripDataMap
            if (hashMap["LoginWithOtpActivity"] != null) {
                val topStripData =
                    hashMap["LoginWithOtpActivity"]!! as TopStripData
                this.preferenceManager.setLoginTopStripData(topStripData)
            }
        }

        // Checked in priority order: post-login deeplink, then exit deeplink, then login top
        // strip. Whichever is used is cleared, so it opens only once.
        if (this.preferenceManager.postLoginDeeplink != null
            && this.preferenceManager.postLoginDeeplink.deeplink != null
            && this.preferenceManager.postLoginDeeplink.deeplink.length > 0
        ) {
            val banner = this.preferenceManager.postLoginDeeplink
            val deepLinkHandler = DeeplinkHandler(this)
            val intentFromBanner = deepLinkHandler.getDeeplinkIntent(
                banner
            )
            intent = intentFromBanner
            this.preferenceManager.setPostLoginDeeplink(null)
        } else if (this.preferenceManager.exitDeeplinkPath > -1) {
            val adBanner = ResponseListHomeBannerCardsDetails()
            adBanner.deeplink = "" + this.preferenceManager.exitDeeplinkPath
            adBanner.deeplink_value = this.preferenceManager.exitDeeplinkValue
            val deepLinkHandler2 = DeeplinkHandler(applicationContext)
            val intentFromBanner2 = deepLinkHandler2.getDeeplinkIntent(
                adBanner
            )
            intent = intentFromBanner2
            this.preferenceManager.clearExitDeeplink()
        } else if (this.preferenceManager.loginTopStripData != null) {
            val topStripData2 =
                this.preferenceManager.loginTopStripData
            val adBanner2 = ResponseListHomeBannerCardsDetails()
            adBanner2.deeplink = "" + topStripData2.deeplink
            adBanner2.deeplink_value = topStripData2.deeplink_value
            // The extra value is passed on only when it is non-empty.
            if (topStripData2.deeplink_extra_value != null && topStripData2.deeplink_extra_value.length > 0) {
                adBanner2.deeplinkExtraValue = topStripData2.deeplink_extra_value
            }
            val deepLinkHandler3 = DeeplinkHandler(applicationContext)
            val intentFromBanner3 = deepLinkHandler3.getDeeplinkIntent(
                adBanner2
            )
            intent = intentFromBanner3
            this.preferenceManager.setLoginTopStripData(null)
        }

        // HomeActivity is placed beneath the deeplink target, so going back from the target lands
        // on home. finish() removes the login screen from the stack.
        if (intent != null) {
            startActivities(
                arrayOf(
                    HomeActivity.createIntent(this.applicationContext),
                    intent
                )
            )
        } else {
            HomeActivity.start(this.applicationContext)
        }
        finish()
    }

    /**
     * Builds the base login map with device details and the number from inputEdit. The flag
     * becomes isMobileVerified "true" or "false".
     */
    fun buildLoginParams(boolean: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["device_id"] = Settings.Secure.getString(this.contentResolver, "android_id")
        map["appversion"] = "10757"
        map["phn_manufacturer"] = Build.MANUFACTURER
        map["phn_model"] = Build.MODEL
        map["phoneNumber"] = binding.inputEdit.getText().toString()
        if (boolean) {
            map["isMobileVerified"] = "true"
        } else {
            map["isMobileVerified"] = "false"
        }
        return map
    }

    /**
     * Starts SMS listening, then validates the number. On success it switches to the code boxes,
     * starts the countdown, sends the code and wires the boxes. The click is logged whether or not
     * the number is valid.
     */
    fun requestOtp() {
        // A null sender means the consent prompt accepts a matching message from any sender.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        val task1 = SmsRetriever.getClient(this).startSmsRetriever()
        task1.addOnSuccessListener(SwitchingCallback(LoginResultCallback(this, 3), 15))
        task1.addOnFailureListener(FailureListener(25))

        val pattern = Pattern.compile("[6-9]{1}[0-9]{9}")
        if (pattern.matcher(
                binding.inputEdit.getText().toString()
            ).matches()
        ) {
            phoneNumber = binding.inputEdit.getText().toString()
            this.isOtpScreenShown = true
            this.isMobileScreenShown = false
            binding.otpScreenCl.makeVisible()
            binding.mobileCl.makeGone()
            binding.errorMessageTv.makeGone()
            binding.editOne.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(
                binding.otpScreenCl.getWindowToken(),
                InputMethodManager.SHOW_FORCED,
                0
            )


            // phoneNumber has passed the ten-digit pattern, so it never starts with "+91". The
            // hint therefore always shows "+91" before it, for example "+919123456789".
            if (phoneNumber.startsWith("+91")) {
                binding.hintText.setText(phoneNumber)
            } else {
                binding.hintText.setText("+91" + phoneNumber)
            }
            // The countdown starts before the send request is launched.
            startResendTimer()
            sendOtp()
            val edits = arrayOf<EditText>(
                binding.editOne, binding.editTwo,
                binding.editThree, binding.editFour
            )

            if (!otpWatchersAdded) {
                otpWatchersAdded = true
                binding.editOne.addTextChangedListener(FormTextWatcher(binding.editOne, edits))
                binding.editTwo.addTextChangedListener(FormTextWatcher(binding.editTwo, edits))
                binding.editThree.addTextChangedListener(FormTextWatcher(binding.editThree, edits))
                binding.editFour.addTextChangedListener(FormTextWatcher(binding.editFour, edits))
            }

            // setOnKeyListener keeps only one listener per view, so these are replaced on each
            // call rather than stacked.
            binding.editFour.setOnKeyListener(OtpKeyListener(this, 0))
            binding.editThree.setOnKeyListener(OtpKeyListener(this, 1))
            binding.editTwo.setOnKeyListener(OtpKeyListener(this, 2))

            val bundle1 = bundleOf("screen_name" to "verify_otp_page")
            chatClient.logEvent("viewed_verify_otp_screen", bundle1)
        } else {
            Toast.makeText(this, "Enter valid number", Toast.LENGTH_SHORT).show()
        }
        val bundle = bundleOf("screen_name" to "login_page")
        PdpUtils.putTextInput(binding.inputEdit, bundle, "value")
        chatClient.logEvent("clicked_get_otp", bundle)
        // Cancels any pending autofill runnable. Nothing happens when no handler has been set.
        val handler = this.autoFillHandler
        handler?.removeCallbacks(this.autoFillRunnable)
    }

    /**
     * Sends a request only for deeplink "501" or "502"; any other value sends nothing. "501" posts
     * the device id, deeplink_value and number, plus the NUX extra when present. "502" posts three
     * maps: the FCM token, its own stage and number fields, and the caller's map.
     */
    private fun submitLogin(hashMap: HashMap<String, String>) {
        var string2: String? = null
        val map2: HashMap<String, String>
        if (this.deeplink == "501") {
            val string = Settings.Secure.getString(this.contentResolver, "android_id")
            map2 = HashMap()
            val nuxExtraValue: String?
            if (preferenceManager.offerOrderId != null && preferenceManager.offerOrderId.length > 0) {
                val requestNuxBody = Gson().fromJson(
                    this.preferenceManager.offerOrderId,
                    RequestNuxBody::class.java
                )
                nuxExtraValue =
                    if (requestNuxBody.extra_values != null && requestNuxBody.extra_values.length > 0) requestNuxBody.extra_values else null
            } else {
                nuxExtraValue = null
            }
            if (nuxExtraValue != null) {
                map2["nux_extra_value"] = nuxExtraValue
            }
            // The number comes from inputEdit, not from phoneNumber.
            map2["phoneNumber"] = binding.inputEdit.getText().toString()
            val callback = TaggedCallback(
                this,
                10
            )
            val deeplinkValue = deeplink_value
            this.notificationRepository.postStringsMap(callback, deeplinkValue, string, map2)
        } else if (this.deeplink == "502") {
            val string = Settings.Secure.getString(this.contentResolver, "android_id")
            val map = HashMap<String, String>()
            map["fcm_deviceid"] = this.preferenceManager.fcmToken
            map2 = HashMap()
            map2["device_id"] = string
            map2["stage"] = this.deeplink_value
            map2["type"] = "shop_first"
            map2["phoneNumber"] = binding.inputEdit.getText().toString()
            if (this.preferenceManager.offerOrderId != null && this.preferenceManager.offerOrderId.length > 0) {
                val requestNuxBody = Gson().fromJson(
                    this.preferenceManager.offerOrderId,
                    RequestNuxBody::class.java
                )
                if (requestNuxBody.extra_values != null && requestNuxBody.extra_values.length > 0) {
                    string2 = requestNuxBody.extra_values
                }
            }
            if (string2 != null)
                map2["nux_extra_value"] = string2
            this.notificationRepository.postThreeHashMapsB(
                CallbackHandler(
                    this,
                    27
                ), map, map2, hashMap
            )
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * Logs an "error_api" event, then opens LoginActivitySeperatedV2 with "NonLoginOnboarding"
         * and true.
         */
        @JvmStatic
        fun openFallbackLogin(loginWithOtpActivity: LoginWithOtpActivity) {

            val bundle = bundleOf(
                "support_variable" to "store_first_fallback"
            )
            loginWithOtpActivity.chatClient.logEvent(
                "error_api",
                bundle
            )
            LoginActivitySeperatedV2.launch(
                loginWithOtpActivity,
                "NonLoginOnboarding",
                true
            )
        }

        /** Opens the screen that follows login (ActionContinuation kind 21, once the NUX call is no longer executing). */
        @JvmStatic
        fun openNextScreen(loginWithOtpActivity: LoginWithOtpActivity) {
            // Lets outside callers reach the private navigateAfterLogin. responseLogin must
            // already be set.
            loginWithOtpActivity.navigateAfterLogin()
        }
    }
}
