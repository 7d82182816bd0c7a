/*
 * Forwards clicks on parts of a review entry to static handlers on the review adapter, along with
 * the adapter and the feed item bound at construction. A code chooses the handler: 0 card, 1 text,
 * 2 image, 3 author, and every other value the options handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class PdpReviewActionClickListener implements View.OnClickListener {
    public final CommonFeedV2Outer feedItem;
    public final PdpReviewAdapterNew reviewAdapter;
    /**
     * Fixed per instance, so one listener object serves one kind of click on one feed item.
     */
    public final int clickAction;
    public PdpReviewActionClickListener(PdpReviewAdapterNew reviewAdapter, CommonFeedV2Outer feedItem,int i) {
        this.clickAction = i;
        this.reviewAdapter = reviewAdapter;
        this.feedItem = feedItem;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                PdpReviewAdapterNew.onReviewCardClick(this.reviewAdapter, this.feedItem, view);
                return;
            case 1:
                PdpReviewAdapterNew.onReviewTextClick(this.reviewAdapter, this.feedItem, view);
                return;
            case 2:
                PdpReviewAdapterNew.onReviewImageClick(this.reviewAdapter, this.feedItem, view);
                return;
            case 3:
                PdpReviewAdapterNew.onReviewAuthorClick(this.reviewAdapter, this.feedItem, view);
                return;
            default:
                PdpReviewAdapterNew.onReviewOptionsClick(this.reviewAdapter, this.feedItem, view);
        }
    }
}
