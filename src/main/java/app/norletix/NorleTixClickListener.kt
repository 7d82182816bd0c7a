/*
 * Handles a click for the action code fixed at construction. Each branch reads `subTabKey`,
 * `chatClient` and `binding` from the activity when the click happens, not when the listener is
 * built. Analytics events go through `chatClient` cast to `AnalyticsTracker`, and they are skipped
 * when it is null.
 */
package app.norletix

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import app.analytics.params.HomeCardUtils

// Action 0 goes back, action 1 opens product search, any other action scrolls to the top.
class NorleTixClickListener(
    private val activity: NorleTixActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (action == 0) {
            val ignored = NorleTixActivity.defaultTabIndex
            activity.onBackPressed()
        } else if (action == 1) {
            val ignored2 = NorleTixActivity.defaultTabIndex
            // This bundle is sent with the "clicked_search_shop" event on the next lines. It
            // carries "support_variable" = "top" and gets "screen_name" added further down.
            val params: Bundle = StaticHelpers.bundleWithString("support_variable", "top")
            val composeView = activity.chatClient
            // The cast throws if `chatClient` is not an `AnalyticsTracker`, and this branch has no
            // try block, so that exception reaches the caller.
            if (composeView != null) {
                (composeView as AnalyticsTracker).trackWithPageType(params, "clicked_search_shop")
            }
            val analyticsParams = Bundle()
            val productKey = activity.subTabKey
            // The key is passed as both arguments. The same query string goes into the event and
            // into the search screen, so the two match.
            val queryParam = AnalyticsTracker.buildQueryParams(productKey, productKey)
            analyticsParams.putString("screen", activity.subTabKey)
            params.putString("screen_name", activity.subTabKey)
            analyticsParams.putString("query_param", queryParam)
            val composition = activity.chatClient
            if (composition != null) {
                (composition as AnalyticsTracker).logEvent("clicked_search_button", analyticsParams)
            }
            // The search starts only after both events have been logged, with category "Products"
            // and the query built above.
            SearchActivity.startSearch(activity.activityContext, "Products", queryParam)
        } else {
            val itemsList = activity.binding.rvNorleTix
            // Each view from the binding is null-checked before use, so a missing view just skips
            // its step.
            if (itemsList != null) {
                itemsList.scrollToPosition(0)
            }
            val consent = activity.binding.emptyLayout
            if (consent != null) {
                HomeCardUtils.makeGone(consent)
            }
            // Only the analytics work is guarded. By this point the scroll and hide have already
            // run, and a failure here is recorded in Crashlytics instead of ending the click.
            try {
                val bundle = Bundle()
                bundle.putString("screen_name", activity.subTabKey)
                bundle.putString("cta", "Go to top")
                val tracker = activity.chatClient
                if (tracker != null) {
                    (tracker as AnalyticsTracker).logEvent("clicked_cta", bundle)
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
