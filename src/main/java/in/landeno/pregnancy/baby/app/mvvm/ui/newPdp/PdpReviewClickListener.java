/*
 * Sends a click on a review to the review adapter together with the feed item and its position.
 * Code 0 calls onReviewItemClick, and any other code calls onReviewMediaItemClick.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class PdpReviewClickListener implements View.OnClickListener {
    public final CommonFeedV2Outer feedItem;
    /**
     * Copied in at construction and passed unchanged to whichever handler runs, even if the list
     * has shifted since.
     */
    public final int position;
    public final PdpReviewAdapterNew reviewAdapter;
    public final int clickAction;
    public PdpReviewClickListener(PdpReviewAdapterNew pdpReviewAdapterNew, CommonFeedV2Outer commonFeedV2Outer, int position,int clickAction) {
        this.clickAction = clickAction;
        this.reviewAdapter = pdpReviewAdapterNew;
        this.feedItem = commonFeedV2Outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                PdpReviewAdapterNew.onReviewItemClick(this.reviewAdapter, this.feedItem, this.position, view);
                return;
            default:
                PdpReviewAdapterNew.onReviewMediaItemClick(this.reviewAdapter, this.feedItem, this.position, view);
        }
    }
}
