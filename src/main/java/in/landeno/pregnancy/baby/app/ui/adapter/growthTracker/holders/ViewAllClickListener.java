/*
 * Opens the full product list from a growth tracker product section. It sends the
 * clicked_view_all_products_for_you event, builds a bare GenericRepost with deeplink "61" and the
 * holder's viewAllUrl as its value, and opens it from the holder's activity.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.GenericRepost;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util3.AppHelpers;

public final class ViewAllClickListener implements View.OnClickListener {
    public final GrowthTrackerProductViewHolder holder;
    public final FirebaseAnalyticsUtil analytics;

    public ViewAllClickListener(GrowthTrackerProductViewHolder growthTrackerProductViewHolder, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.holder = growthTrackerProductViewHolder;
        this.analytics = firebaseAnalyticsUtil;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analytics;
        analyticsTracker.sendEvent(analyticsTracker.buildBaseBundle(), "clicked_view_all_products_for_you");
        GenericRepost genericRepost = new GenericRepost();
        genericRepost.setDeeplink("61");
        GrowthTrackerProductViewHolder growthTrackerProductViewHolder = this.holder;
        // viewAllUrl is read at click time, so any change made after binding is the value used.
        genericRepost.setDeeplink_value(growthTrackerProductViewHolder.viewAllUrl);
        AppHelpers.openRepostDeeplink(growthTrackerProductViewHolder.activity, genericRepost);
    }
}
