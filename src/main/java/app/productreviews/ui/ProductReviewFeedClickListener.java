/*
 * Click listener for a review's helpful answer. It hands the holder, the feed item, the ApiService
 * and the clicked view to either the helpful-yes handler or the helpful-no handler on
 * ProductReviewHolder.
 */
package app.productreviews.ui;

import android.view.View;

import app.network2.ApiService;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder.ProductReviewHolder;

public final class ProductReviewFeedClickListener implements View.OnClickListener {
    public final int type;
    public final ProductReviewHolder holder;
    public final CommonFeedV2Outer feed;
    public final ApiService payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only type 0 reaches onHelpfulYesClicked. Every other value, not just 1, goes to
        // onHelpfulNoClicked.
        switch (this.type) {
            case 0:
                ProductReviewHolder.onHelpfulYesClicked(this.holder, this.feed, this.payload, v);
                return;
            default:
                ProductReviewHolder.onHelpfulNoClicked(this.holder, this.feed, this.payload, v);
                return;
        }
    }

    public ProductReviewFeedClickListener(ProductReviewHolder productReviewHolder, CommonFeedV2Outer commonFeedV2Outer, ApiService apiService, int type) {
        this.type = type;
        this.holder = productReviewHolder;
        this.feed = commonFeedV2Outer;
        this.payload = apiService;
    }
}
