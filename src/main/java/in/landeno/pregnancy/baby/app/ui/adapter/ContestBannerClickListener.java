/*
 * Handles a tap on a contest banner row. It records a contest-item click with the feed id and the
 * row's adapter position, then starts the contest detail screen for that same feed id.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;

public final class ContestBannerClickListener implements View.OnClickListener {
    public final ContestForYouRecyclerAdapter.ContestBannerViewHolder holder;
    public final CommonFeedV2Outer feedOuter;

    public ContestBannerClickListener(ContestForYouRecyclerAdapter.ContestBannerViewHolder holder, CommonFeedV2Outer feedOuter) {
        this.holder = holder;
        this.feedOuter = feedOuter;
    }

    /**
     * Logging runs before navigation. The three middle tracking arguments are always the literal
     * "n/a", and the position is turned into a string by concatenation.
     */
    @Override
    public final void onClick(View v) {
        ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackContestItemClick(feedOuter.getFeedId(), "n/a", "n/a", "n/a", "" + holder.getAdapterPosition());
        Context context = holder.itemView.getContext();
        Context intentContext = holder.itemView.getContext();
        int feedId = feedOuter.getFeedId();
        context.startActivity(ContestDetailActivity.createIntent(feedId, intentContext));
    }
}
