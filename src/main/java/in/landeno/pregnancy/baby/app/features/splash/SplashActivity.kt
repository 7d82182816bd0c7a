/*
 * Runs the launch screen. onCreate gives the SplashViewModel the launch context (remote config, an
 * intent decoded from notification extras, whether the intent carries data) and starts a batch of
 * IO tasks on the view model's scope. It also starts two delay jobs whose handles, timerJob and
 * fallbackJob, the activity later cancels or replaces. The companion's renderState shows the
 * visual matching a SplashState, and failures while setting up video fall back to
 * viewModel.navigateNext. Player callbacks release or stop the shared PlayerManager and move on,
 * while totalDuration replaces the timer with one capped at two seconds. onStart/onStop pair a
 * preference listener, and onDestroy releases the connector, the player and the view listeners.
 */
package `in`.landeno.pregnancy.baby.app.features.splash

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import app.pip.AnimationEndCallback
import callbacks.ConnectionCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import connection.ServiceConnector
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySplashBinding
import com.bumptech.glide.request.RequestOptions
import app.callback2.NotificationDeeplinkHandler
import imageloading.GlideRequests
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.AnimationData
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation
import callbacks.ActivityCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AnimationEndListener
import archive.zip.MenuUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import player.PermissionListener
import player.PlayerManager
import prefetch.SplashPrefetchTask
import app.prefs.AppPreferences
import app.dispatch9.TaskDispatcher
import splash.DefaultVideoState
import splash.IconState
import splash.IdleState
import splash.ImageState
import splash.LottieState
import splash.RemoteImageState
import app.splash.SplashActivityBase
import app.splash.SplashActivityCoroutine
import app.splash.SplashDelayCoroutine
import app.splash.SplashImageListener
import app.splash.SplashStartupCoroutine
import app.splash.SplashStartupTask
import splash.SplashState
import app.splash.SplashVideoPreparedListener
import app.splash.SplashViewModel
import splash.VideoState
import app.util2.CommonUtils as PreferenceExtensions
import tasks.BackgroundTask
import timers.SplashTimerCoroutine
import app.dispatch2.CompletionHandler
import app.dispatch2.ErrorDispatcher
import viewtree.DecorPreDrawListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

@AndroidEntryPoint
class SplashActivity : SplashActivityBase(), ActivityCallbacks, PermissionListener {
    /**
     * Lateinit and assigned only after super.onCreate, so onDestroy checks isInitialized before
     * touching views.
     */
    lateinit var binding: ActivitySplashBinding

    /**
     * Set only by the VideoState branch of renderState. When it is non-null, onDestroy releases
     * the player and clears the shared PlayerManager instance.
     */
    var playerManager: PlayerManager? = null
    /**
     * Inflated from the vs_player_view stub at most once and reused by later VideoState renders.
     */
    var playerView: PlayerView? = null

    val viewModel: SplashViewModel by viewModels()

    override fun getStripData(): StripData = StripData()

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so these values already hold while the base class's own
        // onCreate runs.
        currentActivity = this
        isSplashLaunch = true
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        // Read only after super.onCreate. The cast throws if screenLayout is not an
        // ActivitySplashBinding.
        binding = screenLayout as ActivitySplashBinding

        val decorView = window.decorView
        decorView.viewTreeObserver.addOnPreDrawListener(DecorPreDrawListener(decorView, 3))
        lifecycleScope.launch(block = SplashActivityCoroutine(this, null, 3))
        lifecycleScope.launch(block = SplashActivityCoroutine(this, null, 1))

