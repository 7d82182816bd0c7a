/*
 * Reports AdMob ad lifecycle events (loaded, impression, clicked, failed to load) to analytics for
 * whichever screen owns the ad. Each callback branches on listenerType to pick a screen class and
 * that screen's static logging helper. It passes the event name, the slot id taken from an
 * AdSlotIds list at index, an error detail and the screen's tracker. The same listener instance
 * serves all four callbacks, so the three constructor values decide every event it will report.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import config.AdSlotIds
import app.feed.CommunityFeedFragment
import app.feed.TagFeedFragment
import app.ui.general.BabySizeComparisonFragment
import app.ui.general.GrowthTrackerFragment
import app.ui.general.HomeFragment
import app.ui.general.NotificationFragment
import app.ui.general.ReelsFragment
import app.ui.general.WeeklyCareFragment2
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment

/**
 * listenerType maps to screens as follows: 0 ScanToolActivity, 1 DalnoLorFragment, 2
 * BabySizeComparisonFragment, 3 WeeklyCareFragment2, 4 HomeFragment, 5 GrowthTrackerFragment, 6
 * NotificationFragment, 7 ReelsFragment, 8 CommunityFeedFragment, and any other value
 * TagFeedFragment. mTarget must be an instance of the class matching listenerType, or the cast in
 * every callback throws ClassCastException. index is the position of the ad's slot id in that
 * screen's AdSlotIds list.
 */
