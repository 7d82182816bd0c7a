/*
 * Handles the two tappable parts of the community level popup, choosing the path by the type
 * passed in. Type 0 opens the level's deeplink and logs a CTA click, and any other type logs a
 * discard. Both paths read the level, activity and helpers from the owning dialog, and both end by
 * dismissing it.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class CommunityLevelClickListener(private val dialog: CommunityLevelDialog,
    private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val communityLevel = dialog.level
                val context = dialog.activity
                // A null level passes the first test, because null is not 0, but fails the second.
                // So a deeplink is routed only when it is nonzero and has a non-empty value.
                if (communityLevel?.deeplink != 0 && !communityLevel?.deeplink_value.isNullOrEmpty()) {
                    val heading = ResponseListHomeBannerCardsDetails().apply {
                        // The deeplink number is passed as text in a banner-card model so the
                        // shared deeplink handler can resolve it; for example, 5 becomes "5".
                        deeplink = "${communityLevel?.deeplink}"
                        deeplink_value = communityLevel?.deeplink_value
                    }
                    val intent = DeeplinkHandler(context).getDeeplinkIntent(heading)
                    // A null intent starts nothing, but the click is still logged below.
                    intent?.let { context?.startActivity(it) }
                    val bundle = ResourceUtil.bundleTwoStrings(
                        "screen_name", "community",
                        "query_params", "?inApp=true"
                    )
                    bundle.putString(
                        "user_type",
                        if (dialog.sharedPreferencesUtil.getShopUserType() == "A") "App 1" else "App 2"
                    )
                    bundle.putString("parent", "community_levelling")
                    bundle.putString("popup_type", "community_levelling")
                    bundle.putString("cta", "Learn More")
                    dialog.firebaseAnalyticsUtil.logEvent("clicked_cta", bundle)
                }
                dialog.dismiss()
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("screen_name", "community")
                bundle.putString("query_params", "?inApp=true")
                bundle.putString(
                    "user_type",
                    if (dialog.sharedPreferencesUtil.getShopUserType() == "A") "App 1" else "App 2"
                )
                bundle.putString("parent", "community_levelling")
                bundle.putString("popup_type", "community_levelling")
                dialog.firebaseAnalyticsUtil.logEvent("discard_popup", bundle)
                dialog.dismiss()
            }
        }
    }
}
