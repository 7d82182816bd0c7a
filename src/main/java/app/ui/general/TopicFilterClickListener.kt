/*
 * Handles clicks on the topic filter screen's toolbar actions, chosen by actionType: profile,
 * notification centre, search, and by default the shop, each logged through the fragment's
 * analyticsTracker.
 */
package app.ui.general

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.navigation.ProfileNavigator
import app.jobs.ResourceUtil
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.NotificationActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import app.tooltip.Tooltip

class TopicFilterClickListener(val fragment: TopicFilterFragment,val actionType:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // activity!! throws if the fragment is not attached; the event is only logged when
                // a tracker is present.
                ProfileNavigator.openProfile(fragment.activity!!)
                if (fragment.analyticsTracker != null){
                    val bundle = StaticHelpers.bundleWithString("screen","categories")
                    fragment.analyticsTracker?.logEvent("clicked_profile_top", bundle)
                }
            }
            1 -> {
                fragment.analyticsTracker.trackNotificationCenterClick("toolbar","home")
                NotificationActivity.launch(fragment.activity)
            }
            2 -> {
                val eData = Bundle()
                // The query params are built once and used both in the event and in the search
                // launch, so the two match.
                val queryParams = AnalyticsTracker.buildQueryParams("home", "")
                eData.putString("screen", "home")
                eData.putString("screen_name", "home")
                eData.putString("query_params", queryParams)
                fragment.analyticsTracker.logEvent("clicked_search_button", eData)
                SearchActivity.startSearch(fragment.activity!!, queryParams, false)
            }
            else -> {
                // The tooltip is only removed when a context is available; the event and the shop
                // still proceed without it.
                if (fragment.context != null){
                    Tooltip.remove(fragment.context, 35)
                }
                val eData = ResourceUtil.bundleTwoStrings("screen_name", "home",
                        "support_variable", "top")
                // The host activity is cast to HomeActivity after logging, so on any other host
                // the event is logged and then the cast throws.
                fragment.analyticsTracker.trackWithPageType(eData, "clicked_cart_fab")
                (fragment.activity as HomeActivity).openShop("home")
            }
        }
    }
}
