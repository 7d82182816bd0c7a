/*
 * Forwards review clicks to holder-level static handlers on the review adapter, passing the stored
 * n2_2 value, the adapter and the feed item. Code 0 calls onHolderReviewClick, 1 calls
 * onHolderReviewImageClick, and any other code calls onHolderReviewTextClick.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.view.View;

import androidx.recyclerview.widget.n2_2;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class PdpReviewRecyclerClickListener implements View.OnClickListener {
    public final CommonFeedV2Outer feedItem;
    public final n2_2 recyclerHelper;
    public final PdpReviewAdapterNew reviewAdapter;
    public final int clickAction;
    /**
     * This three-argument form fixes the code at 2, so its clicks always reach
     * onHolderReviewTextClick.
     */
    public PdpReviewRecyclerClickListener(n2_2 recyclerHelper, PdpReviewAdapterNew reviewAdapter, CommonFeedV2Outer feedItem) {
        this.clickAction = 2;
        this.recyclerHelper = recyclerHelper;
        this.reviewAdapter = reviewAdapter;
        this.feedItem = feedItem;
    }
    /**
     * Takes its arguments in a different order from the three-argument form and lets the caller
     * choose the code.
     */
    public PdpReviewRecyclerClickListener(PdpReviewAdapterNew pdpReviewAdapterNew, CommonFeedV2Outer commonFeedV2Outer, n2_2 recyclerHelper,int i) {
        this.clickAction = i;
        this.reviewAdapter = pdpReviewAdapterNew;
        this.feedItem = commonFeedV2Outer;
        this.recyclerHelper = recyclerHelper;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                PdpReviewAdapterNew.onHolderReviewClick(recyclerHelper, this.reviewAdapter, this.feedItem, view);
                return;
            case 1:
                PdpReviewAdapterNew.onHolderReviewImageClick(this.recyclerHelper, this.reviewAdapter, this.feedItem, view);
                return;
            default:
                PdpReviewAdapterNew.onHolderReviewTextClick(this.recyclerHelper, this.reviewAdapter, this.feedItem, view);
        }
    }
}
