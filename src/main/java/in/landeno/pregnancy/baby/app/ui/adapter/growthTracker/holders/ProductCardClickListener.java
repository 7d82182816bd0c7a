/*
 * Handles a tap on a product card in the growth tracker list. It logs a detailed product-snippet
 * click tagged "growth_tracker", then opens the repost through AppHelpers.openRepostFromCommunity,
 * passing the same analytics helper and 0.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.GenericRepost;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util3.AppHelpers;

public final class ProductCardClickListener implements View.OnClickListener {
    public final GrowthTrackerProductViewHolder holder;
    public final GenericRepost repost;
    public final FirebaseAnalyticsUtil analytics;

    public ProductCardClickListener(GrowthTrackerProductViewHolder growthTrackerProductViewHolder, GenericRepost genericRepost, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.holder = growthTrackerProductViewHolder;
        this.repost = genericRepost;
        this.analytics = firebaseAnalyticsUtil;
    }

    @Override
    public final void onClick(View view) {
        GrowthTrackerProductViewHolder growthTrackerProductViewHolder = this.holder;
        GenericRepost genericRepost = this.repost;
        // The flag text is sent only when a text flag exists and is marked intro UX, otherwise an
        // empty string. The media type is "gif" when the image URL contains ".gif" anywhere, for
        // example "a.gif?x=1", and "image" otherwise.
        String str = "";
        if (genericRepost.getTextFlag() != null && genericRepost.getTextFlag().isIntroUx()) {
            str = genericRepost.getTextFlag().getText();
        }
        ((AnalyticsTracker) this.analytics).trackProductSnippetClickDetailed("growth_tracker", genericRepost.getDeeplink_value(), genericRepost.getImage_url().contains(".gif") ? "gif" : "image", "" + genericRepost.getId(), str, "0", genericRepost.getId(), genericRepost.getProductType());
        // Navigation follows the tracking call, so the click is already logged when the repost
        // opens.
        AppHelpers.openRepostFromCommunity(growthTrackerProductViewHolder.activity, genericRepost, this.analytics, 0);
    }
}
