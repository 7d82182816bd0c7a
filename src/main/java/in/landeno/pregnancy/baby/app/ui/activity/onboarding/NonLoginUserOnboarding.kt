/*
 * Handles onboarding for a user who is not logged in. setupLayout fetches the preferences,
 * analytics, API service, context holder and notification cache once from the singleton component.
 * onCreate reads a deeplink code and value from the extras and, for "501" or "502", posts a
 * request; the reply goes to a CallbackHandler or ResponseDispatcher. onLoginSuccess stores the
 * login data, starts a bearer-token fetch and runs completeLogin. completeLogin resets caches or
 * sets NUX flags, picks at most one pending deeplink, opens HomeActivity with that target on top
 * and finishes.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.glide.BaseMyloActivity
import app.tracker.CacheStore
import app.callbacks7.TaggedCallback
import com.google.gson.Gson
import app.databinding.ActivityNonLoginUserOnboardingBinding
import android.os.Build
import app.component.AppComponentImpl
import callbacks.ResponseDispatcher
import app.dispatch4.CallbackHandler
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.services.HomeDataLoadService
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.callbacks2.ActivityCallback as InjectionContextListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.NonLoginUserOnboardingInjector
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.network2.ContextHolder
import app.notifications.cache.NotificationCacheManager

class NonLoginUserOnboarding : BaseMyloActivity() {
    /**
     * Makes setupLayout read the providers only the first time it runs.
     */
    var isInjected = false

    init {
        addOnContextAvailableListener(InjectionContextListener(this, 15))
    }

    var deeplink: String = ""
    /**
     * Assigned only when extras exist. Without extras, deeplink stays "", so the "501" and "502"
     * branches that read this field run only after it has been set.
     */
    lateinit var deeplink_value: String
    /**
     * Must be set, as onLoginSuccess does, before completeLogin or openNextScreen runs; otherwise
     * reading it throws.
     */
    lateinit var responseLogin: ResponseLogin
    override fun setupLayout() {
        if (!isInjected) {
            isInjected = true
            val appComponent = (generatedComponent() as NonLoginUserOnboardingInjector) as AppComponentImpl
            val singletonComponent = appComponent.singletonComponent
            preferenceManager = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader = singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_non_login_user_onboarding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = intent.extras
        if (value != null) {
            deeplink = value.getString("deeplink", "")
            deeplink_value = value.getString("deeplink_value", "")
        }

        val binding = dataBinding as ActivityNonLoginUserOnboardingBinding
        binding.llRoot.visibility = View.VISIBLE

        // Any other deeplink, including the empty default, sends no request and only shows the
        // layout.
        if ("501" == deeplink) {
            val androidId = Settings.Secure.getString(contentResolver, "android_id")
            val body = HashMap<String, String>()
            val prefs = preferenceManager as AppPreferences
            // The stored offer order id is parsed as RequestNuxBody JSON. Only a non-empty
            // extra_values is forwarded, as nux_extra_value; otherwise the body goes out empty.
            if (null != prefs.getOfferOrderId() && prefs.getOfferOrderId().isNotEmpty()) {
                val reqNuxBody: RequestNuxBody =
                    Gson().fromJson(
                        prefs.getOfferOrderId(),
                        RequestNuxBody::class.java
                    )
                if (null != reqNuxBody.extra_values && reqNuxBody.extra_values.isNotEmpty()) {
                    body["nux_extra_value"] = reqNuxBody.extra_values
                }
            }

            // Sends the deeplink value and the Android ID with that body. The reply is handled by
            // the CallbackHandler built with this activity.
            notificationRepository.postStringsMap(CallbackHandler(
                    this@NonLoginUserOnboarding, 28
                ),
                deeplink_value,
                androidId,
                body
            )
        } else if ("502" == deeplink) {
            val androidId = Settings.Secure.getString(
                contentResolver,
                "android_id"
            )
            val prefs = preferenceManager as AppPreferences
            // This branch sends three maps: the FCM token, a body (device id, the deeplink value
            // as stage, type "shop_first") and headers.
            val fcm = HashMap<String, String>()
            fcm["fcm_deviceid"] = prefs.getFcmToken()

            val body = HashMap<String, String>()
            body["device_id"] = androidId
            body["stage"] = deeplink_value
            body["type"] = "shop_first"

            if (null != prefs.getOfferOrderId() && prefs.getOfferOrderId().isNotEmpty()) {
                val reqNuxBody =
                    Gson().fromJson(
                        prefs.getOfferOrderId(),
                        RequestNuxBody::class.java
                    )
                if (null != reqNuxBody.extra_values && reqNuxBody.extra_values.isNotEmpty()) {
                    body["nux_extra_value"] = reqNuxBody.extra_values
                }
            }
            val responseDispatcher = ResponseDispatcher(this@NonLoginUserOnboarding, 14)
            // The headers carry the Android ID again, a fixed app version, and the phone maker and
            // model.
            val header = HashMap<String, String>()
            header["device_id"] = (Settings.Secure.getString(
                contentResolver,
                "android_id"
            ))
            header["appversion"] = "10757"
            header["phn_manufacturer"] = (Build.MANUFACTURER)
            header["phn_model"] = (Build.MODEL)
            notificationRepository.postThreeHashMaps(
                responseDispatcher,
                fcm,
                body,
                header
            )
        }
    }

    @SuppressLint("HardwareIds")
    fun completeLogin() {
        FirebaseCrashlytics.getInstance()
            .setCustomKey(
                "device_id",
                Settings.Secure.getString(contentResolver, "android_id")
            )

        var launcherIntent: Intent? = null

        // The !! relies on data having been filled, as onLoginSuccess does. A registration value
        // other than 1 stops the home data service, clears the cache store (a failure is only
        // recorded) and turns the D0 cache flag off. A value of 1 turns on showOverlayNux and
        // clears the NUX journey screen list.
        if (responseLogin.data!!.getRegistraion() != 1) {
            stopService(Intent(applicationContext, HomeDataLoadService::class.java))
            try {
                CacheStore.getInstance(applicationContext).clear()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }
            (preferenceManager as AppPreferences).setD0Cache(false)
        } else {
            PreferenceHelper.setBoolean(
                preferenceManager as AppPreferences,
                "showOverlayNux", true
            )
            (preferenceManager as AppPreferences).setNuxJourneyScreensList(null)
        }
        // Copies the top-strip entry stored under "NonLoginUserOnboarding" into the login
        // top-strip data, which the last option of the block below can then use.
        if (preferenceManager != null && (preferenceManager as AppPreferences).getTopStripDataMap() != null) {
            val map = (preferenceManager as AppPreferences).getTopStripDataMap()
            if (map["NonLoginUserOnboarding"] != null) {
                val td = map["NonLoginUserOnboarding"]!!
                (preferenceManager as AppPreferences).setLoginTopStripData(td)
            }
        }
        val prefs = preferenceManager as AppPreferences
        // Chooses at most one follow-up intent, in priority order. First comes a stored post-login
        // deeplink with a non-empty link; return@run then skips the rest. Next is an exit deeplink
        // path above -1, then the login top-strip data. Each source used is cleared, so it does
        // not fire again on a later login.
        run {
            if (prefs.getPostLoginDeeplink() != null && prefs.getPostLoginDeeplink().deeplink != null) {
                val link = prefs.getPostLoginDeeplink().deeplink
                if (link.isNotEmpty()) {
                    val dh = DeeplinkHandler(this)
                    launcherIntent = dh.getDeeplinkIntent(prefs.getPostLoginDeeplink())
                    prefs.setPostLoginDeeplink(null)
                    return@run
                }
            }
            if (prefs.getExitDeeplinkPath() > -1) {
                val res = ResponseListHomeBannerCardsDetails()
                // The numeric path becomes the deeplink string; a stored 7 gives "7".
                res.deeplink = "" + prefs.getExitDeeplinkPath()
                res.deeplink_value = prefs.getExitDeeplinkValue()
                val dh = DeeplinkHandler(applicationContext)
                launcherIntent = dh.getDeeplinkIntent(res)
                prefs.clearExitDeeplink()
            } else if (prefs.getLoginTopStripData() != null) {
                val td = prefs.getLoginTopStripData()
                val res = ResponseListHomeBannerCardsDetails()
                res.deeplink = td.deeplink.toString() + ""
                res.deeplink_value = td.deeplink_value
                if (null != td.deeplink_extra_value && td.deeplink_extra_value.length > 0)
                    res.setDeeplinkExtraValue(td.deeplink_extra_value)
                val dh = DeeplinkHandler(applicationContext)
                launcherIntent = dh.getDeeplinkIntent(res)
                prefs.setLoginTopStripData(null)
            }
        }
        // Home starts first and the deeplink target on top of it, so backing out of the target
        // lands on home. Without a target, only home opens. This activity finishes either way.
        if (launcherIntent != null) {
            val homeIntent: Intent =
                HomeActivity.createIntent(applicationContext)
            startActivities(arrayOf<Intent?>(homeIntent, launcherIntent))
        } else {
            HomeActivity.start(applicationContext)
        }
        finish()
    }

    /**
     * Logs an "error_api" event tagged store_first_fallback, then launches
     * LoginActivitySeperatedV2 with "NonLoginOnboarding" and true.
     */
    fun handleStoreFirstFallback() {
        val bundle = Bundle()
        bundle.putString("support_variable", "store_first_fallback")
        (chatClient as AnalyticsTracker).logEvent("error_api", bundle)
        LoginActivitySeperatedV2.launch(
            this@NonLoginUserOnboarding,
            "NonLoginOnboarding",
            true
        )
    }

    /**
     * The bearer-token fetch is only started here, and its result goes to the TaggedCallback.
     * completeLogin does not wait for it.
     */
    fun onLoginSuccess(response: ResponseLoginData) {
        val callback = TaggedCallback(this@NonLoginUserOnboarding, 11)
        notificationRepository.fetchByString(
            callback,
            "Bearer " + response.getGuid()
        )

        responseLogin = ResponseLogin()
        responseLogin.data = response
        // The coroutine switches straight to the main thread, so completeLogin and the activity
        // starts it makes run on main.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                completeLogin()
            }
        }
    }

    companion object {
        /** Opens the screen that follows login (ActionContinuation kind 22, once the NUX call is no longer executing). */
        @JvmStatic
        fun openNextScreen(nonLoginUserOnboarding: NonLoginUserOnboarding) {
            nonLoginUserOnboarding.completeLogin()
        }
    }
}
