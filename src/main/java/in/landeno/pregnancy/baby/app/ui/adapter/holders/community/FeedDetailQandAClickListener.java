/*
 * Routes clicks on a Q&A feed's tag, CTA, contest and image views to the matching static handler
 * on FeedDetailQandAViewHolder. Each handler is passed the feed captured when the listener was
 * built.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class FeedDetailQandAClickListener implements View.OnClickListener {
    public final int action;
    public final FeedDetailQandAViewHolder holder;
    /**
     * The field is final, so clicks always act on the feed given at construction, even if the
     * holder is later bound to another one.
     */
    public final CommonFeedV2Outer feed;

    public FeedDetailQandAClickListener(FeedDetailQandAViewHolder feedDetailQandAViewHolder, CommonFeedV2Outer commonFeedV2Outer, int i) {
        this.action = i;
        this.holder = feedDetailQandAViewHolder;
        this.feed = commonFeedV2Outer;
    }

    // Routes the click to the holder's handler selected by the action index.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FeedDetailQandAViewHolder.onFeedTagClicked(this.holder, this.feed, view);
                return;
            case 1:
                FeedDetailQandAViewHolder.onFeedCtaClicked(this.holder, this.feed, view);
                return;
            case 2:
                FeedDetailQandAViewHolder.onFeedContestClicked(this.holder, this.feed, view);
                return;
            // Any code other than 0, 1 or 2 goes to the image handler.
            default:
                FeedDetailQandAViewHolder.onFeedImageClicked(this.holder, this.feed, view);
                return;
        }
    }
}
