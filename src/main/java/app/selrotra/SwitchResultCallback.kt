/*
 * Handles Firebase Realtime Database reads for several screens, choosing the behaviour by the
 * integer kind and casting the single target to that screen's type. On a data change, a present
 * snapshot is applied to the target: a cost multiplier, stored onboarding JSON, or content that
 * starts a further load. Kinds 2 and above also hide loading views even when the snapshot is
 * absent. Cancellations are reported to the analytics tracker for kinds 2 and above and ignored
 * for kinds 0 and 1.
 */
package app.selrotra

import com.google.firebase.database.DataSnapshot
import app.analytics.AnalyticsTracker
import app.prefs.AppPreferences
import app.ui.general.WeeklyCareFragment
import app.ui.general.WeeklyCareFragment2
import app.share.DataCallback
import app.ui.common.CallbackRouter
import app.coroutine.actions.SelectLanguageViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.facebook.internal.GalleryClickListener
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.OnboardingExperimentBrandRolloutModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.MultiWebChromeClient
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface

class SwitchResultCallback(
    private val target: Any?,
    private val kind: Int,
) : ValueEventListener {

    override fun onDataChange(result: DataSnapshot) {
        when (kind) {
            // The node value is read as a Long and widened to a double; when the node is absent
            // the multiplier keeps its previous value.
            0 -> { target as OrderSuccessOrFailureActivity; if (result.exists()) { target.eventCostMultiplier = (result.value as Long).toDouble() } }
            // The snapshot is mapped onto the rollout model and serialized back to JSON with Gson,
            // so the preference holds a string that can be parsed again later.
            1 -> { target as SelectLanguageViewModel; if (result.exists()) { val data = result.getValue(OnboardingExperimentBrandRolloutModel::class.java) as OnboardingExperimentBrandRolloutModel?; (target.sharedPreferencesUtil as AppPreferences).getContextEditor().putString("ONBOARDING_EXPERIMENT_DATA", com.google.gson.Gson().toJson(data)).apply() } }
            // The fetched string is handed to a DataCallback listening on the language/week child;
            // addValueEventListener keeps that listener attached, so it runs again on every later
            // change to that node.
            2 -> { target as WeeklyCareFragment2; if (result.exists()) { val ps = result.getValue(String::class.java) as String?; target.databaseReference.child(target.language).child("" + target.currentWeek).addValueEventListener(DataCallback(3, target, ps)) }; target.binding.progressBar.visibility = android.view.View.GONE; target.binding.contentLayout.visibility = android.view.View.VISIBLE; target.binding.loadingLayout.loader.visibility = android.view.View.GONE }
            else -> { target as WeeklyCareFragment; if (result.exists()) { val ps = result.getValue(String::class.java) as String?; try { target.binding.mWebView.settings.javaScriptEnabled = true; target.binding.mWebView.settings.domStorageEnabled = true; target.binding.mWebView.settings.setGeolocationEnabled(true); target.binding.mWebView.webChromeClient = MultiWebChromeClient(target, 4); target.binding.mWebView.addJavascriptInterface(WebAppInterface(target.activity, target.stripDataRepository, target.javaClass.simpleName), "mylo_android"); target.binding.mWebView.clearCache(true); target.binding.mWebView.loadDataWithBaseURL("file:///android_asset/" + target.assetFolder, ps, "text/html", "UTF-8", null); target.binding.mWebView.webViewClient = GalleryClickListener(target, 9) } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e); (target.analyticsTracker as AnalyticsTracker).trackCodeError(0, "WeeklyCareFragment", e.localizedMessage, "webview") }; target.dataManager.fetchWeekData(target.currentWeek, CallbackRouter(target, 19)) }; target.binding.loadingLayout.loader.visibility = android.view.View.GONE }
        }
    }

    /**
     * Kinds 0 and 1 ignore cancellations; the rest log the error message with code 404 and a
     * screen label.
     */
    override fun onCancelled(error: DatabaseError) {
        when (kind) {
            0 -> { }
            1 -> { }
            2 -> { target as WeeklyCareFragment2; (target.analyticsTracker as AnalyticsTracker).trackInBackground(404, 0, "" + error.message, "DietPlan") }
            else -> { target as WeeklyCareFragment; (target.analyticsTracker as AnalyticsTracker).trackInBackground(404, 0, "" + error.message, "WeeklyTracker") }
        }
    }
}
