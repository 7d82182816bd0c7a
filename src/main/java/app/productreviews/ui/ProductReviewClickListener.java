/*
 * Click listener for a product review item. It forwards the click to one of four static
 * ProductReviewHolder handlers, chosen by the type code given at construction. The holder, the
 * feed item, the adapter position and the clicked view are passed through unchanged.
 */
package app.productreviews.ui;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder.ProductReviewHolder;

public final class ProductReviewClickListener implements View.OnClickListener {
    public final int type;
    public final ProductReviewHolder holder;
    public final CommonFeedV2Outer feed;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Type 0 goes to onMediaPreviewClicked, 1 to onMediaDetailClicked and 2 to
        // onArticlePreviewClicked. Any other value, including a negative one, falls through to
        // onArticleClicked.
        switch (this.type) {
            case 0:
                ProductReviewHolder.onMediaPreviewClicked(this.holder, this.feed, this.position, v);
                return;
            case 1:
                ProductReviewHolder.onMediaDetailClicked(this.holder, this.feed, this.position, v);
                return;
            case 2:
                ProductReviewHolder.onArticlePreviewClicked(this.holder, this.feed, this.position, v);
                return;
            default:
                ProductReviewHolder.onArticleClicked(this.holder, this.feed, this.position, v);
                return;
        }
    }

    public ProductReviewClickListener(ProductReviewHolder productReviewHolder, CommonFeedV2Outer commonFeedV2Outer, int position, int type) {
        this.type = type;
        this.holder = productReviewHolder;
        this.feed = commonFeedV2Outer;
        this.position = position;
    }
}
