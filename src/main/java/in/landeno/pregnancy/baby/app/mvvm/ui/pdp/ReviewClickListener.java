/*
 * Routes clicks on a PDP review row to static PDPReviewAdapter handlers by kind: 0 goes to
 * onReviewHelpfulClick, 1 to onReviewCommentClick and any other value to onReviewReplyClick. Each
 * handler receives the view holder, the adapter, the review's CommonFeedV2Outer and the clicked
 * view, in that order.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PDPReviewAdapter.PDPReviewViewHolder holder;
    public final PDPReviewAdapter adapter;
    public final CommonFeedV2Outer outer;

    /**
     * Takes the kind explicitly; its argument order differs from the three-argument constructor.
     */
    public ReviewClickListener(PDPReviewAdapter pDPReviewAdapter, CommonFeedV2Outer commonFeedV2Outer, PDPReviewAdapter.PDPReviewViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = pDPReviewAdapter;
        this.outer = commonFeedV2Outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PDPReviewAdapter reviewAdapter = this.adapter;
                CommonFeedV2Outer feedOuter = this.outer;
                PDPReviewAdapter.PDPReviewViewHolder reviewHolder = this.holder;
                PDPReviewAdapter.onReviewHelpfulClick(reviewHolder, reviewAdapter, feedOuter, view);
                return;
            }
            case 1: {
                PDPReviewAdapter reviewAdapter = this.adapter;
                CommonFeedV2Outer feedOuter = this.outer;
                PDPReviewAdapter.PDPReviewViewHolder reviewHolder = this.holder;
                PDPReviewAdapter.onReviewCommentClick(reviewHolder, reviewAdapter, feedOuter, view);
                return;
            }
            // Any kind other than 0 or 1 lands here, including the 2 set by the three-argument
            // constructor.
            default: {
                PDPReviewAdapter reviewAdapter = this.adapter;
                CommonFeedV2Outer feedOuter = this.outer;
                PDPReviewAdapter.PDPReviewViewHolder reviewHolder = this.holder;
                PDPReviewAdapter.onReviewReplyClick(reviewHolder, reviewAdapter, feedOuter, view);
                return;
            }
        }
    }

    /**
     * Fixes kind at 2, so listeners built this way always take the onReviewReplyClick branch.
     */
    public ReviewClickListener(PDPReviewAdapter.PDPReviewViewHolder holder, PDPReviewAdapter pDPReviewAdapter, CommonFeedV2Outer commonFeedV2Outer) {
        this.kind = 2;
        this.holder = holder;
        this.adapter = pDPReviewAdapter;
        this.outer = commonFeedV2Outer;
    }
}
