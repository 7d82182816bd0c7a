/*
 * Tracks when the app comes to the foreground and goes to the background by counting started
 * activities. On those moments it logs app-open and app-close analytics, schedules onboarding
 * reminder work and shows in-app exit notifications. onActivityStarted sets currentSource from the
 * launching intent, and for the first started activity it reports an open through
 * handleOnboardingLanding or trackAppOpen. onActivityStopped does its work only when the count
 * drops back to zero. Preference writes and other follow-up tasks go as runnables to one
 * single-thread executor, so they run one at a time in the order they were submitted.
 */
package `in`.landeno.pregnancy.baby.app.utils

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch9.TaskDispatcher
import `in`.dortarix.hypersdk.analytics.e_2
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.KeysForSysConfig
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.services.AppVersionValidationService
import `in`.landeno.pregnancy.baby.app.services.workmanager.AppInitWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.OnboardingNotificationWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.OnboardingNotificationWorkerH0
import `in`.landeno.pregnancy.baby.app.services.workmanager.OnboardingNotificationWorkerH6
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentPost
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UpdateAvailableActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.DoYouKnowDeliveryDateActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetLmpDaysActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.ParentGenderSelectorActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import app.network2.ApiService
import app.notification.NotificationDispatcher
import app.payload.TitleSubtitle
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import workconfig.WorkConstraintsFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Registered as activity lifecycle callbacks. At each use preferences is cast to AppPreferences
 * and analytics to AnalyticsTracker, so the instances passed in must be of those types or the cast
 * throws ClassCastException.
 */
