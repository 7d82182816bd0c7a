/*
 * Decides whether a splash animation may be shown and starts the in-app review flow, keeping its
 * state in app preferences. Impression counts are looked up by the key from buildSplashKey. That
 * key puts today's date before the id when the splash has a positive weekDay, so counts for such
 * splashes start fresh each day. saveSplashAnimationDate stores the last shown date, and
 * shouldShowAnimationToday compares it with today. Dependencies come from the constructor
 * arguments or, in the no-argument constructor, from the Hilt entry point on the application.
 */
package app.ui.general

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.EntryPointAccessors

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData

import app.analytics.FirebaseAnalyticsUtil
import app.dates.CommonUtils
import app.launch.AppEntryPoint
import app.component.SingletonComponentImpl
import app.dispatch9.TaskDispatcher
import app.handlers2.MultiTaskHandler
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import java.text.SimpleDateFormat
import java.util.Calendar

class SplashReviewHelper {
    val dataManager: ApiService
    val sharedPrefsUtil: SharedPreferencesUtil
    val analyticsUtil: FirebaseAnalyticsUtil

    constructor(dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        this.dataManager = dataManager
        sharedPrefsUtil = sharedPreferencesUtil
        analyticsUtil = firebaseAnalyticsUtil
    }

    constructor() {
        // The no-argument constructor needs MyloApplication.instance to exist, because the
        // dependencies are read from its entry point.
        val appEntryPoint = EntryPointAccessors.fromApplication((MyloApplication.instance as Context), (AppEntryPoint::class.java))
        this.sharedPrefsUtil = (appEntryPoint as SingletonComponentImpl).session
        this.dataManager = (appEntryPoint as SingletonComponentImpl).store
        this.analyticsUtil = appEntryPoint.cache
        TaskDispatcher.getInstance()
    }

    fun canShowImpression(data: SplashData): Boolean {
        val impressions = (sharedPrefsUtil as AppPreferences).splashAnimImpression
        // With no saved impressions the animation is allowed.
        if (impressions != null) {
            val savedData = impressions[buildSplashKey(data)]
            // A saved record counts only for the same animation url; a new url resets the limit.
            if (savedData != null && savedData.url == data.animationData.url) {
                // With maxImpression 3, a saved count of 3 or more blocks the animation; a
                // maxImpression of 0 means no limit.
                if (data.animationData.maxImpression > 0 && savedData.impressionCount >= data.animationData.maxImpression) return false
            }
        }
        return true
    }

    fun saveSplashAnimationDate() {
        val date = CommonUtils.formatNow(3)
        (sharedPrefsUtil as AppPreferences).lpEditor.putString("SPLASH_ANIMATION_DATE", if (date == null) "" else date as String?)
        sharedPrefsUtil.lpEditor.apply()
    }

    fun shouldShowAnimationToday(onlyDeepLinkTrigger: Boolean): Boolean {
        val lastDate = (sharedPrefsUtil as AppPreferences).lpPrefs.getString("SPLASH_ANIMATION_DATE", "")
        // With no stored date the animation is allowed.
        if (lastDate == null || lastDate.isEmpty()) return true
        val c = CommonUtils.formatNow(3)
        val today = if (c == null) "" else c
        // Returns false when the stored date equals today's value, ignoring case, or when only a
        // deeplink may trigger it; otherwise true.
        return !(lastDate.equals(today, ignoreCase = true) || onlyDeepLinkTrigger)
    }

    fun requestInAppReview(activity: FragmentActivity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The review request finishes asynchronously, and MultiTaskHandler with mode 8 handles the
        // result.
        request.addOnCompleteListener(MultiTaskHandler(this, manager, activity, 8) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>)
    }

    companion object {
        @JvmStatic
        fun buildSplashKey(data: SplashData): String {
            return try {
                // Uses the device's default locale and time zone; weekDay 2 with id "abc" gives
                // today's "yyyy-MM-dd" string followed by "abc".
                val weekDay = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                if (data.weekDay > 0) weekDay + data.id else data.id
            } catch (e: Exception) {
                // If formatting fails, the key falls back to the plain id.
                data.id
            }
        }
    }
}