        val vm = viewModel
        val launchIntent = intent
        val preferences = vm.preferences
        // May be null, which the eligibility check near the end of onCreate allows for.
        vm.firebaseConfig = TaskDispatcher.getInstance().getConfig()
        vm.configRepository.handled = false
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(3, this@SplashActivity, vm).run() }

        // Resolve the intent to open when the splash was started from a notification
        val extras: BaseBundle? = launchIntent.extras
        // Resolves to null unless the extras flag a notification launch and the decoded data asks
        // for the splash. An empty or missing JSON string leaves a default NotificationData. Any
        // exception, such as malformed JSON or a non-numeric deeplink, is logged and also yields
        // null.
        val notificationIntent: Intent? = try {
            if (extras != null && extras.getBoolean("IS_COMING_FROM_NOTIFICATION")) {
                var data = NotificationData()
                val json = extras.getString("KEY_EXTRA_NOTIFICATION_DATA")
                if (json != null && json.length != 0) {
                    val type = object : TypeToken<NotificationData>() {}.type
                    data = Gson().fromJson(json, type)
                }
                if (data.isToShowSplash) {
                    // Timer notifications are routed by the deeplink parsed as an Int (deeplink
                    // "12" gives createIntent(12, …)). All other notifications are routed by
                    // notificationType.
                    if (data.isFromTimerNotification) {
                        val handler = NotificationDeeplinkHandler(this, 27)
                        val deeplink: String = data.deeplink
                        val parseInt = deeplink.toInt()
                        data.notificationId
                        val firstActionClicked = data.isFirstActionClicked
                        val secondActionClicked: Boolean = data.secondActionClicked
                        handler.createIntent(parseInt, data, firstActionClicked, secondActionClicked)
                    } else {
                        val handler = NotificationDeeplinkHandler(this, 27)
                        val notificationType = data.notificationType
                        data.notificationId
                        val firstActionClicked = data.isFirstActionClicked
                        val secondActionClicked: Boolean = data.secondActionClicked
                        handler.createIntent(notificationType, data, firstActionClicked, secondActionClicked)
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            Log.e("DeepLinkResolver", "Error processing notification intent", e)
            null
        }
        // The three fields are written only when an intent was built. Otherwise they keep whatever
        // values the view model already held.
        if (notificationIntent != null) {
            vm.isNotificationLaunch = true
            vm.hasNotificationIntent = true
            vm.notificationIntent = notificationIntent
        }

        // True when the activity was started with a data URI, as a link launch would be.
        val hasData = launchIntent.data != null
        vm.viewModelScope.launch(Dispatchers.IO, block = SplashAnimationContinuation(2, vm, null, hasData))
        // The handles are kept so that onPause can cancel both jobs and totalDuration can replace
        // timerJob.
        vm.timerJob = vm.viewModelScope.launch(block = SplashDelayCoroutine(vm, null, 3))
        vm.fallbackJob = vm.viewModelScope.launch(block = SplashDelayCoroutine(vm, null, 2))

        val connectionManager = vm.connectionManager
        val menuUtils = MenuUtils()
        // The service connection is made only while the app open count is 1 or less. The connector
        // is stored on the connection manager so onDestroy can disconnect it.
        if ((connectionManager.preferences as AppPreferences).getAppOpenCount() <= 1) {
            val connector = ServiceConnector(this)
            connectionManager.connector = connector
            connector.connect(ConnectionCallback(connectionManager, this, menuUtils, 16))
        }
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(4, this@SplashActivity, vm).run() }
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(5, this@SplashActivity, vm).run() }

        val appPreferences = preferences as AppPreferences
        // "na" marks the value as unset, so it is written once: the last decimal digit of the
        // current milliseconds (123457 gives "7"), always in 0..9.
        if (appPreferences.getOnboardingLastDigit() == "na") {
            PreferenceExtensions.putPreferenceString(
                appPreferences,
                "onboarding_last_digit",
                (System.currentTimeMillis() % 10).toString()
            )
        }
        vm.viewModelScope.launch(Dispatchers.IO, block = SplashPrefetchTask(this, vm, null, 7))
        val fcmToken: String = appPreferences.getFcmToken()
        // The extra startup task runs only when no FCM token is stored yet.
        if (fcmToken.length == 0) {
            vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(6, this@SplashActivity, vm).run() }
        }
        vm.viewModelScope.launch(Dispatchers.IO, block = SplashStartupCoroutine(vm, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(7, this@SplashActivity, vm).run() }
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(0, this@SplashActivity, vm).run() }
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(1, this@SplashActivity, vm).run() }
        vm.viewModelScope.launch(Dispatchers.IO, block = SplashStartupCoroutine(vm, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        vm.viewModelScope.launch(Dispatchers.IO) { SplashStartupTask(2, this@SplashActivity, vm).run() }

        val firebaseConfig = vm.firebaseConfig
        // All four conditions must hold. Because && short-circuits, a null config skips the
        // remaining preference and session checks.
        if (firebaseConfig != null && firebaseConfig.isLbE() &&
            !appPreferences.getSharedPreferences().getBoolean("isLb", false) &&
            SessionManager2.getInstance(this).isShopEligible()
        ) {
            vm.viewModelScope.launch(Dispatchers.IO, block = BackgroundTask(this, null, 23))
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun renderState(activity: SplashActivity, state: SplashState) {
            val cacheStrategy = DiskCacheStrategy.RESOURCE
            when (state) {
                IdleState -> {

                }

                is LottieState -> {
                    val url = state.url
                    activity.binding.videoView.visibility = View.GONE
                    activity.binding.splashLottie.visibility = View.VISIBLE
                    activity.binding.splashLottie.setAnimationFromUrl(url)
                    // Two listeners are attached: one fires when the composition loads from the
                    // URL, the other follows the animation itself.
                    activity.binding.splashLottie.addLottieOnCompositionLoadedListener(AnimationEndCallback(activity, 7))
                    activity.binding.splashLottie.addAnimatorListener(AnimationEndListener(activity, 11))
                }

                is VideoState -> {
                    val url = state.url
                    activity.binding.videoView.visibility = View.GONE
                    // Any exception while inflating or preparing the player is logged and sends
                    // the view model on through navigateNext.
                    try {
                        // Inflate the player view only when a video is shown
                        if (activity.playerView == null) {
                            val inflated = activity.findViewById<ViewStub>(R.id.vs_player_view).inflate()
                            // A safe cast: if the inflated view is not a PlayerView, playerView
                            // stays null and the null-safe calls below do nothing.
                            activity.playerView = inflated as? PlayerView
                        }

                        activity.playerView?.visibility = View.VISIBLE

                        // PlayerManager is a shared instance keyed off the application context.
                        // This activity becomes its listener, which routes onError and
                        // onPlayingEnd here.
                        val manager = PlayerManager.getInstance(activity.applicationContext)
                        activity.playerManager = manager
                        activity.playerView?.player = manager?.exoPlayer
                        activity.playerManager?.prepare(url)

                        activity.playerManager?.play()
                        activity.playerManager?.listener = activity
                    } catch (e: Exception) {
                        Log.e("SplashActivity", "Error inflating PlayerView", e)
                        activity.viewModel.navigateNext()
                    }
                }

                is ImageState -> {
                    val url = state.url
                    val isSVG = state.isSVG
                    activity.binding.videoView.visibility = View.GONE
                    activity.binding.splashGif.visibility = View.VISIBLE
                    // SVG URLs are decoded as a Drawable and all others as a Bitmap. Both use
                    // resource disk caching and report to a SplashImageListener.
                    if (isSVG) {
                        Glide.with(activity)
                            .`as`(Drawable::class.java)
                            .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                            .load(url)
                            .listener(SplashImageListener(activity, url, 0))
                            .into(activity.binding.splashGif)
                    } else {
                        Glide.with(activity)
                            .asBitmap()
                            .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                            .load(url)
                            .listener(SplashImageListener(activity, url, 1))
                            .into(activity.binding.splashGif)
                    }
                }

                is RemoteImageState -> {
                    val url = state.url
                    activity.binding.videoView.visibility = View.GONE
                    activity.binding.splashGif.visibility = View.VISIBLE
                    GlideRequests.applyDiskCache(cacheStrategy, Glide.with(activity).load(url))
                        .listener(SplashImageListener(activity, url, 2))
                        .into(activity.binding.splashGif)
                }

                DefaultVideoState -> {
                    try {
                        // The icon stub is hidden before the bundled video plays. A failed cast or
                        // lookup falls into the catch and moves on.
                        val stub = activity.findViewById<View>(R.id.vs_icon) as ViewStub
                        stub.visibility = View.GONE
                        // Points VideoView at the raw resource logo_animation inside this app's
                        // own package.
                        val videoUri = "android.resource://${activity.packageName}/raw/logo_animation"

                        // setAudioFocusRequest exists only from API 26. AUDIOFOCUS_NONE lets the
                        // video play without requesting audio focus.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                        }

                        activity.binding.videoView.setVideoURI(Uri.parse(videoUri))
                        // Places the video surface above the window's other content.
                        activity.binding.videoView.setZOrderOnTop(true)
                        activity.binding.videoView.setOnPreparedListener(SplashVideoPreparedListener(activity))
                        activity.binding.videoView.setOnCompletionListener(CompletionHandler(activity, 1))
                        activity.binding.videoView.setOnErrorListener(
                            ErrorDispatcher(activity, 1)
                        )
                    } catch (e: Exception) {
                        Log.e("SplashActivity", "Error setting up video view", e)
                        activity.viewModel.navigateNext()
                    }
                }

                IconState -> {
                    activity.showIconViewStub()
                }
            }
        }

        @JvmStatic
        fun logSplashTiming(s: String) {
            // A start time of 0 or less means none was recorded, and nothing is logged. A start
            // 1500 ms ago logs "Splash → s: 1.50 seconds".
            val startTime = MyloApplication.splashActivityCreatedTime
            if (startTime > 0L) {
                val diff = (System.currentTimeMillis() - startTime) / 1000.0
                Log.d("SplashActivity", String.format("Splash \u2192 $s: %.2f seconds", *arrayOf<Any>(diff)))
            }
        }
    }


    override fun playPlayerAgain() {}


    /**
     * ViewStub.inflate works only once. On any later call the lookup or inflate fails, and that is
     * only logged.
     */
    fun showIconViewStub() {
        try {
            val stub = findViewById<View>(R.id.vs_icon) as ViewStub
            stub.layoutResource = R.layout.component_splash_icon
            stub.inflate()
            stub.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.d("SplashActivity", "ViewStub already inflated")
        }
    }

    override fun durationEvent(l: Long) {

    }


    /**
     * Registers the navigation listener that onStop unregisters, and passes the current intent to
     * the config repository on every start.
     */
    override fun onStart() {
        super.onStart()
        val vm = viewModel
        val launchIntent = intent
        vm.preferences?.registerOnSharedPreferenceChangeListener(vm.navigationState)
        vm.configRepository.handleIncomingIntent(this, launchIntent, vm)
    }


    override fun onItemClickOnItem(position: Int?) {

    }

    override fun onScreenAction() {}

    /**
     * Replaces the stored intent, so later reads of intent, such as the one in onStart, see the
     * newest launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Releases the shared player outright before moving on, whereas onPlayingEnd only stops it.
     */
    override fun onError(error: String?) {
        // Release the player and move on
        PlayerManager.getInstance(applicationContext).release()
        viewModel.navigateNext()
    }

    override fun onPlayingEnd() {
        // Playback finished
        PlayerManager.getInstance(applicationContext).stop(true)
        viewModel.navigateNext()
    }

    /**
     * Skipped while the activity is finishing. Otherwise the old timer is cancelled and a new one
     * waits min(l, 2000) ms: 5000 gives 2000, and 1200 gives 1200.
     */
    override fun totalDuration(l: Long) {
        // Stop any existing timers
        if (!isFinishing) {
            val vm = viewModel
            vm.timerJob?.cancel(null)

            // Wait at most two seconds
            val desiredWait = if (l > 2000L) 2000L else l
            vm.timerJob = vm.viewModelScope.launch(block = SplashTimerCoroutine(desiredWait, vm, null, 3))
        }
    }

    /**
     * Both jobs are cancelled and not relaunched here, so neither delay completes after the screen
     * has been paused.
     */
    override fun onPause() {
        super.onPause()
        val vm = viewModel
        vm.timerJob?.cancel(null)
        vm.fallbackJob?.cancel(null)
    }

    /**
     * Disconnects and drops the service connector and clears navigationState. The shared player is
     * released and its instance cleared only if this activity obtained it.
     */
    override fun onDestroy() {
        super.onDestroy()
        val vm = viewModel
        val connectionManager = vm.connectionManager
        (connectionManager.connector as ServiceConnector?)?.disconnect()
        connectionManager.connector = null
        vm.navigationState = null
        val manager = playerManager
        if (manager != null) {
            manager.release()
            playerManager = null
            PlayerManager.clearInstance()
        }
        playerView?.player = null
        playerView = null
        // Detaches images and video listeners so the views hold no callbacks into this activity.
        if (::binding.isInitialized) {
            binding.splashLottie.clearAnimation()
            binding.splashGif.setImageDrawable(null)
            binding.videoView.stopPlayback()
            binding.videoView.setOnPreparedListener(null)
            binding.videoView.setOnCompletionListener(null)
            binding.videoView.setOnErrorListener(null)
        }

        Log.d(logTag, "onDestroy: $binding")
    }

    /**
     * Unregisters the listener added in onStart, then logs splash_ended on every stop.
     */
    override fun onStop() {
        super.onStop()
        val vm = viewModel
        vm.preferences?.unregisterOnSharedPreferenceChangeListener(vm.navigationState)

        val eventParams = android.os.Bundle()
        val assetInfo: AnimationData? = vm.animationData
        // The url parameter is added only when animation data exists and was shown, with a null
        // URL sent as an empty string. Otherwise the event carries no parameters.
        if (assetInfo != null && vm.isAnimationShown) {
            eventParams.putString("url", assetInfo.url ?: "")
        }
        (vm.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("splash_ended", eventParams)
    }

    /** The tag of this screen's log lines, the one its other Log calls write under. */
    private val logTag = "SplashActivity"

    /** Nothing sets this screen as the base's presenter, so its views are set up in onCreate instead. */
    override fun initViews() {}
}