class AdEventListener(
        val mTarget: Any,
        val index: Int,
        val listenerType: Int
) : AdListener() {

    /**
     * Passes an empty string as the detail argument because a successful load has no error to
     * report.
     */
    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        when (listenerType) {
            // For listenerType 3 and index 1, this logs "ad_loaded" with
            // AdSlotIds.dietChartSlots[1], "" and the fragment's analyticsTracker.
            3 -> WeeklyCareFragment2.logAdError("ad_loaded", AdSlotIds.dietChartSlots[index], "", (mTarget as WeeklyCareFragment2).analyticsTracker)

            // Types 2, 4 and 5 all read their slot id from homeDigestSlots, so the same index
            // yields the same id for those three screens.
            5 -> GrowthTrackerFragment.logErrorEvent("ad_loaded", AdSlotIds.homeDigestSlots[index], "", (mTarget as GrowthTrackerFragment).analyticsTracker)

            7 -> ReelsFragment.logAdError("ad_loaded", AdSlotIds.reelsSlots[index], "", (mTarget as ReelsFragment).analyticsTracker as AnalyticsTracker)

            8 -> CommunityFeedFragment.logAdError("ad_loaded", AdSlotIds.communitySlots[index], "", (mTarget as CommunityFeedFragment).analyticsTracker)

            1 -> DalnoLorFragment.logAdEvent("ad_loaded", AdSlotIds.dalnoLorSlots[index], "", (mTarget as DalnoLorFragment).analyticsTracker)

            2 -> BabySizeComparisonFragment.logAdError("ad_loaded", AdSlotIds.homeDigestSlots[index], "", (mTarget as BabySizeComparisonFragment).analyticsTracker as AnalyticsTracker)

            4 -> HomeFragment.logAdError("ad_loaded", AdSlotIds.homeDigestSlots[index], "", (mTarget as HomeFragment).analyticsTracker as AnalyticsTracker)

            // Type 0 passes the activity's chatClient as the last argument instead of an
            // analyticsTracker, and takes its id from growthTrackerSlots.
            0 -> ScanToolActivity.logAdEvent("ad_loaded", AdSlotIds.growthTrackerSlots[index], "", (mTarget as ScanToolActivity).chatClient)

            // Any listenerType outside 0 to 8 falls through to the TagFeedFragment branch below,
            // so an unexpected type is cast to TagFeedFragment.
            6 -> NotificationFragment.logAdEvent("ad_loaded", AdSlotIds.notifSlots[index], "", (mTarget as NotificationFragment).analyticsTracker)

            else -> TagFeedFragment.reportAdError("ad_loaded", AdSlotIds.tagSlots[index], "", (mTarget as TagFeedFragment).analyticsTracker)
        }
        // The base AdListener callback runs only after logging, so an exception from a cast or
        // lookup above skips it.
        super.onAdLoaded()
    }

    /**
     * Uses the same screen routing as onAdLoaded but reports the event name "inapp_impression_ad".
     */
    override fun onAdImpression() {
        // Code to be executed when an impression is recorded
        // for an ad.
        when (listenerType) {
            3 -> WeeklyCareFragment2.logAdError("inapp_impression_ad", AdSlotIds.dietChartSlots[index], "", (mTarget as WeeklyCareFragment2).analyticsTracker)

            5 -> GrowthTrackerFragment.logErrorEvent("inapp_impression_ad", AdSlotIds.homeDigestSlots[index], "", (mTarget as GrowthTrackerFragment).analyticsTracker)

            7 -> ReelsFragment.logAdError("inapp_impression_ad", AdSlotIds.reelsSlots[index], "", (mTarget as ReelsFragment).analyticsTracker as AnalyticsTracker)

            8 -> CommunityFeedFragment.logAdError("inapp_impression_ad", AdSlotIds.communitySlots[index], "", (mTarget as CommunityFeedFragment).analyticsTracker)

            1 -> DalnoLorFragment.logAdEvent("inapp_impression_ad", AdSlotIds.dalnoLorSlots[index], "", (mTarget as DalnoLorFragment).analyticsTracker)

            2 -> BabySizeComparisonFragment.logAdError("inapp_impression_ad", AdSlotIds.homeDigestSlots[index], "", (mTarget as BabySizeComparisonFragment).analyticsTracker as AnalyticsTracker)

            4 -> HomeFragment.logAdError("inapp_impression_ad", AdSlotIds.homeDigestSlots[index], "", (mTarget as HomeFragment).analyticsTracker as AnalyticsTracker)

            0 -> ScanToolActivity.logAdEvent("inapp_impression_ad", AdSlotIds.growthTrackerSlots[index], "", (mTarget as ScanToolActivity).chatClient)

            6 -> NotificationFragment.logAdEvent("inapp_impression_ad", AdSlotIds.notifSlots[index], "", (mTarget as NotificationFragment).analyticsTracker)

            else -> TagFeedFragment.reportAdError("inapp_impression_ad", AdSlotIds.tagSlots[index], "", (mTarget as TagFeedFragment).analyticsTracker)
        }

        super.onAdImpression()
    }

    /**
     * Uses the same routing again with the event name "ad_clicked" and an empty detail.
     */
    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        when (listenerType) {
            3 -> WeeklyCareFragment2.logAdError("ad_clicked", AdSlotIds.dietChartSlots[index], "", (mTarget as WeeklyCareFragment2).analyticsTracker)

            5 -> GrowthTrackerFragment.logErrorEvent("ad_clicked", AdSlotIds.homeDigestSlots[index], "", (mTarget as GrowthTrackerFragment).analyticsTracker)

            7 -> ReelsFragment.logAdError("ad_clicked", AdSlotIds.reelsSlots[index], "", (mTarget as ReelsFragment).analyticsTracker as AnalyticsTracker)

            8 -> CommunityFeedFragment.logAdError("ad_clicked", AdSlotIds.communitySlots[index], "", (mTarget as CommunityFeedFragment).analyticsTracker)

            1 -> DalnoLorFragment.logAdEvent("ad_clicked", AdSlotIds.dalnoLorSlots[index], "", (mTarget as DalnoLorFragment).analyticsTracker)

            2 -> BabySizeComparisonFragment.logAdError("ad_clicked", AdSlotIds.homeDigestSlots[index], "", (mTarget as BabySizeComparisonFragment).analyticsTracker as AnalyticsTracker)

            4 -> HomeFragment.logAdError("ad_clicked", AdSlotIds.homeDigestSlots[index], "", (mTarget as HomeFragment).analyticsTracker as AnalyticsTracker)

            0 -> ScanToolActivity.logAdEvent("ad_clicked", AdSlotIds.growthTrackerSlots[index], "", (mTarget as ScanToolActivity).chatClient)

            6 -> NotificationFragment.logAdEvent("ad_clicked", AdSlotIds.notifSlots[index], "", (mTarget as NotificationFragment).analyticsTracker)

            else -> TagFeedFragment.reportAdError("ad_clicked", AdSlotIds.tagSlots[index], "", (mTarget as TagFeedFragment).analyticsTracker)
        }

        super.onAdClicked()
    }

    /**
     * This is the only callback that sends a non-empty detail, the LoadAdError's string form.
     * Unlike the other three callbacks, it does not call the super method.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (listenerType) {
            3 -> WeeklyCareFragment2.logAdError("ad_failed", AdSlotIds.dietChartSlots[index], adError.toString(), (mTarget as WeeklyCareFragment2).analyticsTracker)

            5 -> GrowthTrackerFragment.logErrorEvent("ad_failed", AdSlotIds.homeDigestSlots[index], adError.toString(), (mTarget as GrowthTrackerFragment).analyticsTracker)

            7 -> ReelsFragment.logAdError("ad_failed", AdSlotIds.reelsSlots[index], adError.toString(), (mTarget as ReelsFragment).analyticsTracker as AnalyticsTracker)

            8 -> CommunityFeedFragment.logAdError("ad_failed", AdSlotIds.communitySlots[index], adError.toString(), (mTarget as CommunityFeedFragment).analyticsTracker)

            1 -> DalnoLorFragment.logAdEvent("ad_failed", AdSlotIds.dalnoLorSlots[index], adError.toString(), (mTarget as DalnoLorFragment).analyticsTracker)

            2 -> {
                // Only type 2 also writes the error to logcat, and it does so before sending the
                // analytics event.
                Log.d("ALEX ADS", adError.toString())
                BabySizeComparisonFragment.logAdError("ad_failed", AdSlotIds.homeDigestSlots[index], adError.toString(), (mTarget as BabySizeComparisonFragment).analyticsTracker as AnalyticsTracker)
            }

            4 -> HomeFragment.logAdError("ad_failed", AdSlotIds.homeDigestSlots[index], adError.toString(), (mTarget as HomeFragment).analyticsTracker as AnalyticsTracker)

            0 -> ScanToolActivity.logAdEvent("ad_failed", AdSlotIds.growthTrackerSlots[index], adError.toString(), (mTarget as ScanToolActivity).chatClient)

            6 -> NotificationFragment.logAdEvent("ad_failed", AdSlotIds.notifSlots[index], adError.toString(), (mTarget as NotificationFragment).analyticsTracker)

            else -> TagFeedFragment.reportAdError("ad_failed", AdSlotIds.tagSlots[index], adError.toString(), (mTarget as TagFeedFragment).analyticsTracker)
        }
    }
}
