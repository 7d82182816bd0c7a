/*
 * Decides where the splash screen goes after launch. handleIncomingIntent is the entry point: it
 * picks a route from the link's host and path, and most routes end by passing an intent to
 * SplashViewModel.onBackStackIntent or by calling onAdDismissed. Link payloads come back as
 * JSONObject from ApiService callbacks and pass to handleNuxData or handleNuxChanges. These store
 * onboarding, badge and strip settings in SharedPreferencesUtil and build
 * ResponseListHomeBannerCardsDetails for DeeplinkHandler. SessionManager2's baby-profile check
 * decides between opening a target at once and keeping it for after login. With no usable link, a
 * landing URL saved in preferences is tried.
 */
package app.splash

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.FirebaseAnalyticsUtil
import app.deeplink.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import app.network2.ApiService
import app.paths.normalizePath
import app.payload.EmptyMarker
import app.prefs.SharedPreferencesUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData as ResponsePostNuxCards
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns
import `in`.landeno.pregnancy.baby.app.data.models.request.TempMobileData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.services.workmanager.TopStripNuxWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeLoginActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.NonLoginUserOnboarding
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Holds the API client and preferences used by the routing code. The analytics helper is public
 * and is used to log page-view and UTM events while links are resolved.
 */
class DeepLinkResolver(
    private val dataManager: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) {

    /**
     * One-shot guard for handleDeeplinkUri. The first call sets it before any network work starts,
     * so a repeated call for the same launch does nothing. It is never reset here.
     */
    var handled = false

    /**
     * The handlers here are static, so any that need preferences or scheduling receive the
     * resolver instance explicitly and reach its private sharedPreferencesUtil through it.
     */
    companion object {
        private const val TAG = "DeepLinkResolver"

        fun createUrlDeeplink(url: String): JSONObject {
            val json = JSONObject()
            json.put("\$deeplink_path", "url")
            json.put("url", url)
            return json
        }

        /**
         * Routes only users whose baby profile is complete; everyone else goes straight to
         * onAdDismissed. A payload without "$deeplink_path" throws JSONException, which also ends
         * in onAdDismissed. A null intent from DeepLinkRouter does the same.
         */
        fun handleDeepLinking(activity: SplashActivity, data: JSONObject, viewModel: SplashViewModel) {
            if (SessionManager2.getInstance(activity).isBabyProfileComplete()) {
                try {
                    val deeplinkPath = data.getString("\$deeplink_path")
                    val intent = DeepLinkRouter.buildIntent(activity, deeplinkPath, data)
                    if (intent != null) {
                        viewModel.onBackStackIntent(intent, true)
                    } else {
                        viewModel.onAdDismissed()
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Error in handleDeepLinking", e)
                    viewModel.onAdDismissed()
                }
            } else {
                viewModel.onAdDismissed()
            }
        }

        /**
         * Optionally pushes an intent built from nux_id, then marks the view model as started,
         * navigated and OTP-mandatory. The flags are set even when no intent was built. Because
         * hasNavigated becomes true, a later navigation guarded by that flag, such as the one in
         * handleIncomingIntent, is skipped. Exceptions are only logged, so no fallback
         * onAdDismissed is issued here.
         */
        fun handleShopFirstWithOtp(activity: SplashActivity, data: JSONObject, viewModel: SplashViewModel) {
            try {
                val isOtp = data.optBoolean("mandate_phone_login", false)
                val number = data.optString("prefilled_phone", "")

                // nux_id becomes the deeplink value under the fixed deeplink "89". nux_value, when
                // present, becomes the extra value.
                if (data.has("nux_id")) {
                    val details = ResponseListHomeBannerCardsDetails()
                    details.setDeeplink("89")
                    details.setDeeplink_value(data.optString("nux_id", ""))
                    if (data.has("nux_value")) {
                        details.setDeeplinkExtraValue(data.getString("nux_value"))
                    }
                    val intent = DeeplinkHandler(activity).getDeeplinkIntent(details)
                    if (intent != null) {
                        viewModel.onBackStackIntent(intent, true)
                    }
                }

                val deepLinkPath = data.optString("deeplink_path", data.optString("\$deeplink_path", ""))
                val deepValue = data.optString("deeplink_value", "")

                viewModel.isStarted = true
                viewModel.isOtpMandatory = isOtp
                viewModel.hasNavigated = true
            } catch (e: Exception) {
                Log.e(TAG, "Error in handleShopFirstWithOtp", e)
            }
        }

        /**
         * Same nux_id step as handleShopFirstWithOtp, then opens onboarding with the link's path
         * and value. Both keys are read with getString, so if either is missing the error is
         * logged and onboarding is not opened.
         */
        fun handleShopOtiUser(activity: SplashActivity, data: JSONObject, viewModel: SplashViewModel) {
            try {
                if (data.has("nux_id")) {
                    val details = ResponseListHomeBannerCardsDetails()
                    details.setDeeplink("89")
                    details.setDeeplink_value(data.optString("nux_id", ""))
                    if (data.has("nux_value")) {
                        details.setDeeplinkExtraValue(data.getString("nux_value"))
                    }
                    val intent = DeeplinkHandler(activity).getDeeplinkIntent(details)
                    if (intent != null) {
                        viewModel.onBackStackIntent(intent, true)
                    }
                }

                val path = data.getString("\$deeplink_path")
                val value = data.getString("deeplink_value")
                articledetail.AppUtils.openOnboardingWithDeeplink(activity, path, value)
            } catch (e: Exception) {
                Log.e(TAG, "Error in handleShopOTIUser", e)
            }
        }

        /**
         * Handles the submitNux response. It first stores independent settings, each in its own
         * try so that one bad field cannot block the others. It then marks the NUX call as
         * executed and routes on "deeplink_path". Paths starting with 501 or 502 return early
         * without reaching the closing onAdDismissed. Every other path either returns after
         * pushing an intent or falls through to onAdDismissed, including after a caught exception.
         */
        fun handleNuxData(resolver: DeepLinkResolver, activity: SplashActivity, data: JSONObject, viewModel: SplashViewModel) {
            val pref = resolver.sharedPreferencesUtil

            // Topstrip handle
            try {
                val json = data.getString("screens")
                val gson = Gson()
                // The "screens" JSON is a map keyed by integers, for example {"1":{...}}; Gson
                // converts the string keys to Int through this TypeToken.
                val type = object : TypeToken<HashMap<Int, ResponsePostNuxCards>>() {}.type
                val map: HashMap<Int, ResponsePostNuxCards> = gson.fromJson(json, type)
                pref.topStripDataMap = map
                // Posted only after the map is saved, so subscribers that reload the strip read
                // the new data.
                EventBus.getDefault().post(EmptyMarker())
            } catch (e: Exception) {
                Log.e(TAG, "Error converting strip data", e)
            }

            // Tab Badges Map
            try {
                val json = data.getString("tab_badge")
                val gson = Gson()
                val type = object : TypeToken<AppFooterTabCampaigns>() {}.type
                val currentCampaigns: AppFooterTabCampaigns = gson.fromJson(json, type)
                pref.setTabBadgeData(currentCampaigns)
            } catch (e: Exception) {
                Log.e(TAG, "Error parsing tab badge data", e)
            }

            // Storing NUX settings; each step still runs when an earlier one fails
            try {
                try {
                    try {
                        try {
                            val sessionInt = data.getInt("sessions")
                            pref.setNuxSessionData(sessionInt)
                            pref.setUserSessionData(1)
                        } catch (e: Exception) { /* ignore */ }

                        val nuxSessionInt = data.getInt("tab_badge_session")
                        pref.setTabBadgeSession(nuxSessionInt)
                        pref.setUserSessionData(1)
                    } catch (e: Exception) { /* ignore */ }

                    // visible_time is in minutes. For 30, NUX_VISIBLE_TIME becomes now plus 30
                    // minutes and a worker is scheduled 30 minutes out. Zero or a negative value
                    // stores and schedules nothing.
                    val minutes = data.getInt("visible_time")
                    val currentTime = Calendar.getInstance()
                    currentTime.timeInMillis = System.currentTimeMillis()
                    currentTime.add(Calendar.MINUTE, minutes)

                    if (minutes > 0) {
                        pref.contextEditor.putLong("NUX_VISIBLE_TIME", currentTime.timeInMillis).apply()
                    }
                    if (minutes > 0) {
                        resolver.scheduleTopStripNux(activity, minutes)
                    }
                } catch (e: Exception) { /* ignore */ }

                // "stages" must be a JSON array string such as ["a","b"], which is stored as the
                // NUX stage list.
                val gson1 = Gson()
                val type1 = object : TypeToken<ArrayList<String?>?>() {}.type
                val categoryList: ArrayList<String> = gson1.fromJson(data.getString("stages"), type1)
                pref.setNuxStageData(categoryList)
            } catch (e: Exception) { /* ignore */ }

            // Set whether or not the blocks above succeeded, which pairs with the "executing" mark
            // set before submitNux in handleDeeplinkUri.
            pref.setNuxApiProcess("executed")

            try {
                resolver.saveSignUpTermsScreen(data)
                val body = RequestNuxBody()
                if (data.has("nux_id")) body.nux_id = data.getString("nux_id")
                if (data.has("nux_value")) body.extra_values = data.getString("nux_value")
                val nuxBody = Gson().toJson(body)
                // The request body is re-serialised from only nux_id and nux_value and kept in
                // offerOrderId for later use.
                pref.offerOrderId = nuxBody

                if (data.has("showNonTTC") && data.getBoolean("showNonTTC")) {
                    pref.markNonTtcScreen()
                }

                try {
                    if (data.has("deeplink_path")) {
                        val deeplink_path = data.getString("deeplink_path")
                        // A prefix test, so "501", "501x" or "502abc" all take this branch.
                        val isNuxShopOti = deeplink_path.startsWith("501", ignoreCase = true)

                        if (isNuxShopOti || deeplink_path.startsWith("502", ignoreCase = true)) {
                            val isOtp = data.optBoolean("mandate_phone_login", false)
                            // With a complete profile and a post-login link, the user goes
                            // straight to that target; a missing value defaults to an empty string
                            // here. Otherwise, a mandated phone login takes the OTP flow and
                            // anything else opens onboarding.
                            if (SessionManager2.getInstance(activity).isBabyProfileComplete() &&
                                data.has("post_login_deeplink")
                            ) {
                                val details = ResponseListHomeBannerCardsDetails()
                                details.setDeeplink(data.getString("post_login_deeplink"))
                                details.setDeeplink_value(data.optString("post_login_deeplink_value", ""))
                                val intent = DeeplinkHandler(activity).getDeeplinkIntent(details)
                                if (intent != null) {
                                    viewModel.onBackStackIntent(intent, true)
                                } else {
                                    viewModel.onAdDismissed()
                                }
                            } else if (isOtp) {
                                handleShopFirstWithOtp(activity, data, viewModel)
                            } else {
                                val value = data.getString("deeplink_value")
                                articledetail.AppUtils.openOnboardingWithDeeplink(activity, deeplink_path, value)
                            }

                            // The post-login target is also stored in every sub-case, so it is
                            // still available after the onboarding or OTP flow finishes.
                            if (data.has("post_login_deeplink")) {
                                val details = ResponseListHomeBannerCardsDetails()
                                details.setDeeplink(data.getString("post_login_deeplink"))
                                if (data.has("post_login_deeplink_value")) {
                                    details.setDeeplink_value(data.getString("post_login_deeplink_value"))
                                }
                                pref.postLoginDeeplink = details
                            }
                            // Skips the trailing onAdDismissed for every 501/502 path, including
                            // the OTP and onboarding ones.
                            return
                        }

                        // Only the exact path "503" copies language, role and stage into the
                        // onboarding profile and sets the IsShopFirstFullUser flag.
                        if (deeplink_path == "503") {
                            resolver.handleLanguageAndRole(data)
                        }

                        if (deeplink_path.equals("503", ignoreCase = true)) {
                            pref.contextEditor.putBoolean("IsShopFirstFullUser", true).apply()
                        }

                        // The prefilled number is saved only when the phone login is mandated and
                        // the number is non-empty. It is stored as JSON of TempMobileData together
                        // with deeplink_value.
                        if (data.has("mandate_phone_login") && data.getBoolean("mandate_phone_login")) {
                            if (data.has("prefilled_phone") && data.getString("prefilled_phone").isNotEmpty()) {
                                val mobileData = TempMobileData()
                                mobileData.setDeeplinkValue(data.optString("deeplink_value", ""))
                                mobileData.setMobileNumber(data.getString("prefilled_phone"))
                                val nuxBody1 = Gson().toJson(mobileData)
                                pref.contextEditor.putString("prefilled_mobile", nuxBody1).apply()
                            }

                            // With a mandated login, the post-login target is saved and, when
                            // DeeplinkHandler resolves it, opened right away; a null intent
                            // continues to the profile check below.
                            if (data.has("post_login_deeplink")) {
                                val details = ResponseListHomeBannerCardsDetails()
                                details.setDeeplink(data.getString("post_login_deeplink"))
                                details.setDeeplink_value(data.optString("post_login_deeplink_value", ""))
                                pref.postLoginDeeplink = details
                                val intent = DeeplinkHandler(activity).getDeeplinkIntent(details)
                                if (intent != null) {
                                    viewModel.onBackStackIntent(intent, true)
                                    return
                                }
                            }
                        }

                        // For a complete profile, 503 opens the post-login target, and any other
                        // path opens itself with deeplink_value. Both values use getString, so a
                        // missing key throws JSONException, which is logged before falling through
                        // to onAdDismissed.
                        if (SessionManager2.getInstance(activity).isBabyProfileComplete()) {
                            val details = ResponseListHomeBannerCardsDetails()
                            if (deeplink_path.equals("503", ignoreCase = true)) {
                                details.setDeeplink(data.getString("post_login_deeplink"))
                                details.setDeeplink_value(data.getString("post_login_deeplink_value"))
                            } else {
                                details.setDeeplink(deeplink_path)
                                details.setDeeplink_value(data.getString("deeplink_value"))
                            }

                            val intent = DeeplinkHandler(activity).getDeeplinkIntent(details)
                            if (intent != null) {
                                viewModel.onBackStackIntent(intent, true)
                                return
                            }
                        }
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Error processing NUX deep link path", e)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error in handleNuxData", e)
            }

            // Reached when no branch above returned, including after either caught exception.
            viewModel.onAdDismissed()
        }

        /**
         * Handles payloads from the short-link lookup and the app-link lookup, whose keys use the
         * "$" prefix. Paths starting with 501 or 502 follow the same post-login, OTP or onboarding
         * choice as handleNuxData. Any other path opens its target without clearing the back stack
         * and then always calls onAdDismissed, even after an intent was pushed.
         */
        fun handleNuxChanges(resolver: DeepLinkResolver, activity: SplashActivity, data: JSONObject, viewModel: SplashViewModel) {
            val pref = resolver.sharedPreferencesUtil
            try {
                val details = ResponseListHomeBannerCardsDetails()
                if (data.has("\$deeplink_path")) {
                    details.setDeeplink(data.getString("\$deeplink_path"))
                }
                // deeplink_value takes priority over $deeplink_value. If neither is present, the
                // value is an empty string.
                details.setDeeplink_value(
                    if (data.has("deeplink_value")) data.getString("deeplink_value")
                    else if (data.has("\$deeplink_value")) data.getString("\$deeplink_value")
                    else ""
                )
                if (data.has("deeplink_extra_value")) {
                    details.setDeeplinkExtraValue(data.getString("deeplink_extra_value"))
                }

                if (data.optBoolean("showNonTTC", false)) {
                    pref.markNonTtcScreen()
                }

                val isNuxShopOti = data.optString("\$deeplink_path", "").startsWith("501", ignoreCase = true)
                if (isNuxShopOti || data.optString("\$deeplink_path", "").startsWith("502", ignoreCase = true)) {
                    val isOtp = data.optBoolean("mandate_phone_login", false)
                    // Here post_login_deeplink_value is read with getString. If it is missing, the
                    // outer catch logs the error, calls onAdDismissed, and the post-login target
                    // below is not stored.
                    if (SessionManager2.getInstance(activity).isBabyProfileComplete() &&
                        data.has("post_login_deeplink")
                    ) {
                        val details1 = ResponseListHomeBannerCardsDetails()
                        details1.setDeeplink(data.getString("post_login_deeplink"))
                        details1.setDeeplink_value(data.getString("post_login_deeplink_value"))
                        val intent1 = DeeplinkHandler(activity).getDeeplinkIntent(details1)
                        if (intent1 != null) {
                            viewModel.onBackStackIntent(intent1, true)
                        }
                    } else if (isOtp) {
                        handleShopFirstWithOtp(activity, data, viewModel)
                    } else {
                        // The non-OTP case opens onboarding through handleShopOtiUser, which reads
                        // $deeplink_path and deeplink_value itself.
                        handleShopOtiUser(activity, data, viewModel)
                    }

                    if (data.has("post_login_deeplink")) {
                        val details1 = ResponseListHomeBannerCardsDetails()
                        details1.setDeeplink(data.getString("post_login_deeplink"))
                        if (data.has("post_login_deeplink_value")) {
                            details1.setDeeplink_value(data.getString("post_login_deeplink_value"))
                        }
                        pref.postLoginDeeplink = details1
                    }
                } else {
                    // The false argument here differs from the other routes, which pass true.
                    val intent = DeeplinkHandler(activity).getDeeplinkIntent(details)
                    if (intent != null) {
                        viewModel.onBackStackIntent(intent, false)
                    }
                    viewModel.onAdDismissed()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error in handleNuxChanges", e)
                viewModel.onAdDismissed()
            }
        }
    }

    /**
     * Only writes the flag when the key is present. Any value other than a case-insensitive "true"
     * stores false, and a read error stores true.
     */
    private fun saveSignUpTermsScreen(data: JSONObject) {
        if (data.has("show_policy_terms_screen")) {
            try {
                val isShowTermsAndPolicy = data.getString("show_policy_terms_screen").toBoolean()
                sharedPreferencesUtil.contextEditor.putBoolean("sign_up_terms_screen", isShowTermsAndPolicy)
                sharedPreferencesUtil.contextEditor.apply()
            } catch (e: JSONException) {
                sharedPreferencesUtil.contextEditor.putBoolean("sign_up_terms_screen", true).apply()
            }
        }
    }

    /**
     * Runs at most once per resolver because of handled. Paths containing "nux_" in any case go to
     * the NUX API. Paths containing "deeplink" are split into a deeplink and its value. Any other
     * first call just calls onAdDismissed.
     */
    fun handleDeeplinkUri(
        activity: SplashActivity,
        path: String,
        mapParams: Bundle,
        deeplinkUri: Uri?,
        viewModel: SplashViewModel,
    ) {
        if (path.lowercase().contains("nux_") && !handled) {
            handled = true
            try {
                // Removes every slash, so "/nux_abc/" becomes "nux_abc".
                val nuxKey = path.replace("/", "")
                val data = RequestNuxBody()
                val sourceValueType = "nux".lowercase()

                if (sourceValueType == "nux") {
                    data.nux_id = nuxKey
                } else {
                    val gclid = nuxKey.replaceFirst("nux_", "")
                    data.gclid = gclid
                }
                data.extra_values = ""
                sharedPreferencesUtil.setNuxApiProcess("executing")

                // The response is handled asynchronously in handleNuxData, which will call
                // onBackStackIntent or onAdDismissed. This branch itself calls neither.
                dataManager.submitNux({ response ->
                    handleNuxData(this, activity, response, viewModel)
                }, data)
                firebaseAnalyticsUtil.logEvent("app_page_view_android", mapParams)
            } catch (e: Exception) {
                Log.e(TAG, "Error fetching NUX data", e)
            }
        } else if (!handled && path.replaceFirst("/", "").normalizePath().contains("deeplink")) {
            handled = true
            // The two parts are separated by "a7a7". For a path that normalizePath keeps
            // unchanged, "/deeplink12a7a7xyz" gives "12a7a7xyz" and then ["12", "xyz"].
            val deeplinkUrl = path.replaceFirst("/", "").normalizePath().replace("deeplink", "")
            val array = deeplinkUrl.split("a7a7")

            // The query is forwarded as the extra value, with inApp=true added at the front when
            // absent. "?utm=a" gives "inApp=true&utm=a", and no query gives just "inApp=true".
            var inApp = "inApp=true"
            if (deeplinkUri != null) {
                try {
                    val deeplinkUrlFull = deeplinkUri.toString()
                    if (deeplinkUrlFull.contains("?")) {
                        // Only the text between the first and second "?" is kept.
                        inApp = deeplinkUrlFull.split("?")[1]
                        if (!inApp.contains("inApp=true")) {
                            inApp = "inApp=true&$inApp"
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing URI query params", e)
                }
            }

            firebaseAnalyticsUtil.logEvent("app_page_view_android", mapParams)
            // A complete profile opens the target now, with a null intent ending in onAdDismissed.
            // Otherwise the query is still saved as lastToken, the postLoginDeeplink preference is
            // set to a fresh model, and the splash continues through onAdDismissed.
            if (SessionManager2.getInstance(activity).isBabyProfileComplete()) {
                val model = ResponseListHomeBannerCardsDetails()
                model.setDeeplink(array[0])
                model.setDeeplink_value(array[1])
                model.setDeeplinkExtraValue(inApp)
                SessionManager2.getInstance(activity).lastToken = inApp

                val intent = DeeplinkHandler(activity).getDeeplinkIntent(model)
                if (intent != null) {
                    viewModel.onBackStackIntent(intent, true)
                } else {
                    viewModel.onAdDismissed()
                }
            } else {
                val dashboardModel = ResponseListHomeBannerCardsDetails()
                val pendingIntentModel = ResponseListHomeBannerCardsDetails()
                pendingIntentModel.setDeeplink(array[0])
                pendingIntentModel.setDeeplink_value(array[1])
                pendingIntentModel.setDeeplinkExtraValue(inApp)
                SessionManager2.getInstance(activity).lastToken = inApp
                sharedPreferencesUtil.postLoginDeeplink = dashboardModel
                viewModel.onAdDismissed()
            }
        } else if (!handled) {
            handled = true
            viewModel.onAdDismissed()
        }
    }

    /**
     * Looks up the short link with the test key when the URL contains "test-app" and the live key
     * otherwise. The response goes to handleNuxChanges. Only an exception thrown while issuing the
     * request calls onAdDismissed here.
     */
    fun fetchBranchData(activity: SplashActivity, url: String, viewModel: SplashViewModel) {
        var keyValue = activity.getString(R.string.branch_key_live)
        if (url.contains("test-app")) {
            keyValue = activity.getString(R.string.branch_key_test)
        }
        try {
            dataManager.postStringPair({ response ->
                handleNuxChanges(this, activity, response, viewModel)
            }, url, keyValue)
        } catch (e: Exception) {
            Log.e(TAG, "Error getting Branch data", e)
            viewModel.onAdDismissed()
        }
    }

    /**
     * Each present key is read, changed and written back in turn: language, then role, then stage.
     * A new TempOnboardingData is used when none is stored. An exception skips the later keys and
     * is only logged.
     */
    private fun handleLanguageAndRole(data: JSONObject) {
        try {
            if (data.has("language_code")) {
                val tempOnboardingData: TempOnboardingData = sharedPreferencesUtil.onboardingProfile
                    ?: TempOnboardingData()
                tempOnboardingData.setLanguageCode(data.getString("language_code"))
                sharedPreferencesUtil.onboardingProfile = tempOnboardingData
            }

            if (data.has("role")) {
                val tempOnboardingData: TempOnboardingData = sharedPreferencesUtil.onboardingProfile
                    ?: TempOnboardingData()
                tempOnboardingData.setGender(data.getString("role"))
                sharedPreferencesUtil.onboardingProfile = tempOnboardingData
            }

            if (data.has("stage")) {
                val tempOnboardingData: TempOnboardingData = sharedPreferencesUtil.onboardingProfile
                    ?: TempOnboardingData()
                tempOnboardingData.setStage(data.getString("stage"))
                sharedPreferencesUtil.onboardingProfile = tempOnboardingData
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error in handleLanguageAndRole", e)
        }
    }

    /**
     * Chooses the launch route. A logged-in web user goes to the home login screen. A VIEW intent
     * is routed by host substring. Anything else falls back to the stored landing URL.
     */
    fun handleIncomingIntent(activity: SplashActivity, intent: Intent?, viewModel: SplashViewModel) {
        if (SessionManager2.getInstance(activity).isWebUserLoggedIn()) {
            val intent = Intent(activity, HomeLoginActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )

            viewModel.isStarted = true
            // hasNavigated makes this emit happen only once per view model. Cancelling the timeout
            // first stops a later timeout path from acting after the navigation has been sent.
            if (!viewModel.hasNavigated) {
                viewModel.hasNavigated = true
                viewModel.timeoutJob?.cancel()
                viewModel.navigationEvents.tryEmit(NavigateToCommand(intent, false))
            }
        } else if (intent != null && Intent.ACTION_VIEW == intent.action) {
            var deeplinkUri = intent.data

            // Host tests are substring matches and run in order. This first test must stay ahead
            // of the third, because any URI it matches also contains the third test's host text.
            if (deeplinkUri != null && deeplinkUri.toString().contains("open.brand.example")) {
                deeplinkUri = Uri.parse(deeplinkUri.toString())
                val uri = deeplinkUri.path
                val mapParams = Bundle()
                // nux_key is the path with all slashes removed. uri is asserted non-null, so a
                // matching URI without a path throws before the try below.
                mapParams.putString("nux_key", uri!!.replace("/", ""))
                try {
                    // The whole URI is split on "&", so the first key also keeps the scheme, host
                    // and path before its "=". Pairs without "=" are dropped.
                    val params = deeplinkUri.toString().split("&")
                    val UTM_params = deeplinkUri.toString().substringAfter("?")
                    // substringAfter returns the whole string when there is no "?", so lastToken
                    // then holds the full URI.
                    SessionManager2.getInstance(activity).lastToken = UTM_params

                    for (param in params) {
                        val item = param.split("=", limit = 2)
                        if (item.size == 2) {
                            mapParams.putString(item[0], item[1])
                        }
                    }
                } catch (e: Exception) {
                    mapParams.putString("error", e.message)
                }
                handleDeeplinkUri(activity, uri, mapParams, deeplinkUri, viewModel)
            } else if (deeplinkUri != null && deeplinkUri.toString().contains("short.linkhost.example")) {
                deeplinkUri = Uri.parse(deeplinkUri.toString())
                // Only the path is kept on the fixed short-link host; the query goes to lastToken
                // instead.
                val url = "https://short.linkhost.example" + deeplinkUri.path
                SessionManager2.getInstance(activity).lastToken = deeplinkUri.toString().substringAfter("?")
                fetchBranchData(activity, url, viewModel)
            } else if (deeplinkUri != null && (deeplinkUri.toString().contains("brand.example") || deeplinkUri.toString().contains("staging.devhost.example"))) {
                SessionManager2.getInstance(activity).lastToken = deeplinkUri.toString().substringAfter("?")

                // App Link Handling
                val url = deeplinkUri.toString()
                val bundle = Bundle()

                try {
                    // query params go into the event payload
                    val deeplinkParts = url.split("?", limit = 2)
                    if (deeplinkParts.size >= 2) {
                        val paramPairs = deeplinkParts[1].split("&")
                        for (pair in paramPairs) {
                            val kv = pair.split("=", limit = 2)
                            if (kv.size == 2) {
                                bundle.putString(kv[0], kv[1])
                            }
                        }
                    }

                    // also add the URL: without the app scheme prefix if present, else capped at 99 chars
                    val webPrefix = "brandscheme://open.brand.example"
                    val sanitizedUrl = if (url.contains(webPrefix)) url.replace(webPrefix, "") else if (url.length > 99) url.take(99) else url
                    bundle.putString("url", sanitizedUrl)
                } catch (e: Exception) {
                    bundle.putString("error", e.message)
                }
                firebaseAnalyticsUtil.logEvent("utm_params_captured", bundle)

                // params becomes the query with inApp=true at the front; url1 is the part before
                // the first "?". For "…/p?x=1", url1 is "…/p" and params is "inApp=true&x=1".
                var params = ""
                var url1: String = url
                try {
                    if (url.contains("?")) {
                        url1 = url.split("?")[0]
                        params = url.split("?")[1]
                        if (!params.contains("inApp=true")) {
                            params = "inApp=true&$params"
                        }
                    } else {
                        params = "inApp=true"
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing URL query params", e)
                }

                if (url1.isNotEmpty()) {
                    dataManager.fetchByStringH({ response ->
                        if (response != null) {
                            // The params reach handleNuxChanges as deeplink_extra_value, which it
                            // copies into the details' extra value.
                            response.put("deeplink_extra_value", params)
                            handleNuxChanges(this, activity, response, viewModel)
                        } else {
                            // When the lookup gives no payload, the full URL, query included, goes
                            // to the generic router under the "url" path.
                            handleDeepLinking(activity, createUrlDeeplink(url), viewModel)
                        }
                    }, url1)
                } else {
                    handleDeepLinking(activity, createUrlDeeplink(url), viewModel)
                }
            } else {
                // VIEW intents whose URI is null or matches no known host use the same fallback as
                // non-VIEW launches.
                handleStoredLandingUrl(activity, viewModel)
            }
        } else {
            handleStoredLandingUrl(activity, viewModel)
        }
    }

    /**
     * Queues a single delayed TopStripNuxWorker tagged "top_strip_clear" that may run without a
     * network. Each call queues another request.
     */
    fun scheduleTopStripNux(activity: SplashActivity, minutes: Int) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val workBuilder: OneTimeWorkRequest = OneTimeWorkRequest.Builder(TopStripNuxWorker::class.java)
            .addTag("top_strip_clear")
            .setConstraints(constraints)
            .setInitialDelay(minutes.toLong(), TimeUnit.MINUTES)
            .build()

        // Set on the worker's static field before enqueueing, so the preferences are in place
        // whenever the worker runs.
        TopStripNuxWorker.preferences = sharedPreferencesUtil
        try {
            // An IllegalStateException while enqueueing is logged, and the strip then has no
            // clearing job scheduled.
            WorkManager.getInstance(activity).enqueue(workBuilder)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error enqueuing TopStripNuxWorker", e)
        }
    }

    /**
     * Replays a landing URL saved in preferences, only while the appLandingUrlLoaded flag is set.
     * A stored path containing "deeplink" is routed like handleDeeplinkUri's deeplink branch. The
     * flag is then cleared and the URL is recorded as executed so it will not replay.
     */
    fun handleStoredLandingUrl(activity: SplashActivity, viewModel: SplashViewModel) {
        if (sharedPreferencesUtil.getContextPrefs().getBoolean("appLandingUrlLoaded", false)) {
            val appLandingUrl = sharedPreferencesUtil.getContextPrefs().getString("appLandingUrl", "")!!
            if (appLandingUrl.isNotEmpty()) {
                try {
                    val deeplinkUrl = Uri.parse(appLandingUrl)
                    val uri = deeplinkUrl.path
                    val path = uri?.replaceFirst("/", "").normalizePath()

                    // A path without "deeplink", or any exception, such as one with no "a7a7"
                    // separator, leaves the flag set and ends at the final onAdDismissed.
                    if (path.contains("deeplink")) {
                        val url = path.replace("deeplink", "")
                        val data = url.split("a7a7")

                        if (SessionManager2.getInstance(activity).isBabyProfileComplete()) {
                            val model = ResponseListHomeBannerCardsDetails()
                            model.setDeeplink(data[0])
                            model.setDeeplink_value(data[1])

                            val intent = DeeplinkHandler(activity).getDeeplinkIntent(model)
                            if (intent != null) {
                                viewModel.onBackStackIntent(intent, true)
                            } else {
                                viewModel.onAdDismissed()
                            }
                        } else {
                            val dashboardModel = ResponseListHomeBannerCardsDetails()
                            val pendingIntentModel = ResponseListHomeBannerCardsDetails()
                            pendingIntentModel.setDeeplink(data[0])
                            pendingIntentModel.setDeeplink_value(data[1])
                            sharedPreferencesUtil.postLoginDeeplink = dashboardModel
                            viewModel.onAdDismissed()
                        }

                        sharedPreferencesUtil.appLandingUrlLoaded = false
                        sharedPreferencesUtil.contextEditor.putString("appLandingUrlExecuted", appLandingUrl)
                        sharedPreferencesUtil.contextEditor.apply()
                        // Returns because both branches above have already ended the splash with
                        // onBackStackIntent or onAdDismissed.
                        return
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error processing stored landing URL", e)
                }
            }
        }
        // Default exit when nothing stored could be routed.
        viewModel.onAdDismissed()
    }
}
