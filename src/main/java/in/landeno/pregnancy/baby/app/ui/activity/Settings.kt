/*
 * Builds the settings screen. It reads the saved session to show how the user signed in, ties
 * switches and links to preference writes, view-model calls and other screens, and offers Google
 * sign-in to guests. initViews fills binding from the base's screenLayout and creates
 * loginController. handleSignInResult and the other callbacks dereference both with !!, so they
 * must run after it. A Google result posts its ID token through loginController's API service, and
 * onLoginSuccess stores the session, clears one cached response and restarts the app task.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.tracker.CacheStore
import callbacks.ActivityCallbacks
import app.analytics.params.HomeCardUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySettingsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestMaps
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestUpdateAccount
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import app.feed.reactions.LoginView
import app.callback2.AdTrackerContext
import app.tracker.CacheStore as ResponseCache
import app.util.CommonUtils
import app.coroutine.actions.StoreViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.FeedBackActivity as FeedbackActivity
import extensions.show
import app.prefs.AppPreferences

@AndroidEntryPoint
class Settings : InjectableActivity(0), LoginView, ActivityCallbacks {
    /**
     * Read in initViews from TaskDispatcher's target. The cast throws if that target is a non-null
     * object of another type, and null leaves the purchases row hidden.
     */
    var firebaseConfig: FirebaseConfig? = null
    /**
     * Created in initViews; handleSignInResult uses it with !! and throws if it runs first.
     */
    var loginController: AdTrackerContext? = null

    /**
     * Filled from the signed-in Google account in handleSignInResult and copied into
     * accountUpdateRequest and the analytics event.
     */
    var googleEmail: String? = null
    var googleName: String? = null

    /**
     * Built afresh on each successful Google result from the FCM token, email, name and photo URL,
     * where a missing photo becomes "".
     */
    var accountUpdateRequest: RequestUpdateAccount? = null
    /**
     * Taken from the "previous_screen" extra, or left "" when the intent has no extras; it is sent
     * with the page-view event and with each privacy switch event.
     */
    private var previousScreen = ""
    var privacyLabel = ""
    var keepActivityPrivate = false
    /**
     * Null until initViews assigns it, so every !! on it before then throws.
     */
    var binding: ActivitySettingsBinding? = null

    val viewModel: StoreViewModel by viewModels()

    /**
     * Both base fields are set before super.onCreate, so they already hold these values while the
     * base class creates the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        currentActivity = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_settings

    /**
     * Reports false to the base class on this screen whatever the stored session holds.
     */
    override fun isLoggedIn(): Boolean = false

    override fun initViews() {
        // The cast throws if the layout's binding is not a ActivitySettingsBinding.
        binding = screenLayout as ActivitySettingsBinding
        chatClient.setCurrentScreen(this, "SettingsActivity", null)
        // Shows the progress bar while the view model reports loading and hides it when loading
        // ends, e.g. true then false gives show then hide.
        viewModel.loadingLiveData
            .observe(this) { isLoading ->
                if (!isLoading) {
                    hideProgressBar()
                } else {
                    showProgressBar()
                }
            }
        viewModel.errorLiveData
            .observe(this) { errMsg -> showToast(errMsg) }
        // Opens the Urls.LIST_OPTION link in the one package the intent is pinned to, then hides
        // this label so the option is not offered again on this screen.
        binding?.labelFour?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(Urls.LIST_OPTION)
            intent.setPackage("com.android.vending")
            startActivity(intent)

            HomeCardUtils.makeGone(binding?.labelFour!!)
        }
        firebaseConfig = TaskDispatcher.getInstance()
            .target as FirebaseConfig?
        var version: String? = ""
        // If the package lookup fails, the exception goes to Crashlytics and version stays "", so
        // the label still shows the format string with an empty version.
        try {
            val pInfo =
                packageManager.getPackageInfo(packageName, 0)

            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        binding?.labelSeven!!.text = String.format(getString(R.string.text_version_s), version)

        // True only when LOGIN_TYPE is non-empty and is neither "verify" nor "google", compared
        // case-insensitively. An empty, "verify" or "google" type takes the else branch and shows
        // the Google label with the stored email. The profile field is read afresh for every
        // comparison.
        val isNotGoogleLogin = SessionManager2.getInstance(applicationContext)
            .getProfileField(AppConfigKeys.LOGIN_TYPE).length > 0 && !SessionManager2.getInstance(
            applicationContext
        ).getProfileField(AppConfigKeys.LOGIN_TYPE).equals("verify", ignoreCase = true) && !SessionManager2
            .getInstance(applicationContext)
            .getProfileField(AppConfigKeys.LOGIN_TYPE)
            .equals("google", ignoreCase = true)

        // Guests see containerTwo instead of the account row. Each phone-based type shows the
        // stored mobile number; "mobileOTP", "shop_first" and "shop_first_full" all get
        // text_signed_in_with_phone and the same icon. A non-empty type matching none of these
        // branches leaves the views as inflated.
        if (isNotGoogleLogin) {
            if (SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.LOGIN_TYPE).equals("guest", ignoreCase = true)
            ) {
                binding?.containerTwo!!.visibility = View.VISIBLE
                binding?.containerOne!!.visibility = View.GONE
            } else if (SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.LOGIN_TYPE).equals("truecaller", ignoreCase = true)
            ) {
                binding?.labelSix!!.setText(R.string.text_signed_in_with_truecaller)
                binding?.iconOne!!.setImageResource(R.drawable.ic_truecaller_icon_new)
                binding?.labelThree!!.text = SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.MOBILE)
            } else if (SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.LOGIN_TYPE).equals("mobileOTP", ignoreCase = true)
            ) {
                binding?.labelSix!!.setText(R.string.text_signed_in_with_phone)
                binding?.iconOne!!.setImageResource(R.drawable.ic_truecaller_icon_new)
                binding?.labelThree!!.text = SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.MOBILE)
            } else if (SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.LOGIN_TYPE).equals("shop_first", ignoreCase = true)
            ) {
                binding?.labelSix!!.setText(R.string.text_signed_in_with_phone)
                binding?.iconOne!!.setImageResource(R.drawable.ic_truecaller_icon_new)
                binding?.labelThree!!.text = SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.MOBILE)
            } else if (SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.LOGIN_TYPE).equals("shop_first_full", ignoreCase = true)
            ) {
                binding?.labelSix!!.setText(R.string.text_signed_in_with_phone)
                binding?.iconOne!!.setImageResource(R.drawable.ic_truecaller_icon_new)
                binding?.labelThree!!.text = SessionManager2.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.MOBILE)
            }
        } else {
            binding?.iconOne!!.setImageResource(R.drawable.googleg_standard_color_18)
            binding?.labelSix!!.setText(R.string.text_signed_in_with_google)
            binding?.labelThree!!.text = SessionManager2.getInstance(applicationContext).email
        }
        // Checked only when the stored profile has isCommunity_lock set true; a missing login or
        // profile gives false.
        binding?.switchTwo!!.isChecked =
            SessionManager2.getInstance(applicationContext).loginData?.profile?.isCommunity_lock == true
        // Guests also lose layoutTwo, and containerOne is hidden here whatever the branch above
        // did.
        if (SessionManager2.getInstance(applicationContext)
                .getProfileField(AppConfigKeys.LOGIN_TYPE).equals("guest", ignoreCase = true)
        ) {
            binding?.layoutTwo!!.visibility = View.GONE
            binding?.containerOne!!.visibility = View.GONE
        }
        loginController = AdTrackerContext(this, context)

        if (intent != null && intent.extras != null) {
            previousScreen = intent?.extras!!.getString("previous_screen", "")
        }
        val viewBundle = Bundle()
        viewBundle.putString("previous_screen", previousScreen)
        viewBundle.putString("screen_name", "SETTINGS")
        chatClient.sendEvent(viewBundle, "viewed_settings_page")

        // Switches one and three start from stored preferences; switchThree reads the "Question"
        // key in anonymousPrefs, defaulting to false.
        binding?.switchOne!!.isChecked = preferences.isAnswer
        binding?.switchThree!!.isChecked =
            preferences.anonymousPrefs.getBoolean("Question", false)
        // The span indices below are into this exact string. "Terms of Use" spans 0 to 12 and
        // "Privacy Policy" spans 15 to 29, with " & " at 12 to 14 left plain, so changing the text
        // means recounting every span.
        val spanRM = SpannableString("Terms of Use & Privacy Policy")

        val clickableSpanTOU: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    TosActivity.open(
                        this@Settings, Urls.TOS_URL, "Terms of Use"
                    )
                }
            }
        val clickableSpanPP: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    TosActivity.open(
                        this@Settings, Urls.PP_URL, "Privacy Policy"
                    )
                }
            }
        // Each range gets a click span that opens TosActivity with its URL and title, plus a blue
        // foreground span on the same range.
        spanRM.setSpan(clickableSpanTOU, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanRM.setSpan(clickableSpanPP, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanRM.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.blue_color_picker
                )
            ), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanRM.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.blue_color_picker
                )
            ), 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps to the ClickableSpans; without it the text still shows
        // but taps do nothing.
        binding?.labelFive!!.text = spanRM
        binding?.labelFive!!.movementMethod = LinkMovementMethod.getInstance()
        binding?.labelFive!!.highlightColor = Color.BLUE

        // Any exception, such as a null profile reached through the !!, is recorded to
        // Crashlytics. The row then keeps whatever visibility it had when the exception was
        // thrown.
        try {
            // The purchases row and divider appear only when the config object and its
            // profileProductVisibility exist and settingOptionVisible is true. The switch then
            // mirrors the profile's isShowPurchases.
            if (firebaseConfig != null && firebaseConfig!!.profileProductVisibility != null && firebaseConfig!!.profileProductVisibility.settingOptionVisible) {
                show(binding?.rootLayout!!)
                show(binding?.divider!!)
                binding?.switchFour!!.isChecked =
                    SessionManager2.getInstance(applicationContext).loginData?.profile!!.isShowPurchases
            } else {
                HomeCardUtils.makeGone(binding?.rootLayout!!)
                HomeCardUtils.makeGone(binding?.divider!!)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        binding?.labelTwo?.setOnClickListener {
            val intent = Intent(
                this@Settings, FeedbackActivity::class.java
            )
            startActivity(intent)
        }

        binding?.labelEight?.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(Constants.ADDRESS)
            )
            startActivity(intent)
        }
        // The switch has already toggled when the click listener runs, so the stored value is the
        // new checked state.
        binding?.switchOne?.setOnClickListener {
            preferences.isAnswer = binding?.switchOne?.isChecked == true
        }
        binding?.switchTwo?.setOnClickListener {
            updateKeepActivityPrivate()
        }
        // Shows the progress bar and starts the Google sign-in flow with the options from getGSO,
        // tagging the result with RequestCodes.GOOGLE_SIGN_IN_REQUEST.
        binding?.signInButton?.setOnClickListener {
            showProgressBar()
            val signInIntent =
                GoogleSignIn.getClient(this, getGSO()).signInIntent
            startActivityForResult(
                signInIntent,
                RequestCodes.GOOGLE_SIGN_IN_REQUEST
            )
        }
        // Calls SettingsUtils.closePage before finishing the activity.
        binding?.iconTwo?.setOnClickListener {
            SettingsUtils.closePage(this)
            finish()
        }

        binding?.labelOne?.setOnClickListener {
            JSInterface.open(this, true, false)
        }

        binding?.switchTwo?.setOnClickListener {
            updateKeepActivityPrivate()
        }
        // Passes the new checked state of switchFour to the view model.
        binding?.switchFour?.setOnClickListener {
            viewModel.updateShowPurchases(binding?.switchFour?.isChecked == true)
        }
        // Tapping this switch opens AnonymousQuestionActivity rather than writing the "Question"
        // preference here.
        binding?.switchThree?.setOnClickListener {
            val intent = Intent(
                this@Settings, AnonymousQuestionActivity::class.java
            )
            startActivity(intent)
        }
    }

    /**
     * Reads switchTwo after it has toggled and sends 1 for checked or 0 for unchecked to
     * updateCommunityLock in viewModelScope, so the call is tied to the view model's lifetime
     * rather than the activity's. It then records the label and state in fields and tracks the
     * click with the previous screen, e.g. a tap that checks the switch sends 1 and tracks true.
     */
    fun updateKeepActivityPrivate() {
        val isPrivate: Boolean = binding?.switchTwo?.isChecked!!
        if (isPrivate) {
            viewModel.viewModelScope.launch { viewModel.updateCommunityLock(1) }
        } else {
            viewModel.viewModelScope.launch { viewModel.updateCommunityLock(0) }
        }
        privacyLabel = "Keep my activity private"
        keepActivityPrivate = isPrivate
        chatClient.trackSettingClick(
            previousScreen,
            "SETTINGS",
            "Keep my activity private",
            isPrivate
        )
    }

    /**
     * Runs after the server accepts the login. It sets a bearer header from the account guid, sets
     * the name and email user properties only when non-null, swaps the sign-in button for the
     * account row, and saves the data wrapped in a ResponseLogin marked successful. It then sets
     * the profile, change-state and calendar flags, removes the "period_tabs" cached response, and
     * restarts the app from its launch activity in a fresh task. The launch intent's !! throws if
     * the package has no launcher entry.
     */
    override fun onLoginSuccess(responseAccount: ResponseLoginData) {
        apiClient.updateAuthorization({ }, "Bearer " + responseAccount.guid)
        if (responseAccount.profile.firstname != null) {
            chatClient.setUserProperty(
                "name",
                responseAccount.profile.firstname
            )
        }
        if (responseAccount.email != null) {
            chatClient.setUserProperty("email", responseAccount.email)
        }

        binding?.signInButton!!.visibility = View.GONE
        binding?.containerOne!!.visibility = View.VISIBLE

        binding?.labelThree!!.text = responseAccount.email
        val loginResponse = ResponseLogin()
        loginResponse.success = true
        loginResponse.data = responseAccount
        SessionManager2.getInstance(applicationContext).saveLogin(loginResponse)

        preferences.setProfileSave(true)
        preferences.setChangeState(true)
        CacheStore.getInstance(applicationContext)
        ResponseCache.remove("period_tabs")
        preferences.setFirstVisitOfCal(false)
        val launchIntent = context
            .packageManager
            .getLaunchIntentForPackage(context.packageName)
        val intent = Intent.makeRestartActivityTask(launchIntent!!.component)
        context.startActivity(
            intent
        )
    }

    /**
     * Hides the overlay that handleSignInResult shows before posting the login.
     */
    override fun hideProgress() {
        binding?.layoutOne!!.visibility = View.GONE
    }

    /**
     * Describes this screen to the base class as "Settings", not reached from login, with the
     * injected preference manager attached.
     */
    override fun getStripData(): StripData {
            val stripData = StripData().apply { screenName = "Settings" }
            val sharedPreferencesUtil = preferenceManager
            stripData.setSharedPreferences(sharedPreferencesUtil)
            stripData.setFromlogin(false)
            return stripData
        }

    override fun onLoginFailure(e: String) {}

    override fun onLoginComplete() {}

    override fun showToast(message: String) {}

    /**
     * Returns with a toast before reading the task when there is no network. getResult throws
     * ApiException for a failed sign-in, which lands in the catch. Otherwise the account's email,
     * name, token and photo URL feed the stored request, an analytics event and the Google login
     * body. The login is posted with the device id and FCM token as params, and its response goes
     * to loginController.onLoginResponse.
     */
    override fun handleSignInResult(result: Task<GoogleSignInAccount>) {
        try {
            if (!CommonUtils.isNetworkConnected(context)) {
                Toast.makeText(this, "No internet access", Toast.LENGTH_SHORT).show()
                return
            }
            val account = result.getResult(
                ApiException::class.java
            )
            googleEmail = account.email
            googleName = account.displayName
            val idToken = account.idToken
            val uri = account.photoUrl
            val profilePic = uri?.toString() ?: ""
            // The Android ID goes under "device_id" into both the analytics bundle and the login
            // params.
            val android_id = android.provider.Settings.Secure.getString(context.contentResolver, "android_id")
            accountUpdateRequest = RequestUpdateAccount()
            accountUpdateRequest!!.setDevice_id(preferences.getFcmToken())
            accountUpdateRequest!!.setEmail(googleEmail)
            accountUpdateRequest!!.setName(googleName)
            accountUpdateRequest!!.setProfile_pic(profilePic)

            val parameterBundle = Bundle()
            parameterBundle.putString("emailID", googleEmail)
            parameterBundle.putString("device_id", android_id)
            chatClient.logEvent("guest_captured_google_email", parameterBundle)
            val body =
                RequestMaps.getLoginRequest(RequestMaps.RequestParam.REQUEST_LOGIN_GOOGLE, idToken)
            binding?.layoutOne!!.visibility = View.VISIBLE
            val loginPresenter = loginController!!
            val params = HashMap<String, String?>()
            params["device_id"] = android_id
            params["fcm_deviceid"] = loginPresenter.preferences.getFcmToken()
            loginPresenter.apiService.loginWithGoogle(
                { response -> loginPresenter.onLoginResponse(response) },
                params,
                body
            )
        } catch (e: ApiException) { // The ApiException status code indicates the detailed failure reason.
            // CANCELED is left out of Crashlytics and every other code is recorded. The tracked
            // message pairs text and code, e.g. a SIGN_IN_CANCELLED failure tracks "Sign in action
            // cancelled : 12501".
            if (e.statusCode != CommonStatusCodes.CANCELED) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            chatClient.trackLoginError(
                "login_google_guest", when (e.statusCode) {
                    GoogleSignInStatusCodes.SIGN_IN_FAILED ->
                        "A non-recoverable sign in failure occurred"

                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                        "Sign in action cancelled"

                    GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> "Sign-in in progress"
                    else -> CommonStatusCodes.getStatusCodeString(e.statusCode)
                } + " : " + e.statusCode
            )
        }
    }

    /** The injected preference store (preferenceManager), read as the AppPreferences it is. */
    val preferences: AppPreferences
        get() = preferenceManager as AppPreferences
}
