/*
 * Handles clicks on profile-tab controls, with the integer action fixed at construction choosing
 * what a click does. Action 0 records a language-change click and opens language selection. Action
 * 1 records a cart click and starts the cart screen. Any other value records a search click and
 * opens search. Each branch reads the fragment's tracker and activity only when the click happens,
 * and actions other than 0 force-unwrap the activity, so those branches throw if the fragment is
 * detached at that moment.
 */
package app.ui.general

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.prefs.AppPreferences
import app.util3.AppHelpers
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import navigation.ActivityIntents

/**
 * One instance serves one control; the same class is reused for several buttons by passing a
 * different action value.
 */
class ClickListener : View.OnClickListener {
    val fragment: ProfileTabFragment
    val action: Int
    constructor(fragment: ProfileTabFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (fragment.analyticsTracker as AnalyticsTracker?)!!.trackChangeLanguageClick("profile")
                // The landing-page and last-tab preferences are set to "profile" only when the
                // host is HomeActivity; other hosts skip straight to language selection.
                if (fragment.activity is HomeActivity) {
                    (fragment.stripDataRepository as AppPreferences?)!!.setLandingPage("profile")
                    (fragment.stripDataRepository as AppPreferences?)!!.setLastLandingTab("profile")
                }

                AppHelpers.openLanguageSelection(fragment.activity)
            }
            1 -> {
                // The bundle carries the screen name plus a "support_variable" of "top", which is
                // then sent with the "clicked_cart_fab" page type.
                val screenNameBundle = ResourceUtil.bundleTwoStrings(
                    "screen_name",
                    "profile",
                    "support_variable",
                    "top"
                )
                (fragment.analyticsTracker as AnalyticsTracker?)!!.trackWithPageType(
                    screenNameBundle,
                    "clicked_cart_fab"
                )
                // The cart intent gets a freshly constructed details object, not data taken from
                // the fragment.
                val tooltip = ResponseListHomeBannerCardsDetails()
                val mIntent = ActivityIntents.cartIntent(
                    fragment.activity!!,
                    tooltip
                )
                fragment.activity?.startActivity(mIntent)
            }
            else -> {
                (fragment.analyticsTracker as AnalyticsTracker).logEvent(
                    "clicked_search_button",
                    Bundle().apply {
                        putString("screen", "profile")
                        putString("screen_name", "profile")
                    }
                )
                // Search opens with an empty query string and the flag set to false.
                SearchActivity.startSearch(
                    fragment.activity!!,
                    "",
                    false
                )
            }
        }
    }
}