class AppLifecycleTracker(
    @JvmField
    val dataManager: ApiService,
    @JvmField
    val preferences: SharedPreferencesUtil,
    @JvmField
    val analytics: FirebaseAnalyticsUtil
): Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onStarted and onStopped, where 0 means nothing is visible. It
     * reaches 1 on the first start of a visit, which is when the app-open event fires.
     * onActivityStopped keeps it from going below 0.
     */
    var startedActivityCount = 0

    /**
     * Kept in step with startedActivityCount. Because it is a copy-on-write list, an iteration
     * sees a fixed snapshot even while the callbacks add or remove entries.
     */
    val startedActivities = CopyOnWriteArrayList<Activity>()

    // Source of the current app open: notification, deep link or app icon
    @JvmField
    var currentSource: String = ""

    /**
     * One worker thread, so tasks run strictly in submission order. For example,
     * PrefActionRunnable 0 always finishes before PrefActionRunnable 3 starts when both are queued
     * in onActivityStarted.
     */
    val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The stored landing page is lowercased before matching, so 'Gullack' maps to 'shop' and
     * 'Digest' to 'digest'. A null or unknown value maps to 'other'. The event also sends
     * currentSource, so this should run after onActivityStarted has set it for the current start.
     */
    fun trackAppOpen(appLandingUrlExecuted: String, isDailyFirstOpenHome: Boolean) {
        val landingPage = (preferences as AppPreferences).getLandingPage()?.lowercase()
        val landingPageSource = when (landingPage) {
            "community" -> "community"
            "digest" -> "digest"
            "gullack" -> "shop"
            else -> "other"
        }
        (analytics as AnalyticsTracker).trackAsyncEvent(landingPageSource, currentSource, "", appLandingUrlExecuted, isDailyFirstOpenHome)
    }

    /**
     * Sends exactly one event: either an onboarding event or a normal app open. For a user without
     * a GUID, the stored onboarding status picks the screen name. For example, status 'get_info'
     * with profile stage 'pregnant' gives 'due_date_screen', while a null profile or any other
     * stage gives 'lmp_date_screen'. A user with a GUID always gets trackAppOpen.
     */
    fun handleOnboardingLanding(appCtx: Context, appLandingUrlExecuted: String, isDailyFirstOpenHome: Boolean) {
        val appUtils = SessionManager2.getInstance(appCtx)
        if (!appUtils.hasGuid()) {
            val prefs = preferences as AppPreferences
            val onboardingStatus = prefs.getOnboardingStatus()
            val screenName = when (onboardingStatus) {
                // A null status and any unrecognised status both report the language screen.
                null -> "select_language_screen"
                "stage" -> "stage_screen"
                "get_info" -> {
                    val onboardingProfile = prefs.getOnboardingProfile()
                    when(onboardingProfile?.stage) {
                        "mother" -> "dob_gender_screen"
                        "pregnant" -> "due_date_screen"
                        else -> "lmp_date_screen"
                    }
                }
                "login" -> "login_screen"
                "complete" -> {
                    // A completed onboarding is reported as a normal app open. The return stops
                    // the onboarding event below from also being sent.
                    trackAppOpen(appLandingUrlExecuted, isDailyFirstOpenHome)
                    return
                }
                else -> "select_language_screen"
            }
            (analytics as AnalyticsTracker).trackAsyncEvent("onboarding", currentSource, screenName, appLandingUrlExecuted, isDailyFirstOpenHome)
        } else {
            trackAppOpen(appLandingUrlExecuted, isDailyFirstOpenHome)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Posts a stop message tagged 'home' or 'expert' on the default EventBus, only for those two
     * screens. MediaPlayerManager.release() runs on every pause, whatever the activity.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity is HomeActivity) {
            EventBus.getDefault().post(TitleSubtitle("stopWithMute", "home"))
        } else if (activity is ExpertProfileActivity) {
            EventBus.getDefault().post(TitleSubtitle("stop", "expert"))
        }
        MediaPlayerManager.release()
    }

    /**
     * Any core onboarding screen coming to the front cancels pending common onboarding reminders,
     * so they do not fire while the user is on one. After that, only HomeActivity goes on to check
     * the update flags.
     */
    override fun onActivityResumed(activity: Activity) {

        if (isOnboardingActivity(activity)) {
            try {
                // WorkManager.getInstance throws IllegalStateException when WorkManager is not
                // initialised. The error is recorded and the callback carries on.
                WorkManager.getInstance(activity.applicationContext)
                    .cancelAllWorkByTag("ONBOARDING_NOTIFICATION_COMMON")
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        if (activity !is HomeActivity) return

        val prefs = preferences as AppPreferences
        // hard_push wins over the soft path. It opens UpdateAvailableActivity with mode 1.
        // Otherwise soft_push and update_popup must both be true and the day must not be Tuesday;
        // in that case PrefActionRunnable 5 is queued and the soft_push_data config is fetched
        // with a DeeplinkHandler as the callback. For example, both soft flags true on a Tuesday
        // does nothing.
        if (prefs.contextPrefs.getBoolean("hard_push", false)) {
            activity.startActivity(UpdateAvailableActivity.createIntent(1, activity.applicationContext))
        } else if (prefs.contextPrefs.getBoolean("soft_push", false) && prefs.contextPrefs.getBoolean("update_popup", false) && Calendar.getInstance().get(
                Calendar.DAY_OF_WEEK) != Calendar.TUESDAY)  {
            backgroundExecutor.execute(PrefActionRunnable(this, 5))

            val onRetrieveValue = DeeplinkHandler(this, activity, 2)
            dataManager.fetchSysConfig(onRetrieveValue, KeysForSysConfig(arrayListOf("soft_push_data")))
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        try {
            // Cold-start work runs only while the count is still 0, meaning the first activity of
            // a visit, and is skipped if that activity is already finishing. This check reads the
            // count before the increment below, and the app-open block reads it after, so both
            // react to the same first start (0, then 1).
            if (startedActivityCount == 0 && !activity.isFinishing) {
                try {
                    WorkManager.getInstance(activity.applicationContext)
                        .enqueue(OneTimeWorkRequest.Builder(AppInitWorker::class.java).addTag("AppInitWorker").build())
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // firstOpenToday defaults to true, so a missing key counts as a first open.
                // PrefActionRunnable 0 and 3 are queued in that order, and
                // AppVersionValidationService is started.
                if ((preferences as AppPreferences).contextPrefs.getBoolean("firstOpenToday", true)) {
                    backgroundExecutor.execute(PrefActionRunnable(this, 0))
                    backgroundExecutor.execute(PrefActionRunnable(this, 3))
                    activity.startService(Intent(activity, AppVersionValidationService::class.java))
                }

                // Queued after any runnables above, so on the single thread it runs after them.
                backgroundExecutor.execute(e_2(29, activity.applicationContext, this))
            }
        } catch (e: IllegalStateException) {
            // The outer catch takes an IllegalStateException from anywhere in the block, for
            // example from startService. It logs it, reports code error 102, and the counting
            // below still happens.
            Log.e("ActivityLifeCycle", "AppInitWorker enqueue failed", e)
            (analytics as AnalyticsTracker).trackCodeError(
                102, "MyActivityLifeCycleObserver",
                e.message, "AppInitWorker:: enqueue failed"
            )
        }

        // The count and list are updated even when the block above failed, which keeps them
        // balanced with the decrement in onActivityStopped.
        startedActivityCount++
        startedActivities.add(activity)

        // Source detection
        val bundle = activity.intent?.extras
        // Uses == true because extras may be null. Any intent carrying the notification-ID extra
        // counts as a notification open.
        val isNotification = bundle?.containsKey("KEY_EXTRA_NOTIFICATION_ID") == true

        // Set again on every start, so it describes the most recent started activity. The
        // notification extra is checked first. Next, a SplashActivity whose intent is browsable
        // and whose data contains 'parenthub.example' anywhere counts as a link open. Everything
        // else, including browsable intents with other data, is 'app_icon'.
        currentSource = when {
            isNotification -> "notification"
            activity is SplashActivity -> {
                val categories = activity.intent?.categories
                val data = activity.intent?.data?.toString()
                if (categories != null && categories.contains(Intent.CATEGORY_BROWSABLE) && data != null && data.contains("parenthub.example")) {
                    "parenthub.example"
                } else {
                    "app_icon"
                }
            }
            else -> "app_icon"
        }

        // Only the first start of a visit sends an open event. Later starts while other activities
        // are visible only update currentSource.
        if (startedActivityCount == 1) {
            // The dispatcher's target must hold a FirebaseConfig at this point, because it is cast
            // directly.
            val firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig
            val isDailyFirstOpenHome = firebaseConfig.isDaily_first_open_home

            // Falls back to an empty string when the key is absent.
            val appLandingUrlExecuted = (preferences as AppPreferences).contextPrefs.getString("appLandingUrlExecuted", "")

            if (activity is SplashActivity) {
                try {
                    handleOnboardingLanding(activity.applicationContext, appLandingUrlExecuted!!, isDailyFirstOpenHome)
                } catch (e: Exception) {
                    // If building the splash event throws, this fallback still sends one open
                    // event. A user without a GUID gets the first onboarding screen; a user with
                    // one gets the regular app open.
                    Log.e("ActivityLifeCycle", "Error firing splash appOpen", e)
                    val appUtils = SessionManager2.getInstance(activity.applicationContext)
                    if (!appUtils.hasGuid()) {
                        (analytics as AnalyticsTracker).trackAsyncEvent("onboarding", currentSource, "select_language_screen", appLandingUrlExecuted, isDailyFirstOpenHome)
                    } else {
                        trackAppOpen(appLandingUrlExecuted!!, isDailyFirstOpenHome)
                    }
                }
            } else if (isOnboardingActivity(activity)) {
                // Fire generic onboarding screen events
                try {
                    // An onboarding screen as the first start cancels the common reminders, as
                    // onActivityResumed does. The event then reports the activity's simple class
                    // name as the screen.
                    WorkManager.getInstance(activity.applicationContext).cancelAllWorkByTag("ONBOARDING_NOTIFICATION_COMMON")
                } catch (e: IllegalStateException) { FirebaseCrashlytics.getInstance().recordException(e) }

                (analytics as AnalyticsTracker).trackAsyncEvent("onboarding", currentSource, activity.javaClass.simpleName, appLandingUrlExecuted, isDailyFirstOpenHome)
            }

            else if (activity is QandAFeedDetailActivity ||
                activity is CreateContentPost ||
                activity is PollFeedDetailActivity ||
                activity is ImageGifFeedDetailActivity ||
                activity is OwnArticleFeedDetailActivityNew ||
                activity is VideoLinkArticleFeedDetailActivity) {
                // When a feed or post detail screen is the first start, its open event is left to
                // DeferredActionRunnable on the executor. It receives the same config flag and
                // landing URL as the branches above.
                backgroundExecutor.execute(
                    DeferredActionRunnable(
                        this,
                        activity,
                        isDailyFirstOpenHome,
                        appLandingUrlExecuted
                    )
                )
            }

        }

        // Applies to any non-splash activity that is not finishing while SplashAnimationCalled is
        // false. It repeats on every such start for as long as that flag stays false.
        if (!(preferences as AppPreferences).contextPrefs.getBoolean("SplashAnimationCalled", false)
            && !activity.isFinishing && activity !is SplashActivity) {

            Glide.with(activity.applicationContext)
            backgroundExecutor.execute(PrefActionRunnable(this, 4))
        }
    }

    /**
     * Mirrors onActivityStarted. The decrement is clamped at 0, so a stop without a recorded start
     * cannot make the count negative. All work below runs only when the count reaches 0, and the
     * branch is chosen by the activity stopped last.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount < 0) startedActivityCount = 0

        startedActivities.remove(activity)

        if (startedActivityCount == 0) {
            val appCtx = activity.applicationContext
            val appUtils = SessionManager2.getInstance(appCtx)

            // --- Onboarding & Login Screens ---
            if (isPreOnboardingActivity(activity)) {
                // Reminders go only to users without a GUID who are not shop-first. The delay is 0
                // minutes for the language, stage, login, Google sign-in and gender screens, and 2
                // minutes for the other pre-onboarding screens. For example, leaving from
                // WeekSelector schedules the worker 2 minutes later. The close event further down
                // is sent for every pre-onboarding screen, whatever the GUID.
                if (!appUtils.hasGuid() && appUtils.loginTypeEnum != LoginType.SHOP_FIRST) {
                    val delayMinutes = when (activity) {
                        is SelectLanguageActivity,
                        is StageSelector,
                        is LoginActivitySeperatedV2,
                        is SignInHubActivity,
                        is ParentGenderSelectorActivity
                        -> 0L

                        else -> 2L
                    }

                    // The ONBOARDING_NOTIFICATION_COMMON tag lets onActivityResumed and the
                    // first-start branch cancel this request once the user is back on an
                    // onboarding screen.
                    val onboardingNotificationWorkRequestBuilder = OneTimeWorkRequest.Builder(
                        OnboardingNotificationWorker::class.java
                        ).addTag("ONBOARDING_NOTIFICATION_COMMON"
                    )
                        .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
                    onboardingNotificationWorkRequestBuilder.setConstraints(WorkConstraintsFactory.defaultConstraints())
                    val onboardingNotificationWorkRequest = onboardingNotificationWorkRequestBuilder.build()

                    try {
                        WorkManager.getInstance(appCtx).enqueue(onboardingNotificationWorkRequest)
                    } catch (e: IllegalStateException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                (analytics as AnalyticsTracker).trackAppClose(
                    "onboarding",
                    "",
                    activity.javaClass.simpleName,
                    (TaskDispatcher.getInstance().target as FirebaseConfig).isDaily_first_open_home
                )
            }

            // --- HomeActivity: exit nudge ---
            else if (activity is HomeActivity) {
                val firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig

                // The exit nudge needs all of the following: non-empty banners, ExitNudgeState and
                // CommunityVisit both false, the D0 flag on, a user who is neither non-TTC nor
                // shop-first, and an account created today.
                firebaseConfig.exitNudgeData?.let {
                    if (!it.banners.isNullOrEmpty()) {
                        val prefs = preferences as AppPreferences
                        if (!prefs.contextPrefs.getBoolean("ExitNudgeState", false)
                            && !prefs.contextPrefs.getBoolean("CommunityVisit", false)) {

                            // getCreatedAt() passes when it contains today's yyyy-MM-dd text,
                            // whatever time part follows it.
                            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

                            // One AppUtils instance for this block to read the user data
                            val appUtilsInstance = SessionManager2.getInstance(appCtx)

                            if (appUtilsInstance.getCreatedAt().contains(currentDate)
                                && firebaseConfig.isExitNudgeD0
                                && !appUtilsInstance.isNonTtc()
                                && !android.text.TextUtils.isEmpty(appUtilsInstance.getCreatedAt())
                                && appUtils.loginTypeEnum != LoginType.SHOP_FIRST) {

                                (TaskDispatcher.getInstance().target as FirebaseConfig).exit_nudge_notification?.let { notification ->
                                    // Localize the notification text
                                    val localizedData = if (SessionManager2.getInstance(activity.applicationContext).language == Language.HINDI) {
                                        // Hindi users get the hi strings and every other language
                                        // gets en. The nested pair holds body and CTA, which the
                                        // builder below reads as second.first and second.second.
                                        notification.title.hi to Pair(notification.body.hi, notification.cta.hi)
                                    } else {
                                        notification.title.en to Pair(notification.body.en, notification.cta.en)
                                    }

                                    (analytics as AnalyticsTracker).trackInAppNotificationReceived(
                                        "exit_nudge_notification",
                                        "code",
                                        false
                                    )

                                    val data = NotificationData().apply {
                                        isInAppNotification = true
                                        notificationChannelId = "mylo_welcome_notification_channel"
                                        title = localizedData.first
                                        body = localizedData.second.first
                                        action_button1 = localizedData.second.second
                                        // Random ID in the range 0 to 9998, so repeated nudges
                                        // usually get different IDs instead of replacing each
                                        // other.
                                        notificationId = Random().nextInt(9999)
                                        notificationType = 9
                                        campaignId = "exit_nudge_notification"
                                        isInGroup = false
                                    }

                                    backgroundExecutor.execute(PrefActionRunnable(this@AppLifecycleTracker, 7))
                                    NotificationDispatcher(activity).handleNotification(data)
                                }
                            }
                        }
                    }
                }
            }

            // --- Authenticated Screens ---
            if (!isPreOnboardingActivity(activity) && appUtils.hasGuid()) {
                // Applies to a user with a GUID leaving a screen that is not pre-onboarding on a
                // first open. PrefActionRunnable 6 is queued whenever isDailyTipOpened is still
                // false.
                val prefs = preferences as AppPreferences
                if (prefs.isFirstOpen
                    && !prefs.contextPrefs.getBoolean("isDailyTipOpened", false)) {
                    backgroundExecutor.execute(PrefActionRunnable(this, 6))
                }
            }

            // --- 30-Minute / 6-Hour Drop-Off Workers ---
            val prefs = preferences as AppPreferences
            // Runs on a first open while ONBOARDING_NOTIFICATION_WORKER is false. Shop-first users
            // skip the workers but still get PrefActionRunnable 2.
            if (!prefs.contextPrefs.getBoolean("ONBOARDING_NOTIFICATION_WORKER", false)
                && prefs.isFirstOpen) {

                if (SessionManager2.getInstance(appCtx).loginTypeEnum != LoginType.SHOP_FIRST) {
                    try {
                        // Existing H0 and H6 work is cancelled before the new requests are
                        // enqueued. This way repeated trips to the background replace the
                        // 30-minute and 6-hour reminders instead of stacking them.
                        WorkManager.getInstance(appCtx).cancelAllWorkByTag("ONBOARDING_NOTIFICATION_H0")
                        WorkManager.getInstance(appCtx).cancelAllWorkByTag("ONBOARDING_NOTIFICATION_H6")
                    } catch (e: IllegalStateException) { FirebaseCrashlytics.getInstance().recordException(e) }

                    val h0RequestBuilder = OneTimeWorkRequest.Builder(OnboardingNotificationWorkerH0::class.java).addTag("ONBOARDING_NOTIFICATION_H0")
                        .setInitialDelay(30L, TimeUnit.MINUTES)
                    h0RequestBuilder.setConstraints(WorkConstraintsFactory.defaultConstraints())
                    val h0Request = h0RequestBuilder.build()

                    val h6RequestBuilder = OneTimeWorkRequest.Builder(OnboardingNotificationWorkerH6::class.java).addTag("ONBOARDING_NOTIFICATION_H6")
                        .setInitialDelay(6L, TimeUnit.HOURS)
                    h6RequestBuilder.setConstraints(WorkConstraintsFactory.defaultConstraints())
                    val h6Request = h6RequestBuilder.build()

                    try {
                        // Both enqueues share one try, so if the first throws, the 6-hour request
                        // is not enqueued either.
                        WorkManager.getInstance(appCtx).enqueue(h0Request)
                        WorkManager.getInstance(appCtx).enqueue(h6Request)
                    } catch (e: IllegalStateException) { FirebaseCrashlytics.getInstance().recordException(e) }

                    backgroundExecutor.execute(PrefActionRunnable(this, 1))
                }

                backgroundExecutor.execute(PrefActionRunnable(this, 2))
            }

            // A separate try, so a failure here only logs and the final DispatchRunnable is still
            // queued.
            try {
                val appCtxShop = activity.applicationContext
                val appUtilsShop = SessionManager2.getInstance(appCtxShop)

                // Only shop-first users without a completed order get the exit notification
                if (appUtilsShop.loginTypeEnum == LoginType.SHOP_FIRST &&
                    (preferences as AppPreferences).contextPrefs.getString("isAtlesetOneOrderCompleted", "false") == "false") {

                    // Reached only when the stored order flag is the string 'false' or missing,
                    // since 'false' is the default.
                    val shopFirstExitNotif = (TaskDispatcher.getInstance().target as FirebaseConfig).shopFirstExitNudgeNotification

                    shopFirstExitNotif?.let { notif ->
                        val ctaData = if (appUtilsShop.language == Language.HINDI) {
                            notif.hi
                        } else {
                            notif.en
                        }

                        (analytics as AnalyticsTracker).trackInAppNotificationReceived("shop_first_exit_notif", "code", false)

                        // Clear old notification using the activity context
                        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(-999)

                        val data = NotificationData().apply {
                            isInAppNotification = true
                            notificationChannelId = "mylo_welcome_notification_channel"
                            title = ctaData.title
                            body = ctaData.body
                            action_button1 = ctaData.cta
                            // The fixed ID -999 matches the cancel above, so each exit leaves at
                            // most one of these notifications instead of piling them up.
                            notificationId = -999
                            // Here the type, URL and second URL come from the config's deeplink,
                            // deeplinkValue and queryParam fields.
                            notificationType = ctaData.deeplink
                            url = ctaData.deeplinkValue
                            url2 = ctaData.queryParam
                            campaignId = "shop_first_exit_notif"
                            tag = "shop_first_exit_notif"
                            isInGroup = false
                        }

                        NotificationDispatcher(activity).handleNotification(data)
                        backgroundExecutor.execute(PrefActionRunnable(this, 8))
                    }
                }

            } catch (e: Exception) {
                Log.e("ActivityLifeCycle", "Error showing shop first notification", e)
            }
            // Queued last on every drop to the background, so it runs after every task queued
            // above.
            backgroundExecutor.execute(
                DispatchRunnable(
                    0,
                    activity,
                    this
                )
            )
        }

    }

    companion object {
        @JvmField
        val gson = Gson()

        /**
         * Core onboarding screens. Used on resume and on first start to cancel common reminders
         * and to report the onboarding open.
         */
        @JvmStatic
        fun isOnboardingActivity(activity: Activity): Boolean =
            activity is SelectLanguageActivity ||
                    activity is StageSelector ||
                    activity is GetBabyInfo ||
                    activity is WeekSelector ||
                    activity is GetLmpDaysActivity ||
                    activity is LoginActivitySeperatedV2 ||
                    activity is SignInHubActivity

        /**
         * A wider set: the core screens plus four more. onActivityStopped uses it to schedule
         * reminders and log the onboarding close, and to keep those screens out of the daily-tip
         * branch.
         */
        @JvmStatic
        fun isPreOnboardingActivity(activity: Activity): Boolean =
            isOnboardingActivity(activity) ||
                    activity is GetBabyInfoNewTtc ||
                    activity is SelectMonthPregnantHindiActivity ||
                    activity is DoYouKnowDeliveryDateActivity ||
                    activity is ParentGenderSelectorActivity
    }
}
