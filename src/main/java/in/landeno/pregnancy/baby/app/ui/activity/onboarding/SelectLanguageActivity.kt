/*
 * Builds the language picker for two modes, onboarding and a later language change, and the
 * "FOR_LANGUAGE_CHANGE" extra picks the mode. initViews first fills the view model's
 * languageUiState through setupLanguageUi, then gives that state to a Compose screen whose clicks
 * go to the view model. The activity then waits on the view model's showLanguage flow. Its first
 * value either goes back to the caller as a result or opens the location onboarding step, and in
 * both cases the activity finishes. setupLanguageUi also seeds several preference flags and, on
 * the first session only, attaches a Firebase listener that the view model holds.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.firebase.database.FirebaseDatabase
import app.dispatch9.TaskDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySelectLanguageComposeBinding
import app.analytics.params.HomeCardUtils
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.coroutine.actions.SelectLanguageViewModel
import app.selrotra.SwitchResultCallback
import app.prefs.AppPreferences

@AndroidEntryPoint
class SelectLanguageActivity : BaseActivity(), ActivityCallbacks {

    val viewModel: SelectLanguageViewModel by viewModels()
    lateinit var binding: ActivitySelectLanguageComposeBinding

    override fun getLayoutId(): Int = R.layout.activity_select_language_compose
    override fun getStripData(): StripData {
        val data = StripData().apply { screenName = "SelectLanguageActivity" }
        data.sharedPreferences = preferenceManager
        data.isFromlogin = false
        return data
    }

    /**
     * currentActivity, screenLayoutEnabled and the status bar colour are all set before
     * super.onCreate, so the base class runs with them already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        currentActivity = this
        screenLayoutEnabled = true
        HomeCardUtils.setStatusBarColorCompat(R.color.color_language_screen, this@SelectLanguageActivity)
        super.onCreate(savedInstanceState)
        // The platform can refuse a fixed orientation with IllegalStateException. The exception is
        // swallowed, and the screen then keeps its default orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
            // Ignored
        }
    }

    override fun initViews() {
        // screenLayout comes from the base class for getLayoutId. setupLanguageUi must run before
        // setContent so that the first composition already sees the language list and the
        // preselection.
        binding = screenLayout as ActivitySelectLanguageComposeBinding
        setupLanguageUi()

        binding.composeView.setContent {
            SelectLanguageComposeScreen(
                clickListener = { clicked ->
                    viewModel.onLanguageSelected(clicked)
                }
            )
        }

        // Any value from showLanguage ends this screen. In change mode the value goes back to the
        // caller as "selected_language" with RESULT_OK. Otherwise the location step starts and
        // this activity finishes, so pressing back does not return here.
        lifecycleScope.launch {
            viewModel.showLanguage.collectLatest {

                if (intent.getBooleanExtra("FOR_LANGUAGE_CHANGE", false)) {
                    val intentResponse = Intent()
                    intentResponse.putExtra("selected_language", it)
                    setResult(RESULT_OK, intentResponse)

                    finish()
                } else {
                    startActivity(Intent(this@SelectLanguageActivity, OnbardingLocationEventActivity::class.java))
                    finish()
                }
            }
        }

        // The screen-view event names differ by mode, so onboarding views and later language
        // changes are counted apart.
        if (intent.getBooleanExtra("FOR_LANGUAGE_CHANGE", false)) {
            (chatClient as AnalyticsTracker).trackScreenExit("viewed_change_language_screen", "select_language")
        } else {
            (chatClient as AnalyticsTracker).trackScreenExit("viewed_language_screen", "select_language_onboarding")
        }
    }

    private fun setupLanguageUi() {
        val isLanguageChange = intent.getBooleanExtra("FOR_LANGUAGE_CHANGE", false)
        val hideAlreadyHaveAccount = intent.getBooleanExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", false)

        val uiState = viewModel.languageUiState
        // Only isLanguageChange is set here; the rest of the state is filled further down, once
        // the language list is known.
        uiState.value = uiState.value.copy(isLanguageChange = isLanguageChange)

        val prefs = viewModel.appPreferences as AppPreferences

        // If no onboarding profile is stored, a fresh TempOnboardingData is used, so
        // tempOnboardingData is not null after this line.
        val temp = prefs.getOnboardingProfile() ?: TempOnboardingData()
        viewModel.tempOnboardingData = temp

        val firebaseConfig = TaskDispatcher.getInstance().config
        val languageSupport = firebaseConfig.appMultiLanguageSupport

        // English is always offered
        val availableLanguages = arrayListOf(
            UserLanguage("English", "English", "en", R.drawable.gradient_english, "Aa")
        )

        // The third element of each Triple is always null and is skipped in the loop below. The
        // order of this list fixes the display order after English.
        val languageMap = listOf(
            Triple(
                "hi",
                UserLanguage("हिन्दी", "Hindi", "hi", R.drawable.gradient_hindi, "क"),
                null
            ),
            Triple(
                "bn",
                UserLanguage("বাংলা", "Bangla", "bn", R.drawable.gradient_bangla, "ক"),
                null
            ),
            Triple(
                "te",
                UserLanguage("తెలుగు", "Telugu", "te", R.drawable.gradient_telugu, "ఖ"),
                null
            ),
            Triple(
                "ta",
                UserLanguage("தமிழ்", "Tamil", "ta", R.drawable.gradient_tamil, "க"),
                null
            ),
            Triple(
                "kn",
                UserLanguage("ಕನ್ನಡ", "Kannada", "kn", R.drawable.gradient_kannada, "ಕ"),
                null
            ),
            Triple(
                "ml",
                UserLanguage("മലയാളം", "Malayalam", "ml", R.drawable.gradient_malayalam, "എ"),
                null
            )
        )

        // A language is offered only when appMultiLanguageSupport contains its code. Example:
        // support holding "ta" and "hi" gives English, Hindi, Tamil, in this list's order rather
        // than the config's.
        languageMap.forEach { (langCode, lang, _) ->
            if (languageSupport.contains(langCode)) {
                availableLanguages.add(lang)
            }
        }

        // Change mode preselects the saved app language; onboarding preselects the code already
        // held in the onboarding profile.
        val selectedCode = if (isLanguageChange) {
            prefs.getSelectedLanguage()
        } else {
            viewModel.tempOnboardingData?.languageCode
        }
        // A value of -1 means nothing is preselected: either no code is stored, or the code is not
        // in the list (for example "ml" saved but not offered). With English, Hindi, Tamil and
        // "ta" saved, the index is 2 and isLanguageSelected becomes true.
        var defaultIndex = -1
        if (selectedCode != null) {
            defaultIndex = availableLanguages.indexOfFirst { it.language_code == selectedCode }
        }

        // ✅ COMPOSE STATE UPDATE
        uiState.value = uiState.value.copy(
            languages = availableLanguages,
            selectedIndex = defaultIndex,
            isLanguageSelected = defaultIndex >= 0,
            showAlreadyHaveAccount = if (hideAlreadyHaveAccount) false else prefs.getContextPrefs().getBoolean("isLogout", false)
        )

        // These preference writes run every time the screen is built, in both modes.
        prefs.setAskTooltipShow(true)
        prefs.setCommunityTooltipShow(true)

        prefs.contextEditor.putString("daily_tip_nux", "init")
        prefs.contextEditor.apply()

        // Only on the first session
        if (prefs.getSessionId() == 1) {
            // The listener on the "onboarding" node is attached only when the session id is
            // exactly 1. The reference is kept in onboardingReference and the callback in
            // disposable, and the view model owns both.
            val database = FirebaseDatabase.getInstance("https://project-db.example/")
            viewModel.onboardingReference = database.getReference("onboarding")
            viewModel.disposable = SwitchResultCallback(viewModel, 1)
            viewModel.onboardingReference?.addValueEventListener(viewModel.disposable!!)
        }

        // is_login_state is set to true unless the caller asked to hide the
        // already-have-an-account prompt.
        if (!hideAlreadyHaveAccount) {
            PreferenceHelper.setBoolean(prefs, "is_login_state", true)
        }
    }

    override fun onDestroy() {
        val languageViewModel = viewModel
        // In change mode the stored exit deeplink is cleared when the activity is destroyed, which
        // includes after the result has been returned.
        if (intent.getBooleanExtra("FOR_LANGUAGE_CHANGE", false)) {
            (languageViewModel.appPreferences as AppPreferences).clearExitDeeplink()
        }
        super.onDestroy()
        Log.d(logTag, "onDestroy: $binding")
    }

    companion object {
        /** Opens language selection for a language change: the app's AppHelpers.openLanguageSelection. */
        @JvmStatic
        fun start(context: android.content.Context?) {
            app.util3.AppHelpers.openLanguageSelection(context)
        }
    }
}
