/*
 * Picks the screen that follows the splash and returns it with a boolean withHomeBackStack flag.
 * resolveDestination first sets feedRefreshOpen, then checks three cases in order. A completed
 * baby profile whose sign-up terms status is applicable goes to the terms screen. Any other
 * completed profile goes to a deep link, an animation's target or home. Anything else resumes
 * onboarding from the saved onboarding status, or else starts at language selection. State comes
 * from the shared preferences helper and SessionManager2, and analytics go through the Firebase
 * helper, including a redirection event whenever splash animation data is used.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import app.analytics.FirebaseAnalyticsUtil
import app.jobs.ResourceUtil
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.ParentGenderSelectorActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SignUpTermsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Decides where the splash screen navigates, based on sign-up terms,
 * profile and onboarding state.
 */
class SplashNavigator(
    private val sessionManager: SharedPreferencesUtil,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) {
    /**
     * Resolves the correct navigation destination based on user state.
     */
    fun resolveDestination(
        context: Context,
        animationData: LandingData?,
        responseListSplashAnimations: SplashData?,
        showV4SplashVideo: Boolean,
        deepLinkIntent: Intent?
    ): NavigationResult {
        (sessionManager as AppPreferences).getPqEditor().putBoolean("feedRefreshOpen", true)
        (sessionManager as AppPreferences).getPqEditor().apply()

        val sessionMgr = SessionManager2.getInstance(context)

        // Terms also require a complete profile, so this branch wins over the completed-profile
        // branch; a missing status defaults to na and does not match.
        val showTermsActivity = sessionMgr.isBabyProfileComplete() &&
                sessionManager.getContextPrefs().getString(
                    "sign_up_terms_status", "na"
                ) == "applicable"

        val loggedInUserForOnboardingCompleted = sessionMgr.isBabyProfileComplete()

        if (showTermsActivity) {
            // The default empty string keeps the non-null assertion from failing when no
            // sign_up_result is stored.
            val notifValue = sessionManager.getContextPrefs().getString(
                "sign_up_result", ""
            )!!
            val intent = ResourceUtil.buildIntentExtra(
                context,
                SignUpTermsActivity::class.java,
                "result_extra",
                notifValue,
            )
            intent.putExtra("notif_screen", "")
            return NavigationResult(intent, false)
        } else if (loggedInUserForOnboardingCompleted) {
            val currentVersion = sessionMgr.getProfileIntField(AppConfigKeys.APPVERSION)
            // A stored APPVERSION below 10255, for example 10200, marks the birthclub nudge as
            // shown; 10255 and above leave it untouched.
            if (currentVersion < 10255) {
                sessionManager.markBirthclubNudgeShown()
            }

            // With no animation data, or when the V4 video is shown, a supplied deep link intent
            // returns with the flag true; otherwise home returns with false.
            if (animationData == null || showV4SplashVideo) {
                // No animation data, or the V4 splash video is showing:
                // use the given intent, else HomeActivity
                if (deepLinkIntent != null) {
                    return NavigationResult(deepLinkIntent, true)
                }
                return NavigationResult(HomeActivity.createIntent(context), false)
            } else {
                // Animation data present: log the redirection and resolve its deeplink
                val deeplinkResponse = ResponseListHomeBannerCardsDetails()
                // animationData.deeplink must be non-null, because the bundle step below asserts
                // it with !!.
                deeplinkResponse.deeplink = animationData.deeplink.toString()
                deeplinkResponse.deeplink_value = animationData.deeplinkValue
                val bundle = Bundle()
                bundle.putString("start_time", animationData.startTime)
                bundle.putString("end_time", animationData.endTime)
                bundle.putInt("deeplink", animationData.deeplink!!)
                bundle.putString("deeplink_value", animationData.deeplinkValue)
                // offerId is added as term_id only when it is 0 or more; -1 leaves it out.
                if (responseListSplashAnimations != null &&
                    responseListSplashAnimations.offerId > -1
                ) {
                    bundle.putInt("term_id", responseListSplashAnimations.offerId.toInt())
                }
                if (responseListSplashAnimations?.animationData != null) {
                    bundle.putString("url", responseListSplashAnimations.animationData.url)
                }
                firebaseAnalyticsUtil.logEvent(
                    "redirection_from_splash_animation",
                    bundle
                )
                // If the handler resolves the animation's deep link, that intent returns with the
                // flag true. Otherwise the supplied deep link intent, or home, returns with false,
                // unlike the branch above, where a supplied intent gets true.
                var intent = DeeplinkHandler(context).getDeeplinkIntent(deeplinkResponse)
                var set_top = false
                if (intent == null) {
                    intent = deepLinkIntent ?: HomeActivity.createIntent(context)
                } else {
                    set_top = true
                }
                return NavigationResult(intent, set_top)
            }
        } else {
            // Profile not complete — resume onboarding at the saved step
            val nextToNavigate = sessionManager.onboardingStatus
            // Each known onboarding status maps to one onboarding screen; an unknown, empty or
            // null value falls to language selection.
            val intent: Intent = when (nextToNavigate) {
                "gender" -> Intent(context, ParentGenderSelectorActivity::class.java)
                    .apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    }

                "stage" -> StageSelector.createClearTopIntent(context)

                "get_info" -> {
                    val profile = sessionManager.getOnboardingProfile()
                    // pregnant and father_pregnant open the Pregnancy page, mother and father open
                    // the DOB page; a null profile or any other stage opens GetBabyInfoNewTtc.
                    when (profile?.stage) {
                        "pregnant" -> GetBabyInfo.createPageIntent(
                            context, "Pregnancy", false)
                        "mother", "father" -> GetBabyInfo.createPageIntent(
                            context, "DOB", false)
                        "father_pregnant" -> GetBabyInfo.createPageIntent(
                            context, "Pregnancy", false)
                        else -> GetBabyInfoNewTtc.createIntent(context)
                    }
                }

                "login" -> LoginActivitySeperatedV2.createOldUserIntent(context)
                else -> {
                    // No saved onboarding step — go to language selector
                    val systemLang = if (Build.VERSION.SDK_INT >= 24) {
                        // API 24 and later expose a locale list, so its first entry is used there;
                        // older versions read the single locale.
                        Resources.getSystem().configuration.locales.get(0).language
                    } else {
                        Resources.getSystem().configuration.locale.language
                    }
                    // Six language codes map to names, for example hi to hindi; others pass
                    // through unchanged, so mr stays mr, before being set as the locale user
                    // property.
                    val language = when (systemLang.lowercase()) {
                        "bn" -> "bangla"
                        "en" -> "english"
                        "hi" -> "hindi"
                        "kn" -> "kannada"
                        "ta" -> "tamil"
                        "te" -> "telugu"
                        else -> systemLang
                    }
                    firebaseAnalyticsUtil.setUserProperty("locale", language)

                    Intent(context, SelectLanguageActivity::class.java)
                        .apply {
                            putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", false)
                            // NEW_TASK with CLEAR_TASK starts the selector as the only activity in
                            // a fresh task, as the gender screen above does.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                        }
                }
            }

            // Every onboarding destination returns with the flag false.
            return NavigationResult(intent, false)
        }
    }
}
