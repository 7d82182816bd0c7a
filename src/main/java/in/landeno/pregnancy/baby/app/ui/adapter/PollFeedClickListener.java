/*
 * Handles a tap on a poll entry in the contest feed. It logs a contest-item click carrying the
 * contest id and name, the content type, the inner feed id and the row position, then opens the
 * poll detail screen.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;

public final class PollFeedClickListener implements View.OnClickListener {
    public final ContestForYouRecyclerAdapter.CommonUgcViewHolder holder;
    public final CommonFeedV2Outer feedOuter;
    public final CommonFeedV2 feed;

    public PollFeedClickListener(ContestForYouRecyclerAdapter.CommonUgcViewHolder holder,
                          CommonFeedV2Outer feedOuter,
                          CommonFeedV2 feed) {
        this.holder = holder;
        this.feedOuter = feedOuter;
        this.feed = feed;
    }

    /**
     * Navigation uses the feed id of the outer item's content, not the inner feed argument,
     * together with the fixed code 102 and the outer item itself. getContest() and getContent()
     * must return non-null values, or the click fails.
     */
    @Override
    public final void onClick(View v) {
        ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackContestItemClick(feedOuter.getContest().getContest_id(), feedOuter.getContest().getContest_name(), feedOuter.getContentType(), "" + feed.getFeedId(), "" + holder.getAdapterPosition());
        PollFeedDetailActivity.startFromFeed(holder.adapter.context, feedOuter.getContent().getFeedId(), 102, feedOuter);
    }
}
