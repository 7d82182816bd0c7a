/*
 * Click listener for a contest feed card. It forwards the holder, the outer feed, the inner feed
 * item and the clicked view to one of four static FeedContestViewHolder handlers.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class FeedContestClickListener implements View.OnClickListener {
    public final CommonFeedV2 feedItem;
    public final FeedContestViewHolder holder;
    public final CommonFeedV2Outer feed;

    /**
     * 0 is the poll, 1 the contest card and 2 the media; any other value, negatives included, goes
     * to the question handler.
     */
    public final int mode;

    public FeedContestClickListener(FeedContestViewHolder feedContestViewHolder, CommonFeedV2Outer commonFeedV2Outer,
                             CommonFeedV2 commonFeedV2, int mode) {
        this.mode = mode;
        this.holder = feedContestViewHolder;
        this.feed = commonFeedV2Outer;
        this.feedItem = commonFeedV2;
    }

    @Override
    public final void onClick(View view) {
        // Every handler gets identical arguments, so mode alone decides which one runs.
        switch (mode) {
            case 0:
                FeedContestViewHolder.onPollClick(holder, feed, feedItem, view);
                break;
            case 1:
                FeedContestViewHolder.onContestCardClick(holder, feed, feedItem, view);
                break;
            case 2:
                FeedContestViewHolder.onMediaClick(holder, feed, feedItem, view);
                break;
            default:
                FeedContestViewHolder.onQuestionClick(holder, feed, feedItem, view);
        }
    }
}
