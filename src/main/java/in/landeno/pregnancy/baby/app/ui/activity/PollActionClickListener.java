/*
 * Handles the poll detail screen's buttons. Kind 0 scrolls the list to the top, kind 1 logs the
 * not-found case and goes to the community screen, kind 2 reports the feed as spam, and any other
 * kind scrolls toward the bottom.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import tracking.AnalyticsTrackerImpl;

public final class PollActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PollFeedDetailActivity activity;

    public PollActionClickListener(PollFeedDetailActivity pollFeedDetailActivity, int kind) {
        this.kind = kind;
        this.activity = pollFeedDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.binding.recyclerView.smoothScrollToPosition(0);
                return;
            case 1:
                int defaultId = PollFeedDetailActivity.DEFAULT_ID;
                AnalyticsTracker analyticsTracker = this.activity.analytics;
                // The question id goes into the event before navigation leaves the screen.
                int questionId = this.activity.questionId;
                ((AnalyticsTrackerImpl) analyticsTracker).trackGoHomeOn404(questionId, "poll");
                this.activity.goToCommunity();
                return;
            case 2:
                int reportDefaultId = PollFeedDetailActivity.DEFAULT_ID;
                // The reason sent is always "spam".
                this.activity.reportFeed("spam");
                return;
            default:
                RecyclerView recyclerView = this.activity.binding.recyclerView;
                recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                return;
        }
    }
}
