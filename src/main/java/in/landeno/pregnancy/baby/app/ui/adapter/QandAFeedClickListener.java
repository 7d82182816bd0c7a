/*
 * Handles a tap on a question-and-answer entry in the contest feed. It logs a contest-item click
 * with the contest id and name, the content type, the inner feed id and the row position, then
 * opens the feed detail screen.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import app.dates.CommonUtils;

public final class QandAFeedClickListener implements View.OnClickListener {
    public final ContestForYouRecyclerAdapter.CommonUgcViewHolder holder;
    public final CommonFeedV2Outer feedOuter;
    public final CommonFeedV2 feed;

    public QandAFeedClickListener(ContestForYouRecyclerAdapter.CommonUgcViewHolder holder,
                           CommonFeedV2Outer feedOuter,
                           CommonFeedV2 feed) {
        this.holder = holder;
        this.feedOuter = feedOuter;
        this.feed = feed;
    }

    /**
     * The outer item's feed id is passed as both id arguments, along with the outer item itself.
     * getContest() must return a non-null value for the tracking call to work.
     */
    @Override
    public final void onClick(View v) {
        ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackContestItemClick(feedOuter.getContest().getContest_id(), feedOuter.getContest().getContest_name(), feedOuter.getContentType(), "" + feed.getFeedId(), "" + holder.getAdapterPosition());
        CommonUtils.openFeedDetail(holder.adapter.context, feedOuter.getFeedId(), feedOuter.getFeedId(), feedOuter);
    }
}
