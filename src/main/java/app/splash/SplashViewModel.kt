package app.splash

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseAnalyticsUtil
import app.base.BaseViewModel
import app.callback2.InstallReferrerHandler
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.ui.general.SplashReviewHelper
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.mvvm.models.AnimationData
import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    @JvmField
    val dataManager: ApiService,
    @JvmField
    val sharedPreferencesUtil: SharedPreferencesUtil,
    @JvmField
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val authRepository: SplashReviewHelper,
    val networkRepository: InstallReferrerHandler,
    val configRepository: DeepLinkResolver,
    val landingRepository: SplashNavigator
) : BaseViewModel() {

    /**
     * StateFlow drops a value equal to the current one, so setting the same state twice renders it
     * once.
     */
    val navigationChannel = MutableStateFlow<AppInfoHolder>(NoOpState)
    val navigationFlow = navigationChannel.asStateFlow()
    /**
     * With no collector, emitted commands are lost. With a busy collector one command is buffered,
     * and tryEmit returns false for any more.
     */
    val navigationEvents = MutableSharedFlow<NavigationCommand>(extraBufferCapacity = 1)
    val addressListState = CallbackDispatcher(navigationEvents, 15)

    var navigationState: DeepLinkPrefsListener? = null
    var timeoutJob: Job? = null
    var landingJob: Job? = null

    var retryCount: Int = 0
    var pendingIntent: Intent? = null
    var openBackStack: Boolean = false
    var landingShown: Boolean = false
    var isResumed: Boolean = false
    var hasNavigated: Boolean = false
    var isStarted: Boolean = false
    var isOtpMandatory: Boolean = false
    var adShown: Boolean = false
    var isPaused: Boolean = false
    var landingData: LandingData? = null
    var splashData: SplashData? = null
    @JvmField
    var animationData: AnimationData? = null
    @JvmField
    var isConfigLoaded: Boolean = false
    var isAppReady: Boolean = false
    var firebaseConfig: FirebaseConfig? = null
    var preferences: SharedPreferences? = null

    fun navigateWhenReady() {
        // Latches: once true it is never reset here.
        if (!isAppReady && SessionManager2.getInstance(null).isBabyProfileComplete()) {
            isAppReady = true
        }
        // Navigation needs a resolved intent, a resumed screen and no ad on screen, and happens at
        // most once.
        if (!hasNavigated && !adShown && isResumed && pendingIntent != null) {
            hasNavigated = true
            timeoutJob?.cancel()

            val config = firebaseConfig
            // Only an explicit true rewrites the landing page.
            if (config != null && config.isDaily_first_open_home() == true) {
                // Throws ClassCastException if the injected util is not an AppPreferences.
                val appPrefs = sharedPreferencesUtil as AppPreferences
                // Sessions other than 1 and 2 keep the stored landing page.
                when (appPrefs.getSessionId()) {
                    1 -> appPrefs.setLandingPage("digest")
                    2 -> appPrefs.setLandingPage("community")
                }
            }

            // Checked non-null in the condition above.
            val intent = pendingIntent!!
            if (openBackStack) {
                navigationEvents.tryEmit(NavigateToCommand(intent, true))
            } else {
                navigationEvents.tryEmit(NavigateToCommand(intent, false))
            }
        }
    }

    fun onResume() {
        isResumed = true
        // Before start, a resume is only recorded and a later start triggers navigation.
        if (isStarted) {
            if (pendingIntent != null) {
                navigateWhenReady()
            } else if (!hasNavigated) {
                // No intent yet, so the collector is asked to resolve one.
                navigationEvents.tryEmit(NavigationCommand.GoNextCommand)
            }
        }
        if (isPaused) {
            isPaused = false
        }
    }

    fun onAdDismissed() {
        val appPrefs = sharedPreferencesUtil as AppPreferences
        appPrefs.setFlexibleUpdateBannerAvailable(false)
        // Marks the start even when not resumed; the next onResume then continues.
        isStarted = true
        if (isResumed && !hasNavigated) {
            navigationEvents.tryEmit(NavigationCommand.GoNextCommand)
        }
    }

    fun onBackStackIntent(intent: Intent?, withBackStack: Boolean) {
        // A null intent leaves navigateWhenReady doing nothing.
        pendingIntent = intent
        openBackStack = withBackStack
        isStarted = true
        if (isResumed) {
            navigateWhenReady()
        }
    }

    fun checkAuthentication(shouldCheck: Boolean) {
        val shouldShow = authRepository.shouldShowAnimationToday(shouldCheck)
        if (shouldShow) {
            navigationChannel.value = ShowAnimationState
            // The date is saved only on the path that shows the animation.
            authRepository.saveSplashAnimationDate()
        } else {
            navigationChannel.value = CompletedState
            // Re-runs onResume after 100 ms so navigation proceeds without the animation.
            viewModelScope.launch { resumeAfterShortDelay() }
        }
    }

    suspend fun resumeAfterShortDelay() {
        delay(100L)
        onResume()
    }

    suspend fun emitButtonReadyAfterDelay() {
        delay(1000L)
        navigationEvents.tryEmit(NavigationCommand.EnableSkipButtonCommand)
    }

    suspend fun emitCtaClickAfterDelay() {
        delay(1000L)
        navigationEvents.tryEmit(NavigationCommand.GoNextCommand)
    }

    /**
     * The splash screen's navigation timer: the pending timeout that navigation cancels, so the
     * timer cannot start a second navigation.
     */
    var timerJob: Job?
        get() = timeoutJob
        set(value) {
            timeoutJob = value
        }

    /** The screen's second delayed job; the screen cancels it with the timer when it pauses. */
    var fallbackJob: Job? = null

    /**
     * Moves on from the splash video (ended, or failed to play). Like the other GoNextCommand
     * sources, only the first one resolves a destination.
     */
    fun navigateNext() {
        navigationEvents.tryEmit(NavigationCommand.GoNextCommand)
    }

    /**
     * Set by SplashActivity when it was started from a notification whose payload resolved to an
     * intent to open (both flags true and the intent kept); they stay false and null otherwise.
     */
    var isNotificationLaunch: Boolean = false
    var hasNotificationIntent: Boolean = false
    var notificationIntent: Intent? = null

    /**
     * Whether the splash animation (animationData) was shown; SplashActivity.onStop adds the
     * animation's url to the "splash_ended" event only when it was. Nothing in the tree sets it yet,
     * so it stays false.
     */
    var isAnimationShown: Boolean = false

}
