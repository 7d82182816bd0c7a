/*
 * TimerTask that, when its timer fires, reports an impression for a contest through the feed
 * adapter's contest-for-you holder and tags it with the "offer_contest_carousel" source.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import in.landeno.pregnancy.baby.app.data.models.ContestDataForYou;

import java.util.TimerTask;

public final class ContestImpressionTask
extends TimerTask {
   public final FeedRecyclerAdapterNew adapter;
   public final ContestDataForYou contest;

   public ContestImpressionTask(FeedRecyclerAdapterNew feedRecyclerAdapterNew, ContestDataForYou contestDataForYou) {
      this.adapter = feedRecyclerAdapterNew;
      this.contest = contestDataForYou;
   }

   @Override
   public final void run() {
      // Runs on the Timer's own background thread, not on the main thread.
      this.adapter.contestForYouViewHolder.fireImpression(this.contest.getContestData().getData(), "offer_contest_carousel");
   }
}
