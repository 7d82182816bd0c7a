/*
 * Click handler for a product card in the growth tracker list. It logs a products-for-you click,
 * stores "digest" as the landing page in preferences, and then opens the repost's deeplink from
 * the holder's activity. The holder, analytics helper, repost and list position are captured at
 * construction, so a click always acts on the item bound when the listener was made.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.GenericRepost;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.AppPreferences;
import app.util3.AppHelpers;

public final class DigestClickListener implements View.OnClickListener {
    public final GrowthTrackerProductViewHolder holder;
    public final FirebaseAnalyticsUtil analytics;
    public final GenericRepost repost;
    public final int position;

    public DigestClickListener(GrowthTrackerProductViewHolder growthTrackerProductViewHolder, FirebaseAnalyticsUtil firebaseAnalyticsUtil, GenericRepost genericRepost, int i) {
        this.holder = growthTrackerProductViewHolder;
        this.analytics = firebaseAnalyticsUtil;
        this.repost = genericRepost;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String str;
        GrowthTrackerProductViewHolder growthTrackerProductViewHolder = this.holder;
        GenericRepost genericRepost = this.repost;
        String deeplink_value = genericRepost.getDeeplink_value();
        // This is read at click time and can differ from the captured position if the list changed
        // after binding. It is -1 (RecyclerView.NO_POSITION) while the holder is not tied to
        // adapter data.
        int adapterPosition = growthTrackerProductViewHolder.getAdapterPosition();
        // The numeric id is made a string by concatenation, so id 42 is sent as "42".
        str = "" + genericRepost.getId();
        ((AnalyticsTracker) this.analytics).trackProductForYouClick(adapterPosition, deeplink_value, str, "", this.position, genericRepost.getDeeplink());
        ((AppPreferences) growthTrackerProductViewHolder.sharedPreferencesUtil).setLandingPage("digest");
        // Navigation runs last, after the tracking call and the landing-page write have both
        // finished.
        AppHelpers.openRepostDeeplink(growthTrackerProductViewHolder.activity, genericRepost);
    }
}
