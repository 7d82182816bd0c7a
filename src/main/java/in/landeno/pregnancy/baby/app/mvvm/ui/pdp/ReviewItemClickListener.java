/*
 * Dispatches a click on a review item by kind: 0 calls PDPReviewAdapter.onItemLikeClick and any
 * other value calls onItemReplyClick. Each call gets the adapter, the CommonFeedV2Outer, the
 * stored position and the clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ReviewItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PDPReviewAdapter adapter;
    public final CommonFeedV2Outer outer;
    /**
     * Captured when the listener is created, so if items shift afterwards the handler still gets
     * this original index.
     */
    public final int position;

    public ReviewItemClickListener(PDPReviewAdapter pDPReviewAdapter, CommonFeedV2Outer commonFeedV2Outer, int position, int kind) {
        this.kind = kind;
        this.adapter = pDPReviewAdapter;
        this.outer = commonFeedV2Outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PDPReviewAdapter reviewAdapter = this.adapter;
                CommonFeedV2Outer feedOuter = this.outer;
                int itemPosition = this.position;
                PDPReviewAdapter.onItemLikeClick(reviewAdapter, feedOuter, itemPosition, view);
                return;
            }
            // Every kind other than 0 is treated as a reply click.
            default: {
                PDPReviewAdapter reviewAdapter = this.adapter;
                CommonFeedV2Outer feedOuter = this.outer;
                int itemPosition = this.position;
                PDPReviewAdapter.onItemReplyClick(reviewAdapter, feedOuter, itemPosition, view);
                return;
            }
        }
    }
}
