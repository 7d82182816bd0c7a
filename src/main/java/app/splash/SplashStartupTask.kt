/*
 * Runs one of eight startup jobs for the splash screen, chosen by stateIndex in run. The jobs
 * cover Facebook SDK setup with deferred app links, deferred deep link prefs, logging the font
 * scale, clearing stored prefill values, reporting the Meta install referrer, queuing one-time
 * WorkManager workers, config initialization, and aging session-limited top strip and tab badge
 * data. Each job takes what it needs from the SplashActivity and the SplashViewModel, and some
 * write results back into the view model or its preferences. The instance keeps no state beyond
 * its three constructor values.
 */
package app.splash

import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsTracker
import app.callback2.ConfigInitializer
import app.callback2.InstallReferrerHandler
import preferences.PreferenceHelper
import app.prefs.SharedPreferencesUtil
import app.remoteconfig.RemoteConfigHelper
import androidx.work.OneTimeWorkRequest
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import app.util2.CommonUtils
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.services.workmanager.CacheAppFireDetectWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.utils.SysConfigDataWorker
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Startup work launched from the splash screen; [stateIndex] selects the task that [run] performs.
 */
class SplashStartupTask(
    private val stateIndex: Int,
    private val activity: SplashActivity,
    private val viewModel: SplashViewModel
) {

    /**
     * Values 0 to 6 each have their own branch; any other value, negative ones included, falls
     * through to the session housekeeping in else.
     */
    fun run(): Unit {
        when (this.stateIndex) {
            0 -> {
                // Initialize the Facebook SDK and fetch deferred app link data
                val context = this.activity
                val configRepository = this.viewModel.configRepository
                FacebookSdk.sdkInitialize(context)
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                // The callback runs asynchronously after this branch has returned. It passes the
                // result, which is null when there is no deferred link, to the config repository
                // together with the view model.
                AppLinkData.fetchDeferredAppLinkData(context) { appLinkData ->
                    configRepository.onDeferredAppLinkData(context, viewModel, appLinkData)
                }
            }

            1 -> {
                // Keep the deferred deep link prefs and the listener that reads them
                val context2 = this.activity
                // Mode 0 is Context.MODE_PRIVATE.
                val sessionPrefs: SharedPreferences = context2.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                this.viewModel.preferences = sessionPrefs

                // This branch only stores the listener on the view model as navigationState; it
                // does not register it on sessionPrefs here.
                val listener = DeepLinkPrefsListener(this.viewModel.configRepository, context2, this.viewModel)
                this.viewModel.navigationState = listener
            }

            2 -> {
                val context = activity

                // Fetch font size configuration
                val fontSize: Float = context.resources.configuration.fontScale

                // Create a parameter bundle for logging
                val params: Bundle = Bundle().apply {
                    putString("font_size", fontSize.toString()) // Log font scale as a string
                }
                // Report the font scale as a device property
                (viewModel.firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "user_device_properties", params
                )
            }

            3 -> {
                // Clear stale SharedPreferences keys
                val prefs = this.viewModel.sharedPreferencesUtil
                // Both the shared preferences copy and the SessionManager2 copy of
                // prefilled_mobile are blanked, so neither keeps the old value.
                CommonUtils.putPreferenceString(prefs as SharedPreferencesUtil, "prefilled_mobile", "")
                PreferenceHelper.putBoolean(prefs as SharedPreferencesUtil, "IsShopFirstFullUser", false)
                SessionManager2.getInstance(this.activity).prefilledMobile = ""
            }

            4 -> {
                // Report the Meta install referrer unless the configured event count was already reached
                val handler = this.viewModel.networkRepository
                val context = this.activity
                var maxEventCount = -1
                try {
                    val remoteConfig = RemoteConfigHelper.getInstance(context)
                    // For example, a config of {"count":3} sets the limit to 3. JSON without count
                    // keeps -1, and an unparsable string throws into the empty catch.
                    maxEventCount = JSONObject(remoteConfig.getString("fb_meta_install_event_count")).optInt("count", -1)
                } catch (e: Exception) {
                    // A missing or malformed config leaves the limit at -1 (no limit)
                }
                try {
                    // With a limit of 3 and a stored count of 3, the branch returns before
                    // touching the provider; a limit of -1 skips this check entirely.
                    if (maxEventCount != -1 && (handler.appPreferences as SharedPreferencesUtil).getMetaInstallEventCount() >= maxEventCount) {
                        return
                    }
                    val appId = context.getString(R.string.facebook_app_id)
                    // A null provider Uri ends the branch without any query.
                    val uri: Uri = InstallReferrerHandler.getMetaContentProviderUri(context, appId) ?: return
                    var cursor: Cursor? = null
                    try {
                        cursor = context.contentResolver.query(
                            uri,
                            arrayOf("install_referrer", "is_ct", "actual_timestamp"),
                            null, null, null
                        )
                        // Only the first row is read; a null cursor or an empty result skips
                        // processing without an error.
                        if (cursor != null && cursor.moveToFirst()) {
                            var referrer: String? = null
                            // getColumnIndex returns -1 for a missing column, so each field falls
                            // back to null, 0L or 0 instead of throwing.
                            val referrerIndex = cursor.getColumnIndex("install_referrer")
                            if (referrerIndex >= 0) {
                                referrer = cursor.getString(referrerIndex)
                            }
                            var timestamp = 0L
                            val timestampIndex = cursor.getColumnIndex("actual_timestamp")
                            if (timestampIndex >= 0) {
                                timestamp = cursor.getLong(timestampIndex)
                            }
                            val isCtIndex = cursor.getColumnIndex("is_ct")
                            val isCt = if (isCtIndex >= 0) cursor.getInt(isCtIndex) else 0
                            handler.processMetaReferrer(context, referrer, timestamp, isCt)
                        }
                    } catch (e: SecurityException) {
                        Log.e("InstallReferrerHandler", "Security exception accessing Meta ContentProvider", e)
                    } catch (e: Exception) {
                        Log.e("InstallReferrerHandler", "Error querying Meta ContentProvider", e)
                    } finally {
                        // Closing in finally releases the cursor whether processing succeeded or
                        // one of the catches ran.
                        cursor?.close()
                    }
                } catch (e: Exception) {
                    // This outer handler covers the count check, the app id lookup and the Uri
                    // lookup, which sit outside the inner try.
                    Log.e("InstallReferrerHandler", "Error in handleMetaInstallReferrer", e)
                }
            }

            5 -> {
                // Enqueue one-time WorkManager tasks without charging, idle, battery or storage requirements
                val contentUriTriggers = LinkedHashSet<Constraints.ContentUriTrigger>()
                val sdkInt = Build.VERSION.SDK_INT
                // On API 24 and above the maximum content delay is 0 ms; below 24 it is -1 and an
                // empty trigger set is passed. The trigger set itself starts empty, so no content
                // Uri trigger is set in either case.
                var maxContentDelayMillis: Long = if (sdkInt >= 24) TimeUnit.SECONDS.toMillis(0L) else -1L
                val triggers: Set<Constraints.ContentUriTrigger>
                if (sdkInt >= 24) {
                    triggers = contentUriTriggers.toSet()
                } else {
                    triggers = emptySet()
                    maxContentDelayMillis = -1L
                }
                // The positional arguments are no network requirement, four false flags for
                // charging, idle, battery and storage, -1 for the trigger update delay, then the
                // maximum delay and the triggers.
                val constraints = Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, maxContentDelayMillis, triggers)
                // Each enqueue has its own try, so an IllegalStateException from the first, which
                // WorkManager.getInstance throws when WorkManager is not initialized, does not
                // stop the second.
                try {
                    val builder = OneTimeWorkRequest.Builder(SysConfigDataWorker::class.java).addTag("SYS_CONFIG")
                    builder.setConstraints(constraints)
                    WorkManager.getInstance(this.activity).enqueue(builder.build())
                } catch (e: IllegalStateException) {
                    Log.e("SplashViewModel", "Error enqueuing SysConfigDataWorker", e)
                }
                try {
                    val builder2 = OneTimeWorkRequest.Builder(CacheAppFireDetectWorker::class.java).addTag("SPLASH_ACTIVITY")
                    builder2.setConstraints(constraints)
                    WorkManager.getInstance(this.activity).enqueue(builder2.build())
                } catch (e2: IllegalStateException) {
                    Log.e("SplashViewModel", "Error enqueuing CacheAppFireDetectWorker", e2)
                }
            }

            6 -> {
                ConfigInitializer(this.activity).initialize(viewModel.firebaseAnalyticsUtil)
            }

            else -> {
                // Pending reminder work with this tag is cancelled on every run of this branch,
                // whatever the session checks below decide.
                WorkManager.getInstance(this.activity).cancelAllWorkByTag("NOTIFICATION_REMINDER_WORKER")

                val shopModel = this.viewModel.sharedPreferencesUtil as SharedPreferencesUtil
                shopModel.let {
                    // The session bookkeeping runs only when a non-empty top strip map is stored.
                    if (it.getTopStripDataMap() != null && it.getTopStripDataMap().size > 0) {
                        /** NUX Session data  **/
                        val nuxSessionData: Int =
                            it.getContextPrefs().getInt("NUX_SESSION_DATA", 0)

                        /** Tab Badge Session data **/
                        val tabBadgeSessionData: Int =
                            it.getContextPrefs().getInt("tab_badge_session", -1)

                        /** User Session data  **/
                        var userSessionData: Int =
                            it.getContextPrefs().getInt("USER_SESSION_DATA", 0)

                        var isExpired: Boolean = false
                        /** Checking whether the NUX visible time is set and has passed **/
                        if (it.getContextPrefs().getLong("NUX_VISIBLE_TIME", 0L) > 0L) {
                            val cal = Calendar.getInstance()
                            cal.timeInMillis = System.currentTimeMillis()

                            val calendar2Std = Calendar.getInstance()
                            calendar2Std.timeInMillis = it.getContextPrefs().getLong("NUX_VISIBLE_TIME", 0L)

                            // isExpired becomes true once the current time is later than the
                            // stored NUX_VISIBLE_TIME.
                            isExpired = cal.after(calendar2Std)
                        }

                        // Since && binds tighter than ||, this reads as (nux >= 0 and user >= nux)
                        // or expired. Example: NUX_SESSION_DATA 3 and USER_SESSION_DATA 3 clear
                        // all strip, offer, badge and NUX data and reset the counters to -1, 0 and
                        // -1. With nux at -1, only expiry triggers this reset.
                        if (nuxSessionData > -1 && userSessionData >= nuxSessionData || isExpired) {
                            it.setTopStripDataMap(null)
                            it.setOfferOrderId(null)
                            it.setTabBadgeData(null)
                            it.setNuxSessionData(-1)
                            it.setUserSessionData(0)
                            it.setTabBadgeSession(-1)
                            it.setNuxStageData(null)
                        } else if (tabBadgeSessionData > -1 && userSessionData >= tabBadgeSessionData) {
                            it.setTabBadgeData(null)
                            it.setTabBadgeSession(-1)
                        } else {
                            // Otherwise the session counter grows by one, for example from 1 to 2,
                            // so that a later run can reach the stored limits.
                            userSessionData++
                            it.setUserSessionData(userSessionData)
                        }
                    }
                }
            }

        }
    }
}
