/*
 * Handles every click on the settings screen, with `mode` choosing the action: logout, the profile
 * and privacy switches, or opening another screen or page. The switch handlers read the switch's
 * state from the binding at click time. They save it through preferences or the store view model
 * and then report it to analytics. Logout runs in a fixed order: send the logout request, clear
 * the session, then clear the cache in the background.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseAnalyticsUtil
import app.tracker.CacheStore
import app.callbacks3.ActionCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.LogoutApiData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.helpers.ServiceLocator

class SettingsClickListener(val settings: Settings, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // mode 0: logout
            0 -> {
                //proceed to logout
                SessionManager2.getHelperInstance(settings.applicationContext).sessionActive = true
                (settings.preferenceManager as AppPreferences?)?.setOnboardingStatus("0")
            // Logs only whether a session token exists, not the token itself.
            Log.d("checkforDataOnlOgou", (SessionManager2.getHelperInstance(settings.context).guidOrToken != null).toString())
            // The token is read here, before the session is cleared below, so the logout request
            // still carries it. With no token, `LogoutApiData` is null.
            settings.notificationRepository.logout(ActionCallback(20), SessionManager2.getHelperInstance(settings.context).guidOrToken?.let { LogoutApiData(it) })
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingClick(settings.userId, "SETTINGS", "Logout", false)
            ServiceLocator.clearUserSession(settings, settings.preferenceManager, settings.firebaseAnalyticsUtil, true)
                settings.clearSession()
                try {
                    // A failure to get the cache store is recorded to Crashlytics, and logout is
                    // already complete by then.
                    val cacheStore = CacheStore.getInstance(settings)
                    // Clear the cache off the main thread
                    CacheStore.executor.execute { cacheStore.clearCache() }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // mode 1: make purchases public
            1 -> {
                // A switch flips its checked state before its click listener runs, so this is the
                // new value the user chose.
                val switchStatus = settings.binding?.switchFour?.isChecked!!
                if (switchStatus) {
                    val viewModel = settings.storeViewModel
                    // The profile update runs in the view model's coroutine scope, so it finishes
                    // after this click handler has returned.
                    viewModel.viewModelScope.launch { viewModel.updateProfile(1) }
                } else {
                    val viewModel = settings.storeViewModel
                    viewModel.viewModelScope.launch { viewModel.updateProfile(0) }
                }
                // Records the last action and its value on the settings screen, so later code
                // there can tell which toggle changed.
                settings.lastAction = "Make my purchases public"
                settings.lastToggleValue = switchStatus
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingClick("", "SETTINGS", "Make my purchases public", switchStatus)
            }
            // mode 2: hide profile while asking a question
            2 -> {
                // Saved under the key "Question" with `apply()`, which writes to disk
                // asynchronously.
                val status = settings.binding?.switchThree?.isChecked!!

                (settings.preferenceManager as AppPreferences).anonymousEditor.putBoolean("Question", status)
                (settings.preferenceManager as AppPreferences).anonymousEditor.apply()
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingUpdated(settings.userId, "SETTINGS", "Hide profile by default while asking a question (Disabled)", status)

                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingClick(settings.userId, "SETTINGS", "Hide profile by default while asking a question (Disabled)", status)

            }
            // mode 3: notification settings
            3 -> {
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingClick(settings.userId, "SETTINGS", "Notification settings", false)
                // The "FROM_ACTIVITY" extra tells the notification screen that it was opened from
                // settings.
                val intent = Intent(settings,
                    NotificationSettingsActivity::class.java).apply {
                    putExtra("FROM_ACTIVITY", "settings")
                }
                settings.startActivity(intent)
            }
            // mode 4: open the store listing
            4 -> {
                // The store app's `market` scheme is tried first. If no app handles it,
                // `ActivityNotFoundException` triggers the fallback to the web listing for the
                // same package.
                val packageName = settings.getActivity().packageName
                try {
                    settings.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (anfe: ActivityNotFoundException) {
                    settings.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }

            }
            // mode 5: hide profile while answering a question
            5 -> {
                // Switching on sets only the first-comment flag. Switching off clears both the
                // first-answer and first-comment flags.
                val status = settings.binding?.switchOne?.isChecked!!
                if (status) {
                    (settings.preferenceManager as AppPreferences).setFirstComment(true)
                } else {
                    (settings.preferenceManager as AppPreferences).setFirstAnswer(false)
                    (settings.preferenceManager as AppPreferences).setFirstComment(false)
                }
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingUpdated(settings.userId, "SETTINGS", "Hide profile by default while answering a question", status)
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingClick(settings.userId, "SETTINGS", "Hide profile by default while answering a question", status)

            }
            // Opens the same page as any unknown mode, through the `else` branch below.
            6 -> {
                settings.openWebPage()

            }
            7 -> {
                settings.openSupportPage()

            }
            // Closes the settings screen.
            8 -> {
                settings.finish()

            }
            // mode 9: change language
            9 -> {
                (settings.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSettingClick(settings.userId, "SETTINGS", "Change Language", false)
                // Both extras flag the language screen as opened for a language change.
                val changeLanguageIntent =
                    Intent(settings, SelectLanguageActivity::class.java).apply {
                        putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", true)
                        putExtra(
                            "FOR_LANGUAGE_CHANGE",
                            true
                        )
                    }
                settings.startActivity(changeLanguageIntent)

            }
            else -> settings.openWebPage()
        }
    }
}
