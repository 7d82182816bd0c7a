/*
 * Runs as a WorkManager task that first opens the app, going to the login top-strip deeplink over
 * the home screen when one resolves and to home otherwise, and then posts the stored referral code
 * to the server. Its three dependencies are looked up from AppEntryPoint through ServiceLocator in
 * init, not injected.
 */
package `in`.landeno.pregnancy.baby.app.services

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.FirebaseAnalyticsUtil
import app.callback2.MultiCallback
import app.helpers.ServiceLocator
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.launch.AppEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReferralCodeHandshake(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val dataManager: ApiService
    private val sharedPreferences: SharedPreferencesUtil
    private val analyticsHelper: FirebaseAnalyticsUtil
    init {
        val entryPoint =
            ServiceLocator.get(
                context,
                AppEntryPoint::class.java
            )
        val apiService: ApiService = entryPoint.store()
        val preferencesUtil: SharedPreferencesUtil = entryPoint.session()
        val analytics: FirebaseAnalyticsUtil = entryPoint.cache()
        dataManager = apiService
        sharedPreferences = preferencesUtil
        analyticsHelper = analytics
    }
    fun launchDeeplinkOrHome() {
        val context=applicationContext
        val intent: Intent?
        if (sharedPreferences.loginTopStripData != null) {
            val top_strip = sharedPreferences.loginTopStripData
            val cardDetails = ResponseListHomeBannerCardsDetails()
            cardDetails.deeplink = "" + top_strip.deeplink
            cardDetails.deeplink_value = top_strip.deeplink_value
            // The extra value is copied only when it is non-null and non-empty.
            if (top_strip.deeplink_extra_value != null && top_strip.deeplink_extra_value.length > 0) {
                cardDetails.deeplinkExtraValue = top_strip.deeplink_extra_value
            }
            val deeplinkHandler = DeeplinkHandler(context)
            intent = deeplinkHandler.getDeeplinkIntent(cardDetails)
            // startActivities puts HomeActivity under the deeplink screen, so back returns home;
            // the redirect flag is set only on this path.
            if (intent != null) {
                sharedPreferences.redirectedFromReferralScreen=true
                context.startActivities(arrayOf(HomeActivity.createIntent(context), intent))
            } else
                HomeActivity.start(context)
        } else
            HomeActivity.start(context)
    }

    override fun doWork(): Result {
        try {
            launchDeeplinkOrHome()
            try{
                // A missing REFERRAL_CODE makes the non-null assertion throw, which the inner
                // catch reports, so the worker still succeeds.
                val referralCode = sharedPreferences.contextPrefs.getString("REFERRAL_CODE", null)!!

                dataManager.postReferralCode(MultiCallback(16,referralCode,this),referralCode)
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Success is returned whether or not the referral post worked; its outcome goes to the
            // MultiCallback.
            return Result.success()
        } catch (e: Exception) {
            // A failure while opening the screens reaches here and fails the work; referral errors
            // do not.
            Log.e("ReferralCodeHandshake", "Error in ReferralCodeHandshake", e)
            return Result.failure()
        }
    }
}
